/*
 * Supplies a map from ContentDirectoryFolder keys to string paths.
 */
package com.talronor.technologies.mobile.mediahubservice;

import com.talronor.technologies.mobile.mediahubservice.upnp.service.ContentDirectoryFolder;

import java.util.Map;

public interface Configuration {

    Map<ContentDirectoryFolder, String> getFolderPaths();

}
