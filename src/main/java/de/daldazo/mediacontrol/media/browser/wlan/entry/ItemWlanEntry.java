/*
 * Wraps a DIDL container or item from a media server browse as a browser list entry keyed by the
 * DIDL object id. Each constructor fixes the entry type, records the device UDN, picks a drawable
 * by testing the DIDL class hierarchy, and sets the playable flag. Items also keep their
 * play-container URI and the UDN of the media-server device. Title, icon binding and playability
 * then read this fixed state together with the content format of the object's first resource,
 * checked against supportedFormats. Sorting is delegated to DidlObjectComparator.
 */
package de.daldazo.mediacontrol.media.browser.wlan.entry;

import android.view.View;
import android.widget.ImageView;

import com.talronor.technologies.mobile.mediahubservice.upnp.UpnpTypes;
import com.talronor.technologies.mobile.mediahubservice.upnp.model.media.AbstractDidlObject;
import com.talronor.technologies.mobile.mediahubservice.upnp.model.media.DidlContainer;
import com.talronor.technologies.mobile.mediahubservice.upnp.model.media.DidlContainerClass;
import com.talronor.technologies.mobile.mediahubservice.upnp.model.media.DidlItem;
import com.talronor.technologies.mobile.mediahubservice.upnp.model.media.DidlItemClass;

import de.daldazo.mediacontrol.R;
import de.daldazo.mediacontrol.media.localmode.adapter.util.DidlObjectComparator;
import de.daldazo.mediacontrol.media.localmode.utils.DidlContainerTranslationHelper;

import java.util.Arrays;
import java.util.List;

import org.jupnp.model.types.UDN;
import org.jupnp.support.model.Res;

public class ItemWlanEntry extends WlanEntry implements Comparable {

    public final AbstractDidlObject<?> didlObject;
    /**
     * Set only by the item constructor, to the play-container URI; it stays null for containers.
     */
    public String extraInfo = null;
    public final int iconResId;
    /**
     * Filled only for items; containers leave serviceUdn null.
     */
    public UDN serviceUdn;
    public UDN deviceUdn;
    /**
     * Written only by the constructors; isPlayable combines it with the resource format check.
     */
    public boolean playable = false;
    /**
     * Content formats matched by isUnsupportedFormat. Arrays.asList returns a fixed-size list, so
     * entries can be replaced but not added or removed.
     */
    public List<String> supportedFormats = Arrays.asList("audio/wav", "audio/x-wav");

    public ItemWlanEntry(DidlContainer didlContainer) {
        super(Type.CONTAINER, didlContainer.getId());
        didlObject = didlContainer;
        deviceUdn = didlContainer.device.udn;
        // Parent id "0" is the content directory root, so an album container directly under the
        // root stays unplayable. The parent id must not be null or this call throws.
        boolean isRoot = didlContainer.getParentId().equals("0");

        int iconId;
        // Album-like containers are the only containers that can become playable; unknown classes
        // fall back to the title icon.
        // The classes are hierarchical: ALBUM covers music albums and compilations, GENRE the
        // genre lists, PERSON the artists and contributors.
        DidlContainerClass containerClass = didlContainer.containerClass;
        // The checks run in order and the first match wins, so a class under two branches gets the
        // earlier icon.
        if (containerClass.isSubclassOf(DidlContainerClass.ALBUM)) {
            iconId = R.drawable.album;
            playable = !isRoot;
        } else if (containerClass.isSubclassOf(DidlContainerClass.GENRE)) {
            iconId = R.drawable.genre;
        } else if (containerClass.isSubclassOf(DidlContainerClass.PERSON)) {
            iconId = R.drawable.artist;
        } else if (containerClass.isSubclassOf(DidlContainerClass.VW_VIDEOS)) {
            iconId = R.drawable.movie;
        } else {
            iconId = R.drawable.title;
        }
        iconResId = iconId;
    }

    public ItemWlanEntry(DidlItem didlItem) {
        super(Type.MEDIA_ITEM, didlItem.getId());
        didlObject = didlItem;
        extraInfo = didlItem.getPlayContainerUri();
        deviceUdn = didlItem.device.udn;
        // The found device's udn is read directly, so a device of the MEDIA_SERVER type must be
        // found for every item.
        serviceUdn = didlItem.device.findDevice(UpnpTypes.MEDIA_SERVER).udn;

        int iconId;
        // Only audio classes set playable; video classes get the movie icon but stay unplayable.
        // AUDIO covers music tracks and programs, VIDEO movies, programs and music video clips.
        if (didlItem.itemClass.isSubclassOf(DidlItemClass.AUDIO)) {
            iconId = R.drawable.title;
            playable = true;
        } else if (didlItem.itemClass.isSubclassOf(DidlItemClass.VIDEO)) {
            iconId = R.drawable.movie;
        } else {
            iconId = R.drawable.title;
        }
        iconResId = iconId;
    }

    @Override
    public boolean isPlayable() {
        return playable && isUnsupportedFormat();
    }

    @Override
    public String getTitle() {
        // Containers get a display title from DidlContainerTranslationHelper; items use the raw
        // DIDL title.
        if (didlObject instanceof DidlContainer) {
            return DidlContainerTranslationHelper.instance.getDisplayTitle((DidlContainer) didlObject);
        } else {
            return didlObject.getTitle();
        }
    }

    @Override
    public void bindIcon(ImageView imageView) {
        // Devices and containers always show the icon picked in the constructor.
        if (type != Type.MEDIA_ITEM) {
            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(iconResId);
        } else {
            if (isUnsupportedFormat()) {
                imageView.setVisibility(View.GONE);
            } else {
                imageView.setVisibility(View.VISIBLE);
                imageView.setImageResource(R.drawable.title_damaged);
            }
        }
    }

    public boolean isUnsupportedFormat() {
        // Only the first resource is inspected. With no resource the method returns false, so the
        // entry does not count as unsupported.
        Res res = didlObject.clingObject.getFirstResource();
        if (res == null) {
            return false;
        } else {
            // Example: a first resource whose content format is "audio/wav" is in
            // supportedFormats, so this returns false.
            return !supportedFormats.contains(res.getProtocolInfo().getContentFormat());
        }
    }

    @Override
    public int compareTo(Object another) {
        if (another instanceof ItemWlanEntry) {
            // A new comparator is built for each call, and the ordering is whatever
            // DidlObjectComparator defines for the two DIDL objects.
            DidlObjectComparator comparator = new DidlObjectComparator();
            return comparator.compare(didlObject, ((ItemWlanEntry)another).didlObject);
        }
        else return -1;
    }

    @Override
    public int getIconResId() {
        return iconResId;
    }

}
