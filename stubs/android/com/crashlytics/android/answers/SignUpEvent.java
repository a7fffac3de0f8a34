// Stand-in for com.crashlytics.android.answers.SignUpEvent (Crashlytics Answers): values are accepted and not kept.
package com.crashlytics.android.answers;

public class SignUpEvent extends AnswersEvent<SignUpEvent> {

    public SignUpEvent putSuccess(boolean value) {
        return this;
    }
}
