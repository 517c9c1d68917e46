/*
 * Fills params once in the constructor, reading country and language from the default locale at
 * that moment. A later locale change therefore shows up only in a newly created instance.
 */
package de.daldazo.mediacontrol.utils;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class AnalyticsUtils {
	
	public final Map<String, Object> params = new HashMap<>();
	
	public AnalyticsUtils() {
		params.put(AnalyticsConstants.EVENT, "event3");
		params.put(AnalyticsConstants.TENANT, "VWAppMediaControl-" + Locale.getDefault().getCountry() + "-" + Locale.getDefault().getLanguage());
		params.put(AnalyticsConstants.COUNTRY, Locale.getDefault().getCountry());
		params.put(AnalyticsConstants.VERSION, "VWAppMediaControl");
		params.put(AnalyticsConstants.LANGUAGE, Locale.getDefault().getLanguage());
	}
	
	public void track(){
	}
	
}
