/*
 * Maps a media browser entry to a drawable resource id for display, and returns 0 when no icon
 * applies. The ordinal of the entry's type drives the choice. Two cases look further into the
 * entry: type 0 checks its text and its "Playable" data element, and type 14 checks its numeric
 * identifier. The method is static and keeps no state, reading only the entry passed in.
 */
package de.daldazo.mediacontrol.common.helper;

import de.dravozo.DataElement;
import de.daldazo.mediacontrol.R;
import de.tellero.sai.MediaBrowser_Entry;

public class MediaBrowserEntryHelper {
    public static int getIcon(MediaBrowser_Entry item) {
        // R.drawable.title_damaged is the fallback for every branch that matches nothing more
        // specific. Examples are a type-0 entry whose Playable state is not PLAYABLE, and a
        // type-14 identifier outside 100 to 108.
        int iconId = R.drawable.title_damaged;

        // The entry type is matched by its ordinal
        switch (item.getType().ordinal()) {
            case 0: {
                // A type-0 entry without text gets no icon at all. This differs from text that is
                // present but null, which keeps the fallback.
                if (!item.hasText()) {
                    return 0;
                }

                String filterCriteria = item.getText();
                if (filterCriteria != null) {
                    // filter items
                    if (filterCriteria.equals("filterCriteria.composers")) {
                        iconId = R.drawable.composer;
                    } else if (filterCriteria.equals("filterCriteria.audiobooks")) {
                        iconId = R.drawable.audiobook;
                    } else if (filterCriteria.equals("filterCriteria.podcasts")) {
                        iconId = R.drawable.podcast;
                    } else {
                        // Any text other than the three filter keys falls through to the Playable
                        // element. If that element is absent or has no value, the fallback icon
                        // stays.
                        DataElement playable = item.dataObject.findElement("Playable");
                        if (playable != null && playable.hasValue()) {
                            MediaBrowser_Entry.PlayableEnumeration playableState = null;
                            String value = playable.asString();
                            if (value != null) {
                                if (value.equals("Playable")) {
                                    playableState = MediaBrowser_Entry.PlayableEnumeration.PLAYABLE;
                                } else if (value.equals("DRM_Restriction")) {
                                    playableState = MediaBrowser_Entry.PlayableEnumeration.D_R_M_RESTRICTION;
                                } else if (value.equals("Corrupt")) {
                                    playableState = MediaBrowser_Entry.PlayableEnumeration.CORRUPT;
                                } else if (value.equals("Deadlink")) {
                                    playableState = MediaBrowser_Entry.PlayableEnumeration.DEADLINK;
                                } else if (value.equals("ImportRunning")) {
                                    playableState = MediaBrowser_Entry.PlayableEnumeration.IMPORT_RUNNING;
                                } else if (value.equals("noData")) {
                                    playableState = MediaBrowser_Entry.PlayableEnumeration.NO_DATA;
                                }
                            }
                            // A value outside the six known names, or a null value, throws
                            // IllegalArgumentException instead of returning an icon, so the caller
                            // receives the exception for such entries.
                            if (playableState == null) {
                                throw new IllegalArgumentException("Illegal enumeration value present: " + value);
                            }

                            // Only PLAYABLE turns the entry into R.drawable.folder.
                            // DRM_Restriction, Corrupt, Deadlink, ImportRunning and noData keep
                            // R.drawable.title_damaged.
                            if (playableState.equals(MediaBrowser_Entry.PlayableEnumeration.PLAYABLE)) {
                                iconId = R.drawable.folder;
                            }
                        }
                    }
                }
                break;
            }
            case 4:
                iconId = R.drawable.folder;
                break;
            case 5:
            case 6:
                iconId = R.drawable.playlist;
                break;
            case 7:
            case 12:
                iconId = R.drawable.title;
                break;
            case 8: {
                iconId = R.drawable.movie;
                break;
            }
            case 9: {
                iconId = R.drawable.picture;
                break;
            }
            case 10:
                iconId = R.drawable.artist;
                break;
            case 11:
                iconId = R.drawable.album;
                break;
            case 13:
                iconId = R.drawable.genre;
                break;
            case 14: {
                try {
                    // The identifier must parse as a decimal integer. For example, "104" gives
                    // R.drawable.fav_star_3, and 102 through 106 count the stars down from 5 to 1.
                    // Integer.valueOf also throws NumberFormatException for null, so a missing
                    // identifier lands in the catch.
                    switch (Integer.valueOf(item.getIdentifier())) {
                        case 100:
                        case 101:
                        case 107:
                        case 108:
                            iconId = R.drawable.dynamic_playlist;
                            break;

                        case 102:
                            iconId = R.drawable.fav_star_5;
                            break;

                        case 103:
                            iconId = R.drawable.fav_star_4;
                            break;

                        case 104:
                            iconId = R.drawable.fav_star_3;
                            break;

                        case 105:
                            iconId = R.drawable.fav_star_2;
                            break;

                        case 106:
                            iconId = R.drawable.fav_star_1;
                            break;
                    }
                } catch (NumberFormatException nfe) {
                    // A non-numeric identifier such as "abc" yields R.drawable.dummy instead of
                    // the fallback.
                    iconId = R.drawable.dummy;
                }

                break;
            }
            // Ordinals 1 to 3 and any above 14 return 0, meaning no icon.
            default:
                iconId = 0;
                break;
        }

        return iconId;
    }
}
