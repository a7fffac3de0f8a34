/*
 * Gson-mapped video fields: JSON key ThumbnailPath fills the thumbnail URL and FilePath fills the
 * video URL, so the annotations, not the field names, fix the JSON format.
 */
package com.draberix.pdp.viewmodel;

import com.google.gson.annotations.SerializedName;

public class ProductVideoViewModel {

    @SerializedName("ThumbnailPath")
    private String tumbnailsImageUrl;


    @SerializedName("FilePath")
    private String videoUrl;

    public String getTumbnailsImageUrl() {
        return tumbnailsImageUrl;
    }

    public void setTumbnailsImageUrl(String tumbnailsImageUrl) {
        this.tumbnailsImageUrl = tumbnailsImageUrl;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }
}
