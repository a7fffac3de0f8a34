/*
 * Renders one size-chart table as a GridLayout of text cells. newInstance stores the table index
 * in the arguments and hands over the SizeChartEntity by setter, and onCreate reads the index
 * back. onCreateView inflates the layout once and fills the grid with header titles followed by
 * every row's cells, flattened into one list that the grid wraps every column-count cells. Header
 * cells get their own color and typeface, and body rows alternate between two colors. After
 * layout, a grid narrower than the screen is moved out of its horizontal scroll into the root
 * ScrollView at full width, then faded in.
 */
package com.draberix.pdp.sizechart;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayout;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.HorizontalScrollView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.draberix.R;
import com.draberix.helper.typography.TypeFaceHelper;
import com.draberix.pdp.viewmodel.server.detail.SizeChartEntity;
import com.draberix.view.BaseFragment;
import com.draberix.view.Util;

import java.util.ArrayList;
import java.util.List;

public class SizeChartFragment extends BaseFragment {
    /**
     * Argument key for the index of the table this page shows.
     */
    public static final String SIZE_CHART_POSITION = "SIZE_CHART_POSITION";
    public static final String SIZE_CHART = "SIZE_CHART";
    /**
     * Kept so that a later onCreateView returns the already built view instead of building the
     * grid again.
     */
    private View rootView;
    /**
     * Set by setter rather than stored in the arguments, so a fragment recreated by the system has
     * none.
     */
    private SizeChartEntity sizeChartEntity;
    private GridLayout gridLayout;
    /**
     * Index into chartTable.tables, read from the arguments in onCreate.
     */
    private int tablePosition;


    public SizeChartFragment() {
    }

    public static SizeChartFragment newInstance(SizeChartEntity sizeChartEntity, int tablePosition) {
        Bundle args = new Bundle();
        args.putInt(SIZE_CHART_POSITION, tablePosition);

        SizeChartFragment fragment = new SizeChartFragment();
        fragment.setSizeChartEntity(sizeChartEntity);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            tablePosition = getArguments().getInt(SIZE_CHART_POSITION);

        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout is inflated and filled only on the first call; later calls reuse it.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_size_chart, container, false);
            setupViews();
        }
        return rootView;

    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    private void setupViews() {
        gridLayout = (GridLayout) rootView.findViewById(R.id.grid_layout_size_chart);

        // Not restored when the fragment is recreated by the system; leave the grid empty then.
        if (sizeChartEntity == null) {
            return;
        }

        // tablePosition must be a valid index into the tables list, or get throws
        // IndexOutOfBoundsException.
        SizeChartEntity.Table table = sizeChartEntity.chartTable.tables.get(tablePosition);

        int columnCount = table.headers.size();
        int rowCount = table.rows.size();

        // Cells wrap to a new grid row after each headers.size() cells, so the flattened list
        // lines up only when every row has as many cells as there are headers.
        gridLayout.setColumnCount(columnCount);
        gridLayout.setRowCount(rowCount);

        // Flattened in reading order: headers [S, M] and rows [[1, 2], [3, 4]] give [S, M, 1, 2,
        // 3, 4].
        List<String> stringList = new ArrayList<>();

        for (SizeChartEntity.Header header : table.headers) {
            stringList.add(header.title);
        }

        for (List<String> cellItem : table.rows) {
            for (String cell : cellItem) {
                stringList.add(cell);
            }
        }


        for (int i = 0; i < stringList.size(); i++) {

            TextView textView = new TextView(getContext());
            GridLayout.LayoutParams layoutParams = new GridLayout.LayoutParams();
            layoutParams.height = GridLayout.LayoutParams.WRAP_CONTENT;
            layoutParams.width = GridLayout.LayoutParams.WRAP_CONTENT;
            layoutParams.setGravity(Gravity.CENTER);
            // 16dp of padding on every side, converted to pixels for the current screen density.
            textView.setPadding(Util.dpToPx(getContext(), 16), Util.dpToPx(getContext(), 16), Util.dpToPx(getContext(), 16), Util.dpToPx(getContext(), 16));
            textView.setGravity(Gravity.CENTER);
            textView.setLayoutParams(layoutParams);
            textView.setText(stringList.get(i));
            ((GridLayout.LayoutParams) textView.getLayoutParams()).columnSpec = GridLayout.spec(GridLayout.UNDEFINED, 1f);

            // The first columnCount entries of the list are the header titles.
            if (i < columnCount) {
                textView.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.size_chart_header));
                textView.setTextColor(ContextCompat.getColor(getContext(), R.color.black));
                textView.setTypeface(TypeFaceHelper.getInstance().getTypeFace(5));
            } else {
                textView.setTypeface(TypeFaceHelper.getInstance().getTypeFace(4));

                // i / columnCount is the grid row, and the header is row 0. With 4 columns, i = 5
                // is row 1 (light) and i = 9 is row 2 (dark).
                int rowParity = (i / columnCount) % 2;

                if (rowParity == 0)
                    textView.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.size_chart_dark_row));
                else
                    textView.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.size_chart_light_row));
            }

            // Adding at index i keeps the list order, which fixes each cell's row and column.
            gridLayout.addView(textView, i);

        }

        // Posted so it runs after layout, when the grid's measured width is known.
        gridLayout.post(new Runnable() {
            @Override
            public void run() {
                ViewGroup.LayoutParams layoutParams;
                // Narrow tables are moved out of the horizontal scroll and stretched to full width
                if (gridLayout.getMeasuredWidth() < Util.getPxScreenWidth(getActivity())) {
                    ((HorizontalScrollView) gridLayout.getParent()).removeAllViews();
                    ((ScrollView) rootView).removeAllViews();
                    // Full width plus each column's weight of 1 lets the columns share the extra
                    // space evenly.
                    layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    gridLayout.setLayoutParams(layoutParams);


                    ((ScrollView) rootView).addView(gridLayout);
                }

                // The grid becomes visible only after the width check and any move, with a fade-in
                // animation.
                gridLayout.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.fade_in));
                gridLayout.setVisibility(View.VISIBLE);
            }
        });

    }


    /**
     * Must be called before the view is created; otherwise setupViews leaves the grid empty.
     */
    public void setSizeChartEntity(SizeChartEntity sizeChartEntity) {
        this.sizeChartEntity = sizeChartEntity;
    }


    @Override
    public void onStart() {
        super.onStart();


    }

    @Override
    public void onStop() {
        super.onStop();


    }


}
