/*
 * Turns a criterion key into the text to display. It looks the key up first among FilterCriteria,
 * then among RseCriteria, then checks one hardcoded case, and otherwise returns the key itself.
 */
package de.daldazo.mediacontrol.common.vehicledata.helper;

import android.content.Context;

import de.daldazo.mediacontrol.R;

public final class SaiStringConverterHelper {
    public static String resolveDisplayName(Context context, String criteriaString, boolean smartphoneEnvironment) {
        int stringResId;

        if (criteriaString == null) {
            return null;
        }

        if (FilterCriteria.criteriaByKey.containsKey(criteriaString)) {
            FilterCriteria filterCriteria = FilterCriteria.criteriaByKey.get(criteriaString);

            // With smartphoneEnvironment true this takes titleResId; with false it takes
            // smartphoneTitleResId, and the -1 stored for constants without one falls back to
            // titleResId. For example, PLAYLISTS with false gets -1, which then becomes its title
            // resource.
            stringResId = smartphoneEnvironment ? filterCriteria.titleResId : filterCriteria.smartphoneTitleResId;
            if (stringResId < 0) {
                stringResId = filterCriteria.titleResId;
            }
        }
        else if (RseCriteria.criteriaByKey.containsKey(criteriaString)) {
            RseCriteria rseCriteria = RseCriteria.criteriaByKey.get(criteriaString);

            stringResId = smartphoneEnvironment ? rseCriteria.titleResId : rseCriteria.smartphoneTitleResId;
            if (stringResId < 0) {
                stringResId = rseCriteria.titleResId;
            }
        }
        else {
            // check for special cases / hardcoded strings
            if ("cdda.track".equals(criteriaString)) {
                return context.getString(R.string.MEDIA_LIST_Default_LI_Title);
            }

            // Unknown keys pass through unchanged, so plain text given here is shown as is.
            return criteriaString;
        }

        return context.getString(stringResId);
    }
}
