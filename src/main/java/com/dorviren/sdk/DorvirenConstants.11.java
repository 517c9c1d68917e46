package com.dorviren.sdk;

/**
 * Option-name constants and one integer constant, each read from the native DorvirenJNI layer.
 */
public interface DorvirenConstants
{
    /**
     * All initializers in this interface run together, in the order written, the first time any
     * one of these fields is read. Implementing the interface does not trigger this, because it
     * declares no default methods. Every DorvirenJNI call below must therefore work at the moment of
     * that first read, wherever it happens.
     */
    static final String OPTION_PRIO_VIDEO_DEVICE = DorvirenJNI.getDynamic_DORVIREN_OPTION_PRIO_VIDEO_DEVICE();
    static final String OPTION_PRIO_ENCODING = DorvirenJNI.getDynamic_DORVIREN_OPTION_PRIO_ENCODING();
    static final String OPTION_PRIO_PLAYBACK = DorvirenJNI.getDynamic_DORVIREN_OPTION_PRIO_PLAYBACK();
    static final String OPTION_PRIO_PREFETCH = DorvirenJNI.getDynamic_DORVIREN_OPTION_PRIO_PREFETCH();
    static final String OPTION_PRIO_GRAPHICS = DorvirenJNI.getDynamic_DORVIREN_OPTION_PRIO_GRAPHICS();
    static final String OPTION_PRIO_INDEXING = DorvirenJNI.getDynamic_DORVIREN_OPTION_PRIO_INDEXING();

    /**
     * These initializers are method calls, so none of these fields is a compile-time constant.
     * Callers read each value at run time instead of copying it into their own class files, and no
     * field can serve as a case label in a switch.
     */
    static final String OPTION_SCHED_POLICY_AUDIO_DEVICE = DorvirenJNI.getDynamic_DORVIREN_OPTION_SCHED_POLICY_AUDIO_DEVICE();
    static final String OPTION_SCHED_POLICY_VIDEO_DEVICE = DorvirenJNI.getDynamic_DORVIREN_OPTION_SCHED_POLICY_VIDEO_DEVICE();
    static final String OPTION_SCHED_POLICY_ENCODING = DorvirenJNI.getDynamic_DORVIREN_OPTION_SCHED_POLICY_ENCODING();
    static final String OPTION_SCHED_POLICY_PLAYBACK = DorvirenJNI.getDynamic_DORVIREN_OPTION_SCHED_POLICY_PLAYBACK();
    static final String OPTION_SCHED_POLICY_PREFETCH = DorvirenJNI.getDynamic_DORVIREN_OPTION_SCHED_POLICY_PREFETCH();
    static final String OPTION_SCHED_POLICY_GRAPHICS = DorvirenJNI.getDynamic_DORVIREN_OPTION_SCHED_POLICY_GRAPHICS();
    static final String OPTION_SCHED_POLICY_INDEXING = DorvirenJNI.getDynamic_DORVIREN_OPTION_SCHED_POLICY_INDEXING();

    /**
     * Nothing here interns the returned strings, so compare option names with equals() rather than
     * ==.
     */
    static final String OPTION_APS_PARTITION_AUDIO_DEVICE = DorvirenJNI.getDynamic_DORVIREN_OPTION_APS_PARTITION_AUDIO_DEVICE();
    static final String OPTION_APS_PARTITION_VIDEO_DEVICE = DorvirenJNI.getDynamic_DORVIREN_OPTION_APS_PARTITION_VIDEO_DEVICE();
    static final String OPTION_APS_PARTITION_ENCODING = DorvirenJNI.getDynamic_DORVIREN_OPTION_APS_PARTITION_ENCODING();
    static final String OPTION_APS_PARTITION_PLAYBACK = DorvirenJNI.getDynamic_DORVIREN_OPTION_APS_PARTITION_PLAYBACK();
    static final String OPTION_APS_PARTITION_PREFETCH = DorvirenJNI.getDynamic_DORVIREN_OPTION_APS_PARTITION_PREFETCH();
    static final String OPTION_APS_PARTITION_GRAPHICS = DorvirenJNI.getDynamic_DORVIREN_OPTION_APS_PARTITION_GRAPHICS();
    static final String OPTION_APS_PARTITION_INDEXING = DorvirenJNI.getDynamic_DORVIREN_OPTION_APS_PARTITION_INDEXING();

    /**
     * If any call in this file throws, the whole interface fails to initialize. The first read
     * then gets ExceptionInInitializerError, and every later read of any field, including ones
     * whose own call would have worked, gets NoClassDefFoundError.
     */
    static final String OPTION_STATS_ENABLE = DorvirenJNI.getDynamic_DORVIREN_OPTION_STATS_ENABLE();
    static final String OPTION_STATS_FONT = DorvirenJNI.getDynamic_DORVIREN_OPTION_STATS_FONT();
    static final String OPTION_STATS_SHOW_FORMATS = DorvirenJNI.getDynamic_DORVIREN_OPTION_STATS_SHOW_FORMATS();
    static final String OPTION_STATS_SHOW_DRIFT = DorvirenJNI.getDynamic_DORVIREN_OPTION_STATS_SHOW_DRIFT();
    static final String OPTION_STATS_SHOW_CPU = DorvirenJNI.getDynamic_DORVIREN_OPTION_STATS_SHOW_CPU();
    static final String OPTION_STATS_SHOW_BUFFERSIZE = DorvirenJNI.getDynamic_DORVIREN_OPTION_STATS_SHOW_BUFFERSIZE();

    /**
     * Each value is fetched once and kept while this interface stays loaded. A later change on the
     * native side is not seen through these fields.
     */
    static final String OPTION_MM_ENABLE = DorvirenJNI.getDynamic_DORVIREN_OPTION_MM_ENABLE();
    static final String OPTION_MM_ENABLE_JOURNALING = DorvirenJNI.getDynamic_DORVIREN_OPTION_MM_ENABLE_JOURNALING();
    static final String OPTION_MM_SERVER_NAME = DorvirenJNI.getDynamic_DORVIREN_OPTION_MM_SERVER_NAME();
    static final String OPTION_MM_SERVER_UPNP_MODEL_NAME = DorvirenJNI.getDynamic_DORVIREN_OPTION_MM_SERVER_UPNP_MODEL_NAME();
    static final String OPTION_MM_SERVER_UPNP_MODEL_DESCRIPTION = DorvirenJNI.getDynamic_DORVIREN_OPTION_MM_SERVER_UPNP_MODEL_DESCRIPTION();
    static final String OPTION_MM_SERVER_UPNP_MANUFACTURER = DorvirenJNI.getDynamic_DORVIREN_OPTION_MM_SERVER_UPNP_MANUFACTURER();
    static final String OPTION_MM_SERVER_UPNP_MANUFACTURER_URL = DorvirenJNI.getDynamic_DORVIREN_OPTION_MM_SERVER_UPNP_MANUFACTURER_URL();
    static final String OPTION_MM_SERVER_UUID = DorvirenJNI.getDynamic_DORVIREN_OPTION_MM_SERVER_UUID();
    static final String OPTION_MM_SERVER_ICON_24BITS = DorvirenJNI.getDynamic_DORVIREN_OPTION_MM_SERVER_ICON_24BITS();
    static final String OPTION_MM_SERVER_ICON_32BITS = DorvirenJNI.getDynamic_DORVIREN_OPTION_MM_SERVER_ICON_32BITS();
    static final String OPTION_MM_SERVER_URL = DorvirenJNI.getDynamic_DORVIREN_OPTION_MM_SERVER_URL();
    static final String OPTION_MM_SSDP_ENABLE_DISCOVERY = DorvirenJNI.getDynamic_DORVIREN_OPTION_MM_SSDP_ENABLE_DISCOVERY();
    static final String OPTION_MM_SSDP_NIC = DorvirenJNI.getDynamic_DORVIREN_OPTION_MM_SSDP_NIC();
    static final String OPTION_MM_SSDP_MULTICAST_URL = DorvirenJNI.getDynamic_DORVIREN_OPTION_MM_SSDP_MULTICAST_URL();
    static final String OPTION_MM_SSDP_MULTICAST_URL_IPV6 = DorvirenJNI.getDynamic_DORVIREN_OPTION_MM_SSDP_MULTICAST_URL_IPV6();
    static final String OPTION_MM_SSDP_MAX_AGE = DorvirenJNI.getDynamic_DORVIREN_OPTION_MM_SSDP_MAX_AGE();
    static final String OPTION_MM_DDP_QUERY_SERVER_URL = DorvirenJNI.getDynamic_DORVIREN_OPTION_MM_DDP_QUERY_SERVER_URL();
    static final String OPTION_MM_DDP_SERVER_URL = DorvirenJNI.getDynamic_DORVIREN_OPTION_MM_DDP_SERVER_URL();

    /**
     * No field is checked here. Whatever a call returns, including null, is stored as is and
     * cannot be reassigned.
     */
    static final String OPTION_MM_CONFIG_XML = DorvirenJNI.getDynamic_DORVIREN_OPTION_MM_CONFIG_XML();

    static final String OPTION_MM_CONFIG_UCA_DUCET_TABLE = DorvirenJNI.getDynamic_DORVIREN_OPTION_MM_CONFIG_UCA_DUCET_TABLE();

    static final String OPTION_MM_LOCALES_CONFIG_XML = DorvirenJNI.getDynamic_DORVIREN_OPTION_MM_LOCALES_CONFIG_XML();
    static final String OPTION_MM_LOCALES_DEFAULT = DorvirenJNI.getDynamic_DORVIREN_OPTION_MM_LOCALES_DEFAULT();
    static final String OPTION_MM_LOCALES_AVAILABLE = DorvirenJNI.getDynamic_DORVIREN_OPTION_MM_LOCALES_AVAILABLE();
    static final String OPTION_MM_LOCALES_COLLATION_FALLBACK = DorvirenJNI.getDynamic_DORVIREN_OPTION_MM_LOCALES_COLLATION_FALLBACK();
    static final String OPTION_MM_ICU_MODE = DorvirenJNI.getDynamic_DORVIREN_OPTION_MM_ICU_MODE();
    static final String OPTION_MM_ICU_SORT_LOCALE = DorvirenJNI.getDynamic_DORVIREN_OPTION_MM_ICU_SORT_LOCALE();
    static final String OPTION_MM_ICU_SORT_NUMERIC = DorvirenJNI.getDynamic_DORVIREN_OPTION_MM_ICU_SORT_NUMERIC();
    static final String OPTION_MM_ICU_SORT_IGNORE = DorvirenJNI.getDynamic_DORVIREN_OPTION_MM_ICU_SORT_IGNORE();
    static final String OPTION_MM_ICU_SEARCH_LOCALE = DorvirenJNI.getDynamic_DORVIREN_OPTION_MM_ICU_SEARCH_LOCALE();
    static final String OPTION_MM_ICU_SEARCH_IGNORE = DorvirenJNI.getDynamic_DORVIREN_OPTION_MM_ICU_SEARCH_IGNORE();
    static final String OPTION_MM_ICU_DIR = DorvirenJNI.getDynamic_DORVIREN_OPTION_MM_ICU_DIR();
    static final String OPTION_MM_ICU_VERSION = DorvirenJNI.getDynamic_DORVIREN_OPTION_MM_ICU_VERSION();
    static final String OPTION_MM_ICU_DATAFILE = DorvirenJNI.getDynamic_DORVIREN_OPTION_MM_ICU_DATAFILE();
    static final String OPTION_MM_ICU_DATAFILE_MMAP = DorvirenJNI.getDynamic_DORVIREN_OPTION_MM_ICU_DATAFILE_MMAP();

    static final String OPTION_MM_MOUNT_PATH = DorvirenJNI.getDynamic_DORVIREN_OPTION_MM_MOUNT_PATH();
    static final String OPTION_MM_MOUNT_EXISTING_VOLUMES = DorvirenJNI.getDynamic_DORVIREN_OPTION_MM_MOUNT_EXISTING_VOLUMES();
    static final String OPTION_MM_MOUNT_USE_UUID = DorvirenJNI.getDynamic_DORVIREN_OPTION_MM_MOUNT_USE_UUID();

    static final String OPTION_MM_WATCH_ENABLE = DorvirenJNI.getDynamic_DORVIREN_OPTION_MM_WATCH_ENABLE();
    static final String OPTION_MM_WATCH_PATH = DorvirenJNI.getDynamic_DORVIREN_OPTION_MM_WATCH_PATH();
    static final String OPTION_MM_WATCH_EXCLUDE = DorvirenJNI.getDynamic_DORVIREN_OPTION_MM_WATCH_EXCLUDE();
    static final String OPTION_MM_WATCH_OPTICAL_DRIVES = DorvirenJNI.getDynamic_DORVIREN_OPTION_MM_WATCH_OPTICAL_DRIVES();
    static final String OPTION_MM_WATCH_PARENT_ID = DorvirenJNI.getDynamic_DORVIREN_OPTION_MM_WATCH_PARENT_ID();
    static final String OPTION_MM_WATCH_VOLUME_NAME = DorvirenJNI.getDynamic_DORVIREN_OPTION_MM_WATCH_VOLUME_NAME();
    static final String OPTION_MM_WATCH_VOLUME_TYPE = DorvirenJNI.getDynamic_DORVIREN_OPTION_MM_WATCH_VOLUME_TYPE();
    static final String OPTION_MM_WATCH_VOLUME_HIERARCHY = DorvirenJNI.getDynamic_DORVIREN_OPTION_MM_WATCH_VOLUME_HIERARCHY();

    static final String OPTION_MM_FILENAME_WHITELIST = DorvirenJNI.getDynamic_DORVIREN_OPTION_MM_FILENAME_WHITELIST();
    static final String OPTION_MM_FILENAME_EXCLUDE = DorvirenJNI.getDynamic_DORVIREN_OPTION_MM_FILENAME_EXCLUDE();
    static final String OPTION_MM_FILENAME_EXCLUDE_FULLPATH = DorvirenJNI.getDynamic_DORVIREN_OPTION_MM_FILENAME_EXCLUDE_FULLPATH();
    static final String OPTION_MM_FILENAME_EXCLUDE_FULLPATH_FOLDER = DorvirenJNI.getDynamic_DORVIREN_OPTION_MM_FILENAME_EXCLUDE_FULLPATH_FOLDER();
    static final String OPTION_MM_FILENAME_EXCLUDE_FULLPATH_FILE = DorvirenJNI.getDynamic_DORVIREN_OPTION_MM_FILENAME_EXCLUDE_FULLPATH_FILE();
    static final String OPTION_MM_FILENAME_COVER_IMAGES = DorvirenJNI.getDynamic_DORVIREN_OPTION_MM_FILENAME_COVER_IMAGES();
    static final String OPTION_MM_FILENAME_AUDIO_BOOKS = DorvirenJNI.getDynamic_DORVIREN_OPTION_MM_FILENAME_AUDIO_BOOKS();
    static final String OPTION_MM_FILENAME_AUDIO = DorvirenJNI.getDynamic_DORVIREN_OPTION_MM_FILENAME_AUDIO();
    static final String OPTION_MM_FILENAME_VIDEO = DorvirenJNI.getDynamic_DORVIREN_OPTION_MM_FILENAME_VIDEO();
    static final String OPTION_MM_FILENAME_IMAGE = DorvirenJNI.getDynamic_DORVIREN_OPTION_MM_FILENAME_IMAGE();
    static final String OPTION_MM_FILENAME_PLAYLISTS = DorvirenJNI.getDynamic_DORVIREN_OPTION_MM_FILENAME_PLAYLISTS();

    static final String OPTION_MM_GENRE_AUDIO_BOOKS = DorvirenJNI.getDynamic_DORVIREN_OPTION_MM_GENRE_AUDIO_BOOKS();
    static final String OPTION_MM_GENRE_PODCASTS = DorvirenJNI.getDynamic_DORVIREN_OPTION_MM_GENRE_PODCASTS();

    static final String OPTION_MM_INDEXER_FASTPLAY = DorvirenJNI.getDynamic_DORVIREN_OPTION_MM_INDEXER_FASTPLAY();
    static final String OPTION_MM_INDEXER_FOLDERS_PRIORITY = DorvirenJNI.getDynamic_DORVIREN_OPTION_MM_INDEXER_FOLDERS_PRIORITY();
    static final String OPTION_MM_INDEXER_FILESYSTEM_HINT = DorvirenJNI.getDynamic_DORVIREN_OPTION_MM_INDEXER_FILESYSTEM_HINT();
    static final String OPTION_MM_INDEXER_SKIP_DOT_FILES = DorvirenJNI.getDynamic_DORVIREN_OPTION_MM_INDEXER_SKIP_DOT_FILES();
    static final String OPTION_MM_INDEXER_SKIP_DOT_FOLDERS = DorvirenJNI.getDynamic_DORVIREN_OPTION_MM_INDEXER_SKIP_DOT_FOLDERS();
    static final String OPTION_MM_INDEXER_SKIP_HIDDEN_FILES = DorvirenJNI.getDynamic_DORVIREN_OPTION_MM_INDEXER_SKIP_HIDDEN_FILES();
    static final String OPTION_MM_INDEXER_SKIP_HIDDEN_FOLDERS = DorvirenJNI.getDynamic_DORVIREN_OPTION_MM_INDEXER_SKIP_HIDDEN_FOLDERS();
    static final String OPTION_MM_INDEXER_SKIP_SYMLINKS = DorvirenJNI.getDynamic_DORVIREN_OPTION_MM_INDEXER_SKIP_SYMLINKS();
    static final String OPTION_MM_INDEXER_MINIMUM_FILESIZE = DorvirenJNI.getDynamic_DORVIREN_OPTION_MM_INDEXER_MINIMUM_FILESIZE();
    static final String OPTION_MM_INDEXER_METADATA_SKIP = DorvirenJNI.getDynamic_DORVIREN_OPTION_MM_INDEXER_METADATA_SKIP();
    static final String OPTION_MM_INDEXER_COVERART_SKIP = DorvirenJNI.getDynamic_DORVIREN_OPTION_MM_INDEXER_COVERART_SKIP();
    static final String OPTION_MM_INDEXER_NOMEDIA_FOLDER_TAGS = DorvirenJNI.getDynamic_DORVIREN_OPTION_MM_INDEXER_NOMEDIA_FOLDER_TAGS();
    static final String OPTION_MM_INDEXER_CLASS_FROM_FILENAME = DorvirenJNI.getDynamic_DORVIREN_OPTION_MM_INDEXER_CLASS_FROM_FILENAME();
    static final String OPTION_MM_INDEXER_NOMEDIA_FILES_THRESHOLD = DorvirenJNI.getDynamic_DORVIREN_OPTION_MM_INDEXER_NOMEDIA_FILES_THRESHOLD();
    static final String OPTION_MM_INDEXER_QUOTA_MINIMIZE_ACCESS = DorvirenJNI.getDynamic_DORVIREN_OPTION_MM_INDEXER_QUOTA_MINIMIZE_ACCESS();

    static final String OPTION_MM_THUMB_FORMAT = DorvirenJNI.getDynamic_DORVIREN_OPTION_MM_THUMB_FORMAT();
    static final String OPTION_MM_THUMB_WIDTH = DorvirenJNI.getDynamic_DORVIREN_OPTION_MM_THUMB_WIDTH();
    static final String OPTION_MM_THUMB_HEIGHT = DorvirenJNI.getDynamic_DORVIREN_OPTION_MM_THUMB_HEIGHT();
    static final String OPTION_MM_THUMB_QUALITY = DorvirenJNI.getDynamic_DORVIREN_OPTION_MM_THUMB_QUALITY();
    static final String OPTION_MM_THUMB_SKIP_VIDEOS = DorvirenJNI.getDynamic_DORVIREN_OPTION_MM_THUMB_SKIP_VIDEOS();
    static final String OPTION_MM_THUMB_SKIP_IMAGES = DorvirenJNI.getDynamic_DORVIREN_OPTION_MM_THUMB_SKIP_IMAGES();
    static final String OPTION_MM_THUMB_COVERART_LIMIT = DorvirenJNI.getDynamic_DORVIREN_OPTION_MM_THUMB_COVERART_LIMIT();
    static final String OPTION_MM_THUMB_COVERART_PRIO = DorvirenJNI.getDynamic_DORVIREN_OPTION_MM_THUMB_COVERART_PRIO();
    static final String OPTION_MM_THUMB_DEFAULT_STRATEGY = DorvirenJNI.getDynamic_DORVIREN_OPTION_MM_THUMB_DEFAULT_STRATEGY();
    static final String OPTION_MM_THUMB_STORAGE_PATH = DorvirenJNI.getDynamic_DORVIREN_OPTION_MM_THUMB_STORAGE_PATH();

    static final String OPTION_MM_QUOTA_FOLDER_DEPTH = DorvirenJNI.getDynamic_DORVIREN_OPTION_MM_QUOTA_FOLDER_DEPTH();
    static final String OPTION_MM_QUOTA_FOLDERS_PER_VOLUME = DorvirenJNI.getDynamic_DORVIREN_OPTION_MM_QUOTA_FOLDERS_PER_VOLUME();
    static final String OPTION_MM_QUOTA_TRACKS_PER_FOLDER = DorvirenJNI.getDynamic_DORVIREN_OPTION_MM_QUOTA_TRACKS_PER_FOLDER();
    static final String OPTION_MM_QUOTA_TRACKS_PER_VOLUME = DorvirenJNI.getDynamic_DORVIREN_OPTION_MM_QUOTA_TRACKS_PER_VOLUME();
    static final String OPTION_MM_QUOTA_PLAYLISTS_PER_VOLUME = DorvirenJNI.getDynamic_DORVIREN_OPTION_MM_QUOTA_PLAYLISTS_PER_VOLUME();
    static final String OPTION_MM_QUOTA_PLAYLISTTRACKS_PER_VOLUME = DorvirenJNI.getDynamic_DORVIREN_OPTION_MM_QUOTA_PLAYLISTTRACKS_PER_VOLUME();
    static final String OPTION_MM_QUOTA_PLAYLISTTRACKS_PER_PLAYLIST = DorvirenJNI.getDynamic_DORVIREN_OPTION_MM_QUOTA_PLAYLISTTRACKS_PER_PLAYLIST();
    static final String OPTION_MM_QUOTA_RAM = DorvirenJNI.getDynamic_DORVIREN_OPTION_MM_QUOTA_RAM();
    static final String OPTION_MM_QUOTA_STORAGE = DorvirenJNI.getDynamic_DORVIREN_OPTION_MM_QUOTA_STORAGE();

    static final String OPTION_MM_JOURNAL_NODE_EVENT_LIMIT = DorvirenJNI.getDynamic_DORVIREN_OPTION_MM_JOURNAL_NODE_EVENT_LIMIT();
    static final String OPTION_MM_SQLITE_SYNCHRONOUS = DorvirenJNI.getDynamic_DORVIREN_OPTION_MM_SQLITE_SYNCHRONOUS();
    static final String OPTION_MM_SQLITE_JOURNALMODE = DorvirenJNI.getDynamic_DORVIREN_OPTION_MM_SQLITE_JOURNALMODE();
    static final String OPTION_MM_SQLITE_INTEGRITY_CHECK = DorvirenJNI.getDynamic_DORVIREN_OPTION_MM_SQLITE_INTEGRITY_CHECK();

    static final String OPTION_MM_HIERARCHY_CASE_SENSITIVE = DorvirenJNI.getDynamic_DORVIREN_OPTION_MM_HIERARCHY_CASE_SENSITIVE();

    /**
     * This is the only int here. Like the strings, it comes from a call during the same one-time
     * initialization, so it is read at run time and cannot be a switch case label.
     */
    static final int VFS_OPEN_THUMBNAIL_ALWAYS = DorvirenJNI.VFS_OPEN_THUMBNAIL_ALWAYS_get();
}
