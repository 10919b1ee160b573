/*
 * A purchasable profile frame as read through Gson: name, asset id, image, animation file,
 * purchase flag, purchased lease id and a list of lease price options. Each option is a nested
 * LeaseDetails object. The image and animation default to the string "NA", not empty. The purchase
 * flag is stored as an int and read as a boolean that is true only for 1.
 */
package com.evtezo.in.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ProfileFrameModel implements Serializable {
    private String name = "";
    /**
     * Filled from the JSON key assetId.
     */
    @SerializedName("assetId")
    private int id = 0;
    /**
     * Filled from the JSON key image. It defaults to "NA".
     */
    @SerializedName("image")
    private String imageUrl = "NA";
    private String animationFile = "NA";
    private int isPurchased = 0;

    /**
     * Filled from the JSON key purchasedLeasePriceId. It defaults to 0.
     */
    @SerializedName("purchasedLeasePriceId")
    private int purchasedLeaseId = 0;

    /**
     * Filled from the JSON key leasePrice and starts as an empty list, not null. The getter
     * returns this same list, so changes made by callers show up in the model.
     */
    @SerializedName("leasePrice")
    private List<LeaseDetails> leaseDetailsList = new ArrayList<>();

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getAnimationFile() {
        return animationFile;
    }

    public void setAnimationFile(String animationFile) {
        this.animationFile = animationFile;
    }

    /**
     * Only exactly 1 reads as purchased. Zero or any other number reads as false.
     */
    public boolean getIsPurchased() {
        return isPurchased == 1;
    }

    public void setIsPurchased(int isPurchased) {
        this.isPurchased = isPurchased;
    }

    public int getPurchasedLeaseId() {
        return purchasedLeaseId;
    }

    public void setPurchasedLeaseId(int purchasedLeaseId) {
        this.purchasedLeaseId = purchasedLeaseId;
    }

    public List<LeaseDetails> getLeaseDetailsList() {
        return leaseDetailsList;
    }

    public void setLeaseDetailsList(List<LeaseDetails> leaseDetailsList) {
        // Stores the caller's list reference, so later changes to that list show up here.
        this.leaseDetailsList = leaseDetailsList;
    }

    /**
     * Prints the lease list through each LeaseDetails toString, and also omits the class name.
     */
    @Override
    public String toString() {
        return "{" +
                "name='" + name + '\'' +
                ", id=" + id +
                ", imageUrl='" + imageUrl + '\'' +
                ", animationFile='" + animationFile + '\'' +
                ", isPurchased=" + isPurchased +
                ", purchasedLeaseId=" + purchasedLeaseId +
                ", leaseDetailsList=" + leaseDetailsList +
                '}';
    }

    /**
     * One price option for a frame. Its id is filled from the JSON key leasePriceId. The price is
     * an int, the lease period an unparsed string, and isSelected a flag that starts false.
     */
    public static class LeaseDetails implements Serializable {
        @SerializedName("leasePriceId")
        private int id = 0;
        private int price = 0;
        private String leasePeriod = "";
        private boolean isSelected = false;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getPrice() {
            return price;
        }

        public void setPrice(int price) {
            this.price = price;
        }

        public String getLeasePeriod() {
            return leasePeriod;
        }

        public void setLeasePeriod(String leasePeriod) {
            this.leasePeriod = leasePeriod;
        }

        public boolean isSelected() {
            return isSelected;
        }

        /**
         * The method name drops the "is" prefix, but it writes the isSelected field.
         */
        public void setSelected(boolean selected) {
            isSelected = selected;
        }

        @Override
        public String toString() {
            return "{" +
                    "id=" + id +
                    ", price=" + price +
                    ", leasePeriod='" + leasePeriod + '\'' +
                    ", isSelected=" + isSelected +
                    '}';
        }
    }
}
