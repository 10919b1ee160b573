/*
 * Describes one gift: id, name, image, animation and audio files, its price and lucky price, plus
 * quantity and the state the gift sheet writes. Only price, quantity, category, pk and selected
 * have setters; the other fields are read-only.
 */
package com.evtezo.in.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Gson maps image to imageUrl, as in ProfileFrameModel. isLuckyGift is text ("1" = lucky).
 * category, pk and selected are set by the gift sheet.
 */
public class GiftModel implements Serializable {
    private int id = 0;
    private String name = "";
    @SerializedName("image")
    private String imageUrl = "";
    private String animationFile = "";
    private String audioFile = "";
    private int price = 0;
    private int luckyPrice = 0;
    /**
     * Because isLuckyGift is a String, a check has to compare text, as in
     * "1".equals(getIsLuckyGift()); a boolean or numeric test does not apply.
     */
    private String isLuckyGift = "0";
    /**
     * quantity starts at 0 and is stored exactly as passed to setQuantity; nothing here bounds it,
     * so negative or very large counts are kept as given.
     */
    private int quantity = 0;
    private String category = "";
    private boolean pk = false;
    private boolean selected = false;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getAnimationFile() {
        return animationFile;
    }

    public String getAudioFile() {
        return audioFile;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public int getLuckyPrice() {
        return luckyPrice;
    }

    public String getIsLuckyGift() {
        return isLuckyGift;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public boolean isPk() {
        return pk;
    }

    public void setPk(boolean pk) {
        this.pk = pk;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
