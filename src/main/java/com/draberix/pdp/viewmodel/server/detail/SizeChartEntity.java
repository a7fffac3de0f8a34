/*
 * Describes size chart tables: the Table key holds a ChartTable whose tables list contains Table
 * entries, each with Header columns, rows of string cells and a title.
 */
package com.draberix.pdp.viewmodel.server.detail;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SizeChartEntity {

    @SerializedName("Table")
    public ChartTable chartTable;

    public class Header {

        @SerializedName("title")
        public String title;
        @SerializedName("name")
        public String name;
        @SerializedName("search")
        public boolean search;

    }

    public class Table {

        @SerializedName("headers")
        public List<Header> headers;
        /**
         * Each row is one inner List of Strings; nothing checks that its length matches the header
         * count.
         */
        @SerializedName("rows")
        public List<List<String>> rows;
        @SerializedName("title")
        public String title;

    }

    public class ChartTable {

        @SerializedName("tables")
        public List<Table> tables;
    }
}
