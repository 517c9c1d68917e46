package de.daldazo.mediacontrol;

/**
 * attach receives the activity. dispose takes no argument and releases what attach set up.
 */
public interface MainActivityGenericPresenter {

    /**
     * Attaches the presenter to the given activity.
     *
     * @param theView The activity.
     */
    void attach(MainActivity theView);

    void dispose();
}
