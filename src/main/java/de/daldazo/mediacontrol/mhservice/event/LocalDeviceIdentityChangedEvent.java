/*
 * Event carrying the local device's name and avatar id. The constructor takes the name first,
 * although the fields are declared avatar first.
 */
package de.daldazo.mediacontrol.mhservice.event;

public class LocalDeviceIdentityChangedEvent implements BelvaLinEvent {

    public String mAvatarId;
    public String mName;

    public LocalDeviceIdentityChangedEvent(String name, String avatarId) {
        mName = name;
        mAvatarId = avatarId;
    }

    @Override
    public String toString() {
        return "LocalDeviceIdentityChangedEvent{" +
                "mName='" + mName + '\'' +
                ", mAvatarId='" + mAvatarId + '\'' +
                '}';
    }
}
