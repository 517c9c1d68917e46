/*
 * Double-dispatch target with one callback per concrete row type.
 */
package de.daldazo.mediacontrol.media.browser.playlist;

public interface EntryVisitor
{
	void visitRegular (RegularEntry entry);
	void visitAggregated (AggregatedNotAvailableEntry entry);
}
