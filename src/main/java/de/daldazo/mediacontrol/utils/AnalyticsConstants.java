/*
 * Parameter-map keys under which AnalyticsUtils stores event, tenant, locale and version values.
 */
package de.daldazo.mediacontrol.utils;

public interface AnalyticsConstants {

	String EVENT = "dl.event.event3";
	String TENANT = "dl.page.pageInfo.tennentid";
	String COUNTRY = "dl.page.attributes.country";
	String LANGUAGE = "dl.page.attributes.language";
	String VERSION = "dl.page.attributes.applicationid";
    
}
