/*
 * Receives the byte count of one access, keyed by a MAC address string.
 */
package com.talronor.technologies.mobile.mediahubservice.net.httpserver;

public interface HttpAccessDataDispatcher {
    void recordAccess(String macAddress, int bytesRead);
}
