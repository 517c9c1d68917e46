/*
 * Base for playlist rows that stores a start position, a length value and the source device UDN;
 * subclasses supply the end position and the visitor dispatch.
 */
package de.daldazo.mediacontrol.media.browser.playlist;

import org.jupnp.model.types.UDN;

public abstract class AbstractEntry implements Entry
{
	public int position;
	public long length;

	public UDN sourceUdn;

	public AbstractEntry (int position, long length, UDN sourceUdn)
	{
		this.position = position;
		this.length = length;

		this.sourceUdn = sourceUdn;
	}

	@Override
	public int getPosition()
	{
		return position;
	}

	@Override
	public long getLength()
	{
		return length;
	}
}
