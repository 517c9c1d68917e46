/*
 * Track record identified by EntryIdentity's identifier. Gson reads and writes the annotated
 * fields under the JSON names given. The UDN is stored as its identifier string so that it
 * serializes as plain text, and getUdn builds a new UDN object on every call.
 */
package de.daldazo.mediacontrol.mhservice.playlist;

import com.google.gson.annotations.SerializedName;

import org.jupnp.model.types.UDN;

public class PlaylistEntry extends EntryIdentity {
    @SerializedName("id")
    private final String id;
    @SerializedName("title")
    private final String title;
    @SerializedName("artist")
    private final String artist;
    @SerializedName("udn")
    private final String udn;
    @SerializedName("length")
    private final int length;
    @SerializedName("imageUrl")
    private final String imageUrl;

    public PlaylistEntry(String _id, String _title,
                         String _artist, UDN udn, String identifier, int length, String imageUrl) {
        super(identifier);
        this.id = _id;
        this.title = _title;
        this.artist = _artist;
        // A null udn throws NullPointerException here.
        this.udn = udn.getIdentifierString();
        this.length = length;
        this.imageUrl = imageUrl;
    }

    public String getArtist() {
        return artist;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getId() {
        return id;
    }

    public int getLength() {
        return length;
    }

    public String getTitle() {
        return title;
    }

    public UDN getUdn() {
        // A new UDN on each call, so comparing the results by reference never matches.
        return new UDN(udn);
    }
}
