/*
 * Checks that BelvaLinFeaturesMatrix.of picks feature sets by platform and version. MIB_STD up to
 * 4.1 maps to one shared constant without the device query service. Version 5.9 has that service
 * and no update demand. Version 6.0 and an unknown platform demand an app update, and MIB_NONE has
 * no features.
 */
package de.daldazo.mediacontrol;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import de.daldazo.mediacontrol.mhservice.connection.BeaconVersion;
import de.daldazo.mediacontrol.mhservice.connection.ServiceType;

import org.junit.Test;

public class BelvaLinFeaturesMatrixTest {

    @Test
    public void answersFeaturesByPlatformAndVersion() {
        BelvaLinFeaturesMatrix old = BelvaLinFeaturesMatrix.of(ServiceType.MIB_STD, new BeaconVersion(4, 1));
        BelvaLinFeaturesMatrix current = BelvaLinFeaturesMatrix.of(ServiceType.MIB_STD, new BeaconVersion(5, 9));

        // Versions 3.7 and 4.1 both return the very same constant, MIB_STD_LE41, so assertSame is
        // used.
        assertSame(BelvaLinFeaturesMatrix.MIB_STD_LE41, BelvaLinFeaturesMatrix.of(ServiceType.MIB_STD, new BeaconVersion(3, 7)));
        assertSame(BelvaLinFeaturesMatrix.MIB_STD_LE41, old);
        assertFalse(old.features.contains(BelvaLinFeaturesMatrix.Feature.DEVICE_QUERY_SERVICE));
        assertTrue(old.features.contains(BelvaLinFeaturesMatrix.Feature.UPNP_ON));
        assertTrue(current.features.contains(BelvaLinFeaturesMatrix.Feature.DEVICE_QUERY_SERVICE));
        assertFalse(current.features.contains(BelvaLinFeaturesMatrix.Feature.APP_NEEDS_UPDATE));
        // Going from 5.9 to 6.0 turns APP_NEEDS_UPDATE on; the UNKNOWN platform has it even at
        // 1.0.
        assertTrue(BelvaLinFeaturesMatrix.of(ServiceType.MIB_STD, new BeaconVersion(6, 0)).features
                .contains(BelvaLinFeaturesMatrix.Feature.APP_NEEDS_UPDATE));
        assertTrue(BelvaLinFeaturesMatrix.of(ServiceType.UNKNOWN, new BeaconVersion(1, 0)).features
                .contains(BelvaLinFeaturesMatrix.Feature.APP_NEEDS_UPDATE));
        assertTrue(BelvaLinFeaturesMatrix.MIB_NONE.features.isEmpty());
    }
}
