package com.dorviren.sdk;

/*
 * Metadata name strings and metatype codes, each read from the native layer through DorvirenJNI.
 *
 * Members of DorvirenJNI used here:
 * static int METATYPE_OF_METANAME_IMAGE_FORMAT_get()
 * static String getDynamic_DORVIREN_METANAME_AUDIO_STREAM()
 * static int METATYPE_OF_METANAME_AUDIO_STREAM_get()
 * static String getDynamic_DORVIREN_METANAME_VIDEO_STREAM()
 * static int METATYPE_OF_METANAME_VIDEO_STREAM_get()
 * static String getDynamic_DORVIREN_METANAME_SUBPICTURE_STREAM()
 * static int METATYPE_OF_METANAME_SUBPICTURE_STREAM_get()
 * static String getDynamic_DORVIREN_METANAME_CHAPTER_INFO()
 * static int METATYPE_OF_METANAME_CHAPTER_INFO_get()
 * static String getDynamic_DORVIREN_METANAME_COPYRIGHT()
 * static int METATYPE_OF_METANAME_COPYRIGHT_get()
 * static String getDynamic_DORVIREN_METANAME_LAST_PLAY_TIME()
 * static int METATYPE_OF_METANAME_LAST_PLAY_TIME_get()
 * static String getDynamic_DORVIREN_METANAME_PLAY_COUNT()
 * static int METATYPE_OF_METANAME_PLAY_COUNT_get()
 * static String getDynamic_DORVIREN_METANAME_NOWPLAYING_TRACK_INDEX()
 * static int METATYPE_OF_METANAME_NOWPLAYING_TRACK_INDEX_get()
 * static String getDynamic_DORVIREN_METANAME_NOWPLAYING_PLAYLIST_COUNT()
 * static int METATYPE_OF_METANAME_NOWPLAYING_PLAYLIST_COUNT_get()
 * static String getDynamic_DORVIREN_METANAME_NOWPLAYING_APP_DISPLAY_NAME()
 * static int METATYPE_OF_METANAME_NOWPLAYING_APP_DISPLAY_NAME_get()
 * static String getDynamic_DORVIREN_METANAME_NOWPLAYING_APP_BUNDLE_NAME()
 * static int METATYPE_OF_METANAME_NOWPLAYING_APP_BUNDLE_NAME_get()
 * static String getDynamic_DORVIREN_METANAME_ITUN_GAPLESS()
 * static int METATYPE_OF_METANAME_ITUN_GAPLESS_get()
 * static String getDynamic_DORVIREN_METANAME_ITUN_NORM()
 * static int METATYPE_OF_METANAME_ITUN_NORM_get()
 * static String getDynamic_DORVIREN_METANAME_AUDIO_TRACK_PID()
 * static int METATYPE_OF_METANAME_AUDIO_TRACK_PID_get()
 * static String getDynamic_DORVIREN_METANAME_VIDEO_TRACK_PID()
 * static int METATYPE_OF_METANAME_VIDEO_TRACK_PID_get()
 * static String getDynamic_DORVIREN_METANAME_DEVICE_IDENTIFICATION()
 * static int METATYPE_OF_METANAME_DEVICE_IDENTIFICATION_get()
 * static String getDynamic_DORVIREN_METANAME_DEVICE_VERSION()
 * static int METATYPE_OF_METANAME_DEVICE_VERSION_get()
 * static String getDynamic_DORVIREN_METANAME_DEVICE_MODEL()
 * static int METATYPE_OF_METANAME_DEVICE_MODEL_get()
 * static String getDynamic_DORVIREN_METANAME_ENCODER()
 * static int METATYPE_OF_METANAME_ENCODER_get()
 * static String getDynamic_DORVIREN_METANAME_GROUPING()
 * static int METATYPE_OF_METANAME_GROUPING_get()
 * static String getDynamic_DORVIREN_METANAME_CATEGORY()
 * static int METATYPE_OF_METANAME_CATEGORY_get()
 * static String getDynamic_DORVIREN_METANAME_PODCASTURL()
 * static int METATYPE_OF_METANAME_PODCASTURL_get()
 * static String getDynamic_DORVIREN_METANAME_EPISODEGUID()
 * static int METATYPE_OF_METANAME_EPISODEGUID_get()
 * static String getDynamic_DORVIREN_METANAME_TVNETWORKNAME()
 * static int METATYPE_OF_METANAME_TVNETWORKNAME_get()
 * static String getDynamic_DORVIREN_METANAME_TVSHOWNAME()
 * static int METATYPE_OF_METANAME_TVSHOWNAME_get()
 * static String getDynamic_DORVIREN_METANAME_TVSEASON()
 * static int METATYPE_OF_METANAME_TVSEASON_get()
 * static String getDynamic_DORVIREN_METANAME_TVEPISODE()
 * static int METATYPE_OF_METANAME_TVEPISODE_get()
 * static String getDynamic_DORVIREN_METANAME_TVEPISODEID()
 * static int METATYPE_OF_METANAME_TVEPISODEID_get()
 * static String getDynamic_DORVIREN_METANAME_PURCHASEDATE()
 * static int METATYPE_OF_METANAME_PURCHASEDATE_get()
 * static String getDynamic_DORVIREN_METANAME_PURCHASEACCOUNT()
 * static int METATYPE_OF_METANAME_PURCHASEACCOUNT_get()
 * static String getDynamic_DORVIREN_METANAME_GAPLESSPLAYBACK()
 * static int METATYPE_OF_METANAME_GAPLESSPLAYBACK_get()
 * static String getDynamic_DORVIREN_METANAME_LONGDESCRIPTION()
 * static int METATYPE_OF_METANAME_LONGDESCRIPTION_get()
 * static String getDynamic_DORVIREN_METANAME_TVSHOWNAMESORTORDER()
 * static int METATYPE_OF_METANAME_TVSHOWNAMESORTORDER_get()
 * static String getDynamic_DORVIREN_METANAME_CLASSIFICATION()
 * static int METATYPE_OF_METANAME_CLASSIFICATION_get()
 * static String getDynamic_DORVIREN_METANAME_MEDIALOCATIONINFORMATION()
 * static int METATYPE_OF_METANAME_MEDIALOCATIONINFORMATION_get()
 * static String getDynamic_DORVIREN_METANAME_SUBJECT()
 * static int METATYPE_OF_METANAME_SUBJECT_get()
 * static String getDynamic_DORVIREN_METANAME_SOFTWARE()
 * static int METATYPE_OF_METANAME_SOFTWARE_get()
 * static String getDynamic_DORVIREN_METANAME_LOCATION()
 * static int METATYPE_OF_METANAME_LOCATION_get()
 * static String getDynamic_DORVIREN_METANAME_REPLAYGAIN_TRACK_GAIN()
 * static int METATYPE_OF_METANAME_REPLAYGAIN_TRACK_GAIN_get()
 * static String getDynamic_DORVIREN_METANAME_REPLAYGAIN_TRACK_PEAK()
 * static int METATYPE_OF_METANAME_REPLAYGAIN_TRACK_PEAK_get()
 * static String getDynamic_DORVIREN_METANAME_REPLAYGAIN_ALBUM_GAIN()
 * static int METATYPE_OF_METANAME_REPLAYGAIN_ALBUM_GAIN_get()
 * static String getDynamic_DORVIREN_METANAME_REPLAYGAIN_ALBUM_PEAK()
 * static int METATYPE_OF_METANAME_REPLAYGAIN_ALBUM_PEAK_get()
 * static String getDynamic_DORVIREN_METANAME_PROTECTION_FLAGS()
 * static int METATYPE_OF_METANAME_PROTECTION_FLAGS_get()
 * static String getDynamic_DORVIREN_METANAME_DVD_LABEL()
 * static int METATYPE_OF_METANAME_DVD_LABEL_get()
 * static String getDynamic_DORVIREN_METANAME_DVD_PROVIDER()
 * static int METATYPE_OF_METANAME_DVD_PROVIDER_get()
 * static String getDynamic_DORVIREN_METANAME_DVD_REGION()
 * static int METATYPE_OF_METANAME_DVD_REGION_get()
 * static String getDynamic_DORVIREN_METANAME_DVD_RELEASE_YEAR()
 * static int METATYPE_OF_METANAME_DVD_RELEASE_YEAR_get()
 * static String getDynamic_DORVIREN_METANAME_DVD_STUDIO()
 * static int METATYPE_OF_METANAME_DVD_STUDIO_get()
 * static String getDynamic_DORVIREN_METANAME_DVD_DIRECTORS()
 * static int METATYPE_OF_METANAME_DVD_DIRECTORS_get()
 * static String getDynamic_DORVIREN_METANAME_DVD_ACTORS()
 * static int METATYPE_OF_METANAME_DVD_ACTORS_get()
 * static String getDynamic_DORVIREN_METANAME_BD_APPFORMAT()
 * static int METATYPE_OF_METANAME_BD_APPFORMAT_get()
 * static String getDynamic_DORVIREN_METANAME_BD_PROTECTION_AACS()
 * static int METATYPE_OF_METANAME_BD_PROTECTION_AACS_get()
 * static String getDynamic_DORVIREN_METANAME_BD_PROTECTION_BDPLUS()
 * static int METATYPE_OF_METANAME_BD_PROTECTION_BDPLUS_get()
 * static String getDynamic_DORVIREN_METANAME_VFS_INDEX()
 * static int METATYPE_OF_METANAME_VFS_INDEX_get()
 * static String getDynamic_DORVIREN_METANAME_VFS_COUNT()
 * static int METATYPE_OF_METANAME_VFS_COUNT_get()
 * static String getDynamic_DORVIREN_METANAME_VFS_TOTAL()
 * static int METATYPE_OF_METANAME_VFS_TOTAL_get()
 * static String getDynamic_DORVIREN_METANAME_VFS_PATH()
 * static int METATYPE_OF_METANAME_VFS_PATH_get()
 * static String getDynamic_DORVIREN_METANAME_VFS_ORIGINAL_PATH()
 * static int METATYPE_OF_METANAME_VFS_ORIGINAL_PATH_get()
 * static String getDynamic_DORVIREN_METANAME_VFS_BIND_PATH()
 * static int METATYPE_OF_METANAME_VFS_BIND_PATH_get()
 * static String getDynamic_DORVIREN_METANAME_VFS_UUID()
 * static int METATYPE_OF_METANAME_VFS_UUID_get()
 * static String getDynamic_DORVIREN_METANAME_VFS_NAME()
 * static int METATYPE_OF_METANAME_VFS_NAME_get()
 * static String getDynamic_DORVIREN_METANAME_VFS_LANGUAGE()
 * static int METATYPE_OF_METANAME_VFS_LANGUAGE_get()
 * static String getDynamic_DORVIREN_METANAME_VFS_ICON()
 * static int METATYPE_OF_METANAME_VFS_ICON_get()
 * static String getDynamic_DORVIREN_METANAME_VFS_GROUP_NAME()
 * static int METATYPE_OF_METANAME_VFS_GROUP_NAME_get()
 * static String getDynamic_DORVIREN_METANAME_VFS_TYPE()
 * static int METATYPE_OF_METANAME_VFS_TYPE_get()
 * static String getDynamic_DORVIREN_METANAME_VFS_SIZE()
 * static int METATYPE_OF_METANAME_VFS_SIZE_get()
 * static String getDynamic_DORVIREN_METANAME_VFS_TIME()
 * static int METATYPE_OF_METANAME_VFS_TIME_get()
 * static String getDynamic_DORVIREN_METANAME_VFS_ICON_URL()
 * static int METATYPE_OF_METANAME_VFS_ICON_URL_get()
 * static String getDynamic_DORVIREN_METANAME_VFS_HTTP_HEADER()
 * static int METATYPE_OF_METANAME_VFS_HTTP_HEADER_get()
 * static String getDynamic_DORVIREN_METANAME_VFS_NOWPLAYING_TYPE()
 * static int METATYPE_OF_METANAME_VFS_NOWPLAYING_TYPE_get()
 * static String getDynamic_DORVIREN_METANAME_VFS_CD_TOC()
 * static int METATYPE_OF_METANAME_VFS_CD_TOC_get()
 */
public interface DorvirenConstants {
    /**
     * None of these fields is a compile-time constant, because every initializer is a method call.
     * Callers read the value at run time instead of having it inlined. Values from a different
     * native build are picked up without recompiling callers, but no field here can be used as a
     * switch case label or an annotation argument.
     */
    public static final int METATYPE_OF_METANAME_IMAGE_FORMAT = DorvirenJNI.METATYPE_OF_METANAME_IMAGE_FORMAT_get();
    /**
     * Names obtained at run time are not guaranteed to be the same instance as an equal string
     * literal, so compare them with equals, never with ==.
     */
    public static final String METANAME_AUDIO_STREAM = DorvirenJNI.getDynamic_DORVIREN_METANAME_AUDIO_STREAM();
    /**
     * Each METATYPE_OF_ code sits directly under the METANAME_ string of the same suffix. Keep
     * each pair together when adding or moving entries, so a name and its type are read and
     * reviewed side by side.
     */
    public static final int METATYPE_OF_METANAME_AUDIO_STREAM = DorvirenJNI.METATYPE_OF_METANAME_AUDIO_STREAM_get();
    /**
     * Each value is fetched once per class loader and then frozen as static final. Anything the
     * native layer would report differently later is not seen here.
     */
    public static final String METANAME_VIDEO_STREAM = DorvirenJNI.getDynamic_DORVIREN_METANAME_VIDEO_STREAM();
    public static final int METATYPE_OF_METANAME_VIDEO_STREAM = DorvirenJNI.METATYPE_OF_METANAME_VIDEO_STREAM_get();
    public static final String METANAME_SUBPICTURE_STREAM = DorvirenJNI.getDynamic_DORVIREN_METANAME_SUBPICTURE_STREAM();
    public static final int METATYPE_OF_METANAME_SUBPICTURE_STREAM = DorvirenJNI.METATYPE_OF_METANAME_SUBPICTURE_STREAM_get();
    public static final String METANAME_CHAPTER_INFO = DorvirenJNI.getDynamic_DORVIREN_METANAME_CHAPTER_INFO();
    public static final int METATYPE_OF_METANAME_CHAPTER_INFO = DorvirenJNI.METATYPE_OF_METANAME_CHAPTER_INFO_get();
    public static final String METANAME_COPYRIGHT = DorvirenJNI.getDynamic_DORVIREN_METANAME_COPYRIGHT();
    public static final int METATYPE_OF_METANAME_COPYRIGHT = DorvirenJNI.METATYPE_OF_METANAME_COPYRIGHT_get();
    public static final String METANAME_LAST_PLAY_TIME = DorvirenJNI.getDynamic_DORVIREN_METANAME_LAST_PLAY_TIME();
    public static final int METATYPE_OF_METANAME_LAST_PLAY_TIME = DorvirenJNI.METATYPE_OF_METANAME_LAST_PLAY_TIME_get();
    public static final String METANAME_PLAY_COUNT = DorvirenJNI.getDynamic_DORVIREN_METANAME_PLAY_COUNT();
    public static final int METATYPE_OF_METANAME_PLAY_COUNT = DorvirenJNI.METATYPE_OF_METANAME_PLAY_COUNT_get();
    public static final String METANAME_NOWPLAYING_TRACK_INDEX = DorvirenJNI.getDynamic_DORVIREN_METANAME_NOWPLAYING_TRACK_INDEX();
    public static final int METATYPE_OF_METANAME_NOWPLAYING_TRACK_INDEX = DorvirenJNI.METATYPE_OF_METANAME_NOWPLAYING_TRACK_INDEX_get();
    public static final String METANAME_NOWPLAYING_PLAYLIST_COUNT = DorvirenJNI.getDynamic_DORVIREN_METANAME_NOWPLAYING_PLAYLIST_COUNT();
    public static final int METATYPE_OF_METANAME_NOWPLAYING_PLAYLIST_COUNT = DorvirenJNI.METATYPE_OF_METANAME_NOWPLAYING_PLAYLIST_COUNT_get();
    public static final String METANAME_NOWPLAYING_APP_DISPLAY_NAME = DorvirenJNI.getDynamic_DORVIREN_METANAME_NOWPLAYING_APP_DISPLAY_NAME();
    public static final int METATYPE_OF_METANAME_NOWPLAYING_APP_DISPLAY_NAME = DorvirenJNI.METATYPE_OF_METANAME_NOWPLAYING_APP_DISPLAY_NAME_get();
    public static final String METANAME_NOWPLAYING_APP_BUNDLE_NAME = DorvirenJNI.getDynamic_DORVIREN_METANAME_NOWPLAYING_APP_BUNDLE_NAME();
    public static final int METATYPE_OF_METANAME_NOWPLAYING_APP_BUNDLE_NAME = DorvirenJNI.METATYPE_OF_METANAME_NOWPLAYING_APP_BUNDLE_NAME_get();
    public static final String METANAME_ITUN_GAPLESS = DorvirenJNI.getDynamic_DORVIREN_METANAME_ITUN_GAPLESS();
    public static final int METATYPE_OF_METANAME_ITUN_GAPLESS = DorvirenJNI.METATYPE_OF_METANAME_ITUN_GAPLESS_get();
    public static final String METANAME_ITUN_NORM = DorvirenJNI.getDynamic_DORVIREN_METANAME_ITUN_NORM();
    public static final int METATYPE_OF_METANAME_ITUN_NORM = DorvirenJNI.METATYPE_OF_METANAME_ITUN_NORM_get();
    public static final String METANAME_AUDIO_TRACK_PID = DorvirenJNI.getDynamic_DORVIREN_METANAME_AUDIO_TRACK_PID();
    public static final int METATYPE_OF_METANAME_AUDIO_TRACK_PID = DorvirenJNI.METATYPE_OF_METANAME_AUDIO_TRACK_PID_get();
    public static final String METANAME_VIDEO_TRACK_PID = DorvirenJNI.getDynamic_DORVIREN_METANAME_VIDEO_TRACK_PID();
    public static final int METATYPE_OF_METANAME_VIDEO_TRACK_PID = DorvirenJNI.METATYPE_OF_METANAME_VIDEO_TRACK_PID_get();
    public static final String METANAME_DEVICE_IDENTIFICATION = DorvirenJNI.getDynamic_DORVIREN_METANAME_DEVICE_IDENTIFICATION();
    public static final int METATYPE_OF_METANAME_DEVICE_IDENTIFICATION = DorvirenJNI.METATYPE_OF_METANAME_DEVICE_IDENTIFICATION_get();
    public static final String METANAME_DEVICE_VERSION = DorvirenJNI.getDynamic_DORVIREN_METANAME_DEVICE_VERSION();
    public static final int METATYPE_OF_METANAME_DEVICE_VERSION = DorvirenJNI.METATYPE_OF_METANAME_DEVICE_VERSION_get();
    public static final String METANAME_DEVICE_MODEL = DorvirenJNI.getDynamic_DORVIREN_METANAME_DEVICE_MODEL();
    public static final int METATYPE_OF_METANAME_DEVICE_MODEL = DorvirenJNI.METATYPE_OF_METANAME_DEVICE_MODEL_get();
    public static final String METANAME_ENCODER = DorvirenJNI.getDynamic_DORVIREN_METANAME_ENCODER();
    public static final int METATYPE_OF_METANAME_ENCODER = DorvirenJNI.METATYPE_OF_METANAME_ENCODER_get();
    public static final String METANAME_GROUPING = DorvirenJNI.getDynamic_DORVIREN_METANAME_GROUPING();
    public static final int METATYPE_OF_METANAME_GROUPING = DorvirenJNI.METATYPE_OF_METANAME_GROUPING_get();
    public static final String METANAME_CATEGORY = DorvirenJNI.getDynamic_DORVIREN_METANAME_CATEGORY();
    public static final int METATYPE_OF_METANAME_CATEGORY = DorvirenJNI.METATYPE_OF_METANAME_CATEGORY_get();
    public static final String METANAME_PODCASTURL = DorvirenJNI.getDynamic_DORVIREN_METANAME_PODCASTURL();
    public static final int METATYPE_OF_METANAME_PODCASTURL = DorvirenJNI.METATYPE_OF_METANAME_PODCASTURL_get();
    public static final String METANAME_EPISODEGUID = DorvirenJNI.getDynamic_DORVIREN_METANAME_EPISODEGUID();
    public static final int METATYPE_OF_METANAME_EPISODEGUID = DorvirenJNI.METATYPE_OF_METANAME_EPISODEGUID_get();
    public static final String METANAME_TVNETWORKNAME = DorvirenJNI.getDynamic_DORVIREN_METANAME_TVNETWORKNAME();
    public static final int METATYPE_OF_METANAME_TVNETWORKNAME = DorvirenJNI.METATYPE_OF_METANAME_TVNETWORKNAME_get();
    public static final String METANAME_TVSHOWNAME = DorvirenJNI.getDynamic_DORVIREN_METANAME_TVSHOWNAME();
    public static final int METATYPE_OF_METANAME_TVSHOWNAME = DorvirenJNI.METATYPE_OF_METANAME_TVSHOWNAME_get();
    public static final String METANAME_TVSEASON = DorvirenJNI.getDynamic_DORVIREN_METANAME_TVSEASON();
    public static final int METATYPE_OF_METANAME_TVSEASON = DorvirenJNI.METATYPE_OF_METANAME_TVSEASON_get();
    public static final String METANAME_TVEPISODE = DorvirenJNI.getDynamic_DORVIREN_METANAME_TVEPISODE();
    public static final int METATYPE_OF_METANAME_TVEPISODE = DorvirenJNI.METATYPE_OF_METANAME_TVEPISODE_get();
    public static final String METANAME_TVEPISODEID = DorvirenJNI.getDynamic_DORVIREN_METANAME_TVEPISODEID();
    public static final int METATYPE_OF_METANAME_TVEPISODEID = DorvirenJNI.METATYPE_OF_METANAME_TVEPISODEID_get();
    public static final String METANAME_PURCHASEDATE = DorvirenJNI.getDynamic_DORVIREN_METANAME_PURCHASEDATE();
    public static final int METATYPE_OF_METANAME_PURCHASEDATE = DorvirenJNI.METATYPE_OF_METANAME_PURCHASEDATE_get();
    public static final String METANAME_PURCHASEACCOUNT = DorvirenJNI.getDynamic_DORVIREN_METANAME_PURCHASEACCOUNT();
    public static final int METATYPE_OF_METANAME_PURCHASEACCOUNT = DorvirenJNI.METATYPE_OF_METANAME_PURCHASEACCOUNT_get();
    public static final String METANAME_GAPLESSPLAYBACK = DorvirenJNI.getDynamic_DORVIREN_METANAME_GAPLESSPLAYBACK();
    public static final int METATYPE_OF_METANAME_GAPLESSPLAYBACK = DorvirenJNI.METATYPE_OF_METANAME_GAPLESSPLAYBACK_get();
    public static final String METANAME_LONGDESCRIPTION = DorvirenJNI.getDynamic_DORVIREN_METANAME_LONGDESCRIPTION();
    public static final int METATYPE_OF_METANAME_LONGDESCRIPTION = DorvirenJNI.METATYPE_OF_METANAME_LONGDESCRIPTION_get();
    public static final String METANAME_TVSHOWNAMESORTORDER = DorvirenJNI.getDynamic_DORVIREN_METANAME_TVSHOWNAMESORTORDER();
    public static final int METATYPE_OF_METANAME_TVSHOWNAMESORTORDER = DorvirenJNI.METATYPE_OF_METANAME_TVSHOWNAMESORTORDER_get();
    public static final String METANAME_CLASSIFICATION = DorvirenJNI.getDynamic_DORVIREN_METANAME_CLASSIFICATION();
    public static final int METATYPE_OF_METANAME_CLASSIFICATION = DorvirenJNI.METATYPE_OF_METANAME_CLASSIFICATION_get();
    public static final String METANAME_MEDIALOCATIONINFORMATION = DorvirenJNI.getDynamic_DORVIREN_METANAME_MEDIALOCATIONINFORMATION();
    public static final int METATYPE_OF_METANAME_MEDIALOCATIONINFORMATION = DorvirenJNI.METATYPE_OF_METANAME_MEDIALOCATIONINFORMATION_get();
    public static final String METANAME_SUBJECT = DorvirenJNI.getDynamic_DORVIREN_METANAME_SUBJECT();
    public static final int METATYPE_OF_METANAME_SUBJECT = DorvirenJNI.METATYPE_OF_METANAME_SUBJECT_get();
    public static final String METANAME_SOFTWARE = DorvirenJNI.getDynamic_DORVIREN_METANAME_SOFTWARE();
    public static final int METATYPE_OF_METANAME_SOFTWARE = DorvirenJNI.METATYPE_OF_METANAME_SOFTWARE_get();
    public static final String METANAME_LOCATION = DorvirenJNI.getDynamic_DORVIREN_METANAME_LOCATION();
    public static final int METATYPE_OF_METANAME_LOCATION = DorvirenJNI.METATYPE_OF_METANAME_LOCATION_get();
    /**
     * These four REPLAYGAIN_ lookups are not deferred. Reading any single field here fetches all
     * of them along with everything else, so reordering or splitting entries within this interface
     * saves no startup work.
     */
    public static final String METANAME_REPLAYGAIN_TRACK_GAIN = DorvirenJNI.getDynamic_DORVIREN_METANAME_REPLAYGAIN_TRACK_GAIN();
    public static final int METATYPE_OF_METANAME_REPLAYGAIN_TRACK_GAIN = DorvirenJNI.METATYPE_OF_METANAME_REPLAYGAIN_TRACK_GAIN_get();
    public static final String METANAME_REPLAYGAIN_TRACK_PEAK = DorvirenJNI.getDynamic_DORVIREN_METANAME_REPLAYGAIN_TRACK_PEAK();
    public static final int METATYPE_OF_METANAME_REPLAYGAIN_TRACK_PEAK = DorvirenJNI.METATYPE_OF_METANAME_REPLAYGAIN_TRACK_PEAK_get();
    public static final String METANAME_REPLAYGAIN_ALBUM_GAIN = DorvirenJNI.getDynamic_DORVIREN_METANAME_REPLAYGAIN_ALBUM_GAIN();
    public static final int METATYPE_OF_METANAME_REPLAYGAIN_ALBUM_GAIN = DorvirenJNI.METATYPE_OF_METANAME_REPLAYGAIN_ALBUM_GAIN_get();
    public static final String METANAME_REPLAYGAIN_ALBUM_PEAK = DorvirenJNI.getDynamic_DORVIREN_METANAME_REPLAYGAIN_ALBUM_PEAK();
    public static final int METATYPE_OF_METANAME_REPLAYGAIN_ALBUM_PEAK = DorvirenJNI.METATYPE_OF_METANAME_REPLAYGAIN_ALBUM_PEAK_get();
    public static final String METANAME_PROTECTION_FLAGS = DorvirenJNI.getDynamic_DORVIREN_METANAME_PROTECTION_FLAGS();
    public static final int METATYPE_OF_METANAME_PROTECTION_FLAGS = DorvirenJNI.METATYPE_OF_METANAME_PROTECTION_FLAGS_get();
    public static final String METANAME_DVD_LABEL = DorvirenJNI.getDynamic_DORVIREN_METANAME_DVD_LABEL();
    public static final int METATYPE_OF_METANAME_DVD_LABEL = DorvirenJNI.METATYPE_OF_METANAME_DVD_LABEL_get();
    public static final String METANAME_DVD_PROVIDER = DorvirenJNI.getDynamic_DORVIREN_METANAME_DVD_PROVIDER();
    public static final int METATYPE_OF_METANAME_DVD_PROVIDER = DorvirenJNI.METATYPE_OF_METANAME_DVD_PROVIDER_get();
    public static final String METANAME_DVD_REGION = DorvirenJNI.getDynamic_DORVIREN_METANAME_DVD_REGION();
    public static final int METATYPE_OF_METANAME_DVD_REGION = DorvirenJNI.METATYPE_OF_METANAME_DVD_REGION_get();
    public static final String METANAME_DVD_RELEASE_YEAR = DorvirenJNI.getDynamic_DORVIREN_METANAME_DVD_RELEASE_YEAR();
    public static final int METATYPE_OF_METANAME_DVD_RELEASE_YEAR = DorvirenJNI.METATYPE_OF_METANAME_DVD_RELEASE_YEAR_get();
    public static final String METANAME_DVD_STUDIO = DorvirenJNI.getDynamic_DORVIREN_METANAME_DVD_STUDIO();
    public static final int METATYPE_OF_METANAME_DVD_STUDIO = DorvirenJNI.METATYPE_OF_METANAME_DVD_STUDIO_get();
    public static final String METANAME_DVD_DIRECTORS = DorvirenJNI.getDynamic_DORVIREN_METANAME_DVD_DIRECTORS();
    public static final int METATYPE_OF_METANAME_DVD_DIRECTORS = DorvirenJNI.METATYPE_OF_METANAME_DVD_DIRECTORS_get();
    public static final String METANAME_DVD_ACTORS = DorvirenJNI.getDynamic_DORVIREN_METANAME_DVD_ACTORS();
    public static final int METATYPE_OF_METANAME_DVD_ACTORS = DorvirenJNI.METATYPE_OF_METANAME_DVD_ACTORS_get();
    public static final String METANAME_BD_APPFORMAT = DorvirenJNI.getDynamic_DORVIREN_METANAME_BD_APPFORMAT();
    public static final int METATYPE_OF_METANAME_BD_APPFORMAT = DorvirenJNI.METATYPE_OF_METANAME_BD_APPFORMAT_get();
    public static final String METANAME_BD_PROTECTION_AACS = DorvirenJNI.getDynamic_DORVIREN_METANAME_BD_PROTECTION_AACS();
    public static final int METATYPE_OF_METANAME_BD_PROTECTION_AACS = DorvirenJNI.METATYPE_OF_METANAME_BD_PROTECTION_AACS_get();
    public static final String METANAME_BD_PROTECTION_BDPLUS = DorvirenJNI.getDynamic_DORVIREN_METANAME_BD_PROTECTION_BDPLUS();
    public static final int METATYPE_OF_METANAME_BD_PROTECTION_BDPLUS = DorvirenJNI.METATYPE_OF_METANAME_BD_PROTECTION_BDPLUS_get();
    /**
     * The VFS_ entries run to the end of the interface. Any entry added after this point is still
     * fetched during the same one-time initialization. Its getter must exist in DorvirenJNI with a
     * matching return type, or this file will not compile.
     */
    public static final String METANAME_VFS_INDEX = DorvirenJNI.getDynamic_DORVIREN_METANAME_VFS_INDEX();
    public static final int METATYPE_OF_METANAME_VFS_INDEX = DorvirenJNI.METATYPE_OF_METANAME_VFS_INDEX_get();
    public static final String METANAME_VFS_COUNT = DorvirenJNI.getDynamic_DORVIREN_METANAME_VFS_COUNT();
    public static final int METATYPE_OF_METANAME_VFS_COUNT = DorvirenJNI.METATYPE_OF_METANAME_VFS_COUNT_get();
    public static final String METANAME_VFS_TOTAL = DorvirenJNI.getDynamic_DORVIREN_METANAME_VFS_TOTAL();
    public static final int METATYPE_OF_METANAME_VFS_TOTAL = DorvirenJNI.METATYPE_OF_METANAME_VFS_TOTAL_get();
    public static final String METANAME_VFS_PATH = DorvirenJNI.getDynamic_DORVIREN_METANAME_VFS_PATH();
    public static final int METATYPE_OF_METANAME_VFS_PATH = DorvirenJNI.METATYPE_OF_METANAME_VFS_PATH_get();
    public static final String METANAME_VFS_ORIGINAL_PATH = DorvirenJNI.getDynamic_DORVIREN_METANAME_VFS_ORIGINAL_PATH();
    public static final int METATYPE_OF_METANAME_VFS_ORIGINAL_PATH = DorvirenJNI.METATYPE_OF_METANAME_VFS_ORIGINAL_PATH_get();
    public static final String METANAME_VFS_BIND_PATH = DorvirenJNI.getDynamic_DORVIREN_METANAME_VFS_BIND_PATH();
    public static final int METATYPE_OF_METANAME_VFS_BIND_PATH = DorvirenJNI.METATYPE_OF_METANAME_VFS_BIND_PATH_get();
    public static final String METANAME_VFS_UUID = DorvirenJNI.getDynamic_DORVIREN_METANAME_VFS_UUID();
    public static final int METATYPE_OF_METANAME_VFS_UUID = DorvirenJNI.METATYPE_OF_METANAME_VFS_UUID_get();
    public static final String METANAME_VFS_NAME = DorvirenJNI.getDynamic_DORVIREN_METANAME_VFS_NAME();
    public static final int METATYPE_OF_METANAME_VFS_NAME = DorvirenJNI.METATYPE_OF_METANAME_VFS_NAME_get();
    public static final String METANAME_VFS_LANGUAGE = DorvirenJNI.getDynamic_DORVIREN_METANAME_VFS_LANGUAGE();
    public static final int METATYPE_OF_METANAME_VFS_LANGUAGE = DorvirenJNI.METATYPE_OF_METANAME_VFS_LANGUAGE_get();
    public static final String METANAME_VFS_ICON = DorvirenJNI.getDynamic_DORVIREN_METANAME_VFS_ICON();
    public static final int METATYPE_OF_METANAME_VFS_ICON = DorvirenJNI.METATYPE_OF_METANAME_VFS_ICON_get();
    public static final String METANAME_VFS_GROUP_NAME = DorvirenJNI.getDynamic_DORVIREN_METANAME_VFS_GROUP_NAME();
    public static final int METATYPE_OF_METANAME_VFS_GROUP_NAME = DorvirenJNI.METATYPE_OF_METANAME_VFS_GROUP_NAME_get();
    public static final String METANAME_VFS_TYPE = DorvirenJNI.getDynamic_DORVIREN_METANAME_VFS_TYPE();
    public static final int METATYPE_OF_METANAME_VFS_TYPE = DorvirenJNI.METATYPE_OF_METANAME_VFS_TYPE_get();
    public static final String METANAME_VFS_SIZE = DorvirenJNI.getDynamic_DORVIREN_METANAME_VFS_SIZE();
    public static final int METATYPE_OF_METANAME_VFS_SIZE = DorvirenJNI.METATYPE_OF_METANAME_VFS_SIZE_get();
    public static final String METANAME_VFS_TIME = DorvirenJNI.getDynamic_DORVIREN_METANAME_VFS_TIME();
    public static final int METATYPE_OF_METANAME_VFS_TIME = DorvirenJNI.METATYPE_OF_METANAME_VFS_TIME_get();
    public static final String METANAME_VFS_ICON_URL = DorvirenJNI.getDynamic_DORVIREN_METANAME_VFS_ICON_URL();
    public static final int METATYPE_OF_METANAME_VFS_ICON_URL = DorvirenJNI.METATYPE_OF_METANAME_VFS_ICON_URL_get();
    public static final String METANAME_VFS_HTTP_HEADER = DorvirenJNI.getDynamic_DORVIREN_METANAME_VFS_HTTP_HEADER();
    public static final int METATYPE_OF_METANAME_VFS_HTTP_HEADER = DorvirenJNI.METATYPE_OF_METANAME_VFS_HTTP_HEADER_get();
    public static final String METANAME_VFS_NOWPLAYING_TYPE = DorvirenJNI.getDynamic_DORVIREN_METANAME_VFS_NOWPLAYING_TYPE();
    public static final int METATYPE_OF_METANAME_VFS_NOWPLAYING_TYPE = DorvirenJNI.METATYPE_OF_METANAME_VFS_NOWPLAYING_TYPE_get();
    public static final String METANAME_VFS_CD_TOC = DorvirenJNI.getDynamic_DORVIREN_METANAME_VFS_CD_TOC();
    public static final int METATYPE_OF_METANAME_VFS_CD_TOC = DorvirenJNI.METATYPE_OF_METANAME_VFS_CD_TOC_get();
}
