package com.draberix;

/**
 * Turns a server data model of type S into a view model of type V. The view model is passed in
 * (usually new) and filled by transform.
 */
public abstract class DataModelMapper<S, V> {

    protected S serverDataModel;
    protected V viewModel;

    public DataModelMapper(S serverDataModel, V viewModel) {
        this.serverDataModel = serverDataModel;
        this.viewModel = viewModel;
    }

    public abstract V transform();
}
