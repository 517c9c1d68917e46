package de.daldazo.mediacontrol.common.extension;

/**
 * Told once the extension content provider (tutorial videos, radio-logo database) has been looked
 * up, whether it is installed or not.
 */
public interface ContentProviderInitializedListener {

    void onContentProviderInitialized();
}
