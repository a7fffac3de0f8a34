package com.draberix.pdp.sizechart;

import java.util.ArrayList;

/**
 * Holds a title and its list of size columns.
 */
public class SizeChartViewModel {

    public String title;
    public ArrayList<size> column;

    public class size {
        public String sizetitle;
    }

}
