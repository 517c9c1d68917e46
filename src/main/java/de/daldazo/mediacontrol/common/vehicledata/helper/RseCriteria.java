/*
 * Defines list entries for switching source and for changing between database and folder views,
 * including entries for views that are not supported. It uses the same title, alternate-title and
 * key layout as FilterCriteria, and criteriaByKey gives the key-to-constant lookup used by the
 * display-name resolver.
 */
package de.daldazo.mediacontrol.common.vehicledata.helper;

import de.daldazo.mediacontrol.R;

import java.util.HashMap;
import java.util.Map;

public enum RseCriteria {
    SWITCH_TO_SOURCE(R.string.MEDIA_LIST_Default_LI_SwitchSource, "rseCriteria.SwitchSource"),

    SHOW_DATABASE_VIEW(R.string.MEDIA_LIST_Default_LI_ChangeToDatabaseView, R.string.MEDIA_LIST_Default_LI_SmartphoneChangeToDatabaseView, "rseCriteria.ChangeToDatabaseView"),

    SHOW_FOLDER_VIEW(R.string.MEDIA_LIST_Default_LI_ChangeToFolderView, R.string.MEDIA_LIST_Default_LI_SmartphoneChangeToFolderView, "rseCriteria.ChangeToFolderView"),

    SHOW_DATABASE_VIEW_NOT_SUPPORTED(R.string.MEDIA_LIST_Default_LI_DatabaseViewNotSupported, R.string.MEDIA_LIST_Default_LI_SmartphoneDatabaseViewNotSupported, "rseCriteria.ChangeToDatabaseViewNotSupported"),

    SHOW_FOLDER_VIEW_NOT_SUPPORTED(R.string.MEDIA_LIST_Default_LI_FolderViewNotSupported, R.string.MEDIA_LIST_Default_LI_SmartphoneFolderViewNotSupported, "rseCriteria.ChangeToFolderViewNotSupported");

    public final int titleResId;
    public final int smartphoneTitleResId;
    public final String key;

    /**
     * Filled in the static block below from values(); get returns null for an unknown key.
     */
    public static final Map<String, RseCriteria> criteriaByKey;

    static {
        criteriaByKey = new HashMap<String, RseCriteria>();

        for (RseCriteria key : RseCriteria.values()) {
            criteriaByKey.put(key.key, key);
        }
    }

    private RseCriteria(final int titleResId, final int smartphoneTitleResId, final String key) {
        this.titleResId = titleResId;
        this.smartphoneTitleResId = smartphoneTitleResId;
        this.key = key;
    }

    /**
     * Two-argument form stores -1 as the alternate title; only SWITCH_TO_SOURCE uses it.
     */
    private RseCriteria(final int titleResId, final String key) {
        this.titleResId = titleResId;
        this.smartphoneTitleResId = -1;
        this.key = key;
    }

    /**
     * True only when the given string equals this constant's key exactly; a null argument gives
     * false, since String.equals returns false for null.
     */
    public boolean matchesKey(String key) {
        return this.key.equals(key);
    }
}
