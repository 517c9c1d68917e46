/*
 * Orders DIDL browse results for display: containers go before items, containers are ranked by
 * class and then by title, and items are ranked audio before video and then by title. When two
 * containers match the same class, their titles pass through localizeMagicString before
 * comparison, so placeholder titles sort by the text the user sees. Item titles are compared as
 * received. localizeMagicString reads strings through the application-wide context in
 * RseApplication, which must be set before two same-class containers are compared.
 */
package de.daldazo.mediacontrol.media.localmode.adapter.util;

import android.content.Context;

import com.talronor.technologies.mobile.mediahubservice.upnp.model.media.AbstractDidlObject;
import com.talronor.technologies.mobile.mediahubservice.upnp.model.media.DidlContainer;
import com.talronor.technologies.mobile.mediahubservice.upnp.model.media.DidlContainerClass;
import com.talronor.technologies.mobile.mediahubservice.upnp.model.media.DidlItem;
import com.talronor.technologies.mobile.mediahubservice.upnp.model.media.DidlItemClass;

import de.daldazo.mediacontrol.R;
import de.daldazo.mediacontrol.common.application.RseApplication;

import java.util.Comparator;

/**
 * Comparator used for sorting two DIDL objects.
 * Two containers of the same class, or two items of the same class, are sorted by title
 * (ignoring case). Otherwise the order depends on the container or item class.
 * If only the first object is a container, it goes first.
 */


public class DidlObjectComparator implements Comparator<AbstractDidlObject> {

	@Override
	public int compare(AbstractDidlObject object1, AbstractDidlObject object2) {

		String title1;
		String title2;

		if (object1 instanceof DidlContainer && object2 instanceof DidlContainer) {
			DidlContainer o1 = (DidlContainer) object1;
			DidlContainer o2 = (DidlContainer) object2;

			// Title order applies only when both containers match the same one of these five
			// classes; any other pair falls through to the fixed class ranking below.
			if( (o1.containerClass.matches(DidlContainerClass.PERSON) && o2.containerClass.matches(DidlContainerClass.PERSON)) || 
				(o1.containerClass.matches(DidlContainerClass.ALBUM) && o2.containerClass.matches(DidlContainerClass.ALBUM)) || 
				(o1.containerClass.matches(DidlContainerClass.MISC) && o2.containerClass.matches(DidlContainerClass.MISC)) || 
				(o1.containerClass.matches(DidlContainerClass.GENRE) && o2.containerClass.matches(DidlContainerClass.GENRE)) || 
				(o1.containerClass.matches(DidlContainerClass.VW_VIDEOS) && o2.containerClass.matches(DidlContainerClass.VW_VIDEOS))) {

				title1 = ((DidlContainer) object1).getTitle();
				title2 = ((DidlContainer) object2).getTitle();

				// Localizing first ranks a placeholder title by its displayed text rather than by
				// the raw marker.
				title1 = localizeMagicString(title1);
				title2 = localizeMagicString(title2);
				
				return title1.compareToIgnoreCase(title2);
				
			}
			else {
				// Checks run in rank order ALBUM, PERSON, GENRE, MISC, VW_VIDEOS, each testing o1
				// before o2. For example, an ALBUM against a PERSON returns -1 at the first check,
				// and the reverse pair returns 1 at the second. Two containers matching none of
				// these compare as 0.
				if (o1.containerClass.matches(DidlContainerClass.ALBUM))
					return -1;
				
				if (o2.containerClass.matches(DidlContainerClass.ALBUM))
					return 1;
				
				if (o1.containerClass.matches(DidlContainerClass.PERSON))
					return -1;
				
				if (o2.containerClass.matches(DidlContainerClass.PERSON))
					return 1;
				
				if (o1.containerClass.matches(DidlContainerClass.GENRE))
					return -1;
				
				if (o2.containerClass.matches(DidlContainerClass.GENRE))
					return 1;
				
				if (o1.containerClass.matches(DidlContainerClass.MISC))
					return -1;
				
				if (o2.containerClass.matches(DidlContainerClass.MISC))
					return 1;
				
				if (o1.containerClass.matches(DidlContainerClass.VW_VIDEOS))
					return -1;
				else if (o2.containerClass.matches(DidlContainerClass.VW_VIDEOS))
					return 1;
				else
					return 0;
			}
		} 
		else if (object1 instanceof DidlItem && object2 instanceof DidlItem) {
			DidlItem o1 = (DidlItem) object1;
			DidlItem o2 = (DidlItem) object2;

			if( (o1.itemClass.matches(DidlItemClass.AUDIO) && o2.itemClass.matches(DidlItemClass.AUDIO)) || 
				(o1.itemClass.matches(DidlItemClass.VIDEO) && o2.itemClass.matches(DidlItemClass.VIDEO)) ) 
			{
				
				title1 = ((DidlItem) object1).getTitle();
				title2 = ((DidlItem) object2).getTitle();
				
			}
			else {
				// Mixed pairs put audio first, then video; an audio item against a video item
				// returns -1, and two items of other classes compare as 0.
				if (o1.itemClass.matches(DidlItemClass.AUDIO))
					return -1;
				else if (o2.itemClass.matches(DidlItemClass.AUDIO))
					return 1;
				else if (o1.itemClass.matches(DidlItemClass.VIDEO))
					return -1;
				else if (o2.itemClass.matches(DidlItemClass.VIDEO))
					return 1;
				else
					return 0;
			}

		} else {
			// Reached when the two objects are not both containers or both items; object1 goes
			// first unless it is an item, so an item against a container returns 1.
			return !(object1 instanceof DidlItem) ? -1 : 1;
		}

		// Only the same-class item branch reaches here, with unlocalized titles compared ignoring
		// case.
		return title1.compareToIgnoreCase(title2);
	}

	/**
	 * Returns the display text for any of three resource-defined marker titles (unknown album,
	 * genre, artist) and returns every other title unchanged; each call resolves up to three
	 * marker strings from resources.
	 */
	public final String localizeMagicString(String title)
	{
		Context c = RseApplication.appContext;
		if (title.equals(c.getString(R.string.Container_album_unknown_magic_string)))
		{
			title = c.getString(R.string.MEDIA_LIST_Default_LI_UnknownAlbum);
		}
		else if (title.equals(c.getString(R.string.Container_genre_unknown_magic_string)))
		{
			title = c.getString(R.string.MEDIA_LIST_Default_LI_UnknownGenre);
		}
		else if (title.equals(c.getString(R.string.Container_artist_unknown_magic_string)))
		{
			title = c.getString(R.string.MEDIA_LIST_Default_LI_UnknownArtist);
		}
		return title;
	}
}
