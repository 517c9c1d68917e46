/*
 * Builds the display rows for a playlist in one constructor pass. It copies the available device
 * ids under that set's monitor, then walks the playlist under its read lock, with appendEntry
 * returning the next index so one call can consume several entries. Entries from available devices
 * become numbered regular rows; unavailable ones are grouped into aggregated rows, and
 * anyUnavailable records whether any appeared.
 */
package de.daldazo.mediacontrol.media.browser.playlist;

import android.net.Uri;

import de.daldazo.mediacontrol.mhservice.playlist.EntryIdentity;
import de.daldazo.mediacontrol.mhservice.playlist.OrderedPlaylistEntry;
import de.daldazo.mediacontrol.mhservice.playlist.Playlist;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class EntryCollection
{
	/**
	 * Only regular rows take a number, so available entries at indices 0 and 2 around an
	 * unavailable one get 1 and 2.
	 */
	public int nextTrackNumber = 1;

	public final List<Entry> entries = new ArrayList<>();

	public boolean anyUnavailable;

	public EntryCollection (PlaylistModel model)
	{
		Playlist playlist = model.playlist;

		Set<String> availableDevices;
		synchronized (model.availableDeviceIds)
		{
			availableDevices = new HashSet<>(model.availableDeviceIds);
		}

		playlist.readLock.lock();

		try
		{
			anyUnavailable = false;

			int i = 0;
			while (i < playlist.size())
			{
				i = appendEntry(availableDevices, model, i);
			}
		}
		finally
		{
			playlist.readLock.unlock();
		}
	}

	// Adds the entry at i and returns the next index to process; consecutive
	// unavailable entries from the same host are merged into one aggregated entry.
	public final int appendEntry (Set<String> availableDevices, PlaylistModel model, int i)
	{
		Playlist playlist = model.playlist;
		OrderedPlaylistEntry entry = playlist.getEntry(i);

		if (!availableDevices.contains(entry.getUdn().getIdentifierString()))
		{
			anyUnavailable = true;

			AggregatedNotAvailableEntry availableEntry = new AggregatedNotAvailableEntry(i, entry);
			entries.add(availableEntry);
			i++;

			// Following entries join the run only by matching identifier host, regardless of their
			// own device; a null host or identifier ends it. Example: index 1 unavailable on host
			// h, 2 on h, 3 on g give one row of count 2, and appendEntry returns 3.
			while (i < playlist.size())
			{
				EntryIdentity e = playlist.getEntry(i);

				boolean isFromSameHost = false;
				if (availableEntry.host != null && e.identifier != null)
				{
					Uri thisUri = Uri.parse(e.identifier);
					isFromSameHost = availableEntry.host.equals(thisUri.getHost());

					if (isFromSameHost)
					{
						availableEntry.count++;
						availableEntry.lastUrl = e.identifier;
					}
				}

				if (isFromSameHost)
				{
					i++;
				}
				else
				{
					return i;
				}
			}
		}
		else
		{
			RegularEntry regularEntry = new RegularEntry(i, nextTrackNumber++, entry);
			entries.add(regularEntry);
			i++;
		}

		return i;
	}

	public Entry getEntry (int i)
	{
		return entries.get(i);
	}

	public int getEntryCount()
	{
		return entries.size();
	}
}
