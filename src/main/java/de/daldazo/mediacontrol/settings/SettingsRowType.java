package de.daldazo.mediacontrol.settings;

// holds a unique numerical id for each settings row
// the order attribute field is used by SettingsBuilder to order the rows according to this list when they are inflated
public enum SettingsRowType {
    TUTORIAL(1),
    BROWSER(2),
    SETTINGS_LABEL(3),
    BALANCE_FADER(5),
    /**
     * Declaration order is not display order: RECONNECT (4) shows before BALANCE_FADER (5).
     */
    RECONNECT(4),
    AUTO_STANDBY(6),
    PROFILE(7),
    ABOUT_LABEL(8),
    LEGAL_NOTICE(9),
    LICENCES(10),
    TERMS_OF_SERVICE(11),
    PRIVACY_POLICY(12),
    SAFETY_INSTRUCTIONS(13);

    /**
     * Must stay unique, because equal values collapse into one builder entry.
     */
    public int order;

    // used to set the desired order
    SettingsRowType(int order) {
        this.order = order;
    }
}
