/*
 * Reads music tracks from the Android MediaStore on external storage and turns each one into an
 * AudioFile. queryMedia first loads three lookup tables: album id to album art path, genre id to
 * genre name, and genre id to member track ids. It then walks the music cursor sorted by title,
 * drops tracks whose MIME type the filter rejects, and fills in art and genre from the tables. The
 * base mapper calls queryMedia from its delayed update task. A SecurityException makes queryMedia
 * return null, which the base mapper treats as no update.
 */
package com.talronor.technologies.mobile.mediahubservice.media.provider;

import android.database.Cursor;
import android.provider.MediaStore;

import com.talronor.technologies.mobile.mediahubservice.media.provider.model.AudioFile;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class MediaStoreAudioMapper extends MediaStoreMediaMapper<AudioFile> {
    
    /**
     * Columns read for each track. Every column that queryMedia looks up by name must be listed
     * here, or getColumnIndex returns -1.
     */
    public static final String[] AUDIO_PROJECTION = new String[] {
        MediaStore.Audio.Media._ID,
        MediaStore.Audio.Media.DATA,
        MediaStore.Audio.Media.MIME_TYPE,
        MediaStore.Audio.Media.SIZE,
        MediaStore.Audio.Media.TITLE,
        MediaStore.Audio.Media.ALBUM,
        MediaStore.Audio.Media.ALBUM_ID,
        MediaStore.Audio.Media.ARTIST,
        MediaStore.Audio.Media.ARTIST_ID,
        MediaStore.Audio.Media.DURATION,
        MediaStore.Audio.Media.TRACK,
        MediaStore.Audio.Media.YEAR,
    };
    
    /**
     * Album id and its cached art path, used to build the album art lookup.
     */
    public static final String[] ALBUM_ART_PROJECTION = new String[] {
        MediaStore.Audio.Albums._ID,
        MediaStore.Audio.Albums.ALBUM_ART,
    };
    
    public static final String[] GENRE_PROJECTION = new String[] {
        MediaStore.Audio.Genres._ID,
        MediaStore.Audio.Genres.NAME,
    };
    
    public static final String[] GENRE_MEMBER_PROJECTION = new String[] {
        MediaStore.Audio.Genres.Members.AUDIO_ID,
    };

    public MediaStoreAudioMapper(MediaFilter filter, MediaMapperUpdateListener<AudioFile> updateListener) {
        super(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, filter, updateListener);
    }

    /**
     * audioFiles stays null unless the main query is reached, so a SecurityException from any
     * lookup table or from the query yields null rather than a partial list.
     */
    @Override
    public List<AudioFile> queryMedia() {
        List<AudioFile> audioFiles = null;
        try {
            Map<Long, String> albumArts = getAlbumArts();
            Map<Long, String> genreNames = getGenreNames();
            Map<Long, Set<Long>> genreMembers = getGenreMembers(genreNames.keySet());
            Cursor cursor = getContentResolver().query(
                    MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                    AUDIO_PROJECTION,
                            MediaStore.Audio.Media.IS_MUSIC + " != 0",
                            null,
                            MediaStore.Audio.Media.TITLE);
            // Sized to the full row count before filtering, so the count is an upper bound.
            audioFiles = new ArrayList<AudioFile>(cursor.getCount());
            try {
                while (cursor.moveToNext()) {
                    // Non-music tracks are already excluded by the IS_MUSIC selection
                    String mimeType = cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Media.MIME_TYPE));
                    // Skips rejected MIME types before any other column is read.
                    if (!this.filter.accepts(mimeType)) {
                        continue;
                    }
                    
                    Long id = cursor.getLong(cursor.getColumnIndex(MediaStore.Audio.AudioColumns._ID));
                    Long albumId = cursor.getLong(cursor.getColumnIndex(MediaStore.Audio.Media.ALBUM_ID));
                    String title = cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Media.TITLE));
                    String nativeUri = cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Media.DATA));
                    long size = cursor.getLong(cursor.getColumnIndex(MediaStore.Audio.Media.SIZE));
                    long duration = cursor.getLong(cursor.getColumnIndex(MediaStore.Audio.Media.DURATION));
                    // A track whose album has no art entry gets null.
                    String albumArt = albumArts.get(albumId);
                    String album = cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Media.ALBUM));
                    String artist = cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Media.ARTIST));
                    // First genre whose members contain this track
                    String genre = null;
                    // HashMap iteration order is unspecified, so a track in several genres gets
                    // whichever matching genre comes first. Each track costs one set lookup per
                    // genre.
                    for (Long genreId : genreMembers.keySet()) {
                        if (genreMembers.get(genreId).contains(id)) {
                            genre = genreNames.get(genreId);
                            break;
                        }
                    }
                    
                    // isNull is checked so that a missing track number or year becomes null rather
                    // than whatever getInt yields for a null column.
                    Integer track = cursor.isNull(cursor.getColumnIndex(MediaStore.Audio.Media.TRACK))
                            ? null
                                    : cursor.getInt(cursor.getColumnIndex(MediaStore.Audio.Media.TRACK));
                    Integer year = cursor.isNull(cursor.getColumnIndex(MediaStore.Audio.Media.YEAR))
                            ? null
                                    : cursor.getInt(cursor.getColumnIndex(MediaStore.Audio.Media.YEAR));
                    AudioFile audioFile  = new AudioFile(id, title, nativeUri, mimeType, size, duration, albumArt, artist, album, genre, track, year);
                    audioFiles.add(audioFile);
                }
            } finally {
                // Closes the cursor even if reading a row throws.
                cursor.close();
            }
        } catch (SecurityException e) {
            e.printStackTrace();
        }
        return audioFiles;
    }
    
    /**
     * Maps each album id to its album art path; an album without art maps to null. A
     * SecurityException passes to the caller, where queryMedia catches it.
     */
    public final Map<Long, String> getAlbumArts() throws SecurityException {
        Cursor albumArtCursor = getContentResolver().query(MediaStore.Audio.Albums.EXTERNAL_CONTENT_URI,
                ALBUM_ART_PROJECTION, null, null, null);
        Map<Long, String> albumArts = new HashMap<Long, String>(albumArtCursor.getCount());
        try {
            while (albumArtCursor.moveToNext()) {
                albumArts.put(
                        albumArtCursor.getLong(albumArtCursor.getColumnIndex(MediaStore.Audio.Albums._ID)),
                        albumArtCursor.getString(albumArtCursor.getColumnIndex(MediaStore.Audio.Albums.ALBUM_ART)));
            }
        } finally {
            albumArtCursor.close();
        }
        return albumArts;
    }
    
    /**
     * Maps each genre id to its name. queryMedia passes the key set on to getGenreMembers.
     */
    public final Map<Long, String> getGenreNames() throws SecurityException {
        Cursor genreCursor = getContentResolver().query(MediaStore.Audio.Genres.EXTERNAL_CONTENT_URI,
                GENRE_PROJECTION, null, null, null);
        Map<Long, String> genreNames = new HashMap<Long, String>(genreCursor.getCount());
        
        try {
            while (genreCursor.moveToNext()) {
                genreNames.put(
                        genreCursor.getLong(genreCursor.getColumnIndex(MediaStore.Audio.Genres._ID)),
                        genreCursor.getString(genreCursor.getColumnIndex(MediaStore.Audio.Genres.NAME)));
            }
        } finally {
            genreCursor.close();
        }
        
        return genreNames;
    }
    
    /**
     * Issues one member query per genre, so the cost grows with the genre count. Every genre gets
     * a set even when it has no members, which keeps the later get in queryMedia from returning
     * null. Example: genre ids {3, 7} with tracks 10 and 11 in genre 3 give {3=[10, 11], 7=[]}.
     */
    public final Map<Long, Set<Long>> getGenreMembers(Set<Long> genreIds) throws SecurityException {
        Map<Long, Set<Long>> genreMembers = new HashMap<Long, Set<Long>>(genreIds.size());
        for (Long genreId : genreIds) {
            Set<Long> audioFileIds = genreMembers.get(genreId);
            if (audioFileIds == null) {
                audioFileIds = new HashSet<Long>();
                genreMembers.put(genreId, audioFileIds);
            }
            
            
            // Builds the member URI for each genre on the external volume.
            Cursor memberCursor = getContentResolver().query(MediaStore.Audio.Genres.Members.getContentUri("external", genreId), GENRE_MEMBER_PROJECTION, null, null, null);
            try {
                while (memberCursor.moveToNext()) {
                    audioFileIds.add(memberCursor.getLong(memberCursor.getColumnIndex(MediaStore.Audio.Genres.Members.AUDIO_ID)));
                }
            } finally {
                memberCursor.close();
            }
        }

        return genreMembers;
    }
}
