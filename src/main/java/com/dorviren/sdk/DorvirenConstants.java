/*
 * Collects the numeric codes, bit flags, format strings and key names that callers pass to the
 * native media engine or get back from it, as fields of one interface that classes can implement
 * or name directly. Most int values are literals, many of them bit fields that are combined with |
 * and tested with &. Some are built from earlier fields, so a whole family of values shifts when
 * its base changes. The remaining values, such as limits, time units, metadata names with their
 * type codes, language codes and option keys, are read through static DorvirenJNI getters while
 * the interface initializes. Those getters run once, in declaration order, so the native side must
 * be usable before any such field is first read.
 */
package com.dorviren.sdk;

import java.math.BigInteger;

/**
 * Named constant values for aspect modes, audio flags, channel layouts, copy
 * protection, event codes, key codes, logging and media subtypes.
 */
public interface DorvirenConstants {
    /**
     * Aspect modes form a plain enumeration from 0 to 5, not a bit set, so a variable holds
     * exactly one of them. UNSPECIFIED is 0, so an int field left at Java's default of zero reads
     * as unspecified rather than as one of the real modes.
     */
    public static final int ASPECTMODE_UNSPECIFIED = 0;
    public static final int ASPECTMODE_PRESERVE    = 1;
    public static final int ASPECTMODE_FILL        = 2;
    public static final int ASPECTMODE_STRETCH     = 3;
    public static final int ASPECTMODE_NATIVE      = 4;
    public static final int ASPECTMODE_WALL        = 5;

    /**
     * Each audio flag is a single bit, bits 0 to 4, so flags combine with | and are tested with &.
     * For example, DUALMONO | VBR is 0x3, and (flags & AUDIOFLAG_LTRT) != 0 checks bit 2 without
     * disturbing the others.
     */
    public static final int AUDIOFLAG_DUALMONO         = 0x00000001;
    public static final int AUDIOFLAG_VBR              = 0x00000002;
    public static final int AUDIOFLAG_LTRT             = 0x00000004;
    public static final int AUDIOFLAG_REMOTEDOWNMIX    = 0x00000008;
    public static final int AUDIOFLAG_MPEGSURROUND     = 0x00000010;

    /**
     * Capture flags are bits. DEFAULT is 0 and means no bit is set, so it must not be tested with
     * &, because (f & 0) is 0 for every f. Setting both options gives 1 | 2 = 3.
     */
    public static final int AUDIO_CAPTURE_FLAG_DEFAULT                      = 0;
    public static final int AUDIO_CAPTURE_FLAG_RESAMPLE_TO_PLAYSPEED        = 1 << 0;
    public static final int AUDIO_CAPTURE_FLAG_USE_TIMESTRETCH              = 1 << 1;

    /**
     * Each speaker position has its own bit, so a layout is the OR of its positions, and
     * Integer.bitCount of a layout gives its channel count. NONE is 0, which means no speaker at
     * all, and has a bit count of zero.
     */
    public static final int CHANNELCONFIG_NONE             = 0;
    public static final int CHANNELCONFIG_L                = 1 << 0;
    public static final int CHANNELCONFIG_R                = 1 << 1;
    public static final int CHANNELCONFIG_C                = 1 << 2;
    public static final int CHANNELCONFIG_LFE              = 1 << 3;
    public static final int CHANNELCONFIG_LS               = 1 << 4;
    public static final int CHANNELCONFIG_RS               = 1 << 5;
    /**
     * CS takes bit 8 even though bits 6 and 7 are still free at this point. Lcenter and Rcenter
     * take those two bits further down, so declaration order is not bit order. Before adding a
     * position, check every shift in the group to keep the bits distinct.
     */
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
     * Lcenter and Rcenter fill bits 6 and 7, the gap between RS at bit 5 and CS at bit 8. With
     * them, every bit from 0 to 27 has exactly one position.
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
    /**
     * LFE2 at bit 27 is the highest position. Bits 28 to 31 stay unused, so every position and
     * every OR of positions stays a positive int.
     */
    public static final int CHANNELCONFIG_LFE2             = 1 << 27;

    /**
     * Mono is the center bit alone, value 4, not the left bit. A one-channel layout built from
     * CHANNELCONFIG_L would therefore not equal CHANNELCONFIG_MONO, even though both have a bit
     * count of 1.
     */
    public static final int CHANNELCONFIG_MONO             = CHANNELCONFIG_C;
    /**
     * Stereo is L | R = 1 | 2 = 3. Adding LFE on the next line gives 3 | 8 = 11.
     */
    public static final int CHANNELCONFIG_STEREO           = CHANNELCONFIG_L | CHANNELCONFIG_R;
    public static final int CHANNELCONFIG_STEREO_LFE       = CHANNELCONFIG_STEREO | CHANNELCONFIG_LFE;
    /**
     * Both three-channel layouts have three bits set but differ in the third speaker.
     * CHANNELCONFIG_30 is L | R | C = 7, and 30_SURROUND is L | R | CS = 1 + 2 + 256 = 259.
     * Compare whole masks rather than channel counts to tell them apart.
     */
    public static final int CHANNELCONFIG_30               = CHANNELCONFIG_L | CHANNELCONFIG_R | CHANNELCONFIG_C;
    public static final int CHANNELCONFIG_30_SURROUND      = CHANNELCONFIG_L | CHANNELCONFIG_R | CHANNELCONFIG_CS;
    /**
     * Each "1" layout is its "0" layout plus the LFE bit 8. For example, CHANNELCONFIG_31 = 7 | 8
     * = 15 and 31_SURROUND = 259 | 8 = 267.
     */
    public static final int CHANNELCONFIG_31               = CHANNELCONFIG_30 | CHANNELCONFIG_LFE;
    public static final int CHANNELCONFIG_31_SURROUND      = CHANNELCONFIG_30_SURROUND | CHANNELCONFIG_LFE;
    /**
     * Quadraphonic is L | R | LS | RS = 1 + 2 + 16 + 32 = 51. CHANNELCONFIG_40, a few lines down,
     * is L | R | C | CS = 263. Both have four channels in different positions, so a bit count
     * alone cannot tell which one a stream uses.
     */
    public static final int CHANNELCONFIG_40_QUADRAPHONIC  = CHANNELCONFIG_L | CHANNELCONFIG_R | CHANNELCONFIG_LS | CHANNELCONFIG_RS;
    /**
     * The five-channel base is L | R | C | LS | RS = 1 + 2 + 4 + 16 + 32 = 55. The 51, 60 and 70
     * layouts are all derived from it, so changing this line moves all of them.
     */
    public static final int CHANNELCONFIG_50               = CHANNELCONFIG_L | CHANNELCONFIG_R | CHANNELCONFIG_C | CHANNELCONFIG_LS | CHANNELCONFIG_RS;
    /**
     * CHANNELCONFIG_51 = 55 | 8 = 63 = 0x3F, with bits 0 through 5 all set. Integer.bitCount gives
     * 6.
     */
    public static final int CHANNELCONFIG_51               = CHANNELCONFIG_50 | CHANNELCONFIG_LFE;
    /**
     * CHANNELCONFIG_40 = CHANNELCONFIG_30 | CS = 7 | 256 = 263. It is a center-plus-rear-center
     * four-channel layout, distinct from the quadraphonic 51 above.
     */
    public static final int CHANNELCONFIG_40               = CHANNELCONFIG_30 | CHANNELCONFIG_CS;
    /**
     * The six-channel layout adds CS to the five-channel base: 55 | 256 = 311. The 61 layout on
     * the next line adds LFE: 311 | 8 = 319, with a bit count of 7.
     */
    public static final int CHANNELCONFIG_60               = CHANNELCONFIG_50 | CHANNELCONFIG_CS;
    public static final int CHANNELCONFIG_61               = CHANNELCONFIG_60 | CHANNELCONFIG_LFE;
    /**
     * The seven-channel layout adds the two side bits to the five-channel base: 55 | 512 | 1024 =
     * 1591. CHANNELCONFIG_71 = 1591 | 8 = 1599. Its bit count of 8 equals MAXCHANNELS.
     */
    public static final int CHANNELCONFIG_70               = CHANNELCONFIG_50 | CHANNELCONFIG_Lside | CHANNELCONFIG_Rside;
    public static final int CHANNELCONFIG_71               = CHANNELCONFIG_70 | CHANNELCONFIG_LFE;
    /**
     * The 41 layouts are built from different four-channel bases. 41_QUADRAPHONIC = 51 | 8 = 59,
     * while CHANNELCONFIG_41 on the next line = 263 | 8 = 271.
     */
    public static final int CHANNELCONFIG_41_QUADRAPHONIC  = CHANNELCONFIG_40_QUADRAPHONIC | CHANNELCONFIG_LFE;
    public static final int CHANNELCONFIG_41               = CHANNELCONFIG_40 | CHANNELCONFIG_LFE;

    /**
     * The CCI field is bits 6 and 7. Extract it with cmi & CMI_CCI_MASK and compare the result by
     * equality with the four values below. COPYFREE is 0, so a word with both bits clear reads as
     * copy free. For example, cmi = 0x49 gives 0x49 & 0xC0 = 0x40, which is NOMORECOPIES.
     */
    public static final int CMI_CCI_MASK           = 0x000000C0;
    public static final int CMI_CCI_COPYFREE       = 0x00000000;
    public static final int CMI_CCI_COPYONEGEN     = 0x00000080;
    public static final int CMI_CCI_NOMORECOPIES   = 0x00000040;
    /**
     * COPYNEVER equals the mask 0xC0, with both bits set. A single-bit test such as (cmi &
     * CMI_CCI_COPYONEGEN) != 0 is therefore also true for COPYNEVER, which is why the masked field
     * has to be compared by equality.
     */
    public static final int CMI_CCI_COPYNEVER      = 0x000000C0;
    /**
     * The APS field is bits 4 and 5, extracted with cmi & 0x30. TYPE3 equals the mask, so a bit
     * test against TYPE1 or TYPE2 alone also matches TYPE3. For cmi = 0x49, the field is 0x49 &
     * 0x30 = 0, which is APS off.
     */
    public static final int CMI_USAGERULE_APS_MASK    = 0x00000030;
    public static final int CMI_USAGERULE_APS_OFF    = 0x00000000;  /*!< 00 APS off */
    public static final int CMI_USAGERULE_APS_TYPE1  = 0x00000010;  /*!< 01 */
    public static final int CMI_USAGERULE_APS_TYPE2  = 0x00000020;  /*!< 10 */
    public static final int CMI_USAGERULE_APS_TYPE3  = 0x00000030;  /*!< 11 */
    /**
     * DOT, AST, ICT and PROTECTED are independent single bits 3, 2, 1 and 0, outside both fields
     * above, so they are tested one at a time with &. For cmi = 0x49, the bits left after removing
     * CCI are 0x09, which is DOT plus PROTECTED.
     */
    public static final int CMI_USAGERULE_DOT     = 0x00000008;
    public static final int CMI_USAGERULE_AST     = 0x00000004;
    public static final int CMI_USAGERULE_ICT     = 0x00000002;
    public static final int CMI_PROTECTED         = 0x00000001;
    /**
     * EPN_UNASSERTED is bit 12, just above the retention field in bits 9 to 11. Together with the
     * fields above, the CMI word uses bits 0 through 12 with no overlap.
     */
    public static final int CMI_EPN_UNASSERTED    = 0x00001000;
    /**
     * Retention is a 3-bit field, and all eight codes are used. (cmi & CMI_RETENTION_STATE_MASK)
     * >> 9 gives FOREVER 0, ONE_WEEK 1, TWO_DAYS 2, ONE_DAY 3, TWELVE_HOURS 4, SIX_HOURS 5,
     * THREE_HOURS 6 and NINETY_MINUTES 7. That is not the order declared here, so compare field
     * values by equality and do not rely on declaration order.
     */
    public static final int CMI_RETENTION_STATE_MASK          = 0x00000E00;
    public static final int CMI_RETENTION_STATE_FOREVER       = 0x00000000;
    public static final int CMI_RETENTION_STATE_ONE_DAY       = 0x00000600;
    public static final int CMI_RETENTION_STATE_TWO_DAYS      = 0x00000400;
    public static final int CMI_RETENTION_STATE_ONE_WEEK      = 0x00000200;
    /**
     * NINETY_MINUTES equals the mask 0xE00, with all three bits set. A bit test against ONE_DAY,
     * 0x600, is therefore also true for THREE_HOURS 0xC00? No, 0x600 & 0xC00 = 0x400, which is
     * nonzero. Partial bit tests match several codes, so always mask first and then use ==.
     */
    public static final int CMI_RETENTION_STATE_NINETY_MINUTES = 0x00000E00;
    public static final int CMI_RETENTION_STATE_THREE_HOURS   = 0x00000C00;
    public static final int CMI_RETENTION_STATE_TWELVE_HOURS  = 0x00000800;
    public static final int CMI_RETENTION_STATE_SIX_HOURS     = 0x00000A00;
    /**
     * MOVE_MODE is bit 8. It sits between the CCI field in bits 6 and 7 and the retention field in
     * bits 9 to 11, so it is not covered by either mask and is tested on its own.
     */
    public static final int CMI_RETENTION_MOVE_MODE           = 0x00000100;

    /**
     * Codec flags are bits 0 to 2. FORMATCHANGED | DISCONTINUOUS = 0x5, and each flag is tested
     * with &.
     */
    public static final int CODEC_FLAGS_FORMATCHANGED = 0x1;
    public static final int CODEC_FLAGS_TIME          = 0x2;
    public static final int CODEC_FLAGS_DISCONTINUOUS = 0x4;

    /**
     * Copy formats are a plain enumeration from 0 to 12, not bits, so a value names one format and
     * must not be ORed. NONE is 0, the value an unset int holds.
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
     * Copy status values run from 0 to 4 in the declared order. A numeric comparison such as
     * status >= COPYSTATUS_COPY is therefore true for COPY and FINISHED and false for NONE, QUEUED
     * and OPEN.
     */
    public static final int COPYSTATUS_NONE     = 0;
    public static final int COPYSTATUS_QUEUED   = 1;
    public static final int COPYSTATUS_OPEN     = 2;
    public static final int COPYSTATUS_COPY     = 3;
    public static final int COPYSTATUS_FINISHED = 4;

    /**
     * Domains are an enumeration from 0 to 6. NONE is 0, so a zeroed field is no domain.
     */
    public static final int DOMAIN_NONE = 0;
    public static final int DOMAIN_FP   = 1;
    public static final int DOMAIN_VMGM = 2;
    public static final int DOMAIN_VTSM = 3;
    public static final int DOMAIN_PLAY = 4;
    public static final int DOMAIN_STOP = 5;
    public static final int DOMAIN_APP  = 6;

    /**
     * Draw flags are bits. DEFAULT 0 sets neither, and ALPHA_BLEND | HIGH_QUALITY = 3 sets both.
     */
    public static final int DRAWBITMAP_FLAG_DEFAULT      = 0;
    public static final int DRAWBITMAP_FLAG_ALPHA_BLEND  = 1 << 0;
    public static final int DRAWBITMAP_FLAG_HIGH_QUALITY = 1 << 1;

    /**
     * Playback event codes are small consecutive ints from 1 to 54, not bits. They are not
     * declared in numeric order: CUE 4 comes before DOMAIN 3. Check for a free number against the
     * whole list rather than the last line when adding a code.
     */
    public static final int EC_OPEN = 1;
    public static final int EC_OPEN_GAPLESS = 2;
    public static final int EC_CUE = 4;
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
     * PLAYLIST_CHANGED has the same value, 21, as METADATA on the line above. A switch cannot use
     * both as case labels, because javac rejects duplicate case values, and a receiver cannot tell
     * the two apart from the code alone.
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
     * Window events start at 0x1000, far above the playback codes, and run consecutively up to
     * RENDERCONFIG at 0x1016, 23 codes in all. A range check from EC_WINDOW_KEYDOWN to
     * EC_WINDOW_RENDERCONFIG separates them from playback events.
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
    /**
     * RENDERCONFIG at 0x1016 is the highest window code. A new window event takes 0x1017 to keep
     * the range contiguous for the range check described above.
     */
    public static final int EC_WINDOW_RENDERCONFIG = 0x1016;


    /**
     * FALSE is a byte and pairs with TRUE = 1 further down. A test written as b == TRUE is true
     * only for exactly 1, so if any nonzero byte should count as true, test b != FALSE instead.
     */
    public static final byte FALSE = 0;

    /**
     * File access modes are bits 0 to 3, combined with |. For example, CREATE | TRUNCATE | WRITE =
     * 0x01 + 0x02 + 0x08 = 0x0B, and READ | WRITE = 0x0C.
     */
    public static final int FILE_ACCESS_CREATE   = 0x01;
    public static final int FILE_ACCESS_TRUNCATE = 0x02;
    public static final int FILE_ACCESS_READ     = 0x04;
    public static final int FILE_ACCESS_WRITE    = 0x08;

    /**
     * Capability bits are 0 to 4 and 6. Bit 5, value 0x20, is not assigned in this group, so a new
     * capability placed there would not collide with the existing ones.
     */
    public static final int FILE_CAPS_SEEK        = 0x00000001;
    public static final int FILE_CAPS_SEEKZERO    = 0x00000002;
    public static final int FILE_CAPS_SIZE        = 0x00000004;
    public static final int FILE_CAPS_DURATION    = 0x00000008;
    public static final int FILE_CAPS_CANCEL      = 0x00000010;
    public static final int FILE_CAPS_RECONNECT   = 0x00000040;

    /**
     * NONE and UNSPECIFIED share the value 0, so they are the same value under two names and
     * cannot both appear as case labels in one switch.
     */
    public static final int FORMATTYPE_NONE   = 0;
    public static final int FORMATTYPE_UNSPECIFIED = 0;
    public static final int FORMATTYPE_VIDEO  = 1;
    public static final int FORMATTYPE_AUDIO  = 2;

    /**
     * Header types are consecutive from 0 to 13, one value per kind, not bits. Unspecified is 0.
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
     * HTTP states are an enumeration from 0 to 5. Its values do not overlap with STATUS_ or
     * COPYSTATUS_ only by name, so keep each in its own variable.
     */
    public static final int HTTP_STATE_CONNECTING       = 0;
    public static final int HTTP_STATE_CONNECTED        = 1;
    public static final int HTTP_STATE_CONNECTION_ERROR = 2;
    public static final int HTTP_STATE_READ_ERROR       = 3;
    public static final int HTTP_STATE_CLOSING          = 4;
    public static final int HTTP_STATE_CLOSED           = 5;

    /**
     * Letter and digit key codes equal their ASCII character codes. KEYCODE_A is 65, the code of
     * 'A', so KEYCODE_A + (c - 'A') gives the code for an uppercase letter c. For example, 'D'
     * gives 68, which is KEYCODE_D. Digits work the same way from 48, the code of '0'. Lowercase
     * letters, such as 'a' at 97, have no constant here.
     */
    public static final int KEYCODE_UNKNOWN   = 0;
    /**
     * ESCAPE 27, SPACE 32, TAB 9, RETURN 13 and BACK 8 match the ASCII codes of those keys, so a
     * typed character with one of these values maps straight to its key code.
     */
    public static final int KEYCODE_ESCAPE    = 27;
    public static final int KEYCODE_SPACE     = 32;
    public static final int KEYCODE_TAB       = 9;
    /**
     * DELETE 46 and the navigation keys from 33 to 40 fall inside the printable ASCII range. For
     * example, PAGEUP 33 is the code of '!', so a key code cannot be turned into a character
     * without first checking which key it is.
     */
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
     * F1 is the only function key declared, at 112. No further function key values exist in this
     * interface.
     */
    public static final int KEYCODE_F1        = 112; /*!< function keys*/

    /**
     * Key events are an enumeration, INVALID 0, PRESSED 1 and RELEASED 2, so a zeroed event reads
     * as invalid.
     */
    public static final int KEYEVENT_INVALID = 0;
    public static final int KEYEVENT_PRESSED = 1;
    public static final int KEYEVENT_RELEASED = 2;

    /**
     * Modifiers are bits 0 to 3 and combine with |. For example, SHIFT | CTRL = 1 | 4 = 5, and (m
     * & KEYMODIFIER_ALT) != 0 tests for Alt. NONE is 0.
     */
    public static final int KEYMODIFIER_NONE  = 0;
    public static final int KEYMODIFIER_SHIFT = 1 << 0;
    public static final int KEYMODIFIER_ALT   = 1 << 1;
    public static final int KEYMODIFIER_CTRL  = 1 << 2;
    public static final int KEYMODIFIER_META  = 1 << 3;

    /**
     * Player commands are grouped by range rather than by bit. 0x01 to 0x10 cover transport and
     * navigation, 0x101 to 0x109 popup and interactive keys, 0x200 to 0x209 numbers, 0x300 to
     * 0x303 colored keys, 0x401 to 0x402 playlist keys, 0x501 to 0x503 volume, and 0x551 to 0x553
     * the last three. Values in the lower ranges share bits, so they must not be ORed together.
     */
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
     * POPUP_ON is 0x102 and POPUP_OFF is 0x101, the opposite of their declaration order. The
     * interactive keys below are also out of order: UP 0x104 sits between LEFT 0x103 and RIGHT
     * 0x105.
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
     * Colored keys are KEY_COLORED_0 + n for n from 0 to 3. For example, KEY_COLORED_0 + 2 = 0x302
     * = KEY_COLORED_2.
     */
    public static final int KEY_COLORED_0 = 0x300;
    public static final int KEY_COLORED_1 = 0x301;
    public static final int KEY_COLORED_2 = 0x302;
    public static final int KEY_COLORED_3 = 0x303;
    /**
     * Numeric keys are KEY_NUMERIC_0 + d for a digit d from 0 to 9. Digit 7 gives 0x207, and key -
     * KEY_NUMERIC_0 turns a numeric key back into its digit. The digit sits in the low nibble, so
     * 0x200 to 0x209 covers all ten.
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
    /**
     * The remote volume keys are consecutive, 0x501 to 0x503, after a numbering gap above the
     * playlist keys.
     */
    public static final int KEY_REMOTE_VOLUME = 0x501;
    public static final int KEY_REMOTE_VOLUME_UP = 0x502;
    public static final int KEY_REMOTE_VOLUME_DOWN = 0x503;
    /**
     * The playlist keys are 0x401 and 0x402, declared after the 0x500 group although they are
     * numerically lower.
     */
    public static final int KEY_PLAYLIST_REPEAT = 0x401;
    public static final int KEY_PLAYLIST_ORDER = 0x402 ;
    /**
     * The last three commands, 0x551 to 0x553, sit in the 0x500 range but apart from the volume
     * keys at 0x501 to 0x503.
     */
    public static final int KEY_PROMOTE = 0x551;
    public static final int KEY_DEMOTE = 0x552;
    public static final int KEY_ADD_TO_CART = 0x553;
    /**
     * INVALID is 0, the value an unset int field holds. A key that was never assigned therefore
     * reads as invalid, not as one of the commands.
     */
    public static final int KEY_INVALID = 0x0;

    /**
     * NONE and UNSPECIFIED are both 0, so they are one value with two names. The real extensions
     * run from 1 to 7.
     */
    public static final int LANGEXTN_NONE             = 0;
    public static final int LANGEXTN_UNSPECIFIED      = 0;
    public static final int LANGEXTN_CAPTIONS         = 1;
    public static final int LANGEXTN_VISUALLYIMPAIRED = 2;
    public static final int LANGEXTN_DIRECTORSCOMMENTS= 3;
    public static final int LANGEXTN_FORCED           = 4;
    public static final int LANGEXTN_CLOSEDCAPTIONS   = 5;
    public static final int LANGEXTN_CLEANEFFECTS     = 6;
    public static final int LANGEXTN_HEARINGIMPAIRED  = 7;

    /**
     * Layouts run from 0 to 4. INVALID at 5 is one past the last valid layout, so 0 <= v && v <
     * LOGLAYOUT_INVALID is a range check for valid values.
     */
    public static final int LOGLAYOUT_CLASSIC = 0;
    public static final int LOGLAYOUT_MINIMAL = 1;
    public static final int LOGLAYOUT_NORMAL  = 2;
    public static final int LOGLAYOUT_FULL    = 3;
    public static final int LOGLAYOUT_CSV     = 4;
    public static final int LOGLAYOUT_INVALID = 5;

    /**
     * Levels ascend from VERBOSE -1 to FATAL 5, so a threshold check level >= threshold keeps the
     * more severe levels. A check starting at 0 leaves out VERBOSE, because it is negative.
     */
    public static final int LOGLEVEL_VERBOSE = -1;
    public static final int LOGLEVEL_TRACE   = 0;
    public static final int LOGLEVEL_DEBUG   = 1;
    public static final int LOGLEVEL_INFO    = 2;
    public static final int LOGLEVEL_WARN    = 3;
    public static final int LOGLEVEL_ERROR   = 4;
    public static final int LOGLEVEL_FATAL   = 5;
    /**
     * OFF 6 and UNSET 7 are numerically above FATAL. A test such as level >= LOGLEVEL_ERROR is
     * therefore also true for them, and they have to be handled before any threshold comparison.
     */
    public static final int LOGLEVEL_OFF     = 6;
    public static final int LOGLEVEL_UNSET   = 7;

    /**
     * Targets run from 0 to 10. INVALID at 11 is one past the last valid target and works as an
     * exclusive upper bound. NONE is 0.
     */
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
    public static final int LOGTARGET_INVALID            = 11;

    /**
     * MAXCHANNELS equals the bit count of CHANNELCONFIG_71, the widest composite layout declared
     * above.
     */
    public static final int MAXCHANNELS = 8;

    /**
     * Media classes are single bits 12 to 15: AUDIO 0x1000, VIDEO 0x2000, SUBTITLE 0x4000 and
     * OTHER 0x8000. Subtypes below are a class base plus a small offset, so (subtype & 0xF000)
     * recovers the class. For example, AAC_LC 0x101A & 0xF000 = 0x1000, which is audio.
     */
    public static final int MEDIACLASS_AUDIO              = 0x01000;
    public static final int MEDIACLASS_VIDEO              = 0x02000;
    public static final int MEDIACLASS_SUBTITLE           = 0x04000;
    /**
     * The two video sub-ranges sit inside the video class. Among the values declared here, subtype
     * & 0xFC00 gives 0x2000 for compressed video, 0x2400 for uncompressed video and 0x2800 for
     * images. (subtype & MEDIACLASS_VIDEO) != 0 is true for all three.
     */
    public static final int MEDIACLASS_VIDEO_UNCOMPRESSED = MEDIACLASS_VIDEO + 0x00400;
    public static final int MEDIACLASS_VIDEO_IMAGE        = MEDIACLASS_VIDEO + 0x00800;
    /**
     * OTHER 0x8000 has the same value as MEDIASUBTYPE_Private further down, so a private subtype
     * falls in the other class by the & 0xF000 test.
     */
    public static final int MEDIACLASS_OTHER              = 0x08000;

    /**
     * AVC is written as the literal 0x2002, between MPEG2Video 0x2001 and HEVC 0x2003 in the
     * compressed video range, which runs without gaps from 0x2000 to 0x2021.
     */
    public static final int MEDIASUBTYPE_AVC                  = 0x02002;

    /**
     * ARGB has offset 0 and so equals MEDIACLASS_VIDEO_UNCOMPRESSED itself. ABGR is 0x240F and
     * ARGB1555 is 0x2414. Together with the literals further down, uncompressed subtypes fill
     * 0x2400 to 0x2418 with no gaps, so a new one takes 0x2419.
     */
    public static final int MEDIASUBTYPE_ARGB                 = MEDIACLASS_VIDEO_UNCOMPRESSED + 0x000;
    public static final int MEDIASUBTYPE_ABGR                 = MEDIACLASS_VIDEO_UNCOMPRESSED + 0x00f;
    public static final int MEDIASUBTYPE_ARGB1555             = MEDIACLASS_VIDEO_UNCOMPRESSED + 0x014;

    /* AAC and derivatives */
    public static final int MEDIASUBTYPE_AAC_LC              = MEDIACLASS_AUDIO + 0x01a;
    /**
     * The AAC family runs from 0x101A to 0x1022 as the audio base plus offsets 0x1A to 0x22. LC at
     * 0x101A sits directly above LPCM_BD at 0x1019.
     */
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
    /**
     * The ADPCM group continues from offset 0x25, giving 0x1025 to 0x102A. It sits between IeeePCM
     * 0x1024 and Alaw 0x102B.
     */
    public static final int MEDIASUBTYPE_ADPCM_IMA_Apple     = MEDIACLASS_AUDIO + 0x026;
    public static final int MEDIASUBTYPE_ADPCM_IMA_Microsoft = MEDIACLASS_AUDIO + 0x027;
    public static final int MEDIASUBTYPE_ADPCM_VOX           = MEDIACLASS_AUDIO + 0x028;
    public static final int MEDIASUBTYPE_ADPCM_Creative      = MEDIACLASS_AUDIO + 0x029;
    public static final int MEDIASUBTYPE_ADPCM_Flash         = MEDIACLASS_AUDIO + 0x02a;

    /* AMR */
    public static final int MEDIASUBTYPE_AMR_NB              = MEDIACLASS_AUDIO + 0x02f;
    /**
     * The AMR pair is 0x102F and 0x1030, between MLP 0x102E and WMA1 0x1031.
     */
    public static final int MEDIASUBTYPE_AMR_WB              = MEDIACLASS_AUDIO + 0x030;

    /* Lossless */
    public static final int MEDIASUBTYPE_APE                 = MEDIACLASS_AUDIO + 0x03c;
    /**
     * APE 0x103C and ALAC 0x103D sit between G722_1 0x103B and RA_144 0x103E. Audio subtypes
     * declared here fill 0x1000 to 0x1047 with no free slot in between.
     */
    public static final int MEDIASUBTYPE_ALAC                = MEDIACLASS_AUDIO + 0x03d;

    /* aptX */
    public static final int MEDIASUBTYPE_APTX                = MEDIACLASS_AUDIO + 0x047;

    /* ATRAC */
    public static final int MEDIASUBTYPE_ATRAC3              = MEDIACLASS_AUDIO + 0x042;

    /* Video codecs */
    public static final int MEDIASUBTYPE_3IVX	= 0x2010;


/**
 * Constant values grouping media subtype, media type, menu, metadata, mouse event,
 * mux format, option, overlay, playlist, user operation, sample type, seek unit,
 * status, title, version and VFS flag values.
 */
    public final static int MEDIASUBTYPE_NONE = 0;

    /**
     * PCM is 0x1023, written in hex, while the next five are written in decimal: 4132 = 0x1024,
     * 4139 = 0x102B, 4140 = 0x102C, 4141 = 0x102D and 4142 = 0x102E. Convert before checking for a
     * collision with the hex values elsewhere.
     */
    public final static int MEDIASUBTYPE_PCM = 0x1023;

    public final static int MEDIASUBTYPE_IeeePCM = 4132;

    public final static int MEDIASUBTYPE_Alaw = 4139;

    public final static int MEDIASUBTYPE_Mulaw = 4140;

    public final static int MEDIASUBTYPE_GSM610 = 4141;

    public final static int MEDIASUBTYPE_MLP = 4142;

    /**
     * MPEG audio layers take 0x1000 to 0x1006. MPEG1AudioL1 has offset 0 and equals
     * MEDIACLASS_AUDIO itself.
     */
    public final static int MEDIASUBTYPE_MPEG1AudioL1 = 0x1000;

    public final static int MEDIASUBTYPE_MPEG1AudioL2 = 0x1001;

    public final static int MEDIASUBTYPE_MPEG1AudioL3 = 0x1002;

    public final static int MEDIASUBTYPE_MPEG2AudioL1 = 0x1003;

    public final static int MEDIASUBTYPE_MPEG2AudioL2 = 0x1004;

    public final static int MEDIASUBTYPE_MPEG2AudioL3 = 0x1005;

    public final static int MEDIASUBTYPE_MPEG2AudioL3Pro = 0x1006;

    /**
     * The Dolby literals run from 0x1007 to 0x100A. HEADPHONE at 0x100A is the base that the chain
     * of +1 definitions below counts from.
     */
    public final static int MEDIASUBTYPE_DOLBY = 0x1007;

    public final static int MEDIASUBTYPE_DOLBY_SURROUND = 0x1008;

    public final static int MEDIASUBTYPE_DOLBY_SURROUND_EX = 0x1009;

    public final static int MEDIASUBTYPE_DOLBY_HEADPHONE = 0x100A;

    /**
     * DOLBY_PLUS through DTS_LBR are each the previous value plus one: 0x100B, 0x100C, 0x100D,
     * then DTS 0x100E and up to LBR 0x1015. LBR lands directly below the literal LPCM_DVD 0x1016,
     * so inserting a link or raising HEADPHONE would make LBR equal LPCM_DVD.
     */
    public final static int MEDIASUBTYPE_DOLBY_PLUS = MEDIASUBTYPE_DOLBY_HEADPHONE + 1;

    public final static int MEDIASUBTYPE_DOLBY_PLUS_CORE = MEDIASUBTYPE_DOLBY_PLUS + 1;

    public final static int MEDIASUBTYPE_DOLBY_TRUEHD = MEDIASUBTYPE_DOLBY_PLUS_CORE + 1;

    /**
     * DTS resolves to HEADPHONE + 4 = 0x100E, and the DTS variants follow at 0x100F to 0x1015.
     */
    public final static int MEDIASUBTYPE_DTS = MEDIASUBTYPE_DOLBY_TRUEHD + 1;

    public final static int MEDIASUBTYPE_DTS_9624 = MEDIASUBTYPE_DTS + 1;

    public final static int MEDIASUBTYPE_DTS_ES_MATRIX = MEDIASUBTYPE_DTS_9624 + 1;

    public final static int MEDIASUBTYPE_DTS_ES_DISCRETE = MEDIASUBTYPE_DTS_ES_MATRIX + 1;

    public final static int MEDIASUBTYPE_DTS_HD = MEDIASUBTYPE_DTS_ES_DISCRETE + 1;

    public final static int MEDIASUBTYPE_DTS_HD_MA = MEDIASUBTYPE_DTS_HD + 1;

    public final static int MEDIASUBTYPE_DTS_LOSSLESS = MEDIASUBTYPE_DTS_HD_MA + 1;

    /**
     * LBR is the end of the chain at 0x1015. The next audio value, LPCM_DVD, is a literal, so it
     * does not follow any change to the chain.
     */
    public final static int MEDIASUBTYPE_DTS_LBR = MEDIASUBTYPE_DTS_LOSSLESS + 1;

    /**
     * LPCM_DVD is a literal 0x1016 that starts a second chain: DVDA 0x1017, HDDVD 0x1018 and BD
     * 0x1019. BD ends directly below AAC_LC at 0x101A, so lengthening this chain would collide
     * with it.
     */
    public final static int MEDIASUBTYPE_LPCM_DVD = 0x1016;

    public final static int MEDIASUBTYPE_LPCM_DVDA = MEDIASUBTYPE_LPCM_DVD + 1;

    public final static int MEDIASUBTYPE_LPCM_HDDVD = MEDIASUBTYPE_LPCM_DVDA + 1;

    /**
     * LPCM_BD resolves to 0x1019, the last value before the AAC family.
     */
    public final static int MEDIASUBTYPE_LPCM_BD = MEDIASUBTYPE_LPCM_HDDVD + 1;

    /**
     * COOK at 0x1040 fills the slot between RA_288 0x103F and SIPRO 0x1041, though it is declared
     * far from both.
     */
    public final static int MEDIASUBTYPE_COOK = 0x1040;

    /**
     * LPCM_DVD_IEEE1394 0x1045, DRA 0x1046 and APTX 0x1047 are the highest audio values declared,
     * so a new audio subtype takes 0x1048.
     */
    public final static int MEDIASUBTYPE_LPCM_DVD_IEEE1394 = 0x1045;

    /**
     * DRA at 0x1046 sits between the IEEE1394 value and APTX.
     */
    public final static int MEDIASUBTYPE_DRA = 0x1046;

    /**
     * These uncompressed formats are declared with falling values, RGB565 0x2413 then RGB888
     * 0x2412 and so on. Collisions are easier to spot by sorting on value than by reading in
     * order.
     */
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

    /**
     * IndexedARGB is 0x2402, and IndexedAYUV is derived as 0x2403, which is directly below the
     * literal DXVA 0x2404. Moving IndexedARGB up by one would make the two equal.
     */
    public final static int MEDIASUBTYPE_IndexedARGB = 0x2402;

    public final static int MEDIASUBTYPE_IndexedAYUV = MEDIASUBTYPE_IndexedARGB + 1;

    public final static int MEDIASUBTYPE_AYUV = 0x2401;

    public final static int MEDIASUBTYPE_DXVA = 0x2404;

    /**
     * I420 is 0x240A, and I420Padded is derived as 0x240B, directly below the literal YUY2 0x240C.
     */
    public final static int MEDIASUBTYPE_I420 = 0x240A;

    public final static int MEDIASUBTYPE_I420Padded = MEDIASUBTYPE_I420 + 1;

    public final static int MEDIASUBTYPE_BGRA = 0x2411;

    /**
     * GLES2 0x2415 starts a chain: ImageBuffer 0x2416, P010 0x2417 and P016 0x2418. The chain ends
     * at the top of the uncompressed range declared here.
     */
    public final static int MEDIASUBTYPE_GLES2 = 0x2415;

    public final static int MEDIASUBTYPE_ImageBuffer = MEDIASUBTYPE_GLES2 + 1;

    public final static int MEDIASUBTYPE_P010 = MEDIASUBTYPE_ImageBuffer + 1;

    /**
     * P016 resolves to 0x2418. A new uncompressed format placed after it should start at 0x2419.
     */
    public final static int MEDIASUBTYPE_P016 = MEDIASUBTYPE_P010 + 1;

    /**
     * Compressed video values here are literals in 0x2000 to 0x2021, with every slot used. VC1
     * 0x2004 and HEVC 0x2003 are declared apart from their neighbours, so check the whole range
     * before choosing a value.
     */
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

    /**
     * MPEG1Video has offset 0 and equals MEDIACLASS_VIDEO. MPEG2Video is 0x2001, directly below
     * AVC 0x2002.
     */
    public final static int MEDIASUBTYPE_MPEG1Video = 0x2000;

    public final static int MEDIASUBTYPE_MPEG2Video = 0x2001;

    /**
     * WMA variants run from 0x1031 to 0x1035, directly after AMR_WB 0x1030.
     */
    public final static int MEDIASUBTYPE_WMA1 = 0x1031;

    public final static int MEDIASUBTYPE_WMA2 = 0x1032;

    public final static int MEDIASUBTYPE_WMA9_PRO = 0x1033;

    public final static int MEDIASUBTYPE_WMA9_LOSSLESS = 0x1034;

    public final static int MEDIASUBTYPE_WMA9_VOICE = 0x1035;

    /**
     * FLAC is 0x1036, but Speex 0x1039 is declared before Vorbis 0x1037 and SBC 0x1038, so
     * declaration order does not match numeric order here.
     */
    public final static int MEDIASUBTYPE_FLAC = 0x1036;

    public final static int MEDIASUBTYPE_Speex = 0x1039;

    /**
     * Vorbis 0x1037 and SBC 0x1038 fill the slots between FLAC 0x1036 and Speex 0x1039.
     */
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
     * Private equals MEDIACLASS_OTHER, 0x8000. It is the only subtype declared in the other class.
     */
    public final static int MEDIASUBTYPE_Private = 0x8000;

    /**
     * SubpictureDVD has offset 0 and equals MEDIACLASS_SUBTITLE. Each following subpicture type is
     * the previous one plus one, so the chain runs from 0x4000 to RLE at 0x4010, 17 values.
     * Inserting a link shifts every later value.
     */
    public final static int MEDIASUBTYPE_SubpictureDVD = 0x4000;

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

    /**
     * RLE resolves to 0x4010, the end of the subpicture chain.
     */
    public final static int MEDIASUBTYPE_SubpictureRLE = MEDIASUBTYPE_SubpictureExternal + 1;

    /** image subformats */

    public final static int MEDIASUBTYPE_GIF = 0x2806;

    /**
     * GIF is 0x2806, and its two variants are derived as 0x2807 and 0x2808. GIF_89A lands directly
     * below the literal TIFF 0x2809, so lengthening this chain would collide with TIFF.
     */
    public final static int MEDIASUBTYPE_GIF_87A = MEDIASUBTYPE_GIF + 1;

    /**
     * GIF_89A resolves to 0x2808, the last value before TIFF.
     */
    public final static int MEDIASUBTYPE_GIF_89A = MEDIASUBTYPE_GIF_87A + 1;

    public final static int MEDIASUBTYPE_PNG = 0x2805;

    /**
     * JPEG 0x2800 starts a chain of four variants, 0x2801 to 0x2804. JPEG_LOSSLESS ends directly
     * below the literal PNG 0x2805.
     */
    public final static int MEDIASUBTYPE_JPEG = 0x2800;

    public final static int MEDIASUBTYPE_JPEG_BASELINE = MEDIASUBTYPE_JPEG + 1;

    public final static int MEDIASUBTYPE_JPEG_EXT = MEDIASUBTYPE_JPEG_BASELINE + 1;

    public final static int MEDIASUBTYPE_JPEG_PROGRESSIVE = MEDIASUBTYPE_JPEG_EXT + 1;

    /**
     * JPEG_LOSSLESS resolves to 0x2804.
     */
    public final static int MEDIASUBTYPE_JPEG_LOSSLESS = MEDIASUBTYPE_JPEG_PROGRESSIVE + 1;

    public final static int MEDIASUBTYPE_BMP = 0x280A;

    public final static int MEDIASUBTYPE_TIFF = 0x2809;

    public final static int MEDIASUBTYPE_WBMP = 0x280B;

    /**
     * WEBP is WBMP + 1 = 0x280C. It is the highest image subtype, so images fill 0x2800 to 0x280C
     * with no gaps.
     */
    public final static int MEDIASUBTYPE_WEBP = MEDIASUBTYPE_WBMP + 1;

    /**
     * Media types are a separate small numbering from 0 to 10, unrelated to the MEDIACLASS and
     * MEDIASUBTYPE ranges. MEDIATYPE_VIDEO is 1, whereas MEDIACLASS_VIDEO is 0x2000, so the two
     * must not be mixed in one variable.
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
     * Item flags are single bits. Together with VIRTUAL, WATCHABLE, SELECTABLE and RES15 declared
     * further down, bits 0 through 15 are each used exactly once, which leaves bits 16 and up free
     * for the type, subtype and protocol fields.
     */
    public final static int VFS_FLAG_FILE = 1 << 0;

    public final static int VFS_FLAG_FOLDER = 1 << 1;

    public final static int VFS_FLAG_DISC = 1 << 2;

    public final static int VFS_FLAG_DEVICE = 1 << 3;

    public final static int VFS_FLAG_LIVESTREAM = 1 << 4;

    public final static int VFS_FLAG_ORDERED = 1 << 6;

    public final static int VFS_FLAG_METADATA_COMPLETE = 1 << 7;

    public final static int VFS_FLAG_PLAYABLE = 1 << 8;

    /**
     * RES13 and RES14 take bits 13 and 14. EXPANSION bit 11 and INVALID bit 12 are declared after
     * them, so the listing is not in bit order.
     */
    public final static int VFS_FLAG_RES13 = 1 << 13;

    public final static int VFS_FLAG_RES14 = 1 << 14;

    /**
     * EXPANSION is 1 << 11 = 2048, and INVALID on the next two lines is 1 << 12 = 4096.
     */
    public final static int VFS_FLAG_EXPANSION = 1 << 11;

    public final static int VFS_FLAG_INVALID = 1 << 12;

    /**
     * Now-playing kinds are an enumeration from 0 to 3. NONE is 0.
     */
    public final static int NOWPLAYING_NONE = 0;

    public final static int NOWPLAYING_PLAYLIST = 1;

    public final static int NOWPLAYING_TRACK = 2;

    public final static int NOWPLAYING_SEARCH = 3;

    /**
     * Menus are consecutive values from 0 to 8, not bits. INVALID is 0, so an unset menu field
     * reads as invalid.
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

    /**
     * FIRST_PLAYBACK is 0x100000 = 1048576, and TOP_MENU is the next value, 0x100001.
     */
    public final static int TITLE_FIRST_PLAYBACK = 0x100000;

    public final static int TITLE_TOP_MENU = 0x100001;

    /**
     * Repeat modes form an enumeration from 0 to 3, with OFF at 0.
     */
    public final static int PLREPEAT_OFF = 0x0;

    public final static int PLREPEAT_ALL = 0x1;

    public final static int PLREPEAT_SINGLE = 0x2;

    public final static int PLREPEAT_GROUP = 0x3;

    /**
     * Order modes form an enumeration from 0 to 4, with OFF at 0. These are not bits: RANDOM_GROUP
     * 4 does not contain RANDOM 2.
     */
    public final static int PLORDER_OFF = 0x0;

    public final static int PLORDER_SEQUENTIAL = 0x1;

    public final static int PLORDER_RANDOM = 0x2;

    public final static int PLORDER_SHUFFLE = 0x3;

    public final static int PLORDER_RANDOM_GROUP = 0x4;

    /**
     * Playlist status has a single flag bit, TOTALCOUNT_AVAILABLE at bit 0, with NONE meaning the
     * bit is clear.
     */
    public final static int PLSTATUS_NONE = 0x0;

    public final static int PLSTATUS_TOTALCOUNT_AVAILABLE = 0x1;

    /**
     * Playlist flags are bits. READ | WAIT = 3 sets both.
     */
    public final static int PLFLAGS_NONE = 0x0;

    public final static int PLFLAGS_READ = 0x01;

    public final static int PLFLAGS_WAIT = 0x02;

    /**
     * Selection has one flag, RANGE at bit 0.
     */
    public final static int SELECTFLAGS_NONE = 0x0;

    public final static int SELECTFLAGS_RANGE = 0x01;

    /**
     * Freeze levels are values, not bits. TRACKS_AND_METADATA is 2 and does not contain bit 0, so
     * (f & PLFREEZE_TRACKS) is 0 for it. Compare by equality.
     */
    public final static int PLFREEZE_NONE = 0x0;

    public final static int PLFREEZE_TRACKS = 0x01;

    /**
     * TRACKS_AND_METADATA is 2, a separate level rather than TRACKS ORed with something.
     */
    public final static int PLFREEZE_TRACKS_AND_METADATA = 0x02;

    /**
     * The user operation bits together use all 32 bits of an int, each exactly once, from PLAY at
     * bit 0 to PREV_TRACK at bit 31. A new operation therefore has no free bit left in this int.
     */
    public final static int PUOP_NONE = 0x0;

    public final static int PUOP_PLAY = 0x1;

    public final static int PUOP_STOP = 0x2;

    public final static int PUOP_SEEK = 0x4;

    public final static int PUOP_SEEK_TITLE = 0x8;

    public final static int PUOP_SEEK_CHAPTER = 0x10;

    public final static int PUOP_PREV_CHAPTER = 0x20;

    public final static int PUOP_NEXT_CHAPTER = 0x40;

    /**
     * RESUME_TITLE is bit 13, after NEXT_CHAPTER at bit 6. Bits 7 to 12 belong to the MENU_
     * operations declared further down.
     */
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

    /**
     * The menu operations take bits 7 to 12: TITLE 0x80, ROOT 0x100, SUBPICTURE 0x200, AUDIO
     * 0x400, ANGLE 0x800 and CHAPTER 0x1000.
     */
    public final static int PUOP_MENU_TITLE = 0x80;

    public final static int PUOP_MENU_ROOT = 0x100;

    public final static int PUOP_MENU_SUBPICTURE = 0x200;

    public final static int PUOP_MENU_AUDIO = 0x400;

    public final static int PUOP_MENU_ANGLE = 0x800;

    public final static int PUOP_MENU_CHAPTER = 0x1000;

    /**
     * R25, R26 and R27 take bits 25 to 27. MENU_POPUP at bit 24 is declared after them.
     */
    public final static int PUOP_R25 = 0x2000000;

    public final static int PUOP_R26 = 0x4000000;

    public final static int PUOP_R27 = 0x8000000;

    /**
     * MENU_POPUP is 0x1000000, bit 24, directly above BUTTON at bit 23.
     */
    public final static int PUOP_MENU_POPUP = 0x1000000;

    /**
     * PREV_GROUP is bit 29, and NEXT_GROUP on the next two lines is bit 28. Each pair is declared
     * from the higher bit to the lower.
     */
    public final static int PUOP_PREV_GROUP = 0x20000000;

    public final static int PUOP_NEXT_GROUP = 0x10000000;

    /**
     * PREV_TRACK is 0x80000000, the sign bit, which equals Integer.MIN_VALUE. Any mask containing
     * it is negative, so test with (mask & PUOP_PREV_TRACK) != 0 rather than > 0. When widening to
     * long, use mask & 0xFFFFFFFFL to avoid sign extension.
     */
    public final static int PUOP_PREV_TRACK = 0x80000000;

    public final static int PUOP_NEXT_TRACK = 0x40000000;

    /**
     * Operations are consecutive values from 0x0 to 0x23, not bits. UNKNOWN is 0.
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

    /**
     * The POST_USER_KEY_EVENT operations from 0xc to 0x21 are numbered independently of the KEY_
     * commands. KEY_PLAY is 0x01 while its operation is 0xc, so neither can be derived from the
     * other by arithmetic.
     */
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

    /**
     * POST_KEY_EVENT 0x22 and POST_MOUSE_EVENT 0x23 are the last operations, so a new one takes
     * 0x24.
     */
    public final static int OPERATION_POST_KEY_EVENT = 0x22;

    public final static int OPERATION_POST_MOUSE_EVENT = 0x23;

    /**
     * Pool flags are bits 0 to 3, combined with |. For example, NO_OVERWRITE | UNIQUE_INDEX = 0xA.
     */
    public final static int METAPOOLFLAG_NONE = 0x0;

    public final static int METAPOOLFLAG_ALLOW_EMPTY_DATA = 0x1;

    public final static int METAPOOLFLAG_NO_OVERWRITE = 0x2;

    public final static int METAPOOLFLAG_INCREMENT_INDEX = 0x4;

    public final static int METAPOOLFLAG_UNIQUE_INDEX = 0x8;

    /**
     * Metadata types run from 0 to 6. NONE and UNSPECIFIED share 0, and LAST at 7 is one past
     * BLOB, so 0 < t && t < METATYPE_LAST accepts exactly the real types.
     */
    public final static int METATYPE_NONE = 0;

    public final static int METATYPE_UNSPECIFIED = 0;

    public final static int METATYPE_UTF8 = 1;

    public final static int METATYPE_UINT32 = 2;

    public final static int METATYPE_UINT64 = 3;

    public final static int METATYPE_IMAGE = 4;

    public final static int METATYPE_THUMB_FORMAT = 5;

    public final static int METATYPE_BLOB = 6;

    /**
     * LAST is an exclusive bound, not a type. A new type should take 7 and move LAST to 8 to keep
     * range checks correct.
     */
    public final static int METATYPE_LAST = 7;

    /**
     * Mouse events are an enumeration from 0 to 7. Button down and up alternate, with left at 1
     * and 2, right at 3 and 4, and middle at 5 and 6.
     */
    public final static int MOUSEEVENT_NONE = 0;

    public final static int MOUSEEVENT_LBUTTONDOWN = 1;

    public final static int MOUSEEVENT_LBUTTONUP = 2;

    public final static int MOUSEEVENT_RBUTTONDOWN = 3;

    public final static int MOUSEEVENT_RBUTTONUP = 4;

    public final static int MOUSEEVENT_MBUTTONDOWN = 5;

    public final static int MOUSEEVENT_MBUTTONUP = 6;

    public final static int MOUSEEVENT_MOUSEMOVE = 7;

    /**
     * Mux formats are an enumeration from 0 to 6, with NONE at 0.
     */
    public final static int MUXFORMAT_NONE = 0;

    public final static int MUXFORMAT_ELEMENTARY_STREAM = 1;

    public final static int MUXFORMAT_WAV = 2;

    public final static int MUXFORMAT_MP4 = 3;

    public final static int MUXFORMAT_OGG = 4;

    public final static int MUXFORMAT_FLAC = 5;

    public final static int MUXFORMAT_MPEGTS = 6;

    /**
     * Sample flags are bits. KEY | DURATION = 3.
     */
    public final static int MUX_SAMPLE_FLAGS_KEY = 0x1;

    public final static int MUX_SAMPLE_FLAGS_DURATION = 0x2;

    /**
     * Option flags are bits 0 to 6, so HIDDEN | CONST = 0x9. NONE is 0.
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
     * Option types are consecutive values from 0 to 16, one per kind, not bits.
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
     * Overlay flags are bits 0 to 2. DEFAULT 0 sets none, and QUALITY_SCALE | LOW_LATENCY = 0x5.
     */
    public final static int OVERLAY_FLAGS_DEFAULT = 0x0;

    public final static int OVERLAY_FLAGS_QUALITY_SCALE = 0x1;

    public final static int OVERLAY_FLAGS_ASSIGN_ONLY = 0x2;

    public final static int OVERLAY_FLAGS_LOW_LATENCY = 0x4;

    /**
     * Chapter repeat and title repeat each use OFF 0 and ON 1 in their own constant pair, so a
     * value can be tested with either pair.
     */
    public final static int REPEAT_CHAPTER_OFF = 0;

    public final static int REPEAT_CHAPTER_ON = 1;

    /**
     * The title repeat pair has the same values as the chapter pair.
     */
    public final static int REPEAT_TITLE_OFF = 0;

    public final static int REPEAT_TITLE_ON = 1;

    /**
     * Sample types are an enumeration. From 3 to 12 they come in pairs where the little-endian
     * type is odd and the big-endian type is the next even number, for example S16LE 3 and S16BE
     * 4. U8 1, S8 2 and SPDIF 13 are outside that pattern.
     */
    public final static int SAMPLETYPE_UNSPECIFIED = 0;

    public final static int SAMPLETYPE_U8 = 1;

    public final static int SAMPLETYPE_S8 = 2;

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

    /**
     * SPDIF 13 is the last sample type and has no byte-order partner.
     */
    public final static int SAMPLETYPE_SPDIF = 13;

    /**
     * Seek units are an enumeration from 0 to 5, with NONE at 0.
     */
    public final static int SEEKUNIT_NONE = 0;

    public final static int SEEKUNIT_MILLISECONDS = 1;

    public final static int SEEKUNIT_70MHZ = 2;

    public final static int SEEKUNIT_BYTES = 3;

    public final static int SEEKUNIT_FROMBEGINNING = 4;

    public final static int SEEKUNIT_FROMEND = 5;

    /**
     * SINT32_MAX and SINT32_MIN on the next two lines equal Integer.MAX_VALUE and
     * Integer.MIN_VALUE. The literal -2147483648 is legal because Java allows 2147483648 only as
     * the operand of unary minus.
     */
    public final static int SINT32_MAX = 2147483647;

    public final static int SINT32_MIN = -2147483648;

    /**
     * These format strings use printf length modifiers. java.util.Formatter rejects "%lld" with
     * UnknownFormatConversionException, so in Java a signed long prints with "%d" instead.
     */
    public final static String SINT64_FORMAT = "%lld";

    public final static String UINT64_FORMAT = "%llu";

    /**
     * Status values are an enumeration from 0 to 6, with NONE at 0. WAIT_URL, WAIT, WAIT_CLOSE and
     * WAIT_DISC are separate values, not one flag.
     */
    public final static int STATUS_NONE = 0;

    public final static int STATUS_WAIT_URL = 1;

    public final static int STATUS_WAIT = 2;

    public final static int STATUS_OPEN = 3;

    public final static int STATUS_FINISHED = 4;

    public final static int STATUS_WAIT_CLOSE = 5;

    public final static int STATUS_WAIT_DISC = 6;

    /**
     * TRUE is the byte 1 and pairs with FALSE 0 above.
     */
    public final static byte TRUE = 1;

    /**
     * The version numbers are literals that javac copies into each caller. A class compiled
     * against this interface reports the version it was compiled with, not the version of the
     * loaded library. PROJECT_NUMBER, by contrast, is read from native code at run time.
     */
    public final static int VERSION_MAJOR = 1;

    public final static int VERSION_MINOR = 164;

    public final static int VERSION_REVISION = 1;

    /**
     * BUILD is a plain int literal like the other three version parts.
     */
    public final static int VERSION_BUILD = 97376;

  /**
   * An interface field is implicitly public, static and final, so XINT64_FORMAT and the other
   * fields without a modifier are as public as the ones declared public. "%llx" is a printf hex
   * pattern for an unsigned 64-bit value.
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
  
  /**
   * The resolution limit is a String, unlike the neighbouring int limits, so a caller has to parse
   * it before comparing it to a number.
   */
  static final String VIDEO_RESOLUTION_LIMIT = DorvirenJNI.VIDEO_RESOLUTION_LIMIT_get();
  
  
  /**
   * The channel and instance limits on this and the next getter are ints fetched at
   * initialization.
   */
  static final int AUDIO_CHANNEL_LIMIT = DorvirenJNI.AUDIO_CHANNEL_LIMIT_get();
  
  
  static final int DOLBY_INSTANCE_LIMIT = DorvirenJNI.DOLBY_INSTANCE_LIMIT_get();
  
  
  /**
   * UINT32_MIN and UINT32_MAX are longs because an int cannot hold the unsigned 32-bit range above
   * Integer.MAX_VALUE, while a long holds all of it.
   */
  static final long UINT32_MIN = DorvirenJNI.UINT32_MIN_get();
  
  
  /**
   * Values are stored as long, so comparisons with an unsigned 32-bit quantity held in an int need
   * Integer.toUnsignedLong first.
   */
  static final long UINT32_MAX = DorvirenJNI.UINT32_MAX_get();
  
  
  /**
   * The signed 64-bit bounds arrive as Java longs, the same width as their type.
   */
  static final long SINT64_MIN = DorvirenJNI.SINT64_MIN_get();
  
  
  static final long SINT64_MAX = DorvirenJNI.SINT64_MAX_get();
  
  
  /**
   * The unsigned 64-bit bounds are BigInteger because a long tops out at Long.MAX_VALUE. Compare
   * them with compareTo or equals, since == compares references.
   */
  static final BigInteger UINT64_MIN = DorvirenJNI.UINT64_MIN_get();
  
  
  static final BigInteger UINT64_MAX = DorvirenJNI.UINT64_MAX_get();
  
  
  /**
   * The PTS70MHZ values are longs read at initialization. Products such as n * PTS70MHZ_1SEC are
   * computed in long arithmetic and wrap silently on overflow. Math.multiplyExact throws instead.
   */
  static final long PTS70MHZ_MIN = DorvirenJNI.PTS70MHZ_MIN_get();
  
  
  static final long PTS70MHZ_MAX = DorvirenJNI.PTS70MHZ_MAX_get();
  
  
  /**
   * INFINITE is a separate fetched value. Equality with it uses == on the two longs.
   */
  static final long PTS70MHZ_INFINITE = DorvirenJNI.PTS70MHZ_INFINITE_get();
  
  
  /**
   * These step sizes are longs. Dividing a tick count by one of them with / truncates toward zero,
   * so converting ticks to whole milliseconds with ticks / PTS70MHZ_1MS drops the remainder.
   */
  static final long PTS70MHZ_6250NS = DorvirenJNI.PTS70MHZ_6250NS_get();
  
  
  static final long PTS70MHZ_100US = DorvirenJNI.PTS70MHZ_100US_get();
  
  
  /**
   * The millisecond step, together with the 10 and 100 ms steps on the following getters, serve
   * conversion between tick counts and milliseconds.
   */
  static final long PTS70MHZ_1MS = DorvirenJNI.PTS70MHZ_1MS_get();
  
  
  static final long PTS70MHZ_10MS = DorvirenJNI.PTS70MHZ_10MS_get();
  
  
  static final long PTS70MHZ_100MS = DorvirenJNI.PTS70MHZ_100MS_get();
  
  
  static final long PTS70MHZ_1SEC = DorvirenJNI.PTS70MHZ_1SEC_get();
  
  
  static final long PTS70MHZ_1MINUTE = DorvirenJNI.PTS70MHZ_1MINUTE_get();
  
  
  static final long PTS70MHZ_1HOUR = DorvirenJNI.PTS70MHZ_1HOUR_get();
  
  
  /**
   * The day, week and year steps on this and the next two getters are longs, like the shorter
   * steps.
   */
  static final long PTS70MHZ_1DAY = DorvirenJNI.PTS70MHZ_1DAY_get();
  
  
  static final long PTS70MHZ_1WEEK = DorvirenJNI.PTS70MHZ_1WEEK_get();
  
  
  static final long PTS70MHZ_1YEAR = DorvirenJNI.PTS70MHZ_1YEAR_get();
  
  
  /**
   * MPEGWRAP is fetched like the other tick values and is a long.
   */
  static final long PTS70MHZ_MPEGWRAP = DorvirenJNI.PTS70MHZ_MPEGWRAP_get();
  
  
  /**
   * FILE_SIZE_UNKNOWN is a BigInteger, so a size check uses equals, not ==.
   */
  static final BigInteger FILE_SIZE_UNKNOWN = DorvirenJNI.FILE_SIZE_UNKNOWN_get();
  
  
  /**
   * Metadata name strings come from getters named getDynamic_DORVIREN_ plus the key, while their
   * type codes come from getters named key plus _get. The name is fetched first, then its type,
   * one pair after another.
   */
  static final String METANAME_NAVIGATOR = DorvirenJNI.getDynamic_DORVIREN_METANAME_NAVIGATOR();
  
  
  /**
   * The type code is an int read from native code. Nothing in this interface checks that it lies
   * between METATYPE_NONE and METATYPE_LAST.
   */
  static final int METATYPE_OF_METANAME_NAVIGATOR = DorvirenJNI.METATYPE_OF_METANAME_NAVIGATOR_get();
  
  
  static final String METANAME_DLNA_PROFILE = DorvirenJNI.getDynamic_DORVIREN_METANAME_DLNA_PROFILE();
  
  
  static final int METATYPE_OF_METANAME_DLNA_PROFILE = DorvirenJNI.METATYPE_OF_METANAME_DLNA_PROFILE_get();
  
  
  static final String METANAME_CONTENT_TYPE = DorvirenJNI.getDynamic_DORVIREN_METANAME_CONTENT_TYPE();
  
  
  static final int METATYPE_OF_METANAME_CONTENT_TYPE = DorvirenJNI.METATYPE_OF_METANAME_CONTENT_TYPE_get();
  
  
  /**
   * The duration name and its type code are fetched as one adjacent pair.
   */
  static final String METANAME_DURATION = DorvirenJNI.getDynamic_DORVIREN_METANAME_DURATION();
  
  
  static final int METATYPE_OF_METANAME_DURATION = DorvirenJNI.METATYPE_OF_METANAME_DURATION_get();
  
  
  static final String METANAME_TITLE = DorvirenJNI.getDynamic_DORVIREN_METANAME_TITLE();
  
  
  static final int METATYPE_OF_METANAME_TITLE = DorvirenJNI.METATYPE_OF_METANAME_TITLE_get();
  
  
  /**
   * Each sort-order key, such as TITLE_SORT_ORDER here and the later ARTIST, ALBUM, ALBUM_ARTIST
   * and COMPOSER ones, is a separate name with its own type code, separate from the plain key it
   * follows.
   */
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
  
  
  /**
   * Day, month and year are three separate keys, each with its own type code. METANAME_DATE is a
   * fourth key further down.
   */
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
  
  
  /**
   * Disc number and disc total, and track number and total below them, are separate keys, so a
   * reader that wants "3 of 12" needs both names.
   */
  static final String METANAME_DISC_NUMBER = DorvirenJNI.getDynamic_DORVIREN_METANAME_DISC_NUMBER();
  
  
  static final int METATYPE_OF_METANAME_DISC_NUMBER = DorvirenJNI.METATYPE_OF_METANAME_DISC_NUMBER_get();
  
  
  static final String METANAME_DISC_TOTAL = DorvirenJNI.getDynamic_DORVIREN_METANAME_DISC_TOTAL();
  
  
  static final int METATYPE_OF_METANAME_DISC_TOTAL = DorvirenJNI.METATYPE_OF_METANAME_DISC_TOTAL_get();
  
  
  /**
   * Track number and track total each have their own name and type code.
   */
  static final String METANAME_TRACK_NUMBER = DorvirenJNI.getDynamic_DORVIREN_METANAME_TRACK_NUMBER();
  
  
  static final int METATYPE_OF_METANAME_TRACK_NUMBER = DorvirenJNI.METATYPE_OF_METANAME_TRACK_NUMBER_get();
  
  
  static final String METANAME_TRACK_TOTAL = DorvirenJNI.getDynamic_DORVIREN_METANAME_TRACK_TOTAL();
  
  
  static final int METATYPE_OF_METANAME_TRACK_TOTAL = DorvirenJNI.METATYPE_OF_METANAME_TRACK_TOTAL_get();
  
  
  /**
   * GENRE and GENRE_ID are separate keys with separate type codes.
   */
  static final String METANAME_GENRE = DorvirenJNI.getDynamic_DORVIREN_METANAME_GENRE();
  
  
  static final int METATYPE_OF_METANAME_GENRE = DorvirenJNI.METATYPE_OF_METANAME_GENRE_get();
  
  
  static final String METANAME_GENRE_ID = DorvirenJNI.getDynamic_DORVIREN_METANAME_GENRE_ID();
  
  
  static final int METATYPE_OF_METANAME_GENRE_ID = DorvirenJNI.METATYPE_OF_METANAME_GENRE_ID_get();
  
  
  static final String METANAME_URL = DorvirenJNI.getDynamic_DORVIREN_METANAME_URL();
  
  
  static final int METATYPE_OF_METANAME_URL = DorvirenJNI.METATYPE_OF_METANAME_URL_get();
  
  
  /**
   * The rating name and type are fetched as a pair like the others.
   */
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
  
  
  /**
   * METANAME_DATE is fetched separately from the day, month and year keys above.
   */
  static final String METANAME_DATE = DorvirenJNI.getDynamic_DORVIREN_METANAME_DATE();
  
  
  static final int METATYPE_OF_METANAME_DATE = DorvirenJNI.METATYPE_OF_METANAME_DATE_get();
  
  
  /**
   * The media-type name here is a metadata key string. It is not the MEDIATYPE_ int numbering.
   */
  static final String METANAME_MEDIATYPE = DorvirenJNI.getDynamic_DORVIREN_METANAME_MEDIATYPE();
  
  
  static final int METATYPE_OF_METANAME_MEDIATYPE = DorvirenJNI.METATYPE_OF_METANAME_MEDIATYPE_get();
  
  
  /**
   * The thumbnail group has four keys: THUMB, THUMB_SUPPORTED, THUMB_FORMAT and THUMB_ERROR. The
   * SNAPS group that follows has three, so SNAPS has no error key.
   */
  static final String METANAME_THUMB = DorvirenJNI.getDynamic_DORVIREN_METANAME_THUMB();
  
  
  static final int METATYPE_OF_METANAME_THUMB = DorvirenJNI.METATYPE_OF_METANAME_THUMB_get();
  
  
  static final String METANAME_THUMB_SUPPORTED = DorvirenJNI.getDynamic_DORVIREN_METANAME_THUMB_SUPPORTED();
  
  
  static final int METATYPE_OF_METANAME_THUMB_SUPPORTED = DorvirenJNI.METATYPE_OF_METANAME_THUMB_SUPPORTED_get();
  
  
  static final String METANAME_THUMB_FORMAT = DorvirenJNI.getDynamic_DORVIREN_METANAME_THUMB_FORMAT();
  
  
  static final int METATYPE_OF_METANAME_THUMB_FORMAT = DorvirenJNI.METATYPE_OF_METANAME_THUMB_FORMAT_get();
  
  
  static final String METANAME_THUMB_ERROR = DorvirenJNI.getDynamic_DORVIREN_METANAME_THUMB_ERROR();
  
  
  static final int METATYPE_OF_METANAME_THUMB_ERROR = DorvirenJNI.METATYPE_OF_METANAME_THUMB_ERROR_get();
  
  
  /**
   * The snapshot keys SNAPS, SNAPS_SUPPORTED and SNAPS_FORMAT follow the same pattern as the
   * thumbnail group.
   */
  static final String METANAME_SNAPS = DorvirenJNI.getDynamic_DORVIREN_METANAME_SNAPS();
  
  
  static final int METATYPE_OF_METANAME_SNAPS = DorvirenJNI.METATYPE_OF_METANAME_SNAPS_get();
  
  
  static final String METANAME_SNAPS_SUPPORTED = DorvirenJNI.getDynamic_DORVIREN_METANAME_SNAPS_SUPPORTED();
  
  
  static final int METATYPE_OF_METANAME_SNAPS_SUPPORTED = DorvirenJNI.METATYPE_OF_METANAME_SNAPS_SUPPORTED_get();
  
  
  static final String METANAME_SNAPS_FORMAT = DorvirenJNI.getDynamic_DORVIREN_METANAME_SNAPS_FORMAT();
  
  
  static final int METATYPE_OF_METANAME_SNAPS_FORMAT = DorvirenJNI.METATYPE_OF_METANAME_SNAPS_FORMAT_get();
  
  
  /**
   * The image group runs from IMAGE through IMAGE_FORMAT. Each key is a name followed by its type
   * code, except the last.
   */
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
  
  
  /**
   * IMAGE_FORMAT's type code is declared much further down, after the literal VFS and video
   * constants. Those literals are constant variables and add no initializer code, so the type
   * getter still runs directly after this name getter.
   */
  static final String METANAME_IMAGE_FORMAT = DorvirenJNI.getDynamic_DORVIREN_METANAME_IMAGE_FORMAT();
  
  
  /**
   * WATCHABLE is bit 9 and SELECTABLE is bit 10, filling the gap between PLAYABLE at bit 8 and
   * EXPANSION at bit 11.
   */
  static final int VFS_FLAG_WATCHABLE = 512;
  
  static final int VFS_FLAG_SELECTABLE = 1024;
  
  static final int VFS_FLAG_RES15 = 32768;
  
  /**
   * VIRTUAL is bit 5, between LIVESTREAM at bit 4 and ORDERED at bit 6. RES15 on the line above is
   * bit 15, the top of the 16 item-flag bits.
   */
  static final int VFS_FLAG_VIRTUAL = 32;
  
  /**
   * Open options are bits. FOLDER is bit 0, and the thumbnail options use bits 1 to 3. For
   * example, FOLDER | THUMBNAIL_WHEN_NO_COVERART = 3.
   */
  static final int VFS_OPEN_FOLDER = 1;
  
  /**
   * The thumbnail options are declared out of value order: FROM_COVERART 4, WHEN_NO_COVERART 2 and
   * ALWAYS_IGNORE_COVERART 8.
   */
  static final int VFS_OPEN_THUMBNAIL_FROM_COVERART = 4;
  
  static final int VFS_OPEN_THUMBNAIL_WHEN_NO_COVERART = 2;
  
  static final int VFS_OPEN_THUMBNAIL_ALWAYS_IGNORE_COVERART = 8;
  
  /**
  * List only items with the requested metadata.
  * 
   */
  static final int VFS_OPEN_METADATA_ONLY = 1024;
  
  /**
   * DEVICE 512 has the same value as VFS_FLAG_WATCHABLE, and METADATA_ONLY 1024 the same as
   * VFS_FLAG_SELECTABLE. An open-options int and an item-flags int therefore cannot share one
   * variable without ambiguity.
   */
  static final int VFS_OPEN_DEVICE = 512;
  
  /**
   * DEFAULT is 0, with no option bits set.
   */
  static final int VFS_OPEN_DEFAULT = 0;
  
  /**
   * The protocol field is bits 26 to 31. The mask -67108864 is 0xFC000000, negative because bit 31
   * is in it. Extract the code with (v & VFS_PROTOCOL_MASK) >>> 26. The unsigned shift avoids sign
   * extension if bit 31 is ever set.
   */
  static final int VFS_PROTOCOL_MASK = -67108864;
  
  /**
   * Protocol codes are k << 26: UDP 1, TCP 2, HTTP 3, HTTPS 4, FTP 5, FTPS 6, MMS 7, AVB 8, RTSP
   * 9, SSDP 10, UPNP 11, IAP1 12, IAP2 13, MTP 14 and AVRCP 15. Here HTTP is 3 × 67108864 =
   * 201326592 = 0x0C000000.
   */
  static final int VFS_PROTOCOL_HTTP = 201326592;
  
  static final int VFS_PROTOCOL_HTTPS = 268435456;
  
  static final int VFS_PROTOCOL_FTP = 335544320;
  
  static final int VFS_PROTOCOL_FTPS = 402653184;
  
  static final int VFS_PROTOCOL_MMS = 469762048;
  
  static final int VFS_PROTOCOL_RTSP = 603979776;
  
  /**
   * UDP is 1 << 26 = 67108864 and TCP is 2 << 26. Both are declared after the higher codes.
   */
  static final int VFS_PROTOCOL_UDP = 67108864;
  
  static final int VFS_PROTOCOL_TCP = 134217728;
  
  static final int VFS_PROTOCOL_AVB = 536870912;
  
  static final int VFS_PROTOCOL_UPNP = 738197504;
  
  static final int VFS_PROTOCOL_SSDP = 671088640;
  
  static final int VFS_PROTOCOL_IAP1 = 805306368;
  
  static final int VFS_PROTOCOL_IAP2 = 872415232;
  
  /**
   * AVRCP is 15 << 26 and MTP 14 << 26. The highest code declared is 15, so bit 31 stays clear for
   * every protocol here and each value is positive.
   */
  static final int VFS_PROTOCOL_AVRCP = 1006632960;
  
  static final int VFS_PROTOCOL_MTP = 939524096;
  
  /**
   * The subtype field is bits 20 to 25, mask 0x03F00000. Codes are k << 20: CDDA 1, VCD 2,
   * DVD_VIDEO 3, DVD_AUDIO 4, DVD_MINUS_VR 5, DVD_PLUS_VR 6, AVCHD 7, BDMV 8, BDAV 9, IAP 10, MTP
   * 11, AOAP 12, AOAP_READY 13, IPOD_LIBRARY 14 and ADB 15. Extract with (v & VFS_SUBTYPE_MASK) >>
   * 20.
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
  
  /**
   * DVD_VIDEO is 3 << 20 = 3145728, declared after DVD_AUDIO at 4 << 20. The subtype values are
   * not listed in numeric order.
   */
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
  
  /**
   * ADB is 15 << 20 = 15728640, and IPOD_LIBRARY on the next line is 14 << 20. These are the top
   * codes of the field.
   */
  static final int VFS_SUBTYPE_ADB = 15728640;
  
  static final int VFS_SUBTYPE_IPOD_LIBRARY = 14680064;
  
  /**
   * The type field is bits 16 to 19, mask 0xF0000, with codes k << 16: CD 1, DVD 2, BD 3, USB 4,
   * NETWORK 5 and BLUETOOTH 6. The fields don't overlap, so VFS_PROTOCOL_HTTP | VFS_TYPE_NETWORK |
   * VFS_FLAG_FOLDER = 0x0C050002, and each mask recovers its own part.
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
  
  /**
   * Display modes are an enumeration from 0 to 3, with NORMAL at 0.
   */
  static final int VIDEODISPLAYMODE_LETTERBOX = 1;
  
  static final int VIDEODISPLAYMODE_PANSCAN = 2;
  
  static final int VIDEODISPLAYMODE_OPEN_MATTE = 3;
  
  //
  // VideoQuality values
  //
  static final int VIDEOQUALITY_FULL = 0;
  
  /**
   * Quality levels are an enumeration from 0 to 2, with FULL at 0.
   */
  static final int VIDEOQUALITY_REFFRAMES = 1;
  
  static final int VIDEOQUALITY_KEYFRAMES = 2;
  
  //
  // VideoRotation values
  //
  static final int VIDEOROTATION_0 = 0;
  
  /**
   * Rotation values count quarter turns, so value * 90 gives the angle in each name. For example,
   * VIDEOROTATION_270 is 3, and 3 × 90 = 270.
   */
  static final int VIDEOROTATION_90 = 1;
  
  static final int VIDEOROTATION_180 = 2;
  
  static final int VIDEOROTATION_270 = 3;
  
  //
  // VideoStereoMode values
  //
  static final int VIDEOSTEREOMODE_NONE = 0;
  
  /**
   * Stereo modes are an enumeration from 0 to 3, with NONE at 0.
   */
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
  
  /**
   * UNKNOWN is 0, declared after PAL 1 and NTSC 2, so a zeroed field reads as unknown.
   */
  static final int VIDEOCAPTUREFORMAT_UNKNOWN = 0;
  
  /**
   * Range, and matrix below it, each use 0 for unknown. Their named values start at 1.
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
   * Window capabilities are bits 0 to 2. For example, INPUT_ONLY | ZORDER_NOT_SUPPORTED = 5.
   */
  static final int WINDOW_CAPS_INPUT_ONLY = 1;
  
  static final int WINDOW_CAPS_PICTURE_IN_PICTURE = 2;
  
  static final int WINDOW_CAPS_ZORDER_NOT_SUPPORTED = 4;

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
    public static final int METATYPE_OF_METANAME_IMAGE_FORMAT = DorvirenJNI.METATYPE_OF_METANAME_IMAGE_FORMAT_get();
    /**
     * The stream keys for audio, video and subpicture each fetch a name and then a type, six
     * native calls in a row.
     */
    public static final String METANAME_AUDIO_STREAM = DorvirenJNI.getDynamic_DORVIREN_METANAME_AUDIO_STREAM();
    public static final int METATYPE_OF_METANAME_AUDIO_STREAM = DorvirenJNI.METATYPE_OF_METANAME_AUDIO_STREAM_get();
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
    /**
     * The four now-playing keys are fetched in pairs, track index and playlist count first, then
     * the two app names.
     */
    public static final String METANAME_NOWPLAYING_TRACK_INDEX = DorvirenJNI.getDynamic_DORVIREN_METANAME_NOWPLAYING_TRACK_INDEX();
    public static final int METATYPE_OF_METANAME_NOWPLAYING_TRACK_INDEX = DorvirenJNI.METATYPE_OF_METANAME_NOWPLAYING_TRACK_INDEX_get();
    public static final String METANAME_NOWPLAYING_PLAYLIST_COUNT = DorvirenJNI.getDynamic_DORVIREN_METANAME_NOWPLAYING_PLAYLIST_COUNT();
    public static final int METATYPE_OF_METANAME_NOWPLAYING_PLAYLIST_COUNT = DorvirenJNI.METATYPE_OF_METANAME_NOWPLAYING_PLAYLIST_COUNT_get();
    public static final String METANAME_NOWPLAYING_APP_DISPLAY_NAME = DorvirenJNI.getDynamic_DORVIREN_METANAME_NOWPLAYING_APP_DISPLAY_NAME();
    public static final int METATYPE_OF_METANAME_NOWPLAYING_APP_DISPLAY_NAME = DorvirenJNI.METATYPE_OF_METANAME_NOWPLAYING_APP_DISPLAY_NAME_get();
    public static final String METANAME_NOWPLAYING_APP_BUNDLE_NAME = DorvirenJNI.getDynamic_DORVIREN_METANAME_NOWPLAYING_APP_BUNDLE_NAME();
    public static final int METATYPE_OF_METANAME_NOWPLAYING_APP_BUNDLE_NAME = DorvirenJNI.METATYPE_OF_METANAME_NOWPLAYING_APP_BUNDLE_NAME_get();
    /**
     * The two ITUN keys are fetched as ordinary name and type pairs.
     */
    public static final String METANAME_ITUN_GAPLESS = DorvirenJNI.getDynamic_DORVIREN_METANAME_ITUN_GAPLESS();
    public static final int METATYPE_OF_METANAME_ITUN_GAPLESS = DorvirenJNI.METATYPE_OF_METANAME_ITUN_GAPLESS_get();
    public static final String METANAME_ITUN_NORM = DorvirenJNI.getDynamic_DORVIREN_METANAME_ITUN_NORM();
    public static final int METATYPE_OF_METANAME_ITUN_NORM = DorvirenJNI.METATYPE_OF_METANAME_ITUN_NORM_get();
    /**
     * The audio and video track PID keys each have their own name and type.
     */
    public static final String METANAME_AUDIO_TRACK_PID = DorvirenJNI.getDynamic_DORVIREN_METANAME_AUDIO_TRACK_PID();
    public static final int METATYPE_OF_METANAME_AUDIO_TRACK_PID = DorvirenJNI.METATYPE_OF_METANAME_AUDIO_TRACK_PID_get();
    public static final String METANAME_VIDEO_TRACK_PID = DorvirenJNI.getDynamic_DORVIREN_METANAME_VIDEO_TRACK_PID();
    public static final int METATYPE_OF_METANAME_VIDEO_TRACK_PID = DorvirenJNI.METATYPE_OF_METANAME_VIDEO_TRACK_PID_get();
    /**
     * The three device keys cover identification, version and model, each a name and type pair.
     */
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
    /**
     * The TV keys for network, show, season, episode and episode id run as five consecutive pairs.
     * TVSHOWNAMESORTORDER is fetched later, apart from them.
     */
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
    /**
     * Purchase date and purchase account are separate pairs.
     */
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
     * ReplayGain has four keys, track gain and peak and album gain and peak, so reading both gains
     * needs two names.
     */
    public static final String METANAME_REPLAYGAIN_TRACK_GAIN = DorvirenJNI.getDynamic_DORVIREN_METANAME_REPLAYGAIN_TRACK_GAIN();
    public static final int METATYPE_OF_METANAME_REPLAYGAIN_TRACK_GAIN = DorvirenJNI.METATYPE_OF_METANAME_REPLAYGAIN_TRACK_GAIN_get();
    public static final String METANAME_REPLAYGAIN_TRACK_PEAK = DorvirenJNI.getDynamic_DORVIREN_METANAME_REPLAYGAIN_TRACK_PEAK();
    public static final int METATYPE_OF_METANAME_REPLAYGAIN_TRACK_PEAK = DorvirenJNI.METATYPE_OF_METANAME_REPLAYGAIN_TRACK_PEAK_get();
    public static final String METANAME_REPLAYGAIN_ALBUM_GAIN = DorvirenJNI.getDynamic_DORVIREN_METANAME_REPLAYGAIN_ALBUM_GAIN();
    public static final int METATYPE_OF_METANAME_REPLAYGAIN_ALBUM_GAIN = DorvirenJNI.METATYPE_OF_METANAME_REPLAYGAIN_ALBUM_GAIN_get();
    public static final String METANAME_REPLAYGAIN_ALBUM_PEAK = DorvirenJNI.getDynamic_DORVIREN_METANAME_REPLAYGAIN_ALBUM_PEAK();
    public static final int METATYPE_OF_METANAME_REPLAYGAIN_ALBUM_PEAK = DorvirenJNI.METATYPE_OF_METANAME_REPLAYGAIN_ALBUM_PEAK_get();
    /**
     * PROTECTION_FLAGS is a metadata key name, separate from the CMI_ bit constants above.
     */
    public static final String METANAME_PROTECTION_FLAGS = DorvirenJNI.getDynamic_DORVIREN_METANAME_PROTECTION_FLAGS();
    public static final int METATYPE_OF_METANAME_PROTECTION_FLAGS = DorvirenJNI.METATYPE_OF_METANAME_PROTECTION_FLAGS_get();
    /**
     * The DVD keys for label, provider, region, release year, studio, directors and actors are
     * seven consecutive pairs.
     */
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
    /**
     * The BD keys are three pairs: app format and the two protection keys.
     */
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
    /**
     * The VFS item keys from INDEX to CD_TOC are consecutive name and type pairs.
     */
    public static final int METATYPE_OF_METANAME_VFS_INDEX = DorvirenJNI.METATYPE_OF_METANAME_VFS_INDEX_get();
    public static final String METANAME_VFS_COUNT = DorvirenJNI.getDynamic_DORVIREN_METANAME_VFS_COUNT();
    public static final int METATYPE_OF_METANAME_VFS_COUNT = DorvirenJNI.METATYPE_OF_METANAME_VFS_COUNT_get();
    /**
     * TOTAL here and TOTAL_OBJECTS later are two different keys.
     */
    public static final String METANAME_VFS_TOTAL = DorvirenJNI.getDynamic_DORVIREN_METANAME_VFS_TOTAL();
    public static final int METATYPE_OF_METANAME_VFS_TOTAL = DorvirenJNI.METATYPE_OF_METANAME_VFS_TOTAL_get();
    /**
     * PATH, ORIGINAL_PATH and BIND_PATH are three separate keys, each with its own type code.
     */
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
    /**
     * CD_TOC and CD_TOC_TRACK_DESCRIPTOR, which follows, are separate keys.
     */
    public static final String METANAME_VFS_CD_TOC = DorvirenJNI.getDynamic_DORVIREN_METANAME_VFS_CD_TOC();
    public static final int METATYPE_OF_METANAME_VFS_CD_TOC = DorvirenJNI.METATYPE_OF_METANAME_VFS_CD_TOC_get();

  
  /**
   * The track descriptor name is declared public final static. That has the same meaning as public
   * static final and as no modifier at all.
   */
  public final static String METANAME_VFS_CD_TOC_TRACK_DESCRIPTOR = DorvirenJNI.getDynamic_DORVIREN_METANAME_VFS_CD_TOC_TRACK_DESCRIPTOR();
  /**
   * Each name is followed by the int type code that belongs to it. Add or remove entries as a pair
   * in this name-then-type order, so a name and its type can never be taken from different
   * entries. A new pair needs both accessors, getDynamic_DORVIREN_<name>() and <name>_get(), to
   * exist in DorvirenJNI.
   */
  public final static int METATYPE_OF_METANAME_VFS_CD_TOC_TRACK_DESCRIPTOR = DorvirenJNI.METATYPE_OF_METANAME_VFS_CD_TOC_TRACK_DESCRIPTOR_get();
  /**
   * The playlist repeat and order capability keys are separate from the PLREPEAT_ and PLORDER_ int
   * values, which are literal enumerations.
   */
  public final static String METANAME_VFS_PLREPEAT_CAPS = DorvirenJNI.getDynamic_DORVIREN_METANAME_VFS_PLREPEAT_CAPS();
  public final static int METATYPE_OF_METANAME_VFS_PLREPEAT_CAPS = DorvirenJNI.METATYPE_OF_METANAME_VFS_PLREPEAT_CAPS_get();
  public final static String METANAME_VFS_PLORDER_CAPS = DorvirenJNI.getDynamic_DORVIREN_METANAME_VFS_PLORDER_CAPS();
  public final static int METATYPE_OF_METANAME_VFS_PLORDER_CAPS = DorvirenJNI.METATYPE_OF_METANAME_VFS_PLORDER_CAPS_get();
  /**
   * TOTAL_OBJECTS is separate from VFS_TOTAL above.
   */
  public final static String METANAME_VFS_TOTAL_OBJECTS = DorvirenJNI.getDynamic_DORVIREN_METANAME_VFS_TOTAL_OBJECTS();
  public final static int METATYPE_OF_METANAME_VFS_TOTAL_OBJECTS = DorvirenJNI.METATYPE_OF_METANAME_VFS_TOTAL_OBJECTS_get();
  /**
   * The six SSDP keys, NIC, URN, LOCATION, USN, SERVER and STATUS, run as consecutive pairs.
   */
  public final static String METANAME_VFS_SSDP_NIC = DorvirenJNI.getDynamic_DORVIREN_METANAME_VFS_SSDP_NIC();
  public final static int METATYPE_OF_METANAME_VFS_SSDP_NIC = DorvirenJNI.METATYPE_OF_METANAME_VFS_SSDP_NIC_get();
  public final static String METANAME_VFS_SSDP_URN = DorvirenJNI.getDynamic_DORVIREN_METANAME_VFS_SSDP_URN();
  public final static int METATYPE_OF_METANAME_VFS_SSDP_URN = DorvirenJNI.METATYPE_OF_METANAME_VFS_SSDP_URN_get();
  public final static String METANAME_VFS_SSDP_LOCATION = DorvirenJNI.getDynamic_DORVIREN_METANAME_VFS_SSDP_LOCATION();
  public final static int METATYPE_OF_METANAME_VFS_SSDP_LOCATION = DorvirenJNI.METATYPE_OF_METANAME_VFS_SSDP_LOCATION_get();
  public final static String METANAME_VFS_SSDP_USN = DorvirenJNI.getDynamic_DORVIREN_METANAME_VFS_SSDP_USN();
  public final static int METATYPE_OF_METANAME_VFS_SSDP_USN = DorvirenJNI.METATYPE_OF_METANAME_VFS_SSDP_USN_get();
  public final static String METANAME_VFS_SSDP_SERVER = DorvirenJNI.getDynamic_DORVIREN_METANAME_VFS_SSDP_SERVER();
  public final static int METATYPE_OF_METANAME_VFS_SSDP_SERVER = DorvirenJNI.METATYPE_OF_METANAME_VFS_SSDP_SERVER_get();
  public final static String METANAME_VFS_SSDP_STATUS = DorvirenJNI.getDynamic_DORVIREN_METANAME_VFS_SSDP_STATUS();
  public final static int METATYPE_OF_METANAME_VFS_SSDP_STATUS = DorvirenJNI.METATYPE_OF_METANAME_VFS_SSDP_STATUS_get();
  /**
   * UPnP ID
   */
  public final static String METANAME_VFS_UPNP_ID = DorvirenJNI.getDynamic_DORVIREN_METANAME_VFS_UPNP_ID();
  /**
   * The UPnP id keys are ID, PARENTID, REFID and VOLUMEID, each fetched as a name and type pair.
   */
  public final static int METATYPE_OF_METANAME_VFS_UPNP_ID = DorvirenJNI.METATYPE_OF_METANAME_VFS_UPNP_ID_get();
  /**
   * UPnP ParentID
   */
  public final static String METANAME_VFS_UPNP_PARENTID = DorvirenJNI.getDynamic_DORVIREN_METANAME_VFS_UPNP_PARENTID();
  public final static int METATYPE_OF_METANAME_VFS_UPNP_PARENTID = DorvirenJNI.METATYPE_OF_METANAME_VFS_UPNP_PARENTID_get();
  /**
   * UPnP RefID
   */
  public final static String METANAME_VFS_UPNP_REFID = DorvirenJNI.getDynamic_DORVIREN_METANAME_VFS_UPNP_REFID();
  public final static int METATYPE_OF_METANAME_VFS_UPNP_REFID = DorvirenJNI.METATYPE_OF_METANAME_VFS_UPNP_REFID_get();
  /**
   * UPnP VolumeID
   */
  public final static String METANAME_VFS_UPNP_VOLUMEID = DorvirenJNI.getDynamic_DORVIREN_METANAME_VFS_UPNP_VOLUMEID();
  public final static int METATYPE_OF_METANAME_VFS_UPNP_VOLUMEID = DorvirenJNI.METATYPE_OF_METANAME_VFS_UPNP_VOLUMEID_get();
  /**
   * UPDATEID and UPDATEMASK are a pair of keys with no descriptive comment.
   */
  public final static String METANAME_VFS_UPNP_UPDATEID = DorvirenJNI.getDynamic_DORVIREN_METANAME_VFS_UPNP_UPDATEID();
  public final static int METATYPE_OF_METANAME_VFS_UPNP_UPDATEID = DorvirenJNI.METATYPE_OF_METANAME_VFS_UPNP_UPDATEID_get();
  public final static String METANAME_VFS_UPNP_UPDATEMASK = DorvirenJNI.getDynamic_DORVIREN_METANAME_VFS_UPNP_UPDATEMASK();
  public final static int METATYPE_OF_METANAME_VFS_UPNP_UPDATEMASK = DorvirenJNI.METATYPE_OF_METANAME_VFS_UPNP_UPDATEMASK_get();
  /**
   * UPnP ChildCount
   */
  public final static String METANAME_VFS_UPNP_CHILDCOUNT = DorvirenJNI.getDynamic_DORVIREN_METANAME_VFS_UPNP_CHILDCOUNT();
  public final static int METATYPE_OF_METANAME_VFS_UPNP_CHILDCOUNT = DorvirenJNI.METATYPE_OF_METANAME_VFS_UPNP_CHILDCOUNT_get();
  /**
   * UPnP Searchable
   */
  public final static String METANAME_VFS_UPNP_SEARCHABLE = DorvirenJNI.getDynamic_DORVIREN_METANAME_VFS_UPNP_SEARCHABLE();
  public final static int METATYPE_OF_METANAME_VFS_UPNP_SEARCHABLE = DorvirenJNI.METATYPE_OF_METANAME_VFS_UPNP_SEARCHABLE_get();
  /**
   * UPnP Restricted
   */
  public final static String METANAME_VFS_UPNP_RESTRICTED = DorvirenJNI.getDynamic_DORVIREN_METANAME_VFS_UPNP_RESTRICTED();
  public final static int METATYPE_OF_METANAME_VFS_UPNP_RESTRICTED = DorvirenJNI.METATYPE_OF_METANAME_VFS_UPNP_RESTRICTED_get();
  /**
   * UPnP Class
   */
  public final static String METANAME_VFS_UPNP_CLASS = DorvirenJNI.getDynamic_DORVIREN_METANAME_VFS_UPNP_CLASS();
  public final static int METATYPE_OF_METANAME_VFS_UPNP_CLASS = DorvirenJNI.METATYPE_OF_METANAME_VFS_UPNP_CLASS_get();
  /**
   * UPnP SearchClasses
   */
  public final static String METANAME_VFS_UPNP_SEARCHCLASS = DorvirenJNI.getDynamic_DORVIREN_METANAME_VFS_UPNP_SEARCHCLASS();
  public final static int METATYPE_OF_METANAME_VFS_UPNP_SEARCHCLASS = DorvirenJNI.METATYPE_OF_METANAME_VFS_UPNP_SEARCHCLASS_get();
  /**
   * UPnP ORDER
   */
  public final static String METANAME_VFS_UPNP_ORDER = DorvirenJNI.getDynamic_DORVIREN_METANAME_VFS_UPNP_ORDER();
  public final static int METATYPE_OF_METANAME_VFS_UPNP_ORDER = DorvirenJNI.METATYPE_OF_METANAME_VFS_UPNP_ORDER_get();
  /**
   * UPnP SYNCFLAG
   */
  public final static String METANAME_VFS_UPNP_SYNCFLAG = DorvirenJNI.getDynamic_DORVIREN_METANAME_VFS_UPNP_SYNCFLAG();
  public final static int METATYPE_OF_METANAME_VFS_UPNP_SYNCFLAG = DorvirenJNI.METATYPE_OF_METANAME_VFS_UPNP_SYNCFLAG_get();
  /**
   * INDEXING_PASS, CTRL and SUBSCRIBE are three more UPnP pairs.
   */
  public final static String METANAME_VFS_UPNP_INDEXING_PASS = DorvirenJNI.getDynamic_DORVIREN_METANAME_VFS_UPNP_INDEXING_PASS();
  public final static int METATYPE_OF_METANAME_VFS_UPNP_INDEXING_PASS = DorvirenJNI.METATYPE_OF_METANAME_VFS_UPNP_INDEXING_PASS_get();
  /**
   * CTRL and SUBSCRIBE each have their own name and type code.
   */
  public final static String METANAME_VFS_UPNP_CTRL = DorvirenJNI.getDynamic_DORVIREN_METANAME_VFS_UPNP_CTRL();
  public final static int METATYPE_OF_METANAME_VFS_UPNP_CTRL = DorvirenJNI.METATYPE_OF_METANAME_VFS_UPNP_CTRL_get();
  public final static String METANAME_VFS_UPNP_SUBSCRIBE = DorvirenJNI.getDynamic_DORVIREN_METANAME_VFS_UPNP_SUBSCRIBE();
  public final static int METATYPE_OF_METANAME_VFS_UPNP_SUBSCRIBE = DorvirenJNI.METATYPE_OF_METANAME_VFS_UPNP_SUBSCRIBE_get();
  /**
   * UPnP PLATFORM
   */
  public final static String METANAME_VFS_UPNP_PLATFORM = DorvirenJNI.getDynamic_DORVIREN_METANAME_VFS_UPNP_PLATFORM();
  public final static int METATYPE_OF_METANAME_VFS_UPNP_PLATFORM = DorvirenJNI.METATYPE_OF_METANAME_VFS_UPNP_PLATFORM_get();
  /**
   * UPnP MMID
   */
  public final static String METANAME_VFS_UPNP_MMID = DorvirenJNI.getDynamic_DORVIREN_METANAME_VFS_UPNP_MMID();
  public final static int METATYPE_OF_METANAME_VFS_UPNP_MMID = DorvirenJNI.METATYPE_OF_METANAME_VFS_UPNP_MMID_get();
  /**
   * HIERARCHY_NODE_ROLE is a single pair before the folder totals.
   */
  public final static String METANAME_VFS_UPNP_HIERARCHY_NODE_ROLE = DorvirenJNI.getDynamic_DORVIREN_METANAME_VFS_UPNP_HIERARCHY_NODE_ROLE();
  public final static int METATYPE_OF_METANAME_VFS_UPNP_HIERARCHY_NODE_ROLE = DorvirenJNI.METATYPE_OF_METANAME_VFS_UPNP_HIERARCHY_NODE_ROLE_get();
  /**
   * The folder totals are four keys, all items and then audio, video and image items, so a
   * per-class count needs a separate name for each class.
   */
  public final static String METANAME_VFS_UPNP_FOLDER_TOTAL_ITEMS = DorvirenJNI.getDynamic_DORVIREN_METANAME_VFS_UPNP_FOLDER_TOTAL_ITEMS();
  public final static int METATYPE_OF_METANAME_VFS_UPNP_FOLDER_TOTAL_ITEMS = DorvirenJNI.METATYPE_OF_METANAME_VFS_UPNP_FOLDER_TOTAL_ITEMS_get();
  public final static String METANAME_VFS_UPNP_FOLDER_TOTAL_AUDIO_ITEMS = DorvirenJNI.getDynamic_DORVIREN_METANAME_VFS_UPNP_FOLDER_TOTAL_AUDIO_ITEMS();
  public final static int METATYPE_OF_METANAME_VFS_UPNP_FOLDER_TOTAL_AUDIO_ITEMS = DorvirenJNI.METATYPE_OF_METANAME_VFS_UPNP_FOLDER_TOTAL_AUDIO_ITEMS_get();
  public final static String METANAME_VFS_UPNP_FOLDER_TOTAL_VIDEO_ITEMS = DorvirenJNI.getDynamic_DORVIREN_METANAME_VFS_UPNP_FOLDER_TOTAL_VIDEO_ITEMS();
  public final static int METATYPE_OF_METANAME_VFS_UPNP_FOLDER_TOTAL_VIDEO_ITEMS = DorvirenJNI.METATYPE_OF_METANAME_VFS_UPNP_FOLDER_TOTAL_VIDEO_ITEMS_get();
  public final static String METANAME_VFS_UPNP_FOLDER_TOTAL_IMAGE_ITEMS = DorvirenJNI.getDynamic_DORVIREN_METANAME_VFS_UPNP_FOLDER_TOTAL_IMAGE_ITEMS();
  public final static int METATYPE_OF_METANAME_VFS_UPNP_FOLDER_TOTAL_IMAGE_ITEMS = DorvirenJNI.METATYPE_OF_METANAME_VFS_UPNP_FOLDER_TOTAL_IMAGE_ITEMS_get();
  /**
   * UPnP MountPath
   */
  public final static String METANAME_VFS_UPNP_VOLUME_MOUNTPATH = DorvirenJNI.getDynamic_DORVIREN_METANAME_VFS_UPNP_VOLUME_MOUNTPATH();
  public final static int METATYPE_OF_METANAME_VFS_UPNP_VOLUME_MOUNTPATH = DorvirenJNI.METATYPE_OF_METANAME_VFS_UPNP_VOLUME_MOUNTPATH_get();
  /**
   * UPnP VolumeUUID
   */
  public final static String METANAME_VFS_UPNP_VOLUME_UUID = DorvirenJNI.getDynamic_DORVIREN_METANAME_VFS_UPNP_VOLUME_UUID();
  public final static int METATYPE_OF_METANAME_VFS_UPNP_VOLUME_UUID = DorvirenJNI.METATYPE_OF_METANAME_VFS_UPNP_VOLUME_UUID_get();
  /**
   * UPnP VolumeType
   */
  public final static String METANAME_VFS_UPNP_VOLUME_TYPE = DorvirenJNI.getDynamic_DORVIREN_METANAME_VFS_UPNP_VOLUME_TYPE();
  public final static int METATYPE_OF_METANAME_VFS_UPNP_VOLUME_TYPE = DorvirenJNI.METATYPE_OF_METANAME_VFS_UPNP_VOLUME_TYPE_get();
  /**
   * UPnP VolumeStatus
   */
  public final static String METANAME_VFS_UPNP_VOLUME_STATUS = DorvirenJNI.getDynamic_DORVIREN_METANAME_VFS_UPNP_VOLUME_STATUS();
  public final static int METATYPE_OF_METANAME_VFS_UPNP_VOLUME_STATUS = DorvirenJNI.METATYPE_OF_METANAME_VFS_UPNP_VOLUME_STATUS_get();
  /**
   * UPnP VolumeError
   */
  public final static String METANAME_VFS_UPNP_VOLUME_ERROR = DorvirenJNI.getDynamic_DORVIREN_METANAME_VFS_UPNP_VOLUME_ERROR();
  public final static int METATYPE_OF_METANAME_VFS_UPNP_VOLUME_ERROR = DorvirenJNI.METATYPE_OF_METANAME_VFS_UPNP_VOLUME_ERROR_get();
  /**
   * UPnP VolumeMounted
   */
  public final static String METANAME_VFS_UPNP_VOLUME_MOUNTED = DorvirenJNI.getDynamic_DORVIREN_METANAME_VFS_UPNP_VOLUME_MOUNTED();
  public final static int METATYPE_OF_METANAME_VFS_UPNP_VOLUME_MOUNTED = DorvirenJNI.METATYPE_OF_METANAME_VFS_UPNP_VOLUME_MOUNTED_get();
  /**
   * UPnP VolumeStatusFlags
   */
  public final static String METANAME_VFS_UPNP_VOLUME_STATUS_FLAGS = DorvirenJNI.getDynamic_DORVIREN_METANAME_VFS_UPNP_VOLUME_STATUS_FLAGS();
  public final static int METATYPE_OF_METANAME_VFS_UPNP_VOLUME_STATUS_FLAGS = DorvirenJNI.METATYPE_OF_METANAME_VFS_UPNP_VOLUME_STATUS_FLAGS_get();
  /**
   * UPnP VolumeIndexerStatus
   */
  public final static String METANAME_VFS_UPNP_VOLUME_INDEXER_STATUS = DorvirenJNI.getDynamic_DORVIREN_METANAME_VFS_UPNP_VOLUME_INDEXER_STATUS();
  public final static int METATYPE_OF_METANAME_VFS_UPNP_VOLUME_INDEXER_STATUS = DorvirenJNI.METATYPE_OF_METANAME_VFS_UPNP_VOLUME_INDEXER_STATUS_get();
  /**
   * UPnP VolumeIndexerPaused
   */
  public final static String METANAME_VFS_UPNP_VOLUME_INDEXER_PAUSED = DorvirenJNI.getDynamic_DORVIREN_METANAME_VFS_UPNP_VOLUME_INDEXER_PAUSED();
  public final static int METATYPE_OF_METANAME_VFS_UPNP_VOLUME_INDEXER_PAUSED = DorvirenJNI.METATYPE_OF_METANAME_VFS_UPNP_VOLUME_INDEXER_PAUSED_get();
  /**
   * UPnP VolumeProgress
   */
  public final static String METANAME_VFS_UPNP_VOLUME_PROGRESS = DorvirenJNI.getDynamic_DORVIREN_METANAME_VFS_UPNP_VOLUME_PROGRESS();
  public final static int METATYPE_OF_METANAME_VFS_UPNP_VOLUME_PROGRESS = DorvirenJNI.METATYPE_OF_METANAME_VFS_UPNP_VOLUME_PROGRESS_get();
  /**
   * UPnP VolumeProgressLength
   */
  public final static String METANAME_VFS_UPNP_VOLUME_PROGRESS_LENGTH = DorvirenJNI.getDynamic_DORVIREN_METANAME_VFS_UPNP_VOLUME_PROGRESS_LENGTH();
  public final static int METATYPE_OF_METANAME_VFS_UPNP_VOLUME_PROGRESS_LENGTH = DorvirenJNI.METATYPE_OF_METANAME_VFS_UPNP_VOLUME_PROGRESS_LENGTH_get();
  /**
   * UPnP VolumeProgressStatus
   */
  public final static String METANAME_VFS_UPNP_VOLUME_PROGRESS_STATUS = DorvirenJNI.getDynamic_DORVIREN_METANAME_VFS_UPNP_VOLUME_PROGRESS_STATUS();
  public final static int METATYPE_OF_METANAME_VFS_UPNP_VOLUME_PROGRESS_STATUS = DorvirenJNI.METATYPE_OF_METANAME_VFS_UPNP_VOLUME_PROGRESS_STATUS_get();
  /**
   * UPnP VolumeDismountStatus
   */
  public final static String METANAME_VFS_UPNP_VOLUME_DISMOUNT_STATUS = DorvirenJNI.getDynamic_DORVIREN_METANAME_VFS_UPNP_VOLUME_DISMOUNT_STATUS();
  public final static int METATYPE_OF_METANAME_VFS_UPNP_VOLUME_DISMOUNT_STATUS = DorvirenJNI.METATYPE_OF_METANAME_VFS_UPNP_VOLUME_DISMOUNT_STATUS_get();
  /**
   * The TOC keys COUNT, VALUE and INDEX are three separate pairs.
   */
  public final static String METANAME_VFS_UPNP_TOC_COUNT = DorvirenJNI.getDynamic_DORVIREN_METANAME_VFS_UPNP_TOC_COUNT();
  public final static int METATYPE_OF_METANAME_VFS_UPNP_TOC_COUNT = DorvirenJNI.METATYPE_OF_METANAME_VFS_UPNP_TOC_COUNT_get();
  public final static String METANAME_VFS_UPNP_TOC_VALUE = DorvirenJNI.getDynamic_DORVIREN_METANAME_VFS_UPNP_TOC_VALUE();
  public final static int METATYPE_OF_METANAME_VFS_UPNP_TOC_VALUE = DorvirenJNI.METATYPE_OF_METANAME_VFS_UPNP_TOC_VALUE_get();
  public final static String METANAME_VFS_UPNP_TOC_INDEX = DorvirenJNI.getDynamic_DORVIREN_METANAME_VFS_UPNP_TOC_INDEX();
  public final static int METATYPE_OF_METANAME_VFS_UPNP_TOC_INDEX = DorvirenJNI.METATYPE_OF_METANAME_VFS_UPNP_TOC_INDEX_get();
  /**
   * TEXT_SEARCH_MATCHES and TEXT_SEARCH_VARS are separate pairs.
   */
  public final static String METANAME_VFS_UPNP_TEXT_SEARCH_MATCHES = DorvirenJNI.getDynamic_DORVIREN_METANAME_VFS_UPNP_TEXT_SEARCH_MATCHES();
  public final static int METATYPE_OF_METANAME_VFS_UPNP_TEXT_SEARCH_MATCHES = DorvirenJNI.METATYPE_OF_METANAME_VFS_UPNP_TEXT_SEARCH_MATCHES_get();
  public final static String METANAME_VFS_UPNP_TEXT_SEARCH_VARS = DorvirenJNI.getDynamic_DORVIREN_METANAME_VFS_UPNP_TEXT_SEARCH_VARS();
  public final static int METATYPE_OF_METANAME_VFS_UPNP_TEXT_SEARCH_VARS = DorvirenJNI.METATYPE_OF_METANAME_VFS_UPNP_TEXT_SEARCH_VARS_get();
  /**
   * The distributed keys SERVER_NAME, SOURCE_URL, ROOT, NAVIGATOR, CONTENTTYPE and then DTCP form
   * six pairs. This NAVIGATOR key is separate from METANAME_NAVIGATOR near the top.
   */
  public final static String METANAME_VFS_UPNP_DISTRIBUTED_SERVER_NAME = DorvirenJNI.getDynamic_DORVIREN_METANAME_VFS_UPNP_DISTRIBUTED_SERVER_NAME();
  public final static int METATYPE_OF_METANAME_VFS_UPNP_DISTRIBUTED_SERVER_NAME = DorvirenJNI.METATYPE_OF_METANAME_VFS_UPNP_DISTRIBUTED_SERVER_NAME_get();
  public final static String METANAME_VFS_UPNP_DISTRIBUTED_SOURCE_URL = DorvirenJNI.getDynamic_DORVIREN_METANAME_VFS_UPNP_DISTRIBUTED_SOURCE_URL();
  public final static int METATYPE_OF_METANAME_VFS_UPNP_DISTRIBUTED_SOURCE_URL = DorvirenJNI.METATYPE_OF_METANAME_VFS_UPNP_DISTRIBUTED_SOURCE_URL_get();
  public final static String METANAME_VFS_UPNP_DISTRIBUTED_ROOT = DorvirenJNI.getDynamic_DORVIREN_METANAME_VFS_UPNP_DISTRIBUTED_ROOT();
  public final static int METATYPE_OF_METANAME_VFS_UPNP_DISTRIBUTED_ROOT = DorvirenJNI.METATYPE_OF_METANAME_VFS_UPNP_DISTRIBUTED_ROOT_get();
  public final static String METANAME_VFS_UPNP_DISTRIBUTED_NAVIGATOR = DorvirenJNI.getDynamic_DORVIREN_METANAME_VFS_UPNP_DISTRIBUTED_NAVIGATOR();
  public final static int METATYPE_OF_METANAME_VFS_UPNP_DISTRIBUTED_NAVIGATOR = DorvirenJNI.METATYPE_OF_METANAME_VFS_UPNP_DISTRIBUTED_NAVIGATOR_get();
  public final static String METANAME_VFS_UPNP_DISTRIBUTED_CONTENTTYPE = DorvirenJNI.getDynamic_DORVIREN_METANAME_VFS_UPNP_DISTRIBUTED_CONTENTTYPE();
  public final static int METATYPE_OF_METANAME_VFS_UPNP_DISTRIBUTED_CONTENTTYPE = DorvirenJNI.METATYPE_OF_METANAME_VFS_UPNP_DISTRIBUTED_CONTENTTYPE_get();

  /* upnp */
  public final static String METANAME_VFS_UPNP_DISTRIBUTED_DTCP = 
  DorvirenJNI.getDynamic_DORVIREN_METANAME_VFS_UPNP_DISTRIBUTED_DTCP();
  
  /**
   * Each METATYPE_OF_ constant describes the name declared directly above it. The names follow one
   * pattern: the name comes from getDynamic_DORVIREN_<key>, the type from <key>_get, and the type
   * constant is METATYPE_OF_<key>. When adding a key, add both fields and keep the pair adjacent,
   * so a type is never paired with the wrong name.
   */
  public final static int METATYPE_OF_METANAME_VFS_UPNP_DISTRIBUTED_DTCP = 
  DorvirenJNI.METATYPE_OF_METANAME_VFS_UPNP_DISTRIBUTED_DTCP_get();
  
  /**
   * From here on, each declaration spans two lines, but each is still one field with one getter
   * call.
   */
  public final static String METANAME_VFS_UPNP_SORT_CAPS = 
  DorvirenJNI.getDynamic_DORVIREN_METANAME_VFS_UPNP_SORT_CAPS();
  
  public final static int METATYPE_OF_METANAME_VFS_UPNP_SORT_CAPS = 
  DorvirenJNI.METATYPE_OF_METANAME_VFS_UPNP_SORT_CAPS_get();
  
  /**
   * The search capabilities key is a separate pair from the sort capabilities key.
   */
  public final static String METANAME_VFS_UPNP_SEARCH_CAPS = 
  DorvirenJNI.getDynamic_DORVIREN_METANAME_VFS_UPNP_SEARCH_CAPS();
  
  public final static int METATYPE_OF_METANAME_VFS_UPNP_SEARCH_CAPS = 
  DorvirenJNI.METATYPE_OF_METANAME_VFS_UPNP_SEARCH_CAPS_get();
  
  /**
   * CANDIDATES is a single name and type pair.
   */
  public final static String METANAME_VFS_UPNP_CANDIDATES = 
  DorvirenJNI.getDynamic_DORVIREN_METANAME_VFS_UPNP_CANDIDATES();
  
  public final static int METATYPE_OF_METANAME_VFS_UPNP_CANDIDATES = 
  DorvirenJNI.METATYPE_OF_METANAME_VFS_UPNP_CANDIDATES_get();
  
  /**
   * EXTERNAL_COVERART_URL is a separate key from IMAGE_URL.
   */
  public final static String METANAME_VFS_UPNP_EXTERNAL_COVERART_URL = 
  DorvirenJNI.getDynamic_DORVIREN_METANAME_VFS_UPNP_EXTERNAL_COVERART_URL();
  
  public final static int METATYPE_OF_METANAME_VFS_UPNP_EXTERNAL_COVERART_URL = 
  DorvirenJNI.METATYPE_OF_METANAME_VFS_UPNP_EXTERNAL_COVERART_URL_get();
  
  /**
   * LOCALES is a UPnP metadata key, distinct from the OPTION_MM_LOCALES_ option keys.
   */
  public final static String METANAME_VFS_UPNP_LOCALES = 
  DorvirenJNI.getDynamic_DORVIREN_METANAME_VFS_UPNP_LOCALES();
  
  public final static int METATYPE_OF_METANAME_VFS_UPNP_LOCALES = 
  DorvirenJNI.METATYPE_OF_METANAME_VFS_UPNP_LOCALES_get();
  
  /**
   * REMOTEID is the last UPnP pair before the USB keys.
   */
  public final static String METANAME_VFS_UPNP_REMOTEID = 
  DorvirenJNI.getDynamic_DORVIREN_METANAME_VFS_UPNP_REMOTEID();
  
  public final static int METATYPE_OF_METANAME_VFS_UPNP_REMOTEID = 
  DorvirenJNI.METATYPE_OF_METANAME_VFS_UPNP_REMOTEID_get();

  /* usb */
  public final static String METANAME_VFS_USB_ID = 
  DorvirenJNI.getDynamic_DORVIREN_METANAME_VFS_USB_ID();
  
  /**
   * The USB group has fourteen keys, from USB_ID to CARPLAY_SUPPORTED, so it adds 28 native calls
   * to initialization.
   */
  public final static int METATYPE_OF_METANAME_VFS_USB_ID = 
  DorvirenJNI.METATYPE_OF_METANAME_VFS_USB_ID_get();
  
  public final static String METANAME_VFS_USB_DEVICE_CLASS = 
  DorvirenJNI.getDynamic_DORVIREN_METANAME_VFS_USB_DEVICE_CLASS();
  
  public final static int METATYPE_OF_METANAME_VFS_USB_DEVICE_CLASS = 
  DorvirenJNI.METATYPE_OF_METANAME_VFS_USB_DEVICE_CLASS_get();
  
  public final static String METANAME_VFS_USB_DEVICE_SUBCLASS = 
  DorvirenJNI.getDynamic_DORVIREN_METANAME_VFS_USB_DEVICE_SUBCLASS();
  
  public final static int METATYPE_OF_METANAME_VFS_USB_DEVICE_SUBCLASS = 
  DorvirenJNI.METATYPE_OF_METANAME_VFS_USB_DEVICE_SUBCLASS_get();
  
  public final static String METANAME_VFS_USB_DEVICE_PROTOCOL = 
  DorvirenJNI.getDynamic_DORVIREN_METANAME_VFS_USB_DEVICE_PROTOCOL();
  
  public final static int METATYPE_OF_METANAME_VFS_USB_DEVICE_PROTOCOL = 
  DorvirenJNI.METATYPE_OF_METANAME_VFS_USB_DEVICE_PROTOCOL_get();
  
  public final static String METANAME_VFS_USB_MAX_PACKET_SIZE = 
  DorvirenJNI.getDynamic_DORVIREN_METANAME_VFS_USB_MAX_PACKET_SIZE();
  
  public final static int METATYPE_OF_METANAME_VFS_USB_MAX_PACKET_SIZE = 
  DorvirenJNI.METATYPE_OF_METANAME_VFS_USB_MAX_PACKET_SIZE_get();
  
  /**
   * VENDOR_ID, PRODUCT_ID and DEVICE_ID are three separate keys.
   */
  public final static String METANAME_VFS_USB_VENDOR_ID = 
  DorvirenJNI.getDynamic_DORVIREN_METANAME_VFS_USB_VENDOR_ID();
  
  public final static int METATYPE_OF_METANAME_VFS_USB_VENDOR_ID = 
  DorvirenJNI.METATYPE_OF_METANAME_VFS_USB_VENDOR_ID_get();
  
  public final static String METANAME_VFS_USB_PRODUCT_ID = 
  DorvirenJNI.getDynamic_DORVIREN_METANAME_VFS_USB_PRODUCT_ID();
  
  public final static int METATYPE_OF_METANAME_VFS_USB_PRODUCT_ID = 
  DorvirenJNI.METATYPE_OF_METANAME_VFS_USB_PRODUCT_ID_get();
  
  public final static String METANAME_VFS_USB_DEVICE_ID = 
  DorvirenJNI.getDynamic_DORVIREN_METANAME_VFS_USB_DEVICE_ID();
  
  public final static int METATYPE_OF_METANAME_VFS_USB_DEVICE_ID = 
  DorvirenJNI.METATYPE_OF_METANAME_VFS_USB_DEVICE_ID_get();
  
  public final static String METANAME_VFS_USB_MANUFACTURER = 
  DorvirenJNI.getDynamic_DORVIREN_METANAME_VFS_USB_MANUFACTURER();
  
  public final static int METATYPE_OF_METANAME_VFS_USB_MANUFACTURER = 
  DorvirenJNI.METATYPE_OF_METANAME_VFS_USB_MANUFACTURER_get();
  
  public final static String METANAME_VFS_USB_PRODUCT = 
  DorvirenJNI.getDynamic_DORVIREN_METANAME_VFS_USB_PRODUCT();
  
  public final static int METATYPE_OF_METANAME_VFS_USB_PRODUCT = 
  DorvirenJNI.METATYPE_OF_METANAME_VFS_USB_PRODUCT_get();
  
  /**
   * SERIAL_NO is a separate key from the id keys above.
   */
  public final static String METANAME_VFS_USB_SERIAL_NO = 
  DorvirenJNI.getDynamic_DORVIREN_METANAME_VFS_USB_SERIAL_NO();
  
  public final static int METATYPE_OF_METANAME_VFS_USB_SERIAL_NO = 
  DorvirenJNI.METATYPE_OF_METANAME_VFS_USB_SERIAL_NO_get();
  
  public final static String METANAME_VFS_USB_NUM_CONFIGURATIONS = 
  DorvirenJNI.getDynamic_DORVIREN_METANAME_VFS_USB_NUM_CONFIGURATIONS();
  
  public final static int METATYPE_OF_METANAME_VFS_USB_NUM_CONFIGURATIONS = 
  DorvirenJNI.METATYPE_OF_METANAME_VFS_USB_NUM_CONFIGURATIONS_get();
 
  /**
   * PTP is a USB key pair like the others.
   */
  public final static String METANAME_VFS_USB_PTP = 
  DorvirenJNI.getDynamic_DORVIREN_METANAME_VFS_USB_PTP();
  
  public final static int METATYPE_OF_METANAME_VFS_USB_PTP = 
  DorvirenJNI.METATYPE_OF_METANAME_VFS_USB_PTP_get();
  
  /**
   * CARPLAY_SUPPORTED is the last USB key.
   */
  public final static String METANAME_VFS_USB_CARPLAY_SUPPORTED = 
  DorvirenJNI.getDynamic_DORVIREN_METANAME_VFS_USB_CARPLAY_SUPPORTED();
  
  public final static int METATYPE_OF_METANAME_VFS_USB_CARPLAY_SUPPORTED = 
  DorvirenJNI.METATYPE_OF_METANAME_VFS_USB_CARPLAY_SUPPORTED_get();

  /* bluetooth */
  public final static String METANAME_VFS_BT_ADAPTER = 
  DorvirenJNI.getDynamic_DORVIREN_METANAME_VFS_BT_ADAPTER();
  
  /**
   * The Bluetooth device keys ADAPTER through UUIDS are consecutive pairs. The player keys follow.
   */
  public final static int METATYPE_OF_METANAME_VFS_BT_ADAPTER = 
  DorvirenJNI.METATYPE_OF_METANAME_VFS_BT_ADAPTER_get();
  
  /**
   * ADDRESS and ALIAS are separate keys, so a display name is fetched under its own name.
   */
  public final static String METANAME_VFS_BT_ADDRESS = 
  DorvirenJNI.getDynamic_DORVIREN_METANAME_VFS_BT_ADDRESS();
  
  public final static int METATYPE_OF_METANAME_VFS_BT_ADDRESS = 
  DorvirenJNI.METATYPE_OF_METANAME_VFS_BT_ADDRESS_get();
  
  public final static String METANAME_VFS_BT_ALIAS = 
  DorvirenJNI.getDynamic_DORVIREN_METANAME_VFS_BT_ALIAS();
  
  public final static int METATYPE_OF_METANAME_VFS_BT_ALIAS = 
  DorvirenJNI.METATYPE_OF_METANAME_VFS_BT_ALIAS_get();
  
  public final static String METANAME_VFS_BT_BLOCKED = 
  DorvirenJNI.getDynamic_DORVIREN_METANAME_VFS_BT_BLOCKED();
  
  public final static int METATYPE_OF_METANAME_VFS_BT_BLOCKED = 
  DorvirenJNI.METATYPE_OF_METANAME_VFS_BT_BLOCKED_get();
  
  public final static String METANAME_VFS_BT_CLASS = 
  DorvirenJNI.getDynamic_DORVIREN_METANAME_VFS_BT_CLASS();
  
  public final static int METATYPE_OF_METANAME_VFS_BT_CLASS = 
  DorvirenJNI.METATYPE_OF_METANAME_VFS_BT_CLASS_get();
  
  /**
   * CONNECTED, PAIRED and TRUSTED are three separate keys.
   */
  public final static String METANAME_VFS_BT_CONNECTED = 
  DorvirenJNI.getDynamic_DORVIREN_METANAME_VFS_BT_CONNECTED();
  
  public final static int METATYPE_OF_METANAME_VFS_BT_CONNECTED = 
  DorvirenJNI.METATYPE_OF_METANAME_VFS_BT_CONNECTED_get();
  
  public final static String METANAME_VFS_BT_ICON = 
  DorvirenJNI.getDynamic_DORVIREN_METANAME_VFS_BT_ICON();
  
  public final static int METATYPE_OF_METANAME_VFS_BT_ICON = 
  DorvirenJNI.METATYPE_OF_METANAME_VFS_BT_ICON_get();
  
  public final static String METANAME_VFS_BT_LEGACYPAIRING = 
  DorvirenJNI.getDynamic_DORVIREN_METANAME_VFS_BT_LEGACYPAIRING();
  
  public final static int METATYPE_OF_METANAME_VFS_BT_LEGACYPAIRING = 
  DorvirenJNI.METATYPE_OF_METANAME_VFS_BT_LEGACYPAIRING_get();  
  
  public final static String METANAME_VFS_BT_MODALIAS = 
  DorvirenJNI.getDynamic_DORVIREN_METANAME_VFS_BT_MODALIAS();
  
  public final static int METATYPE_OF_METANAME_VFS_BT_MODALIAS = 
  DorvirenJNI.METATYPE_OF_METANAME_VFS_BT_MODALIAS_get();  
  
  public final static String METANAME_VFS_BT_NAME = 
  DorvirenJNI.getDynamic_DORVIREN_METANAME_VFS_BT_NAME();
  
  public final static int METATYPE_OF_METANAME_VFS_BT_NAME = 
  DorvirenJNI.METATYPE_OF_METANAME_VFS_BT_NAME_get();
  
  /**
   * PAIRED and TRUSTED are fetched as separate pairs.
   */
  public final static String METANAME_VFS_BT_PAIRED = 
  DorvirenJNI.getDynamic_DORVIREN_METANAME_VFS_BT_PAIRED();
  
  public final static int METATYPE_OF_METANAME_VFS_BT_PAIRED = 
  DorvirenJNI.METATYPE_OF_METANAME_VFS_BT_PAIRED_get();
  
  public final static String METANAME_VFS_BT_TRUSTED = 
  DorvirenJNI.getDynamic_DORVIREN_METANAME_VFS_BT_TRUSTED();
  
  public final static int METATYPE_OF_METANAME_VFS_BT_TRUSTED = 
  DorvirenJNI.METATYPE_OF_METANAME_VFS_BT_TRUSTED_get();
  
  public final static String METANAME_VFS_BT_UUIDS = 
  DorvirenJNI.getDynamic_DORVIREN_METANAME_VFS_BT_UUIDS();
  
  public final static int METATYPE_OF_METANAME_VFS_BT_UUIDS = 
  DorvirenJNI.METATYPE_OF_METANAME_VFS_BT_UUIDS_get();
  
  /**
   * The player keys EQUALIZER, SCAN, STATUS, BROWSABLE, SEARCHABLE, NOWPLAYING_AVAILABLE,
   * PLAYLIST, TYPE and SUBTYPE run as consecutive pairs.
   */
  public final static String METANAME_VFS_BT_PLAYER_EQUALIZER = 
  DorvirenJNI.getDynamic_DORVIREN_METANAME_VFS_BT_PLAYER_EQUALIZER();
  
  public final static int METATYPE_OF_METANAME_VFS_BT_PLAYER_EQUALIZER = 
  DorvirenJNI.METATYPE_OF_METANAME_VFS_BT_PLAYER_EQUALIZER_get();
  
  public final static String METANAME_VFS_BT_PLAYER_SCAN = 
  DorvirenJNI.getDynamic_DORVIREN_METANAME_VFS_BT_PLAYER_SCAN();
  
  public final static int METATYPE_OF_METANAME_VFS_BT_PLAYER_SCAN = 
  DorvirenJNI.METATYPE_OF_METANAME_VFS_BT_PLAYER_SCAN_get();
  
  public final static String METANAME_VFS_BT_PLAYER_STATUS = 
  DorvirenJNI.getDynamic_DORVIREN_METANAME_VFS_BT_PLAYER_STATUS();
  
  public final static int METATYPE_OF_METANAME_VFS_BT_PLAYER_STATUS = 
  DorvirenJNI.METATYPE_OF_METANAME_VFS_BT_PLAYER_STATUS_get();
  
  public final static String METANAME_VFS_BT_PLAYER_BROWSABLE = 
  DorvirenJNI.getDynamic_DORVIREN_METANAME_VFS_BT_PLAYER_BROWSABLE();
  
  public final static int METATYPE_OF_METANAME_VFS_BT_PLAYER_BROWSABLE = 
  DorvirenJNI.METATYPE_OF_METANAME_VFS_BT_PLAYER_BROWSABLE_get();
  
  public final static String METANAME_VFS_BT_PLAYER_SEARCHABLE = 
  DorvirenJNI.getDynamic_DORVIREN_METANAME_VFS_BT_PLAYER_SEARCHABLE();
  
  public final static int METATYPE_OF_METANAME_VFS_BT_PLAYER_SEARCHABLE = 
  DorvirenJNI.METATYPE_OF_METANAME_VFS_BT_PLAYER_SEARCHABLE_get();

  /**
   * NOWPLAYING_AVAILABLE is a Bluetooth player key, separate from the NOWPLAYING_ ints.
   */
  public final static String METANAME_VFS_BT_PLAYER_NOWPLAYING_AVAILABLE = 
  DorvirenJNI.getDynamic_DORVIREN_METANAME_VFS_BT_PLAYER_NOWPLAYING_AVAILABLE();
  
  public final static int METATYPE_OF_METANAME_VFS_BT_PLAYER_NOWPLAYING_AVAILABLE = 
  DorvirenJNI.METATYPE_OF_METANAME_VFS_BT_PLAYER_NOWPLAYING_AVAILABLE_get();
  
  public final static String METANAME_VFS_BT_PLAYER_PLAYLIST = 
  DorvirenJNI.getDynamic_DORVIREN_METANAME_VFS_BT_PLAYER_PLAYLIST();
  
  public final static int METATYPE_OF_METANAME_VFS_BT_PLAYER_PLAYLIST = 
  DorvirenJNI.METATYPE_OF_METANAME_VFS_BT_PLAYER_PLAYLIST_get();
  
  public final static String METANAME_VFS_BT_PLAYER_TYPE = 
  DorvirenJNI.getDynamic_DORVIREN_METANAME_VFS_BT_PLAYER_TYPE();
  
  public final static int METATYPE_OF_METANAME_VFS_BT_PLAYER_TYPE = 
  DorvirenJNI.METATYPE_OF_METANAME_VFS_BT_PLAYER_TYPE_get();
  
  public final static String METANAME_VFS_BT_PLAYER_SUBTYPE = 
  DorvirenJNI.getDynamic_DORVIREN_METANAME_VFS_BT_PLAYER_SUBTYPE();
  
  public final static int METATYPE_OF_METANAME_VFS_BT_PLAYER_SUBTYPE = 
  DorvirenJNI.METATYPE_OF_METANAME_VFS_BT_PLAYER_SUBTYPE_get();
  /**
   * ACTIVE_PLAYER and AVAILABLE_PLAYERS are two keys, one for the current player and one for the
   * list.
   */
  public final static String METANAME_VFS_BT_ACTIVE_PLAYER = 
  DorvirenJNI.getDynamic_DORVIREN_METANAME_VFS_BT_ACTIVE_PLAYER();
  
  public final static int METATYPE_OF_METANAME_VFS_BT_ACTIVE_PLAYER = 
  DorvirenJNI.METATYPE_OF_METANAME_VFS_BT_ACTIVE_PLAYER_get();
  
  /**
   * AVAILABLE_PLAYERS is a separate pair.
   */
  public final static String METANAME_VFS_BT_AVAILABLE_PLAYERS = 
  DorvirenJNI.getDynamic_DORVIREN_METANAME_VFS_BT_AVAILABLE_PLAYERS();
  
  public final static int METATYPE_OF_METANAME_VFS_BT_AVAILABLE_PLAYERS = 
  DorvirenJNI.METATYPE_OF_METANAME_VFS_BT_AVAILABLE_PLAYERS_get();

  /**
   * The AVRCP keys VERSION, FOLDER_TYPE, EVENT_CAPS, BATTERY_STATUS and UID, together with
   * PLAYER_CAPS among them, are separate pairs. They are not related to VFS_PROTOCOL_AVRCP, which
   * is a literal bit code.
   */
  public final static String METANAME_VFS_BT_AVRCP_VERSION = 
  DorvirenJNI.getDynamic_DORVIREN_METANAME_VFS_BT_AVRCP_VERSION();
  
  public final static int METATYPE_OF_METANAME_VFS_BT_AVRCP_VERSION = 
  DorvirenJNI.METATYPE_OF_METANAME_VFS_BT_AVRCP_VERSION_get();
  
  public final static String METANAME_VFS_BT_AVRCP_FOLDER_TYPE = 
  DorvirenJNI.getDynamic_DORVIREN_METANAME_VFS_BT_AVRCP_FOLDER_TYPE();
  
  public final static int METATYPE_OF_METANAME_VFS_BT_AVRCP_FOLDER_TYPE = 
  DorvirenJNI.METATYPE_OF_METANAME_VFS_BT_AVRCP_FOLDER_TYPE_get();
  
  public final static String METANAME_VFS_BT_PLAYER_CAPS = 
  DorvirenJNI.getDynamic_DORVIREN_METANAME_VFS_BT_PLAYER_CAPS();
  
  public final static int METATYPE_OF_METANAME_VFS_BT_PLAYER_CAPS = 
  DorvirenJNI.METATYPE_OF_METANAME_VFS_BT_PLAYER_CAPS_get();
  
  public final static String METANAME_VFS_BT_AVRCP_EVENT_CAPS = 
  DorvirenJNI.getDynamic_DORVIREN_METANAME_VFS_BT_AVRCP_EVENT_CAPS();
  
  public final static int METATYPE_OF_METANAME_VFS_BT_AVRCP_EVENT_CAPS = 
  DorvirenJNI.METATYPE_OF_METANAME_VFS_BT_AVRCP_EVENT_CAPS_get();
  
  /**
   * BATTERY_STATUS is an AVRCP key pair.
   */
  public final static String METANAME_VFS_BT_AVRCP_BATTERY_STATUS = 
  DorvirenJNI.getDynamic_DORVIREN_METANAME_VFS_BT_AVRCP_BATTERY_STATUS();
  
  public final static int METATYPE_OF_METANAME_VFS_BT_AVRCP_BATTERY_STATUS = 
  DorvirenJNI.METATYPE_OF_METANAME_VFS_BT_AVRCP_BATTERY_STATUS_get();
  
  /**
   * UID is the last Bluetooth key before EXIF.
   */
  public final static String METANAME_VFS_BT_AVRCP_UID = 
  DorvirenJNI.getDynamic_DORVIREN_METANAME_VFS_BT_AVRCP_UID();
  
  public final static int METATYPE_OF_METANAME_VFS_BT_AVRCP_UID = 
  DorvirenJNI.METATYPE_OF_METANAME_VFS_BT_AVRCP_UID_get();

  /* EXIF */
  public final static String METANAME_EXIF_IMAGEWIDTH = 
  DorvirenJNI.getDynamic_DORVIREN_METANAME_EXIF_IMAGEWIDTH();
  
  /**
   * The EXIF keys follow the EXIF tag set. IMAGEWIDTH and IMAGELENGTH give the two image
   * dimensions, so reading a size takes both names.
   */
  public final static int METATYPE_OF_METANAME_EXIF_IMAGEWIDTH = 
  DorvirenJNI.METATYPE_OF_METANAME_EXIF_IMAGEWIDTH_get();
  
  public final static String METANAME_EXIF_IMAGELENGTH = 
  DorvirenJNI.getDynamic_DORVIREN_METANAME_EXIF_IMAGELENGTH();
  
  public final static int METATYPE_OF_METANAME_EXIF_IMAGELENGTH = 
  DorvirenJNI.METATYPE_OF_METANAME_EXIF_IMAGELENGTH_get();
  
  public final static String METANAME_EXIF_BITSPERSAMPLE = 
  DorvirenJNI.getDynamic_DORVIREN_METANAME_EXIF_BITSPERSAMPLE();
  
  public final static int METATYPE_OF_METANAME_EXIF_BITSPERSAMPLE = 
  DorvirenJNI.METATYPE_OF_METANAME_EXIF_BITSPERSAMPLE_get();
  
  public final static String METANAME_EXIF_COMPRESSION = 
  DorvirenJNI.getDynamic_DORVIREN_METANAME_EXIF_COMPRESSION();
  
  public final static int METATYPE_OF_METANAME_EXIF_COMPRESSION = 
  DorvirenJNI.METATYPE_OF_METANAME_EXIF_COMPRESSION_get();
  
  /**
   * PHOTOMETRICINTERPRETATION and ORIENTATION are separate EXIF pairs.
   */
  public final static String METANAME_EXIF_PHOTOMETRICINTERPRETATION = 
  DorvirenJNI.getDynamic_DORVIREN_METANAME_EXIF_PHOTOMETRICINTERPRETATION();
  
  public final static int METATYPE_OF_METANAME_EXIF_PHOTOMETRICINTERPRETATION = 
  DorvirenJNI.METATYPE_OF_METANAME_EXIF_PHOTOMETRICINTERPRETATION_get();
  
  public final static String METANAME_EXIF_ORIENTATION = 
  DorvirenJNI.getDynamic_DORVIREN_METANAME_EXIF_ORIENTATION();
  
  public final static int METATYPE_OF_METANAME_EXIF_ORIENTATION = 
  DorvirenJNI.METATYPE_OF_METANAME_EXIF_ORIENTATION_get();
  
  public final static String METANAME_EXIF_SAMPLESPERPIXEL = 
  DorvirenJNI.getDynamic_DORVIREN_METANAME_EXIF_SAMPLESPERPIXEL();
  
  public final static int METATYPE_OF_METANAME_EXIF_SAMPLESPERPIXEL = 
  DorvirenJNI.METATYPE_OF_METANAME_EXIF_SAMPLESPERPIXEL_get();
  
  public final static String METANAME_EXIF_PLANARCONFIGURATION = 
  DorvirenJNI.getDynamic_DORVIREN_METANAME_EXIF_PLANARCONFIGURATION();
  
  public final static int METATYPE_OF_METANAME_EXIF_PLANARCONFIGURATION = 
  DorvirenJNI.METATYPE_OF_METANAME_EXIF_PLANARCONFIGURATION_get();

  /**
   * YCBCRSUBSAMPLING here and YCBCRPOSITIONING below are separate EXIF keys.
   */
  public final static String METANAME_EXIF_YCBCRSUBSAMPLING = 
  DorvirenJNI.getDynamic_DORVIREN_METANAME_EXIF_YCBCRSUBSAMPLING();
  
  public final static int METATYPE_OF_METANAME_EXIF_YCBCRSUBSAMPLING = 
  DorvirenJNI.METATYPE_OF_METANAME_EXIF_YCBCRSUBSAMPLING_get();


	// EXIF metadata name strings and their matching type constants, read from the native layer through DorvirenJNI.
	public final static String METANAME_EXIF_YCBCRPOSITIONING = 		DorvirenJNI.getDynamic_DORVIREN_METANAME_EXIF_YCBCRPOSITIONING();
	/**
	 * Declared with tabs and no space before =, but it is still a name and its type, read in
	 * order.
	 */
	public final static int METATYPE_OF_METANAME_EXIF_YCBCRPOSITIONING =DorvirenJNI.METATYPE_OF_METANAME_EXIF_YCBCRPOSITIONING_get();
        
	/**
	 * The string getter and the type getter follow two different naming patterns,
	 * getDynamic_DORVIREN_ plus the name, and the name plus _get. A new pair therefore needs both
	 * accessors to exist on DorvirenJNI.
	 */
	public final static String METANAME_EXIF_XRESOLUTION = 		        DorvirenJNI.getDynamic_DORVIREN_METANAME_EXIF_XRESOLUTION();
	/**
	 * In EXIF, X and Y resolution are read against RESOLUTIONUNIT, so all three names are needed
	 * to interpret a resolution.
	 */
	public final static int METATYPE_OF_METANAME_EXIF_XRESOLUTION =DorvirenJNI.METATYPE_OF_METANAME_EXIF_XRESOLUTION_get();
	public final static String METANAME_EXIF_YRESOLUTION = 		        DorvirenJNI.getDynamic_DORVIREN_METANAME_EXIF_YRESOLUTION();
	public final static int METATYPE_OF_METANAME_EXIF_YRESOLUTION =DorvirenJNI.METATYPE_OF_METANAME_EXIF_YRESOLUTION_get();
	/**
	 * RESOLUTIONUNIT is the unit key for the two resolution keys above.
	 */
	public final static String METANAME_EXIF_RESOLUTIONUNIT = 		    DorvirenJNI.getDynamic_DORVIREN_METANAME_EXIF_RESOLUTIONUNIT();
	public final static int METATYPE_OF_METANAME_EXIF_RESOLUTIONUNIT =DorvirenJNI.METATYPE_OF_METANAME_EXIF_RESOLUTIONUNIT_get();
	/**
	 * STRIPOFFSETS, ROWSPERSTRIP and STRIPBYTECOUNTS together locate the image strips, so all
	 * three keys are needed.
	 */
	public final static String METANAME_EXIF_STRIPOFFSETS = 		    DorvirenJNI.getDynamic_DORVIREN_METANAME_EXIF_STRIPOFFSETS();
	public final static int METATYPE_OF_METANAME_EXIF_STRIPOFFSETS =DorvirenJNI.METATYPE_OF_METANAME_EXIF_STRIPOFFSETS_get();
	public final static String METANAME_EXIF_ROWSPERSTRIP = 		    DorvirenJNI.getDynamic_DORVIREN_METANAME_EXIF_ROWSPERSTRIP();
	public final static int METATYPE_OF_METANAME_EXIF_ROWSPERSTRIP =DorvirenJNI.METATYPE_OF_METANAME_EXIF_ROWSPERSTRIP_get();
	public final static String METANAME_EXIF_STRIPBYTECOUNTS = 		    DorvirenJNI.getDynamic_DORVIREN_METANAME_EXIF_STRIPBYTECOUNTS();
	public final static int METATYPE_OF_METANAME_EXIF_STRIPBYTECOUNTS =DorvirenJNI.METATYPE_OF_METANAME_EXIF_STRIPBYTECOUNTS_get();
	/**
	 * JPEGINTERCHANGEFORMAT and its LENGTH key pair an offset with a byte count.
	 */
	public final static String METANAME_EXIF_JPEGINTERCHANGEFORMAT = 		    DorvirenJNI.getDynamic_DORVIREN_METANAME_EXIF_JPEGINTERCHANGEFORMAT();
	public final static int METATYPE_OF_METANAME_EXIF_JPEGINTERCHANGEFORMAT =DorvirenJNI.METATYPE_OF_METANAME_EXIF_JPEGINTERCHANGEFORMAT_get();
	public final static String METANAME_EXIF_JPEGINTERCHANGEFORMATLENGTH = 		    DorvirenJNI.getDynamic_DORVIREN_METANAME_EXIF_JPEGINTERCHANGEFORMATLENGTH();
	public final static int METATYPE_OF_METANAME_EXIF_JPEGINTERCHANGEFORMATLENGTH =DorvirenJNI.METATYPE_OF_METANAME_EXIF_JPEGINTERCHANGEFORMATLENGTH_get();
	public final static String METANAME_EXIF_TRANSFERFUNCTION = 		DorvirenJNI.getDynamic_DORVIREN_METANAME_EXIF_TRANSFERFUNCTION();
	public final static int METATYPE_OF_METANAME_EXIF_TRANSFERFUNCTION =DorvirenJNI.METATYPE_OF_METANAME_EXIF_TRANSFERFUNCTION_get();
	/**
	 * WHITEPOINT, PRIMARYCHROMATICITIES, YCBCRCOEFFICIENTS and REFERENCEBLACKWHITE are four colour
	 * pairs.
	 */
	public final static String METANAME_EXIF_WHITEPOINT = 		        DorvirenJNI.getDynamic_DORVIREN_METANAME_EXIF_WHITEPOINT();
	public final static int METATYPE_OF_METANAME_EXIF_WHITEPOINT =DorvirenJNI.METATYPE_OF_METANAME_EXIF_WHITEPOINT_get();
	public final static String METANAME_EXIF_PRIMARYCHROMATICITIES = 		    DorvirenJNI.getDynamic_DORVIREN_METANAME_EXIF_PRIMARYCHROMATICITIES();
	public final static int METATYPE_OF_METANAME_EXIF_PRIMARYCHROMATICITIES =DorvirenJNI.METATYPE_OF_METANAME_EXIF_PRIMARYCHROMATICITIES_get();
	public final static String METANAME_EXIF_YCBCRCOEFFICIENTS = 		    DorvirenJNI.getDynamic_DORVIREN_METANAME_EXIF_YCBCRCOEFFICIENTS();
	public final static int METATYPE_OF_METANAME_EXIF_YCBCRCOEFFICIENTS =DorvirenJNI.METATYPE_OF_METANAME_EXIF_YCBCRCOEFFICIENTS_get();
	public final static String METANAME_EXIF_REFERENCEBLACKWHITE = 		    DorvirenJNI.getDynamic_DORVIREN_METANAME_EXIF_REFERENCEBLACKWHITE();
	public final static int METATYPE_OF_METANAME_EXIF_REFERENCEBLACKWHITE =DorvirenJNI.METATYPE_OF_METANAME_EXIF_REFERENCEBLACKWHITE_get();

	/**
	 * DATETIME pairs with SUBSECTIME further down for sub-second precision, and the ORIGINAL and
	 * DIGITIZED times pair in the same way.
	 */
	public final static String METANAME_EXIF_DATETIME = 		        DorvirenJNI.getDynamic_DORVIREN_METANAME_EXIF_DATETIME();
	public final static int METATYPE_OF_METANAME_EXIF_DATETIME =DorvirenJNI.METATYPE_OF_METANAME_EXIF_DATETIME_get();
	public final static String METANAME_EXIF_IMAGEDESCRIPTION =      	DorvirenJNI.getDynamic_DORVIREN_METANAME_EXIF_IMAGEDESCRIPTION();
	public final static int METATYPE_OF_METANAME_EXIF_IMAGEDESCRIPTION =DorvirenJNI.METATYPE_OF_METANAME_EXIF_IMAGEDESCRIPTION_get();
	/**
	 * MAKE and MODEL are two separate camera keys.
	 */
	public final static String METANAME_EXIF_MAKE = 		        	DorvirenJNI.getDynamic_DORVIREN_METANAME_EXIF_MAKE();
	public final static int METATYPE_OF_METANAME_EXIF_MAKE =DorvirenJNI.METATYPE_OF_METANAME_EXIF_MAKE_get();
	public final static String METANAME_EXIF_MODEL = 		        	DorvirenJNI.getDynamic_DORVIREN_METANAME_EXIF_MODEL();
	public final static int METATYPE_OF_METANAME_EXIF_MODEL =DorvirenJNI.METATYPE_OF_METANAME_EXIF_MODEL_get();
	public final static String METANAME_EXIF_SOFTWARE = 		       DorvirenJNI.getDynamic_DORVIREN_METANAME_EXIF_SOFTWARE();
	public final static int METATYPE_OF_METANAME_EXIF_SOFTWARE =DorvirenJNI.METATYPE_OF_METANAME_EXIF_SOFTWARE_get();
	public final static String METANAME_EXIF_ARTIST = 		        DorvirenJNI.getDynamic_DORVIREN_METANAME_EXIF_ARTIST();
	public final static int METATYPE_OF_METANAME_EXIF_ARTIST =DorvirenJNI.METATYPE_OF_METANAME_EXIF_ARTIST_get();
	public final static String METANAME_EXIF_COPYRIGHT = 		        DorvirenJNI.getDynamic_DORVIREN_METANAME_EXIF_COPYRIGHT();
	public final static int METATYPE_OF_METANAME_EXIF_COPYRIGHT =DorvirenJNI.METATYPE_OF_METANAME_EXIF_COPYRIGHT_get();
	/**
	 * EXIFVERSION and FLASHPIXVERSION are separate version keys.
	 */
	public final static String METANAME_EXIF_EXIFVERSION = 		        DorvirenJNI.getDynamic_DORVIREN_METANAME_EXIF_EXIFVERSION();
	public final static int METATYPE_OF_METANAME_EXIF_EXIFVERSION =DorvirenJNI.METATYPE_OF_METANAME_EXIF_EXIFVERSION_get();
	public final static String METANAME_EXIF_FLASHPIXVERSION = 		    DorvirenJNI.getDynamic_DORVIREN_METANAME_EXIF_FLASHPIXVERSION();
	public final static int METATYPE_OF_METANAME_EXIF_FLASHPIXVERSION =DorvirenJNI.METATYPE_OF_METANAME_EXIF_FLASHPIXVERSION_get();
	public final static String METANAME_EXIF_COLORSPACE = 		        DorvirenJNI.getDynamic_DORVIREN_METANAME_EXIF_COLORSPACE();
	public final static int METATYPE_OF_METANAME_EXIF_COLORSPACE =DorvirenJNI.METATYPE_OF_METANAME_EXIF_COLORSPACE_get();
	public final static String METANAME_EXIF_GAMMA = 		        	DorvirenJNI.getDynamic_DORVIREN_METANAME_EXIF_GAMMA();
	public final static int METATYPE_OF_METANAME_EXIF_GAMMA =DorvirenJNI.METATYPE_OF_METANAME_EXIF_GAMMA_get();
	public final static String METANAME_EXIF_COMPONENTSCONFIGURATION =DorvirenJNI.getDynamic_DORVIREN_METANAME_EXIF_COMPONENTSCONFIGURATION();
	public final static int METATYPE_OF_METANAME_EXIF_COMPONENTSCONFIGURATION =DorvirenJNI.METATYPE_OF_METANAME_EXIF_COMPONENTSCONFIGURATION_get();
	public final static String METANAME_EXIF_COMPRESSEDBITSPERPIXEL = 	DorvirenJNI.getDynamic_DORVIREN_METANAME_EXIF_COMPRESSEDBITSPERPIXEL();
	public final static int METATYPE_OF_METANAME_EXIF_COMPRESSEDBITSPERPIXEL =DorvirenJNI.METATYPE_OF_METANAME_EXIF_COMPRESSEDBITSPERPIXEL_get();
	/**
	 * PIXELXDIMENSION and PIXELYDIMENSION are separate keys, so a size takes both.
	 */
	public final static String METANAME_EXIF_PIXELXDIMENSION = 		    DorvirenJNI.getDynamic_DORVIREN_METANAME_EXIF_PIXELXDIMENSION();
	public final static int METATYPE_OF_METANAME_EXIF_PIXELXDIMENSION =DorvirenJNI.METATYPE_OF_METANAME_EXIF_PIXELXDIMENSION_get();
	public final static String METANAME_EXIF_PIXELYDIMENSION = 		    DorvirenJNI.getDynamic_DORVIREN_METANAME_EXIF_PIXELYDIMENSION();
	public final static int METATYPE_OF_METANAME_EXIF_PIXELYDIMENSION =DorvirenJNI.METATYPE_OF_METANAME_EXIF_PIXELYDIMENSION_get();
	public final static String METANAME_EXIF_MAKERNOTE = 		        DorvirenJNI.getDynamic_DORVIREN_METANAME_EXIF_MAKERNOTE();
	public final static int METATYPE_OF_METANAME_EXIF_MAKERNOTE =DorvirenJNI.METATYPE_OF_METANAME_EXIF_MAKERNOTE_get();
	public final static String METANAME_EXIF_USERCOMMENT = 		        DorvirenJNI.getDynamic_DORVIREN_METANAME_EXIF_USERCOMMENT();
	public final static int METATYPE_OF_METANAME_EXIF_USERCOMMENT =DorvirenJNI.METATYPE_OF_METANAME_EXIF_USERCOMMENT_get();
	public final static String METANAME_EXIF_RELATEDSOUNDFILE = 		DorvirenJNI.getDynamic_DORVIREN_METANAME_EXIF_RELATEDSOUNDFILE();
	public final static int METATYPE_OF_METANAME_EXIF_RELATEDSOUNDFILE =DorvirenJNI.METATYPE_OF_METANAME_EXIF_RELATEDSOUNDFILE_get();
	/**
	 * DATETIMEORIGINAL and DATETIMEDIGITIZED each pair with a SUBSECTIME key below them.
	 */
	public final static String METANAME_EXIF_DATETIMEORIGINAL = 		DorvirenJNI.getDynamic_DORVIREN_METANAME_EXIF_DATETIMEORIGINAL();
	public final static int METATYPE_OF_METANAME_EXIF_DATETIMEORIGINAL =DorvirenJNI.METATYPE_OF_METANAME_EXIF_DATETIMEORIGINAL_get();
	public final static String METANAME_EXIF_DATETIMEDIGITIZED = 		DorvirenJNI.getDynamic_DORVIREN_METANAME_EXIF_DATETIMEDIGITIZED();
	public final static int METATYPE_OF_METANAME_EXIF_DATETIMEDIGITIZED =DorvirenJNI.METATYPE_OF_METANAME_EXIF_DATETIMEDIGITIZED_get();
	/**
	 * The three SUBSECTIME keys match DATETIME, DATETIMEORIGINAL and DATETIMEDIGITIZED in that
	 * order.
	 */
	public final static String METANAME_EXIF_SUBSECTIME = 		        DorvirenJNI.getDynamic_DORVIREN_METANAME_EXIF_SUBSECTIME();
	public final static int METATYPE_OF_METANAME_EXIF_SUBSECTIME =DorvirenJNI.METATYPE_OF_METANAME_EXIF_SUBSECTIME_get();
	public final static String METANAME_EXIF_SUBSECTIMEORIGINAL = 		DorvirenJNI.getDynamic_DORVIREN_METANAME_EXIF_SUBSECTIMEORIGINAL();
	public final static int METATYPE_OF_METANAME_EXIF_SUBSECTIMEORIGINAL =DorvirenJNI.METATYPE_OF_METANAME_EXIF_SUBSECTIMEORIGINAL_get();
	public final static String METANAME_EXIF_SUBSECTIMEDIGITIZED = 		DorvirenJNI.getDynamic_DORVIREN_METANAME_EXIF_SUBSECTIMEDIGITIZED();
	public final static int METATYPE_OF_METANAME_EXIF_SUBSECTIMEDIGITIZED =DorvirenJNI.METATYPE_OF_METANAME_EXIF_SUBSECTIMEDIGITIZED_get();
	/**
	 * EXPOSURETIME, FNUMBER and EXPOSUREPROGRAM are consecutive pairs.
	 */
	public final static String METANAME_EXIF_EXPOSURETIME = 		        DorvirenJNI.getDynamic_DORVIREN_METANAME_EXIF_EXPOSURETIME();
	public final static int METATYPE_OF_METANAME_EXIF_EXPOSURETIME =DorvirenJNI.METATYPE_OF_METANAME_EXIF_EXPOSURETIME_get();
	public final static String METANAME_EXIF_FNUMBER = 		        	DorvirenJNI.getDynamic_DORVIREN_METANAME_EXIF_FNUMBER();
	public final static int METATYPE_OF_METANAME_EXIF_FNUMBER =DorvirenJNI.METATYPE_OF_METANAME_EXIF_FNUMBER_get();
	public final static String METANAME_EXIF_EXPOSUREPROGRAM = 		    DorvirenJNI.getDynamic_DORVIREN_METANAME_EXIF_EXPOSUREPROGRAM();
	public final static int METATYPE_OF_METANAME_EXIF_EXPOSUREPROGRAM =DorvirenJNI.METATYPE_OF_METANAME_EXIF_EXPOSUREPROGRAM_get();
	public final static String METANAME_EXIF_SPECTRALSENSITIVITY = 		DorvirenJNI.getDynamic_DORVIREN_METANAME_EXIF_SPECTRALSENSITIVITY();
	public final static int METATYPE_OF_METANAME_EXIF_SPECTRALSENSITIVITY =DorvirenJNI.METATYPE_OF_METANAME_EXIF_SPECTRALSENSITIVITY_get();
	/**
	 * The ISO keys, ISOSPEEDRATINGS through ISOSPEEDLATITUDEZZZ with SENSITIVITYTYPE among them,
	 * are separate pairs.
	 */
	public final static String METANAME_EXIF_ISOSPEEDRATINGS = 		    DorvirenJNI.getDynamic_DORVIREN_METANAME_EXIF_ISOSPEEDRATINGS();
	public final static int METATYPE_OF_METANAME_EXIF_ISOSPEEDRATINGS =DorvirenJNI.METATYPE_OF_METANAME_EXIF_ISOSPEEDRATINGS_get();
	public final static String METANAME_EXIF_OECF = 		        	DorvirenJNI.getDynamic_DORVIREN_METANAME_EXIF_OECF();
	public final static int METATYPE_OF_METANAME_EXIF_OECF =DorvirenJNI.METATYPE_OF_METANAME_EXIF_OECF_get();
	public final static String METANAME_EXIF_SENSITIVITYTYPE = 		    DorvirenJNI.getDynamic_DORVIREN_METANAME_EXIF_SENSITIVITYTYPE();
	public final static int METATYPE_OF_METANAME_EXIF_SENSITIVITYTYPE =DorvirenJNI.METATYPE_OF_METANAME_EXIF_SENSITIVITYTYPE_get();
	public final static String METANAME_EXIF_STANDARDOUTPUTSENSITIVITY = DorvirenJNI.getDynamic_DORVIREN_METANAME_EXIF_STANDARDOUTPUTSENSITIVITY();
	public final static int METATYPE_OF_METANAME_EXIF_STANDARDOUTPUTSENSITIVITY =DorvirenJNI.METATYPE_OF_METANAME_EXIF_STANDARDOUTPUTSENSITIVITY_get();
	public final static String METANAME_EXIF_RECOMMENDEDEXPOSUREINDEX = DorvirenJNI.getDynamic_DORVIREN_METANAME_EXIF_RECOMMENDEDEXPOSUREINDEX();
	public final static int METATYPE_OF_METANAME_EXIF_RECOMMENDEDEXPOSUREINDEX =DorvirenJNI.METATYPE_OF_METANAME_EXIF_RECOMMENDEDEXPOSUREINDEX_get();
	public final static String METANAME_EXIF_ISOSPEED = 		DorvirenJNI.getDynamic_DORVIREN_METANAME_EXIF_ISOSPEED();
	public final static int METATYPE_OF_METANAME_EXIF_ISOSPEED =DorvirenJNI.METATYPE_OF_METANAME_EXIF_ISOSPEED_get();
	public final static String METANAME_EXIF_ISOSPEEDLATITUDEYYY = DorvirenJNI.getDynamic_DORVIREN_METANAME_EXIF_ISOSPEEDLATITUDEYYY();
	public final static int METATYPE_OF_METANAME_EXIF_ISOSPEEDLATITUDEYYY =DorvirenJNI.METATYPE_OF_METANAME_EXIF_ISOSPEEDLATITUDEYYY_get();
	public final static String METANAME_EXIF_ISOSPEEDLATITUDEZZZ = DorvirenJNI.getDynamic_DORVIREN_METANAME_EXIF_ISOSPEEDLATITUDEZZZ();
	public final static int METATYPE_OF_METANAME_EXIF_ISOSPEEDLATITUDEZZZ =DorvirenJNI.METATYPE_OF_METANAME_EXIF_ISOSPEEDLATITUDEZZZ_get();
	/**
	 * SHUTTERSPEEDVALUE, APERTUREVALUE, BRIGHTNESSVALUE and EXPOSUREBIASVALUE are separate pairs.
	 */
	public final static String METANAME_EXIF_SHUTTERSPEEDVALUE = 		DorvirenJNI.getDynamic_DORVIREN_METANAME_EXIF_SHUTTERSPEEDVALUE();
	public final static int METATYPE_OF_METANAME_EXIF_SHUTTERSPEEDVALUE =DorvirenJNI.METATYPE_OF_METANAME_EXIF_SHUTTERSPEEDVALUE_get();
	public final static String METANAME_EXIF_APERTUREVALUE = 		    DorvirenJNI.getDynamic_DORVIREN_METANAME_EXIF_APERTUREVALUE();
	public final static int METATYPE_OF_METANAME_EXIF_APERTUREVALUE =DorvirenJNI.METATYPE_OF_METANAME_EXIF_APERTUREVALUE_get();
	public final static String METANAME_EXIF_BRIGHTNESSVALUE = 		    DorvirenJNI.getDynamic_DORVIREN_METANAME_EXIF_BRIGHTNESSVALUE();
	public final static int METATYPE_OF_METANAME_EXIF_BRIGHTNESSVALUE =DorvirenJNI.METATYPE_OF_METANAME_EXIF_BRIGHTNESSVALUE_get();
	public final static String METANAME_EXIF_EXPOSUREBIASVALUE = 		DorvirenJNI.getDynamic_DORVIREN_METANAME_EXIF_EXPOSUREBIASVALUE();
	public final static int METATYPE_OF_METANAME_EXIF_EXPOSUREBIASVALUE =DorvirenJNI.METATYPE_OF_METANAME_EXIF_EXPOSUREBIASVALUE_get();
	public final static String METANAME_EXIF_MAXAPERTUREVALUE = 		DorvirenJNI.getDynamic_DORVIREN_METANAME_EXIF_MAXAPERTUREVALUE();
	public final static int METATYPE_OF_METANAME_EXIF_MAXAPERTUREVALUE =DorvirenJNI.METATYPE_OF_METANAME_EXIF_MAXAPERTUREVALUE_get();
	public final static String METANAME_EXIF_SUBJECTDISTANCE = 		    DorvirenJNI.getDynamic_DORVIREN_METANAME_EXIF_SUBJECTDISTANCE();
	public final static int METATYPE_OF_METANAME_EXIF_SUBJECTDISTANCE =DorvirenJNI.METATYPE_OF_METANAME_EXIF_SUBJECTDISTANCE_get();
	public final static String METANAME_EXIF_METERINGMODE = 		    DorvirenJNI.getDynamic_DORVIREN_METANAME_EXIF_METERINGMODE();
	public final static int METATYPE_OF_METANAME_EXIF_METERINGMODE =DorvirenJNI.METATYPE_OF_METANAME_EXIF_METERINGMODE_get();
	public final static String METANAME_EXIF_LIGHTSOURCE = 		        DorvirenJNI.getDynamic_DORVIREN_METANAME_EXIF_LIGHTSOURCE();
	public final static int METATYPE_OF_METANAME_EXIF_LIGHTSOURCE =DorvirenJNI.METATYPE_OF_METANAME_EXIF_LIGHTSOURCE_get();
	/**
	 * FLASH and FOCALLENGTH are consecutive pairs. FLASHENERGY is fetched a few lines later.
	 */
	public final static String METANAME_EXIF_FLASH = 		        	DorvirenJNI.getDynamic_DORVIREN_METANAME_EXIF_FLASH();
	public final static int METATYPE_OF_METANAME_EXIF_FLASH =DorvirenJNI.METATYPE_OF_METANAME_EXIF_FLASH_get();
	public final static String METANAME_EXIF_FOCALLENGTH = 		        DorvirenJNI.getDynamic_DORVIREN_METANAME_EXIF_FOCALLENGTH();
	public final static int METATYPE_OF_METANAME_EXIF_FOCALLENGTH =DorvirenJNI.METATYPE_OF_METANAME_EXIF_FOCALLENGTH_get();
	public final static String METANAME_EXIF_SUBJECTAREA = 		DorvirenJNI.getDynamic_DORVIREN_METANAME_EXIF_SUBJECTAREA();
	public final static int METATYPE_OF_METANAME_EXIF_SUBJECTAREA =DorvirenJNI.METATYPE_OF_METANAME_EXIF_SUBJECTAREA_get();
	public final static String METANAME_EXIF_FLASHENERGY = 		        DorvirenJNI.getDynamic_DORVIREN_METANAME_EXIF_FLASHENERGY();
	public final static int METATYPE_OF_METANAME_EXIF_FLASHENERGY =DorvirenJNI.METATYPE_OF_METANAME_EXIF_FLASHENERGY_get();


	
	/**
	 * Every field here gets its value from a native call when the interface is first initialized.
	 * That happens on the first read of any of these fields, not when a class merely implements
	 * the interface. The native library behind DorvirenJNI must already be loaded by then. Otherwise
	 * the call throws UnsatisfiedLinkError, which surfaces as ExceptionInInitializerError, and
	 * every later access to the interface fails with NoClassDefFoundError.
	 */
	public final static String METANAME_EXIF_SPATIALFREQUENCYRESPONSE = 
		DorvirenJNI.getDynamic_DORVIREN_METANAME_EXIF_SPATIALFREQUENCYRESPONSE();
	/**
	 * This EXIF block uses two-line declarations, but each line pair is still one field and one
	 * getter.
	 */
	public final static int METATYPE_OF_METANAME_EXIF_SPATIALFREQUENCYRESPONSE = 
		DorvirenJNI.METATYPE_OF_METANAME_EXIF_SPATIALFREQUENCYRESPONSE_get();
	/**
	 * The focal plane X and Y resolutions are read with FOCALPLANERESOLUTIONUNIT, in the same way
	 * as the image resolution keys.
	 */
	public final static String METANAME_EXIF_FOCALPLANEXRESOLUTION = 
		DorvirenJNI.getDynamic_DORVIREN_METANAME_EXIF_FOCALPLANEXRESOLUTION();
	public final static int METATYPE_OF_METANAME_EXIF_FOCALPLANEXRESOLUTION = 
		DorvirenJNI.METATYPE_OF_METANAME_EXIF_FOCALPLANEXRESOLUTION_get();
	public final static String METANAME_EXIF_FOCALPLANEYRESOLUTION = 
		DorvirenJNI.getDynamic_DORVIREN_METANAME_EXIF_FOCALPLANEYRESOLUTION();
	public final static int METATYPE_OF_METANAME_EXIF_FOCALPLANEYRESOLUTION = 
		DorvirenJNI.METATYPE_OF_METANAME_EXIF_FOCALPLANEYRESOLUTION_get();
	/**
	 * FOCALPLANERESOLUTIONUNIT is the unit key for the two focal plane resolutions.
	 */
	public final static String METANAME_EXIF_FOCALPLANERESOLUTIONUNIT = 
		DorvirenJNI.getDynamic_DORVIREN_METANAME_EXIF_FOCALPLANERESOLUTIONUNIT();
	public final static int METATYPE_OF_METANAME_EXIF_FOCALPLANERESOLUTIONUNIT = 
		DorvirenJNI.METATYPE_OF_METANAME_EXIF_FOCALPLANERESOLUTIONUNIT_get();
	public final static String METANAME_EXIF_SUBJECTLOCATION = 
		DorvirenJNI.getDynamic_DORVIREN_METANAME_EXIF_SUBJECTLOCATION();
	public final static int METATYPE_OF_METANAME_EXIF_SUBJECTLOCATION = 
		DorvirenJNI.METATYPE_OF_METANAME_EXIF_SUBJECTLOCATION_get();
	public final static String METANAME_EXIF_EXPOSUREINDEX = 
		DorvirenJNI.getDynamic_DORVIREN_METANAME_EXIF_EXPOSUREINDEX();
	public final static int METATYPE_OF_METANAME_EXIF_EXPOSUREINDEX = 
		DorvirenJNI.METATYPE_OF_METANAME_EXIF_EXPOSUREINDEX_get();
	public final static String METANAME_EXIF_SENSINGMETHOD = 
		DorvirenJNI.getDynamic_DORVIREN_METANAME_EXIF_SENSINGMETHOD();
	public final static int METATYPE_OF_METANAME_EXIF_SENSINGMETHOD = 
		DorvirenJNI.METATYPE_OF_METANAME_EXIF_SENSINGMETHOD_get();
	/**
	 * FILESOURCE and SCENETYPE are separate pairs.
	 */
	public final static String METANAME_EXIF_FILESOURCE = 
		DorvirenJNI.getDynamic_DORVIREN_METANAME_EXIF_FILESOURCE();
	public final static int METATYPE_OF_METANAME_EXIF_FILESOURCE = 
		DorvirenJNI.METATYPE_OF_METANAME_EXIF_FILESOURCE_get();
	public final static String METANAME_EXIF_SCENETYPE = 
		DorvirenJNI.getDynamic_DORVIREN_METANAME_EXIF_SCENETYPE();
	public final static int METATYPE_OF_METANAME_EXIF_SCENETYPE = 
		DorvirenJNI.METATYPE_OF_METANAME_EXIF_SCENETYPE_get();
	public final static String METANAME_EXIF_CFAPATTERN = 
		DorvirenJNI.getDynamic_DORVIREN_METANAME_EXIF_CFAPATTERN();
	public final static int METATYPE_OF_METANAME_EXIF_CFAPATTERN = 
		DorvirenJNI.METATYPE_OF_METANAME_EXIF_CFAPATTERN_get();
	public final static String METANAME_EXIF_CUSTOMRENDERED = 
		DorvirenJNI.getDynamic_DORVIREN_METANAME_EXIF_CUSTOMRENDERED();
	public final static int METATYPE_OF_METANAME_EXIF_CUSTOMRENDERED = 
		DorvirenJNI.METATYPE_OF_METANAME_EXIF_CUSTOMRENDERED_get();
	/**
	 * EXPOSUREMODE, WHITEBALANCE and DIGITALZOOMRATIO are consecutive pairs.
	 */
	public final static String METANAME_EXIF_EXPOSUREMODE = 
		DorvirenJNI.getDynamic_DORVIREN_METANAME_EXIF_EXPOSUREMODE();
	public final static int METATYPE_OF_METANAME_EXIF_EXPOSUREMODE = 
		DorvirenJNI.METATYPE_OF_METANAME_EXIF_EXPOSUREMODE_get();
	public final static String METANAME_EXIF_WHITEBALANCE = 
		DorvirenJNI.getDynamic_DORVIREN_METANAME_EXIF_WHITEBALANCE();
	public final static int METATYPE_OF_METANAME_EXIF_WHITEBALANCE = 
		DorvirenJNI.METATYPE_OF_METANAME_EXIF_WHITEBALANCE_get();
	public final static String METANAME_EXIF_DIGITALZOOMRATIO = 
		DorvirenJNI.getDynamic_DORVIREN_METANAME_EXIF_DIGITALZOOMRATIO();
	public final static int METATYPE_OF_METANAME_EXIF_DIGITALZOOMRATIO = 
		DorvirenJNI.METATYPE_OF_METANAME_EXIF_DIGITALZOOMRATIO_get();
	public final static String METANAME_EXIF_FOCALLENGTHIN35MMFILM = 
		DorvirenJNI.getDynamic_DORVIREN_METANAME_EXIF_FOCALLENGTHIN35MMFILM();
	public final static int METATYPE_OF_METANAME_EXIF_FOCALLENGTHIN35MMFILM = 
		DorvirenJNI.METATYPE_OF_METANAME_EXIF_FOCALLENGTHIN35MMFILM_get();
	public final static String METANAME_EXIF_SCENECAPTURETYPE = 
		DorvirenJNI.getDynamic_DORVIREN_METANAME_EXIF_SCENECAPTURETYPE();
	public final static int METATYPE_OF_METANAME_EXIF_SCENECAPTURETYPE = 
		DorvirenJNI.METATYPE_OF_METANAME_EXIF_SCENECAPTURETYPE_get();
	public final static String METANAME_EXIF_GAINCONTROL = 
		DorvirenJNI.getDynamic_DORVIREN_METANAME_EXIF_GAINCONTROL();
	public final static int METATYPE_OF_METANAME_EXIF_GAINCONTROL = 
		DorvirenJNI.METATYPE_OF_METANAME_EXIF_GAINCONTROL_get();
	public final static String METANAME_EXIF_CONTRAST = 
		DorvirenJNI.getDynamic_DORVIREN_METANAME_EXIF_CONTRAST();
	public final static int METATYPE_OF_METANAME_EXIF_CONTRAST = 
		DorvirenJNI.METATYPE_OF_METANAME_EXIF_CONTRAST_get();
	public final static String METANAME_EXIF_SATURATION = 
		DorvirenJNI.getDynamic_DORVIREN_METANAME_EXIF_SATURATION();
	public final static int METATYPE_OF_METANAME_EXIF_SATURATION = 
		DorvirenJNI.METATYPE_OF_METANAME_EXIF_SATURATION_get();
	public final static String METANAME_EXIF_SHARPNESS = 
		DorvirenJNI.getDynamic_DORVIREN_METANAME_EXIF_SHARPNESS();
	public final static int METATYPE_OF_METANAME_EXIF_SHARPNESS = 
		DorvirenJNI.METATYPE_OF_METANAME_EXIF_SHARPNESS_get();
	public final static String METANAME_EXIF_DEVICESETTINGDESCRIPTION = 
		DorvirenJNI.getDynamic_DORVIREN_METANAME_EXIF_DEVICESETTINGDESCRIPTION();
	public final static int METATYPE_OF_METANAME_EXIF_DEVICESETTINGDESCRIPTION = 
		DorvirenJNI.METATYPE_OF_METANAME_EXIF_DEVICESETTINGDESCRIPTION_get();
	public final static String METANAME_EXIF_SUBJECTDISTANCERANGE = 
		DorvirenJNI.getDynamic_DORVIREN_METANAME_EXIF_SUBJECTDISTANCERANGE();
	public final static int METATYPE_OF_METANAME_EXIF_SUBJECTDISTANCERANGE = 
		DorvirenJNI.METATYPE_OF_METANAME_EXIF_SUBJECTDISTANCERANGE_get();
	public final static String METANAME_EXIF_IMAGEUNIQUEID = 
		DorvirenJNI.getDynamic_DORVIREN_METANAME_EXIF_IMAGEUNIQUEID();
	public final static int METATYPE_OF_METANAME_EXIF_IMAGEUNIQUEID = 
		DorvirenJNI.METATYPE_OF_METANAME_EXIF_IMAGEUNIQUEID_get();
	/**
	 * CAMERAOWNERNAME and BODYSERIALNUMBER are separate keys.
	 */
	public final static String METANAME_EXIF_CAMERAOWNERNAME = 
		DorvirenJNI.getDynamic_DORVIREN_METANAME_EXIF_CAMERAOWNERNAME();
	public final static int METATYPE_OF_METANAME_EXIF_CAMERAOWNERNAME = 
		DorvirenJNI.METATYPE_OF_METANAME_EXIF_CAMERAOWNERNAME_get();
	public final static String METANAME_EXIF_BODYSERIALNUMBER = 
		DorvirenJNI.getDynamic_DORVIREN_METANAME_EXIF_BODYSERIALNUMBER();
	public final static int METATYPE_OF_METANAME_EXIF_BODYSERIALNUMBER = 
		DorvirenJNI.METATYPE_OF_METANAME_EXIF_BODYSERIALNUMBER_get();
	/**
	 * The lens keys SPECIFICATION, MAKE, MODEL and SERIALNUMBER are four pairs.
	 */
	public final static String METANAME_EXIF_LENSSPECIFICATION = 
		DorvirenJNI.getDynamic_DORVIREN_METANAME_EXIF_LENSSPECIFICATION();
	public final static int METATYPE_OF_METANAME_EXIF_LENSSPECIFICATION = 
		DorvirenJNI.METATYPE_OF_METANAME_EXIF_LENSSPECIFICATION_get();
	public final static String METANAME_EXIF_LENSMAKE = 
		DorvirenJNI.getDynamic_DORVIREN_METANAME_EXIF_LENSMAKE();
	public final static int METATYPE_OF_METANAME_EXIF_LENSMAKE = 
		DorvirenJNI.METATYPE_OF_METANAME_EXIF_LENSMAKE_get();
	public final static String METANAME_EXIF_LENSMODEL = 
		DorvirenJNI.getDynamic_DORVIREN_METANAME_EXIF_LENSMODEL();
	public final static int METATYPE_OF_METANAME_EXIF_LENSMODEL = 
		DorvirenJNI.METATYPE_OF_METANAME_EXIF_LENSMODEL_get();
	public final static String METANAME_EXIF_LENSSERIALNUMBER = 
		DorvirenJNI.getDynamic_DORVIREN_METANAME_EXIF_LENSSERIALNUMBER();
	public final static int METATYPE_OF_METANAME_EXIF_LENSSERIALNUMBER = 
		DorvirenJNI.METATYPE_OF_METANAME_EXIF_LENSSERIALNUMBER_get();
	/**
	 * The GPS keys follow. GPSVERSIONID comes first and the GPS coordinate keys after it.
	 */
	public final static String METANAME_EXIF_GPSVERSIONID = 
		DorvirenJNI.getDynamic_DORVIREN_METANAME_EXIF_GPSVERSIONID();
	public final static int METATYPE_OF_METANAME_EXIF_GPSVERSIONID = 
		DorvirenJNI.METATYPE_OF_METANAME_EXIF_GPSVERSIONID_get();
	/**
	 * In EXIF, each GPS value such as latitude has a separate Ref tag for its reference, so a
	 * reader needs both GPSLATITUDEREF and GPSLATITUDE to get a signed coordinate.
	 */
	public final static String METANAME_EXIF_GPSLATITUDEREF = 
		DorvirenJNI.getDynamic_DORVIREN_METANAME_EXIF_GPSLATITUDEREF();
	public final static int METATYPE_OF_METANAME_EXIF_GPSLATITUDEREF = 
		DorvirenJNI.METATYPE_OF_METANAME_EXIF_GPSLATITUDEREF_get();
	public final static String METANAME_EXIF_GPSLATITUDE = 
		DorvirenJNI.getDynamic_DORVIREN_METANAME_EXIF_GPSLATITUDE();
	public final static int METATYPE_OF_METANAME_EXIF_GPSLATITUDE = 
		DorvirenJNI.METATYPE_OF_METANAME_EXIF_GPSLATITUDE_get();
	public final static String METANAME_EXIF_GPSLONGITUDEREF = 
		DorvirenJNI.getDynamic_DORVIREN_METANAME_EXIF_GPSLONGITUDEREF();
	public final static int METATYPE_OF_METANAME_EXIF_GPSLONGITUDEREF = 
		DorvirenJNI.METATYPE_OF_METANAME_EXIF_GPSLONGITUDEREF_get();
	public final static String METANAME_EXIF_GPSLONGITUDE = 
		DorvirenJNI.getDynamic_DORVIREN_METANAME_EXIF_GPSLONGITUDE();
	public final static int METATYPE_OF_METANAME_EXIF_GPSLONGITUDE = 
		DorvirenJNI.METATYPE_OF_METANAME_EXIF_GPSLONGITUDE_get();
	public final static String METANAME_EXIF_GPSALTITUDEREF = 
		DorvirenJNI.getDynamic_DORVIREN_METANAME_EXIF_GPSALTITUDEREF();
	public final static int METATYPE_OF_METANAME_EXIF_GPSALTITUDEREF = 
		DorvirenJNI.METATYPE_OF_METANAME_EXIF_GPSALTITUDEREF_get();
	public final static String METANAME_EXIF_GPSALTITUDE = 
		DorvirenJNI.getDynamic_DORVIREN_METANAME_EXIF_GPSALTITUDE();
	public final static int METATYPE_OF_METANAME_EXIF_GPSALTITUDE = 
		DorvirenJNI.METATYPE_OF_METANAME_EXIF_GPSALTITUDE_get();
	/**
	 * GPSTIMESTAMP and GPSDATESTAMP further down are separate keys, so a full GPS time needs both.
	 */
	public final static String METANAME_EXIF_GPSTIMESTAMP = 
		DorvirenJNI.getDynamic_DORVIREN_METANAME_EXIF_GPSTIMESTAMP();
	public final static int METATYPE_OF_METANAME_EXIF_GPSTIMESTAMP = 
		DorvirenJNI.METATYPE_OF_METANAME_EXIF_GPSTIMESTAMP_get();
	public final static String METANAME_EXIF_GPSSATELLITES = 
		DorvirenJNI.getDynamic_DORVIREN_METANAME_EXIF_GPSSATELLITES();
	public final static int METATYPE_OF_METANAME_EXIF_GPSSATELLITES = 
		DorvirenJNI.METATYPE_OF_METANAME_EXIF_GPSSATELLITES_get();
	public final static String METANAME_EXIF_GPSSTATUS = 
		DorvirenJNI.getDynamic_DORVIREN_METANAME_EXIF_GPSSTATUS();
	public final static int METATYPE_OF_METANAME_EXIF_GPSSTATUS = 
		DorvirenJNI.METATYPE_OF_METANAME_EXIF_GPSSTATUS_get();
	public final static String METANAME_EXIF_GPSMEASUREMODE = 
		DorvirenJNI.getDynamic_DORVIREN_METANAME_EXIF_GPSMEASUREMODE();
	public final static int METATYPE_OF_METANAME_EXIF_GPSMEASUREMODE = 
		DorvirenJNI.METATYPE_OF_METANAME_EXIF_GPSMEASUREMODE_get();
	/**
	 * GPSDOP is a single pair.
	 */
	public final static String METANAME_EXIF_GPSDOP = 
		DorvirenJNI.getDynamic_DORVIREN_METANAME_EXIF_GPSDOP();
	public final static int METATYPE_OF_METANAME_EXIF_GPSDOP = 
		DorvirenJNI.METATYPE_OF_METANAME_EXIF_GPSDOP_get();
	public final static String METANAME_EXIF_GPSSPEEDREF = 
		DorvirenJNI.getDynamic_DORVIREN_METANAME_EXIF_GPSSPEEDREF();
	public final static int METATYPE_OF_METANAME_EXIF_GPSSPEEDREF = 
		DorvirenJNI.METATYPE_OF_METANAME_EXIF_GPSSPEEDREF_get();
	public final static String METANAME_EXIF_GPSSPEED = 
		DorvirenJNI.getDynamic_DORVIREN_METANAME_EXIF_GPSSPEED();
	public final static int METATYPE_OF_METANAME_EXIF_GPSSPEED = 
		DorvirenJNI.METATYPE_OF_METANAME_EXIF_GPSSPEED_get();
	public final static String METANAME_EXIF_GPSTRACKREF = 
		DorvirenJNI.getDynamic_DORVIREN_METANAME_EXIF_GPSTRACKREF();
	public final static int METATYPE_OF_METANAME_EXIF_GPSTRACKREF = 
		DorvirenJNI.METATYPE_OF_METANAME_EXIF_GPSTRACKREF_get();
	public final static String METANAME_EXIF_GPSTRACK = 
		DorvirenJNI.getDynamic_DORVIREN_METANAME_EXIF_GPSTRACK();
	public final static int METATYPE_OF_METANAME_EXIF_GPSTRACK = 
		DorvirenJNI.METATYPE_OF_METANAME_EXIF_GPSTRACK_get();
	public final static String METANAME_EXIF_GPSIMGDIRECTIONREF = 
		DorvirenJNI.getDynamic_DORVIREN_METANAME_EXIF_GPSIMGDIRECTIONREF();
	public final static int METATYPE_OF_METANAME_EXIF_GPSIMGDIRECTIONREF = 
		DorvirenJNI.METATYPE_OF_METANAME_EXIF_GPSIMGDIRECTIONREF_get();
	public final static String METANAME_EXIF_GPSIMGDIRECTION = 
		DorvirenJNI.getDynamic_DORVIREN_METANAME_EXIF_GPSIMGDIRECTION();
	public final static int METATYPE_OF_METANAME_EXIF_GPSIMGDIRECTION = 
		DorvirenJNI.METATYPE_OF_METANAME_EXIF_GPSIMGDIRECTION_get();
	public final static String METANAME_EXIF_GPSMAPDATUM = 
		DorvirenJNI.getDynamic_DORVIREN_METANAME_EXIF_GPSMAPDATUM();
	public final static int METATYPE_OF_METANAME_EXIF_GPSMAPDATUM = 
		DorvirenJNI.METATYPE_OF_METANAME_EXIF_GPSMAPDATUM_get();
	/**
	 * The destination keys repeat the Ref and value pattern for latitude, longitude, bearing and
	 * distance.
	 */
	public final static String METANAME_EXIF_GPSDESTLATITUDEREF = 
		DorvirenJNI.getDynamic_DORVIREN_METANAME_EXIF_GPSDESTLATITUDEREF();
	public final static int METATYPE_OF_METANAME_EXIF_GPSDESTLATITUDEREF = 
		DorvirenJNI.METATYPE_OF_METANAME_EXIF_GPSDESTLATITUDEREF_get();
	public final static String METANAME_EXIF_GPSDESTLATITUDE = 
		DorvirenJNI.getDynamic_DORVIREN_METANAME_EXIF_GPSDESTLATITUDE();
	public final static int METATYPE_OF_METANAME_EXIF_GPSDESTLATITUDE = 
		DorvirenJNI.METATYPE_OF_METANAME_EXIF_GPSDESTLATITUDE_get();
	public final static String METANAME_EXIF_GPSDESTLONGITUDEREF = 
		DorvirenJNI.getDynamic_DORVIREN_METANAME_EXIF_GPSDESTLONGITUDEREF();
	public final static int METATYPE_OF_METANAME_EXIF_GPSDESTLONGITUDEREF = 
		DorvirenJNI.METATYPE_OF_METANAME_EXIF_GPSDESTLONGITUDEREF_get();
	public final static String METANAME_EXIF_GPSDESTLONGITUDE = 
		DorvirenJNI.getDynamic_DORVIREN_METANAME_EXIF_GPSDESTLONGITUDE();
	public final static int METATYPE_OF_METANAME_EXIF_GPSDESTLONGITUDE = 
		DorvirenJNI.METATYPE_OF_METANAME_EXIF_GPSDESTLONGITUDE_get();
	public final static String METANAME_EXIF_GPSDESTBEARINGREF = 
		DorvirenJNI.getDynamic_DORVIREN_METANAME_EXIF_GPSDESTBEARINGREF();
	public final static int METATYPE_OF_METANAME_EXIF_GPSDESTBEARINGREF = 
		DorvirenJNI.METATYPE_OF_METANAME_EXIF_GPSDESTBEARINGREF_get();
	public final static String METANAME_EXIF_GPSDESTBEARING = 
		DorvirenJNI.getDynamic_DORVIREN_METANAME_EXIF_GPSDESTBEARING();
	public final static int METATYPE_OF_METANAME_EXIF_GPSDESTBEARING = 
		DorvirenJNI.METATYPE_OF_METANAME_EXIF_GPSDESTBEARING_get();
	public final static String METANAME_EXIF_GPSDESTDISTANCEREF = 
		DorvirenJNI.getDynamic_DORVIREN_METANAME_EXIF_GPSDESTDISTANCEREF();
	public final static int METATYPE_OF_METANAME_EXIF_GPSDESTDISTANCEREF = 
		DorvirenJNI.METATYPE_OF_METANAME_EXIF_GPSDESTDISTANCEREF_get();
	public final static String METANAME_EXIF_GPSDESTDISTANCE = 
		DorvirenJNI.getDynamic_DORVIREN_METANAME_EXIF_GPSDESTDISTANCE();
	public final static int METATYPE_OF_METANAME_EXIF_GPSDESTDISTANCE = 
		DorvirenJNI.METATYPE_OF_METANAME_EXIF_GPSDESTDISTANCE_get();
	/**
	 * PROCESSINGMETHOD and AREAINFORMATION are separate pairs.
	 */
	public final static String METANAME_EXIF_GPSPROCESSINGMETHOD = 
		DorvirenJNI.getDynamic_DORVIREN_METANAME_EXIF_GPSPROCESSINGMETHOD();
	public final static int METATYPE_OF_METANAME_EXIF_GPSPROCESSINGMETHOD = 
		DorvirenJNI.METATYPE_OF_METANAME_EXIF_GPSPROCESSINGMETHOD_get();
	public final static String METANAME_EXIF_GPSAREAINFORMATION = 
		DorvirenJNI.getDynamic_DORVIREN_METANAME_EXIF_GPSAREAINFORMATION();
	public final static int METATYPE_OF_METANAME_EXIF_GPSAREAINFORMATION = 
		DorvirenJNI.METATYPE_OF_METANAME_EXIF_GPSAREAINFORMATION_get();
	public final static String METANAME_EXIF_GPSDATESTAMP = 
		DorvirenJNI.getDynamic_DORVIREN_METANAME_EXIF_GPSDATESTAMP();
	public final static int METATYPE_OF_METANAME_EXIF_GPSDATESTAMP = 
		DorvirenJNI.METATYPE_OF_METANAME_EXIF_GPSDATESTAMP_get();
	/**
	 * GPSDIFFERENTIAL is a single pair.
	 */
	public final static String METANAME_EXIF_GPSDIFFERENTIAL = 
		DorvirenJNI.getDynamic_DORVIREN_METANAME_EXIF_GPSDIFFERENTIAL();
	public final static int METATYPE_OF_METANAME_EXIF_GPSDIFFERENTIAL = 
		DorvirenJNI.METATYPE_OF_METANAME_EXIF_GPSDIFFERENTIAL_get();
	/**
	 * GPSPOSITIONINGERROR is the last numbered EXIF GPS pair.
	 */
	public final static String METANAME_EXIF_GPSPOSITIONINGERROR = 
		DorvirenJNI.getDynamic_DORVIREN_METANAME_EXIF_GPSPOSITIONINGERROR();
	public final static int METATYPE_OF_METANAME_EXIF_GPSPOSITIONINGERROR = 
		DorvirenJNI.METATYPE_OF_METANAME_EXIF_GPSPOSITIONINGERROR_get();



/**
 * Constants of the Dorviren SDK whose values are read from the native DorvirenJNI
 * layer: metadata names and type codes, language codes, index and title
 * wildcards, and file, buffer and speed option keys.
 */
	/** Metadata name of the EXIF GPS entry. */
	public static final String METANAME_EXIF_GPS = DorvirenJNI
			.getDynamic_DORVIREN_METANAME_EXIF_GPS();
	/** Metatype of DORVIREN_METANAME_EXIF_GPS metadata. */
	public static final int METATYPE_OF_METANAME_EXIF_GPS = DorvirenJNI
			.METATYPE_OF_METANAME_EXIF_GPS_get();

	/** Unspecified language. */
	public static final int METALANG_UNSPECIFIED = DorvirenJNI
			.METALANG_UNSPECIFIED_get();
	/** No language. */
	public static final int METALANG_NONE = DorvirenJNI.METALANG_NONE_get();
	/**
	 * Afar
	 */
	public static final int METALANG_AFAR = DorvirenJNI.METALANG_AFAR_get();
	/**
	 * Abkhazian
	 */
	public static final int METALANG_ABKHAZIAN = DorvirenJNI
			.METALANG_ABKHAZIAN_get();
	/**
	 * Avestan
	 */
	public static final int METALANG_AVESTAN = DorvirenJNI.METALANG_AVESTAN_get();
	/**
	 * Afrikaans
	 */
	public static final int METALANG_AFRIKAANS = DorvirenJNI
			.METALANG_AFRIKAANS_get();
	/**
	 * Akan
	 */
	public static final int METALANG_AKAN = DorvirenJNI.METALANG_AKAN_get();
	/**
	 * Amharic
	 */
	public static final int METALANG_AMHARIC = DorvirenJNI.METALANG_AMHARIC_get();
	/**
	 * Aragonese
	 */
	public static final int METALANG_ARAGONESE = DorvirenJNI
			.METALANG_ARAGONESE_get();
	/**
	 * Arabic
	 */
	public static final int METALANG_ARABIC = DorvirenJNI.METALANG_ARABIC_get();
	/**
	 * Assamese
	 */
	public static final int METALANG_ASSAMESE = DorvirenJNI
			.METALANG_ASSAMESE_get();
	/**
	 * Avaric
	 */
	public static final int METALANG_AVARIC = DorvirenJNI.METALANG_AVARIC_get();
	/**
	 * Aymara
	 */
	public static final int METALANG_AYMARA = DorvirenJNI.METALANG_AYMARA_get();
	/**
	 * Azerbaijani
	 */
	public static final int METALANG_AZERBAIJANI = DorvirenJNI
			.METALANG_AZERBAIJANI_get();
	/**
	 * Bashkir
	 */
	public static final int METALANG_BASHKIR = DorvirenJNI.METALANG_BASHKIR_get();
	/**
	 * Belarusian
	 */
	public static final int METALANG_BELARUSIAN = DorvirenJNI
			.METALANG_BELARUSIAN_get();
	/**
	 * Bulgarian
	 */
	public static final int METALANG_BULGARIAN = DorvirenJNI
			.METALANG_BULGARIAN_get();
	/**
	 * Bihari
	 */
	public static final int METALANG_BIHARI = DorvirenJNI.METALANG_BIHARI_get();
	/**
	 * Bislama
	 */
	public static final int METALANG_BISLAMA = DorvirenJNI.METALANG_BISLAMA_get();
	/**
	 * Bambara
	 */
	public static final int METALANG_BAMBARA = DorvirenJNI.METALANG_BAMBARA_get();
	/**
	 * Bengali
	 */
	public static final int METALANG_BENGALI = DorvirenJNI.METALANG_BENGALI_get();
	/**
	 * Tibetan
	 */
	public static final int METALANG_TIBETAN = DorvirenJNI.METALANG_TIBETAN_get();
	/**
	 * Breton
	 */
	public static final int METALANG_BRETON = DorvirenJNI.METALANG_BRETON_get();
	/**
	 * Bosnian
	 */
	public static final int METALANG_BOSNIAN = DorvirenJNI.METALANG_BOSNIAN_get();
	/**
	 * Catalan
	 */
	public static final int METALANG_CATALAN = DorvirenJNI.METALANG_CATALAN_get();
	/**
	 * Chechen
	 */
	public static final int METALANG_CHECHEN = DorvirenJNI.METALANG_CHECHEN_get();
	/**
	 * Chamorro
	 */
	public static final int METALANG_CHAMORRO = DorvirenJNI
			.METALANG_CHAMORRO_get();
	/**
	 * Corsican
	 */
	public static final int METALANG_CORSICAN = DorvirenJNI
			.METALANG_CORSICAN_get();
	/**
	 * Cree
	 */
	public static final int METALANG_CREE = DorvirenJNI.METALANG_CREE_get();
	/**
	 * Czech
	 */
	public static final int METALANG_CZECH = DorvirenJNI.METALANG_CZECH_get();
	/**
	 * Church Slavic
	 */
	public static final int METALANG_CHURCH_SLAVIC = DorvirenJNI
			.METALANG_CHURCH_SLAVIC_get();
	/**
	 * Chuvash
	 */
	public static final int METALANG_CHUVASH = DorvirenJNI.METALANG_CHUVASH_get();
	/**
	 * Welsh
	 */
	public static final int METALANG_WELSH = DorvirenJNI.METALANG_WELSH_get();
	/**
	 * Danish
	 */
	public static final int METALANG_DANISH = DorvirenJNI.METALANG_DANISH_get();
	/**
	 * German
	 */
	public static final int METALANG_GERMAN = DorvirenJNI.METALANG_GERMAN_get();
	/**
	 * Divehi
	 */
	public static final int METALANG_DIVEHI = DorvirenJNI.METALANG_DIVEHI_get();
	/**
	 * Dzongkha
	 */
	public static final int METALANG_DZONGKHA = DorvirenJNI
			.METALANG_DZONGKHA_get();
	/**
	 * Ewe
	 */
	public static final int METALANG_EWE = DorvirenJNI.METALANG_EWE_get();
	/**
	 * Greek
	 */
	public static final int METALANG_GREEK = DorvirenJNI.METALANG_GREEK_get();
	/**
	 * English
	 */
	public static final int METALANG_ENGLISH = DorvirenJNI.METALANG_ENGLISH_get();
	/**
	 * Esperanto
	 */
	public static final int METALANG_ESPERANTO = DorvirenJNI
			.METALANG_ESPERANTO_get();
	/**
	 * Spanish
	 */
	public static final int METALANG_SPANISH = DorvirenJNI.METALANG_SPANISH_get();
	/**
	 * Estonian
	 */
	public static final int METALANG_ESTONIAN = DorvirenJNI
			.METALANG_ESTONIAN_get();
	/**
	 * Basque
	 */
	public static final int METALANG_BASQUE = DorvirenJNI.METALANG_BASQUE_get();
	/**
	 * Persian (Farsi)
	 */
	public static final int METALANG_PERSIAN = DorvirenJNI.METALANG_PERSIAN_get();
	/**
	 * Fulah
	 */
	public static final int METALANG_FULAH = DorvirenJNI.METALANG_FULAH_get();
	/**
	 * Finnish
	 */
	public static final int METALANG_FINNISH = DorvirenJNI.METALANG_FINNISH_get();
	/**
	 * Fijian
	 */
	public static final int METALANG_FIJIAN = DorvirenJNI.METALANG_FIJIAN_get();
	/**
	 * Faroese
	 */
	public static final int METALANG_FAROESE = DorvirenJNI.METALANG_FAROESE_get();
	/**
	 * French
	 */
	public static final int METALANG_FRENCH = DorvirenJNI.METALANG_FRENCH_get();
	/**
	 * Western Frisian
	 */
	public static final int METALANG_WESTERN_FRISIAN = DorvirenJNI
			.METALANG_WESTERN_FRISIAN_get();
	/**
	 * Irish
	 */
	public static final int METALANG_IRISH = DorvirenJNI.METALANG_IRISH_get();
	/**
	 * Scottish Gaelic
	 */
	public static final int METALANG_SCOTTISH_GAELIC = DorvirenJNI
			.METALANG_SCOTTISH_GAELIC_get();
	/**
	 * Galician
	 */
	public static final int METALANG_GALICIAN = DorvirenJNI
			.METALANG_GALICIAN_get();
	/**
	 * Guarani
	 */
	public static final int METALANG_GUARANI = DorvirenJNI.METALANG_GUARANI_get();
	/**
	 * Gujarati
	 */
	public static final int METALANG_GUJARATI = DorvirenJNI
			.METALANG_GUJARATI_get();
	/**
	 * Manx
	 */
	public static final int METALANG_MANX = DorvirenJNI.METALANG_MANX_get();
	/**
	 * Hausa
	 */
	public static final int METALANG_HAUSA = DorvirenJNI.METALANG_HAUSA_get();
	/**
	 * Hebrew
	 */
	public static final int METALANG_HEBREW = DorvirenJNI.METALANG_HEBREW_get();
	/**
	 * Hindi
	 */
	public static final int METALANG_HINDI = DorvirenJNI.METALANG_HINDI_get();
	/**
	 * Hiri Motu
	 */
	public static final int METALANG_HIRI_MOTU = DorvirenJNI
			.METALANG_HIRI_MOTU_get();
	/**
	 * Croatian
	 */
	public static final int METALANG_CROATIAN = DorvirenJNI
			.METALANG_CROATIAN_get();
	/**
	 * Haitian
	 */
	public static final int METALANG_HAITIAN = DorvirenJNI.METALANG_HAITIAN_get();
	/**
	 * Hungarian
	 */
	public static final int METALANG_HUNGARIAN = DorvirenJNI
			.METALANG_HUNGARIAN_get();
	/**
	 * Armenian
	 */
	public static final int METALANG_ARMENIAN = DorvirenJNI
			.METALANG_ARMENIAN_get();
	/**
	 * Herero
	 */
	public static final int METALANG_HERERO = DorvirenJNI.METALANG_HERERO_get();
	/**
	 * Interlingua
	 */
	public static final int METALANG_INTERLINGUA = DorvirenJNI
			.METALANG_INTERLINGUA_get();
	/**
	 * Indonesian
	 */
	public static final int METALANG_INDONESIAN = DorvirenJNI
			.METALANG_INDONESIAN_get();
	/**
	 * Interlingue
	 */
	public static final int METALANG_INTERLINGUE = DorvirenJNI
			.METALANG_INTERLINGUE_get();
	/**
	 * Igbo
	 */
	public static final int METALANG_IGBO = DorvirenJNI.METALANG_IGBO_get();
	/**
	 * Sichuan Yi
	 */
	public static final int METALANG_SICHUAN_YI = DorvirenJNI
			.METALANG_SICHUAN_YI_get();
	/**
	 * Inupiaq
	 */
	public static final int METALANG_INUPIAQ = DorvirenJNI.METALANG_INUPIAQ_get();
	/**
	 * Ido
	 */
	public static final int METALANG_IDO = DorvirenJNI.METALANG_IDO_get();
	/**
	 * Icelandic
	 */
	public static final int METALANG_ICELANDIC = DorvirenJNI
			.METALANG_ICELANDIC_get();
	/**
	 * Italian
	 */
	public static final int METALANG_ITALIAN = DorvirenJNI.METALANG_ITALIAN_get();
	/**
	 * Inuktitut
	 */
	public static final int METALANG_INUKTITUT = DorvirenJNI
			.METALANG_INUKTITUT_get();
	/**
	 * Hebrew (second code)
	 */
	public static final int METALANG_HEBREW2 = DorvirenJNI
			.METALANG_HEBREW2_get();
	/**
	 * Japanese
	 */
	public static final int METALANG_JAPANESE = DorvirenJNI
			.METALANG_JAPANESE_get();
	/**
	 * Javanese
	 */
	public static final int METALANG_JAVANESE = DorvirenJNI
			.METALANG_JAVANESE_get();
	/**
	 * Georgian
	 */
	public static final int METALANG_GEORGIAN = DorvirenJNI
			.METALANG_GEORGIAN_get();
	/**
	 * Kongo
	 */
	public static final int METALANG_KONGO = DorvirenJNI.METALANG_KONGO_get();
	/**
	 * Kikuyu
	 */
	public static final int METALANG_KIKUYU = DorvirenJNI.METALANG_KIKUYU_get();
	/**
	 * Kwanyama
	 */
	public static final int METALANG_KWANYAMA = DorvirenJNI
			.METALANG_KWANYAMA_get();
	/**
	 * Kazakh
	 */
	public static final int METALANG_KAZAKH = DorvirenJNI.METALANG_KAZAKH_get();
	/**
	 * Kalaallisut
	 */
	public static final int METALANG_KALAALLISUT = DorvirenJNI
			.METALANG_KALAALLISUT_get();
	/**
	 * Khmer
	 */
	public static final int METALANG_KHMER = DorvirenJNI.METALANG_KHMER_get();
	/**
	 * Kannada
	 */
	public static final int METALANG_KANNADA = DorvirenJNI.METALANG_KANNADA_get();
	/**
	 * Korean
	 */
	public static final int METALANG_KOREAN = DorvirenJNI.METALANG_KOREAN_get();
	/**
	 * Kanuri
	 */
	public static final int METALANG_KANURI = DorvirenJNI.METALANG_KANURI_get();
	/**
	 * Kashmiri
	 */
	public static final int METALANG_KASHMIRI = DorvirenJNI
			.METALANG_KASHMIRI_get();
	/**
	 * Kurdish
	 */
	public static final int METALANG_KURDISH = DorvirenJNI.METALANG_KURDISH_get();
	/**
	 * Komi
	 */
	public static final int METALANG_KOMI = DorvirenJNI.METALANG_KOMI_get();
	/**
	 * Cornish
	 */
	public static final int METALANG_CORNISH = DorvirenJNI.METALANG_CORNISH_get();
	/**
	 * Kirghiz
	 */
	public static final int METALANG_KIRGHIZ = DorvirenJNI.METALANG_KIRGHIZ_get();
	/**
	 * Latin
	 */
	public static final int METALANG_LATIN = DorvirenJNI.METALANG_LATIN_get();
	/**
	 * Luxembourgish
	 */
	public static final int METALANG_LUXEMBOURGISH = DorvirenJNI
			.METALANG_LUXEMBOURGISH_get();
	/**
	 * Ganda
	 */
	public static final int METALANG_GANDA = DorvirenJNI.METALANG_GANDA_get();
	/**
	 * Limburgish
	 */
	public static final int METALANG_LIMBURGISH = DorvirenJNI
			.METALANG_LIMBURGISH_get();
	/**
	 * Lingala
	 */
	public static final int METALANG_LINGALA = DorvirenJNI.METALANG_LINGALA_get();
	/**
	 * Lao
	 */
	public static final int METALANG_LAO = DorvirenJNI.METALANG_LAO_get();
	/**
	 * Lithuanian
	 */
	public static final int METALANG_LITHUANIAN = DorvirenJNI
			.METALANG_LITHUANIAN_get();
	/**
	 * Luba-Katanga
	 */
	public static final int METALANG_LUBA_KATANGA = DorvirenJNI
			.METALANG_LUBA_KATANGA_get();
	/**
	 * Latvian
	 */
	public static final int METALANG_LATVIAN = DorvirenJNI.METALANG_LATVIAN_get();
	/**
	 * Malagasy
	 */
	public static final int METALANG_MALAGASY = DorvirenJNI
			.METALANG_MALAGASY_get();
	/**
	 * Marshallese
	 */
	public static final int METALANG_MARSHALLESE = DorvirenJNI
			.METALANG_MARSHALLESE_get();
	/**
	 * Maori
	 */
	public static final int METALANG_MAORI = DorvirenJNI.METALANG_MAORI_get();
	/**
	 * Macedonian
	 */
	public static final int METALANG_MACEDONIAN = DorvirenJNI
			.METALANG_MACEDONIAN_get();
	/**
	 * Malayalam
	 */
	public static final int METALANG_MALAYALAM = DorvirenJNI
			.METALANG_MALAYALAM_get();
	/**
	 * Mongolian
	 */
	public static final int METALANG_MONGOLIAN = DorvirenJNI
			.METALANG_MONGOLIAN_get();
	/**
	 * Marathi
	 */
	public static final int METALANG_MARATHI = DorvirenJNI.METALANG_MARATHI_get();
	/**
	 * Malay
	 */
	public static final int METALANG_MALAY = DorvirenJNI.METALANG_MALAY_get();
	/**
	 * Maltese
	 */
	public static final int METALANG_MALTESE = DorvirenJNI.METALANG_MALTESE_get();
	/**
	 * Burmese
	 */
	public static final int METALANG_BURMESE = DorvirenJNI.METALANG_BURMESE_get();
	/**
	 * Nauru
	 */
	public static final int METALANG_NAURU = DorvirenJNI.METALANG_NAURU_get();
	/**
	 * Norwegian Bokmål
	 */
	public static final int METALANG_NORWEGIAN_BOKMAL = DorvirenJNI
			.METALANG_NORWEGIAN_BOKMAL_get();
	/**
	 * North Ndebele
	 */
	public static final int METALANG_NORTH_NDEBELE = DorvirenJNI
			.METALANG_NORTH_NDEBELE_get();
	/**
	 * Nepali
	 */
	public static final int METALANG_NEPALI = DorvirenJNI.METALANG_NEPALI_get();
	/**
	 * Ndonga
	 */
	public static final int METALANG_NDONGA = DorvirenJNI.METALANG_NDONGA_get();
	/**
	 * Dutch
	 */
	public static final int METALANG_DUTCH = DorvirenJNI.METALANG_DUTCH_get();
	/**
	 * Norwegian Nynorsk
	 */
	public static final int METALANG_NORWEGIAN_NYNORSK = DorvirenJNI
			.METALANG_NORWEGIAN_NYNORSK_get();
	/**
	 * Norwegian
	 */
	public static final int METALANG_NORWEGIAN = DorvirenJNI
			.METALANG_NORWEGIAN_get();
	/**
	 * South Ndebele
	 */
	public static final int METALANG_SOUTH_NDEBELE = DorvirenJNI
			.METALANG_SOUTH_NDEBELE_get();
	/**
	 * Navajo
	 */
	public static final int METALANG_NAVAJO = DorvirenJNI.METALANG_NAVAJO_get();
	/**
	 * Chichewa
	 */
	public static final int METALANG_CHICHEWA = DorvirenJNI
			.METALANG_CHICHEWA_get();
	/**
	 * Occitan
	 */
	public static final int METALANG_OCCITAN = DorvirenJNI.METALANG_OCCITAN_get();
	/**
	 * Ojibwa
	 */
	public static final int METALANG_OJIBWA = DorvirenJNI.METALANG_OJIBWA_get();
	/**
	 * Oromo
	 */
	public static final int METALANG_OROMO = DorvirenJNI.METALANG_OROMO_get();
	/**
	 * Oriya
	 */
	public static final int METALANG_ORIYA = DorvirenJNI.METALANG_ORIYA_get();
	/**
	 * Ossetian
	 */
	public static final int METALANG_OSSETIAN = DorvirenJNI
			.METALANG_OSSETIAN_get();
	/**
	 * Panjabi
	 */
	public static final int METALANG_PANJABI = DorvirenJNI.METALANG_PANJABI_get();
	/**
	 * Pali
	 */
	public static final int METALANG_PALI = DorvirenJNI.METALANG_PALI_get();
	/**
	 * Polish
	 */
	public static final int METALANG_POLISH = DorvirenJNI.METALANG_POLISH_get();
	/**
	 * Pashto
	 */
	public static final int METALANG_PASHTO = DorvirenJNI.METALANG_PASHTO_get();
	/**
	 * Portuguese
	 */
	public static final int METALANG_PORTUGUESE = DorvirenJNI
			.METALANG_PORTUGUESE_get();
	/**
	 * Quechua
	 */
	public static final int METALANG_QUECHUA = DorvirenJNI.METALANG_QUECHUA_get();
	/**
	 * Raeto-Romance
	 */
	public static final int METALANG_RAETO_ROMANCE = DorvirenJNI
			.METALANG_RAETO_ROMANCE_get();
	/**
	 * Kirundi
	 */
	public static final int METALANG_KIRUNDI = DorvirenJNI.METALANG_KIRUNDI_get();
	/**
	 * Romanian
	 */
	public static final int METALANG_ROMANIAN = DorvirenJNI
			.METALANG_ROMANIAN_get();
	/**
	 * Russian
	 */
	public static final int METALANG_RUSSIAN = DorvirenJNI.METALANG_RUSSIAN_get();
	/**
	 * Kinyarwanda
	 */
	public static final int METALANG_KINYARWANDA = DorvirenJNI
			.METALANG_KINYARWANDA_get();
	/**
	 * Sanskrit
	 */
	public static final int METALANG_SANSKRIT = DorvirenJNI
			.METALANG_SANSKRIT_get();
	/**
	 * Sardinian
	 */
	public static final int METALANG_SARDINIAN = DorvirenJNI
			.METALANG_SARDINIAN_get();
	/**
	 * Sindhi
	 */
	public static final int METALANG_SINDHI = DorvirenJNI.METALANG_SINDHI_get();
	/**
	 * Northern Sami
	 */
	public static final int METALANG_NORTHERN_SAMI = DorvirenJNI
			.METALANG_NORTHERN_SAMI_get();
	/**
	 * Sango
	 */
	public static final int METALANG_SANGO = DorvirenJNI.METALANG_SANGO_get();
	/**
	 * Sinhala
	 */
	public static final int METALANG_SINHALA = DorvirenJNI.METALANG_SINHALA_get();
	/**
	 * Serbo-Croatian
	 */
	public static final int METALANG_SERBO_CROATIAN = DorvirenJNI
			.METALANG_SERBO_CROATIAN_get();
	/**
	 * Slovak
	 */
	public static final int METALANG_SLOVAK = DorvirenJNI.METALANG_SLOVAK_get();
	/**
	 * Slovenian
	 */
	public static final int METALANG_SLOVENIAN = DorvirenJNI
			.METALANG_SLOVENIAN_get();
	/**
	 * Samoan
	 */
	public static final int METALANG_SAMOAN = DorvirenJNI.METALANG_SAMOAN_get();
	/**
	 * Shona
	 */
	public static final int METALANG_SHONA = DorvirenJNI.METALANG_SHONA_get();
	/**
	 * Somali
	 */
	public static final int METALANG_SOMALI = DorvirenJNI.METALANG_SOMALI_get();
	/**
	 * Albanian
	 */
	public static final int METALANG_ALBANIAN = DorvirenJNI.METALANG_ALBANIAN_get();
	/**
	 * Serbian
	 */
	public static final int METALANG_SERBIAN = DorvirenJNI.METALANG_SERBIAN_get();
	/**
	 * Swati
	 */
	public static final int METALANG_SWATI = DorvirenJNI.METALANG_SWATI_get();
	/**
	 * Southern Sotho
	 */
	public static final int METALANG_SOUTHERN_SOTHO = DorvirenJNI
			.METALANG_SOUTHERN_SOTHO_get();
	/**
	 * Sundanese
	 */
	public static final int METALANG_SUNDANESE = DorvirenJNI
			.METALANG_SUNDANESE_get();
	/**
	 * Swedish
	 */
	public static final int METALANG_SWEDISH = DorvirenJNI.METALANG_SWEDISH_get();
	/**
	 * Swahili
	 */
	public static final int METALANG_SWAHILI = DorvirenJNI.METALANG_SWAHILI_get();
	/**
	 * Tamil
	 */
	public static final int METALANG_TAMIL = DorvirenJNI.METALANG_TAMIL_get();
	/**
	 * Telugu
	 */
	public static final int METALANG_TELUGU = DorvirenJNI.METALANG_TELUGU_get();
	/**
	 * Tajik
	 */
	public static final int METALANG_TAJIK = DorvirenJNI.METALANG_TAJIK_get();
	/**
	 * Thai
	 */
	public static final int METALANG_THAI = DorvirenJNI.METALANG_THAI_get();
	/**
	 * Tigrinya
	 */
	public static final int METALANG_TIGRINYA = DorvirenJNI.METALANG_TIGRINYA_get();
	/**
	 * Turkmen
	 */
	public static final int METALANG_TURKMEN = DorvirenJNI.METALANG_TURKMEN_get();
	/**
	 * Tagalog
	 */
	public static final int METALANG_TAGALOG = DorvirenJNI.METALANG_TAGALOG_get();
	/**
	 * Tswana
	 */
	public static final int METALANG_TSWANA = DorvirenJNI.METALANG_TSWANA_get();
	/**
	 * Tonga
	 */
	public static final int METALANG_TONGA = DorvirenJNI.METALANG_TONGA_get();
	/**
	 * Turkish
	 */
	public static final int METALANG_TURKISH = DorvirenJNI.METALANG_TURKISH_get();
	/**
	 * Tsonga
	 */
	public static final int METALANG_TSONGA = DorvirenJNI.METALANG_TSONGA_get();
	/**
	 * Tatar
	 */
	public static final int METALANG_TATAR = DorvirenJNI.METALANG_TATAR_get();
	/**
	 * Twi
	 */
	public static final int METALANG_TWI = DorvirenJNI.METALANG_TWI_get();
	/**
	 * Tahitian
	 */
	public static final int METALANG_TAHITIAN = DorvirenJNI.METALANG_TAHITIAN_get();
	/**
	 * Uighur
	 */
	public static final int METALANG_UIGHUR = DorvirenJNI.METALANG_UIGHUR_get();
	/**
	 * Ukrainian
	 */
	public static final int METALANG_UKRAINIAN = DorvirenJNI.METALANG_UKRAINIAN_get();
	/**
	 * Urdu
	 */
	public static final int METALANG_URDU = DorvirenJNI.METALANG_URDU_get();
	/**
	 * Uzbek
	 */
	public static final int METALANG_UZBEK = DorvirenJNI.METALANG_UZBEK_get();
	/**
	 * Tshivenda
	 */
	public static final int METALANG_TSHIVENDA = DorvirenJNI.METALANG_TSHIVENDA_get();
	/**
	 * Vietnamese
	 */
	public static final int METALANG_VIETNAMESE = DorvirenJNI.METALANG_VIETNAMESE_get();
	/**
	 * Volapük
	 */
	public static final int METALANG_VOLAPUK = DorvirenJNI.METALANG_VOLAPUK_get();
	/**
	 * Walloon
	 */
	public static final int METALANG_WALLOON = DorvirenJNI.METALANG_WALLOON_get();
	/**
	 * Wolof
	 */
	public static final int METALANG_WOLOF = DorvirenJNI.METALANG_WOLOF_get();
	/**
	 * Xhosa
	 */
	public static final int METALANG_XHOSA = DorvirenJNI.METALANG_XHOSA_get();
	/**
	 * Yiddish
	 */
	public static final int METALANG_YIDDISH = DorvirenJNI.METALANG_YIDDISH_get();
	/**
	 * Yoruba
	 */
	public static final int METALANG_YORUBA = DorvirenJNI.METALANG_YORUBA_get();
	/**
	 * Zhuang
	 */
	public static final int METALANG_ZHUANG = DorvirenJNI.METALANG_ZHUANG_get();
	/**
	 * Chinese
	 */
	public static final int METALANG_CHINESE = DorvirenJNI.METALANG_CHINESE_get();
	/**
	 * Zulu
	 */
	public static final int METALANG_ZULU = DorvirenJNI.METALANG_ZULU_get();
	/**
	 * Special index for any metadata value.
	 */
	public static final int INDEX_ANY = DorvirenJNI.INDEX_ANY_get();
	/**
	 * Special title index for any title.
	 */
	public static final int TITLE_ANY = DorvirenJNI.TITLE_ANY_get();
	/**
	 * Option key: file timeout.
	 */
	public static final String OPTION_FILE_TIMEOUT = DorvirenJNI
			.getDynamic_DORVIREN_OPTION_FILE_TIMEOUT();
	/**
	 * Option key: folder for dumping file data.
	 */
	public static final String OPTION_FILE_DUMP_FOLDER = DorvirenJNI
			.getDynamic_DORVIREN_OPTION_FILE_DUMP_FOLDER();
	/**
	 * Option key: fail with an unsupported video error.
	 */
	public static final String OPTION_FILE_FAIL_UNSUPPORTED_VIDEO = DorvirenJNI
			.getDynamic_DORVIREN_OPTION_FILE_FAIL_UNSUPPORTED_VIDEO();
	/**
	 * Option key: fail with an unsupported audio error.
	 */
	public static final String OPTION_FILE_FAIL_UNSUPPORTED_AUDIO = DorvirenJNI
			.getDynamic_DORVIREN_OPTION_FILE_FAIL_UNSUPPORTED_AUDIO();
	/**
	 * Option key: probability of data corruption.
	 */
	public static final String OPTION_FILE_CORRUPTION_PROBABILITY = DorvirenJNI
			.getDynamic_DORVIREN_OPTION_FILE_CORRUPTION_PROBABILITY();
	/**
	 * Option key: probability of read errors.
	 */
	public static final String OPTION_FILE_READERROR_PROBABILITY = DorvirenJNI
			.getDynamic_DORVIREN_OPTION_FILE_READERROR_PROBABILITY();
	/**
	 * Option key: seed for {@link #OPTION_FILE_CORRUPTION_PROBABILITY}.
	 */
	public static final String OPTION_FILE_CORRUPTION_SEED = DorvirenJNI
			.getDynamic_DORVIREN_OPTION_FILE_CORRUPTION_SEED();
	/**
	 * Option key: stream buffer size in KiB.
	 */
	public static final String OPTION_BUFFER_STREAM_KB = DorvirenJNI
			.getDynamic_DORVIREN_OPTION_BUFFER_STREAM_KB();
	/**
	 * Option key: stream prefetch size in KiB.
	 */
	public static final String OPTION_BUFFER_STREAM_PREFETCH_KB = DorvirenJNI
			.getDynamic_DORVIREN_OPTION_BUFFER_STREAM_PREFETCH_KB();
	/**
	 * Option key: maximum queue history in milliseconds.
	 */
	public static final String OPTION_BUFFER_MAX_QUEUE_HISTORY_MS = DorvirenJNI
			.getDynamic_DORVIREN_OPTION_BUFFER_MAX_QUEUE_HISTORY_MS();
	/**
	 * Option key: live stream prebuffer in milliseconds.
	 */
	public static final String OPTION_BUFFER_LIVESTREAM_PREBUFFER_MS = DorvirenJNI
			.getDynamic_DORVIREN_OPTION_BUFFER_LIVESTREAM_PREBUFFER_MS();
	/**
	 * Option key: low latency prebuffer in milliseconds.
	 */
	public static final String OPTION_BUFFER_LOW_LATENCY_PREBUFFER_MS = DorvirenJNI
			.getDynamic_DORVIREN_OPTION_BUFFER_LOW_LATENCY_PREBUFFER_MS();
	/**
	 * Option key: capture delay in milliseconds.
	 */
	public static final String OPTION_BUFFER_CAPTURE_DELAY_MS = DorvirenJNI
			.getDynamic_DORVIREN_OPTION_BUFFER_CAPTURE_DELAY_MS();
	/**
	 * Option key: file cache size in KiB.
	 */
	public static final String OPTION_BUFFER_FILE_CACHE_KB = DorvirenJNI
			.getDynamic_DORVIREN_OPTION_BUFFER_FILE_CACHE_KB();

	/**
	 * Option key: file cache page size in KiB.
	 */
	public static final String OPTION_BUFFER_FILE_CACHE_PAGE_KB = DorvirenJNI
			.getDynamic_DORVIREN_OPTION_BUFFER_FILE_CACHE_PAGE_KB();
	/**
	 * Option key: file write cache size in KiB.
	 */
	public static final String OPTION_BUFFER_FILE_WRITE_CACHE_KB = DorvirenJNI
			.getDynamic_DORVIREN_OPTION_BUFFER_FILE_WRITE_CACHE_KB();
	/**
	 * Option key: small file write cache size in KiB.
	 */
	public static final String OPTION_BUFFER_FILE_WRITE_CACHE_SMALL_KB = DorvirenJNI
			.getDynamic_DORVIREN_OPTION_BUFFER_FILE_WRITE_CACHE_SMALL_KB();
	/**
	 * Option key: trick mode interval in milliseconds.
	 */
	public static final String OPTION_SPEED_TRICK_MILLISECS = DorvirenJNI
			.getDynamic_DORVIREN_OPTION_SPEED_TRICK_MILLISECS();
	/**
	 * Option key: interval between time events in milliseconds.
	 */
	public static final String OPTION_SPEED_TIME_EVENTS_MILLISECS = DorvirenJNI
			.getDynamic_DORVIREN_OPTION_SPEED_TIME_EVENTS_MILLISECS();
	/**
	 * Option key: interval between status events in milliseconds.
	 */
	public static final String OPTION_SPEED_STATUS_EVENTS_MILLISECS = DorvirenJNI
			.getDynamic_DORVIREN_OPTION_SPEED_STATUS_EVENTS_MILLISECS();
	/**
	 * Option key: mute audio at non-normal speed.
	 */
	public static final String OPTION_SPEED_MUTE = DorvirenJNI
			.getDynamic_DORVIREN_OPTION_SPEED_MUTE();

/**
 * Option names for the SDK, each fetched from native code through DorvirenJNI instead of written as
 * a literal, so the Java names follow the strings the loaded native library reports. Because none
 * of these fields is a compile-time constant, javac does not inline them into other classes. They
 * also cannot be used as switch case labels, and callers read the value at run time. Compare them
 * with equals rather than ==, since nothing here interns the returned strings.
 */
    
    /**
     * The interface is initialized on the first read of any of its fields, and all getters then
     * run top to bottom in this order. The native side behind DorvirenJNI must already be loaded and
     * linked at that point. If any getter throws, initialization fails with
     * ExceptionInInitializerError and every later access throws NoClassDefFoundError. So a single
     * unavailable native getter makes every option here unreadable, not just its own.
     */
    public static final String OPTION_AUDIO_DEVICE_SAMPLETYPE = DorvirenJNI.getDynamic_DORVIREN_OPTION_AUDIO_DEVICE_SAMPLETYPE();
    /**
     * The audio device period and buffer keys on this and the next line, and their capture
     * counterparts after them, are four separate option names.
     */
    public static final String OPTION_AUDIO_DEVICE_PERIOD_MS = DorvirenJNI.getDynamic_DORVIREN_OPTION_AUDIO_DEVICE_PERIOD_MS();
    public static final String OPTION_AUDIO_DEVICE_BUFFER_MS = DorvirenJNI.getDynamic_DORVIREN_OPTION_AUDIO_DEVICE_BUFFER_MS();
    /**
     * The capture period and buffer keys are separate from the playback device keys above.
     */
    public static final String OPTION_AUDIO_CAPTURE_DEVICE_PERIOD_MS = DorvirenJNI.getDynamic_DORVIREN_OPTION_AUDIO_CAPTURE_DEVICE_PERIOD_MS();
    public static final String OPTION_AUDIO_CAPTURE_DEVICE_BUFFER_MS = DorvirenJNI.getDynamic_DORVIREN_OPTION_AUDIO_CAPTURE_DEVICE_BUFFER_MS();
    /**
     * DRIFT_THRESHOLD is its own option key.
     */
    public static final String OPTION_AUDIO_DEVICE_DRIFT_THRESHOLD = DorvirenJNI.getDynamic_DORVIREN_OPTION_AUDIO_DEVICE_DRIFT_THRESHOLD();
    /**
     * The three ENABLE_HW keys, for pause, volume and mixing, are separate names, so each is set
     * on its own.
     */
    public static final String OPTION_AUDIO_DEVICE_ENABLE_HW_PAUSE = DorvirenJNI.getDynamic_DORVIREN_OPTION_AUDIO_DEVICE_ENABLE_HW_PAUSE();
    public static final String OPTION_AUDIO_DEVICE_ENABLE_HW_VOLUME = DorvirenJNI.getDynamic_DORVIREN_OPTION_AUDIO_DEVICE_ENABLE_HW_VOLUME();
    public static final String OPTION_AUDIO_DEVICE_ENABLE_HW_MIXING = DorvirenJNI.getDynamic_DORVIREN_OPTION_AUDIO_DEVICE_ENABLE_HW_MIXING();
    /**
     * STEREO_DOWNMIX and LFE_DOWNMIX are two keys.
     */
    public static final String OPTION_AUDIO_STEREO_DOWNMIX = DorvirenJNI.getDynamic_DORVIREN_OPTION_AUDIO_STEREO_DOWNMIX();
    public static final String OPTION_AUDIO_LFE_DOWNMIX = DorvirenJNI.getDynamic_DORVIREN_OPTION_AUDIO_LFE_DOWNMIX();
    /**
     * The resample, ratechange and timestretch quality keys are three separate names, with
     * REMIX_MOVIEMODE between them.
     */
    public static final String OPTION_AUDIO_RESAMPLE_QUALITY = DorvirenJNI.getDynamic_DORVIREN_OPTION_AUDIO_RESAMPLE_QUALITY();
    public static final String OPTION_AUDIO_RATECHANGE_QUALITY = DorvirenJNI.getDynamic_DORVIREN_OPTION_AUDIO_RATECHANGE_QUALITY();
    public static final String OPTION_AUDIO_REMIX_MOVIEMODE = DorvirenJNI.getDynamic_DORVIREN_OPTION_AUDIO_REMIX_MOVIEMODE();
    public static final String OPTION_AUDIO_TIMESTRETCH_QUALITY = DorvirenJNI.getDynamic_DORVIREN_OPTION_AUDIO_TIMESTRETCH_QUALITY();
    /**
     * ERROR_FADEIN and ERROR_FADEOUT are a pair of keys, and TRANSITION_FADE is a third.
     */
    public static final String OPTION_AUDIO_ERROR_FADEIN = DorvirenJNI.getDynamic_DORVIREN_OPTION_AUDIO_ERROR_FADEIN();
    public static final String OPTION_AUDIO_ERROR_FADEOUT = DorvirenJNI.getDynamic_DORVIREN_OPTION_AUDIO_ERROR_FADEOUT();
    public static final String OPTION_AUDIO_TRANSITION_FADE = DorvirenJNI.getDynamic_DORVIREN_OPTION_AUDIO_TRANSITION_FADE();
    /**
     * DRCSCALE_CUT and DRCSCALE_BOOST are separate keys. AAC_ENABLE_DRC below is a third, separate
     * name.
     */
    public static final String OPTION_AUDIO_DRCSCALE_CUT = DorvirenJNI.getDynamic_DORVIREN_OPTION_AUDIO_DRCSCALE_CUT();
    public static final String OPTION_AUDIO_DRCSCALE_BOOST = DorvirenJNI.getDynamic_DORVIREN_OPTION_AUDIO_DRCSCALE_BOOST();
    public static final String OPTION_AUDIO_DIALOG_NORMALIZATION = DorvirenJNI.getDynamic_DORVIREN_OPTION_AUDIO_DIALOG_NORMALIZATION();
    public static final String OPTION_AUDIO_DEEMPHASIS = DorvirenJNI.getDynamic_DORVIREN_OPTION_AUDIO_DEEMPHASIS();
    public static final String OPTION_AUDIO_AAC_ENABLE_DRC = DorvirenJNI.getDynamic_DORVIREN_OPTION_AUDIO_AAC_ENABLE_DRC();
    /**
     * The Speex, FLAC and AAC encoder config keys are three names, one per encoder.
     */
    public static final String OPTION_AUDIO_SPEEX_ENCODER_CONFIG = DorvirenJNI.getDynamic_DORVIREN_OPTION_AUDIO_SPEEX_ENCODER_CONFIG();
    public static final String OPTION_AUDIO_FLAC_ENCODER_CONFIG = DorvirenJNI.getDynamic_DORVIREN_OPTION_AUDIO_FLAC_ENCODER_CONFIG();
    public static final String OPTION_AUDIO_AAC_ENCODER_CONFIG = DorvirenJNI.getDynamic_DORVIREN_OPTION_AUDIO_AAC_ENCODER_CONFIG();
    /**
     * DUMP_FILENAME and DUMP_TYPE are two keys.
     */
    public static final String OPTION_AUDIO_DUMP_FILENAME = DorvirenJNI.getDynamic_DORVIREN_OPTION_AUDIO_DUMP_FILENAME();
    public static final String OPTION_AUDIO_DUMP_TYPE = DorvirenJNI.getDynamic_DORVIREN_OPTION_AUDIO_DUMP_TYPE();
    /**
     * DEFAULT_LANGUAGE is an option key string. It is not one of the METALANG_ int codes.
     */
    public static final String OPTION_AUDIO_DEFAULT_LANGUAGE = DorvirenJNI.getDynamic_DORVIREN_OPTION_AUDIO_DEFAULT_LANGUAGE();
    /**
     * ENABLE, ENABLE_AUDIO and ENABLE_VIDEO are three separate keys, so enabling audio and video
     * separately uses the last two names.
     */
    public static final String OPTION_DISTRIBUTED_ENABLE = DorvirenJNI.getDynamic_DORVIREN_OPTION_DISTRIBUTED_ENABLE();
    public static final String OPTION_DISTRIBUTED_ENABLE_AUDIO = DorvirenJNI.getDynamic_DORVIREN_OPTION_DISTRIBUTED_ENABLE_AUDIO();
    
    public static final String OPTION_DISTRIBUTED_ENABLE_VIDEO = DorvirenJNI.getDynamic_DORVIREN_OPTION_DISTRIBUTED_ENABLE_VIDEO();
    /**
     * MIN and MAX transmit packets are separate keys. Nothing in this interface relates the two,
     * and the same holds for the feedback pair.
     */
    public static final String OPTION_DISTRIBUTED_MIN_TX_PACKETS = DorvirenJNI.getDynamic_DORVIREN_OPTION_DISTRIBUTED_MIN_TX_PACKETS();
    public static final String OPTION_DISTRIBUTED_MAX_TX_PACKETS = DorvirenJNI.getDynamic_DORVIREN_OPTION_DISTRIBUTED_MAX_TX_PACKETS();
    /**
     * MIN and MAX feedback packets are separate keys.
     */
    public static final String OPTION_DISTRIBUTED_MIN_FEEDBACK_PACKETS = DorvirenJNI.getDynamic_DORVIREN_OPTION_DISTRIBUTED_MIN_FEEDBACK_PACKETS();
    public static final String OPTION_DISTRIBUTED_MAX_FEEDBACK_PACKETS = DorvirenJNI.getDynamic_DORVIREN_OPTION_DISTRIBUTED_MAX_FEEDBACK_PACKETS();
    public static final String OPTION_DISTRIBUTED_DELAY_MS = DorvirenJNI.getDynamic_DORVIREN_OPTION_DISTRIBUTED_DELAY_MS();
    /**
     * IP_DSCP and CLOCK_SYNC_IP_DSCP further down are two different keys.
     */
    public static final String OPTION_DISTRIBUTED_IP_DSCP = DorvirenJNI.getDynamic_DORVIREN_OPTION_DISTRIBUTED_IP_DSCP();
    public static final String OPTION_DISTRIBUTED_TCP_MAXSEG = DorvirenJNI.getDynamic_DORVIREN_OPTION_DISTRIBUTED_TCP_MAXSEG();
    /**
     * CLOCK_SYNC_MS, CLOCK_SYNC_IP_DSCP and CLOCK_SYNC_PORT are three clock-sync keys. The port is
     * declared apart from the other two.
     */
    public static final String OPTION_DISTRIBUTED_CLOCK_SYNC_MS = DorvirenJNI.getDynamic_DORVIREN_OPTION_DISTRIBUTED_CLOCK_SYNC_MS();
    public static final String OPTION_DISTRIBUTED_CLOCK_SYNC_IP_DSCP = DorvirenJNI.getDynamic_DORVIREN_OPTION_DISTRIBUTED_CLOCK_SYNC_IP_DSCP();
    /**
     * SERVER_NAME and SERVER_URL are two keys. OPTION_MM_SERVER_NAME and OPTION_MM_SERVER_URL
     * below are different names.
     */
    public static final String OPTION_DISTRIBUTED_SERVER_NAME = DorvirenJNI.getDynamic_DORVIREN_OPTION_DISTRIBUTED_SERVER_NAME();
    public static final String OPTION_DISTRIBUTED_SERVER_URL = DorvirenJNI.getDynamic_DORVIREN_OPTION_DISTRIBUTED_SERVER_URL();
    public static final String OPTION_DISTRIBUTED_MAX_SEND_RATE = DorvirenJNI.getDynamic_DORVIREN_OPTION_DISTRIBUTED_MAX_SEND_RATE();
    public static final String OPTION_DISTRIBUTED_ENABLE_SELECTION_OVERRIDE = DorvirenJNI.getDynamic_DORVIREN_OPTION_DISTRIBUTED_ENABLE_SELECTION_OVERRIDE();
    public static final String OPTION_DISTRIBUTED_CLOCK_SYNC_PORT = DorvirenJNI.getDynamic_DORVIREN_OPTION_DISTRIBUTED_CLOCK_SYNC_PORT();
    /**
     * The distributed SSDP keys, ENABLE_DISCOVERY through MAX_AGE, parallel the OPTION_MM_SSDP_
     * keys further down but are distinct strings.
     */
    public static final String OPTION_DISTRIBUTED_SSDP_ENABLE_DISCOVERY = DorvirenJNI.getDynamic_DORVIREN_OPTION_DISTRIBUTED_SSDP_ENABLE_DISCOVERY();
    public static final String OPTION_DISTRIBUTED_SSDP_NIC = DorvirenJNI.getDynamic_DORVIREN_OPTION_DISTRIBUTED_SSDP_NIC();
    public static final String OPTION_DISTRIBUTED_SSDP_MULTICAST_URL = DorvirenJNI.getDynamic_DORVIREN_OPTION_DISTRIBUTED_SSDP_MULTICAST_URL();
    /**
     * The IPv6 multicast URL has its own key, separate from the plain multicast URL.
     */
    public static final String OPTION_DISTRIBUTED_SSDP_MULTICAST_URL_IPV6 = DorvirenJNI.getDynamic_DORVIREN_OPTION_DISTRIBUTED_SSDP_MULTICAST_URL_IPV6();
    public static final String OPTION_DISTRIBUTED_SSDP_MAX_AGE = DorvirenJNI.getDynamic_DORVIREN_OPTION_DISTRIBUTED_SSDP_MAX_AGE();
    /**
     * UPNP_DEVICE_PORT is the last distributed option.
     */
    public static final String OPTION_DISTRIBUTED_UPNP_DEVICE_PORT = DorvirenJNI.getDynamic_DORVIREN_OPTION_DISTRIBUTED_UPNP_DEVICE_PORT();
    /**
     * HTTP_TIMEOUT and HTTP_TIMEOUT_LOW_LEVEL are separate keys.
     */
    public static final String OPTION_HTTP_TIMEOUT = DorvirenJNI.getDynamic_DORVIREN_OPTION_HTTP_TIMEOUT();
    public static final String OPTION_HTTP_TIMEOUT_LOW_LEVEL = DorvirenJNI.getDynamic_DORVIREN_OPTION_HTTP_TIMEOUT_LOW_LEVEL();
    /**
     * SSDP_SEARCH_NIC is separate from both SSDP_NIC keys.
     */
    public static final String OPTION_SSDP_SEARCH_NIC = DorvirenJNI.getDynamic_DORVIREN_OPTION_SSDP_SEARCH_NIC();
    /**
     * The plugin keys are one name per plugin slot, from video through visualization.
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
    /**
     * PLUGIN_UNLOAD_DELAY is an option key alongside the plugin slot keys.
     */
    public static final String OPTION_PLUGIN_UNLOAD_DELAY = DorvirenJNI.getDynamic_DORVIREN_OPTION_PLUGIN_UNLOAD_DELAY();
    /**
     * ATAPI_TYPED_MEM_NAMESPACE is a single key.
     */
    public static final String OPTION_ATAPI_TYPED_MEM_NAMESPACE = DorvirenJNI.getDynamic_DORVIREN_OPTION_ATAPI_TYPED_MEM_NAMESPACE();
    /**
     * The CD playback keys for timeout, retries, read size, skip on error and read subchannel
     * parallel the CD rip keys that follow. The rip group has no subchannel key.
     */
    public static final String OPTION_CD_PLAYBACK_DEVICE_TIMEOUT = DorvirenJNI.getDynamic_DORVIREN_OPTION_CD_PLAYBACK_DEVICE_TIMEOUT();
    public static final String OPTION_CD_PLAYBACK_DEVICE_RETRIES = DorvirenJNI.getDynamic_DORVIREN_OPTION_CD_PLAYBACK_DEVICE_RETRIES();
    public static final String OPTION_CD_PLAYBACK_READ_SIZE = DorvirenJNI.getDynamic_DORVIREN_OPTION_CD_PLAYBACK_READ_SIZE();
    public static final String OPTION_CD_PLAYBACK_SKIP_ON_ERROR = DorvirenJNI.getDynamic_DORVIREN_OPTION_CD_PLAYBACK_SKIP_ON_ERROR();
    public static final String OPTION_CD_PLAYBACK_READ_SUBCHANNEL = DorvirenJNI.getDynamic_DORVIREN_OPTION_CD_PLAYBACK_READ_SUBCHANNEL();
    /**
     * The CD rip keys are four names that mirror the playback ones.
     */
    public static final String OPTION_CD_RIP_DEVICE_TIMEOUT = DorvirenJNI.getDynamic_DORVIREN_OPTION_CD_RIP_DEVICE_TIMEOUT();
    public static final String OPTION_CD_RIP_DEVICE_RETRIES = DorvirenJNI.getDynamic_DORVIREN_OPTION_CD_RIP_DEVICE_RETRIES();
    public static final String OPTION_CD_RIP_READ_SIZE = DorvirenJNI.getDynamic_DORVIREN_OPTION_CD_RIP_READ_SIZE();
    public static final String OPTION_CD_RIP_SKIP_ON_ERROR = DorvirenJNI.getDynamic_DORVIREN_OPTION_CD_RIP_SKIP_ON_ERROR();
    /**
     * The DVD playback keys add MAX_READ_ERRORS to the timeout, retries, read size and skip
     * pattern.
     */
    public static final String OPTION_DVD_PLAYBACK_DEVICE_TIMEOUT = DorvirenJNI.getDynamic_DORVIREN_OPTION_DVD_PLAYBACK_DEVICE_TIMEOUT();
    public static final String OPTION_DVD_PLAYBACK_DEVICE_RETRIES = DorvirenJNI.getDynamic_DORVIREN_OPTION_DVD_PLAYBACK_DEVICE_RETRIES();
    public static final String OPTION_DVD_PLAYBACK_READ_SIZE = DorvirenJNI.getDynamic_DORVIREN_OPTION_DVD_PLAYBACK_READ_SIZE();
    public static final String OPTION_DVD_PLAYBACK_SKIP_ON_ERROR = DorvirenJNI.getDynamic_DORVIREN_OPTION_DVD_PLAYBACK_SKIP_ON_ERROR();
    public static final String OPTION_DVD_PLAYBACK_MAX_READ_ERRORS = DorvirenJNI.getDynamic_DORVIREN_OPTION_DVD_PLAYBACK_MAX_READ_ERRORS();
    /**
     * The BD keys have device, file and streaming retries as three separate names.
     */
    public static final String OPTION_BD_PLAYBACK_DEVICE_TIMEOUT = DorvirenJNI.getDynamic_DORVIREN_OPTION_BD_PLAYBACK_DEVICE_TIMEOUT();
    public static final String OPTION_BD_PLAYBACK_DEVICE_RETRIES = DorvirenJNI.getDynamic_DORVIREN_OPTION_BD_PLAYBACK_DEVICE_RETRIES();
    public static final String OPTION_BD_PLAYBACK_FILE_RETRIES = DorvirenJNI.getDynamic_DORVIREN_OPTION_BD_PLAYBACK_FILE_RETRIES();
    public static final String OPTION_BD_PLAYBACK_STREAMING_RETRIES = DorvirenJNI.getDynamic_DORVIREN_OPTION_BD_PLAYBACK_STREAMING_RETRIES();
    /**
     * DVD_CSS_KEY is a single option key string.
     */
    public static final String OPTION_DVD_CSS_KEY = DorvirenJNI.getDynamic_DORVIREN_OPTION_DVD_CSS_KEY();
    /**
     * The DVD audio, subpicture and menu language keys are three names. They are separate from
     * OPTION_AUDIO_DEFAULT_LANGUAGE.
     */
    public static final String OPTION_DVD_AUDIO_LANGUAGE = DorvirenJNI.getDynamic_DORVIREN_OPTION_DVD_AUDIO_LANGUAGE();
    public static final String OPTION_DVD_SUBPICTURE_LANGUAGE = DorvirenJNI.getDynamic_DORVIREN_OPTION_DVD_SUBPICTURE_LANGUAGE();
    public static final String OPTION_DVD_MENU_LANGUAGE = DorvirenJNI.getDynamic_DORVIREN_OPTION_DVD_MENU_LANGUAGE();
    /**
     * The parental keys are country, level and level change, each a separate name.
     */
    public static final String OPTION_DVD_PARENTAL_COUNTRY = DorvirenJNI.getDynamic_DORVIREN_OPTION_DVD_PARENTAL_COUNTRY();
    public static final String OPTION_DVD_PARENTAL_LEVEL = DorvirenJNI.getDynamic_DORVIREN_OPTION_DVD_PARENTAL_LEVEL();
    public static final String OPTION_DVD_PARENTAL_LEVEL_CHANGE = DorvirenJNI.getDynamic_DORVIREN_OPTION_DVD_PARENTAL_LEVEL_CHANGE();
    /**
     * ENFORCE_PUOPS is an option key string. The PUOP_ bits above are ints.
     */
    public static final String OPTION_DVD_ENFORCE_PUOPS = DorvirenJNI.getDynamic_DORVIREN_OPTION_DVD_ENFORCE_PUOPS();
    /**
     * PLAYER_REGION_CODE and ENFORCE_REGION_CODE are two keys.
     */
    public static final String OPTION_DVD_PLAYER_REGION_CODE = DorvirenJNI.getDynamic_DORVIREN_OPTION_DVD_PLAYER_REGION_CODE();
    public static final String OPTION_DVD_ENFORCE_REGION_CODE = DorvirenJNI.getDynamic_DORVIREN_OPTION_DVD_ENFORCE_REGION_CODE();
    /**
     * LAZY_CHAPTER_SKIP and its THRESHOLD are separate keys.
     */
    public static final String OPTION_DVD_LAZY_CHAPTER_SKIP = DorvirenJNI.getDynamic_DORVIREN_OPTION_DVD_LAZY_CHAPTER_SKIP();
    public static final String OPTION_DVD_LAZY_CHAPTER_SKIP_THRESHOLD = DorvirenJNI.getDynamic_DORVIREN_OPTION_DVD_LAZY_CHAPTER_SKIP_THRESHOLD();
    /**
     * The subtitle keys run from ENABLE to DELAY_MS, one name per setting.
     */
    public static final String OPTION_SUBTITLE_ENABLE = DorvirenJNI.getDynamic_DORVIREN_OPTION_SUBTITLE_ENABLE();
    public static final String OPTION_SUBTITLE_AUTOLOAD = DorvirenJNI.getDynamic_DORVIREN_OPTION_SUBTITLE_AUTOLOAD();
    /**
     * FONT_PATH, FONT_COLOR and FONT_SIZE are separate keys. The outline keys come in between.
     */
    public static final String OPTION_SUBTITLE_FONT_PATH = DorvirenJNI.getDynamic_DORVIREN_OPTION_SUBTITLE_FONT_PATH();
    /**
     * FONT_COLOR and OUTLINE_COLOR are two keys.
     */
    public static final String OPTION_SUBTITLE_FONT_COLOR = DorvirenJNI.getDynamic_DORVIREN_OPTION_SUBTITLE_FONT_COLOR();
    public static final String OPTION_SUBTITLE_OUTLINE_COLOR = DorvirenJNI.getDynamic_DORVIREN_OPTION_SUBTITLE_OUTLINE_COLOR();
    public static final String OPTION_SUBTITLE_FONT_SIZE = DorvirenJNI.getDynamic_DORVIREN_OPTION_SUBTITLE_FONT_SIZE();
    public static final String OPTION_SUBTITLE_OUTLINE_WIDTH = DorvirenJNI.getDynamic_DORVIREN_OPTION_SUBTITLE_OUTLINE_WIDTH();
    public static final String OPTION_SUBTITLE_BOLD = DorvirenJNI.getDynamic_DORVIREN_OPTION_SUBTITLE_BOLD();
    public static final String OPTION_SUBTITLE_ITALIC = DorvirenJNI.getDynamic_DORVIREN_OPTION_SUBTITLE_ITALIC();
    public static final String OPTION_SUBTITLE_UNDERLINE = DorvirenJNI.getDynamic_DORVIREN_OPTION_SUBTITLE_UNDERLINE();
    /**
     * ALIGNHORZ and ALIGNVERT are separate alignment keys.
     */
    public static final String OPTION_SUBTITLE_ALIGNHORZ = DorvirenJNI.getDynamic_DORVIREN_OPTION_SUBTITLE_ALIGNHORZ();
    public static final String OPTION_SUBTITLE_ALIGNVERT = DorvirenJNI.getDynamic_DORVIREN_OPTION_SUBTITLE_ALIGNVERT();
    /**
     * FADEIN and FADEOUT are a subtitle pair, separate from the audio fade keys.
     */
    public static final String OPTION_SUBTITLE_FADEIN = DorvirenJNI.getDynamic_DORVIREN_OPTION_SUBTITLE_FADEIN();
    public static final String OPTION_SUBTITLE_FADEOUT = DorvirenJNI.getDynamic_DORVIREN_OPTION_SUBTITLE_FADEOUT();
    public static final String OPTION_SUBTITLE_IDXSUB = DorvirenJNI.getDynamic_DORVIREN_OPTION_SUBTITLE_IDXSUB();
    /**
     * WIDTH and HEIGHT are two keys.
     */
    public static final String OPTION_SUBTITLE_WIDTH = DorvirenJNI.getDynamic_DORVIREN_OPTION_SUBTITLE_WIDTH();
    public static final String OPTION_SUBTITLE_HEIGHT = DorvirenJNI.getDynamic_DORVIREN_OPTION_SUBTITLE_HEIGHT();
    public static final String OPTION_SUBTITLE_VIEWPORT_ALIGNED = DorvirenJNI.getDynamic_DORVIREN_OPTION_SUBTITLE_VIEWPORT_ALIGNED();
    /**
     * DEFAULT_CHARSET is a single key.
     */
    public static final String OPTION_SUBTITLE_DEFAULT_CHARSET = DorvirenJNI.getDynamic_DORVIREN_OPTION_SUBTITLE_DEFAULT_CHARSET();
    /**
     * DELAY_MS is the last subtitle key.
     */
    public static final String OPTION_SUBTITLE_DELAY_MS = DorvirenJNI.getDynamic_DORVIREN_OPTION_SUBTITLE_DELAY_MS();

    /**
     * Declared apart from the other groups, but initialized in the same single pass, after every
     * getter above. A failure in an earlier getter therefore leaves this one unset as well. A new
     * entry needs a matching getter declared in DorvirenJNI to compile. Its native implementation is
     * only checked when this interface initializes, so a missing one shows up at run time, not at
     * build time.
     */
    public static final String OPTION_PRIO_AUDIO_DEVICE = DorvirenJNI.getDynamic_DORVIREN_OPTION_PRIO_AUDIO_DEVICE();
    

/**
 * Option-name constants and one integer constant, each read from the native DorvirenJNI layer.
 */
    /**
     * All initializers in this interface run together, in the order written, the first time any
     * one of these fields is read. Implementing the interface does not trigger this, because it
     * declares no default methods. Every DorvirenJNI call below must therefore work at the moment of
     * that first read, wherever it happens.
     */
    static final String OPTION_PRIO_VIDEO_DEVICE = DorvirenJNI.getDynamic_DORVIREN_OPTION_PRIO_VIDEO_DEVICE();
    /**
     * The priority keys here and the SCHED_POLICY and APS_PARTITION keys below share the same
     * seven suffixes: AUDIO_DEVICE, VIDEO_DEVICE, ENCODING, PLAYBACK, PREFETCH, GRAPHICS and
     * INDEXING. That makes three parallel groups of seven names.
     */
    static final String OPTION_PRIO_ENCODING = DorvirenJNI.getDynamic_DORVIREN_OPTION_PRIO_ENCODING();
    static final String OPTION_PRIO_PLAYBACK = DorvirenJNI.getDynamic_DORVIREN_OPTION_PRIO_PLAYBACK();
    static final String OPTION_PRIO_PREFETCH = DorvirenJNI.getDynamic_DORVIREN_OPTION_PRIO_PREFETCH();
    static final String OPTION_PRIO_GRAPHICS = DorvirenJNI.getDynamic_DORVIREN_OPTION_PRIO_GRAPHICS();
    static final String OPTION_PRIO_INDEXING = DorvirenJNI.getDynamic_DORVIREN_OPTION_PRIO_INDEXING();

    /**
     * The scheduling-policy keys use the same seven suffixes as the priority keys.
     */
    static final String OPTION_SCHED_POLICY_AUDIO_DEVICE = DorvirenJNI.getDynamic_DORVIREN_OPTION_SCHED_POLICY_AUDIO_DEVICE();
    static final String OPTION_SCHED_POLICY_VIDEO_DEVICE = DorvirenJNI.getDynamic_DORVIREN_OPTION_SCHED_POLICY_VIDEO_DEVICE();
    static final String OPTION_SCHED_POLICY_ENCODING = DorvirenJNI.getDynamic_DORVIREN_OPTION_SCHED_POLICY_ENCODING();
    static final String OPTION_SCHED_POLICY_PLAYBACK = DorvirenJNI.getDynamic_DORVIREN_OPTION_SCHED_POLICY_PLAYBACK();
    static final String OPTION_SCHED_POLICY_PREFETCH = DorvirenJNI.getDynamic_DORVIREN_OPTION_SCHED_POLICY_PREFETCH();
    static final String OPTION_SCHED_POLICY_GRAPHICS = DorvirenJNI.getDynamic_DORVIREN_OPTION_SCHED_POLICY_GRAPHICS();
    static final String OPTION_SCHED_POLICY_INDEXING = DorvirenJNI.getDynamic_DORVIREN_OPTION_SCHED_POLICY_INDEXING();

    /**
     * The APS partition keys use the same seven suffixes again.
     */
    static final String OPTION_APS_PARTITION_AUDIO_DEVICE = DorvirenJNI.getDynamic_DORVIREN_OPTION_APS_PARTITION_AUDIO_DEVICE();
    static final String OPTION_APS_PARTITION_VIDEO_DEVICE = DorvirenJNI.getDynamic_DORVIREN_OPTION_APS_PARTITION_VIDEO_DEVICE();
    static final String OPTION_APS_PARTITION_ENCODING = DorvirenJNI.getDynamic_DORVIREN_OPTION_APS_PARTITION_ENCODING();
    static final String OPTION_APS_PARTITION_PLAYBACK = DorvirenJNI.getDynamic_DORVIREN_OPTION_APS_PARTITION_PLAYBACK();
    static final String OPTION_APS_PARTITION_PREFETCH = DorvirenJNI.getDynamic_DORVIREN_OPTION_APS_PARTITION_PREFETCH();
    static final String OPTION_APS_PARTITION_GRAPHICS = DorvirenJNI.getDynamic_DORVIREN_OPTION_APS_PARTITION_GRAPHICS();
    static final String OPTION_APS_PARTITION_INDEXING = DorvirenJNI.getDynamic_DORVIREN_OPTION_APS_PARTITION_INDEXING();

    /**
     * The stats keys are ENABLE, FONT and four SHOW_ keys, each a separate name.
     */
    static final String OPTION_STATS_ENABLE = DorvirenJNI.getDynamic_DORVIREN_OPTION_STATS_ENABLE();
    static final String OPTION_STATS_FONT = DorvirenJNI.getDynamic_DORVIREN_OPTION_STATS_FONT();
    static final String OPTION_STATS_SHOW_FORMATS = DorvirenJNI.getDynamic_DORVIREN_OPTION_STATS_SHOW_FORMATS();
    static final String OPTION_STATS_SHOW_DRIFT = DorvirenJNI.getDynamic_DORVIREN_OPTION_STATS_SHOW_DRIFT();
    static final String OPTION_STATS_SHOW_CPU = DorvirenJNI.getDynamic_DORVIREN_OPTION_STATS_SHOW_CPU();
    static final String OPTION_STATS_SHOW_BUFFERSIZE = DorvirenJNI.getDynamic_DORVIREN_OPTION_STATS_SHOW_BUFFERSIZE();

    /**
     * ENABLE and ENABLE_JOURNALING are separate keys.
     */
    static final String OPTION_MM_ENABLE = DorvirenJNI.getDynamic_DORVIREN_OPTION_MM_ENABLE();
    static final String OPTION_MM_ENABLE_JOURNALING = DorvirenJNI.getDynamic_DORVIREN_OPTION_MM_ENABLE_JOURNALING();
    /**
     * The MM server keys NAME, the four UPNP_ keys, UUID, the two icons and URL are separate
     * names, distinct from the distributed server keys.
     */
    static final String OPTION_MM_SERVER_NAME = DorvirenJNI.getDynamic_DORVIREN_OPTION_MM_SERVER_NAME();
    static final String OPTION_MM_SERVER_UPNP_MODEL_NAME = DorvirenJNI.getDynamic_DORVIREN_OPTION_MM_SERVER_UPNP_MODEL_NAME();
    static final String OPTION_MM_SERVER_UPNP_MODEL_DESCRIPTION = DorvirenJNI.getDynamic_DORVIREN_OPTION_MM_SERVER_UPNP_MODEL_DESCRIPTION();
    static final String OPTION_MM_SERVER_UPNP_MANUFACTURER = DorvirenJNI.getDynamic_DORVIREN_OPTION_MM_SERVER_UPNP_MANUFACTURER();
    static final String OPTION_MM_SERVER_UPNP_MANUFACTURER_URL = DorvirenJNI.getDynamic_DORVIREN_OPTION_MM_SERVER_UPNP_MANUFACTURER_URL();
    static final String OPTION_MM_SERVER_UUID = DorvirenJNI.getDynamic_DORVIREN_OPTION_MM_SERVER_UUID();
    /**
     * ICON_24BITS and ICON_32BITS are two keys.
     */
    static final String OPTION_MM_SERVER_ICON_24BITS = DorvirenJNI.getDynamic_DORVIREN_OPTION_MM_SERVER_ICON_24BITS();
    static final String OPTION_MM_SERVER_ICON_32BITS = DorvirenJNI.getDynamic_DORVIREN_OPTION_MM_SERVER_ICON_32BITS();
    static final String OPTION_MM_SERVER_URL = DorvirenJNI.getDynamic_DORVIREN_OPTION_MM_SERVER_URL();
    /**
     * The MM SSDP keys parallel the distributed SSDP keys but are distinct strings.
     */
    static final String OPTION_MM_SSDP_ENABLE_DISCOVERY = DorvirenJNI.getDynamic_DORVIREN_OPTION_MM_SSDP_ENABLE_DISCOVERY();
    static final String OPTION_MM_SSDP_NIC = DorvirenJNI.getDynamic_DORVIREN_OPTION_MM_SSDP_NIC();
    static final String OPTION_MM_SSDP_MULTICAST_URL = DorvirenJNI.getDynamic_DORVIREN_OPTION_MM_SSDP_MULTICAST_URL();
    static final String OPTION_MM_SSDP_MULTICAST_URL_IPV6 = DorvirenJNI.getDynamic_DORVIREN_OPTION_MM_SSDP_MULTICAST_URL_IPV6();
    static final String OPTION_MM_SSDP_MAX_AGE = DorvirenJNI.getDynamic_DORVIREN_OPTION_MM_SSDP_MAX_AGE();
    /**
     * DDP_QUERY_SERVER_URL and DDP_SERVER_URL are two keys.
     */
    static final String OPTION_MM_DDP_QUERY_SERVER_URL = DorvirenJNI.getDynamic_DORVIREN_OPTION_MM_DDP_QUERY_SERVER_URL();
    static final String OPTION_MM_DDP_SERVER_URL = DorvirenJNI.getDynamic_DORVIREN_OPTION_MM_DDP_SERVER_URL();

    /**
     * CONFIG_XML is a single key, separate from LOCALES_CONFIG_XML below.
     */
    static final String OPTION_MM_CONFIG_XML = DorvirenJNI.getDynamic_DORVIREN_OPTION_MM_CONFIG_XML();

    /**
     * CONFIG_UCA_DUCET_TABLE is a single key.
     */
    static final String OPTION_MM_CONFIG_UCA_DUCET_TABLE = DorvirenJNI.getDynamic_DORVIREN_OPTION_MM_CONFIG_UCA_DUCET_TABLE();

    /**
     * The locale keys are CONFIG_XML, DEFAULT, AVAILABLE and COLLATION_FALLBACK.
     */
    static final String OPTION_MM_LOCALES_CONFIG_XML = DorvirenJNI.getDynamic_DORVIREN_OPTION_MM_LOCALES_CONFIG_XML();
    static final String OPTION_MM_LOCALES_DEFAULT = DorvirenJNI.getDynamic_DORVIREN_OPTION_MM_LOCALES_DEFAULT();
    static final String OPTION_MM_LOCALES_AVAILABLE = DorvirenJNI.getDynamic_DORVIREN_OPTION_MM_LOCALES_AVAILABLE();
    static final String OPTION_MM_LOCALES_COLLATION_FALLBACK = DorvirenJNI.getDynamic_DORVIREN_OPTION_MM_LOCALES_COLLATION_FALLBACK();
    /**
     * The ICU keys cover mode, sort locale, numeric and ignore settings, search locale and ignore,
     * and then directory, version, data file and MMAP.
     */
    static final String OPTION_MM_ICU_MODE = DorvirenJNI.getDynamic_DORVIREN_OPTION_MM_ICU_MODE();
    static final String OPTION_MM_ICU_SORT_LOCALE = DorvirenJNI.getDynamic_DORVIREN_OPTION_MM_ICU_SORT_LOCALE();
    static final String OPTION_MM_ICU_SORT_NUMERIC = DorvirenJNI.getDynamic_DORVIREN_OPTION_MM_ICU_SORT_NUMERIC();
    static final String OPTION_MM_ICU_SORT_IGNORE = DorvirenJNI.getDynamic_DORVIREN_OPTION_MM_ICU_SORT_IGNORE();
    static final String OPTION_MM_ICU_SEARCH_LOCALE = DorvirenJNI.getDynamic_DORVIREN_OPTION_MM_ICU_SEARCH_LOCALE();
    static final String OPTION_MM_ICU_SEARCH_IGNORE = DorvirenJNI.getDynamic_DORVIREN_OPTION_MM_ICU_SEARCH_IGNORE();
    /**
     * DIR, VERSION, DATAFILE and DATAFILE_MMAP are four keys.
     */
    static final String OPTION_MM_ICU_DIR = DorvirenJNI.getDynamic_DORVIREN_OPTION_MM_ICU_DIR();
    static final String OPTION_MM_ICU_VERSION = DorvirenJNI.getDynamic_DORVIREN_OPTION_MM_ICU_VERSION();
    static final String OPTION_MM_ICU_DATAFILE = DorvirenJNI.getDynamic_DORVIREN_OPTION_MM_ICU_DATAFILE();
    static final String OPTION_MM_ICU_DATAFILE_MMAP = DorvirenJNI.getDynamic_DORVIREN_OPTION_MM_ICU_DATAFILE_MMAP();

    /**
     * The mount keys are PATH, EXISTING_VOLUMES and USE_UUID.
     */
    static final String OPTION_MM_MOUNT_PATH = DorvirenJNI.getDynamic_DORVIREN_OPTION_MM_MOUNT_PATH();
    static final String OPTION_MM_MOUNT_EXISTING_VOLUMES = DorvirenJNI.getDynamic_DORVIREN_OPTION_MM_MOUNT_EXISTING_VOLUMES();
    static final String OPTION_MM_MOUNT_USE_UUID = DorvirenJNI.getDynamic_DORVIREN_OPTION_MM_MOUNT_USE_UUID();

    /**
     * The watch keys run from ENABLE to VOLUME_HIERARCHY, eight names.
     */
    static final String OPTION_MM_WATCH_ENABLE = DorvirenJNI.getDynamic_DORVIREN_OPTION_MM_WATCH_ENABLE();
    static final String OPTION_MM_WATCH_PATH = DorvirenJNI.getDynamic_DORVIREN_OPTION_MM_WATCH_PATH();
    static final String OPTION_MM_WATCH_EXCLUDE = DorvirenJNI.getDynamic_DORVIREN_OPTION_MM_WATCH_EXCLUDE();
    static final String OPTION_MM_WATCH_OPTICAL_DRIVES = DorvirenJNI.getDynamic_DORVIREN_OPTION_MM_WATCH_OPTICAL_DRIVES();
    static final String OPTION_MM_WATCH_PARENT_ID = DorvirenJNI.getDynamic_DORVIREN_OPTION_MM_WATCH_PARENT_ID();
    static final String OPTION_MM_WATCH_VOLUME_NAME = DorvirenJNI.getDynamic_DORVIREN_OPTION_MM_WATCH_VOLUME_NAME();
    static final String OPTION_MM_WATCH_VOLUME_TYPE = DorvirenJNI.getDynamic_DORVIREN_OPTION_MM_WATCH_VOLUME_TYPE();
    static final String OPTION_MM_WATCH_VOLUME_HIERARCHY = DorvirenJNI.getDynamic_DORVIREN_OPTION_MM_WATCH_VOLUME_HIERARCHY();

    /**
     * The filename keys are a whitelist, three exclude variants plus the plain exclude key, and
     * per-class keys for cover images, audio books, audio, video, image and playlists.
     */
    static final String OPTION_MM_FILENAME_WHITELIST = DorvirenJNI.getDynamic_DORVIREN_OPTION_MM_FILENAME_WHITELIST();
    static final String OPTION_MM_FILENAME_EXCLUDE = DorvirenJNI.getDynamic_DORVIREN_OPTION_MM_FILENAME_EXCLUDE();
    /**
     * EXCLUDE_FULLPATH and its FOLDER and FILE variants are three separate keys.
     */
    static final String OPTION_MM_FILENAME_EXCLUDE_FULLPATH = DorvirenJNI.getDynamic_DORVIREN_OPTION_MM_FILENAME_EXCLUDE_FULLPATH();
    static final String OPTION_MM_FILENAME_EXCLUDE_FULLPATH_FOLDER = DorvirenJNI.getDynamic_DORVIREN_OPTION_MM_FILENAME_EXCLUDE_FULLPATH_FOLDER();
    static final String OPTION_MM_FILENAME_EXCLUDE_FULLPATH_FILE = DorvirenJNI.getDynamic_DORVIREN_OPTION_MM_FILENAME_EXCLUDE_FULLPATH_FILE();
    static final String OPTION_MM_FILENAME_COVER_IMAGES = DorvirenJNI.getDynamic_DORVIREN_OPTION_MM_FILENAME_COVER_IMAGES();
    static final String OPTION_MM_FILENAME_AUDIO_BOOKS = DorvirenJNI.getDynamic_DORVIREN_OPTION_MM_FILENAME_AUDIO_BOOKS();
    static final String OPTION_MM_FILENAME_AUDIO = DorvirenJNI.getDynamic_DORVIREN_OPTION_MM_FILENAME_AUDIO();
    static final String OPTION_MM_FILENAME_VIDEO = DorvirenJNI.getDynamic_DORVIREN_OPTION_MM_FILENAME_VIDEO();
    static final String OPTION_MM_FILENAME_IMAGE = DorvirenJNI.getDynamic_DORVIREN_OPTION_MM_FILENAME_IMAGE();
    static final String OPTION_MM_FILENAME_PLAYLISTS = DorvirenJNI.getDynamic_DORVIREN_OPTION_MM_FILENAME_PLAYLISTS();

    /**
     * GENRE_AUDIO_BOOKS and GENRE_PODCASTS are two keys, separate from FILENAME_AUDIO_BOOKS.
     */
    static final String OPTION_MM_GENRE_AUDIO_BOOKS = DorvirenJNI.getDynamic_DORVIREN_OPTION_MM_GENRE_AUDIO_BOOKS();
    static final String OPTION_MM_GENRE_PODCASTS = DorvirenJNI.getDynamic_DORVIREN_OPTION_MM_GENRE_PODCASTS();

    /**
     * The indexer keys run from FASTPLAY to QUOTA_MINIMIZE_ACCESS, one name per setting.
     */
    static final String OPTION_MM_INDEXER_FASTPLAY = DorvirenJNI.getDynamic_DORVIREN_OPTION_MM_INDEXER_FASTPLAY();
    static final String OPTION_MM_INDEXER_FOLDERS_PRIORITY = DorvirenJNI.getDynamic_DORVIREN_OPTION_MM_INDEXER_FOLDERS_PRIORITY();
    static final String OPTION_MM_INDEXER_FILESYSTEM_HINT = DorvirenJNI.getDynamic_DORVIREN_OPTION_MM_INDEXER_FILESYSTEM_HINT();
    /**
     * The skip keys are separate for dot files, dot folders, hidden files, hidden folders and
     * symlinks.
     */
    static final String OPTION_MM_INDEXER_SKIP_DOT_FILES = DorvirenJNI.getDynamic_DORVIREN_OPTION_MM_INDEXER_SKIP_DOT_FILES();
    static final String OPTION_MM_INDEXER_SKIP_DOT_FOLDERS = DorvirenJNI.getDynamic_DORVIREN_OPTION_MM_INDEXER_SKIP_DOT_FOLDERS();
    static final String OPTION_MM_INDEXER_SKIP_HIDDEN_FILES = DorvirenJNI.getDynamic_DORVIREN_OPTION_MM_INDEXER_SKIP_HIDDEN_FILES();
    static final String OPTION_MM_INDEXER_SKIP_HIDDEN_FOLDERS = DorvirenJNI.getDynamic_DORVIREN_OPTION_MM_INDEXER_SKIP_HIDDEN_FOLDERS();
    static final String OPTION_MM_INDEXER_SKIP_SYMLINKS = DorvirenJNI.getDynamic_DORVIREN_OPTION_MM_INDEXER_SKIP_SYMLINKS();
    /**
     * MINIMUM_FILESIZE is a single key.
     */
    static final String OPTION_MM_INDEXER_MINIMUM_FILESIZE = DorvirenJNI.getDynamic_DORVIREN_OPTION_MM_INDEXER_MINIMUM_FILESIZE();
    static final String OPTION_MM_INDEXER_METADATA_SKIP = DorvirenJNI.getDynamic_DORVIREN_OPTION_MM_INDEXER_METADATA_SKIP();
    static final String OPTION_MM_INDEXER_COVERART_SKIP = DorvirenJNI.getDynamic_DORVIREN_OPTION_MM_INDEXER_COVERART_SKIP();
    /**
     * NOMEDIA_FOLDER_TAGS and NOMEDIA_FILES_THRESHOLD below are separate keys.
     */
    static final String OPTION_MM_INDEXER_NOMEDIA_FOLDER_TAGS = DorvirenJNI.getDynamic_DORVIREN_OPTION_MM_INDEXER_NOMEDIA_FOLDER_TAGS();
    static final String OPTION_MM_INDEXER_CLASS_FROM_FILENAME = DorvirenJNI.getDynamic_DORVIREN_OPTION_MM_INDEXER_CLASS_FROM_FILENAME();
    static final String OPTION_MM_INDEXER_NOMEDIA_FILES_THRESHOLD = DorvirenJNI.getDynamic_DORVIREN_OPTION_MM_INDEXER_NOMEDIA_FILES_THRESHOLD();
    static final String OPTION_MM_INDEXER_QUOTA_MINIMIZE_ACCESS = DorvirenJNI.getDynamic_DORVIREN_OPTION_MM_INDEXER_QUOTA_MINIMIZE_ACCESS();

    /**
     * The thumbnail keys cover format, width, height, quality, two skip keys, two coverart keys,
     * default strategy and storage path.
     */
    static final String OPTION_MM_THUMB_FORMAT = DorvirenJNI.getDynamic_DORVIREN_OPTION_MM_THUMB_FORMAT();
    /**
     * WIDTH and HEIGHT are separate keys.
     */
    static final String OPTION_MM_THUMB_WIDTH = DorvirenJNI.getDynamic_DORVIREN_OPTION_MM_THUMB_WIDTH();
    static final String OPTION_MM_THUMB_HEIGHT = DorvirenJNI.getDynamic_DORVIREN_OPTION_MM_THUMB_HEIGHT();
    static final String OPTION_MM_THUMB_QUALITY = DorvirenJNI.getDynamic_DORVIREN_OPTION_MM_THUMB_QUALITY();
    static final String OPTION_MM_THUMB_SKIP_VIDEOS = DorvirenJNI.getDynamic_DORVIREN_OPTION_MM_THUMB_SKIP_VIDEOS();
    static final String OPTION_MM_THUMB_SKIP_IMAGES = DorvirenJNI.getDynamic_DORVIREN_OPTION_MM_THUMB_SKIP_IMAGES();
    /**
     * COVERART_LIMIT and COVERART_PRIO are two keys.
     */
    static final String OPTION_MM_THUMB_COVERART_LIMIT = DorvirenJNI.getDynamic_DORVIREN_OPTION_MM_THUMB_COVERART_LIMIT();
    static final String OPTION_MM_THUMB_COVERART_PRIO = DorvirenJNI.getDynamic_DORVIREN_OPTION_MM_THUMB_COVERART_PRIO();
    static final String OPTION_MM_THUMB_DEFAULT_STRATEGY = DorvirenJNI.getDynamic_DORVIREN_OPTION_MM_THUMB_DEFAULT_STRATEGY();
    static final String OPTION_MM_THUMB_STORAGE_PATH = DorvirenJNI.getDynamic_DORVIREN_OPTION_MM_THUMB_STORAGE_PATH();

    /**
     * The quota keys are folder depth and then per-volume, per-folder and per-playlist counts,
     * with RAM and STORAGE last.
     */
    static final String OPTION_MM_QUOTA_FOLDER_DEPTH = DorvirenJNI.getDynamic_DORVIREN_OPTION_MM_QUOTA_FOLDER_DEPTH();
    static final String OPTION_MM_QUOTA_FOLDERS_PER_VOLUME = DorvirenJNI.getDynamic_DORVIREN_OPTION_MM_QUOTA_FOLDERS_PER_VOLUME();
    static final String OPTION_MM_QUOTA_TRACKS_PER_FOLDER = DorvirenJNI.getDynamic_DORVIREN_OPTION_MM_QUOTA_TRACKS_PER_FOLDER();
    static final String OPTION_MM_QUOTA_TRACKS_PER_VOLUME = DorvirenJNI.getDynamic_DORVIREN_OPTION_MM_QUOTA_TRACKS_PER_VOLUME();
    static final String OPTION_MM_QUOTA_PLAYLISTS_PER_VOLUME = DorvirenJNI.getDynamic_DORVIREN_OPTION_MM_QUOTA_PLAYLISTS_PER_VOLUME();
    /**
     * PLAYLISTTRACKS_PER_VOLUME and PLAYLISTTRACKS_PER_PLAYLIST are separate keys.
     */
    static final String OPTION_MM_QUOTA_PLAYLISTTRACKS_PER_VOLUME = DorvirenJNI.getDynamic_DORVIREN_OPTION_MM_QUOTA_PLAYLISTTRACKS_PER_VOLUME();
    static final String OPTION_MM_QUOTA_PLAYLISTTRACKS_PER_PLAYLIST = DorvirenJNI.getDynamic_DORVIREN_OPTION_MM_QUOTA_PLAYLISTTRACKS_PER_PLAYLIST();
    /**
     * QUOTA_RAM and QUOTA_STORAGE are two keys.
     */
    static final String OPTION_MM_QUOTA_RAM = DorvirenJNI.getDynamic_DORVIREN_OPTION_MM_QUOTA_RAM();
    static final String OPTION_MM_QUOTA_STORAGE = DorvirenJNI.getDynamic_DORVIREN_OPTION_MM_QUOTA_STORAGE();

    /**
     * JOURNAL_NODE_EVENT_LIMIT is a single key.
     */
    static final String OPTION_MM_JOURNAL_NODE_EVENT_LIMIT = DorvirenJNI.getDynamic_DORVIREN_OPTION_MM_JOURNAL_NODE_EVENT_LIMIT();
    /**
     * The SQLite keys are SYNCHRONOUS, JOURNALMODE and INTEGRITY_CHECK.
     */
    static final String OPTION_MM_SQLITE_SYNCHRONOUS = DorvirenJNI.getDynamic_DORVIREN_OPTION_MM_SQLITE_SYNCHRONOUS();
    static final String OPTION_MM_SQLITE_JOURNALMODE = DorvirenJNI.getDynamic_DORVIREN_OPTION_MM_SQLITE_JOURNALMODE();
    static final String OPTION_MM_SQLITE_INTEGRITY_CHECK = DorvirenJNI.getDynamic_DORVIREN_OPTION_MM_SQLITE_INTEGRITY_CHECK();

    /**
     * HIERARCHY_CASE_SENSITIVE is a single key.
     */
    static final String OPTION_MM_HIERARCHY_CASE_SENSITIVE = DorvirenJNI.getDynamic_DORVIREN_OPTION_MM_HIERARCHY_CASE_SENSITIVE();

    /**
     * VFS_OPEN_THUMBNAIL_ALWAYS is the only VFS_OPEN_ value read from native code. The others are
     * literals, so it is not a constant expression and cannot be a switch case label. Its bits
     * need checking against FOLDER 1 and the thumbnail bits 2, 4 and 8 at run time.
     */
    static final int VFS_OPEN_THUMBNAIL_ALWAYS = DorvirenJNI.VFS_OPEN_THUMBNAIL_ALWAYS_get();
}
