// Replacement for the Android-Image-Cropper library's CropImageView; only its Guidelines enum is used.
package com.theartofdev.edmodo.cropper;

public class CropImageView {
    private CropImageView() {}

    public enum Guidelines {
        OFF,
        ON_TOUCH,
        ON
    }
}
