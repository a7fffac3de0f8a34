/*
 * Receives the update prompts DefaultApiListener raises for token endpoint responses.
 */
package com.draberix.helper.webservice;

public interface OnForceUpdateListener
{
    void checkPermission();
    void downloadComplete(String fileName);
    void forceUpdate();
    void optionalUpdate();
}
