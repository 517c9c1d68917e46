/*
 * Converts bytes to Base64 text and back using the standard alphabet with '=' padding. encode
 * packs each 3 bytes into 24 bits and emits four 6-bit symbols, inserting CRLF after every 15
 * groups. decode maps each symbol back to 6 bits with decodeChar, rebuilds 24 bits per four
 * symbols and writes up to three bytes to the stream, stopping at padding.
 */
package de.dravozo.xml;

import java.io.IOException;
import java.io.OutputStream;

public final class Base64
{

    public static final char[] ALPHABET = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/".toCharArray();

    public static String encode(byte[] data) throws IllegalArgumentException
    {

        int len = data.length;
        // Initial capacity only; output is about 4/3 of input plus line breaks, so the buffer may
        // still grow.
        StringBuffer base64 = new StringBuffer((data.length * 3) / 2);
        int out;

        int d = 0;
        int end = len - 3;
        int i = 0, line = 0;
        while (i <= end)
        {
            out =
                ( (data[i++] & 0xff) << 16)
                    | ( (data[i++] & 0xff) << 8)
                    | ( (data[i++] & 0xff) << 0);

            base64.append(ALPHABET[ (out >> 18) & 0x3f]);
            base64.append(ALPHABET[ (out >> 12) & 0x3f]);
            base64.append(ALPHABET[ (out >> 6) & 0x3f]);
            base64.append(ALPHABET[ (out >> 0) & 0x3f]);

            // Tests the old value, so the break follows the 15th group, giving 60 characters per
            // line.
            if (line++ >= 14)
            {
                line = 0;
                base64.append("\r\n");
            }
        }

        // With d = 0 this means two bytes remain; e.g. 5 bytes: one full group leaves i = 3 = 5 -
        // 2.
        if (i == d + len - 2)
        {
            // data with 2 bytes remain
            int out2 = ( (data[i++] & 0xFF) << 16) | ( (data[i++] & 0xFF) << 8);

            base64.append(ALPHABET[ (out2 >> 18) & 0x3f]);
            base64.append(ALPHABET[ (out2 >> 12) & 0x3f]);
            base64.append(ALPHABET[ (out2 >> 6) & 0x3f]);
            base64.append("=");
        }
        else if (i == d + len - 1)
        {
            // data with 1 byte remain
            int out2 = ( (data[i++] & 0xFF) << 16);

            base64.append(ALPHABET[ (out2 >> 18) & 0x3f]);
            base64.append(ALPHABET[ (out2 >> 12) & 0x3f]);
            base64.append("==");
        }
        return base64.toString();
    }

    public static int decodeChar(final char code) throws IllegalArgumentException
    {
        if (code >= 'A' && code <= 'Z')
        {
            return code - 'A';
        }
        if (code >= 'a' && code <= 'z')
        {
            return code - 'a' + 26;
        }
        if (code >= '0' && code <= '9')
        {
            return code - '0' + 26 + 26;
        }
        switch (code)
        {
            case '+':
                return 26 + 26 + 10;
            case '/':
                return 26 + 26 + 10 + 1;
            // Padding decodes to zero bits so it adds nothing to the rebuilt group.
            case '=':
                return 0;
            default:
                throw new IllegalArgumentException("Base64 decode unexpected code: " + code);
        }
    }

    public static void decode(String data, OutputStream os) throws IOException
    {
        int len = data.length();
        int d = 0;

        int i = d;
        decodeGroups:
            while (true)
            {
                // Skips characters up to and including space, so the CRLF written by encode is
                // ignored between groups.
                while (i < d + len && (data.charAt(i) <= ' '))
                {
                    i++;
                }

                if (i == d + len)
                {
                    break decodeGroups;
                }

                // Reads four symbols without skipping whitespace, so whitespace is only accepted
                // between groups.
                int tri =
                    ( (decodeChar(data.charAt(i++)) << 18)
                        + (decodeChar(data.charAt(i++)) << 12)
                        + (decodeChar(data.charAt(i++)) << 6) + (decodeChar(data.charAt(i++)) << 0));

                os.write( (tri >> 16) & 0xff);
                // '=' in third position means one byte was encoded; e.g. "QQ==" gives tri 0x410000
                // and writes only 0x41.
                if (data.charAt(i - 2) == '=')
                    break decodeGroups;
                os.write( (tri >> 8) & 0xff);
                if (data.charAt(i - 1) == '=')
                    break decodeGroups;
                os.write( (tri >> 0) & 0xff);
            }
    }

}
