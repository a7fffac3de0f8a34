/*
 * Gson binding for a three-field JSON object with the keys Id, LabelDataColor and Title. The
 * accessors only read or replace the fields, and absent keys leave null.
 */
package com.draberix.pdp.viewmodel.server.productprice;

import com.google.gson.annotations.SerializedName;

public class ProductColorInfo {

  @SerializedName("Id")
  private Long mId;
  @SerializedName("LabelDataColor")
  private String mLabelDataColor;
  @SerializedName("Title")
  private String mTitle;

  public Long getId() {
    return mId;
  }

  public void setId(Long id) {
    mId = id;
  }

  public String getLabelDataColor() {
    return mLabelDataColor;
  }

  public void setLabelDataColor(String labelDataColor) {
    mLabelDataColor = labelDataColor;
  }

  public String getTitle() {
    return mTitle;
  }

  public void setTitle(String title) {
    mTitle = title;
  }

}
