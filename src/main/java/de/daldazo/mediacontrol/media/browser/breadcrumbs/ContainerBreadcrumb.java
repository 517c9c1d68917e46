package de.daldazo.mediacontrol.media.browser.breadcrumbs;

import com.talronor.technologies.mobile.mediahubservice.upnp.model.media.DidlContainer;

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
        // NullPointerException in this switch.
        switch (container.containerClass) {
            case VW_VIDEOS:
                return R.drawable.movie;
            case ALBUM:
            case MUSIC_ALBUM:
            case PHOTO_ALBUM:
                return R.drawable.album;
            case PERSON:
            case MUSIC_ARTIST:
                return R.drawable.artist;
            case GENRE:
            case MUSIC_GENRE:
            case MOVIE_GENRE:
                return R.drawable.genre;
            default:
                return R.drawable.title;
        }
    }

    @Override
    public String getTitle() {
        // The display text comes from the translation helper, not the raw container title.
        return DidlContainerTranslationHelper.INSTANCE.getDisplayTitle(container);
    }

    public ContainerBreadcrumb(DidlContainer container) {
        this.container = container;
    }
}
