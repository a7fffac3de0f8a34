/*
 * Holds one price record that Gson fills by reflection, binding each field to the JSON key in its
 * @SerializedName annotation and exposing it through a plain getter and setter pair. Nothing here
 * computes, validates or converts values: text values arrive as Strings, counters as boxed Longs
 * and one list as untyped objects. The JSON keys, not the Java field names, decide what gets
 * filled, so changing an annotation string stops that value from loading.
 */
package com.draberix.pdp.viewmodel.server.detail;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PriceInfo {

	/**
	 * The five Long fields are boxed, so a key missing from the JSON leaves null and callers must
	 * check before unboxing to long.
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
	@SerializedName("arDbCn")
	private String mArDbCn;
	/**
	 * The String fields are kept exactly as received; any arithmetic on them needs parsing first,
	 * and nothing here guarantees they are numeric.
	 */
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
	 * Declared as List<Object>, so Gson fills it with its generic forms (maps for objects, Double
	 * for numbers) rather than a typed class.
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
	 * This key has no ar prefix, unlike the rest; PriceInfoList also binds a Discount key as a
	 * Long.
	 */
	@SerializedName("Discount")
	private Long mDiscount;

	public Long getArCtCf() {
		return mArCtCf;
	}

	public void setArCtCf(Long ArCtCf) {
		mArCtCf = ArCtCf;
	}

	public Long getArCtCl() {
		return mArCtCl;
	}

	public void setArCtCl(Long ArCtCl) {
		mArCtCl = ArCtCl;
	}

	public Long getArCtSi() {
		return mArCtSi;
	}

	public void setArCtSi(Long ArCtSi) {
		mArCtSi = ArCtSi;
	}

	public Long getArCtSlr() {
		return mArCtSlr;
	}

	public void setArCtSlr(Long ArCtSlr) {
		mArCtSlr = ArCtSlr;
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

	public void setArDbCn(String ArDbCn) {
		mArDbCn = ArDbCn;
	}

	public String getArDcAm() {
		return mArDcAm;
	}

	public void setArDcAm(String ArDcAm) {
		mArDcAm = ArDcAm;
	}

	public String getArDcCr() {
		return mArDcCr;
	}

	public void setArDcCr(String ArDcCr) {
		mArDcCr = ArDcCr;
	}

	public String getArDpPrAm() {
		return mArDpPrAm;
	}

	public void setArDpPrAm(String ArDpPrAm) {
		mArDpPrAm = ArDpPrAm;
	}

	public String getArDpPrAmFa() {
		return mArDpPrAmFa;
	}

	public void setArDpPrAmFa(String ArDpPrAmFa) {
		mArDpPrAmFa = ArDpPrAmFa;
	}

	public String getArDpPrTt() {
		return mArDpPrTt;
	}

	public void setArDpPrTt(String ArDpPrTt) {
		mArDpPrTt = ArDpPrTt;
	}

	public List<Object> getArGfLs() {
		return mArGfLs;
	}

	public void setArGfLs(List<Object> ArGfLs) {
		mArGfLs = ArGfLs;
	}

	public String getArPaAm() {
		return mArPaAm;
	}

	public void setArPaAm(String ArPaAm) {
		mArPaAm = ArPaAm;
	}

	public String getArPaAmFa() {
		return mArPaAmFa;
	}

	public void setArPaAmFa(String ArPaAmFa) {
		mArPaAmFa = ArPaAmFa;
	}

	public String getArPaCr() {
		return mArPaCr;
	}

	public void setArPaCr(String ArPaCr) {
		mArPaCr = ArPaCr;
	}

	public Long getDiscount() {
		return mDiscount;
	}

	public void setDiscount(Long Discount) {
		mDiscount = Discount;
	}

}
