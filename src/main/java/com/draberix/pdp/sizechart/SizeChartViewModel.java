/*
 * Serializable model pairing a title with a list of size entries, each holding one size title.
 */
package com.draberix.pdp.sizechart;

import java.io.Serializable;
import java.util.ArrayList;

public class SizeChartViewModel implements Serializable {

    public String title;
    public ArrayList<size> column;

    public class size implements Serializable {
        public String sizetitle;
    }

}
