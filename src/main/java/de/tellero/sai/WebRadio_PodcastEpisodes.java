/*
 * Wraps a DataObject named "WebRadio_PodcastEpisodes" whose one element, "WebStation", holds a
 * list. The no-argument constructor builds it through defineElements, and the other adopts and
 * relabels a caller's object. Equality, hashing and text delegate to that object.
 */
package de.tellero.sai;

import de.dravozo.DataElement;
import de.dravozo.DataObject;
import de.dravozo.DataObjectList;
import de.dravozo.util.DataObjectAccess;

public class WebRadio_PodcastEpisodes implements DataObjectAccess {
	public DataObject podcastEpisodesData;

	public WebRadio_PodcastEpisodes() {
		defineElements();
	}

	public WebRadio_PodcastEpisodes(DataObject data) {
		// Kept by reference rather than copied, so the relabel reaches the caller; null fails here
		// with a NullPointerException.
		podcastEpisodesData = data;
		podcastEpisodesData.setUrl("WebRadio_PodcastEpisodes");
	}

	@Override
	public DataObject getDataObject() {
		return podcastEpisodesData;
	}

	/**
	 * Final, so the constructor's call cannot hit a subclass override; each call starts over with
	 * a fresh object and empty list.
	 */
	public final void defineElements() {
		podcastEpisodesData = new DataObject("WebRadio_PodcastEpisodes");

		podcastEpisodesData.putElement(new DataElement("WebStation", new DataObjectList(), 5));
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		WebRadio_PodcastEpisodes other = (WebRadio_PodcastEpisodes) obj;
		if (podcastEpisodesData == null) {
			if (other.podcastEpisodesData != null)
				return false;
		} else if (!podcastEpisodesData.equals(other.podcastEpisodesData))
			return false;
		return true;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// Gives 31 plus the wrapped hash, or 31 for null.
		result = prime * result + ((podcastEpisodesData == null) ? 0 : podcastEpisodesData.hashCode());
		return result;
	}

	@Override
	public String toString() {
		return podcastEpisodesData == null ? super.toString() : podcastEpisodesData.toString();
	}
}
