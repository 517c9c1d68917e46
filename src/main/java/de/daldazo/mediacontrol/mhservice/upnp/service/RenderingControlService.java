/*
 * Adapts jUPnP's audio rendering control to a RenderingControlVolumeController, with one instance,
 * ID 0, and only the Master channel. Get and set calls check the instance ID and then read or
 * write the controller; the channel name is never consulted. Controller changes come back through
 * the listener callback, which gathers the current state into LastChange and fires it.
 */
package de.daldazo.mediacontrol.mhservice.upnp.service;

import android.util.AndroidRuntimeException;

import de.daldazo.mediacontrol.mhservice.upnp.renderingcontrol.RenderingControlVolumeController;
import de.daldazo.mediacontrol.mhservice.upnp.renderingcontrol.RenderingControlVolumeControllerListener;

import org.jupnp.model.types.UDAServiceType;
import org.jupnp.model.types.UnsignedIntegerFourBytes;
import org.jupnp.model.types.UnsignedIntegerTwoBytes;
import org.jupnp.support.lastchange.LastChange;
import org.jupnp.support.model.Channel;
import org.jupnp.support.renderingcontrol.AbstractAudioRenderingControl;
import org.jupnp.support.renderingcontrol.RenderingControlErrorCode;
import org.jupnp.support.renderingcontrol.RenderingControlException;

/**
 * UPnP service allowing to set the output volume and mute
 * Implementation based on Cling {@link org.jupnp.support.renderingcontrol.AbstractAudioRenderingControl}.
 */
public class RenderingControlService extends AbstractAudioRenderingControl implements RenderingControlVolumeControllerListener {

    /**
     * Service name and version.
     */
    public static final UDAServiceType UDA_SERVICE_TYPE = new UDAServiceType("RenderingControl");
    public static final String SERVICE_NAME = "RenderingControl";
    private static final String TAG = RenderingControlService.class.getSimpleName();
    /**
     * Holds the actual volume and mute; this service keeps no copy of them.
     */
    private RenderingControlVolumeController mVolumeController;
    public static final String VARIABLE_A_ARG_TYPE_INSTANCE_ID = "A_ARG_TYPE_InstanceID";

    /**
     * Default instance ID - 0 expected.
     **/
    public static final UnsignedIntegerFourBytes VARIABLE_A_ARG_TYPE_INSTANCE_ID_VALUE_DEFAULT = new UnsignedIntegerFourBytes(0);

    /**
     * Registers as a listener, so controller changes reach
     * onRenderingControlVolumeControllerStateChanged; the controller must not be null.
     */
    public RenderingControlService(RenderingControlVolumeController volumeController) {
        super();

        mVolumeController = volumeController;
        mVolumeController.addListener(this);
    }

    private void checkInstanceID(UnsignedIntegerFourBytes instanceID) throws RenderingControlException {
        // Any ID other than 0, for example 1, fails with INVALID_INSTANCE_ID before the controller
        // is touched.
        if (!instanceID.equals(VARIABLE_A_ARG_TYPE_INSTANCE_ID_VALUE_DEFAULT)) {
            throw new RenderingControlException(RenderingControlErrorCode.INVALID_INSTANCE_ID);
        }
    }

    @Override
    public Channel[] getCurrentChannels() {
        // Only Master is advertised, and the channelName arguments below are not checked against
        // it.
        return new Channel[]{Channel.Master};
    }

    @Override
    public UnsignedIntegerFourBytes[] getCurrentInstanceIds() {
        return new UnsignedIntegerFourBytes[]{VARIABLE_A_ARG_TYPE_INSTANCE_ID_VALUE_DEFAULT};
    }

    @Override
    public boolean getMute(UnsignedIntegerFourBytes instanceID, String channelName) throws RenderingControlException {
        checkInstanceID(instanceID);
        return mVolumeController.isMuted();
    }

    @Override
    public UnsignedIntegerTwoBytes getVolume(UnsignedIntegerFourBytes instanceID, String channelName) throws RenderingControlException {
        checkInstanceID(instanceID);
        // The controller's value is cast to int, then wrapped as a two-byte unsigned value for the
        // reply.
        return new UnsignedIntegerTwoBytes((int) mVolumeController.getVolume());
    }

    @Override
    public void setMute(UnsignedIntegerFourBytes instanceID, String channelName, boolean desiredMute) throws RenderingControlException {
        checkInstanceID(instanceID);

        mVolumeController.setMute(desiredMute);
    }

    @Override
    public void setVolume(UnsignedIntegerFourBytes instanceID, String channelName, UnsignedIntegerTwoBytes desiredVolume) throws RenderingControlException {
        checkInstanceID(instanceID);

        // The unsigned value is passed on as a Long; any range check is up to the controller.
        mVolumeController.setVolume(desiredVolume.getValue());
    }

    @Override
    public void onRenderingControlVolumeControllerStateChanged() throws RenderingControlException {
        appendLastChange();
    }

    private void appendLastChange() throws RenderingControlException {
        LastChange lastChange = getLastChange();
        try {
            // appendCurrentState reads state through this service's own getters for instance 0,
            // which pass checkInstanceID.
            appendCurrentState(lastChange, VARIABLE_A_ARG_TYPE_INSTANCE_ID_VALUE_DEFAULT);
        }
        catch (AndroidRuntimeException e) {
            throw new RenderingControlException(-1, "UNKNOW EXCEPTION: ", e);
        }

        catch (Exception ex) {
            // A RenderingControlException is rethrown unchanged; any other exception is wrapped
            // with code -1.
            if(ex instanceof RenderingControlException) {
                throw ((RenderingControlException)ex);
            }
            else {
                throw new RenderingControlException(-1, "UNKNOW EXCEPTION: ", ex);
            }
        }

        // Reached only when the append succeeded, so a failed snapshot never fires a partial
        // LastChange.
        lastChange.fire(getPropertyChangeSupport());
    }
}
