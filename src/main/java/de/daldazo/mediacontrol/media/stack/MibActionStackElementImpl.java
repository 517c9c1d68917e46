/*
 * A stack element that stores a media browser entry's text and derives a MediaAction from it. A
 * root entry always maps to SHOW_MEDIA_ROOT. Otherwise the entry type's ordinal picks a library
 * category, and the action falls back to UNKNOWN. Both fields are final, and the element always
 * reports itself available.
 */
package de.daldazo.mediacontrol.media.stack;

import app.text.TextHelper2;

import de.daldazo.mediacontrol.media.service.MediaItem.MediaAction;
import de.tellero.sai.MediaBrowser_Entry;

public class MibActionStackElementImpl
        implements
            ActionStackElement
{

    public final MediaAction action;
    public final String mediaString;

    @SuppressWarnings("unused")
	public MibActionStackElementImpl(MediaBrowser_Entry entry, boolean fromRoot)
	{
        // The text is read before the root check, so a null entry throws here in both branches.
        this.mediaString = entry.getText();
        if (fromRoot)
        {
        	this.action = MediaAction.SHOW_MEDIA_ROOT;
        }
        else
        {
            // A local variable collects the result so that the final field is assigned exactly
            // once, after the switch.
            MediaAction action;
			action = MediaAction.UNKNOWN;
            // An entry with no type, or with a null type, keeps UNKNOWN.
            if (entry.hasType())
            {
                MediaBrowser_Entry.TypeEnumeration hasType = entry.getType();
                if (null != hasType)
                {
                    // cases are ordinals of the entry's type enumeration
                    switch (hasType.ordinal())
                    {
                        // Several ordinals share one action; for example, ordinals 1 and 7 both
                        // give SHOW_MIB_SONGS. Ordinal 0 and anything above 14 fall to default and
                        // stay UNKNOWN. The mapping follows declaration order, so reordering the
                        // type enumeration changes the results.
                        case 1:
                        case 7:
                        	action = MediaAction.SHOW_MIB_SONGS;
                        	break;
                        case 2:
                        case 8:
                            action = MediaAction.SHOW_MIB_VIDEOS;
                            break;
                        case 3:
                        case 9:
                            action = MediaAction.SHOW_MIB_IMAGES;
                            break;
                        case 4:
                        	action = MediaAction.SHOW_MIB_FOLDERS;
                            break;
                        case 5:
                        case 6:
            	            action = MediaAction.SHOW_MIB_PLAYLISTS;
            	            break;
                        case 10:
                        	action = MediaAction.SHOW_MIB_ARTISTS;
                            break;
                        case 11:
                        	action = MediaAction.SHOW_MIB_ALBUMS;
                            break;
                        case 12:
                            action = MediaAction.SHOW_MIB_TITLES;
                            break;
                        case 13:
                            action = MediaAction.SHOW_MIB_GENRES;
                            break;
                        case 14:
                        	action = MediaAction.SHOW_MIB_FAVORITES;
                            break;
                        default:
                            break;
            	    }
                }
            }
            this.action = action;
        }
	}

	@Override
	public final boolean isAvailable()
    {
        return true;
    }

    @SuppressWarnings("boxing")
    @Override
    public final String toString()
    {
        // lastPosition and offsetToTop are always printed as 0, because this class stores neither
        // value.
        return TextHelper2.newBuilder("MibActionStackElementImpl [action=").append(this.action)
                .append(", mediaString=").append(this.mediaString)
                .append(", lastPosition=").append(0)
                .append(", offsetToTop=").append(0)
                .append("]").toString();
    }

}
