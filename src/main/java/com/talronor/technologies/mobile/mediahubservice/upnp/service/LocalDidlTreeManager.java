/*
 * Rebuilds the browsable media tree each time the media store reports audio and video files, and
 * hands the finished tree to registered listeners such as ContentDirectoryService. onMediaUpdated
 * lays out the Albums, Artists, Genres, Tracks and Movies folders with a DidlTreeEditor and places
 * each track in several branches. It then stamps dynamic URLs with the current Wi-Fi address.
 * onConnected records that address and re-stamps the live tree, so URLs follow the device's
 * network address.
 */
package com.talronor.technologies.mobile.mediahubservice.upnp.service;

import android.net.NetworkInfo;

import app.text.TextHelper;

import com.talronor.technologies.mobile.mediahubservice.Configuration;
import com.talronor.technologies.mobile.mediahubservice.media.provider.MediaStoreProxy;
import com.talronor.technologies.mobile.mediahubservice.media.provider.MediaUpdateListener;
import com.talronor.technologies.mobile.mediahubservice.media.provider.model.AudioFile;
import com.talronor.technologies.mobile.mediahubservice.media.provider.model.VideoFile;
import com.talronor.technologies.mobile.mediahubservice.net.WifiBroadcastReceiver;
import com.talronor.technologies.mobile.mediahubservice.net.WifiConnectionListener;
import com.talronor.technologies.mobile.mediahubservice.upnp.model.UpnpDevice;
import com.talronor.technologies.mobile.mediahubservice.upnp.model.media.DidlContainer;
import com.talronor.technologies.mobile.mediahubservice.upnp.model.media.DidlContainerClass;
import com.talronor.technologies.mobile.mediahubservice.upnp.model.media.DidlContainerFactory;
import com.talronor.technologies.mobile.mediahubservice.upnp.model.media.DidlItem;
import com.talronor.technologies.mobile.mediahubservice.upnp.model.media.DidlItemClass;
import com.talronor.technologies.mobile.mediahubservice.upnp.model.media.DidlItemFactory;
import com.talronor.technologies.mobile.mediahubservice.upnp.model.media.DidlTree;
import com.talronor.technologies.mobile.mediahubservice.upnp.model.media.DidlTreeEditor;
import com.talronor.technologies.mobile.mediahubservice.upnp.model.media.res.AlbumArtDynamicProperty;
import com.talronor.technologies.mobile.mediahubservice.upnp.model.media.res.DynamicProperty;
import com.talronor.technologies.mobile.mediahubservice.upnp.model.media.res.DynamicResource;
import com.talronor.technologies.mobile.mediahubservice.util.upnp.DidlDurationParser;

import java.net.URI;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.jupnp.support.model.DIDLObject;
import org.jupnp.support.model.Res;
import org.jupnp.support.model.item.VideoItem;

@Singleton
public class LocalDidlTreeManager implements MediaUpdateListener, WifiConnectionListener
{
    public interface LocalDidlTreeUpdateListener
    {
        void onTreeUpdated(DidlTree tree);
    }

    /**
     * Guarded by synchronizing on the list itself in addUpdateListener and onMediaUpdated.
     */
    public final List<LocalDidlTreeUpdateListener> listeners = new ArrayList<LocalDidlTreeUpdateListener>();
    public MediaStoreProxy mediaStore;
    public DidlTree tree;
    /**
     * Maps each folder to its display title. After construction, every ContentDirectoryFolder has
     * a non-null entry.
     */
    public final Map<ContentDirectoryFolder, String> folderNames;
    public UpnpDevice device;
    public WifiBroadcastReceiver wifiReceiver;
    /**
     * The last host reported by onConnected. While it is null, freshly built trees are published
     * without recordAccess being applied.
     */
    public String localAddress;

    @Inject
    public LocalDidlTreeManager(Configuration configuration, MediaStoreProxy mediaStore, WifiBroadcastReceiver wifiReceiver)
    {
        Map<ContentDirectoryFolder, String> folderPaths = configuration.getFolderPaths();
        ContentDirectoryFolder[] labels = ContentDirectoryFolder.values();
        // When the configuration returns a map, that map itself is filled in below. Otherwise a
        // new map sized for all folders is created.
        Map<ContentDirectoryFolder, String> folderNamesInit = folderPaths != null ? folderPaths : new HashMap<ContentDirectoryFolder, String>(labels.length);

        for (int i = 0; i < labels.length; i++)
        {
            ContentDirectoryFolder label = labels[i];

            // Only missing or null entries receive the enum's default title, so a configured title
            // always takes precedence.
            if (folderNamesInit.get(label) == null)
            {
                folderNamesInit.put(label, label.label);
            }
        }

        this.folderNames = folderNamesInit;
        this.mediaStore = mediaStore;
        this.wifiReceiver = wifiReceiver;
    }

    public void unregister()
    {
        // Removal from the media store's listener list happens while holding the media store's
        // monitor.
        synchronized (mediaStore)
        {
            mediaStore.listeners.remove(this);
        }

        wifiReceiver.removeListener(this);
    }

    /**
     * Rebuilds the DIDL tree from the given media files and notifies the listeners.
     */
    @Override
    public void onMediaUpdated(List<AudioFile> audioFiles, List<VideoFile> videoFiles)
    {
        ContentDirectoryFolder dirAlbums = ContentDirectoryFolder.Albums;
        ContentDirectoryFolder dirArtists = ContentDirectoryFolder.Artists;
        ContentDirectoryFolder dirGenres = ContentDirectoryFolder.Genres;
        // Each update starts a fresh tree, so nothing carries over from the previous build, and
        // the published tree is not modified until the swap below.
        DidlTreeEditor editor = new DidlTreeEditor(device);

        String name = folderNames.get(ContentDirectoryFolder.Tracks);

        //Create top level containers
        editor.moveToRoot();
        // The four top-level folders are created directly rather than through
        // openOrCreateContainer, so they are added to the root even when there is no media at all.
        DidlContainer containerAlbums = DidlContainerFactory.createContainer(folderNames.get(dirAlbums), DidlContainerClass.ALBUM);
        editor.currentContainer.addContainer(containerAlbums);
        editor.moveToRoot();
        DidlContainer containerArtists = DidlContainerFactory.createContainer(folderNames.get(dirArtists), DidlContainerClass.ARTIST);
        editor.currentContainer.addContainer(containerArtists);
        editor.moveToRoot();
        DidlContainer containerGenres = DidlContainerFactory.createContainer(folderNames.get(dirGenres), DidlContainerClass.GENRE);
        editor.currentContainer.addContainer(containerGenres);
        editor.moveToRoot();
        DidlContainer containerTracks = DidlContainerFactory.createContainer(name, DidlContainerClass.MISC);
        editor.currentContainer.addContainer(containerTracks);

        // Populate tracks
        DidlItem item;

        // Example: a track tagged with artist A, album B and genre G lands in Tracks, Albums/B,
        // Artists/A/B and Genres/G/A/B, with a separate item created for each branch.
        for (AudioFile track : audioFiles)
        {
            editor.moveToRoot();
            editor.openOrCreateContainer(name, DidlContainerClass.MISC);
            item = DidlItemFactory.createMusicTrack(track);
            editor.currentContainer.addItem(item);

            // Missing tags fall back to the unknown-artist, unknown-album and unknown-genre
            // titles, so untagged tracks are grouped together instead of being dropped.
            String artist = track.artist != null ? track.artist : folderNames.get(ContentDirectoryFolder.ArtistUnknown);
            String album = track.album != null ? track.album : folderNames.get(ContentDirectoryFolder.AlbumUnknown);
            String genre = track.genre != null ? track.genre : folderNames.get(ContentDirectoryFolder.GenreUnknown);

            //Album under albums:
            editor.moveToRoot();
            editor.openOrCreateContainer(folderNames.get(dirAlbums), DidlContainerClass.ALBUM);
            // openOrCreateContainer looks only among the cursor's direct children, so one album
            // container is shared by all tracks under Albums, but each artist and genre gets its
            // own album containers.
            editor.openOrCreateContainer(album, DidlContainerClass.ALBUM);
            item = DidlItemFactory.createMusicTrack(track);
            editor.currentContainer.addItem(item);

            //Artist under artists:
            editor.moveToRoot();
            editor.openOrCreateContainer(folderNames.get(dirArtists), DidlContainerClass.ARTIST);
            editor.openOrCreateContainer(artist, DidlContainerClass.ARTIST);

            //Album under artist:
            editor.openOrCreateContainer(album, DidlContainerClass.ALBUM);

            item = DidlItemFactory.createMusicTrack(track);
            editor.currentContainer.addItem(item);

            //Now the Genres:
            editor.moveToRoot();
            editor.openOrCreateContainer(folderNames.get(dirGenres), DidlContainerClass.GENRE);
            editor.openOrCreateContainer(genre, DidlContainerClass.GENRE); // Genre

            // Under a genre, the path nests artist and then album, mirroring the Artists branch
            // one level deeper.
            editor.openOrCreateContainer(artist, DidlContainerClass.ARTIST); //Artist

            editor.openOrCreateContainer(album, DidlContainerClass.ALBUM); //Album

            item = DidlItemFactory.createMusicTrack(track);
            editor.currentContainer.addItem(item);
        }

        // Populate videos
        ContentDirectoryFolder dirMovies = ContentDirectoryFolder.Movies;

        DidlItem<VideoItem> videoItem;
        editor.moveToRoot();
        // All videos go flat into one Movies folder, opened once before the loop. Nothing inside
        // the loop moves the cursor, so it stays there.
        editor.openOrCreateContainer(folderNames.get(dirMovies), DidlContainerClass.VW_VIDEOS);

        String resUrlPattern;
        String coverUrlPattern;

        for (VideoFile videoFile : videoFiles)
        {
            long id = videoFile.id;

            String title = videoFile.title;
            String protocol = videoFile.mimeType;

            Long size = videoFile.size;

            Long duration = videoFile.duration;
            // Durations arrive in milliseconds. A missing duration leaves the resource without
            // one.
            String durationString = duration != null ? DidlDurationParser.formatDuration(duration, TimeUnit.MILLISECONDS) : null;

            resUrlPattern = TextHelper.concat("http://%s:%d/videos/", id);
            VideoItem clingItem = new VideoItem((String) null, (String) null, title, (String) null, new Res[]{});

            DynamicResource dynRes = new DynamicResource(protocol, resUrlPattern, size, durationString);
            coverUrlPattern = TextHelper.concat("http://%s:%d/videoCovers/", videoFile.id);

            DIDLObject.Property<URI>[] properties = new AlbumArtDynamicProperty[]{
                new AlbumArtDynamicProperty(coverUrlPattern, "*", 0)
            };

            videoItem = new DidlItem<VideoItem>(null, clingItem, DidlItemClass.VIDEO);
            videoItem.addResource(dynRes);

            // Dynamic properties are both added to the jUPnP item and put in the item's
            // dispatchers list. Any other property goes onto the jUPnP item only.
            for (DIDLObject.Property property : properties)
            {
                if (property instanceof DynamicProperty)
                {
                    @SuppressWarnings("unchecked")
                    DynamicProperty<URI> dynamicAlbumArt = (DynamicProperty<URI>) property;

                    videoItem.dispatchers.add(dynamicAlbumArt);
                    videoItem.clingObject.addProperty(dynamicAlbumArt);
                }
                else
                {
                    clingItem.addProperty(property);
                }
            }

            DidlItemFactory.addResources(videoItem, videoFile);

            editor.currentContainer.addItem(videoItem);
        }

        DidlContainer rootContainer = editor.tree.rootContainer;
        rootContainer.updateResourceUris();

        DidlTree newTree = editor.tree;

        // Stamping the address and swapping the tree happen under the same lock as onConnected. An
        // address change therefore reaches the new tree either here or later in onConnected, and
        // is not missed by both.
        synchronized (this)
        {
            if (localAddress != null)
            {
                // Port 8090 is the same value onConnected passes.
                newTree.rootContainer.recordAccess(localAddress, 8090);
            }
            
            this.tree = newTree;
        }

        // Listeners run on the updating thread while the list lock is held.
        synchronized (listeners)
        {
            for (LocalDidlTreeUpdateListener listener : listeners)
            {
                listener.onTreeUpdated(this.tree);
            }
        }
    }

    /**
     * A listener that registers after a tree exists receives that tree right away instead of
     * waiting for the next media update.
     */
    public void addUpdateListener(LocalDidlTreeUpdateListener listener)
    {
        synchronized (listeners)
        {
            listeners.add(listener);
        }

        if (tree != null)
        {
            listener.onTreeUpdated(tree);
        }
    }

    @Override
    public synchronized void onConnected(String host, NetworkInfo networkInfo)
    {
        // Remembers the host for future rebuilds and immediately re-stamps the current tree's
        // dynamic URLs with it.
        this.localAddress = host;

        if (this.tree != null)
        {
            this.tree.rootContainer.recordAccess(host, 8090);
        }
    }

    /**
     * Losing the connection leaves the last address and the stamped URLs in place.
     */
    @Override
    public synchronized void onDisconnected()
    {
    }
}
