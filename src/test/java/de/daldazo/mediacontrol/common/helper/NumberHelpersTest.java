/*
 * Checks small number and text helpers: TextHelper's decimal and coordinate formatting, time
 * format choice, blank test and join, FloatPointNumberHelper's tolerant comparison, and
 * MD5Helper's hex digest.
 */
package de.daldazo.mediacontrol.common.helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;

@RunWith(RobolectricTestRunner.class)
public class NumberHelpersTest {

    @Test
    public void decimalsAreRoundedByMagnitude() {
        assertEquals("9.5", TextHelper.formatDecimal(9.46f));
        assertEquals("10.0", TextHelper.formatDecimal(9.96f));
        // 12.5 is shown without a decimal and rounded up to 13, while 9.46 and 9.96 keep one
        // decimal, so 9.96 becomes 10.0 rather than 10.
        assertEquals("13", TextHelper.formatDecimal(12.5f));
        assertEquals("52.5, 13.0", TextHelper.formatCoordinates(52.5, 13.0));
        // A negative value still gets minutes and seconds, while 3600 takes the format with an
        // hour field.
        assertEquals(TextHelper.TimeFormat.MM_SS, TextHelper.chooseTimeFormat(-5));
        assertEquals(TextHelper.TimeFormat.H_MM_SS, TextHelper.chooseTimeFormat(3600));
        assertTrue(TextHelper.isBlank(""));
        assertTrue(TextHelper.isBlank(null));
        assertEquals("", TextHelper.join(null, ","));
        // Blank and null parts are dropped before joining, so no empty field sits between the
        // separators.
        assertEquals("a,b", TextHelper.join(java.util.Arrays.asList("a", " ", null, "b"), ","));
    }

    @Test
    public void floatsCompareWithinTolerance() {
        // 0.1 + 0.2 is not exactly 0.3 in double arithmetic, so this passes only through the
        // tolerance.
        assertTrue(FloatPointNumberHelper.isEqual(0.1 + 0.2, 0.3));
        assertTrue(FloatPointNumberHelper.isEqual(1f, 1));
        assertFalse(FloatPointNumberHelper.isEqual(270f, 271f));
        // A gap of 0.0001 already counts as unequal, so the tolerance is below that.
        assertFalse(FloatPointNumberHelper.isEqual(52.0001, 52.0));
    }

    @Test
    public void md5GivesTheKnownHexDigest() {
        // The first digest is of empty input, the second of the bytes of abc, both as lowercase
        // hex.
        assertEquals("d41d8cd98f00b204e9800998ecf8427e", MD5Helper.hash(new byte[0]));
        assertEquals("900150983cd24fb0d6963f7d28e17f72", MD5Helper.hash("abc".getBytes(StandardCharsets.UTF_8)));
    }
}
