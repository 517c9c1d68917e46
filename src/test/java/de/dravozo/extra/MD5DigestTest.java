/*
 * Checks MD5Digest against the known test messages, all on one instance, so each doFinal must also
 * reset the state for the next message. The helper encodes a message as US-ASCII, feeds it to
 * update in one call, and finishes into a 16-byte buffer. It then checks that doFinal wrote 16
 * bytes and formats the result with MD5.toHexString.
 */
package de.dravozo.extra;

import static org.junit.Assert.assertEquals;

import java.nio.charset.StandardCharsets;

import org.junit.Test;

public class MD5DigestTest {

    private static String md5(MD5Digest digest, String text) {
        byte[] bytes = text.getBytes(StandardCharsets.US_ASCII);
        digest.update(bytes, 0, bytes.length);
        byte[] out = new byte[16];
        // doFinal returns the number of bytes written, and an MD5 digest is 16 bytes.
        assertEquals(16, digest.doFinal(out, 0));
        return MD5.toHexString(out);
    }

    /** The RFC 1321 test suite, on one instance (doFinal resets it for the next message). */
    @Test
    public void matchesTheRfc1321TestSuite() {
        MD5Digest digest = new MD5Digest();
        assertEquals("d41d8cd98f00b204e9800998ecf8427e", md5(digest, ""));
        assertEquals("0cc175b9c0f1b6a831c399e269772661", md5(digest, "a"));
        assertEquals("900150983cd24fb0d6963f7d28e17f72", md5(digest, "abc"));
        assertEquals("f96b697d7cb7938d525a2f31aaf161d0", md5(digest, "message digest"));
        assertEquals("c3fcd3d76192e4007dfb496cca67e13b", md5(digest, "abcdefghijklmnopqrstuvwxyz"));
        // This message is 62 bytes, and 62 + 1 padding byte + 8 length bytes is more than 64, so
        // the padding spills into a second block.
        assertEquals("d174ab98d277d9f5a5611c2c9f419d9f",
                md5(digest, "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789"));
        // This message is 80 bytes, so its data itself covers more than one 64-byte block.
        assertEquals("57edf4a22be3c955ac49da2e2107b67a",
                md5(digest, "12345678901234567890123456789012345678901234567890123456789012345678901234567890"));
    }
}
