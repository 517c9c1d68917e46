/*
 * Audio media record that hands the common fields to MediaFile and keeps artist, album and genre
 * in public final fields, set once by the constructor.
 */
package com.talronor.technologies.mobile.mediahubservice.media.provider.model;

public class AudioFile extends MediaFile {
    public final String artist;
    public final String album;
    public final String genre;

    public AudioFile(long id, String title, String data, String mimeType, long size, long duration,
                     String thumbnailPath, String artist, String album, String genre, Integer trackNumber, Integer discNumber) {
        super(id, title, data, mimeType, size, duration, thumbnailPath);
        this.artist = artist;
        this.album = album;
        this.genre = genre;
    }
}
