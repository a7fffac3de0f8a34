// Stand-in for com.crashlytics.android.answers.ShareEvent (Crashlytics Answers): values are accepted and not kept.
package com.crashlytics.android.answers;

public class ShareEvent extends AnswersEvent<ShareEvent> {

    public ShareEvent putContentId(String value) {
        return this;
    }
}
