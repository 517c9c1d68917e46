/*
 * Video media record that MediaStoreVideoMapper builds from one MediaStore row; it passes the
 * common fields to MediaFile and keeps width and height, which are read through getters.
 */
package com.talronor.technologies.mobile.mediahubservice.media.provider.model;

public class VideoFile extends MediaFile {
    private final int width;
    private final int height;

    public VideoFile(long id, String title, String data, String mimeType, long size, long duration,
                     String thumbnailPath, int width, int height) {
        super(id, title, data, mimeType, size, duration, thumbnailPath);
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
