/*
 * Gson maps eight fixed non-ASCII JSON keys onto String fields, each with a getter and setter.
 * Keys not listed are ignored during parsing, and a listed key that is absent leaves its field
 * null.
 */
package com.draberix.pdp.viewmodel.server.productprice;

import com.google.gson.annotations.SerializedName;

public class WikiDictionary {
    @SerializedName("انگلستان")
    private String mانگلستان;
    @SerializedName("ترکیه")
    private String mترکیه;
    @SerializedName("زیپ")
    private String mزیپ;
    @SerializedName("ساده")
    private String mساده;
    @SerializedName("معمولی")
    private String mمعمولی;
    @SerializedName("نخ")
    private String mنخ;
    /**
     * The field name drops the spaces and slash of the key; only the annotation string decides
     * which JSON key is matched.
     */
    @SerializedName("پاییز / زمستان 2016")
    private String mپاییززمستان2016;
    /**
     * The key ends with a space, and Gson matches names exactly, so a JSON key without that
     * trailing space will not fill this field.
     */
    @SerializedName("کلاه دار ")
    private String mکلاهدار;

    public String getانگلستان() {
        return mانگلستان;
    }

    public void setانگلستان(String انگلستان) {
        mانگلستان = انگلستان;
    }

    public String getترکیه() {
        return mترکیه;
    }

    public void setترکیه(String ترکیه) {
        mترکیه = ترکیه;
    }

    public String getزیپ() {
        return mزیپ;
    }

    public void setزیپ(String زیپ) {
        mزیپ = زیپ;
    }

    public String getساده() {
        return mساده;
    }

    public void setساده(String ساده) {
        mساده = ساده;
    }

    public String getمعمولی() {
        return mمعمولی;
    }

    public void setمعمولی(String معمولی) {
        mمعمولی = معمولی;
    }

    public String getنخ() {
        return mنخ;
    }

    public void setنخ(String نخ) {
        mنخ = نخ;
    }

    public String getپاییززمستان2016() {
        return mپاییززمستان2016;
    }

    public void setپاییززمستان2016(String پاییززمستان2016) {
        mپاییززمستان2016 = پاییززمستان2016;
    }

    public String getکلاهدار() {
        return mکلاهدار;
    }

    public void setکلاهدار(String کلاهدار) {
        mکلاهدار = کلاهدار;
    }

}
