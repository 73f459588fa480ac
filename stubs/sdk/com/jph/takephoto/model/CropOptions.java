// Stand-in for the TakePhoto library's crop settings. The stand-in TakePhotoImpl does not crop, so
// the builder's values are not kept.
package com.jph.takephoto.model;

public class CropOptions {
    public static class Builder {
        public Builder setOutputX(int outputX) {
            return this;
        }

        public Builder setOutputY(int outputY) {
            return this;
        }

        public Builder setWithOwnCrop(boolean withOwnCrop) {
            return this;
        }

        public CropOptions create() {
            return new CropOptions();
        }
    }
}
