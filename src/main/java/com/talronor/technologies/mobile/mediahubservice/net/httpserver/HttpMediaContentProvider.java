/*
 * Supplies the data and MIME type of tracks, videos and their cover images by numeric id. The
 * server streams MediaContent.stream and sends mimeType as the content type.
 */
package com.talronor.technologies.mobile.mediahubservice.net.httpserver;

import java.io.IOException;
import java.io.InputStream;

public interface HttpMediaContentProvider {
    class MediaContent {
        public final InputStream stream;
        public final String mimeType;

        public MediaContent(InputStream stream, String mimeType) {
            this.stream = stream;
            this.mimeType = mimeType;
        }
    }

    MediaContent getAudioCover(long coverId) throws IOException;
    MediaContent getVideoCover(long coverId) throws IOException;
    MediaContent getTrack(long trackId) throws IOException;
    MediaContent getVideo(long videoId) throws IOException;
}
