package com.dorviren.sdk;

/**
 * Named constant values for aspect modes, audio flags, channel layouts, copy
 * protection, event codes, key codes, logging and media subtypes.
 */
public interface DorvirenConstants {
    /**
     * Every field here is a compile-time constant, so code that uses one gets the number copied in
     * when it is compiled. Changing a value means rebuilding those callers.
     */
    public static final int ASPECTMODE_UNSPECIFIED = 0;
    public static final int ASPECTMODE_PRESERVE    = 1;
    public static final int ASPECTMODE_FILL        = 2;
    public static final int ASPECTMODE_STRETCH     = 3;
    public static final int ASPECTMODE_NATIVE      = 4;
    public static final int ASPECTMODE_WALL        = 5;

    /**
     * Single-bit flags, which may be combined with |.
     */
    public static final int AUDIOFLAG_DUALMONO         = 0x00000001;
    public static final int AUDIOFLAG_VBR              = 0x00000002;
    public static final int AUDIOFLAG_LTRT             = 0x00000004;
    public static final int AUDIOFLAG_REMOTEDOWNMIX    = 0x00000008;
    public static final int AUDIOFLAG_MPEGSURROUND     = 0x00000010;

    /**
     * DEFAULT means no bits set. Test the other flags with &, and test DEFAULT only with ==.
     */
    public static final int AUDIO_CAPTURE_FLAG_DEFAULT                      = 0;
    public static final int AUDIO_CAPTURE_FLAG_RESAMPLE_TO_PLAYSPEED        = 1 << 0;
    public static final int AUDIO_CAPTURE_FLAG_USE_TIMESTRETCH              = 1 << 1;

    public static final int CHANNELCONFIG_NONE             = 0;
    public static final int CHANNELCONFIG_L                = 1 << 0;
    public static final int CHANNELCONFIG_R                = 1 << 1;
    public static final int CHANNELCONFIG_C                = 1 << 2;
    public static final int CHANNELCONFIG_LFE              = 1 << 3;
    public static final int CHANNELCONFIG_LS               = 1 << 4;
    public static final int CHANNELCONFIG_RS               = 1 << 5;
    public static final int CHANNELCONFIG_CS               = 1 << 8;
    public static final int CHANNELCONFIG_Lside            = 1 << 9;
    public static final int CHANNELCONFIG_Rside            = 1 << 10;
    public static final int CHANNELCONFIG_Overhead         = 1 << 11;
    public static final int CHANNELCONFIG_Lhigh            = 1 << 12;
    public static final int CHANNELCONFIG_Chigh            = 1 << 13;
    public static final int CHANNELCONFIG_Rhigh            = 1 << 14;
    public static final int CHANNELCONFIG_Lrearhigh        = 1 << 15;
    public static final int CHANNELCONFIG_Crearhigh        = 1 << 16;
    public static final int CHANNELCONFIG_Rrearhigh        = 1 << 17;
    /**
     * Lcenter and Rcenter take bits 6 and 7, between RS (bit 5) and CS (bit 8). Bit order is
     * therefore not declaration order. Bits 0 to 27 are all used, so a new position must start at
     * bit 28.
     */
    public static final int CHANNELCONFIG_Lcenter          = 1 << 6;
    public static final int CHANNELCONFIG_Rcenter          = 1 << 7;
    public static final int CHANNELCONFIG_Lrear            = 1 << 18;
    public static final int CHANNELCONFIG_Rrear            = 1 << 19;
    public static final int CHANNELCONFIG_Lwide            = 1 << 20;
    public static final int CHANNELCONFIG_Rwide            = 1 << 21;
    public static final int CHANNELCONFIG_Lsidehigh        = 1 << 22;
    public static final int CHANNELCONFIG_Rsidehigh        = 1 << 23;
    public static final int CHANNELCONFIG_Llow             = 1 << 24;
    public static final int CHANNELCONFIG_Clow             = 1 << 25;
    public static final int CHANNELCONFIG_Rlow             = 1 << 26;
    public static final int CHANNELCONFIG_LFE2             = 1 << 27;

    /**
     * Mono is the centre bit alone (0x4), not L.
     */
    public static final int CHANNELCONFIG_MONO             = CHANNELCONFIG_C;
    public static final int CHANNELCONFIG_STEREO           = CHANNELCONFIG_L | CHANNELCONFIG_R;
    public static final int CHANNELCONFIG_STEREO_LFE       = CHANNELCONFIG_STEREO | CHANNELCONFIG_LFE;
    public static final int CHANNELCONFIG_30               = CHANNELCONFIG_L | CHANNELCONFIG_R | CHANNELCONFIG_C;
    public static final int CHANNELCONFIG_30_SURROUND      = CHANNELCONFIG_L | CHANNELCONFIG_R | CHANNELCONFIG_CS;
    public static final int CHANNELCONFIG_31               = CHANNELCONFIG_30 | CHANNELCONFIG_LFE;
    public static final int CHANNELCONFIG_31_SURROUND      = CHANNELCONFIG_30_SURROUND | CHANNELCONFIG_LFE;
    public static final int CHANNELCONFIG_40_QUADRAPHONIC  = CHANNELCONFIG_L | CHANNELCONFIG_R | CHANNELCONFIG_LS | CHANNELCONFIG_RS;
    public static final int CHANNELCONFIG_50               = CHANNELCONFIG_L | CHANNELCONFIG_R | CHANNELCONFIG_C | CHANNELCONFIG_LS | CHANNELCONFIG_RS;
    /**
     * 5.1 is L|R|C|LFE|LS|RS = 0x3F.
     */
    public static final int CHANNELCONFIG_51               = CHANNELCONFIG_50 | CHANNELCONFIG_LFE;
    /**
     * CHANNELCONFIG_40 adds a centre surround to 3.0 (0x107). It differs from
     * CHANNELCONFIG_40_QUADRAPHONIC, which is L|R|LS|RS (0x33).
     */
    public static final int CHANNELCONFIG_40               = CHANNELCONFIG_30 | CHANNELCONFIG_CS;
    public static final int CHANNELCONFIG_60               = CHANNELCONFIG_50 | CHANNELCONFIG_CS;
    public static final int CHANNELCONFIG_61               = CHANNELCONFIG_60 | CHANNELCONFIG_LFE;
    /**
     * 7.0 adds the side pair to 5.0, giving 0x637. The 7.1 mask is then 0x63F, with exactly 8 bits
     * set.
     */
    public static final int CHANNELCONFIG_70               = CHANNELCONFIG_50 | CHANNELCONFIG_Lside | CHANNELCONFIG_Rside;
    public static final int CHANNELCONFIG_71               = CHANNELCONFIG_70 | CHANNELCONFIG_LFE;
    public static final int CHANNELCONFIG_41_QUADRAPHONIC  = CHANNELCONFIG_40_QUADRAPHONIC | CHANNELCONFIG_LFE;
    public static final int CHANNELCONFIG_41               = CHANNELCONFIG_40 | CHANNELCONFIG_LFE;

    /**
     * The copy-control bits are packed fields in one int. CCI uses bits 6-7, APS bits 4-5,
     * retention bits 9-11, and move mode is bit 8. Example: for 0x691, 0x691 & CMI_CCI_MASK is
     * 0x80 (COPYONEGEN), & CMI_USAGERULE_APS_MASK is 0x10 (TYPE1), & CMI_RETENTION_STATE_MASK is
     * 0x600 (ONE_DAY), and CMI_PROTECTED is set.
     */
    public static final int CMI_CCI_MASK           = 0x000000C0;
    /**
     * COPYFREE is zero, so mask first and then compare with ==. An AND test against this value is
     * always false.
     */
    public static final int CMI_CCI_COPYFREE       = 0x00000000;
    public static final int CMI_CCI_COPYONEGEN     = 0x00000080;
    public static final int CMI_CCI_NOMORECOPIES   = 0x00000040;
    /**
     * COPYNEVER equals the whole mask, so (v & CMI_CCI_COPYNEVER) != 0 is also true for COPYONEGEN
     * and NOMORECOPIES. Compare the masked value instead.
     */
    public static final int CMI_CCI_COPYNEVER      = 0x000000C0;
    public static final int CMI_USAGERULE_APS_MASK    = 0x00000030;
    public static final int CMI_USAGERULE_APS_OFF    = 0x00000000;  /*!< 00 APS off */
    public static final int CMI_USAGERULE_APS_TYPE1  = 0x00000010;  /*!< 01 */
    public static final int CMI_USAGERULE_APS_TYPE2  = 0x00000020;  /*!< 10 */
    public static final int CMI_USAGERULE_APS_TYPE3  = 0x00000030;  /*!< 11 */
    public static final int CMI_USAGERULE_DOT     = 0x00000008;
    public static final int CMI_USAGERULE_AST     = 0x00000004;
    public static final int CMI_USAGERULE_ICT     = 0x00000002;
    public static final int CMI_PROTECTED         = 0x00000001;
    /**
     * Bit 12, above every other CMI field.
     */
    public static final int CMI_EPN_UNASSERTED    = 0x00001000;
    /**
     * Retention states are 3-bit codes, not single flags, and their numbers do not follow
     * duration. Mask first, then compare with ==. FOREVER is zero.
     */
    public static final int CMI_RETENTION_STATE_MASK          = 0x00000E00;
    public static final int CMI_RETENTION_STATE_FOREVER       = 0x00000000;
    public static final int CMI_RETENTION_STATE_ONE_DAY       = 0x00000600;
    public static final int CMI_RETENTION_STATE_TWO_DAYS      = 0x00000400;
    public static final int CMI_RETENTION_STATE_ONE_WEEK      = 0x00000200;
    public static final int CMI_RETENTION_STATE_NINETY_MINUTES = 0x00000E00;
    public static final int CMI_RETENTION_STATE_THREE_HOURS   = 0x00000C00;
    public static final int CMI_RETENTION_STATE_TWELVE_HOURS  = 0x00000800;
    public static final int CMI_RETENTION_STATE_SIX_HOURS     = 0x00000A00;
    /**
     * Bit 8 sits just below the retention mask, so masking out a retention state leaves this flag
     * as it was.
     */
    public static final int CMI_RETENTION_MOVE_MODE           = 0x00000100;

    /**
     * Single-bit flags, which may be set together.
     */
    public static final int CODEC_FLAGS_FORMATCHANGED = 0x1;
    public static final int CODEC_FLAGS_TIME          = 0x2;
    public static final int CODEC_FLAGS_DISCONTINUOUS = 0x4;

    /**
     * Consecutive values from 0 to 12. NONE is 0.
     */
    public static final int COPYFORMAT_NONE     = 0;
    public static final int COPYFORMAT_PCM      = 1;
    public static final int COPYFORMAT_WAV      = 2;
    public static final int COPYFORMAT_M4A_LC   = 3;
    public static final int COPYFORMAT_M4A_HE   = 4;
    public static final int COPYFORMAT_M4A_HEV2 = 5;
    public static final int COPYFORMAT_AAC_LC   = 6;
    public static final int COPYFORMAT_AAC_HE   = 7;
    public static final int COPYFORMAT_AAC_HEV2 = 8;
    public static final int COPYFORMAT_SPEEX    = 9;
    public static final int COPYFORMAT_OPUS     = 10;
    public static final int COPYFORMAT_G7221    = 11;
    public static final int COPYFORMAT_FLAC     = 12;

    /**
     * Status values 0 to 4, declared in the order QUEUED, OPEN, COPY, FINISHED.
     */
    public static final int COPYSTATUS_NONE     = 0;
    public static final int COPYSTATUS_QUEUED   = 1;
    public static final int COPYSTATUS_OPEN     = 2;
    public static final int COPYSTATUS_COPY     = 3;
    public static final int COPYSTATUS_FINISHED = 4;

    public static final int DOMAIN_NONE = 0;
    public static final int DOMAIN_FP   = 1;
    public static final int DOMAIN_VMGM = 2;
    public static final int DOMAIN_VTSM = 3;
    public static final int DOMAIN_PLAY = 4;
    public static final int DOMAIN_STOP = 5;
    public static final int DOMAIN_APP  = 6;

    /**
     * DEFAULT is zero. Combine the other flags with |.
     */
    public static final int DRAWBITMAP_FLAG_DEFAULT      = 0;
    public static final int DRAWBITMAP_FLAG_ALPHA_BLEND  = 1 << 0;
    public static final int DRAWBITMAP_FLAG_HIGH_QUALITY = 1 << 1;

    public static final int EC_OPEN = 1;
    public static final int EC_OPEN_GAPLESS = 2;
    public static final int EC_CUE = 4;
    /**
     * EC_DOMAIN is 3 and EC_CUE is 4, so declaration order is not numeric order here; check the
     * numbers, not the position, before adding a code.
     */
    public static final int EC_DOMAIN = 3;
    public static final int EC_PLAYSPEED = 5;
    public static final int EC_TITLE = 6;
    public static final int EC_CHAPTER = 7;
    public static final int EC_ANGLE = 8;
    public static final int EC_AUDIO = 9;
    public static final int EC_SUBPICTURE = 10;
    public static final int EC_BUTTON = 11;
    public static final int EC_SUBPICTURE_RECT = 12;
    public static final int EC_PROHIBITED_UOPS = 13;
    public static final int EC_STILL = 14;
    public static final int EC_ERROR = 15;
    public static final int EC_WARNING = 16;
    public static final int EC_PARENTAL_LEVEL = 17;
    public static final int EC_TIME = 18;
    public static final int EC_EOF = 19;
    public static final int EC_FINISHED = 20;
    public static final int EC_METADATA = 21;
    /**
     * Same value as EC_METADATA, so an event code of 21 cannot tell the two apart, and one switch
     * may carry a case label for only one of them.
     */
    public static final int EC_PLAYLIST_CHANGED = 21;
    public static final int EC_SESSION_DATA = 22;
    public static final int EC_GRAPH_STATUS = 23;
    public static final int EC_VIDEO_STATUS = 24;
    public static final int EC_TRACK = 25;
    public static final int EC_CLOSE = 26;
    public static final int EC_STATUS = 27;
    public static final int EC_POPUP_MENU = 28;
    public static final int EC_SECONDARY_VIDEO = 29;
    public static final int EC_SECONDARY_AUDIO = 30;
    public static final int EC_SUBPICTURE_STYLE = 31;
    public static final int EC_AUDIO_PROP_CHANGE = 32;
    public static final int EC_VIDEO_PROP_CHANGE = 33;
    public static final int EC_TITLE_TRANSITION = 34;
    public static final int EC_OPERATION_ERROR = 35;
    public static final int EC_CMI = 36;
    public static final int EC_PLAYLIST_ORDER = 37;
    public static final int EC_PLAYLIST_REPEAT = 38;
    public static final int EC_AUDIOBOOK_SPEED = 39;
    public static final int EC_PREGAP = 40;
    public static final int EC_SELECT = 41;
    public static final int EC_AUDIO_WATERMARK_MUTE = 42;
    public static final int EC_KEYFRAME_REQUEST = 43;
    public static final int EC_STREAMING = 44;
    public static final int EC_PLAYLIST_EMPTY = 45;
    public static final int EC_REMOTE_VOLUME = 46;
    public static final int EC_AUDIO_STATUS = 47;
    public static final int EC_CORRELATION = 48;
    public static final int EC_VIDEO_VIEWPORT = 49;
    public static final int EC_PLAYLIST_METADATA = 50;
    public static final int EC_REPEAT_CHAPTER = 51;
    public static final int EC_REPEAT_TITLE = 52;
    public static final int EC_HTTP = 53;
    public static final int EC_INTERNAL = 54;
    /**
     * Window and input events start at 0x1000, well clear of the player events 1 to 54, so either
     * range can grow without the two meeting.
     */
    public static final int EC_WINDOW_KEYDOWN = 0x1000;
    public static final int EC_WINDOW_KEYUP = 0x1001;
    public static final int EC_WINDOW_CHAR = 0x1002;
    public static final int EC_WINDOW_MOUSEMOVE = 0x1003;
    public static final int EC_WINDOW_MOUSEWHEEL = 0x1004;
    public static final int EC_WINDOW_MOUSELDOWN = 0x1005;
    public static final int EC_WINDOW_MOUSELDBLCLK = 0x1006;
    public static final int EC_WINDOW_MOUSELUP = 0x1007;
    public static final int EC_WINDOW_MOUSERDOWN = 0x1008;
    public static final int EC_WINDOW_MOUSERDBLCLK = 0x1009;
    public static final int EC_WINDOW_MOUSERUP = 0x100a;
    public static final int EC_WINDOW_MOVE = 0x100b;
    public static final int EC_WINDOW_RESIZE = 0x100c;
    public static final int EC_WINDOW_PAINT = 0x100d;
    public static final int EC_WINDOW_CLOSE = 0x100e;
    public static final int EC_WINDOW_BACKGROUNDMODE = 0x100f;
    public static final int EC_WINDOW_HEADSETPLUG = 0x1010;
    public static final int EC_WINDOW_DEVICELOST = 0x1011;
    public static final int EC_WINDOW_ACTIVATE = 0x1012;
    public static final int EC_WINDOW_TOUCHDOWN = 0x1013;
    public static final int EC_WINDOW_TOUCHUP = 0x1014;
    public static final int EC_WINDOW_TOUCHMOVE = 0x1015;
    public static final int EC_WINDOW_RENDERCONFIG = 0x1016;


    /**
     * A byte zero, not a boolean.
     */
    public static final byte FALSE = 0;

    /**
     * Access bits combine with |, for example CREATE | WRITE = 0x09.
     */
    public static final int FILE_ACCESS_CREATE   = 0x01;
    public static final int FILE_ACCESS_TRUNCATE = 0x02;
    public static final int FILE_ACCESS_READ     = 0x04;
    public static final int FILE_ACCESS_WRITE    = 0x08;

    /**
     * Capability bits. 0x20 has no name here.
     */
    public static final int FILE_CAPS_SEEK        = 0x00000001;
    public static final int FILE_CAPS_SEEKZERO    = 0x00000002;
    public static final int FILE_CAPS_SIZE        = 0x00000004;
    public static final int FILE_CAPS_DURATION    = 0x00000008;
    public static final int FILE_CAPS_CANCEL      = 0x00000010;
    public static final int FILE_CAPS_RECONNECT   = 0x00000040;

    public static final int FORMATTYPE_NONE   = 0;
    /**
     * NONE and UNSPECIFIED are the same value, 0.
     */
    public static final int FORMATTYPE_UNSPECIFIED = 0;
    public static final int FORMATTYPE_VIDEO  = 1;
    public static final int FORMATTYPE_AUDIO  = 2;

    /**
     * Consecutive values from 0 to 13. Unspecified is 0.
     */
    public static final int HEADERTYPE_Unspecified        =  0;
    public static final int HEADERTYPE_Xing               =  1;
    public static final int HEADERTYPE_Vbri               =  2;
    public static final int HEADERTYPE_VideoSequence      =  3;
    public static final int HEADERTYPE_BitmapInfo         =  4;
    public static final int HEADERTYPE_AudioConfig        =  5;
    public static final int HEADERTYPE_WaveFormat         =  6;
    public static final int HEADERTYPE_DVDSubpicturePalette=  7;
    public static final int HEADERTYPE_DVBSubtitle        =  8;
    public static final int HEADERTYPE_FontDescription    =  9;
    public static final int HEADERTYPE_Palette             = 10;
    public static final int HEADERTYPE_AudioMixingMetadata = 11;
    public static final int HEADERTYPE_ISDBSubtitle       = 12;
    public static final int HEADERTYPE_Metadata           = 13;

    /**
     * Connection states numbered 0 to 5.
     */
    public static final int HTTP_STATE_CONNECTING       = 0;
    public static final int HTTP_STATE_CONNECTED        = 1;
    public static final int HTTP_STATE_CONNECTION_ERROR = 2;
    public static final int HTTP_STATE_READ_ERROR       = 3;
    public static final int HTTP_STATE_CLOSING          = 4;
    public static final int HTTP_STATE_CLOSED           = 5;

    public static final int KEYCODE_UNKNOWN   = 0;
    /**
     * Letters, digits, space, tab, return, escape and back use their ASCII character codes, so 'A'
     * maps straight to KEYCODE_A (65). Other codes do not: DELETE is 46, the code of '.'.
     */
    public static final int KEYCODE_ESCAPE    = 27;
    public static final int KEYCODE_SPACE     = 32;
    public static final int KEYCODE_TAB       = 9;
    public static final int KEYCODE_DELETE    = 46;
    public static final int KEYCODE_RETURN    = 13;
    public static final int KEYCODE_CANCEL    = 3;
    public static final int KEYCODE_BACK      = 8;
    public static final int KEYCODE_INSERT    = 45;
    public static final int KEYCODE_HOME      = 36;
    public static final int KEYCODE_END       = 35;
    public static final int KEYCODE_PAGEUP    = 33;
    public static final int KEYCODE_PAGEDOWN  = 34;
    public static final int KEYCODE_LEFT      = 37;
    public static final int KEYCODE_UP        = 38;
    public static final int KEYCODE_RIGHT     = 39;
    public static final int KEYCODE_DOWN      = 40;
    public static final int KEYCODE_0         = 48;
    public static final int KEYCODE_1         = 49;
    public static final int KEYCODE_2         = 50;
    public static final int KEYCODE_3         = 51;
    public static final int KEYCODE_4         = 52;
    public static final int KEYCODE_5         = 53;
    public static final int KEYCODE_6         = 54;
    public static final int KEYCODE_7         = 55;
    public static final int KEYCODE_8         = 56;
    public static final int KEYCODE_9         = 57;
    public static final int KEYCODE_A         = 65;
    public static final int KEYCODE_B         = 66;
    public static final int KEYCODE_C         = 67;
    public static final int KEYCODE_D         = 68;
    public static final int KEYCODE_E         = 69;
    public static final int KEYCODE_F         = 70;
    public static final int KEYCODE_G         = 71;
    public static final int KEYCODE_H         = 72;
    public static final int KEYCODE_I         = 73;
    public static final int KEYCODE_J         = 74;
    public static final int KEYCODE_K         = 75;
    public static final int KEYCODE_L         = 76;
    public static final int KEYCODE_M         = 77;
    public static final int KEYCODE_N         = 78;
    public static final int KEYCODE_O         = 79;
    public static final int KEYCODE_P         = 80;
    public static final int KEYCODE_Q         = 81;
    public static final int KEYCODE_R         = 82;
    public static final int KEYCODE_S         = 83;
    public static final int KEYCODE_T         = 84;
    public static final int KEYCODE_U         = 85;
    public static final int KEYCODE_V         = 86;
    public static final int KEYCODE_W         = 87;
    public static final int KEYCODE_X         = 88;
    public static final int KEYCODE_Y         = 89;
    public static final int KEYCODE_Z         = 90;
    /**
     * F1 is 112. Only this function key is named here.
     */
    public static final int KEYCODE_F1        = 112; /*!< function keys*/

    /**
     * Zero is invalid, so only 1 and 2 are real events.
     */
    public static final int KEYEVENT_INVALID = 0;
    public static final int KEYEVENT_PRESSED = 1;
    public static final int KEYEVENT_RELEASED = 2;

    /**
     * Modifier bits combine with |. NONE is 0.
     */
    public static final int KEYMODIFIER_NONE  = 0;
    public static final int KEYMODIFIER_SHIFT = 1 << 0;
    public static final int KEYMODIFIER_ALT   = 1 << 1;
    public static final int KEYMODIFIER_CTRL  = 1 << 2;
    public static final int KEYMODIFIER_META  = 1 << 3;

    public static final int KEY_PLAY                    = 0x01;
    public static final int KEY_STOP_TITLE              = 0x02;
    public static final int KEY_PAUSE_ON                = 0x03;
    public static final int KEY_PAUSE_OFF               = 0x04;
    public static final int KEY_STILL_OFF               = 0x05;
    public static final int KEY_TRICK_PLAY              = 0x06;
    public static final int KEY_NEXT_CHAPTER            = 0x07;
    public static final int KEY_PREV_CHAPTER            = 0x08;
    public static final int KEY_SECONDARY_VIDEO_ON      = 0x09;
    public static final int KEY_SECONDARY_VIDEO_OFF     = 0x0a;
    public static final int KEY_SECONDARY_AUDIO_ON      = 0x0b;
    public static final int KEY_SECONDARY_AUDIO_OFF     = 0x0c;
    public static final int KEY_SUBPICTURE_ON           = 0x0d;
    public static final int KEY_SUBPICTURE_OFF          = 0x0e;
    public static final int KEY_NEXT_GROUP              = 0x0f;
    public static final int KEY_PREV_GROUP              = 0x10;
    /**
     * POPUP_ON (0x102) is above POPUP_OFF (0x101). The interactive keys also run LEFT, UP, RIGHT,
     * DOWN in numeric order, not in the order they are declared.
     */
    public static final int KEY_POPUP_ON                = 0x102;
    public static final int KEY_POPUP_OFF               = 0x101;
    public static final int KEY_INTERACTIVE_LEFT        = 0x103;
    public static final int KEY_INTERACTIVE_RIGHT       = 0x105;
    public static final int KEY_INTERACTIVE_UP          = 0x104;
    public static final int KEY_INTERACTIVE_DOWN        = 0x106;
    public static final int KEY_INTERACTIVE_ENTER       = 0x107;
    public static final int KEY_INTERACTIVE_SELECT      = 0x108;
    public static final int KEY_INTERACTIVE_SELECT_AND_ACTIVATE = 0x109;
    /**
     * Coloured keys are 0x300 plus the colour index, from 0 to 3.
     */
    public static final int KEY_COLORED_0 = 0x300;
    public static final int KEY_COLORED_1 = 0x301;
    public static final int KEY_COLORED_2 = 0x302;
    public static final int KEY_COLORED_3 = 0x303;
    /**
     * Numeric keys are 0x200 plus the digit. Example: KEY_NUMERIC_0 + 7 = 0x207 = KEY_NUMERIC_9 -
     * 2.
     */
    public static final int KEY_NUMERIC_0 = 0x200;
    public static final int KEY_NUMERIC_1 = 0x201;
    public static final int KEY_NUMERIC_2 = 0x202;
    public static final int KEY_NUMERIC_3 = 0x203;
    public static final int KEY_NUMERIC_4 = 0x204;
    public static final int KEY_NUMERIC_5 = 0x205;
    public static final int KEY_NUMERIC_6 = 0x206;
    public static final int KEY_NUMERIC_7 = 0x207;
    public static final int KEY_NUMERIC_8 = 0x208;
    public static final int KEY_NUMERIC_9 = 0x209;
    public static final int KEY_REMOTE_VOLUME = 0x501;
    public static final int KEY_REMOTE_VOLUME_UP = 0x502;
    public static final int KEY_REMOTE_VOLUME_DOWN = 0x503;
    /**
     * Playlist keys use 0x400 plus an index, and remote volume keys use 0x500 plus an index.
     */
    public static final int KEY_PLAYLIST_REPEAT = 0x401;
    public static final int KEY_PLAYLIST_ORDER = 0x402 ;
    /**
     * These three keys use 0x551 to 0x553, above the remote volume keys.
     */
    public static final int KEY_PROMOTE = 0x551;
    public static final int KEY_DEMOTE = 0x552;
    public static final int KEY_ADD_TO_CART = 0x553;
    /**
     * Zero, like KEYCODE_UNKNOWN and KEYEVENT_INVALID, so an unset int field reads as invalid.
     */
    public static final int KEY_INVALID = 0x0;

    public static final int LANGEXTN_NONE             = 0;
    /**
     * NONE and UNSPECIFIED are both 0, so neither can be told from the other.
     */
    public static final int LANGEXTN_UNSPECIFIED      = 0;
    public static final int LANGEXTN_CAPTIONS         = 1;
    public static final int LANGEXTN_VISUALLYIMPAIRED = 2;
    public static final int LANGEXTN_DIRECTORSCOMMENTS= 3;
    public static final int LANGEXTN_FORCED           = 4;
    public static final int LANGEXTN_CLOSEDCAPTIONS   = 5;
    public static final int LANGEXTN_CLEANEFFECTS     = 6;
    public static final int LANGEXTN_HEARINGIMPAIRED  = 7;

    public static final int LOGLAYOUT_CLASSIC = 0;
    public static final int LOGLAYOUT_MINIMAL = 1;
    public static final int LOGLAYOUT_NORMAL  = 2;
    public static final int LOGLAYOUT_FULL    = 3;
    public static final int LOGLAYOUT_CSV     = 4;
    /**
     * One past the last layout, so a layout is valid for 0 <= v < LOGLAYOUT_INVALID.
     */
    public static final int LOGLAYOUT_INVALID = 5;

    /**
     * Levels rise with severity. VERBOSE sits below TRACE at -1, and OFF is above FATAL. UNSET
     * comes after OFF and is not a level.
     */
    public static final int LOGLEVEL_VERBOSE = -1;
    public static final int LOGLEVEL_TRACE   = 0;
    public static final int LOGLEVEL_DEBUG   = 1;
    public static final int LOGLEVEL_INFO    = 2;
    public static final int LOGLEVEL_WARN    = 3;
    public static final int LOGLEVEL_ERROR   = 4;
    public static final int LOGLEVEL_FATAL   = 5;
    public static final int LOGLEVEL_OFF     = 6;
    public static final int LOGLEVEL_UNSET   = 7;

    public static final int LOGTARGET_NONE               = 0;
    public static final int LOGTARGET_FILE               = 1;
    public static final int LOGTARGET_FILEDESCRIPTOR     = 2;
    public static final int LOGTARGET_PIPE               = 3;
    public static final int LOGTARGET_STDOUT             = 4;
    public static final int LOGTARGET_STDERR             = 5;
    public static final int LOGTARGET_CALLBACK           = 6;
    public static final int LOGTARGET_OUTPUT_DEBUG_STRING= 7;
    public static final int LOGTARGET_SYSLOG             = 8;
    public static final int LOGTARGET_TCPCLIENT          = 9;
    public static final int LOGTARGET_NULL               = 10;
    /**
     * One past the last target, so a target is valid for 0 <= v < LOGTARGET_INVALID.
     */
    public static final int LOGTARGET_INVALID            = 11;

    /**
     * Equals the bit count of CHANNELCONFIG_71. Masks built from the later height or wide
     * positions can set more than this many bits.
     */
    public static final int MAXCHANNELS = 8;

    /**
     * Each media class is one bit from 0x1000 upward. A subtype is its class plus an offset below
     * 0x1000, so subtype & 0xF000 gives the base class. Example: MEDIASUBTYPE_ARGB1555 = 0x2414,
     * and 0x2414 & 0xF000 = 0x2000 (VIDEO).
     */
    public static final int MEDIACLASS_AUDIO              = 0x01000;
    public static final int MEDIACLASS_VIDEO              = 0x02000;
    public static final int MEDIACLASS_SUBTITLE           = 0x04000;
    /**
     * These video subclasses are 0x2400 and 0x2800. Masking a subtype with 0xF000 yields
     * MEDIACLASS_VIDEO, not these values.
     */
    public static final int MEDIACLASS_VIDEO_UNCOMPRESSED = MEDIACLASS_VIDEO + 0x00400;
    public static final int MEDIACLASS_VIDEO_IMAGE        = MEDIACLASS_VIDEO + 0x00800;
    public static final int MEDIACLASS_OTHER              = 0x08000;

    /**
     * Written as a literal, but 0x2002 lies in the video class range.
     */
    public static final int MEDIASUBTYPE_AVC                  = 0x02002;

    public static final int MEDIASUBTYPE_ARGB                 = MEDIACLASS_VIDEO_UNCOMPRESSED + 0x000;
    public static final int MEDIASUBTYPE_ABGR                 = MEDIACLASS_VIDEO_UNCOMPRESSED + 0x00f;
    public static final int MEDIASUBTYPE_ARGB1555             = MEDIACLASS_VIDEO_UNCOMPRESSED + 0x014;

    /* AAC and derivatives */
    public static final int MEDIASUBTYPE_AAC_LC              = MEDIACLASS_AUDIO + 0x01a;
    public static final int MEDIASUBTYPE_AAC_LD              = MEDIACLASS_AUDIO + 0x01b;
    public static final int MEDIASUBTYPE_AAC_MAIN            = MEDIACLASS_AUDIO + 0x01c;
    public static final int MEDIASUBTYPE_AAC_SSR             = MEDIACLASS_AUDIO + 0x01d;
    public static final int MEDIASUBTYPE_AAC_LTP             = MEDIACLASS_AUDIO + 0x01e;
    public static final int MEDIASUBTYPE_AAC_HE              = MEDIACLASS_AUDIO + 0x01f;
    public static final int MEDIASUBTYPE_AAC_HEV2            = MEDIACLASS_AUDIO + 0x020;
    public static final int MEDIASUBTYPE_AAC_BSAC            = MEDIACLASS_AUDIO + 0x021;
    public static final int MEDIASUBTYPE_AAC_ELD             = MEDIACLASS_AUDIO + 0x022;

    /* ADPCM */
    public static final int MEDIASUBTYPE_ADPCM_Microsoft     = MEDIACLASS_AUDIO + 0x025;
    public static final int MEDIASUBTYPE_ADPCM_IMA_Apple     = MEDIACLASS_AUDIO + 0x026;
    public static final int MEDIASUBTYPE_ADPCM_IMA_Microsoft = MEDIACLASS_AUDIO + 0x027;
    public static final int MEDIASUBTYPE_ADPCM_VOX           = MEDIACLASS_AUDIO + 0x028;
    public static final int MEDIASUBTYPE_ADPCM_Creative      = MEDIACLASS_AUDIO + 0x029;
    public static final int MEDIASUBTYPE_ADPCM_Flash         = MEDIACLASS_AUDIO + 0x02a;

    /* AMR */
    public static final int MEDIASUBTYPE_AMR_NB              = MEDIACLASS_AUDIO + 0x02f;
    public static final int MEDIASUBTYPE_AMR_WB              = MEDIACLASS_AUDIO + 0x030;

    /* Lossless */
    public static final int MEDIASUBTYPE_APE                 = MEDIACLASS_AUDIO + 0x03c;
    public static final int MEDIASUBTYPE_ALAC                = MEDIACLASS_AUDIO + 0x03d;

    /* aptX */
    public static final int MEDIASUBTYPE_APTX                = MEDIACLASS_AUDIO + 0x047;

    /* ATRAC */
    public static final int MEDIASUBTYPE_ATRAC3              = MEDIACLASS_AUDIO + 0x042;

    /* Video codecs */
    public static final int MEDIASUBTYPE_3IVX	= 0x2010;

}
