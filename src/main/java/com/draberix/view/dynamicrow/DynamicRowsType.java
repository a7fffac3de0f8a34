/*
 * Pairs four row kinds with the integer codes 0 to 3, returned by getValue.
 */
package com.draberix.view.dynamicrow;

public enum DynamicRowsType {

    TYPE0(0),
    TYPE_1(1),
    TYPE_2(2),
    TYPE_3(3);

    private int value;

    DynamicRowsType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

}
