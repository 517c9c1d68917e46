package com.talronor.technologies.mobile.mediahubservice.media.provider.model;

/**
 * The fields every media store entry shares: its id, title, file path, MIME type, size in bytes,
 * duration in milliseconds and the path of its cover image (null when it has none).
 */
public class MediaFile {
    public final long id;
    public final String title;
    public final String path;
    public final String mimeType;
    public final long size;
    public final Long duration;
    public final String coverPath;

    public MediaFile(long id, String title, String path, String mimeType, long size, long duration, String coverPath) {
        this.id = id;
        this.title = title;
        this.path = path;
        this.mimeType = mimeType;
        this.size = size;
        this.duration = duration;
        this.coverPath = coverPath;
    }
}
