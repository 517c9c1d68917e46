/*
 * Gson binding for one entry of the extended country codes JSON. It maps the JSON keys to fields
 * and exposes only country names, the ECC and the ISO 3166-1 code.
 */
package de.daldazo.mediacontrol.media.radiopresets.logo.parser;

import com.google.gson.annotations.SerializedName;

public class CountryCodeEntity {

    /**
     * Filled by Gson from the "country_id" array. No getter reads it here.
     */
    @SerializedName("country_id")
    private String[] countryIds;

    @SerializedName("country")
    private String country;

    @SerializedName("ECC")
    private String ecc;

    @SerializedName("itu_code")
    private String ituCode;

    @SerializedName("iso_3166_1_code")
    private String iso3166Code;

    @SerializedName("country_alternate")
    private String countryAlternate;

    public String getCountry() {
        return country;
    }

    public String getCountryAlternate() {
        return countryAlternate;
    }

    public String getEcc() {
        return ecc;
    }

    public String getIso3166Code() {
        return iso3166Code;
    }
}
