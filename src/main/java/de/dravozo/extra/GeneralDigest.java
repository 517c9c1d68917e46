/*
 * Buffers input bytes into 4-byte words and hands each word to the subclass's processWord,
 * counting every byte in byteCount. update first finishes a partial word byte by byte, then passes
 * whole words straight from the array, and buffers the tail.
 */
package de.dravozo.extra;

public abstract class GeneralDigest
{
	public final byte[] xBuf = new byte[4];
	public int xBufOff = 0;
	public long byteCount;

	public abstract void processWord(byte[] in, int inOff);
	public void updateByte(byte in)
	{
		xBuf[xBufOff++] = in;
		if(xBufOff == xBuf.length)
		{
			processWord(xBuf, 0);
			xBufOff = 0;
		}
		byteCount++;
	}
	public void update(byte[] in, int inOff, int len)
	{
		while((xBufOff != 0) && (len > 0))
		{
			updateByte(in[inOff]);
			inOff++;
			len--;
		}
		// The strict > leaves 1 to 4 bytes for the byte path: with len 8 one word goes direct and
		// the last 4 bytes complete a word in xBuf.
		while(len > xBuf.length)
		{
			processWord(in, inOff);
			inOff += xBuf.length;
			len -= xBuf.length;
			byteCount += xBuf.length;
		}
		while(len > 0)
		{
			updateByte(in[inOff]);
			inOff++;
			len--;
		}
	}

}
