/*
 * Holds a status, a message and a payload listing host countries, each with a code, a name and a
 * selected flag. Unlike most models here, CountryModel has setters for all three fields, so the
 * app can build or edit entries as well as read them.
 */
package com.evtezo.in.models.ResponseModels;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CountryRM implements Serializable {
    private int status = 0;
    private String msg = "";
    private Payload payload = new Payload();

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public Payload getPayload() {
        return payload;
    }

    public static class Payload implements Serializable {
        private List<CountryModel> hostsCountryList = new ArrayList<>();

        public List<CountryModel> getHostsCountryList() {
            return hostsCountryList;
        }
    }

    public static class CountryModel implements Serializable {
        private String countryCode = "";
        private String countryName = "";
        /**
         * selected defaults to false, and setSelected changes only this entry, so a single-choice
         * list has to clear the previous entry itself.
         */
        private boolean selected = false;

        public String getCountryCode() {
            return countryCode;
        }

        public void setCountryCode(String countryCode) {
            this.countryCode = countryCode;
        }

        public String getCountryName() {
            return countryName;
        }

        public void setCountryName(String countryName) {
            this.countryName = countryName;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }
}
