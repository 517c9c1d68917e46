package com.dorviren.sdk;

/**
 * Constant values grouping media subtype, media type, menu, metadata, mouse event,
 * mux format, option, overlay, playlist, user operation, sample type, seek unit,
 * status, title, version and VFS flag values.
 */
public interface DorvirenConstants {
    /**
     * Interface fields are implicitly public static final, and every field here is a compile-time
     * constant that javac copies into the code reading it. Changing a value therefore has no
     * effect on callers until they are recompiled.
     */
    public final static int MEDIASUBTYPE_NONE = 0;

    public final static int MEDIASUBTYPE_PCM = 0x1023;

    /**
     * The next five values are written in decimal but sit in the same hex block as their
     * neighbours. 4132 is 0x1024, right after PCM at 0x1023, and 4139 to 4142 are 0x102B to
     * 0x102E, just below WMA1 at 0x1031. Compare in hex when picking a new value.
     */
    public final static int MEDIASUBTYPE_IeeePCM = 4132;

    public final static int MEDIASUBTYPE_Alaw = 4139;

    public final static int MEDIASUBTYPE_Mulaw = 4140;

    public final static int MEDIASUBTYPE_GSM610 = 4141;

    public final static int MEDIASUBTYPE_MLP = 4142;

    public final static int MEDIASUBTYPE_MPEG1AudioL1 = 0x1000;

    public final static int MEDIASUBTYPE_MPEG1AudioL2 = 0x1001;

    public final static int MEDIASUBTYPE_MPEG1AudioL3 = 0x1002;

    public final static int MEDIASUBTYPE_MPEG2AudioL1 = 0x1003;

    public final static int MEDIASUBTYPE_MPEG2AudioL2 = 0x1004;

    public final static int MEDIASUBTYPE_MPEG2AudioL3 = 0x1005;

    public final static int MEDIASUBTYPE_MPEG2AudioL3Pro = 0x1006;

    public final static int MEDIASUBTYPE_DOLBY = 0x1007;

    public final static int MEDIASUBTYPE_DOLBY_SURROUND = 0x1008;

    public final static int MEDIASUBTYPE_DOLBY_SURROUND_EX = 0x1009;

    public final static int MEDIASUBTYPE_DOLBY_HEADPHONE = 0x100A;

    /**
     * Each entry from here to MEDIASUBTYPE_DTS_LBR is the previous one plus 1, so the chain runs
     * from 0x100B (DOLBY_PLUS) to 0x1015 (DTS_LBR). MEDIASUBTYPE_LPCM_DVD is fixed at 0x1016,
     * right after the end. Inserting an entry anywhere in this chain would push DTS_LBR onto
     * 0x1016 and give two subtypes the same value.
     */
    public final static int MEDIASUBTYPE_DOLBY_PLUS = MEDIASUBTYPE_DOLBY_HEADPHONE + 1;

    public final static int MEDIASUBTYPE_DOLBY_PLUS_CORE = MEDIASUBTYPE_DOLBY_PLUS + 1;

    public final static int MEDIASUBTYPE_DOLBY_TRUEHD = MEDIASUBTYPE_DOLBY_PLUS_CORE + 1;

    public final static int MEDIASUBTYPE_DTS = MEDIASUBTYPE_DOLBY_TRUEHD + 1;

    public final static int MEDIASUBTYPE_DTS_9624 = MEDIASUBTYPE_DTS + 1;

    public final static int MEDIASUBTYPE_DTS_ES_MATRIX = MEDIASUBTYPE_DTS_9624 + 1;

    public final static int MEDIASUBTYPE_DTS_ES_DISCRETE = MEDIASUBTYPE_DTS_ES_MATRIX + 1;

    public final static int MEDIASUBTYPE_DTS_HD = MEDIASUBTYPE_DTS_ES_DISCRETE + 1;

    public final static int MEDIASUBTYPE_DTS_HD_MA = MEDIASUBTYPE_DTS_HD + 1;

    public final static int MEDIASUBTYPE_DTS_LOSSLESS = MEDIASUBTYPE_DTS_HD_MA + 1;

    public final static int MEDIASUBTYPE_DTS_LBR = MEDIASUBTYPE_DTS_LOSSLESS + 1;

    public final static int MEDIASUBTYPE_LPCM_DVD = 0x1016;

    public final static int MEDIASUBTYPE_LPCM_DVDA = MEDIASUBTYPE_LPCM_DVD + 1;

    public final static int MEDIASUBTYPE_LPCM_HDDVD = MEDIASUBTYPE_LPCM_DVDA + 1;

    public final static int MEDIASUBTYPE_LPCM_BD = MEDIASUBTYPE_LPCM_HDDVD + 1;

    public final static int MEDIASUBTYPE_COOK = 0x1040;

    public final static int MEDIASUBTYPE_LPCM_DVD_IEEE1394 = 0x1045;

    public final static int MEDIASUBTYPE_DRA = 0x1046;

    public final static int MEDIASUBTYPE_RGB565 = 0x2413;

    public final static int MEDIASUBTYPE_RGB888 = 0x2412;

    public final static int MEDIASUBTYPE_RGBA = 0x2410;

    public final static int MEDIASUBTYPE_PremulARGB = 0x240E;

    public final static int MEDIASUBTYPE_UYVY = 0x240D;

    public final static int MEDIASUBTYPE_YUY2 = 0x240C;

    public final static int MEDIASUBTYPE_YV12 = 0x2409;

    public final static int MEDIASUBTYPE_YV16 = 0x2408;

    public final static int MEDIASUBTYPE_YV24 = 0x2407;

    public final static int MEDIASUBTYPE_NV12 = 0x2406;

    public final static int MEDIASUBTYPE_Y800 = 0x2405;

    public final static int MEDIASUBTYPE_IndexedARGB = 0x2402;

    /**
     * IndexedAYUV comes out as 0x2403, between AYUV (0x2401) and DXVA (0x2404). The raw picture
     * formats are listed out of numeric order, so check a new one against the whole 0x24xx group.
     */
    public final static int MEDIASUBTYPE_IndexedAYUV = MEDIASUBTYPE_IndexedARGB + 1;

    public final static int MEDIASUBTYPE_AYUV = 0x2401;

    public final static int MEDIASUBTYPE_DXVA = 0x2404;

    public final static int MEDIASUBTYPE_I420 = 0x240A;

    /**
     * I420Padded is 0x240B, the slot between I420 (0x240A) and YUY2 (0x240C).
     */
    public final static int MEDIASUBTYPE_I420Padded = MEDIASUBTYPE_I420 + 1;

    public final static int MEDIASUBTYPE_BGRA = 0x2411;

    public final static int MEDIASUBTYPE_GLES2 = 0x2415;

    /**
     * ImageBuffer, P010 and P016 follow GLES2 as 0x2416, 0x2417 and 0x2418.
     */
    public final static int MEDIASUBTYPE_ImageBuffer = MEDIASUBTYPE_GLES2 + 1;

    public final static int MEDIASUBTYPE_P010 = MEDIASUBTYPE_ImageBuffer + 1;

    public final static int MEDIASUBTYPE_P016 = MEDIASUBTYPE_P010 + 1;

    public final static int MEDIASUBTYPE_VC1 = 0x2004;

    public final static int MEDIASUBTYPE_HEVC = 0x2003;

    public final static int MEDIASUBTYPE_CVID = 0x2005;

    public final static int MEDIASUBTYPE_CRAM = 0x2006;

    public final static int MEDIASUBTYPE_DVSD = 0x2007;

    public final static int MEDIASUBTYPE_VP6 = 0x2012;

    public final static int MEDIASUBTYPE_VP8 = 0x2013;

    public final static int MEDIASUBTYPE_VP9 = 0x2014;

    public final static int MEDIASUBTYPE_WMV7 = 0x2015;

    public final static int MEDIASUBTYPE_WMV8 = 0x2016;

    public final static int MEDIASUBTYPE_WMV9 = 0x2017;

    public final static int MEDIASUBTYPE_AVS = 0x201F;

    public final static int MEDIASUBTYPE_DIVX = 0x2009;

    public final static int MEDIASUBTYPE_DIVX3 = 0x2021;

    public final static int MEDIASUBTYPE_FLV1 = 0x200E;

    public final static int MEDIASUBTYPE_FMP4 = 0x200A;

    public final static int MEDIASUBTYPE_H263 = 0x2011;

    public final static int MEDIASUBTYPE_MJPEG = 0x2019;

    public final static int MEDIASUBTYPE_MP41 = 0x200B;

    public final static int MEDIASUBTYPE_MP42 = 0x200C;

    public final static int MEDIASUBTYPE_MP43 = 0x200D;

    public final static int MEDIASUBTYPE_MPEG4Video = 0x2008;

    public final static int MEDIASUBTYPE_RAWVIDEO = 0x201A;

    public final static int MEDIASUBTYPE_RFB = 0x2020;

    public final static int MEDIASUBTYPE_RV10 = 0x201B;

    public final static int MEDIASUBTYPE_RV20 = 0x201C;

    public final static int MEDIASUBTYPE_RV30 = 0x201D;

    public final static int MEDIASUBTYPE_RV40 = 0x201E;

    public final static int MEDIASUBTYPE_Theora = 0x2018;

    public final static int MEDIASUBTYPE_XVID = 0x200F;

    public final static int MEDIASUBTYPE_MPEG1Video = 0x2000;

    public final static int MEDIASUBTYPE_MPEG2Video = 0x2001;

    public final static int MEDIASUBTYPE_WMA1 = 0x1031;

    public final static int MEDIASUBTYPE_WMA2 = 0x1032;

    public final static int MEDIASUBTYPE_WMA9_PRO = 0x1033;

    public final static int MEDIASUBTYPE_WMA9_LOSSLESS = 0x1034;

    public final static int MEDIASUBTYPE_WMA9_VOICE = 0x1035;

    public final static int MEDIASUBTYPE_FLAC = 0x1036;

    public final static int MEDIASUBTYPE_Speex = 0x1039;

    public final static int MEDIASUBTYPE_Vorbis = 0x1037;

    public final static int MEDIASUBTYPE_SBC = 0x1038;

    public final static int MEDIASUBTYPE_G726 = 0x103A;

    public final static int MEDIASUBTYPE_G722_1 = 0x103B;

    public final static int MEDIASUBTYPE_RA_144 = 0x103E;

    public final static int MEDIASUBTYPE_RA_288 = 0x103F;

    public final static int MEDIASUBTYPE_SIPRO = 0x1041;

    public final static int MEDIASUBTYPE_RALF = 0x1043;

    public final static int MEDIASUBTYPE_OPUS = 0x1044;

    /**
     * 0x8000 lies above every other subtype block here: audio near 0x10xx, video 0x20xx, pictures
     * 0x24xx, images 0x28xx and subpictures 0x40xx.
     */
    public final static int MEDIASUBTYPE_Private = 0x8000;

    public final static int MEDIASUBTYPE_SubpictureDVD = 0x4000;

    /**
     * Subpicture subtypes count up by 1 from 0x4000. SubpictureBD comes out as 0x400B and
     * SubpictureRLE, the last, as 0x4010.
     */
    public final static int MEDIASUBTYPE_SubpictureVCD = MEDIASUBTYPE_SubpictureDVD + 1;

    public final static int MEDIASUBTYPE_SubpictureDVB = MEDIASUBTYPE_SubpictureVCD + 1;

    public final static int MEDIASUBTYPE_SubpictureISDB = MEDIASUBTYPE_SubpictureDVB + 1;

    public final static int MEDIASUBTYPE_SubpictureTTXT = MEDIASUBTYPE_SubpictureISDB + 1;

    public final static int MEDIASUBTYPE_SubpictureDxsb = MEDIASUBTYPE_SubpictureTTXT + 1;

    public final static int MEDIASUBTYPE_SubpictureUSF = MEDIASUBTYPE_SubpictureDxsb + 1;

    public final static int MEDIASUBTYPE_SubpictureSSA = MEDIASUBTYPE_SubpictureUSF + 1;

    public final static int MEDIASUBTYPE_SubpictureSRT = MEDIASUBTYPE_SubpictureSSA + 1;

    public final static int MEDIASUBTYPE_SubpictureCheeta = MEDIASUBTYPE_SubpictureSRT + 1;

    public final static int MEDIASUBTYPE_SubpictureUlead = MEDIASUBTYPE_SubpictureCheeta + 1;

    public final static int MEDIASUBTYPE_SubpictureBD = MEDIASUBTYPE_SubpictureUlead + 1;

    public final static int MEDIASUBTYPE_SubpictureBD_PIP = MEDIASUBTYPE_SubpictureBD + 1;

    public final static int MEDIASUBTYPE_SubpictureBD_IG = MEDIASUBTYPE_SubpictureBD_PIP + 1;

    public final static int MEDIASUBTYPE_SubpictureBD_TextST = MEDIASUBTYPE_SubpictureBD_IG + 1;

    public final static int MEDIASUBTYPE_SubpictureExternal = MEDIASUBTYPE_SubpictureBD_TextST + 1;

    public final static int MEDIASUBTYPE_SubpictureRLE = MEDIASUBTYPE_SubpictureExternal + 1;

    /** image subformats */

    public final static int MEDIASUBTYPE_GIF = 0x2806;

    /**
     * GIF takes 0x2806 to 0x2808 through this chain, and TIFF is fixed at 0x2809. Another GIF
     * variant added to the chain would take TIFF's value.
     */
    public final static int MEDIASUBTYPE_GIF_87A = MEDIASUBTYPE_GIF + 1;

    public final static int MEDIASUBTYPE_GIF_89A = MEDIASUBTYPE_GIF_87A + 1;

    public final static int MEDIASUBTYPE_PNG = 0x2805;

    public final static int MEDIASUBTYPE_JPEG = 0x2800;

    /**
     * The JPEG chain ends at 0x2804 (JPEG_LOSSLESS), and PNG is fixed at 0x2805, so this chain has
     * no free value to grow into either.
     */
    public final static int MEDIASUBTYPE_JPEG_BASELINE = MEDIASUBTYPE_JPEG + 1;

    public final static int MEDIASUBTYPE_JPEG_EXT = MEDIASUBTYPE_JPEG_BASELINE + 1;

    public final static int MEDIASUBTYPE_JPEG_PROGRESSIVE = MEDIASUBTYPE_JPEG_EXT + 1;

    public final static int MEDIASUBTYPE_JPEG_LOSSLESS = MEDIASUBTYPE_JPEG_PROGRESSIVE + 1;

    public final static int MEDIASUBTYPE_BMP = 0x280A;

    public final static int MEDIASUBTYPE_TIFF = 0x2809;

    public final static int MEDIASUBTYPE_WBMP = 0x280B;

    public final static int MEDIASUBTYPE_WEBP = MEDIASUBTYPE_WBMP + 1;

    /**
     * MEDIATYPE codes are numbered from 0 to 10, independently of the MEDIASUBTYPE values.
     */
    public final static int MEDIATYPE_NONE = 0;

    public final static int MEDIATYPE_VIDEO = 1;

    public final static int MEDIATYPE_AUDIO = 2;

    public final static int MEDIATYPE_SUBPICTURE = 3;

    public final static int MEDIATYPE_DVD = 4;

    public final static int MEDIATYPE_MP4 = 5;

    public final static int MEDIATYPE_OGG = 6;

    public final static int MEDIATYPE_PES_PAYLOAD = 7;

    public final static int MEDIATYPE_LATM = 8;

    public final static int MEDIATYPE_ADTS = 9;

    public final static int MEDIATYPE_ADIF = 10;

    /**
     * Each VFS flag is a single bit, so flags are combined with | and tested with &. The list is
     * not in bit order: EXPANSION is bit 11 and INVALID bit 12, listed after RES13 and RES14.
     */
    public final static int VFS_FLAG_FILE = 1 << 0;

    public final static int VFS_FLAG_FOLDER = 1 << 1;

    public final static int VFS_FLAG_DISC = 1 << 2;

    public final static int VFS_FLAG_DEVICE = 1 << 3;

    public final static int VFS_FLAG_LIVESTREAM = 1 << 4;

    public final static int VFS_FLAG_ORDERED = 1 << 6;

    public final static int VFS_FLAG_METADATA_COMPLETE = 1 << 7;

    public final static int VFS_FLAG_PLAYABLE = 1 << 8;

    public final static int VFS_FLAG_RES13 = 1 << 13;

    public final static int VFS_FLAG_RES14 = 1 << 14;

    public final static int VFS_FLAG_EXPANSION = 1 << 11;

    public final static int VFS_FLAG_INVALID = 1 << 12;

    public final static int NOWPLAYING_NONE = 0;

    public final static int NOWPLAYING_PLAYLIST = 1;

    public final static int NOWPLAYING_TRACK = 2;

    public final static int NOWPLAYING_SEARCH = 3;

    /**
     * MENU values are plain codes, not bits. MENU_ROOT (3) equals MENU_TOP | MENU_TITLE, so
     * compare them with == and do not combine them.
     */
    public final static int MENU_INVALID = 0x0;

    public final static int MENU_TOP = 0x1;

    public final static int MENU_TITLE = 0x2;

    public final static int MENU_ROOT = 0x3;

    public final static int MENU_SUBPICTURE = 0x4;

    public final static int MENU_AUDIO = 0x5;

    public final static int MENU_ANGLE = 0x6;

    public final static int MENU_CHAPTER = 0x7;

    public final static int MENU_POPUP = 0x8;

    public final static int TITLE_FIRST_PLAYBACK = 0x100000;

    public final static int TITLE_TOP_MENU = 0x100001;

    public final static int PLREPEAT_OFF = 0x0;

    public final static int PLREPEAT_ALL = 0x1;

    public final static int PLREPEAT_SINGLE = 0x2;

    public final static int PLREPEAT_GROUP = 0x3;

    public final static int PLORDER_OFF = 0x0;

    public final static int PLORDER_SEQUENTIAL = 0x1;

    public final static int PLORDER_RANDOM = 0x2;

    public final static int PLORDER_SHUFFLE = 0x3;

    public final static int PLORDER_RANDOM_GROUP = 0x4;

    public final static int PLSTATUS_NONE = 0x0;

    public final static int PLSTATUS_TOTALCOUNT_AVAILABLE = 0x1;

    public final static int PLFLAGS_NONE = 0x0;

    public final static int PLFLAGS_READ = 0x01;

    public final static int PLFLAGS_WAIT = 0x02;

    public final static int SELECTFLAGS_NONE = 0x0;

    public final static int SELECTFLAGS_RANGE = 0x01;

    public final static int PLFREEZE_NONE = 0x0;

    public final static int PLFREEZE_TRACKS = 0x01;

    public final static int PLFREEZE_TRACKS_AND_METADATA = 0x02;

    /**
     * Each PUOP value is a single bit, and several combine into one int mask. NONE means no bit is
     * set.
     */
    public final static int PUOP_NONE = 0x0;

    public final static int PUOP_PLAY = 0x1;

    public final static int PUOP_STOP = 0x2;

    public final static int PUOP_SEEK = 0x4;

    public final static int PUOP_SEEK_TITLE = 0x8;

    public final static int PUOP_SEEK_CHAPTER = 0x10;

    public final static int PUOP_PREV_CHAPTER = 0x20;

    public final static int PUOP_NEXT_CHAPTER = 0x40;

    public final static int PUOP_RESUME_TITLE = 0x2000;

    public final static int PUOP_RETURN_FROM_SUBMENU = 0x4000;

    public final static int PUOP_PAUSE = 0x8000;

    public final static int PUOP_SCAN_FORWARDS = 0x10000;

    public final static int PUOP_SCAN_BACKWARD = 0x20000;

    public final static int PUOP_STEP_FORWARDS = 0x40000;

    public final static int PUOP_STEP_BACKWARD = 0x80000;

    public final static int PUOP_ANGLE = 0x100000;

    public final static int PUOP_AUDIO = 0x200000;

    public final static int PUOP_SUBPICTURE = 0x400000;

    public final static int PUOP_BUTTON = 0x800000;

    public final static int PUOP_MENU_TITLE = 0x80;

    public final static int PUOP_MENU_ROOT = 0x100;

    public final static int PUOP_MENU_SUBPICTURE = 0x200;

    public final static int PUOP_MENU_AUDIO = 0x400;

    public final static int PUOP_MENU_ANGLE = 0x800;

    public final static int PUOP_MENU_CHAPTER = 0x1000;

    public final static int PUOP_R25 = 0x2000000;

    public final static int PUOP_R26 = 0x4000000;

    public final static int PUOP_R27 = 0x8000000;

    public final static int PUOP_MENU_POPUP = 0x1000000;

    public final static int PUOP_PREV_GROUP = 0x20000000;

    public final static int PUOP_NEXT_GROUP = 0x10000000;

    /**
     * 0x80000000 does not fit a positive Java int, so this flag equals Integer.MIN_VALUE and any
     * mask holding it is negative. Test it with (mask & PUOP_PREV_TRACK) != 0, not with a sign or
     * greater-than comparison.
     */
    public final static int PUOP_PREV_TRACK = 0x80000000;

    public final static int PUOP_NEXT_TRACK = 0x40000000;

    /**
     * Consecutive codes from 0x0 to 0x23, one per operation. They are not bit masks, so they
     * cannot be OR'ed together.
     */
    public final static int OPERATION_UNKNOWN = 0x0;

    public final static int OPERATION_SEEK = 0x1;

    public final static int OPERATION_SEEK_TITLE_CHAPTER = 0x2;

    public final static int OPERATION_SHOW_MENU = 0x3;

    public final static int OPERATION_RESUME_TITLE = 0x4;

    public final static int OPERATION_RETURN_FROM_SUBMENU = 0x5;

    public final static int OPERATION_REPLAY_CHAPTER = 0x6;

    public final static int OPERATION_STEP_FORWARD = 0x7;

    public final static int OPERATION_STEP_BACKWARD = 0x8;

    public final static int OPERATION_SELECT_STREAM = 0x9;

    public final static int OPERATION_SELECT_ANGLE = 0xa;

    public final static int OPERATION_SELECT_SUBPICTURE_STYLE = 0xb;

    public final static int OPERATION_POST_USER_KEY_EVENT_PLAY = 0xc;

    public final static int OPERATION_POST_USER_KEY_EVENT_STOP_TITLE = 0xd;

    public final static int OPERATION_POST_USER_KEY_EVENT_PAUSE_ON = 0xe;

    public final static int OPERATION_POST_USER_KEY_EVENT_PAUSE_OFF = 0xf;

    public final static int OPERATION_POST_USER_KEY_EVENT_STILL_OFF = 0x10;

    public final static int OPERATION_POST_USER_KEY_EVENT_TRICK_PLAY = 0x11;

    public final static int OPERATION_POST_USER_KEY_EVENT_NEXT_CHAPTER = 0x12;

    public final static int OPERATION_POST_USER_KEY_EVENT_PREV_CHAPTER = 0x13;

    public final static int OPERATION_POST_USER_KEY_EVENT_STREAM_ON_OFF = 0x14;

    public final static int OPERATION_POST_USER_KEY_EVENT_POPUP_ON = 0x15;

    public final static int OPERATION_POST_USER_KEY_EVENT_POPUP_OFF = 0x16;

    public final static int OPERATION_POST_USER_KEY_EVENT_INTERACTIVE = 0x17;

    public final static int OPERATION_POST_USER_KEY_EVENT_NUMERIC = 0x18;

    public final static int OPERATION_POST_USER_KEY_EVENT_COLORED = 0x19;

    public final static int OPERATION_POST_USER_KEY_EVENT_PLAYLIST_REPEAT = 0x1a;

    public final static int OPERATION_POST_USER_KEY_EVENT_PLAYLIST_ORDER = 0x1b;

    public final static int OPERATION_POST_USER_KEY_EVENT_REMOTE_VOLUME = 0x1c;

    public final static int OPERATION_POST_USER_KEY_EVENT_REMOTE_VOLUME_UP = 0x1d;

    public final static int OPERATION_POST_USER_KEY_EVENT_REMOTE_VOLUME_DOWN = 0x1e;

    public final static int OPERATION_POST_USER_KEY_EVENT_PROMOTE = 0x1f;

    public final static int OPERATION_POST_USER_KEY_EVENT_DEMOTE = 0x20;

    public final static int OPERATION_POST_USER_KEY_EVENT_ADD_TO_CART = 0x21;

    public final static int OPERATION_POST_KEY_EVENT = 0x22;

    public final static int OPERATION_POST_MOUSE_EVENT = 0x23;

    /**
     * METAPOOLFLAG values are single bits and can be OR'ed together; NONE is 0.
     */
    public final static int METAPOOLFLAG_NONE = 0x0;

    public final static int METAPOOLFLAG_ALLOW_EMPTY_DATA = 0x1;

    public final static int METAPOOLFLAG_NO_OVERWRITE = 0x2;

    public final static int METAPOOLFLAG_INCREMENT_INDEX = 0x4;

    public final static int METAPOOLFLAG_UNIQUE_INDEX = 0x8;

    public final static int METATYPE_NONE = 0;

    /**
     * Same value as METATYPE_NONE. The two are aliases, so a switch can use only one of them as a
     * case label.
     */
    public final static int METATYPE_UNSPECIFIED = 0;

    public final static int METATYPE_UTF8 = 1;

    public final static int METATYPE_UINT32 = 2;

    public final static int METATYPE_UINT64 = 3;

    public final static int METATYPE_IMAGE = 4;

    public final static int METATYPE_THUMB_FORMAT = 5;

    public final static int METATYPE_BLOB = 6;

    /**
     * One above BLOB, so the check type < METATYPE_LAST accepts exactly the types 0 to 6.
     */
    public final static int METATYPE_LAST = 7;

    public final static int MOUSEEVENT_NONE = 0;

    public final static int MOUSEEVENT_LBUTTONDOWN = 1;

    public final static int MOUSEEVENT_LBUTTONUP = 2;

    public final static int MOUSEEVENT_RBUTTONDOWN = 3;

    public final static int MOUSEEVENT_RBUTTONUP = 4;

    public final static int MOUSEEVENT_MBUTTONDOWN = 5;

    public final static int MOUSEEVENT_MBUTTONUP = 6;

    public final static int MOUSEEVENT_MOUSEMOVE = 7;

    public final static int MUXFORMAT_NONE = 0;

    public final static int MUXFORMAT_ELEMENTARY_STREAM = 1;

    public final static int MUXFORMAT_WAV = 2;

    public final static int MUXFORMAT_MP4 = 3;

    public final static int MUXFORMAT_OGG = 4;

    public final static int MUXFORMAT_FLAC = 5;

    public final static int MUXFORMAT_MPEGTS = 6;

    public final static int MUX_SAMPLE_FLAGS_KEY = 0x1;

    public final static int MUX_SAMPLE_FLAGS_DURATION = 0x2;

    /**
     * Option flags are single bits, so several can be OR'ed into one int.
     */
    public final static int OPTIONFLAG_NONE = 0x0;

    public final static int OPTIONFLAG_HIDDEN = 0x1;

    public final static int OPTIONFLAG_DONT_SAVE_EMPTY = 0x2;

    public final static int OPTIONFLAG_DONT_SAVE = 0x4;

    public final static int OPTIONFLAG_CONST = 0x8;

    public final static int OPTIONFLAG_GLOBAL = 0x10;

    public final static int OPTIONFLAG_NIC = 0x20;

    public final static int OPTIONFLAG_STRING = 0x40;

    /**
     * OPTIONTYPE is a plain count from 0 to 16, not a bit set.
     */
    public final static int OPTIONTYPE_NONE = 0;

    public final static int OPTIONTYPE_BOOL = 1;

    public final static int OPTIONTYPE_INTEGER = 2;

    public final static int OPTIONTYPE_MS = 3;

    public final static int OPTIONTYPE_SECONDS = 4;

    public final static int OPTIONTYPE_HZ = 5;

    public final static int OPTIONTYPE_BYTES = 6;

    public final static int OPTIONTYPE_KB = 7;

    public final static int OPTIONTYPE_MB = 8;

    public final static int OPTIONTYPE_GB = 9;

    public final static int OPTIONTYPE_SECTORS = 10;

    public final static int OPTIONTYPE_PIXELS = 11;

    public final static int OPTIONTYPE_ENUM = 12;

    public final static int OPTIONTYPE_TEXT = 13;

    public final static int OPTIONTYPE_REGEX = 14;

    public final static int OPTIONTYPE_BLOB = 15;

    public final static int OPTIONTYPE_CALLBACK = 16;

    /**
     * DEFAULT is 0, which is the same as passing no overlay flags at all.
     */
    public final static int OVERLAY_FLAGS_DEFAULT = 0x0;

    public final static int OVERLAY_FLAGS_QUALITY_SCALE = 0x1;

    public final static int OVERLAY_FLAGS_ASSIGN_ONLY = 0x2;

    public final static int OVERLAY_FLAGS_LOW_LATENCY = 0x4;

    /**
     * Chapter and title repeat share the values 0 and 1. Which setting a value means depends on
     * where it is passed, not on the number.
     */
    public final static int REPEAT_CHAPTER_OFF = 0;

    public final static int REPEAT_CHAPTER_ON = 1;

    public final static int REPEAT_TITLE_OFF = 0;

    public final static int REPEAT_TITLE_ON = 1;

    public final static int SAMPLETYPE_UNSPECIFIED = 0;

    public final static int SAMPLETYPE_U8 = 1;

    public final static int SAMPLETYPE_S8 = 2;

    /**
     * From S16LE (3) to F64BE (12), each little-endian type is odd and its big-endian twin is the
     * next even value.
     */
    public final static int SAMPLETYPE_S16LE = 3;

    public final static int SAMPLETYPE_S16BE = 4;

    public final static int SAMPLETYPE_S24LE = 5;

    public final static int SAMPLETYPE_S24BE = 6;

    public final static int SAMPLETYPE_S32LE = 7;

    public final static int SAMPLETYPE_S32BE = 8;

    public final static int SAMPLETYPE_F32LE = 9;

    public final static int SAMPLETYPE_F32BE = 10;

    public final static int SAMPLETYPE_F64LE = 11;

    public final static int SAMPLETYPE_F64BE = 12;

    public final static int SAMPLETYPE_SPDIF = 13;

    public final static int SEEKUNIT_NONE = 0;

    public final static int SEEKUNIT_MILLISECONDS = 1;

    public final static int SEEKUNIT_70MHZ = 2;

    public final static int SEEKUNIT_BYTES = 3;

    public final static int SEEKUNIT_FROMBEGINNING = 4;

    public final static int SEEKUNIT_FROMEND = 5;

    /**
     * Same values as Integer.MAX_VALUE and Integer.MIN_VALUE.
     */
    public final static int SINT32_MAX = 2147483647;

    public final static int SINT32_MIN = -2147483648;

    /**
     * These use the C printf length modifier ll. java.util.Formatter does not accept it and throws
     * UnknownFormatConversionException when given this pattern.
     */
    public final static String SINT64_FORMAT = "%lld";

    public final static String UINT64_FORMAT = "%llu";

    public final static int STATUS_NONE = 0;

    public final static int STATUS_WAIT_URL = 1;

    public final static int STATUS_WAIT = 2;

    public final static int STATUS_OPEN = 3;

    public final static int STATUS_FINISHED = 4;

    public final static int STATUS_WAIT_CLOSE = 5;

    public final static int STATUS_WAIT_DISC = 6;

    /**
     * This is a byte, not a boolean. It compares against byte fields holding 1 and cannot stand
     * where Java expects a boolean.
     */
    public final static byte TRUE = 1;

    /**
     * Read together as major.minor.revision.build, these give 1.164.1.97376.
     */
    public final static int VERSION_MAJOR = 1;

    public final static int VERSION_MINOR = 164;

    public final static int VERSION_REVISION = 1;

    public final static int VERSION_BUILD = 97376;
}
