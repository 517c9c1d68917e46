/*
 * Tutorial dialog whose formatText returns the tutorial text unchanged.
 */
package de.daldazo.mediacontrol.preferences;

import de.daldazo.mediacontrol.common.preferences.AbstractTutorialDialogFragment;

public class TutorialDialogFragment extends AbstractTutorialDialogFragment {

    @Override
    public String formatText(String text) {
        return text;
    }

}
