package de.daldazo.mediacontrol.common.util;

/**
 * Visibility listener without any behaviour.
 */
public final class SystemUiHider$1 implements SystemUiHider.OnVisibilityChangeListener {

}
