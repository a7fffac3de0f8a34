// Stand-in for com.crashlytics.android.answers.CustomEvent (Crashlytics Answers): a named event.
package com.crashlytics.android.answers;

public class CustomEvent extends AnswersEvent<CustomEvent> {

    public CustomEvent(String eventName) {
    }
}
