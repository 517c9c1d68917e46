/*
 * Empty interface: it declares no members, so implementing it adds nothing.
 */
package de.daldazo.mediacontrol;

public interface AppCenterConfig {
}
