package de.daldazo.mediacontrol.common.util;

/**
 * A base implementation of {@link SystemUiHider}.
 */
public class SystemUiHiderBase extends SystemUiHider {

}
