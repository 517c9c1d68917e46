/*
 * Extends the identity event with two integer fields, a mode and a connection status, stored
 * unchecked next to the inherited name and avatar.
 */
package de.daldazo.mediacontrol.mhservice.event;

public class LocalDeviceIdentityExtChangedEvent extends LocalDeviceIdentityChangedEvent {

    public int mMode;
    public int mMirrorLinkConnectionStatus;

    @Override
    public String toString() {
        // Writes out the parent's two fields itself rather than calling super.toString(), then
        // appends the two integers.
        return "LocalDeviceIdentityChangedEvent{" +
                "mName='" + mName + '\'' +
                ", mAvatarId='" + mAvatarId + '\'' +
                ", mMode=" + mMode +
                ", mMirrorLinkConnectionStatus=" + mMirrorLinkConnectionStatus +
                '}';
    }

    /**
     * Name and avatar go to the parent constructor before the two integers are set.
     */
    public LocalDeviceIdentityExtChangedEvent(String name, String avatarId, int mode, int mirrorLinkConnectionStatus) {
        super(name, avatarId);
        this.mMode = mode;
        this.mMirrorLinkConnectionStatus = mirrorLinkConnectionStatus;
    }
}
