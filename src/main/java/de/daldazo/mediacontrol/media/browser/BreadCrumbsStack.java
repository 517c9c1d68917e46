/*
 * Holds the browser's breadcrumb trail as an ordered list, root crumb first. Each reset method
 * clears the trail and rebuilds it: a media root crumb, a radio root followed by a web-radio path,
 * or a radio root followed by one band crumb. bandType is set from outside and copied only into
 * USL band crumbs.
 */
package de.daldazo.mediacontrol.media.browser;

import androidx.appcompat.app.AppCompatActivity;

import de.daldazo.mediacontrol.media.browser.breadcrumbs.BreadCrumb;
import de.daldazo.mediacontrol.media.browser.entry.MediaEntry;
import de.daldazo.mediacontrol.media.browser.entry.RadioEntry;
import de.daldazo.mediacontrol.media.browser.entry.WebRadioEntry;
import de.tellero.sai.Radio_Band;

import java.util.ArrayList;
import java.util.List;

public class BreadCrumbsStack {


    public final String tag = this.getClass().getSimpleName();
    public List<BreadCrumb> crumbs = new ArrayList<>();
    public BrowserController browserController;
    public Radio_Band.Band_TypeEnumeration bandType;

    public BreadCrumbsStack(BrowserController browserController) {
        this.browserController = browserController;
    }

    public void resetToMediaRoot(AppCompatActivity appCompatActivity) {
        crumbs.clear();
        // The media root crumb is built with null arguments apart from the activity.
        crumbs.add(new MediaEntry(null, appCompatActivity, null));
    }

    public void resetToWebRadio(AppCompatActivity appCompatActivity, List<WebRadioEntry> pathNames) {
        crumbs.clear();
        new Radio_Band().setBand(Radio_Band.Band_TypeEnumeration.WEB);
        crumbs.add(new RadioEntry(null, appCompatActivity));
        // Path entries follow the radio root in the given order, so index 0 stays the root.
        crumbs.addAll(pathNames);
    }

    public void resetToRadioBand(AppCompatActivity appCompatActivity, Radio_Band band) {
        crumbs.clear();
        crumbs.add(new RadioEntry(null, appCompatActivity));
        RadioEntry radioEntry = new RadioEntry(band, appCompatActivity);
        // Only a USL band crumb receives the stored bandType; a null band or one without a band
        // value keeps the crumb's default.
        if (band != null && band.hasBand()) {
            if (band.getBand() == Radio_Band.Band_TypeEnumeration.U_S_L) {
                radioEntry.bandType = bandType;
            }
        }
        crumbs.add(radioEntry);
    }
}
