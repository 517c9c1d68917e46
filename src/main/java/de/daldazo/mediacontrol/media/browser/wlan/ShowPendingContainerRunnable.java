/*
 * Switches the WLAN browser to its pending container: it selects that container's device by UDN,
 * makes the container the root, then redraws the entries and the back button.
 */
package de.daldazo.mediacontrol.media.browser.wlan;

public class ShowPendingContainerRunnable implements Runnable {
    public final WlanModel model;

    public ShowPendingContainerRunnable(WlanModel model) {
        this.model = model;
    }

    @Override
    public void run() {
        // pendingContainer must be set, with its device root, or this line throws a
        // NullPointerException.
        this.model.selectDevice(this.model.pendingContainer.device.root.udn.getIdentifierString());
        this.model.rootContainer = this.model.pendingContainer;
        this.model.displayEntries();
        this.model.browserController.updateBackVisibility();
    }
}
