package com.draberix.pdp.observableScrollView;

/**
 * Direction of the last scroll when a touch ends: UP means the content moved up (scrollY grew).
 */
public enum ScrollState {
    STOP,
    UP,
    DOWN
}
