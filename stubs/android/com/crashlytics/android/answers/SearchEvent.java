// Stand-in for com.crashlytics.android.answers.SearchEvent (Crashlytics Answers): values are accepted and not kept.
package com.crashlytics.android.answers;

public class SearchEvent extends AnswersEvent<SearchEvent> {

    public SearchEvent putQuery(String value) {
        return this;
    }
}
