/** Stand-in for Android-Image-Cropper (no registry serves it): the crop options' types; the crop is always the centred rectangle. */
package com.theartofdev.edmodo.cropper;

public final class CropImageView {
    public enum CropShape {
        RECTANGLE
    }

    public enum Guidelines {
        ON
    }
}
