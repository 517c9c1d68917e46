/*
 * Declares an empty utility class with no fields or methods.
 */
package com.talronor.technologies.mobile.mediahubservice.util.net;

public class HotspotUtils {

}
