package com.draberix.profile.additionalinfo.viewmodel.server;

/**
 * One entry of ServerAddressResponse's "ListBreadCrumb"; none of its keys are read.
 */
public class ListBreadCrumb {
}
