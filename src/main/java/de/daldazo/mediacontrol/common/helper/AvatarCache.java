package de.daldazo.mediacontrol.common.helper;

import de.daldazo.mediacontrol.common.activity.RseActivity;

import org.jupnp.model.types.UDN;

import java.util.HashMap;
import java.util.Map;

/**
 * The avatar ids of the devices in the playlist, by device UDN, shared by the playlist screens.
 * Readers lock on the cache itself.
 */
public class AvatarCache {

    /**
     * The activity that shows the playlist, or null while no playlist is shown.
     */
    public RseActivity activity;

    /**
     * The avatar id (a decimal number as text) of each known device.
     */
    public final Map<UDN, String> avatarIndices = new HashMap<>();
}
