package de.dravozo.discovery;

/**
 * A discovery round reports each service through onServiceFound and ends with one onSearchFinished
 * call.
 */
public interface DiscoveryListener
{
	/**
	 * Search is finished, no more services available in this round of searching.
	 */
	public void onSearchFinished(boolean success);

	/**
	 * The discovery manager found a new service or a service went offline / disappeared.
	 *
	 * @param hint      Kind of event; 1 for a found service.
	 * @param beacon    The beacon full description.
	 */
	public void onServiceFound(int hint, ServiceDescription beacon);
}
