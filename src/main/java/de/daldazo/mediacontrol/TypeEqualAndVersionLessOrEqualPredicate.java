/*
 * True when the service type is the same object (==) and the version is at most the stored one,
 * comparing major first and minor only on a major tie; for example, limit 2.3 accepts 2.3 and 1.9
 * but rejects 2.4 and 3.0.
 */
package de.daldazo.mediacontrol;

import de.daldazo.mediacontrol.mhservice.connection.BeaconVersion;
import de.daldazo.mediacontrol.mhservice.connection.ServiceType;
import de.daldazo.mediacontrol.utils.Predicate2;

public class TypeEqualAndVersionLessOrEqualPredicate extends TypeEqualPredicate implements Predicate2<ServiceType, BeaconVersion> {

	public final BeaconVersion beaconVersion;

	public TypeEqualAndVersionLessOrEqualPredicate(ServiceType serviceType, BeaconVersion beaconVersion) {
		super(serviceType);
		this.beaconVersion = beaconVersion;
	}

	@Override
	public boolean test(ServiceType type, BeaconVersion version) {
		if (serviceType == type) {
			int major = version.major;
			int minor = version.minor;
			return !(major > beaconVersion.major || (major == beaconVersion.major && minor > beaconVersion.minor));
		}
		return false;
	}
}
