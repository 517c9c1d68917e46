package de.daldazo.mediacontrol.mhservice.connection;

/**
 * What a head unit announces in its service beacon: its platform (type), its software version and
 * the address of its SAI server (a "socket://host:port" URL the vehicle connection opens).
 */
public class ServiceBeaconData {

    public final ServiceType type;
    public final BeaconVersion version;
    public final String address;

    public ServiceBeaconData(ServiceType type, BeaconVersion version, String address) {
        this.type = type;
        this.version = version;
        this.address = address;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof ServiceBeaconData)) {
            return false;
        }
        ServiceBeaconData other = (ServiceBeaconData) o;
        return type == other.type && version.equals(other.version) && address.equals(other.address);
    }

    @Override
    public int hashCode() {
        return (type.hashCode() * 31 + version.hashCode()) * 31 + address.hashCode();
    }

    @Override
    public String toString() {
        return "ServiceBeaconData{type=" + type + ", version=" + version + ", address=" + address + '}';
    }
}
