/*
 * Holds a response status and message, and a payload listing games, each with a name, an icon and
 * a game URL. The payload and list start empty, and BaishunGameList is Serializable on its own, so
 * a single item can be written out without its parent.
 */
package com.evtezo.in.models.ResponseModels;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The Baishun game list (getBaishunGameList); its items are passed in a Bundle.
 */
public class BaishunGameListRM implements Serializable {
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
        private List<BaishunGameList> baishunGameList = new ArrayList<>();

        public List<BaishunGameList> getBaishunGameList() {
            return baishunGameList;
        }
    }

    public static class BaishunGameList implements Serializable {
        private String name = "";
        private String gameIcon = "";
        /**
         * gameUrl is kept as plain text, empty by default; nothing here checks its form.
         */
        private String gameUrl = "";

        public String getName() {
            return name;
        }

        public String getGameIcon() {
            return gameIcon;
        }

        public String getGameUrl() {
            return gameUrl;
        }
    }
}
