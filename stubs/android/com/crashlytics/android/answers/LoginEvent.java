// Stand-in for com.crashlytics.android.answers.LoginEvent (Crashlytics Answers): values are accepted and not kept.
package com.crashlytics.android.answers;

public class LoginEvent extends AnswersEvent<LoginEvent> {

    public LoginEvent putSuccess(boolean value) {
        return this;
    }
}
