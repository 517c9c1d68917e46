/*
 * Web-radio entry whose title is the episode title read from the station's "EpisodeInfo" data
 * element, or an empty string when that element is missing or has no value.
 */
package de.daldazo.mediacontrol.media.browser.entry;

import de.dravozo.DataElement;
import de.tellero.sai.Radio_PodcastEpisode;

public class WebRadioPodcastEpizodeEntry extends WebRadioEntry {
    @Override
    public String getTitle() {
        String title = "";
        final boolean hasEpisodeInfo;
        {
            final DataElement dataElement = station.station.dataObject.findElement("EpisodeInfo");
            hasEpisodeInfo = dataElement != null && dataElement.hasValue();
        }
        // When EpisodeInfo exists but holds no "Title" element, the title becomes null rather than
        // empty.
        if (hasEpisodeInfo) {
            final Radio_PodcastEpisode episode;
            {
                final DataElement dataElement = station.station.dataObject.findElement("EpisodeInfo");
                episode = dataElement != null && dataElement.hasValue() ? new Radio_PodcastEpisode(dataElement.asDataObject()) : null;
            }
            final String episodeTitle;
            {
                final DataElement dataElement = episode.dataObject.findElement("Title");
                episodeTitle = dataElement != null && dataElement.hasValue() ? dataElement.asString() : null;
            }
            title = episodeTitle;
        }
        return title;
    }

    protected WebRadioPodcastEpizodeEntry() {
        // Leaves station and contentType null, so station must be assigned before getTitle runs.
        super(0, null, null, null);
    }
}
