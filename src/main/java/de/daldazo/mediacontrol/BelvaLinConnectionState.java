package de.daldazo.mediacontrol;

/**
 * Immutable snapshot pairing the online flag with its feature matrix. Both fields are final.
 */
public class BelvaLinConnectionState {

	public final boolean mOnline;
	public final BelvaLinFeaturesMatrix mFeatures;

	public BelvaLinConnectionState(boolean online, BelvaLinFeaturesMatrix features) {
		mOnline = online;
		mFeatures = features;
	}

	@Override
	public String toString() {
		return "BelvaLinConnectionState{" +
				"mOnline=" + mOnline +
				", mFeatures=" + mFeatures +
				'}';
	}
}
