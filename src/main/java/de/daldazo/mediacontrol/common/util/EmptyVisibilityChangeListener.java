package de.daldazo.mediacontrol.common.util;

/**
 * Visibility listener without any behaviour.
 */
public final class EmptyVisibilityChangeListener implements SystemUiHider.OnVisibilityChangeListener {

}
