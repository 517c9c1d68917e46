/*
 * Declares an empty final class with no members.
 */
package de.daldazo.mediacontrol.common.config;

public final class LastFmServiceConfig {
}
