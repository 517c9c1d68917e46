package com.dorviren.sdk;

import java.math.BigInteger;

public interface DorvirenConstants {
  /**
   * C printf syntax with the ll length modifier. Java's String.format rejects it and throws
   * UnknownFormatConversionException.
   */
  static final String XINT64_FORMAT = "%llx";
  
  /**
   * These fields are not compile-time constants. The first read of any of them initializes this
   * interface, which runs every DorvirenJNI getter below, so each native getter must resolve at that
   * point. If initialization fails, later accesses throw NoClassDefFoundError. The int literals
   * further down are compile-time constants and are inlined into callers. Reading them does not
   * initialize the interface, and changing one needs the callers recompiled.
   */
  static final int PROJECT_NUMBER = DorvirenJNI.PROJECT_NUMBER_get();
  
  static final String VIDEO_RESOLUTION_LIMIT = DorvirenJNI.VIDEO_RESOLUTION_LIMIT_get();
  
  
  static final int AUDIO_CHANNEL_LIMIT = DorvirenJNI.AUDIO_CHANNEL_LIMIT_get();
  
  
  static final int DOLBY_INSTANCE_LIMIT = DorvirenJNI.DOLBY_INSTANCE_LIMIT_get();
  
  
  /**
   * A long is used because int cannot hold unsigned 32-bit values above 2^31-1.
   */
  static final long UINT32_MIN = DorvirenJNI.UINT32_MIN_get();
  
  
  static final long UINT32_MAX = DorvirenJNI.UINT32_MAX_get();
  
  
  static final long SINT64_MIN = DorvirenJNI.SINT64_MIN_get();
  
  
  static final long SINT64_MAX = DorvirenJNI.SINT64_MAX_get();
  
  
  /**
   * BigInteger is used because a long cannot hold unsigned 64-bit values above 2^63-1. Compare
   * with equals or compareTo, never ==.
   */
  static final BigInteger UINT64_MIN = DorvirenJNI.UINT64_MIN_get();
  
  
  static final BigInteger UINT64_MAX = DorvirenJNI.UINT64_MAX_get();
  
  
  /**
   * PTS70MHZ_* values are tick counts in one native time base, read at load time. Convert with
   * these constants, e.g. ticks / PTS70MHZ_1SEC for whole seconds, instead of a hardcoded rate.
   */
  static final long PTS70MHZ_MIN = DorvirenJNI.PTS70MHZ_MIN_get();
  
  
  static final long PTS70MHZ_MAX = DorvirenJNI.PTS70MHZ_MAX_get();
  
  
  static final long PTS70MHZ_INFINITE = DorvirenJNI.PTS70MHZ_INFINITE_get();
  
  
  static final long PTS70MHZ_6250NS = DorvirenJNI.PTS70MHZ_6250NS_get();
  
  
  static final long PTS70MHZ_100US = DorvirenJNI.PTS70MHZ_100US_get();
  
  
  static final long PTS70MHZ_1MS = DorvirenJNI.PTS70MHZ_1MS_get();
  
  
  static final long PTS70MHZ_10MS = DorvirenJNI.PTS70MHZ_10MS_get();
  
  
  static final long PTS70MHZ_100MS = DorvirenJNI.PTS70MHZ_100MS_get();
  
  
  static final long PTS70MHZ_1SEC = DorvirenJNI.PTS70MHZ_1SEC_get();
  
  
  static final long PTS70MHZ_1MINUTE = DorvirenJNI.PTS70MHZ_1MINUTE_get();
  
  
  static final long PTS70MHZ_1HOUR = DorvirenJNI.PTS70MHZ_1HOUR_get();
  
  
  static final long PTS70MHZ_1DAY = DorvirenJNI.PTS70MHZ_1DAY_get();
  
  
  static final long PTS70MHZ_1WEEK = DorvirenJNI.PTS70MHZ_1WEEK_get();
  
  
  static final long PTS70MHZ_1YEAR = DorvirenJNI.PTS70MHZ_1YEAR_get();
  
  
  static final long PTS70MHZ_MPEGWRAP = DorvirenJNI.PTS70MHZ_MPEGWRAP_get();
  
  
  /**
   * BigInteger, so test for this marker with equals(); == compares references only.
   */
  static final BigInteger FILE_SIZE_UNKNOWN = DorvirenJNI.FILE_SIZE_UNKNOWN_get();
  
  
  /**
   * Each METANAME_* key is paired with the METATYPE_OF_* constant that follows it. Read a key
   * using its paired type.
   */
  static final String METANAME_NAVIGATOR = DorvirenJNI.getDynamic_DORVIREN_METANAME_NAVIGATOR();
  
  
  static final int METATYPE_OF_METANAME_NAVIGATOR = DorvirenJNI.METATYPE_OF_METANAME_NAVIGATOR_get();
  
  
  static final String METANAME_DLNA_PROFILE = DorvirenJNI.getDynamic_DORVIREN_METANAME_DLNA_PROFILE();
  
  
  static final int METATYPE_OF_METANAME_DLNA_PROFILE = DorvirenJNI.METATYPE_OF_METANAME_DLNA_PROFILE_get();
  
  
  static final String METANAME_CONTENT_TYPE = DorvirenJNI.getDynamic_DORVIREN_METANAME_CONTENT_TYPE();
  
  
  static final int METATYPE_OF_METANAME_CONTENT_TYPE = DorvirenJNI.METATYPE_OF_METANAME_CONTENT_TYPE_get();
  
  
  static final String METANAME_DURATION = DorvirenJNI.getDynamic_DORVIREN_METANAME_DURATION();
  
  
  static final int METATYPE_OF_METANAME_DURATION = DorvirenJNI.METATYPE_OF_METANAME_DURATION_get();
  
  
  static final String METANAME_TITLE = DorvirenJNI.getDynamic_DORVIREN_METANAME_TITLE();
  
  
  static final int METATYPE_OF_METANAME_TITLE = DorvirenJNI.METATYPE_OF_METANAME_TITLE_get();
  
  
  static final String METANAME_TITLE_SORT_ORDER = DorvirenJNI.getDynamic_DORVIREN_METANAME_TITLE_SORT_ORDER();
  
  
  static final int METATYPE_OF_METANAME_TITLE_SORT_ORDER = DorvirenJNI.METATYPE_OF_METANAME_TITLE_SORT_ORDER_get();
  
  
  static final String METANAME_ARTIST = DorvirenJNI.getDynamic_DORVIREN_METANAME_ARTIST();
  
  
  static final int METATYPE_OF_METANAME_ARTIST = DorvirenJNI.METATYPE_OF_METANAME_ARTIST_get();
  
  
  static final String METANAME_ARTIST_SORT_ORDER = DorvirenJNI.getDynamic_DORVIREN_METANAME_ARTIST_SORT_ORDER();
  
  
  static final int METATYPE_OF_METANAME_ARTIST_SORT_ORDER = DorvirenJNI.METATYPE_OF_METANAME_ARTIST_SORT_ORDER_get();
  
  
  static final String METANAME_ALBUM = DorvirenJNI.getDynamic_DORVIREN_METANAME_ALBUM();
  
  
  static final int METATYPE_OF_METANAME_ALBUM = DorvirenJNI.METATYPE_OF_METANAME_ALBUM_get();
  
  
  static final String METANAME_ALBUM_SORT_ORDER = DorvirenJNI.getDynamic_DORVIREN_METANAME_ALBUM_SORT_ORDER();
  
  
  static final int METATYPE_OF_METANAME_ALBUM_SORT_ORDER = DorvirenJNI.METATYPE_OF_METANAME_ALBUM_SORT_ORDER_get();
  
  
  static final String METANAME_ALBUM_TITLE = DorvirenJNI.getDynamic_DORVIREN_METANAME_ALBUM_TITLE();
  
  
  static final int METATYPE_OF_METANAME_ALBUM_TITLE = DorvirenJNI.METATYPE_OF_METANAME_ALBUM_TITLE_get();
  
  
  static final String METANAME_ALBUM_ARTIST = DorvirenJNI.getDynamic_DORVIREN_METANAME_ALBUM_ARTIST();
  
  
  static final int METATYPE_OF_METANAME_ALBUM_ARTIST = DorvirenJNI.METATYPE_OF_METANAME_ALBUM_ARTIST_get();
  
  
  static final String METANAME_ALBUM_ARTIST_SORT_ORDER = DorvirenJNI.getDynamic_DORVIREN_METANAME_ALBUM_ARTIST_SORT_ORDER();
  
  
  static final int METATYPE_OF_METANAME_ALBUM_ARTIST_SORT_ORDER = DorvirenJNI.METATYPE_OF_METANAME_ALBUM_ARTIST_SORT_ORDER_get();
  
  
  static final String METANAME_AUTHOR = DorvirenJNI.getDynamic_DORVIREN_METANAME_AUTHOR();
  
  
  static final int METATYPE_OF_METANAME_AUTHOR = DorvirenJNI.METATYPE_OF_METANAME_AUTHOR_get();
  
  
  static final String METANAME_LYRICS = DorvirenJNI.getDynamic_DORVIREN_METANAME_LYRICS();
  
  
  static final int METATYPE_OF_METANAME_LYRICS = DorvirenJNI.METATYPE_OF_METANAME_LYRICS_get();
  
  
  static final String METANAME_LYRICIST = DorvirenJNI.getDynamic_DORVIREN_METANAME_LYRICIST();
  
  
  static final int METATYPE_OF_METANAME_LYRICIST = DorvirenJNI.METATYPE_OF_METANAME_LYRICIST_get();
  
  
  static final String METANAME_COMPOSER = DorvirenJNI.getDynamic_DORVIREN_METANAME_COMPOSER();
  
  
  static final int METATYPE_OF_METANAME_COMPOSER = DorvirenJNI.METATYPE_OF_METANAME_COMPOSER_get();
  
  
  static final String METANAME_COMPOSER_SORT_ORDER = DorvirenJNI.getDynamic_DORVIREN_METANAME_COMPOSER_SORT_ORDER();
  
  
  static final int METATYPE_OF_METANAME_COMPOSER_SORT_ORDER = DorvirenJNI.METATYPE_OF_METANAME_COMPOSER_SORT_ORDER_get();
  
  
  static final String METANAME_ARRANGER = DorvirenJNI.getDynamic_DORVIREN_METANAME_ARRANGER();
  
  
  static final int METATYPE_OF_METANAME_ARRANGER = DorvirenJNI.METATYPE_OF_METANAME_ARRANGER_get();
  
  
  static final String METANAME_DAY = DorvirenJNI.getDynamic_DORVIREN_METANAME_DAY();
  
  
  static final int METATYPE_OF_METANAME_DAY = DorvirenJNI.METATYPE_OF_METANAME_DAY_get();
  
  
  static final String METANAME_MONTH = DorvirenJNI.getDynamic_DORVIREN_METANAME_MONTH();
  
  
  static final int METATYPE_OF_METANAME_MONTH = DorvirenJNI.METATYPE_OF_METANAME_MONTH_get();
  
  
  static final String METANAME_YEAR = DorvirenJNI.getDynamic_DORVIREN_METANAME_YEAR();
  
  
  static final int METATYPE_OF_METANAME_YEAR = DorvirenJNI.METATYPE_OF_METANAME_YEAR_get();
  
  
  static final String METANAME_DESCRIPTION = DorvirenJNI.getDynamic_DORVIREN_METANAME_DESCRIPTION();
  
  
  static final int METATYPE_OF_METANAME_DESCRIPTION = DorvirenJNI.METATYPE_OF_METANAME_DESCRIPTION_get();
  
  
  static final String METANAME_COMMENT = DorvirenJNI.getDynamic_DORVIREN_METANAME_COMMENT();
  
  
  static final int METATYPE_OF_METANAME_COMMENT = DorvirenJNI.METATYPE_OF_METANAME_COMMENT_get();
  
  
  static final String METANAME_DISC_NUMBER = DorvirenJNI.getDynamic_DORVIREN_METANAME_DISC_NUMBER();
  
  
  static final int METATYPE_OF_METANAME_DISC_NUMBER = DorvirenJNI.METATYPE_OF_METANAME_DISC_NUMBER_get();
  
  
  static final String METANAME_DISC_TOTAL = DorvirenJNI.getDynamic_DORVIREN_METANAME_DISC_TOTAL();
  
  
  static final int METATYPE_OF_METANAME_DISC_TOTAL = DorvirenJNI.METATYPE_OF_METANAME_DISC_TOTAL_get();
  
  
  static final String METANAME_TRACK_NUMBER = DorvirenJNI.getDynamic_DORVIREN_METANAME_TRACK_NUMBER();
  
  
  static final int METATYPE_OF_METANAME_TRACK_NUMBER = DorvirenJNI.METATYPE_OF_METANAME_TRACK_NUMBER_get();
  
  
  static final String METANAME_TRACK_TOTAL = DorvirenJNI.getDynamic_DORVIREN_METANAME_TRACK_TOTAL();
  
  
  static final int METATYPE_OF_METANAME_TRACK_TOTAL = DorvirenJNI.METATYPE_OF_METANAME_TRACK_TOTAL_get();
  
  
  static final String METANAME_GENRE = DorvirenJNI.getDynamic_DORVIREN_METANAME_GENRE();
  
  
  static final int METATYPE_OF_METANAME_GENRE = DorvirenJNI.METATYPE_OF_METANAME_GENRE_get();
  
  
  static final String METANAME_GENRE_ID = DorvirenJNI.getDynamic_DORVIREN_METANAME_GENRE_ID();
  
  
  static final int METATYPE_OF_METANAME_GENRE_ID = DorvirenJNI.METATYPE_OF_METANAME_GENRE_ID_get();
  
  
  static final String METANAME_URL = DorvirenJNI.getDynamic_DORVIREN_METANAME_URL();
  
  
  static final int METATYPE_OF_METANAME_URL = DorvirenJNI.METATYPE_OF_METANAME_URL_get();
  
  
  static final String METANAME_RATING = DorvirenJNI.getDynamic_DORVIREN_METANAME_RATING();
  
  
  static final int METATYPE_OF_METANAME_RATING = DorvirenJNI.METATYPE_OF_METANAME_RATING_get();
  
  
  static final String METANAME_COMPILATION = DorvirenJNI.getDynamic_DORVIREN_METANAME_COMPILATION();
  
  
  static final int METATYPE_OF_METANAME_COMPILATION = DorvirenJNI.METATYPE_OF_METANAME_COMPILATION_get();
  
  
  static final String METANAME_PODCAST = DorvirenJNI.getDynamic_DORVIREN_METANAME_PODCAST();
  
  
  static final int METATYPE_OF_METANAME_PODCAST = DorvirenJNI.METATYPE_OF_METANAME_PODCAST_get();
  
  
  static final String METANAME_BPM = DorvirenJNI.getDynamic_DORVIREN_METANAME_BPM();
  
  
  static final int METATYPE_OF_METANAME_BPM = DorvirenJNI.METATYPE_OF_METANAME_BPM_get();
  
  
  static final String METANAME_KEYWORD = DorvirenJNI.getDynamic_DORVIREN_METANAME_KEYWORD();
  
  
  static final int METATYPE_OF_METANAME_KEYWORD = DorvirenJNI.METATYPE_OF_METANAME_KEYWORD_get();
  
  
  static final String METANAME_MOOD = DorvirenJNI.getDynamic_DORVIREN_METANAME_MOOD();
  
  
  static final int METATYPE_OF_METANAME_MOOD = DorvirenJNI.METATYPE_OF_METANAME_MOOD_get();
  
  
  static final String METANAME_DATE = DorvirenJNI.getDynamic_DORVIREN_METANAME_DATE();
  
  
  static final int METATYPE_OF_METANAME_DATE = DorvirenJNI.METATYPE_OF_METANAME_DATE_get();
  
  
  static final String METANAME_MEDIATYPE = DorvirenJNI.getDynamic_DORVIREN_METANAME_MEDIATYPE();
  
  
  static final int METATYPE_OF_METANAME_MEDIATYPE = DorvirenJNI.METATYPE_OF_METANAME_MEDIATYPE_get();
  
  
  static final String METANAME_THUMB = DorvirenJNI.getDynamic_DORVIREN_METANAME_THUMB();
  
  
  static final int METATYPE_OF_METANAME_THUMB = DorvirenJNI.METATYPE_OF_METANAME_THUMB_get();
  
  
  static final String METANAME_THUMB_SUPPORTED = DorvirenJNI.getDynamic_DORVIREN_METANAME_THUMB_SUPPORTED();
  
  
  static final int METATYPE_OF_METANAME_THUMB_SUPPORTED = DorvirenJNI.METATYPE_OF_METANAME_THUMB_SUPPORTED_get();
  
  
  static final String METANAME_THUMB_FORMAT = DorvirenJNI.getDynamic_DORVIREN_METANAME_THUMB_FORMAT();
  
  
  static final int METATYPE_OF_METANAME_THUMB_FORMAT = DorvirenJNI.METATYPE_OF_METANAME_THUMB_FORMAT_get();
  
  
  static final String METANAME_THUMB_ERROR = DorvirenJNI.getDynamic_DORVIREN_METANAME_THUMB_ERROR();
  
  
  static final int METATYPE_OF_METANAME_THUMB_ERROR = DorvirenJNI.METATYPE_OF_METANAME_THUMB_ERROR_get();
  
  
  static final String METANAME_SNAPS = DorvirenJNI.getDynamic_DORVIREN_METANAME_SNAPS();
  
  
  static final int METATYPE_OF_METANAME_SNAPS = DorvirenJNI.METATYPE_OF_METANAME_SNAPS_get();
  
  
  static final String METANAME_SNAPS_SUPPORTED = DorvirenJNI.getDynamic_DORVIREN_METANAME_SNAPS_SUPPORTED();
  
  
  static final int METATYPE_OF_METANAME_SNAPS_SUPPORTED = DorvirenJNI.METATYPE_OF_METANAME_SNAPS_SUPPORTED_get();
  
  
  static final String METANAME_SNAPS_FORMAT = DorvirenJNI.getDynamic_DORVIREN_METANAME_SNAPS_FORMAT();
  
  
  static final int METATYPE_OF_METANAME_SNAPS_FORMAT = DorvirenJNI.METATYPE_OF_METANAME_SNAPS_FORMAT_get();
  
  
  static final String METANAME_IMAGE = DorvirenJNI.getDynamic_DORVIREN_METANAME_IMAGE();
  
  
  static final int METATYPE_OF_METANAME_IMAGE = DorvirenJNI.METATYPE_OF_METANAME_IMAGE_get();
  
  
  static final String METANAME_IMAGE_COMMENT = DorvirenJNI.getDynamic_DORVIREN_METANAME_IMAGE_COMMENT();
  
  
  static final int METATYPE_OF_METANAME_IMAGE_COMMENT = DorvirenJNI.METATYPE_OF_METANAME_IMAGE_COMMENT_get();
  
  
  static final String METANAME_IMAGE_TYPE = DorvirenJNI.getDynamic_DORVIREN_METANAME_IMAGE_TYPE();
  
  
  static final int METATYPE_OF_METANAME_IMAGE_TYPE = DorvirenJNI.METATYPE_OF_METANAME_IMAGE_TYPE_get();
  
  
  static final String METANAME_IMAGE_CONTENTTYPE = DorvirenJNI.getDynamic_DORVIREN_METANAME_IMAGE_CONTENTTYPE();
  
  
  static final int METATYPE_OF_METANAME_IMAGE_CONTENTTYPE = DorvirenJNI.METATYPE_OF_METANAME_IMAGE_CONTENTTYPE_get();
  
  
  static final String METANAME_IMAGE_URL = DorvirenJNI.getDynamic_DORVIREN_METANAME_IMAGE_URL();
  
  
  static final int METATYPE_OF_METANAME_IMAGE_URL = DorvirenJNI.METATYPE_OF_METANAME_IMAGE_URL_get();
  
  
  static final String METANAME_IMAGE_FORMAT = DorvirenJNI.getDynamic_DORVIREN_METANAME_IMAGE_FORMAT();
  
  
  /**
   * Every VFS_FLAG_* bit lies below bit 16, clear of the type, subtype and protocol masks. These
   * flags and all three fields therefore fit in one int without overlap.
   */
  static final int VFS_FLAG_WATCHABLE = 512;
  
  static final int VFS_FLAG_SELECTABLE = 1024;
  
  static final int VFS_FLAG_RES15 = 32768;
  
  static final int VFS_FLAG_VIRTUAL = 32;
  
  /**
   * VFS_OPEN_* values are distinct single bits and can be ORed; VFS_OPEN_DEFAULT (0) sets none.
   * Their numbers collide with VFS_FLAG_* (DEVICE = 512 = WATCHABLE, METADATA_ONLY = 1024 =
   * SELECTABLE), so the two families must not share one value.
   */
  static final int VFS_OPEN_FOLDER = 1;
  
  static final int VFS_OPEN_THUMBNAIL_FROM_COVERART = 4;
  
  static final int VFS_OPEN_THUMBNAIL_WHEN_NO_COVERART = 2;
  
  static final int VFS_OPEN_THUMBNAIL_ALWAYS_IGNORE_COVERART = 8;
  
  /**
  * List only items with the requested metadata.
  * 
   */
  static final int VFS_OPEN_METADATA_ONLY = 1024;
  
  static final int VFS_OPEN_DEVICE = 512;
  
  static final int VFS_OPEN_DEFAULT = 0;
  
  /**
   * Protocol is a 6-bit enumerated field in bits 26-31 (mask 0xFC000000), not a set of flags. Each
   * value is n << 26, e.g. HTTP = 3 << 26 = 201326592. Compare (value & VFS_PROTOCOL_MASK) for
   * equality. RTSP (9 << 26) contains the bits of UDP (1 << 26) and AVB (8 << 26), so a bit test
   * would match wrongly. The mask is negative as an int, so extract n with >>> 26, not >> 26.
   */
  static final int VFS_PROTOCOL_MASK = -67108864;
  
  static final int VFS_PROTOCOL_HTTP = 201326592;
  
  static final int VFS_PROTOCOL_HTTPS = 268435456;
  
  static final int VFS_PROTOCOL_FTP = 335544320;
  
  static final int VFS_PROTOCOL_FTPS = 402653184;
  
  static final int VFS_PROTOCOL_MMS = 469762048;
  
  static final int VFS_PROTOCOL_RTSP = 603979776;
  
  static final int VFS_PROTOCOL_UDP = 67108864;
  
  static final int VFS_PROTOCOL_TCP = 134217728;
  
  static final int VFS_PROTOCOL_AVB = 536870912;
  
  static final int VFS_PROTOCOL_UPNP = 738197504;
  
  static final int VFS_PROTOCOL_SSDP = 671088640;
  
  static final int VFS_PROTOCOL_IAP1 = 805306368;
  
  static final int VFS_PROTOCOL_IAP2 = 872415232;
  
  static final int VFS_PROTOCOL_AVRCP = 1006632960;
  
  static final int VFS_PROTOCOL_MTP = 939524096;
  
  /**
   * Subtype is a 6-bit enumerated field in bits 20-25 (mask 0x03F00000), each value n << 20.
   * Compare the masked value for equality. DVD_VIDEO (3 << 20) contains the bits of both CDDA (1
   * << 20) and VCD (2 << 20).
   */
  static final int VFS_SUBTYPE_MASK = 66060288;
  
  /**
  * Audio CD
  * 
   */
  static final int VFS_SUBTYPE_CDDA = 1048576;
  
  /**
  * Video CD
  * 
   */
  static final int VFS_SUBTYPE_VCD = 2097152;
  
  /**
  * DVD Audio
  * 
   */
  static final int VFS_SUBTYPE_DVD_AUDIO = 4194304;
  
  static final int VFS_SUBTYPE_DVD_VIDEO = 3145728;
  
  static final int VFS_SUBTYPE_DVD_MINUS_VR = 5242880;
  
  static final int VFS_SUBTYPE_DVD_PLUS_VR = 6291456;
  
  /**
  * BluRay AVCHD
  * 
   */
  static final int VFS_SUBTYPE_AVCHD = 7340032;
  
  /**
  * BluRay BDMV
  * 
   */
  static final int VFS_SUBTYPE_BDMV = 8388608;
  
  /**
  * BluRay BDAV
  * 
   */
  static final int VFS_SUBTYPE_BDAV = 9437184;
  
  static final int VFS_SUBTYPE_IAP = 10485760;
  
  static final int VFS_SUBTYPE_MTP = 11534336;
  
  static final int VFS_SUBTYPE_AOAP = 12582912;
  
  static final int VFS_SUBTYPE_AOAP_READY = 13631488;
  
  static final int VFS_SUBTYPE_ADB = 15728640;
  
  static final int VFS_SUBTYPE_IPOD_LIBRARY = 14680064;
  
  /**
   * Type is a 4-bit enumerated field in bits 16-19 (mask 0xF0000), each value n << 16. BD (3 <<
   * 16) holds the bits of CD and DVD, so compare the masked value for equality rather than testing
   * bits.
   */
  static final int VFS_TYPE_MASK = 983040;
  
  /**
  * Compact disc.
  * 
   */
  static final int VFS_TYPE_CD = 65536;
  
  /**
  * DVD.
  * 
   */
  static final int VFS_TYPE_DVD = 131072;
  
  /**
  * Blu-Ray disc.
  * 
   */
  static final int VFS_TYPE_BD = 196608;
  
  /**
  * USB device.
  * 
   */
  static final int VFS_TYPE_USB = 262144;
  
  /**
  * Network type.
  * 
   */
  static final int VFS_TYPE_NETWORK = 327680;
  
  /**
  * Bluetooth type.
  * 
   */
  static final int VFS_TYPE_BLUETOOTH = 393216;
  
  //
  // VideoDisplayMode values
  //
  static final int VIDEODISPLAYMODE_NORMAL = 0;
  
  static final int VIDEODISPLAYMODE_LETTERBOX = 1;
  
  static final int VIDEODISPLAYMODE_PANSCAN = 2;
  
  static final int VIDEODISPLAYMODE_OPEN_MATTE = 3;
  
  //
  // VideoQuality values
  //
  static final int VIDEOQUALITY_FULL = 0;
  
  static final int VIDEOQUALITY_REFFRAMES = 1;
  
  static final int VIDEOQUALITY_KEYFRAMES = 2;
  
  //
  // VideoRotation values
  //
  static final int VIDEOROTATION_0 = 0;
  
  /**
   * Values count quarter turns, not degrees: degrees = value * 90. For example, VIDEOROTATION_90
   * is 1 and VIDEOROTATION_270 is 3.
   */
  static final int VIDEOROTATION_90 = 1;
  
  static final int VIDEOROTATION_180 = 2;
  
  static final int VIDEOROTATION_270 = 3;
  
  //
  // VideoStereoMode values
  //
  static final int VIDEOSTEREOMODE_NONE = 0;
  
  static final int VIDEOSTEREOMODE_SIDEBYSIDE = 1;
  
  static final int VIDEOSTEREOMODE_TOPBOTTOM = 2;
  
  static final int VIDEOSTEREOMODE_VIEWS = 3;
  
  //
  // VideoCaptureFormat values
  //
  /**
   * PAL format
   * 
   */
  static final int VIDEOCAPTUREFORMAT_PAL = 1;
  
  /**
   * NTSC capture format
   * 
   */
  static final int VIDEOCAPTUREFORMAT_NTSC = 2;
  
  static final int VIDEOCAPTUREFORMAT_UNKNOWN = 0;
  
  /**
   * In both the YUV range and matrix groups, 0 means unknown, so a zero value carries no range or
   * matrix information.
   */
  static final int VIDEOYUVRANGE_UNKNOWN = 0;
  
  /**
   * YUV range 0-255 full range
   * 
   */
  static final int VIDEOYUVRANGE_0_255 = 1;
  
  /**
   * YUV range 16-235, TV range
   * 
   */
  static final int VIDEOYUVRANGE_16_235 = 2;
  
  /**
   * Unknown matrix
   * 
   */
  static final int VIDEOYUVMATRIX_UNKNOWN = 0;
  
  /**
   * BT709 matrix
   * 
   */
  static final int VIDEOYUVMATRIX_BT709 = 1;
  
  /**
   * BT601 matrix
   * 
   */
  static final int VIDEOYUVMATRIX_BT601 = 2;
  
  /**
   * BT2020 matrix
   * 
   */
  static final int VIDEOYUVMATRIX_BT2020 = 3;
  
  /**
   * WINDOW_CAPS_* are distinct bits (1, 2, 4) and can be ORed; test each one with &.
   */
  static final int WINDOW_CAPS_INPUT_ONLY = 1;
  
  static final int WINDOW_CAPS_PICTURE_IN_PICTURE = 2;
  
  static final int WINDOW_CAPS_ZORDER_NOT_SUPPORTED = 4;
  }
