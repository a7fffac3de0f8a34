/*
 * Stateless marker type; only its class carries meaning.
 */
package com.draberix.list.events;

public class MustOnlyShowExistProducts {
    public MustOnlyShowExistProducts() {

    }
}
