/*
 * Holds the settings for one connection: a required address, a heartbeat flag and a heartbeat
 * interval. The constructor sets the heartbeat off with an interval of 10. In toString, the
 * reconnect delay of 10, the connect timeout of 0 and the blocking flag of true are fixed
 * literals, not fields.
 */
package de.dravozo;

public class ConnectionConfiguration {

    public final String address;
    public int heartbeatInterval;
    public boolean useHeartbeat;




    @Override
    public String toString() {
        return "[ConnectionConfiguration to address: " + this.address + "\nreconnectDelay: " + 10 + "\nheartbeatInterval"
                + this.heartbeatInterval + "\nconnectTimeout"
                + 0 + "\nblockingConnect"
                + true + "\nUseHeartbeat"
                + this.useHeartbeat + "]";
    }


    public ConnectionConfiguration(String address) {
        // A null address is rejected at construction, so address, which is final, is never null
        // afterwards.
        if (address == null) {
            throw new IllegalArgumentException("The parameter address must not be null!");
        } else {
            this.address = address;
            this.useHeartbeat = false;
            this.heartbeatInterval = 10;
        }
    }
}
