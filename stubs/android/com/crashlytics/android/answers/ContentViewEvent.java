// Stand-in for com.crashlytics.android.answers.ContentViewEvent (Crashlytics Answers): values are accepted and not kept.
package com.crashlytics.android.answers;

public class ContentViewEvent extends AnswersEvent<ContentViewEvent> {

    public ContentViewEvent putContentType(String value) {
        return this;
    }

    public ContentViewEvent putContentId(String value) {
        return this;
    }

    public ContentViewEvent putContentName(String value) {
        return this;
    }
}
