/*
 * Contract for one playlist row covering an inclusive index range, dispatched via a visitor.
 */
package de.daldazo.mediacontrol.media.browser.playlist;

public interface Entry
{
	int getPosition();
	int getEndPosition();

	long getLength();

	void accept (EntryVisitor visitor);
}
