/*
 * Reads the bundled Extended_Country_Codes.json asset into a single string when constructed. The
 * string stays null if the asset cannot be read.
 */
package de.daldazo.mediacontrol.media.radiopresets.logo.parser;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public class CountryCodesParser {

    public String extendedCountryCodesJson;

    public CountryCodesParser(final Context context) {
        AssetManager assetManager = context.getAssets();
        InputStream inputStream;
        try {
            inputStream = assetManager.open("Extended_Country_Codes.json");
            // The buffer is sized from available(). After each read that returns bytes, the string
            // is rebuilt from the whole buffer.
            byte[] buffer = new byte[inputStream.available()];
            while (inputStream.read(buffer) > 0) {
                extendedCountryCodesJson = new String(buffer, StandardCharsets.UTF_8);
            }
            inputStream.close();
        } catch (IOException e) {
        }
    }
}
