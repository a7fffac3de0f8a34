package com.prisalin.sdk.android.view;

/**
 * A one-shot value: the first get() yields first, every later get() yields second. States share
 * their switches, so an event (a click, a result) is acted on by one render only.
 */
public final class Switch<T> {
    private final T first;
    private final T second;
    private boolean read;

    public Switch(T first, T second) {
        this.first = first;
        this.second = second;
    }

    public T get() {
        if (read) return second;
        read = true;
        return first;
    }

    /**
     * Whether the next get() yields a non-null value; does not consume it.
     */
    public boolean hasValue() {
        return (read ? second : first) != null;
    }
}
