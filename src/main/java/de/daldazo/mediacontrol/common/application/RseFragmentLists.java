/*
 * Holds the ID and address lists and the selection state that the list screens share: contacts,
 * calendar events, favorites, recent destinations and search results. getList maps a ListType to
 * the matching list. Search results come from a SearchIterator built with the context passed to
 * the constructor.
 */
package de.daldazo.mediacontrol.common.application;

import android.content.Context;
import android.location.Address;

import de.daldazo.mediacontrol.common.destinations.search.SearchIterator;

import java.util.Collection;
import java.util.LinkedList;
import java.util.List;

public class RseFragmentLists {

    /**
     * The list references never change, so getList returns these same objects and every caller
     * sees the others' edits.
     */
    public final List<Address> recentDestinations = new LinkedList<>();
    public final List<Long> contacts = new LinkedList<>();
    public final List<Long> calendarEvents = new LinkedList<>();
    public final List<Long> favorites = new LinkedList<>();
    public final SearchIterator searchIterator;

    /**
     * Start at -1 and an empty query; nothing in this class changes them.
     */
    public int selectedPosition = -1;
    public long selectedId = -1;
    public String searchQuery = "";

    public enum ListType{
        CONTACTS, VALID_CONTACTS, CALENDAR, FAVORITES, RECENT_DESTINATIONS, SEARCH
    }

    public RseFragmentLists(final Context context){
        searchIterator = new SearchIterator(context);
    }

    /**
     * Returns the live list, not a copy. VALID_CONTACTS has no case and falls to the default, so
     * getList(ListType.VALID_CONTACTS) throws IllegalArgumentException. SEARCH reads the addresses
     * of the iterator's current() result on each call.
     */
    public final Collection<?> getList(final ListType type){
        final List<?> list;
        switch(type){
            case FAVORITES:
                list = favorites;
                break;
            case CALENDAR:
                list = calendarEvents;
                break;
            case CONTACTS:
                list = contacts;
                break;
            case RECENT_DESTINATIONS:
                list = recentDestinations;
                break;
            case SEARCH:
                list = searchIterator.current().addresses;
                break;
            default:
                throw new IllegalArgumentException("Illegal list type: " + type);
        }
        return list;
    }
}
