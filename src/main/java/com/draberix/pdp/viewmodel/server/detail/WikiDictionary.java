package com.draberix.pdp.viewmodel.server.detail;

import com.google.gson.annotations.SerializedName;

/**
 * Each field is bound to exactly one fixed JSON key. The keys contain spaces, commas and slashes
 * that Java identifiers cannot hold, so the field names drop them, and only the annotation strings
 * link a field to the payload. Values under any key not listed here are ignored.
 */
public class WikiDictionary {

    @SerializedName("بلند")
    private String mبلند;
    @SerializedName("ترکیه")
    private String mترکیه;
    /**
     * The field name leaves out the spaces and comma of its key. The annotation must keep them
     * exactly, including the spaces on both sides of the comma.
     */
    @SerializedName("روزمره , مهمانی")
    private String mروزمرهمهمانی;
    @SerializedName("روی باسن")
    private String mرویباسن;
    @SerializedName("ساده")
    private String mساده;
    @SerializedName("معمولی")
    private String mمعمولی;
    @SerializedName("نخ")
    private String mنخ;
    /**
     * The spaces and slash of this key are dropped from the field name. The annotation, digits
     * included, must match the payload key character for character.
     */
    @SerializedName("پاییز / زمستان 2016")
    private String mپاییززمستان2016;
    @SerializedName("گرد")
    private String mگرد;

    /**
     * 
     * @return
     *     The mبلند
     */
    public String getبلند() {
        return mبلند;
    }

    /**
     * 
     * @param mبلند
     *     The بلند
     */
    public void setبلند(String mبلند) {
        this.mبلند = mبلند;
    }

    /**
     * 
     * @return
     *     The mترکیه
     */
    public String getترکیه() {
        return mترکیه;
    }

    /**
     * 
     * @param mترکیه
     *     The ترکیه
     */
    public void setترکیه(String mترکیه) {
        this.mترکیه = mترکیه;
    }

    /**
     * 
     * @return
     *     The mروزمرهمهمانی
     */
    public String getروزمرهمهمانی() {
        return mروزمرهمهمانی;
    }

    /**
     * 
     * @param mروزمرهمهمانی
     *     The روزمره , مهمانی
     */
    public void setروزمرهمهمانی(String mروزمرهمهمانی) {
        this.mروزمرهمهمانی = mروزمرهمهمانی;
    }

    /**
     * 
     * @return
     *     The mرویباسن
     */
    public String getرویباسن() {
        return mرویباسن;
    }

    /**
     * 
     * @param mرویباسن
     *     The روی باسن
     */
    public void setرویباسن(String mرویباسن) {
        this.mرویباسن = mرویباسن;
    }

    /**
     * 
     * @return
     *     The mساده
     */
    public String getساده() {
        return mساده;
    }

    /**
     * 
     * @param mساده
     *     The ساده
     */
    public void setساده(String mساده) {
        this.mساده = mساده;
    }

    /**
     * 
     * @return
     *     The mمعمولی
     */
    public String getمعمولی() {
        return mمعمولی;
    }

    /**
     * 
     * @param mمعمولی
     *     The معمولی
     */
    public void setمعمولی(String mمعمولی) {
        this.mمعمولی = mمعمولی;
    }

    /**
     * 
     * @return
     *     The mنخ
     */
    public String getنخ() {
        return mنخ;
    }

    /**
     * 
     * @param mنخ
     *     The نخ
     */
    public void setنخ(String mنخ) {
        this.mنخ = mنخ;
    }

    /**
     * 
     * @return
     *     The mپاییززمستان2016
     */
    public String getپاییززمستان2016() {
        return mپاییززمستان2016;
    }

    /**
     * 
     * @param mپاییززمستان2016
     *     The پاییز / زمستان 2016
     */
    public void setپاییززمستان2016(String mپاییززمستان2016) {
        this.mپاییززمستان2016 = mپاییززمستان2016;
    }

    /**
     * 
     * @return
     *     The mگرد
     */
    public String getگرد() {
        return mگرد;
    }

    /**
     * 
     * @param mگرد
     *     The گرد
     */
    public void setگرد(String mگرد) {
        this.mگرد = mگرد;
    }

}
