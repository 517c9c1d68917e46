package de.dravozo.xml;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** XSDate, which reads and writes the time stamps of the head unit's data objects. */
public class XSDateTest {

    @Test
    public void zonesWithMinutesAndCenturyYearsRoundTrip() {
        for (String text : new String[] {"2024-03-01T10:02:37.880+05:30", "1969-07-20T20:17:40.000-03:30",
                "2100-03-01T00:00:00.000Z"}) {
            assertEquals(text, XSDate.format(XSDate.parse(text, 3), 3));
        }
        assertEquals(-(3 * 3600000 + 30 * 60000), XSDate.parse("20:17:40-03:30", 2).offset);
        // a zone given in hours only
        assertEquals(5 * 3600000, XSDate.parse("10:02:37+05", 2).offset);
    }
}
