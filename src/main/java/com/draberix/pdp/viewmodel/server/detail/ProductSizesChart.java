/*
 * Links a size chart to a brand and category: Gson fills the ids, edit time, active flag and a
 * nested SizeChartModel from the annotated JSON keys, and the accessors pass them through
 * unchanged. No method reads one field to decide another, so any agreement between SizeChartId and
 * the nested model's content is left to the data.
 */
package com.draberix.pdp.viewmodel.server.detail;

import com.google.gson.annotations.SerializedName;

public class ProductSizesChart {
    @SerializedName("BrandId")
    private Long mBrandId;
    @SerializedName("CategoryId")
    private Long mCategoryId;
    /**
     * The edit time stays a raw String; nothing here parses it or checks its format.
     */
    @SerializedName("EditDateTime")
    private String mEditDateTime;
    @SerializedName("EditorId")
    private Long mEditorId;
    @SerializedName("Id")
    private Long mId;
    /**
     * Boxed Boolean: an absent key gives null, so unboxing it in a condition throws unless callers
     * test for null first.
     */
    @SerializedName("IsActive")
    private Boolean mIsActive;
    @SerializedName("SizeChartId")
    private Long mSizeChartId;
    @SerializedName("SizeChartModel")
    private SizeChartModel mSizeChartModel;

    public Long getBrandId() {
        return mBrandId;
    }

    public void setBrandId(Long brandId) {
        mBrandId = brandId;
    }

    public Long getCategoryId() {
        return mCategoryId;
    }

    public void setCategoryId(Long categoryId) {
        mCategoryId = categoryId;
    }

    public String getEditDateTime() {
        return mEditDateTime;
    }

    public void setEditDateTime(String editDateTime) {
        mEditDateTime = editDateTime;
    }

    public Long getEditorId() {
        return mEditorId;
    }

    public void setEditorId(Long editorId) {
        mEditorId = editorId;
    }

    public Long getId() {
        return mId;
    }

    public void setId(Long id) {
        mId = id;
    }

    public Boolean getIsActive() {
        return mIsActive;
    }

    public void setIsActive(Boolean isActive) {
        mIsActive = isActive;
    }

    public Long getSizeChartId() {
        return mSizeChartId;
    }

    public void setSizeChartId(Long sizeChartId) {
        mSizeChartId = sizeChartId;
    }

    public SizeChartModel getSizeChartModel() {
        return mSizeChartModel;
    }

    public void setSizeChartModel(SizeChartModel sizeChartModel) {
        mSizeChartModel = sizeChartModel;
    }
}
