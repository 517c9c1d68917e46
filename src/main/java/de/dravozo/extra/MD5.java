package de.dravozo.extra;

/**
 * Text form of digests and nonces for the MD5 authentication: each byte as two lower-case hex
 * digits, e.g. {0x0f, (byte) 0xa0} gives "0fa0".
 */
public final class MD5
{
	private static final char[] HEX_DIGITS = "0123456789abcdef".toCharArray();

	public static String toHexString(byte[] bytes)
	{
		char[] chars = new char[bytes.length * 2];
		for(int i = 0; i < bytes.length; i++)
		{
			chars[2 * i] = HEX_DIGITS[(bytes[i] >>> 4) & 0x0f];
			chars[2 * i + 1] = HEX_DIGITS[bytes[i] & 0x0f];
		}
		return new String(chars);
	}
}
