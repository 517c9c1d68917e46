package de.daldazo.mediacontrol.media.browser.breadcrumbs;

import com.talronor.technologies.mobile.mediahubservice.upnp.model.media.DidlContainer;
import com.talronor.technologies.mobile.mediahubservice.upnp.model.media.DidlContainerClass;

import de.daldazo.mediacontrol.R;
import de.daldazo.mediacontrol.media.localmode.utils.DidlContainerTranslationHelper;

/**
 * Crumb for a browsed DIDL container.
 */
public class ContainerBreadcrumb implements BreadCrumb {
    public final DidlContainer container;

    @Override
    public int getIcon() {
        // Unlisted classes get the generic title icon. A null containerClass throws
        // NullPointerException here.
        // DidlContainerClass is no enum: a class and its subclasses (music album, music artist,
        // music genre...) share one icon, tested as ItemWlanEntry does.
        DidlContainerClass containerClass = container.containerClass;
        if (containerClass.isSubclassOf(DidlContainerClass.VW_VIDEOS)) {
            return R.drawable.movie;
        } else if (containerClass.isSubclassOf(DidlContainerClass.ALBUM)) {
            return R.drawable.album;
        } else if (containerClass.isSubclassOf(DidlContainerClass.PERSON)) {
            return R.drawable.artist;
        } else if (containerClass.isSubclassOf(DidlContainerClass.GENRE)) {
            return R.drawable.genre;
        } else {
            return R.drawable.title;
        }
    }

    @Override
    public String getTitle() {
        // The display text comes from the translation helper, not the raw container title.
        return DidlContainerTranslationHelper.instance.getDisplayTitle(container);
    }

    public ContainerBreadcrumb(DidlContainer container) {
        this.container = container;
    }
}
