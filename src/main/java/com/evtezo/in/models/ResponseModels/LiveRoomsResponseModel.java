/*
 * Shapes a paged room list: a status and message on top, then a payload whose RoomData holds
 * RoomModel entries with the current and last page. Every field starts with a value, so
 * getPayload().getRoomData().getRoomList() on a new instance gives an empty list.
 */
package com.evtezo.in.models.ResponseModels;

import com.evtezo.in.models.RoomModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class LiveRoomsResponseModel implements Serializable {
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
        private RoomData roomData = new RoomData();

        public RoomData getRoomData() {
            return roomData;
        }
    }

    public static class RoomData implements Serializable {
        private List<RoomModel> roomList = new ArrayList<>();
        /**
         * Defaults of 1 and 1 make a fresh instance look like a single, final page.
         */
        private int currentPage = 1;
        private int lastPage = 1;

        public List<RoomModel> getRoomList() {
            return roomList;
        }

        public int getCurrentPage() {
            return currentPage;
        }

        public int getLastPage() {
            return lastPage;
        }
    }
}
