// Stand-in for org.zakariya.stickyheaders.StickyHeaderLayoutManager (sticky-headers): lays the
// rows of a SectioningAdapter out as a vertical list; headers scroll with their sections.
package org.zakariya.stickyheaders;

import android.support.v7.widget.LinearLayoutManager;

public class StickyHeaderLayoutManager extends LinearLayoutManager {

    public StickyHeaderLayoutManager() {
        super(null, VERTICAL, false);
    }
}
