package de.daldazo.mediacontrol.common.preferences;

/**
 * This Interface is used to notify other classes about a dialog's dismiss.
 */
public interface DialogDismissListener {

    /**
     * Implement this method to react on the dialog dismiss.
     */
    void onDismiss();
}
