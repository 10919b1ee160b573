/*
 * Describes one store asset: its id, name, picture and animation file, whether the user owns it,
 * which lease option was bought, and the lease options with their prices. Ownership is kept as an
 * int flag and read as a boolean, while setPurchased and setPurchasedLeaseId let the app record a
 * purchase on the object in place.
 */
package com.evtezo.in.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Same store-item keys as ProfileFrameModel: assetId to id, image to imageUrl,
 * purchasedLeasePriceId to purchasedLeaseId, leasePrice to leaseDetailsList.
 */
public class GarageItemModel implements Serializable {
    @SerializedName("assetId")
    private int id = 0;
    private String name = "";
    /**
     * imageUrl and animationFile default to the text NA rather than empty text, so an unfilled
     * asset reads as NA.
     */
    @SerializedName("image")
    private String imageUrl = "NA";
    private String animationFile = "NA";
    private int isPurchased = 0;
    @SerializedName("purchasedLeasePriceId")
    private int purchasedLeaseId = 0;
    @SerializedName("leasePrice")
    private List<LeaseDetails> leaseDetailsList = new ArrayList<>();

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

    /**
     * Only the exact value 1 counts as purchased; 0, 2 or any other number reads as false.
     */
    public boolean isPurchased() {
        return isPurchased == 1;
    }

    public void setPurchased(int isPurchased) {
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

    /**
     * One lease option with its id, price and period; selected is not mapped from any key and
     * starts false.
     */
    public static class LeaseDetails implements Serializable {
        @SerializedName("leasePriceId")
        private int id = 0;
        private int price = 0;
        private String leasePeriod = "";
        private boolean selected = false;

        public int getId() {
            return id;
        }

        public int getPrice() {
            return price;
        }

        public String getLeasePeriod() {
            return leasePeriod;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }
}
