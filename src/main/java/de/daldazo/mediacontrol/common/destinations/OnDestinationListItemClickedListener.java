package de.daldazo.mediacontrol.common.destinations;

/**
 * Listener for clicks on list items.
 */
public interface OnDestinationListItemClickedListener {
}
