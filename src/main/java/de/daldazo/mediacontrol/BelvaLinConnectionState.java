/*
 * Holds a final online flag and a BelvaLinFeaturesMatrix, both set once in the constructor;
 * toString prints both fields.
 */
package de.daldazo.mediacontrol;

public class BelvaLinConnectionState {

	public final boolean online;
	public final BelvaLinFeaturesMatrix features;

	public BelvaLinConnectionState(boolean online, BelvaLinFeaturesMatrix features) {
		this.online = online;
		this.features = features;
	}

	@Override
	public String toString() {
		return "BelvaLinConnectionState{" +
				"online=" + online +
				", features=" + features +
				'}';
	}
}
