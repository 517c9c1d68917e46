/*
 * Declares no methods, so implementing it adds no contract.
 */
package de.daldazo.mediacontrol.mhservice.adapter;

public interface MediaPlayerAdapterFactory {
}
