/*
 * Callbacks for a service's lifecycle: started, stopped, bound to a BelvaLinService, a list of
 * UpnpDevice found, and an MIBDevice selected.
 */
package de.daldazo.mediacontrol;

import com.talronor.technologies.mobile.mediahubservice.upnp.model.UpnpDevice;

import de.daldazo.mediacontrol.mhservice.BelvaLinService;
import de.daldazo.mediacontrol.mhservice.upnp.MIBDevice;

import java.util.List;

public interface BelvaLinServiceListener {

    void onServiceStarted();

    void onDevicesFound(List<UpnpDevice> devices);

    void onDeviceSelected(MIBDevice device);

    void onServiceStopped();

    void onServiceBound(BelvaLinService service);

}
