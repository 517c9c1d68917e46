/*
 * Serves media from the latest snapshot of audio and video files pushed in by the media store.
 * onMediaUpdated rebuilds two maps keyed by id, and each getter looks an id up there and opens the
 * file at the stored path. A cover is looked up with the same id as its track or video, read from
 * the cover path and re-encoded as a resized JPEG. A missing id gives null, which the server
 * answers as not found, while a path that cannot be opened throws IOException.
 */
package com.talronor.technologies.mobile.mediahubservice.net.httpserver;

import com.talronor.technologies.mobile.mediahubservice.media.provider.MediaUpdateListener;
import com.talronor.technologies.mobile.mediahubservice.media.provider.model.AudioFile;
import com.talronor.technologies.mobile.mediahubservice.media.provider.model.VideoFile;
import com.talronor.technologies.mobile.mediahubservice.util.image.ResizedImageStreamBuilder;

import java.io.FileInputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HttpMediaContentProviderImpl implements HttpMediaContentProvider, MediaUpdateListener {

    /**
     * Set only by onMediaUpdated and keyed by each file's id, which is also the id used for that
     * file's cover.
     */
    public Map<Long, AudioFile> audioFiles;
    public Map<Long, VideoFile> videoFiles;

    /**
     * Size hints passed to the image resizer; audio and video covers both use 256 by 256.
     */
    public final static int AUDIO_COVER_RESIZE_WIDTH_HINT = 256;
    public final static int AUDIO_COVER_RESIZE_HEIGHT_HINT = 256;

    public final static int VIDEO_COVER_RESIZE_WIDTH_HINT = 256;
    public final static int VIDEO_COVER_RESIZE_HEIGHT_HINT = 256;

    @Override
    public MediaContent getVideo(long videoId) throws IOException {
        MediaContent result = null;
        VideoFile videoFile = videoFiles.get(videoId);
        if (videoFile != null) {
            result = new MediaContent(
                    new FileInputStream(videoFile.path),
                    videoFile.mimeType
            );
        }

        return result;
    }

    @Override
    public MediaContent getAudioCover(long coverId) throws IOException {
        MediaContent result = null;
        AudioFile builderFile = audioFiles.get(coverId);
        if (builderFile != null) {
            ResizedImageStreamBuilder builder = new ResizedImageStreamBuilder(
                    new FileInputStream(builderFile.coverPath),
                    AUDIO_COVER_RESIZE_WIDTH_HINT,
                    AUDIO_COVER_RESIZE_HEIGHT_HINT
            );
            result = new MediaContent(
                    builder.toJpegStream(),
                    "image/*"
            );
        }

        return result;
    }

    @Override
    public MediaContent getTrack(long trackId) throws IOException {
        MediaContent result = null;
        AudioFile audioFile = audioFiles.get(trackId);
        if (audioFile != null) {
            result = new MediaContent(
                new FileInputStream(audioFile.path),
                audioFile.mimeType
            );
        }

        return result;
    }

    @Override
    public MediaContent getVideoCover(long coverId) throws IOException {
        MediaContent result = null;
        VideoFile videoFile = videoFiles.get(coverId);
        if (videoFile != null) {
            ResizedImageStreamBuilder builder = new ResizedImageStreamBuilder(
                    new FileInputStream(videoFile.coverPath),
                    VIDEO_COVER_RESIZE_WIDTH_HINT,
                    VIDEO_COVER_RESIZE_HEIGHT_HINT
            );
            result = new MediaContent(
                    builder.toJpegStream(),
                    "image/*"
            );
        }

        return result;
    }

    @Override
    public void onMediaUpdated(List<AudioFile> audioFilesList, List<VideoFile> videoFilesList) {
        // New maps are built and then assigned, so the previous maps are never changed in place.
        // If two files share an id, the later one in the list wins.
        Map<Long, AudioFile> audioFilesMap = new HashMap<>(audioFilesList.size());
        for (AudioFile audioFile : audioFilesList) {
            audioFilesMap.put(audioFile.id, audioFile);
        }

        Map<Long, VideoFile> videoFilesMap = new HashMap<>(audioFilesList.size());
        for (VideoFile videoFile : videoFilesList) {
            videoFilesMap.put(videoFile.id, videoFile);
        }

        audioFiles = audioFilesMap;
        videoFiles = videoFilesMap;
    }
}
