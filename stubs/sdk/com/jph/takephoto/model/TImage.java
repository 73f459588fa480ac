// Stand-in for the TakePhoto library's picked image: the file the stand-in TakePhotoImpl hands on.
package com.jph.takephoto.model;

public class TImage {
    private final String compressPath;

    public TImage(String compressPath) {
        this.compressPath = compressPath;
    }

    public String getCompressPath() {
        return compressPath;
    }
}
