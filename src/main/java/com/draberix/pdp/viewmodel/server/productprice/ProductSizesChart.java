/*
 * Gson binding for a JSON object describing a size chart, keyed by exact @SerializedName names.
 * Its one nested object deserializes into SizeChartModel, and everything else is a plain Long,
 * String or Boolean. The accessors only read or replace the fields, and absent keys stay null.
 */
package com.draberix.pdp.viewmodel.server.productprice;

import com.google.gson.annotations.SerializedName;

public class ProductSizesChart {

  @SerializedName("BrandId")
  private Long mBrandId;
  @SerializedName("CategoryId")
  private Long mCategoryId;
  /**
   * This is kept as the raw string from the payload and is not parsed into a date type, so any
   * date handling belongs to the caller.
   */
  @SerializedName("EditDateTime")
  private String mEditDateTime;
  @SerializedName("EditorId")
  private Long mEditorId;
  @SerializedName("Id")
  private Long mId;
  /**
   * This is boxed, so a missing "IsActive" key gives null, which is neither true nor false.
   */
  @SerializedName("IsActive")
  private Boolean mIsActive;
  @SerializedName("SizeChartId")
  private Long mSizeChartId;
  /**
   * Gson builds this nested object from the "SizeChartModel" key, or leaves it null when the key
   * is absent.
   */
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
