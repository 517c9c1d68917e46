package de.daldazo.mediacontrol.map;

import com.google.android.gms.maps.model.LatLng;

/**
 * A point of interest: its title, position and article address, and the details loaded for it
 * (a short extract, a thumbnail and the article's full address). Details are null until loaded.
 */
public class Poi {

    public final String title;
    public final LatLng position;
    public final String url;
    public String extract;
    public String thumbnailUrl;
    public String fullUrl;

    public Poi(String title, LatLng position, String url) {
        this.title = title;
        this.position = position;
        this.url = url;
    }

    /**
     * The article address given with the POI, else the one loaded with its details.
     */
    public String getUrl() {
        return url != null ? url : fullUrl;
    }

    public String getExtract() {
        return extract;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public String getFullUrl() {
        return fullUrl;
    }
}
