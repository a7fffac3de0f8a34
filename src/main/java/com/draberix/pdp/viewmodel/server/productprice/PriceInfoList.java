/*
 * Gson binding with exactly the same sixteen fields and JSON keys as PriceInfo, declared as a
 * separate class. A change to one class's mapping does not carry over to the other. Config
 * declares its "PriceInfoList" key as Object, so deserializing Config never builds instances of
 * this class. The accessors only read or replace the fields, and absent keys stay null.
 */
package com.draberix.pdp.viewmodel.server.productprice;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PriceInfoList {

  /**
   * The five Long fields need integral JSON numbers, and a fractional value aborts the parse.
   */
  @SerializedName("arCtCf")
  private Long mArCtCf;
  @SerializedName("arCtCl")
  private Long mArCtCl;
  @SerializedName("arCtSi")
  private Long mArCtSi;
  @SerializedName("arCtSlr")
  private Long mArCtSlr;
  @SerializedName("arCtWr")
  private Long mArCtWr;
  /**
   * String fields hold the raw text, so any numeric use of these values needs parsing by the
   * caller.
   */
  @SerializedName("arDbCn")
  private String mArDbCn;
  @SerializedName("arDcAm")
  private String mArDcAm;
  @SerializedName("arDcCr")
  private String mArDcCr;
  @SerializedName("arDpPrAm")
  private String mArDpPrAm;
  @SerializedName("arDpPrAmFa")
  private String mArDpPrAmFa;
  @SerializedName("arDpPrTt")
  private String mArDpPrTt;
  /**
   * The elements are generic Gson values: maps for JSON objects and Doubles for JSON numbers.
   */
  @SerializedName("arGfLs")
  private List<Object> mArGfLs;
  @SerializedName("arPaAm")
  private String mArPaAm;
  @SerializedName("arPaAmFa")
  private String mArPaAmFa;
  @SerializedName("arPaCr")
  private String mArPaCr;
  /**
   * The key "Discount" is matched case-sensitively, unlike the lower-case ar-prefixed keys.
   */
  @SerializedName("Discount")
  private Long mDiscount;

  public Long getArCtCf() {
    return mArCtCf;
  }

  public void setArCtCf(Long arCtCf) {
    mArCtCf = arCtCf;
  }

  public Long getArCtCl() {
    return mArCtCl;
  }

  public void setArCtCl(Long arCtCl) {
    mArCtCl = arCtCl;
  }

  public Long getArCtSi() {
    return mArCtSi;
  }

  public void setArCtSi(Long arCtSi) {
    mArCtSi = arCtSi;
  }

  public Long getArCtSlr() {
    return mArCtSlr;
  }

  public void setArCtSlr(Long arCtSlr) {
    mArCtSlr = arCtSlr;
  }

  public Long getArCtWr() {
    return mArCtWr;
  }

  public void setArCtWr(Long arCtWr) {
    mArCtWr = arCtWr;
  }

  public String getArDbCn() {
    return mArDbCn;
  }

  public void setArDbCn(String arDbCn) {
    mArDbCn = arDbCn;
  }

  public String getArDcAm() {
    return mArDcAm;
  }

  public void setArDcAm(String arDcAm) {
    mArDcAm = arDcAm;
  }

  public String getArDcCr() {
    return mArDcCr;
  }

  public void setArDcCr(String arDcCr) {
    mArDcCr = arDcCr;
  }

  public String getArDpPrAm() {
    return mArDpPrAm;
  }

  public void setArDpPrAm(String arDpPrAm) {
    mArDpPrAm = arDpPrAm;
  }

  public String getArDpPrAmFa() {
    return mArDpPrAmFa;
  }

  public void setArDpPrAmFa(String arDpPrAmFa) {
    mArDpPrAmFa = arDpPrAmFa;
  }

  public String getArDpPrTt() {
    return mArDpPrTt;
  }

  public void setArDpPrTt(String arDpPrTt) {
    mArDpPrTt = arDpPrTt;
  }

  /**
   * This returns the live list reference, so edits made by the caller are visible through this
   * object.
   */
  public List<Object> getArGfLs() {
    return mArGfLs;
  }

  public void setArGfLs(List<Object> arGfLs) {
    mArGfLs = arGfLs;
  }

  public String getArPaAm() {
    return mArPaAm;
  }

  public void setArPaAm(String arPaAm) {
    mArPaAm = arPaAm;
  }

  public String getArPaAmFa() {
    return mArPaAmFa;
  }

  public void setArPaAmFa(String arPaAmFa) {
    mArPaAmFa = arPaAmFa;
  }

  public String getArPaCr() {
    return mArPaCr;
  }

  public void setArPaCr(String arPaCr) {
    mArPaCr = arPaCr;
  }

  /**
   * The value may be null when the key was missing from the payload.
   */
  public Long getDiscount() {
    return mDiscount;
  }

  public void setDiscount(Long discount) {
    mDiscount = discount;
  }

}
