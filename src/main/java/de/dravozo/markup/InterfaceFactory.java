package de.dravozo.markup;

import de.dravozo.xml.XMLParser;
import de.dravozo.xml.XMLParserException;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class InterfaceFactory {

	/**
	 * Reads the text of the next comment token and skips the comment and
	 * text tokens that directly follow it.
	 * @param xmlp the parser to read from
	 * @param pretag a tag that, if found after the first character of the text,
	 * is cut off together with everything before it; the rest is then trimmed
	 * @return the comment text, or null if an element tag or the end of the
	 * document comes first
	 * @throws XMLParserException on a parse error
	*/
	public static String readText(XMLParser xmlp, String pretag)
		throws XMLParserException, IOException {

		int ev;
		try {
			ev = xmlp.parser.getEventType();
		}
		catch (XmlPullParserException xppEx) {
			throw new XMLParserException(xppEx.getMessage());
		}

		String text = null;
				
		if (ev != XmlPullParser.COMMENT) {
			do {
				try {
					ev = xmlp.parser.nextToken();
					if (ev == XmlPullParser.COMMENT || ev == XmlPullParser.START_TAG || ev == XmlPullParser.END_TAG || ev == XmlPullParser.END_DOCUMENT)
						break;
				}
				catch (XmlPullParserException xppEx) {
					throw new XMLParserException(xppEx.getMessage());
				}
			}
			while (true);
		}
				
		if (ev == XmlPullParser.COMMENT) {
			text = xmlp.parser.getText();
			int i;
			if ((i = text.indexOf(pretag)) > 0) {
				text = text.substring(i+pretag.length()).trim();
			}
			do {
				try {
					ev = xmlp.parser.nextToken();
				}
				catch (XmlPullParserException xppEx) {
					throw new XMLParserException(xppEx.getMessage());
				}
				if (ev != XmlPullParser.COMMENT && ev != XmlPullParser.TEXT)
					break;
			}
			while (ev != XmlPullParser.END_DOCUMENT);
		}			

		return text;
	}

}
