package com.draberix.pdp.viewmodel.server.detail;

/**
 * Gson model of SizeChart's "Table" key. Nothing reads its content, so no keys are mapped.
 */
public class Table {
}
