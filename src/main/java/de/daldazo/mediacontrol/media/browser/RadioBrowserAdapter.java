/*
 * Keeps a radio station browser list in step with the current band for entries whose band type is
 * U_S_L, and decides which row is highlighted. The constructor registers the adapter on
 * MhEventBus, and that registration lets onEvent receive RadioUslBandChangedEvent. A band change
 * rewrites the band of every U_S_L entry already in the list and redraws the list on the UI
 * thread. setEntries applies the last known band to incoming entries, so lists set after an event
 * match it. isEntryActive matches entries against stationBand, and bindIndicators uses that match
 * to show or hide the row indicators.
 */
package de.daldazo.mediacontrol.media.browser;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import de.daldazo.mediacontrol.media.browser.entry.BrowserEntry;
import de.daldazo.mediacontrol.media.browser.entry.RadioEntry;
import de.daldazo.mediacontrol.media.browser.entry.RadioUslBandChangedEvent;
import de.daldazo.mediacontrol.mhservice.MhEventBus;
import de.tellero.sai.Radio_Band;
import de.tellero.sai.Radio_Station;

import java.util.ArrayList;
import java.util.List;

public class RadioBrowserAdapter extends AbstractBrowserAdapter
    {

        /**
         * Starts as U_S_L and is replaced only by onEvent when an event carries a different band.
         */
        public Radio_Band.Band_TypeEnumeration radioBand = Radio_Band.Band_TypeEnumeration.U_S_L;

        /**
         * Not assigned in this class; while it is null, isEntryActive counts every entry whose
         * station band is null as active.
         */
        public Radio_Station.Band_TypeEnumeration stationBand;


        public RadioBrowserAdapter(AppCompatActivity activity)
        {
            super(activity);
            MhEventBus.register(this);
        }

        @Override
        public boolean isEntryActive(BrowserEntry entry)
        {
            // Casts without checking, so every entry must be a RadioEntry or a ClassCastException
            // is thrown.
            return stationBand == ((RadioEntry) entry).getStationBand();
        }

        @Override
        public void setEntries(List<? extends BrowserEntry> entries)
        {
            for (BrowserEntry b : entries)
                {
                RadioEntry radioEntry = (RadioEntry) b;
                // Only U_S_L entries take the tracked band; entries of any other band type keep
                // their own.
                if (radioEntry.bandType == Radio_Band.Band_TypeEnumeration.U_S_L)
                    radioEntry.band = radioBand;
                }
            // The bands are rewritten before the list is handed on, so the superclass stores
            // entries that already carry the current band.
            super.setEntries(entries);
        }

        @Override
        public void bindIndicators(ViewHolder viewHolder, int position)
        {
            BrowserEntry entry = entries.get(position);
            // A row is highlighted only in edit mode, for an active entry, while nothing is
            // playing; the pause indicator is hidden in both branches.
            if (editMode && isEntryActive(entry) && !playing)
                {
                viewHolder.playIndicator.setVisibility(View.VISIBLE);
                viewHolder.pauseIndicator.setVisibility(View.GONE);
                viewHolder.activeBackground.setVisibility(View.VISIBLE);
                }
            else
                {
                viewHolder.playIndicator.setVisibility(View.GONE);
                viewHolder.pauseIndicator.setVisibility(View.GONE);
                viewHolder.activeBackground.setVisibility(View.GONE);
                }

        }

        public void onEvent(RadioUslBandChangedEvent event)
        {
            // An event repeating the current band returns here, so it neither touches entries nor
            // triggers a redraw.
            if (this.radioBand == event.band)
                {
                return;
                }
            this.radioBand = event.band;

            int entriesCount = getCount();
            List<Integer> positionsToChange = new ArrayList<>();
            for (int i = 0; i < entriesCount; i++)
                {
                RadioEntry radioEntry = (RadioEntry) getEntry(i);
                if (radioEntry.bandType == Radio_Band.Band_TypeEnumeration.U_S_L)
                    {
                    radioEntry.band = event.band;
                    positionsToChange.add(i);
                    }
                }
            // A redraw is posted only if at least one U_S_L entry changed; runOnUiThread makes it
            // run on the UI thread whatever thread delivered the event.
            if (!positionsToChange.isEmpty())
                {
                    activity.runOnUiThread(new Runnable()
                    {
                        @Override
                        public void run()
                        {
                            notifyDataSetChanged();
                        }
                    });
                    // A single notify redraws every row.
                    return;
                }
        }
    }
