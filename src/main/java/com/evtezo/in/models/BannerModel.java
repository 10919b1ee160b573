package com.evtezo.in.models;

import java.io.Serializable;

/**
 * url is the banner image; bannerUrl is the page a tap opens, shown as contentType.
 */
public class BannerModel implements Serializable {
    private String url = "";
    private String bannerUrl = "";
    private String contentType = "";

    public String getUrl() {
        return url;
    }

    public String getBannerUrl() {
        return bannerUrl;
    }

    public String getContentType() {
        return contentType;
    }
}
