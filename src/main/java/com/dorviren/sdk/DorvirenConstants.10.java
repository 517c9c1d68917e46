package com.dorviren.sdk;

/**
 * Option names for the SDK, each fetched from native code through DorvirenJNI instead of written as
 * a literal, so the Java names follow the strings the loaded native library reports. Because none
 * of these fields is a compile-time constant, javac does not inline them into other classes. They
 * also cannot be used as switch case labels, and callers read the value at run time. Compare them
 * with equals rather than ==, since nothing here interns the returned strings.
 */
public interface DorvirenConstants {
    
    /**
     * The interface is initialized on the first read of any of its fields, and all getters then
     * run top to bottom in this order. The native side behind DorvirenJNI must already be loaded and
     * linked at that point. If any getter throws, initialization fails with
     * ExceptionInInitializerError and every later access throws NoClassDefFoundError. So a single
     * unavailable native getter makes every option here unreadable, not just its own.
     */
    public static final String OPTION_AUDIO_DEVICE_SAMPLETYPE = DorvirenJNI.getDynamic_DORVIREN_OPTION_AUDIO_DEVICE_SAMPLETYPE();
    /**
     * Implementing this interface does not by itself run these getters. They run only when one of
     * the fields is actually read, so native failures surface at that first read rather than at
     * class load of the implementor.
     */
    public static final String OPTION_AUDIO_DEVICE_PERIOD_MS = DorvirenJNI.getDynamic_DORVIREN_OPTION_AUDIO_DEVICE_PERIOD_MS();
    public static final String OPTION_AUDIO_DEVICE_BUFFER_MS = DorvirenJNI.getDynamic_DORVIREN_OPTION_AUDIO_DEVICE_BUFFER_MS();
    public static final String OPTION_AUDIO_CAPTURE_DEVICE_PERIOD_MS = DorvirenJNI.getDynamic_DORVIREN_OPTION_AUDIO_CAPTURE_DEVICE_PERIOD_MS();
    public static final String OPTION_AUDIO_CAPTURE_DEVICE_BUFFER_MS = DorvirenJNI.getDynamic_DORVIREN_OPTION_AUDIO_CAPTURE_DEVICE_BUFFER_MS();
    public static final String OPTION_AUDIO_DEVICE_DRIFT_THRESHOLD = DorvirenJNI.getDynamic_DORVIREN_OPTION_AUDIO_DEVICE_DRIFT_THRESHOLD();
    public static final String OPTION_AUDIO_DEVICE_ENABLE_HW_PAUSE = DorvirenJNI.getDynamic_DORVIREN_OPTION_AUDIO_DEVICE_ENABLE_HW_PAUSE();
    public static final String OPTION_AUDIO_DEVICE_ENABLE_HW_VOLUME = DorvirenJNI.getDynamic_DORVIREN_OPTION_AUDIO_DEVICE_ENABLE_HW_VOLUME();
    public static final String OPTION_AUDIO_DEVICE_ENABLE_HW_MIXING = DorvirenJNI.getDynamic_DORVIREN_OPTION_AUDIO_DEVICE_ENABLE_HW_MIXING();
    public static final String OPTION_AUDIO_STEREO_DOWNMIX = DorvirenJNI.getDynamic_DORVIREN_OPTION_AUDIO_STEREO_DOWNMIX();
    public static final String OPTION_AUDIO_LFE_DOWNMIX = DorvirenJNI.getDynamic_DORVIREN_OPTION_AUDIO_LFE_DOWNMIX();
    public static final String OPTION_AUDIO_RESAMPLE_QUALITY = DorvirenJNI.getDynamic_DORVIREN_OPTION_AUDIO_RESAMPLE_QUALITY();
    public static final String OPTION_AUDIO_RATECHANGE_QUALITY = DorvirenJNI.getDynamic_DORVIREN_OPTION_AUDIO_RATECHANGE_QUALITY();
    public static final String OPTION_AUDIO_REMIX_MOVIEMODE = DorvirenJNI.getDynamic_DORVIREN_OPTION_AUDIO_REMIX_MOVIEMODE();
    public static final String OPTION_AUDIO_TIMESTRETCH_QUALITY = DorvirenJNI.getDynamic_DORVIREN_OPTION_AUDIO_TIMESTRETCH_QUALITY();
    public static final String OPTION_AUDIO_ERROR_FADEIN = DorvirenJNI.getDynamic_DORVIREN_OPTION_AUDIO_ERROR_FADEIN();
    public static final String OPTION_AUDIO_ERROR_FADEOUT = DorvirenJNI.getDynamic_DORVIREN_OPTION_AUDIO_ERROR_FADEOUT();
    public static final String OPTION_AUDIO_TRANSITION_FADE = DorvirenJNI.getDynamic_DORVIREN_OPTION_AUDIO_TRANSITION_FADE();
    public static final String OPTION_AUDIO_DRCSCALE_CUT = DorvirenJNI.getDynamic_DORVIREN_OPTION_AUDIO_DRCSCALE_CUT();
    public static final String OPTION_AUDIO_DRCSCALE_BOOST = DorvirenJNI.getDynamic_DORVIREN_OPTION_AUDIO_DRCSCALE_BOOST();
    public static final String OPTION_AUDIO_DIALOG_NORMALIZATION = DorvirenJNI.getDynamic_DORVIREN_OPTION_AUDIO_DIALOG_NORMALIZATION();
    public static final String OPTION_AUDIO_DEEMPHASIS = DorvirenJNI.getDynamic_DORVIREN_OPTION_AUDIO_DEEMPHASIS();
    public static final String OPTION_AUDIO_AAC_ENABLE_DRC = DorvirenJNI.getDynamic_DORVIREN_OPTION_AUDIO_AAC_ENABLE_DRC();
    public static final String OPTION_AUDIO_SPEEX_ENCODER_CONFIG = DorvirenJNI.getDynamic_DORVIREN_OPTION_AUDIO_SPEEX_ENCODER_CONFIG();
    public static final String OPTION_AUDIO_FLAC_ENCODER_CONFIG = DorvirenJNI.getDynamic_DORVIREN_OPTION_AUDIO_FLAC_ENCODER_CONFIG();
    public static final String OPTION_AUDIO_AAC_ENCODER_CONFIG = DorvirenJNI.getDynamic_DORVIREN_OPTION_AUDIO_AAC_ENCODER_CONFIG();
    public static final String OPTION_AUDIO_DUMP_FILENAME = DorvirenJNI.getDynamic_DORVIREN_OPTION_AUDIO_DUMP_FILENAME();
    public static final String OPTION_AUDIO_DUMP_TYPE = DorvirenJNI.getDynamic_DORVIREN_OPTION_AUDIO_DUMP_TYPE();
    public static final String OPTION_AUDIO_DEFAULT_LANGUAGE = DorvirenJNI.getDynamic_DORVIREN_OPTION_AUDIO_DEFAULT_LANGUAGE();
    public static final String OPTION_DISTRIBUTED_ENABLE = DorvirenJNI.getDynamic_DORVIREN_OPTION_DISTRIBUTED_ENABLE();
    public static final String OPTION_DISTRIBUTED_ENABLE_AUDIO = DorvirenJNI.getDynamic_DORVIREN_OPTION_DISTRIBUTED_ENABLE_AUDIO();
    
    /**
     * The blank line above is only spacing. These fields are initialized in the same pass as the
     * audio and earlier distributed options, in declaration order.
     */
    public static final String OPTION_DISTRIBUTED_ENABLE_VIDEO = DorvirenJNI.getDynamic_DORVIREN_OPTION_DISTRIBUTED_ENABLE_VIDEO();
    public static final String OPTION_DISTRIBUTED_MIN_TX_PACKETS = DorvirenJNI.getDynamic_DORVIREN_OPTION_DISTRIBUTED_MIN_TX_PACKETS();
    public static final String OPTION_DISTRIBUTED_MAX_TX_PACKETS = DorvirenJNI.getDynamic_DORVIREN_OPTION_DISTRIBUTED_MAX_TX_PACKETS();
    public static final String OPTION_DISTRIBUTED_MIN_FEEDBACK_PACKETS = DorvirenJNI.getDynamic_DORVIREN_OPTION_DISTRIBUTED_MIN_FEEDBACK_PACKETS();
    public static final String OPTION_DISTRIBUTED_MAX_FEEDBACK_PACKETS = DorvirenJNI.getDynamic_DORVIREN_OPTION_DISTRIBUTED_MAX_FEEDBACK_PACKETS();
    public static final String OPTION_DISTRIBUTED_DELAY_MS = DorvirenJNI.getDynamic_DORVIREN_OPTION_DISTRIBUTED_DELAY_MS();
    public static final String OPTION_DISTRIBUTED_IP_DSCP = DorvirenJNI.getDynamic_DORVIREN_OPTION_DISTRIBUTED_IP_DSCP();
    public static final String OPTION_DISTRIBUTED_TCP_MAXSEG = DorvirenJNI.getDynamic_DORVIREN_OPTION_DISTRIBUTED_TCP_MAXSEG();
    public static final String OPTION_DISTRIBUTED_CLOCK_SYNC_MS = DorvirenJNI.getDynamic_DORVIREN_OPTION_DISTRIBUTED_CLOCK_SYNC_MS();
    public static final String OPTION_DISTRIBUTED_CLOCK_SYNC_IP_DSCP = DorvirenJNI.getDynamic_DORVIREN_OPTION_DISTRIBUTED_CLOCK_SYNC_IP_DSCP();
    public static final String OPTION_DISTRIBUTED_SERVER_NAME = DorvirenJNI.getDynamic_DORVIREN_OPTION_DISTRIBUTED_SERVER_NAME();
    public static final String OPTION_DISTRIBUTED_SERVER_URL = DorvirenJNI.getDynamic_DORVIREN_OPTION_DISTRIBUTED_SERVER_URL();
    public static final String OPTION_DISTRIBUTED_MAX_SEND_RATE = DorvirenJNI.getDynamic_DORVIREN_OPTION_DISTRIBUTED_MAX_SEND_RATE();
    public static final String OPTION_DISTRIBUTED_ENABLE_SELECTION_OVERRIDE = DorvirenJNI.getDynamic_DORVIREN_OPTION_DISTRIBUTED_ENABLE_SELECTION_OVERRIDE();
    public static final String OPTION_DISTRIBUTED_CLOCK_SYNC_PORT = DorvirenJNI.getDynamic_DORVIREN_OPTION_DISTRIBUTED_CLOCK_SYNC_PORT();
    public static final String OPTION_DISTRIBUTED_SSDP_ENABLE_DISCOVERY = DorvirenJNI.getDynamic_DORVIREN_OPTION_DISTRIBUTED_SSDP_ENABLE_DISCOVERY();
    public static final String OPTION_DISTRIBUTED_SSDP_NIC = DorvirenJNI.getDynamic_DORVIREN_OPTION_DISTRIBUTED_SSDP_NIC();
    public static final String OPTION_DISTRIBUTED_SSDP_MULTICAST_URL = DorvirenJNI.getDynamic_DORVIREN_OPTION_DISTRIBUTED_SSDP_MULTICAST_URL();
    public static final String OPTION_DISTRIBUTED_SSDP_MULTICAST_URL_IPV6 = DorvirenJNI.getDynamic_DORVIREN_OPTION_DISTRIBUTED_SSDP_MULTICAST_URL_IPV6();
    public static final String OPTION_DISTRIBUTED_SSDP_MAX_AGE = DorvirenJNI.getDynamic_DORVIREN_OPTION_DISTRIBUTED_SSDP_MAX_AGE();
    public static final String OPTION_DISTRIBUTED_UPNP_DEVICE_PORT = DorvirenJNI.getDynamic_DORVIREN_OPTION_DISTRIBUTED_UPNP_DEVICE_PORT();
    /**
     * Moving a declaration changes only the order in which its native getter is called during
     * initialization, not its value. Keep that in mind if any getter here has side effects on the
     * native side.
     */
    public static final String OPTION_PLUGIN_VIDEO = DorvirenJNI.getDynamic_DORVIREN_OPTION_PLUGIN_VIDEO();
    public static final String OPTION_PLUGIN_AUDIO = DorvirenJNI.getDynamic_DORVIREN_OPTION_PLUGIN_AUDIO();
    public static final String OPTION_PLUGIN_SUBPICTURE = DorvirenJNI.getDynamic_DORVIREN_OPTION_PLUGIN_SUBPICTURE();
    public static final String OPTION_PLUGIN_VIDEO_DEVICE = DorvirenJNI.getDynamic_DORVIREN_OPTION_PLUGIN_VIDEO_DEVICE();
    public static final String OPTION_PLUGIN_VIDEO_RENDERER = DorvirenJNI.getDynamic_DORVIREN_OPTION_PLUGIN_VIDEO_RENDERER();
    public static final String OPTION_PLUGIN_VIDEO_PROCESSOR = DorvirenJNI.getDynamic_DORVIREN_OPTION_PLUGIN_VIDEO_PROCESSOR();
    public static final String OPTION_PLUGIN_VIDEO_SOURCE = DorvirenJNI.getDynamic_DORVIREN_OPTION_PLUGIN_VIDEO_SOURCE();
    public static final String OPTION_PLUGIN_AUDIO_DEVICE = DorvirenJNI.getDynamic_DORVIREN_OPTION_PLUGIN_AUDIO_DEVICE();
    public static final String OPTION_PLUGIN_AUDIO_RENDERER = DorvirenJNI.getDynamic_DORVIREN_OPTION_PLUGIN_AUDIO_RENDERER();
    public static final String OPTION_PLUGIN_AUDIO_MIXER = DorvirenJNI.getDynamic_DORVIREN_OPTION_PLUGIN_AUDIO_MIXER();
    public static final String OPTION_PLUGIN_AUDIO_CAPTURE = DorvirenJNI.getDynamic_DORVIREN_OPTION_PLUGIN_AUDIO_CAPTURE();
    public static final String OPTION_PLUGIN_AUDIO_SOURCE = DorvirenJNI.getDynamic_DORVIREN_OPTION_PLUGIN_AUDIO_SOURCE();
    public static final String OPTION_PLUGIN_VISUALIZATION = DorvirenJNI.getDynamic_DORVIREN_OPTION_PLUGIN_VISUALIZATION();
    public static final String OPTION_PLUGIN_UNLOAD_DELAY = DorvirenJNI.getDynamic_DORVIREN_OPTION_PLUGIN_UNLOAD_DELAY();
    public static final String OPTION_ATAPI_TYPED_MEM_NAMESPACE = DorvirenJNI.getDynamic_DORVIREN_OPTION_ATAPI_TYPED_MEM_NAMESPACE();
    public static final String OPTION_CD_PLAYBACK_DEVICE_TIMEOUT = DorvirenJNI.getDynamic_DORVIREN_OPTION_CD_PLAYBACK_DEVICE_TIMEOUT();
    public static final String OPTION_CD_PLAYBACK_DEVICE_RETRIES = DorvirenJNI.getDynamic_DORVIREN_OPTION_CD_PLAYBACK_DEVICE_RETRIES();
    public static final String OPTION_CD_PLAYBACK_READ_SIZE = DorvirenJNI.getDynamic_DORVIREN_OPTION_CD_PLAYBACK_READ_SIZE();
    public static final String OPTION_CD_PLAYBACK_SKIP_ON_ERROR = DorvirenJNI.getDynamic_DORVIREN_OPTION_CD_PLAYBACK_SKIP_ON_ERROR();
    public static final String OPTION_CD_PLAYBACK_READ_SUBCHANNEL = DorvirenJNI.getDynamic_DORVIREN_OPTION_CD_PLAYBACK_READ_SUBCHANNEL();
    public static final String OPTION_CD_RIP_DEVICE_TIMEOUT = DorvirenJNI.getDynamic_DORVIREN_OPTION_CD_RIP_DEVICE_TIMEOUT();
    public static final String OPTION_CD_RIP_DEVICE_RETRIES = DorvirenJNI.getDynamic_DORVIREN_OPTION_CD_RIP_DEVICE_RETRIES();
    public static final String OPTION_CD_RIP_READ_SIZE = DorvirenJNI.getDynamic_DORVIREN_OPTION_CD_RIP_READ_SIZE();
    public static final String OPTION_CD_RIP_SKIP_ON_ERROR = DorvirenJNI.getDynamic_DORVIREN_OPTION_CD_RIP_SKIP_ON_ERROR();
    public static final String OPTION_DVD_PLAYBACK_DEVICE_TIMEOUT = DorvirenJNI.getDynamic_DORVIREN_OPTION_DVD_PLAYBACK_DEVICE_TIMEOUT();
    public static final String OPTION_DVD_PLAYBACK_DEVICE_RETRIES = DorvirenJNI.getDynamic_DORVIREN_OPTION_DVD_PLAYBACK_DEVICE_RETRIES();
    public static final String OPTION_DVD_PLAYBACK_READ_SIZE = DorvirenJNI.getDynamic_DORVIREN_OPTION_DVD_PLAYBACK_READ_SIZE();
    public static final String OPTION_DVD_PLAYBACK_SKIP_ON_ERROR = DorvirenJNI.getDynamic_DORVIREN_OPTION_DVD_PLAYBACK_SKIP_ON_ERROR();
    public static final String OPTION_DVD_PLAYBACK_MAX_READ_ERRORS = DorvirenJNI.getDynamic_DORVIREN_OPTION_DVD_PLAYBACK_MAX_READ_ERRORS();
    public static final String OPTION_BD_PLAYBACK_DEVICE_TIMEOUT = DorvirenJNI.getDynamic_DORVIREN_OPTION_BD_PLAYBACK_DEVICE_TIMEOUT();
    public static final String OPTION_BD_PLAYBACK_DEVICE_RETRIES = DorvirenJNI.getDynamic_DORVIREN_OPTION_BD_PLAYBACK_DEVICE_RETRIES();
    public static final String OPTION_BD_PLAYBACK_FILE_RETRIES = DorvirenJNI.getDynamic_DORVIREN_OPTION_BD_PLAYBACK_FILE_RETRIES();
    public static final String OPTION_BD_PLAYBACK_STREAMING_RETRIES = DorvirenJNI.getDynamic_DORVIREN_OPTION_BD_PLAYBACK_STREAMING_RETRIES();
    public static final String OPTION_DVD_CSS_KEY = DorvirenJNI.getDynamic_DORVIREN_OPTION_DVD_CSS_KEY();
    public static final String OPTION_DVD_AUDIO_LANGUAGE = DorvirenJNI.getDynamic_DORVIREN_OPTION_DVD_AUDIO_LANGUAGE();
    public static final String OPTION_DVD_SUBPICTURE_LANGUAGE = DorvirenJNI.getDynamic_DORVIREN_OPTION_DVD_SUBPICTURE_LANGUAGE();
    public static final String OPTION_DVD_MENU_LANGUAGE = DorvirenJNI.getDynamic_DORVIREN_OPTION_DVD_MENU_LANGUAGE();
    public static final String OPTION_DVD_PARENTAL_COUNTRY = DorvirenJNI.getDynamic_DORVIREN_OPTION_DVD_PARENTAL_COUNTRY();
    public static final String OPTION_DVD_PARENTAL_LEVEL = DorvirenJNI.getDynamic_DORVIREN_OPTION_DVD_PARENTAL_LEVEL();
    public static final String OPTION_DVD_PARENTAL_LEVEL_CHANGE = DorvirenJNI.getDynamic_DORVIREN_OPTION_DVD_PARENTAL_LEVEL_CHANGE();
    public static final String OPTION_DVD_ENFORCE_PUOPS = DorvirenJNI.getDynamic_DORVIREN_OPTION_DVD_ENFORCE_PUOPS();
    public static final String OPTION_DVD_PLAYER_REGION_CODE = DorvirenJNI.getDynamic_DORVIREN_OPTION_DVD_PLAYER_REGION_CODE();
    public static final String OPTION_DVD_ENFORCE_REGION_CODE = DorvirenJNI.getDynamic_DORVIREN_OPTION_DVD_ENFORCE_REGION_CODE();
    public static final String OPTION_DVD_LAZY_CHAPTER_SKIP = DorvirenJNI.getDynamic_DORVIREN_OPTION_DVD_LAZY_CHAPTER_SKIP();
    public static final String OPTION_DVD_LAZY_CHAPTER_SKIP_THRESHOLD = DorvirenJNI.getDynamic_DORVIREN_OPTION_DVD_LAZY_CHAPTER_SKIP_THRESHOLD();
    public static final String OPTION_SUBTITLE_ENABLE = DorvirenJNI.getDynamic_DORVIREN_OPTION_SUBTITLE_ENABLE();
    public static final String OPTION_SUBTITLE_AUTOLOAD = DorvirenJNI.getDynamic_DORVIREN_OPTION_SUBTITLE_AUTOLOAD();
    public static final String OPTION_SUBTITLE_FONT_PATH = DorvirenJNI.getDynamic_DORVIREN_OPTION_SUBTITLE_FONT_PATH();
    public static final String OPTION_SUBTITLE_FONT_COLOR = DorvirenJNI.getDynamic_DORVIREN_OPTION_SUBTITLE_FONT_COLOR();
    public static final String OPTION_SUBTITLE_OUTLINE_COLOR = DorvirenJNI.getDynamic_DORVIREN_OPTION_SUBTITLE_OUTLINE_COLOR();
    public static final String OPTION_SUBTITLE_FONT_SIZE = DorvirenJNI.getDynamic_DORVIREN_OPTION_SUBTITLE_FONT_SIZE();
    public static final String OPTION_SUBTITLE_OUTLINE_WIDTH = DorvirenJNI.getDynamic_DORVIREN_OPTION_SUBTITLE_OUTLINE_WIDTH();
    public static final String OPTION_SUBTITLE_BOLD = DorvirenJNI.getDynamic_DORVIREN_OPTION_SUBTITLE_BOLD();
    public static final String OPTION_SUBTITLE_ITALIC = DorvirenJNI.getDynamic_DORVIREN_OPTION_SUBTITLE_ITALIC();
    public static final String OPTION_SUBTITLE_UNDERLINE = DorvirenJNI.getDynamic_DORVIREN_OPTION_SUBTITLE_UNDERLINE();
    public static final String OPTION_SUBTITLE_ALIGNHORZ = DorvirenJNI.getDynamic_DORVIREN_OPTION_SUBTITLE_ALIGNHORZ();
    public static final String OPTION_SUBTITLE_ALIGNVERT = DorvirenJNI.getDynamic_DORVIREN_OPTION_SUBTITLE_ALIGNVERT();
    public static final String OPTION_SUBTITLE_FADEIN = DorvirenJNI.getDynamic_DORVIREN_OPTION_SUBTITLE_FADEIN();
    public static final String OPTION_SUBTITLE_FADEOUT = DorvirenJNI.getDynamic_DORVIREN_OPTION_SUBTITLE_FADEOUT();
    public static final String OPTION_SUBTITLE_IDXSUB = DorvirenJNI.getDynamic_DORVIREN_OPTION_SUBTITLE_IDXSUB();
    public static final String OPTION_SUBTITLE_WIDTH = DorvirenJNI.getDynamic_DORVIREN_OPTION_SUBTITLE_WIDTH();
    public static final String OPTION_SUBTITLE_HEIGHT = DorvirenJNI.getDynamic_DORVIREN_OPTION_SUBTITLE_HEIGHT();
    public static final String OPTION_SUBTITLE_VIEWPORT_ALIGNED = DorvirenJNI.getDynamic_DORVIREN_OPTION_SUBTITLE_VIEWPORT_ALIGNED();
    public static final String OPTION_SUBTITLE_DEFAULT_CHARSET = DorvirenJNI.getDynamic_DORVIREN_OPTION_SUBTITLE_DEFAULT_CHARSET();
    public static final String OPTION_SUBTITLE_DELAY_MS = DorvirenJNI.getDynamic_DORVIREN_OPTION_SUBTITLE_DELAY_MS();

    /**
     * Declared apart from the other groups, but initialized in the same single pass, after every
     * getter above. A failure in an earlier getter therefore leaves this one unset as well. A new
     * entry needs a matching getter declared in DorvirenJNI to compile. Its native implementation is
     * only checked when this interface initializes, so a missing one shows up at run time, not at
     * build time.
     */
    public static final String OPTION_PRIO_AUDIO_DEVICE = DorvirenJNI.getDynamic_DORVIREN_OPTION_PRIO_AUDIO_DEVICE();
    
}
