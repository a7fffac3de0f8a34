/*
 * Gson binding for one related-product entry, mapping exact JSON keys onto fields. The "Brand" key
 * deserializes into the shared Brand model from the common datamodels package, while the remaining
 * keys are Strings and Longs. The accessors only read or replace the fields, and keys missing from
 * the payload stay null.
 */
package com.draberix.pdp.viewmodel.server.productprice;

import com.draberix.common.datamodels.server.Brand;
import com.google.gson.annotations.SerializedName;

public class RelatedProduct {

  /**
   * This field takes its nested structure from the shared Brand class, so changes to Brand's
   * mapping change how this key is read.
   */
  @SerializedName("Brand")
  private Brand mBrand;
  @SerializedName("DesignModel")
  private String mDesignModel;
  /**
   * ImagePath and Url are stored exactly as sent, with no parsing.
   */
  @SerializedName("ImagePath")
  private String mImagePath;
  /**
   * The two Long ids need integral JSON numbers, and a fractional value fails the parse.
   */
  @SerializedName("ProductId")
  private Long mProductId;
  @SerializedName("RelatedProductCategoryId")
  private Long mRelatedProductCategoryId;
  @SerializedName("Title")
  private String mTitle;
  @SerializedName("Url")
  private String mUrl;

  public Brand getBrand() {
    return mBrand;
  }

  public void setBrand(Brand brand) {
    mBrand = brand;
  }

  public String getDesignModel() {
    return mDesignModel;
  }

  public void setDesignModel(String designModel) {
    mDesignModel = designModel;
  }

  public String getImagePath() {
    return mImagePath;
  }

  public void setImagePath(String imagePath) {
    mImagePath = imagePath;
  }

  public Long getProductId() {
    return mProductId;
  }

  public void setProductId(Long productId) {
    mProductId = productId;
  }

  public Long getRelatedProductCategoryId() {
    return mRelatedProductCategoryId;
  }

  public void setRelatedProductCategoryId(Long relatedProductCategoryId) {
    mRelatedProductCategoryId = relatedProductCategoryId;
  }

  public String getTitle() {
    return mTitle;
  }

  public void setTitle(String title) {
    mTitle = title;
  }

  public String getUrl() {
    return mUrl;
  }

  public void setUrl(String url) {
    mUrl = url;
  }

}
