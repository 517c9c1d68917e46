/*
 * Row standing for a run of unavailable playlist entries from one host; EntryCollection raises
 * count as it merges neighbours and keeps lastUrl at the newest merged identifier.
 */
package de.daldazo.mediacontrol.media.browser.playlist;

import android.net.Uri;

import de.daldazo.mediacontrol.mhservice.playlist.OrderedPlaylistEntry;

public class AggregatedNotAvailableEntry extends AbstractEntry
{
	public final String host;

	public final String url;
	public String lastUrl;

	public int count = 1;

	public AggregatedNotAvailableEntry (int position, OrderedPlaylistEntry entry)
	{
		// The source entry's order value is stored here as the row's length.
		super (position, entry.order, entry.getUdn());

		url = entry.identifier;
		host = url != null ? Uri.parse(url).getHost() : null;
		lastUrl = url;
	}

	@Override
	public int getEndPosition()
	{
		// Inclusive last index: position 1 with count 2 ends at 2.
		return position + count - 1;
	}

	@Override
	public void accept (EntryVisitor visitor)
	{
		visitor.visitAggregated(this);
	}
}
