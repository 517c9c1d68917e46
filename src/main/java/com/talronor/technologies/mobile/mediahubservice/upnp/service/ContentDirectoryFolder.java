/*
 * Names the fixed folders of the content directory, each with a default display title that is used
 * when the configuration supplies none.
 */
package com.talronor.technologies.mobile.mediahubservice.upnp.service;

public enum ContentDirectoryFolder
{
    Albums("Albums"),
    AlbumUnknown("Unknown album"),
    Artists("Artists"),
    ArtistUnknown("Unknown artist"),
    Genres("Genres"),
    GenreUnknown("Unknown genre"),
    Tracks("Tracks"),
    Movies("Movies");

    public String label;
    ContentDirectoryFolder(String label)
    {
        this.label = label;
    }
}
