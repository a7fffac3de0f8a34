// Stand-in for com.crashlytics.android.answers.AnswersEvent (Crashlytics Answers): base of the events;
// attributes are accepted and not kept.
package com.crashlytics.android.answers;

public abstract class AnswersEvent<T extends AnswersEvent> {

    @SuppressWarnings("unchecked")
    public T putCustomAttribute(String key, String value) {
        return (T) this;
    }

    @SuppressWarnings("unchecked")
    public T putCustomAttribute(String key, Number value) {
        return (T) this;
    }
}
