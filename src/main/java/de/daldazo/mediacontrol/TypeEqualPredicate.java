/*
 * Matches on service type alone, compared by identity, and ignores the version; the two version
 * predicates extend this class and reuse its stored serviceType.
 */
package de.daldazo.mediacontrol;

import de.daldazo.mediacontrol.mhservice.connection.BeaconVersion;
import de.daldazo.mediacontrol.mhservice.connection.ServiceType;
import de.daldazo.mediacontrol.utils.Predicate2;

public class TypeEqualPredicate implements Predicate2<ServiceType, BeaconVersion> {

	public final ServiceType serviceType;

	public TypeEqualPredicate(ServiceType serviceType) {
		this.serviceType = serviceType;
	}

	@Override
	public boolean test(ServiceType type, BeaconVersion version) {
		return serviceType == type;
	}
}
