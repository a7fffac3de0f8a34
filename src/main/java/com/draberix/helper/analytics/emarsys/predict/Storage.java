package com.draberix.helper.analytics.emarsys.predict;

/**
 * Key-value store the Session keeps its visitor id in.
 */
public interface Storage {

    void put(String key, Object value);

    Object get(String key);
}
