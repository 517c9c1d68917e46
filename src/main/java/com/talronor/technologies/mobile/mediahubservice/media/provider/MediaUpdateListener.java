/*
 * Callback contract that receives the audio list and the video list together in one call.
 */
package com.talronor.technologies.mobile.mediahubservice.media.provider;

import com.talronor.technologies.mobile.mediahubservice.media.provider.model.AudioFile;
import com.talronor.technologies.mobile.mediahubservice.media.provider.model.VideoFile;

import java.util.List;

public interface MediaUpdateListener {
    void onMediaUpdated(List<AudioFile> audioFiles, List<VideoFile> videoFiles);
}
