/*
 * Gson target for the banner settings nested in the startup configuration: a list status and page
 * size as Longs, two ratios as Doubles, and per-device row values kept as raw strings. Fields are
 * only stored and returned, never checked or converted, and any key missing from the JSON leaves
 * its field null.
 */
package com.draberix.common.datamodels.server.static_config;

import com.google.gson.annotations.SerializedName;

public class ConfigBanners {

    @SerializedName("list_status")
    private Long mListStatus;
    @SerializedName("ratio_rectangles")
    private Double mRatioRectangles;
    @SerializedName("list_pagesize")
    private Long mListPagesize;
    @SerializedName("ratio_squares")
    private Double mRatioSquares;
    /**
     * Row values arrive as strings and are passed through unparsed, so callers must convert them
     * before using them as numbers.
     */
    @SerializedName("rows_mobile")
    private String mRowsMobile;
    @SerializedName("rows_tablet")
    private String mRowsTablet;

    public Long getListStatus() {
        return mListStatus;
    }

    public void setListStatus(Long mListStatus) {
        this.mListStatus = mListStatus;
    }

    public Double getRatioRectangles() {
        return mRatioRectangles;
    }

    public void setRatioRectangles(Double mRatioRectangles) {
        this.mRatioRectangles = mRatioRectangles;
    }

    public Long getListPagesize() {
        return mListPagesize;
    }

    public void setListPagesize(Long mListPagesize) {
        this.mListPagesize = mListPagesize;
    }

    public Double getRatioSquares() {
        return mRatioSquares;
    }

    public void setRatioSquares(Double mRatioSquares) {
        this.mRatioSquares = mRatioSquares;
    }

    public String getRowsMobile() {
        return mRowsMobile;
    }

    public void setRowsMobile(String mRowsMobile) {
        this.mRowsMobile = mRowsMobile;
    }

    public String getRowsTablet() {
        return mRowsTablet;
    }

    public void setRowsTablet(String mRowsTablet) {
        this.mRowsTablet = mRowsTablet;
    }

}
