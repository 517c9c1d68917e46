package de.daldazo.mediacontrol.destinations.recent;

import de.daldazo.mediacontrol.common.destinations.recent.AbstractRecentDestinationsFragment;

/**
 * Fragment showing the recently entered destinations.
 */
public class RecentDestinationsFragmentTablet extends AbstractRecentDestinationsFragment {
}
