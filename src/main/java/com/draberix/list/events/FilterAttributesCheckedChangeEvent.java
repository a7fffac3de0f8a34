/*
 * Mutable holder pairing a filter id with a flag telling whether the change is an add; the two
 * start as 0 and false.
 */
package com.draberix.list.events;

public class FilterAttributesCheckedChangeEvent {

    private int filterId = 0;
    private boolean isAddOperation = false;

    public int getFilterId() {
        return filterId;
    }

    public void setFilterId(int filterId) {
        this.filterId = filterId;
    }

    public boolean isAddOperation() {
        return isAddOperation;
    }

    public void setAddOperation(boolean addOperation) {
        isAddOperation = addOperation;
    }

}
