/*
 * Computes an MD5 digest on top of the word buffering in GeneralDigest. Each completed 4-byte word
 * arrives in processWord, which packs it little-endian into the 16-word block X, and every full
 * block runs processBlock, which folds 64 steps into the chaining values H1 to H4. doFinal pads
 * the input, appends the bit length and writes the four chaining values as 16 little-endian bytes.
 * It then calls reset to restore the initial state, so the object can hash a new message. Callers
 * feed bytes through update or updateByte and call doFinal once per message.
 */
package de.dravozo.extra;

public class MD5Digest extends GeneralDigest
{
	private static final int DIGEST_LENGTH = 16;
	/**
	 * Chaining values carried from block to block; each block adds its result to them.
	 */
	public int H1, H2, H3, H4;
	public final int[] X = new int[16];

	/**
	 * Number of words already placed in X; reaching 16 triggers processBlock, which sets it back
	 * to 0.
	 */
	public int xOff;

	public MD5Digest()
	{
		reset();
	}

	@Override
	public void processWord(byte[] in, int inOff)
	{
		// The byte at inOff becomes the lowest 8 bits, so bytes 01 02 03 04 give the word
		// 0x04030201.
		X[xOff++] = (in[inOff] & 0xff) | ((in[inOff + 1] & 0xff) << 8) | ((in[inOff + 2] & 0xff) << 16) | ((in[inOff + 3] & 0xff) << 24);

		if(xOff == 16) processBlock();

	}

	/**
	 * Rotates x left by n bits; >>> keeps the bits wrapped in from the left free of sign
	 * extension, and n stays between 4 and 23 in every call here.
	 */
	public final int rotateLeft(int x, int n)
	{
		return (x << n) | (x >>> (32 - n));
	}

	public final int choose(int x, int y, int z)
	{
		return (x & y) | ((~x) & z);
	}

	/**
	 * The parameter order is (x, z, y): called as select(b, c, d) it yields (b & d) | (c & ~d),
	 * taking bits of b where d is set and bits of c elsewhere.
	 */
	public final int select(int x, int z, int y)
	{
		return (x & y) | (z & (~y));
	}

	/**
	 * Computes y ^ (x | ~z) from its arguments.
	 */
	public final int parity(int x, int y, int z)
	{
		return (x | (~z)) ^ y;
	}

	public void processBlock()
	{
		// Works on copies, so the chaining values change only through the additions at the end of
		// the block.
		int a = H1;
		int b = H2;
		int c = H3;
		int d = H4;

	 	// Each of the four groups of 16 steps uses one mixing function, its own order of message
	 	// words and its own four shift amounts, rotating the roles of a, b, c and d from step to
	 	// step.
	 	a = rotateLeft(a + choose(b, c, d) + X[0] + 0xd76aa478, 7) + b;
		d = rotateLeft(d + choose(a, b, c) + X[1] + 0xe8c7b756, 12) + a;
		c = rotateLeft(c + choose(d, a, b) + X[2] + 0x242070db, 17) + d;
		b = rotateLeft(b + choose(c, d, a) + X[3] + 0xc1bdceee, 22) + c;


		a = rotateLeft(a + choose(b, c, d) + X[4] + 0xf57c0faf, 7) + b;
		d = rotateLeft(d + choose(a, b, c) + X[5] + 0x4787c62a, 12) + a;
		c = rotateLeft(c + choose(d, a, b) + X[6] + 0xa8304613, 17) + d;
		b = rotateLeft(b + choose(c, d, a) + X[7] + 0xfd469501, 22) + c;

		a = rotateLeft(a + choose(b, c, d) + X[8] + 0x698098d8, 7) + b;
		d = rotateLeft(d + choose(a, b, c) + X[9] + 0x8b44f7af, 12) + a;
		c = rotateLeft(c + choose(d, a, b) + X[10] + 0xffff5bb1, 17) + d;
		b = rotateLeft(b + choose(c, d, a) + X[11] + 0x895cd7be, 22) + c;

		a = rotateLeft(a + choose(b, c, d) + X[12] + 0x6b901122, 7) + b;
		d = rotateLeft(d + choose(a, b, c) + X[13] + 0xfd987193, 12) + a;
		c = rotateLeft(c + choose(d, a, b) + X[14] + 0xa679438e, 17) + d;
		b = rotateLeft(b + choose(c, d, a) + X[15] + 0x49b40821, 22) + c;

		a = rotateLeft(a + select(b, c, d) + X[1] + 0xf61e2562, 5) + b;
		d = rotateLeft(d + select(a, b, c) + X[6] + 0xc040b340, 9) + a;
		c = rotateLeft(c + select(d, a, b) + X[11] + 0x265e5a51, 14) + d;
		b = rotateLeft(b + select(c, d, a) + X[0] + 0xe9b6c7aa, 20) + c;

		a = rotateLeft(a + select(b, c, d) + X[5] + 0xd62f105d, 5) + b;
		d = rotateLeft(d + select(a, b, c) + X[10] + 0x02441453, 9) + a;
		c = rotateLeft(c + select(d, a, b) + X[15] + 0xd8a1e681, 14) + d;
		b = rotateLeft(b + select(c, d, a) + X[4] + 0xe7d3fbc8, 20) + c;

		a = rotateLeft(a + select(b, c, d) + X[9] + 0x21e1cde6, 5) + b;
		d = rotateLeft(d + select(a, b, c) + X[14] + 0xc33707d6, 9) + a;
		c = rotateLeft(c + select(d, a, b) + X[3] + 0xf4d50d87, 14) + d;
		b = rotateLeft(b + select(c, d, a) + X[8] + 0x455a14ed, 20) + c;

		a = rotateLeft(a + select(b, c, d) + X[13] + 0xa9e3e905, 5) + b;
		d = rotateLeft(d + select(a, b, c) + X[2] + 0xfcefa3f8, 9) + a;
		c = rotateLeft(c + select(d, a, b) + X[7] + 0x676f02d9, 14) + d;
		b = rotateLeft(b + select(c, d, a) + X[12] + 0x8d2a4c8a, 20) + c;

		a = rotateLeft(a + (b ^ c ^ d) + X[5] + 0xfffa3942, 4) + b;
		d = rotateLeft(d + (a ^ b ^ c) + X[8] + 0x8771f681, 11) + a;
		c = rotateLeft(c + (d ^ a ^ b) + X[11] + 0x6d9d6122, 16) + d;
		b = rotateLeft(b + (c ^ d ^ a) + X[14] + 0xfde5380c, 23) + c;

		a = rotateLeft(a + (b ^ c ^ d) + X[1] + 0xa4beea44, 4) + b;
		d = rotateLeft(d + (a ^ b ^ c) + X[4] + 0x4bdecfa9, 11) + a;
		c = rotateLeft(c + (d ^ a ^ b) + X[7] + 0xf6bb4b60, 16) + d;
		b = rotateLeft(b + (c ^ d ^ a) + X[10] + 0xbebfbc70, 23) + c;

		a = rotateLeft(a + (b ^ c ^ d) + X[13] + 0x289b7ec6, 4) + b;
		d = rotateLeft(d + (a ^ b ^ c) + X[0] + 0xeaa127fa, 11) + a;
		c = rotateLeft(c + (d ^ a ^ b) + X[3] + 0xd4ef3085, 16) + d;
		b = rotateLeft(b + (c ^ d ^ a) + X[6] + 0x04881d05, 23) + c;

		a = rotateLeft(a + (b ^ c ^ d) + X[9] + 0xd9d4d039, 4) + b;
		d = rotateLeft(d + (a ^ b ^ c) + X[12] + 0xe6db99e5, 11) + a;
		c = rotateLeft(c + (d ^ a ^ b) + X[15] + 0x1fa27cf8, 16) + d;
		b = rotateLeft(b + (c ^ d ^ a) + X[2] + 0xc4ac5665, 23) + c;

		a = rotateLeft(a + parity(b, c, d) + X[0] + 0xf4292244, 6) + b;
		d = rotateLeft(d + parity(a, b, c) + X[7] + 0x432aff97, 10) + a;
		c = rotateLeft(c + parity(d, a, b) + X[14] + 0xab9423a7, 15) + d;
		b = rotateLeft(b + parity(c, d, a) + X[5] + 0xfc93a039, 21) + c;

		a = rotateLeft(a + parity(b, c, d) + X[12] + 0x655b59c3, 6) + b;
		d = rotateLeft(d + parity(a, b, c) + X[3] + 0x8f0ccc92, 10) + a;
		c = rotateLeft(c + parity(d, a, b) + X[10] + 0xffeff47d, 15) + d;
		b = rotateLeft(b + parity(c, d, a) + X[1] + 0x85845dd1, 21) + c;

		a = rotateLeft(a + parity(b, c, d) + X[8] + 0x6fa87e4f, 6) + b;
		d = rotateLeft(d + parity(a, b, c) + X[15] + 0xfe2ce6e0, 10) + a;
		c = rotateLeft(c + parity(d, a, b) + X[6] + 0xa3014314, 15) + d;
		b = rotateLeft(b + parity(c, d, a) + X[13] + 0x4e0811a1, 21) + c;

		a = rotateLeft(a + parity(b, c, d) + X[4] + 0xf7537e82, 6) + b;
		d = rotateLeft(d + parity(a, b, c) + X[11] + 0xbd3af235, 10) + a;
		c = rotateLeft(c + parity(d, a, b) + X[2] + 0x2ad7d2bb, 15) + d;
		b = rotateLeft(b + parity(c, d, a) + X[9] + 0xeb86d391, 21) + c;

		H1 += a;
		H2 += b;
		H3 += c;
		H4 += d;

		// Clearing X leaves the unused words zero, which processLength relies on because it writes
		// only words 14 and 15.
		xOff = 0;
		for(int i = 0; i != X.length; i++)
		{
			X[i] = 0;
		}
	}

	public final void encodeWord(int wo, byte[] bytes, int off)
	{
		bytes[off] = (byte) wo;
		bytes[off + 1] = (byte) (wo >>> 8);
		bytes[off + 2] = (byte) (wo >>> 16);
		bytes[off + 3] = (byte) (wo >>> 24);
	}

	/**
	 * Words 14 and 15 hold the message length in bits, low half first. If padding already reached
	 * word 15 (xOff > 14), that block is finished first so the length goes into a fresh zeroed
	 * block.
	 */
	public void processLength(long bitLength)
	{
		if(xOff > 14)
		{
			processBlock();
		}

		X[14] = (int) (bitLength & 0xffffffff);
		X[15] = (int) (bitLength >>> 32);
	}
	public int doFinal(byte[] out, int outOff)
	{

		// The length is captured before padding because updateByte also counts the padding bytes.
		// Example: 3 bytes give 24 bits; 0x80 completes the first word, xOff is 1, X[14] becomes
		// 24 and one block is processed. With 56 bytes xOff is 14, the padding word makes it 15,
		// so the padding block and a separate length block are both processed.
		long bitLength = byteCount << 3;
		byte padding = (byte) 128;
		// Writes 0x80, then zero bytes until the partial word is complete; if input ended on a
		// word boundary, a whole word 0x80 00 00 00 is added.
		do
		{
			updateByte(padding);
			padding = (byte) 0;
		}
		while(xBufOff != 0);
		processLength(bitLength);
		processBlock();
		// out must have room for 16 bytes from outOff, and the returned value is that length.
		encodeWord(H1, out, outOff);        encodeWord(H2, out, outOff + 4);
		encodeWord(H3, out, outOff + 8);
		encodeWord(H4, out, outOff + 12);
		// Resetting here means a second doFinal without new input hashes the empty message instead
		// of reusing the old state.
		reset();
		return DIGEST_LENGTH;
	}
	public void reset()
	{
		byteCount = 0;
		xBufOff = 0;
		for(int i = 0; i < xBuf.length; i++)
			xBuf[i] = 0;
		// Fixed initial chaining values; reset also clears both buffers and the byte count.
		H1 = 0x67452301;
		H2 = 0xefcdab89;
		H3 = 0x98badcfe;
		H4 = 0x10325476;
		xOff = 0;
		for(int i = 0; i != X.length; i++)
		{
			X[i] = 0;
		}
	}

}
