/*
 * Wraps a status code, a message and a payload holding a list of LevelModel entries. The list,
 * message and payload all start non-null, and getLevelList returns the stored list itself, so
 * edits through it persist in this object.
 */
package com.evtezo.in.models.ResponseModels;

import com.evtezo.in.models.LevelModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class LevelsResponseModel implements Serializable {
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
        private List<LevelModel> levelList = new ArrayList<>();

        public List<LevelModel> getLevelList() {
            return levelList;
        }
    }
}
