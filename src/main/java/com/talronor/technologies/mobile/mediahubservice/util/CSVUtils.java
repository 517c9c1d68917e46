/*
 * Declares an empty utility class with no fields or methods.
 */
package com.talronor.technologies.mobile.mediahubservice.util;

public class CSVUtils {

}
