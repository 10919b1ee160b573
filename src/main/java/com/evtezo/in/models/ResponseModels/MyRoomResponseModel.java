/*
 * Describes a response with a status and a payload holding one MyRoom. A MyRoom has an id, name,
 * room type, stream type, channel name, background image, live flag and subscriber. MyRoom is
 * nested inside Payload rather than beside it, so it is referenced as Payload.MyRoom.
 */
package com.evtezo.in.models.ResponseModels;

import com.evtezo.in.models.RoomModel;

import java.io.Serializable;

public class MyRoomResponseModel implements Serializable {
    private int status = 0;
    private Payload payload = new Payload();

    public int getStatus() {
        return status;
    }

    public Payload getPayload() {
        return payload;
    }

    public static class Payload implements Serializable {
        private MyRoom myRoom = new MyRoom();

        public MyRoom getMyRoom() {
            return myRoom;
        }

        public static class MyRoom implements Serializable {
            private int roomId = 0;
            private String roomName = "";
            private String roomType = "";
            private String streamType = "";
            private String channelName = "";
            private String backgroundImage = "";
            /**
             * The live state is an int that defaults to 0 rather than a boolean, and nothing here
             * limits it to 0 or 1.
             */
            private int isLive = 0;
            /**
             * Reuses RoomModel's nested Subscriber type and creates one eagerly, so getSubscriber
             * is non-null on a fresh instance.
             */
            private RoomModel.Subscriber subscriber = new RoomModel.Subscriber();

            public int getRoomId() {
                return roomId;
            }

            public String getRoomName() {
                return roomName;
            }

            public String getRoomType() {
                return roomType;
            }

            public String getStreamType() {
                return streamType;
            }

            public String getChannelName() {
                return channelName;
            }

            public String getBackgroundImage() {
                return backgroundImage;
            }

            public int getIsLive() {
                return isLive;
            }

            public RoomModel.Subscriber getSubscriber() {
                return subscriber;
            }
        }
    }
}
