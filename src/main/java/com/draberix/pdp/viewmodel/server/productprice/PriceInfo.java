/*
 * Gson binding for the object under Config's "PriceInfo" key. It holds fifteen ar-prefixed values
 * plus Discount, each mapped through @SerializedName to an exact, case-sensitive JSON key.
 * Whole-number values are Longs, text values are Strings, and one value is a list. The accessors
 * only read or replace the fields, and any key missing from the payload stays null.
 */
package com.draberix.pdp.viewmodel.server.productprice;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PriceInfo {

  /**
   * The five Long fields accept integral JSON numbers only. A fractional value fails
   * deserialization.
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
   * String fields keep the text exactly as sent, and nothing here parses them as numbers. A bare
   * JSON number arriving at one of these keys is stored as its string form.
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
   * Each element keeps Gson's generic form: JSON objects become maps, and JSON numbers become
   * Doubles.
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
   * This key is capitalized, unlike the ar-prefixed keys above it. Matching is exact, so a payload
   * sending "discount" leaves this field null.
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
   * This returns the stored list itself, not a copy, so changes made through it alter this object.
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
   * The value is null when "Discount" was absent, so check it before unboxing.
   */
  public Long getDiscount() {
    return mDiscount;
  }

  public void setDiscount(Long discount) {
    mDiscount = discount;
  }

}
