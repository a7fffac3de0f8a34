/*
 * Mutable holder whose fields are all strings, price included, set one by one through its setters.
 * Getters exist for item, title, brand, price and image only.
 */
package com.draberix.pdp.relatedproduct.server;

/**
 * One recommended product, filled by RelatedProductsParser from the positional string array the
 * recommender sends for each item id.
 */
public class Product {

    private String item;

    private String title;

    private String available;

    private String brand;

    /**
     * Kept as the text received; nothing here parses it as a number.
     */
    private String price;

    private String category;

    private String msrp;

    private String link;

    private String image;

    /**
     * Keeps its underscore name, as does its setter setZoom_image.
     */
    private String zoom_image;

    public String getItem() {
        return item;
    }

    public void setItem(String item) {
        this.item = item;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setAvailable(String available) {
        this.available = available;
    }

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setMsrp(String msrp) {
        this.msrp = msrp;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setZoom_image(String zoom_image) {
        this.zoom_image = zoom_image;
    }
}
