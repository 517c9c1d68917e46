/*
 * Lists videos on external storage as VideoFile records, each with its mini thumbnail path.
 * queryMedia reads the database in two passes. The first pass asks MediaStore for a mini thumbnail
 * for each video that has no thumbnail row yet, so that one gets made. The second pass reads the
 * thumbnail map again, so new paths show up, and builds a record for each video whose MIME type
 * the filter accepts. queryThumbnailPaths supplies the map from video id to thumbnail path in both
 * passes.
 */
package com.talronor.technologies.mobile.mediahubservice.media.provider;

import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.provider.MediaStore;

import com.talronor.technologies.mobile.mediahubservice.media.provider.model.VideoFile;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MediaStoreVideoMapper extends MediaStoreMediaMapper<VideoFile> {
    /**
     * Columns read by the second pass of queryMedia to fill each VideoFile.
     */
    public static final String[] VIDEO_PROJECTION = {
            MediaStore.Video.VideoColumns._ID,
            MediaStore.Video.VideoColumns.DATA,
            MediaStore.Video.VideoColumns.MIME_TYPE,
            MediaStore.Video.VideoColumns.SIZE,
            MediaStore.Video.VideoColumns.TITLE,
            MediaStore.Video.VideoColumns.ALBUM,
            MediaStore.Video.VideoColumns.ARTIST,
            MediaStore.Video.VideoColumns.DURATION,
            MediaStore.Video.VideoColumns.WIDTH,
            MediaStore.Video.VideoColumns.HEIGHT
    };

    /**
     * The first pass only needs the id of each video to find those without a thumbnail.
     */
    public static final String[] ID_DATA_PROJECTION = {
            MediaStore.Video.VideoColumns._ID,
            MediaStore.Video.VideoColumns.DATA,
    };

    /**
     * Thumbnail rows give the owning video id and the file path; the query in queryThumbnailPaths
     * also limits them to MINI_KIND.
     */
    public static final String[] THUMBNAIL_PROJECTION = {
            MediaStore.Video.Thumbnails._ID,
            MediaStore.Video.Thumbnails.VIDEO_ID,
            MediaStore.Video.Thumbnails.DATA,
            MediaStore.Video.Thumbnails.KIND,
    };

    /**
     * The filter is consulted per row in queryMedia, on the MIME type.
     */
    public MediaStoreVideoMapper(MediaFilter filter, MediaMapperUpdateListener<VideoFile> updateListener) {
        super(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, filter, updateListener);
    }

    @Override
    public List<VideoFile> queryMedia() {
        List<VideoFile> videos = null;
        // Thumbnail map before generation; used only to find which videos lack a thumbnail.
        Map<Long, String> thumbnails = queryThumbnailPaths();

        try {
            Cursor cursor = getContentResolver().query(
                    MediaStore.Video.Media.EXTERNAL_CONTENT_URI, ID_DATA_PROJECTION, null, null, null);
            try {
                while (cursor.moveToNext()) {
                    long id = cursor.getLong(cursor.getColumnIndex(MediaStore.Video.VideoColumns._ID));

                    // remove returns null when the video has no mini thumbnail row. In that case
                    // getThumbnail is called only for its side effect of creating one, and the
                    // bitmap is recycled at once. For example, a video with id 42 and no row is
                    // generated here, and its path then appears in the second query.
                    if (thumbnails.remove(id) == null) {
                        // Generate missing thumbnails
                        Bitmap thumbnail = MediaStore.Video.Thumbnails.getThumbnail(
                                getContentResolver(),
                                id,
                                MediaStore.Video.Thumbnails.MINI_KIND,
                                new BitmapFactory.Options());
                        if (thumbnail != null) {
                            thumbnail.recycle();
                        }
                    }
                }
            } finally {
                cursor.close();
            }
        } catch (SecurityException e) {
            // On a SecurityException the generation pass is skipped, and the listing below is
            // still tried.
            e.printStackTrace();
        }

        try {
            // Query the map again so that thumbnails made in the first pass are included.
            thumbnails = queryThumbnailPaths();
            Cursor cursor = getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, VIDEO_PROJECTION,
                    null, null, null);
            // Capacity is the count of unfiltered rows, so the list may end up with fewer entries.
            videos = new ArrayList<>(cursor.getCount());
            try {
                while (cursor.moveToNext()) {
                    String mimeType = cursor.getString(cursor.getColumnIndex(MediaStore.Video.VideoColumns.MIME_TYPE));
                    if (!filter.accepts(mimeType)) {
                        continue;
                    }

                    Long id = cursor.getLong(cursor.getColumnIndex(MediaStore.Video.VideoColumns._ID));
                    VideoFile file = new VideoFile(
                            id,
                            cursor.getString(cursor.getColumnIndex(MediaStore.Video.VideoColumns.TITLE)),
                            cursor.getString(cursor.getColumnIndex(MediaStore.Video.VideoColumns.DATA)),
                            cursor.getString(cursor.getColumnIndex(MediaStore.Video.VideoColumns.MIME_TYPE)),
                            cursor.getLong(cursor.getColumnIndex(MediaStore.Video.VideoColumns.SIZE)),
                            cursor.getLong(cursor.getColumnIndex(MediaStore.Video.VideoColumns.DURATION)),
                            thumbnails.get(id),
                            cursor.getInt(cursor.getColumnIndex(MediaStore.Video.VideoColumns.WIDTH)),
                            cursor.getInt(cursor.getColumnIndex(MediaStore.Video.VideoColumns.HEIGHT)));
                    videos.add(file);
                };
            } finally {
                cursor.close();
            }
        } catch (SecurityException e) {
            // If the listing query throws before the list is created, videos stays null and null
            // is returned.
            e.printStackTrace();
        }

        return videos;
    }

    public final Map<Long, String> queryThumbnailPaths() {
        Map<Long, String> thumbnails = null;
        try {
            Cursor cursor = getContentResolver().query(
                    MediaStore.Video.Thumbnails.EXTERNAL_CONTENT_URI,
                    THUMBNAIL_PROJECTION,
                    MediaStore.Video.Thumbnails.KIND + "=?",
                    new String[] { String.valueOf(MediaStore.Video.Thumbnails.MINI_KIND) },
                    null);
            // Keyed by video id. If a video has more than one mini row, the last row read wins.
            thumbnails = new HashMap<>(cursor.getCount());
            try {
                while (cursor.moveToNext()) {
                    thumbnails.put(
                            cursor.getLong(cursor.getColumnIndex(MediaStore.Video.Thumbnails.VIDEO_ID)),
                            cursor.getString(cursor.getColumnIndex(MediaStore.Video.Thumbnails.DATA)));
                }
            } finally {
                cursor.close();
            }
        } catch (SecurityException e) {
            e.printStackTrace();
        }

        // Null when the query throws a SecurityException before the map is created.
        return thumbnails;
    }
}
