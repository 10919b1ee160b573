/*
 * Holds only a payload whose configuration is a GameConFigModel; there is no status or msg field,
 * so success cannot be read from this object.
 */
package com.evtezo.in.models.ResponseModels;

import com.evtezo.in.models.GameConFigModel;

import java.io.Serializable;

public class BaishunGameRM implements Serializable {
    private Payload payload = new Payload();

    public Payload getPayload() {
        return payload;
    }

    public static class Payload implements Serializable {
        private GameConFigModel configuration = new GameConFigModel();

        public GameConFigModel getConfiguration() {
            return configuration;
        }
    }
}
