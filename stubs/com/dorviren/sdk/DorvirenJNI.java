// A stand-in for the native media engine behind com.dorviren.sdk (the library the SWIG-style wrappers
// reach through this class): no native code and no native library is loaded. It has only the static
// members the wrappers call (the member list is generated from the wrappers' calls). Every call
// answers success (0, which DorvirenError maps to NoError), created objects get distinct handles,
// what is set is kept per handle and read back by the matching getter, everything else gives a
// neutral value. Event queues are real queues, and a player tells its queue what happens to it
// (track opened, speed changed, track closed), so the project's configuration and player code run.
package com.dorviren.sdk;

import android.content.res.AssetManager;

import java.io.IOException;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;
import java.util.zip.CRC32;

/**
 * Handles here are counters starting at 0x1000 that key a map of field values. In SWIG's JNI layer
 * they are native pointers. Deleting a handle only drops its map entry, and a deleted handle used
 * again silently gets a fresh, empty map instead of reaching native memory.
 */
public class DorvirenJNI {
  // DorvirenError codes: NoError, Cancel, Timeout, FileOpen
  static final int OK = 0, CANCEL = 14, TIMEOUT = 24, FILE_OPEN = 51;
  // event codes the project's player code reads (d[0] holds the result or the speed)
  static final int OPEN = 1, SPEED = 5, CLOSE = 26;
  private static final long STOP = -1L;
  private static final AtomicLong NEXT = new AtomicLong(0x1000);
  private static final Map<Long, Map<String, Object>> VALUES = new ConcurrentHashMap<>();
  private static final Map<Long, Queue> QUEUES = new ConcurrentHashMap<>();

  /** A struct held by value inside another one. */
  private static final class Sub { final long h; Sub(long h) { this.h = h; } }
  private static final class Queue { final LinkedBlockingQueue<Long> events = new LinkedBlockingQueue<>(); volatile boolean cancelled; }

  static long h() { long p = NEXT.getAndIncrement(); VALUES.put(p, new ConcurrentHashMap<>()); return p; }
  private static Map<String, Object> m(long p) { return VALUES.computeIfAbsent(p, k -> new ConcurrentHashMap<>()); }
  private static void free(long p) { Map<String, Object> v = VALUES.remove(p); if (v != null) for (Object o : v.values()) if (o instanceof Sub) free(((Sub) o).h); }
  private static void put(long p, String k, Object v) { if (v == null) m(p).remove(k); else m(p).put(k, v); }
  @SuppressWarnings("unchecked")
  private static <T> T get(long p, String k, T d) { Object v = m(p).get(k); return v == null ? d : (T) v; }
  private static long sub(long p, String k) { return ((Sub) m(p).computeIfAbsent(k, x -> new Sub(h()))).h; }
  private static void copy(long from, long to) {
    if (from == 0 || to == 0 || from == to) return;
    for (Map.Entry<String, Object> e : m(from).entrySet()) {
      Object v = e.getValue();
      if (v instanceof Sub) copy(((Sub) v).h, sub(to, e.getKey()));
      else put(to, e.getKey(), v instanceof int[] ? ((int[]) v).clone() : v instanceof byte[] ? ((byte[]) v).clone() : v);
    }
  }
  private static long dup(long p) { long c = h(); copy(p, c); return c; }
  private static long iid(String name) { return name.hashCode() & 0xFFFFFFFFL; }
  private static int init(IDorvirenUnknown o) { if (o != null && !o.IsAttachedToNative()) o.initialize(h()); return OK; }
  private static String str(long p) { return get(p, "text", ""); }
  private static int text(IDorvirenUTF8 o, String s) { init(o); put(IDorvirenUnknown.getCPtr(o), "text", s); return OK; }
  private static byte[] bytes(long p) { return get(p, "bytes", new byte[0]); }
  private static int blob(IDorvirenBlob o, byte[] b) { init(o); put(IDorvirenUnknown.getCPtr(o), "bytes", b.clone()); return OK; }
  private static long num(String s) { try { return Long.parseLong(s.trim()); } catch (NumberFormatException e) { return 0; } }
  private static String head(String s, int n) { return s.length() > n ? s.substring(0, Math.max(n, 0)) : s; }
  @SuppressWarnings("unchecked")
  private static List<Long> tracks(long p) { return (List<Long>) m(p).computeIfAbsent("tracks", k -> new CopyOnWriteArrayList<Long>()); }
  private static long track(long p, String url) { long t = h(); put(t, "url", url); tracks(p).add(t); return t; }

  private static Queue q(long p) { return QUEUES.computeIfAbsent(p, k -> new Queue()); }
  private static int post(long p, long ev) { q(p).events.add(dup(ev)); return OK; }
  private static int read(long p, long ev, int ms) {
    Queue q = q(p);
    try {
      Long e = q.cancelled ? null : ms < 0 ? q.events.take() : q.events.poll(ms, TimeUnit.MILLISECONDS);
      if (q.cancelled) return CANCEL;
      if (e == null || e == STOP) return TIMEOUT;
      copy(e, ev); free(e); return OK;
    } catch (InterruptedException x) { return CANCEL; }
  }
  /** The player posts an event (code, d[0]) to the queue it was given with SetEventQueue. */
  private static int event(long player, int code, int d0) {
    long e = h(); int[] d = new int[7]; d[0] = d0;
    put(e, "source_id", get(player, "EventSourceID", 0)); put(e, "code", code); put(e, "d", d);
    long queue = get(player, "EventQueue", 0L);
    if (queue != 0) q(queue).events.add(e); else free(e);
    return OK;
  }
  static int AUDIO_CHANNEL_LIMIT_get() { return 0; }
  static int CreateAudioCodec(IDorvirenAudioCodec a) { return init(a); }
  static int CreateBitmap(IDorvirenWindowBitmap a) { return init(a); }
  static int CreateBlob(IDorvirenBlob a) { return init(a); }
  static int CreateConfig(IDorvirenConfig a) { return init(a); }
  static int CreateEventQueue(IDorvirenEventQueue a) { return init(a); }
  static int CreateFile(String a, int b, IDorvirenFile c) { return init(c); }
  static int CreateLiveStream(String a, String b, IDorvirenLiveStream c) { return init(c); }
  static int CreateLogAppender(String a, IDorvirenLogAppender b) { return init(b); }
  static int CreateLogger(String a, IDorvirenLogger b) { return init(b); }
  static int CreateLog(IDorvirenLog a) { return init(a); }
  static int CreateMediaType(IDorvirenMediaType a, long b, DorvirenMediaType c) { init(a); copy(b, sub(IDorvirenUnknown.getCPtr(a), "mt")); return OK; }
  static int CreateMetapool(IDorvirenMetapool a) { return init(a); }
  static int CreateMuxer(IDorvirenMuxer a) { return init(a); }
  static int CreatePlaylist(IDorvirenPlaylist a) { return init(a); }
  static int CreateUTF8(IDorvirenUTF8 a) { return init(a); }
  static int CreateVFS(IDorvirenVFS a) { return init(a); }
  static int CreateWindow(String a, IDorvirenWindow b) { return init(b); }
  static int DOLBY_INSTANCE_LIMIT_get() { return 0; }
  static int DorvirenAlphaIndex_index_get(long p, DorvirenAlphaIndex s) { return get(p, "index", 0); }
  static long DorvirenAlphaIndex_pname_get(long p, DorvirenAlphaIndex s) { return get(p, "pname", 0L); }
  static void DorvirenAlphaIndex_pname_set(long p, DorvirenAlphaIndex s, long a, IDorvirenUTF8 b) { put(p, "pname", a); }
  static int DorvirenAspectRatio_x_get(long p, DorvirenAspectRatio s) { return get(p, "x", 0); }
  static void DorvirenAspectRatio_x_set(long p, DorvirenAspectRatio s, int a) { put(p, "x", a); }
  static int DorvirenAspectRatio_y_get(long p, DorvirenAspectRatio s) { return get(p, "y", 0); }
  static void DorvirenAspectRatio_y_set(long p, DorvirenAspectRatio s, int a) { put(p, "y", a); }
  static int DorvirenAudioFormat_bits_get(long p, DorvirenAudioFormat s) { return get(p, "bits", 0); }
  static void DorvirenAudioFormat_bits_set(long p, DorvirenAudioFormat s, int a) { put(p, "bits", a); }
  static int DorvirenAudioFormat_blockalign_get(long p, DorvirenAudioFormat s) { return get(p, "blockalign", 0); }
  static void DorvirenAudioFormat_blockalign_set(long p, DorvirenAudioFormat s, int a) { put(p, "blockalign", a); }
  static int DorvirenAudioFormat_byterate_get(long p, DorvirenAudioFormat s) { return get(p, "byterate", 0); }
  static void DorvirenAudioFormat_byterate_set(long p, DorvirenAudioFormat s, int a) { put(p, "byterate", a); }
  static int DorvirenAudioFormat_channelconfig_get(long p, DorvirenAudioFormat s) { return get(p, "channelconfig", 0); }
  static void DorvirenAudioFormat_channelconfig_set(long p, DorvirenAudioFormat s, int a) { put(p, "channelconfig", a); }
  static int DorvirenAudioFormat_channels_get(long p, DorvirenAudioFormat s) { return get(p, "channels", 0); }
  static void DorvirenAudioFormat_channels_set(long p, DorvirenAudioFormat s, int a) { put(p, "channels", a); }
  static int DorvirenAudioFormat_flags_get(long p, DorvirenAudioFormat s) { return get(p, "flags", 0); }
  static void DorvirenAudioFormat_flags_set(long p, DorvirenAudioFormat s, int a) { put(p, "flags", a); }
  static int DorvirenAudioFormat_samplerate_get(long p, DorvirenAudioFormat s) { return get(p, "samplerate", 0); }
  static void DorvirenAudioFormat_samplerate_set(long p, DorvirenAudioFormat s, int a) { put(p, "samplerate", a); }
  static int DorvirenAudioFormat_type_get(long p, DorvirenAudioFormat s) { return get(p, "type", 0); }
  static void DorvirenAudioFormat_type_set(long p, DorvirenAudioFormat s, int a) { put(p, "type", a); }
  static int DorvirenAudioParams_crc32_get(long p, DorvirenAudioParams s) { return get(p, "crc32", 0); }
  static void DorvirenAudioParams_crc32_set(long p, DorvirenAudioParams s, int a) { put(p, "crc32", a); }
  static String DorvirenAudioParams_device_name_get(long p, DorvirenAudioParams s) { return get(p, "device_name", ""); }
  static void DorvirenAudioParams_device_name_set(long p, DorvirenAudioParams s, String a) { put(p, "device_name", a); }
  static int DorvirenAudioParams_device_number_get(long p, DorvirenAudioParams s) { return get(p, "device_number", 0); }
  static void DorvirenAudioParams_device_number_set(long p, DorvirenAudioParams s, int a) { put(p, "device_number", a); }
  static int DorvirenAudioParams_disabled_get(long p, DorvirenAudioParams s) { return get(p, "disabled", 0); }
  static void DorvirenAudioParams_disabled_set(long p, DorvirenAudioParams s, int a) { put(p, "disabled", a); }
  static long DorvirenAudioParams_props_get(long p, DorvirenAudioParams s) { return sub(p, "props"); }
  static void DorvirenAudioParams_props_set(long p, DorvirenAudioParams s, long a, DorvirenAudioProperties b) { copy(a, sub(p, "props")); }
  static byte DorvirenAudioPropertiesFlags_channelclone_dualmono_only_get(long p, DorvirenAudioPropertiesFlags s) { return get(p, "channelclone_dualmono_only", (byte) 0); }
  static void DorvirenAudioPropertiesFlags_channelclone_dualmono_only_set(long p, DorvirenAudioPropertiesFlags s, byte a) { put(p, "channelclone_dualmono_only", a); }
  static byte[] DorvirenAudioPropertiesFlags_reserved_get(long p, DorvirenAudioPropertiesFlags s) { return get(p, "reserved", new byte[0]); }
  static void DorvirenAudioPropertiesFlags_reserved_set(long p, DorvirenAudioPropertiesFlags s, byte[] a) { put(p, "reserved", a); }
  static int DorvirenAudioProperties_balance_get(long p, DorvirenAudioProperties s) { return get(p, "balance", 0); }
  static void DorvirenAudioProperties_balance_set(long p, DorvirenAudioProperties s, int a) { put(p, "balance", a); }
  static int DorvirenAudioProperties_channelclone_get(long p, DorvirenAudioProperties s) { return get(p, "channelclone", 0); }
  static void DorvirenAudioProperties_channelclone_set(long p, DorvirenAudioProperties s, int a) { put(p, "channelclone", a); }
  static String DorvirenAudioProperties_device_params_get(long p, DorvirenAudioProperties s) { return get(p, "device_params", ""); }
  static void DorvirenAudioProperties_device_params_set(long p, DorvirenAudioProperties s, String a) { put(p, "device_params", a); }
  static int DorvirenAudioProperties_fade_get(long p, DorvirenAudioProperties s) { return get(p, "fade", 0); }
  static void DorvirenAudioProperties_fade_set(long p, DorvirenAudioProperties s, int a) { put(p, "fade", a); }
  static long DorvirenAudioProperties_flags_get(long p, DorvirenAudioProperties s) { return sub(p, "flags"); }
  static void DorvirenAudioProperties_flags_set(long p, DorvirenAudioProperties s, long a, DorvirenAudioPropertiesFlags b) { copy(a, sub(p, "flags")); }
  static int DorvirenAudioProperties_mute_get(long p, DorvirenAudioProperties s) { return get(p, "mute", 0); }
  static void DorvirenAudioProperties_mute_set(long p, DorvirenAudioProperties s, int a) { put(p, "mute", a); }
  static int DorvirenAudioProperties_volume_fade_ms_get(long p, DorvirenAudioProperties s) { return get(p, "volume_fade_ms", 0); }
  static void DorvirenAudioProperties_volume_fade_ms_set(long p, DorvirenAudioProperties s, int a) { put(p, "volume_fade_ms", a); }
  static float DorvirenAudioProperties_volume_level_get(long p, DorvirenAudioProperties s) { return get(p, "volume_level", 0f); }
  static void DorvirenAudioProperties_volume_level_set(long p, DorvirenAudioProperties s, float a) { put(p, "volume_level", a); }
  static int DorvirenAudioQualityInfo_crc32_attributes_get(long p, DorvirenAudioQualityInfo s) { return get(p, "crc32_attributes", 0); }
  static int DorvirenAudioQualityInfo_crc32_payload_get(long p, DorvirenAudioQualityInfo s) { return get(p, "crc32_payload", 0); }
  static long DorvirenAudioQualityInfo_decoded_samples_get(long p, DorvirenAudioQualityInfo s) { return get(p, "decoded_samples", 0L); }
  static int DorvirenAudioQualityInfo_dropped_frames_get(long p, DorvirenAudioQualityInfo s) { return get(p, "dropped_frames", 0); }
  static int DorvirenAudioQualityInfo_total_frames_get(long p, DorvirenAudioQualityInfo s) { return get(p, "total_frames", 0); }
  static int DorvirenBuffered_T1_get(long p, DorvirenBuffered s) { return get(p, "T1", 0); }
  static int DorvirenBuffered_T2_get(long p, DorvirenBuffered s) { return get(p, "T2", 0); }
  static int DorvirenBuffered_curbytes_get(long p, DorvirenBuffered s) { return get(p, "curbytes", 0); }
  static long DorvirenBuffered_fillrate_get(long p, DorvirenBuffered s) { return get(p, "fillrate", 0L); }
  static int DorvirenBuffered_maxbytes_get(long p, DorvirenBuffered s) { return get(p, "maxbytes", 0); }
  static byte[] DorvirenCaptureItem_getPbits(long p, DorvirenCaptureItem s) { return get(p, "Pbits", new byte[0]); }
  static long DorvirenCaptureItem_ptype_get(long p, DorvirenCaptureItem s) { return get(p, "ptype", 0L); }
  static int DorvirenChapter_chapter_id_get(long p, DorvirenChapter s) { return get(p, "chapter_id", 0); }
  static void DorvirenChapter_chapter_id_set(long p, DorvirenChapter s, int a) { put(p, "chapter_id", a); }
  static int DorvirenChapter_duration_get(long p, DorvirenChapter s) { return get(p, "duration", 0); }
  static int DorvirenChapter_start_get(long p, DorvirenChapter s) { return get(p, "start", 0); }
  static int DorvirenChapter_title_id_get(long p, DorvirenChapter s) { return get(p, "title_id", 0); }
  static void DorvirenChapter_title_id_set(long p, DorvirenChapter s, int a) { put(p, "title_id", a); }
  static int DorvirenCopierStatus_bitrate_get(long p, DorvirenCopierStatus s) { return get(p, "bitrate", 0); }
  static int DorvirenCopierStatus_enabled_get(long p, DorvirenCopierStatus s) { return get(p, "enabled", 0); }
  static int DorvirenCopierStatus_format_get(long p, DorvirenCopierStatus s) { return get(p, "format", 0); }
  static long DorvirenCopierTrackStatus_duration_get(long p, DorvirenCopierTrackStatus s) { return get(p, "duration", 0L); }
  static void DorvirenCopierTrackStatus_duration_set(long p, DorvirenCopierTrackStatus s, long a) { put(p, "duration", a); }
  static int DorvirenCopierTrackStatus_error_get(long p, DorvirenCopierTrackStatus s) { return get(p, "error", 0); }
  static void DorvirenCopierTrackStatus_error_set(long p, DorvirenCopierTrackStatus s, int a) { put(p, "error", a); }
  static long DorvirenCopierTrackStatus_position_get(long p, DorvirenCopierTrackStatus s) { return get(p, "position", 0L); }
  static void DorvirenCopierTrackStatus_position_set(long p, DorvirenCopierTrackStatus s, long a) { put(p, "position", a); }
  static long DorvirenCopierTrackStatus_ppath_get(long p, DorvirenCopierTrackStatus s) { return get(p, "ppath", 0L); }
  static void DorvirenCopierTrackStatus_ppath_set(long p, DorvirenCopierTrackStatus s, long a, IDorvirenUTF8 b) { put(p, "ppath", a); }
  static int DorvirenCopierTrackStatus_state_get(long p, DorvirenCopierTrackStatus s) { return get(p, "state", 0); }
  static void DorvirenCopierTrackStatus_state_set(long p, DorvirenCopierTrackStatus s, int a) { put(p, "state", a); }
  static int DorvirenCopierTrackStatus_units_get(long p, DorvirenCopierTrackStatus s) { return get(p, "units", 0); }
  static void DorvirenCopierTrackStatus_units_set(long p, DorvirenCopierTrackStatus s, int a) { put(p, "units", a); }
  static int DorvirenDetectImage(byte[] a, long b, DorvirenImageFormat c) { return OK; }
  static String DorvirenDistributed_device_name_get(long p, DorvirenDistributed s) { return get(p, "device_name", ""); }
  static void DorvirenDistributed_device_name_set(long p, DorvirenDistributed s, String a) { put(p, "device_name", a); }
  static int DorvirenDistributed_disabled_get(long p, DorvirenDistributed s) { return get(p, "disabled", 0); }
  static void DorvirenDistributed_disabled_set(long p, DorvirenDistributed s, int a) { put(p, "disabled", a); }
  static int DorvirenDistributed_session_id_get(long p, DorvirenDistributed s) { return get(p, "session_id", 0); }
  static void DorvirenDistributed_session_id_set(long p, DorvirenDistributed s, int a) { put(p, "session_id", a); }
  static int DorvirenEncoderConfig_bitrate_get(long p, DorvirenEncoderConfig s) { return get(p, "bitrate", 0); }
  static void DorvirenEncoderConfig_bitrate_set(long p, DorvirenEncoderConfig s, int a) { put(p, "bitrate", a); }
  static int DorvirenEncoderConfig_is_cbr_get(long p, DorvirenEncoderConfig s) { return get(p, "is_cbr", 0); }
  static void DorvirenEncoderConfig_is_cbr_set(long p, DorvirenEncoderConfig s, int a) { put(p, "is_cbr", a); }
  static int DorvirenEncoderInfo_delay_get(long p, DorvirenEncoderInfo s) { return get(p, "delay", 0); }
  static int DorvirenEncoderInfo_frame_duration_get(long p, DorvirenEncoderInfo s) { return get(p, "frame_duration", 0); }
  static long DorvirenEncoderInfo_sample_count_get(long p, DorvirenEncoderInfo s) { return get(p, "sample_count", 0L); }
  static short DorvirenEventRenderConfig_getAreaBottom(long p, DorvirenEventRenderConfig s) { return get(p, "AreaBottom", (short) 0); }
  static short DorvirenEventRenderConfig_getAreaLeft(long p, DorvirenEventRenderConfig s) { return get(p, "AreaLeft", (short) 0); }
  static short DorvirenEventRenderConfig_getAreaRight(long p, DorvirenEventRenderConfig s) { return get(p, "AreaRight", (short) 0); }
  static short DorvirenEventRenderConfig_getAreaTop(long p, DorvirenEventRenderConfig s) { return get(p, "AreaTop", (short) 0); }
  static short DorvirenEventVideoViewport_getDestinationBottom(long p, DorvirenEventVideoViewport s) { return get(p, "DestinationBottom", (short) 0); }
  static short DorvirenEventVideoViewport_getDestinationLeft(long p, DorvirenEventVideoViewport s) { return get(p, "DestinationLeft", (short) 0); }
  static short DorvirenEventVideoViewport_getDestinationRight(long p, DorvirenEventVideoViewport s) { return get(p, "DestinationRight", (short) 0); }
  static short DorvirenEventVideoViewport_getDestinationTop(long p, DorvirenEventVideoViewport s) { return get(p, "DestinationTop", (short) 0); }
  static short DorvirenEventVideoViewport_getSourceBottom(long p, DorvirenEventVideoViewport s) { return get(p, "SourceBottom", (short) 0); }
  static short DorvirenEventVideoViewport_getSourceLeft(long p, DorvirenEventVideoViewport s) { return get(p, "SourceLeft", (short) 0); }
  static short DorvirenEventVideoViewport_getSourceRight(long p, DorvirenEventVideoViewport s) { return get(p, "SourceRight", (short) 0); }
  static short DorvirenEventVideoViewport_getSourceTop(long p, DorvirenEventVideoViewport s) { return get(p, "SourceTop", (short) 0); }
  static short DorvirenEventVideoViewport_getTargetBottom(long p, DorvirenEventVideoViewport s) { return get(p, "TargetBottom", (short) 0); }
  static short DorvirenEventVideoViewport_getTargetLeft(long p, DorvirenEventVideoViewport s) { return get(p, "TargetLeft", (short) 0); }
  static short DorvirenEventVideoViewport_getTargetRight(long p, DorvirenEventVideoViewport s) { return get(p, "TargetRight", (short) 0); }
  static short DorvirenEventVideoViewport_getTargetTop(long p, DorvirenEventVideoViewport s) { return get(p, "TargetTop", (short) 0); }
  static int DorvirenEvent_code_get(long p, DorvirenEvent s) { return get(p, "code", 0); }
  static void DorvirenEvent_code_set(long p, DorvirenEvent s, int a) { put(p, "code", a); }
  static int[] DorvirenEvent_d_get(long p, DorvirenEvent s) { return (int[]) m(p).computeIfAbsent("d", k -> new int[7]); }
  static void DorvirenEvent_d_set(long p, DorvirenEvent s, int[] a) { put(p, "d", a); }
  static int DorvirenEvent_source_id_get(long p, DorvirenEvent s) { return get(p, "source_id", 0); }
  static void DorvirenEvent_source_id_set(long p, DorvirenEvent s, int a) { put(p, "source_id", a); }
  static int DorvirenFileCacheHints_page_size_get(long p, DorvirenFileCacheHints s) { return get(p, "page_size", 0); }
  static int DorvirenFontStyle_alignx_get(long p, DorvirenFontStyle s) { return get(p, "alignx", 0); }
  static void DorvirenFontStyle_alignx_set(long p, DorvirenFontStyle s, int a) { put(p, "alignx", a); }
  static int DorvirenFontStyle_aligny_get(long p, DorvirenFontStyle s) { return get(p, "aligny", 0); }
  static void DorvirenFontStyle_aligny_set(long p, DorvirenFontStyle s, int a) { put(p, "aligny", a); }
  static int DorvirenFontStyle_background_get(long p, DorvirenFontStyle s) { return get(p, "background", 0); }
  static void DorvirenFontStyle_background_set(long p, DorvirenFontStyle s, int a) { put(p, "background", a); }
  static int DorvirenFontStyle_foreground_get(long p, DorvirenFontStyle s) { return get(p, "foreground", 0); }
  static void DorvirenFontStyle_foreground_set(long p, DorvirenFontStyle s, int a) { put(p, "foreground", a); }
  static int DorvirenFontStyle_height_get(long p, DorvirenFontStyle s) { return get(p, "height", 0); }
  static void DorvirenFontStyle_height_set(long p, DorvirenFontStyle s, int a) { put(p, "height", a); }
  static int DorvirenFrame_cx_get(long p, DorvirenFrame s) { return get(p, "cx", 0); }
  static void DorvirenFrame_cx_set(long p, DorvirenFrame s, int a) { put(p, "cx", a); }
  static int DorvirenFrame_cy_get(long p, DorvirenFrame s) { return get(p, "cy", 0); }
  static void DorvirenFrame_cy_set(long p, DorvirenFrame s, int a) { put(p, "cy", a); }
  static int DorvirenFrame_nstride_get(long p, DorvirenFrame s) { return get(p, "nstride", 0); }
  static void DorvirenFrame_nstride_set(long p, DorvirenFrame s, int a) { put(p, "nstride", a); }
  static int DorvirenFrame_subtype_get(long p, DorvirenFrame s) { return get(p, "subtype", 0); }
  static void DorvirenFrame_subtype_set(long p, DorvirenFrame s, int a) { put(p, "subtype", a); }
  static int DorvirenGraphParams_hide_queue_messages_get(long p, DorvirenGraphParams s) { return get(p, "hide_queue_messages", 0); }
  static void DorvirenGraphParams_hide_queue_messages_set(long p, DorvirenGraphParams s, int a) { put(p, "hide_queue_messages", a); }
  static int DorvirenGraphParams_mode_server_get(long p, DorvirenGraphParams s) { return get(p, "mode_server", 0); }
  static void DorvirenGraphParams_mode_server_set(long p, DorvirenGraphParams s, int a) { put(p, "mode_server", a); }
  static int DorvirenGraphParams_null_renderers_get(long p, DorvirenGraphParams s) { return get(p, "null_renderers", 0); }
  static void DorvirenGraphParams_null_renderers_set(long p, DorvirenGraphParams s, int a) { put(p, "null_renderers", a); }
  static String DorvirenGraphStatus_audio_codec_get(long p, DorvirenGraphStatus s) { return get(p, "audio_codec", ""); }
  static int DorvirenGraphStatus_getAudioBits(long p, DorvirenGraphStatus s) { return get(p, "AudioBits", 0); }
  static int DorvirenGraphStatus_getAudioByterate(long p, DorvirenGraphStatus s) { return get(p, "AudioByterate", 0); }
  static int DorvirenGraphStatus_getAudioChannelconfig(long p, DorvirenGraphStatus s) { return get(p, "AudioChannelconfig", 0); }
  static int DorvirenGraphStatus_getAudioChannels(long p, DorvirenGraphStatus s) { return get(p, "AudioChannels", 0); }
  static int DorvirenGraphStatus_getAudioExists(long p, DorvirenGraphStatus s) { return get(p, "AudioExists", 0); }
  static int DorvirenGraphStatus_getAudioSamplerate(long p, DorvirenGraphStatus s) { return get(p, "AudioSamplerate", 0); }
  static int DorvirenGraphStatus_getDriftAudioMs(long p, DorvirenGraphStatus s) { return get(p, "DriftAudioMs", 0); }
  static int DorvirenGraphStatus_getDriftClockMs(long p, DorvirenGraphStatus s) { return get(p, "DriftClockMs", 0); }
  static int DorvirenGraphStatus_getGraphAlive(long p, DorvirenGraphStatus s) { return get(p, "GraphAlive", 0); }
  static int DorvirenGraphStatus_getGraphAudioQueued(long p, DorvirenGraphStatus s) { return get(p, "GraphAudioQueued", 0); }
  static int DorvirenGraphStatus_getGraphClients(long p, DorvirenGraphStatus s) { return get(p, "GraphClients", 0); }
  static int DorvirenGraphStatus_getGraphSpeed(long p, DorvirenGraphStatus s) { return get(p, "GraphSpeed", 0); }
  static int DorvirenGraphStatus_getGraphTotalQueued(long p, DorvirenGraphStatus s) { return get(p, "GraphTotalQueued", 0); }
  static int DorvirenGraphStatus_getGraphVideoQueued(long p, DorvirenGraphStatus s) { return get(p, "GraphVideoQueued", 0); }
  static int DorvirenGraphStatus_getParseBytes(long p, DorvirenGraphStatus s) { return get(p, "ParseBytes", 0); }
  static int DorvirenGraphStatus_getParseErrorPackets(long p, DorvirenGraphStatus s) { return get(p, "ParseErrorPackets", 0); }
  static int DorvirenGraphStatus_getParseExists(long p, DorvirenGraphStatus s) { return get(p, "ParseExists", 0); }
  static int DorvirenGraphStatus_getParsePackets(long p, DorvirenGraphStatus s) { return get(p, "ParsePackets", 0); }
  static int DorvirenGraphStatus_getVideoByterate(long p, DorvirenGraphStatus s) { return get(p, "VideoByterate", 0); }
  static int DorvirenGraphStatus_getVideoCx(long p, DorvirenGraphStatus s) { return get(p, "VideoCx", 0); }
  static int DorvirenGraphStatus_getVideoCy(long p, DorvirenGraphStatus s) { return get(p, "VideoCy", 0); }
  static int DorvirenGraphStatus_getVideoExists(long p, DorvirenGraphStatus s) { return get(p, "VideoExists", 0); }
  static int DorvirenGraphStatus_getVideoFramerate(long p, DorvirenGraphStatus s) { return get(p, "VideoFramerate", 0); }
  static int DorvirenGraphStatus_getVideoHwDecode(long p, DorvirenGraphStatus s) { return get(p, "VideoHwDecode", 0); }
  static int DorvirenGraphStatus_getVideoInterlaced(long p, DorvirenGraphStatus s) { return get(p, "VideoInterlaced", 0); }
  static int DorvirenGraphStatus_getVideoQuality(long p, DorvirenGraphStatus s) { return get(p, "VideoQuality", 0); }
  static String DorvirenGraphStatus_video_codec_get(long p, DorvirenGraphStatus s) { return get(p, "video_codec", ""); }
  static int DorvirenImageFormat_alpha_get(long p, DorvirenImageFormat s) { return get(p, "alpha", 0); }
  static void DorvirenImageFormat_alpha_set(long p, DorvirenImageFormat s, int a) { put(p, "alpha", a); }
  static long DorvirenImageFormat_aspect_get(long p, DorvirenImageFormat s) { return sub(p, "aspect"); }
  static void DorvirenImageFormat_aspect_set(long p, DorvirenImageFormat s, long a, DorvirenAspectRatio b) { copy(a, sub(p, "aspect")); }
  static int DorvirenImageFormat_quality_get(long p, DorvirenImageFormat s) { return get(p, "quality", 0); }
  static void DorvirenImageFormat_quality_set(long p, DorvirenImageFormat s, int a) { put(p, "quality", a); }
  static long DorvirenImageFormat_size_get(long p, DorvirenImageFormat s) { return sub(p, "size"); }
  static void DorvirenImageFormat_size_set(long p, DorvirenImageFormat s, long a, DorvirenSize b) { copy(a, sub(p, "size")); }
  static int DorvirenImageFormat_subtype_get(long p, DorvirenImageFormat s) { return get(p, "subtype", 0); }
  static void DorvirenImageFormat_subtype_set(long p, DorvirenImageFormat s, int a) { put(p, "subtype", a); }
  static long DorvirenMediaFormat_getAudio(long p, DorvirenMediaFormat s) { return dup(sub(p, "Audio")); }
  static long DorvirenMediaFormat_getVideo(long p, DorvirenMediaFormat s) { return dup(sub(p, "Video")); }
  static void DorvirenMediaFormat_setAudio(long p, DorvirenMediaFormat s, long a, DorvirenAudioFormat b) { copy(a, sub(p, "Audio")); }
  static void DorvirenMediaFormat_setVideo(long p, DorvirenMediaFormat s, long a, DorvirenVideoFormat b) { copy(a, sub(p, "Video")); }
  static int DorvirenMediaFormat_type_get(long p, DorvirenMediaFormat s) { return get(p, "type", 0); }
  static void DorvirenMediaFormat_type_set(long p, DorvirenMediaFormat s, int a) { put(p, "type", a); }
  static int DorvirenMediaInfo_encrypted_get(long p, DorvirenMediaInfo s) { return get(p, "encrypted", 0); }
  static void DorvirenMediaInfo_encrypted_set(long p, DorvirenMediaInfo s, int a) { put(p, "encrypted", a); }
  static int DorvirenMediaInfo_num_dvdvr_programs_get(long p, DorvirenMediaInfo s) { return get(p, "num_dvdvr_programs", 0); }
  static void DorvirenMediaInfo_num_dvdvr_programs_set(long p, DorvirenMediaInfo s, int a) { put(p, "num_dvdvr_programs", a); }
  static int DorvirenMediaInfo_num_titles_get(long p, DorvirenMediaInfo s) { return get(p, "num_titles", 0); }
  static void DorvirenMediaInfo_num_titles_set(long p, DorvirenMediaInfo s, int a) { put(p, "num_titles", a); }
  static int DorvirenMediaLang_code_get(long p, DorvirenMediaLang s) { return get(p, "code", 0); }
  static void DorvirenMediaLang_code_set(long p, DorvirenMediaLang s, int a) { put(p, "code", a); }
  static int DorvirenMediaLang_extn_get(long p, DorvirenMediaLang s) { return get(p, "extn", 0); }
  static void DorvirenMediaLang_extn_set(long p, DorvirenMediaLang s, int a) { put(p, "extn", a); }
  static int DorvirenMediaTypeHeader_type_get(long p, DorvirenMediaTypeHeader s) { return get(p, "type", 0); }
  static void DorvirenMediaTypeHeader_type_set(long p, DorvirenMediaTypeHeader s, int a) { put(p, "type", a); }
  static long DorvirenMediaType_format_get(long p, DorvirenMediaType s) { return sub(p, "format"); }
  static void DorvirenMediaType_format_set(long p, DorvirenMediaType s, long a, DorvirenMediaFormat b) { copy(a, sub(p, "format")); }
  static long DorvirenMediaType_header_get(long p, DorvirenMediaType s) { return sub(p, "header"); }
  static void DorvirenMediaType_header_set(long p, DorvirenMediaType s, long a, DorvirenMediaTypeHeader b) { copy(a, sub(p, "header")); }
  static long DorvirenMediaType_lang_get(long p, DorvirenMediaType s) { return sub(p, "lang"); }
  static void DorvirenMediaType_lang_set(long p, DorvirenMediaType s, long a, DorvirenMediaLang b) { copy(a, sub(p, "lang")); }
  static int DorvirenMediaType_subtype_get(long p, DorvirenMediaType s) { return get(p, "subtype", 0); }
  static void DorvirenMediaType_subtype_set(long p, DorvirenMediaType s, int a) { put(p, "subtype", a); }
  static int DorvirenMediaType_type_get(long p, DorvirenMediaType s) { return get(p, "type", 0); }
  static void DorvirenMediaType_type_set(long p, DorvirenMediaType s, int a) { put(p, "type", a); }
  static int DorvirenMetaAttributes_bytes_get(long p, DorvirenMetaAttributes s) { return get(p, "bytes", 0); }
  static int DorvirenMetaAttributes_id_get(long p, DorvirenMetaAttributes s) { return get(p, "id", 0); }
  static int DorvirenMetaAttributes_index_get(long p, DorvirenMetaAttributes s) { return get(p, "index", 0); }
  static int DorvirenMetaAttributes_metalang_get(long p, DorvirenMetaAttributes s) { return get(p, "metalang", 0); }
  static String DorvirenMetaAttributes_metaname_get(long p, DorvirenMetaAttributes s) { return get(p, "metaname", ""); }
  static int DorvirenMetaAttributes_metatype_get(long p, DorvirenMetaAttributes s) { return get(p, "metatype", 0); }
  static int DorvirenMetaAttributes_title_get(long p, DorvirenMetaAttributes s) { return get(p, "title", 0); }
  static int DorvirenMuxSampleAttributes_duration_get(long p, DorvirenMuxSampleAttributes s) { return get(p, "duration", 0); }
  static void DorvirenMuxSampleAttributes_duration_set(long p, DorvirenMuxSampleAttributes s, int a) { put(p, "duration", a); }
  static int DorvirenMuxSampleAttributes_nflags_get(long p, DorvirenMuxSampleAttributes s) { return get(p, "nflags", 0); }
  static void DorvirenMuxSampleAttributes_nflags_set(long p, DorvirenMuxSampleAttributes s, int a) { put(p, "nflags", a); }
  static int DorvirenMuxSampleAttributes_npts_get(long p, DorvirenMuxSampleAttributes s) { return get(p, "npts", 0); }
  static void DorvirenMuxSampleAttributes_npts_set(long p, DorvirenMuxSampleAttributes s, int a) { put(p, "npts", a); }
  static int DorvirenPoint_x_get(long p, DorvirenPoint s) { return get(p, "x", 0); }
  static void DorvirenPoint_x_set(long p, DorvirenPoint s, int a) { put(p, "x", a); }
  static int DorvirenPoint_y_get(long p, DorvirenPoint s) { return get(p, "y", 0); }
  static void DorvirenPoint_y_set(long p, DorvirenPoint s, int a) { put(p, "y", a); }
  static int DorvirenPosition_npos_get(long p, DorvirenPosition s) { return get(p, "npos", 0); }
  static void DorvirenPosition_npos_set(long p, DorvirenPosition s, int a) { put(p, "npos", a); }
  static int DorvirenPosition_unit_get(long p, DorvirenPosition s) { return get(p, "unit", 0); }
  static void DorvirenPosition_unit_set(long p, DorvirenPosition s, int a) { put(p, "unit", a); }
  static long DorvirenQualityInfo_audio_get(long p, DorvirenQualityInfo s) { return sub(p, "audio"); }
  static int DorvirenQualityInfo_cpu_usage_get(long p, DorvirenQualityInfo s) { return get(p, "cpu_usage", 0); }
  static long DorvirenQualityInfo_subpic_get(long p, DorvirenQualityInfo s) { return sub(p, "subpic"); }
  static long DorvirenQualityInfo_video_get(long p, DorvirenQualityInfo s) { return sub(p, "video"); }
  static long DorvirenQueryCandidate_pname_get(long p, DorvirenQueryCandidate s) { return get(p, "pname", 0L); }
  static void DorvirenQueryCandidate_pname_set(long p, DorvirenQueryCandidate s, long a, IDorvirenUTF8 b) { put(p, "pname", a); }
  static int DorvirenQueryCandidate_prio_get(long p, DorvirenQueryCandidate s) { return get(p, "prio", 0); }
  static int DorvirenRect_bottom_get(long p, DorvirenRect s) { return get(p, "bottom", 0); }
  static void DorvirenRect_bottom_set(long p, DorvirenRect s, int a) { put(p, "bottom", a); }
  static int DorvirenRect_left_get(long p, DorvirenRect s) { return get(p, "left", 0); }
  static void DorvirenRect_left_set(long p, DorvirenRect s, int a) { put(p, "left", a); }
  static int DorvirenRect_right_get(long p, DorvirenRect s) { return get(p, "right", 0); }
  static void DorvirenRect_right_set(long p, DorvirenRect s, int a) { put(p, "right", a); }
  static int DorvirenRect_top_get(long p, DorvirenRect s) { return get(p, "top", 0); }
  static void DorvirenRect_top_set(long p, DorvirenRect s, int a) { put(p, "top", a); }
  static int DorvirenSelectParams_flags_get(long p, DorvirenSelectParams s) { return get(p, "flags", 0); }
  static void DorvirenSelectParams_flags_set(long p, DorvirenSelectParams s, int a) { put(p, "flags", a); }
  static int DorvirenSelectParams_getRangeCount(long p, DorvirenSelectParams s) { return get(p, "RangeCount", 0); }
  static int DorvirenSelectParams_getRangeIndex(long p, DorvirenSelectParams s) { return get(p, "RangeIndex", 0); }
  static void DorvirenSelectParams_setRangeCount(long p, DorvirenSelectParams s, int a) { put(p, "RangeCount", a); }
  static void DorvirenSelectParams_setRangeIndex(long p, DorvirenSelectParams s, int a) { put(p, "RangeIndex", a); }
  static int DorvirenSize_cx_get(long p, DorvirenSize s) { return get(p, "cx", 0); }
  static void DorvirenSize_cx_set(long p, DorvirenSize s, int a) { put(p, "cx", a); }
  static int DorvirenSize_cy_get(long p, DorvirenSize s) { return get(p, "cy", 0); }
  static void DorvirenSize_cy_set(long p, DorvirenSize s, int a) { put(p, "cy", a); }
  static int DorvirenStatus_audio_watermark_mute_get(long p, DorvirenStatus s) { return get(p, "audio_watermark_mute", 0); }
  static int DorvirenStatus_cue_get(long p, DorvirenStatus s) { return get(p, "cue", 0); }
  static int DorvirenStatus_domain_get(long p, DorvirenStatus s) { return get(p, "domain", 0); }
  static int DorvirenStatus_getAngleCount(long p, DorvirenStatus s) { return get(p, "AngleCount", 0); }
  static int DorvirenStatus_getAngleId(long p, DorvirenStatus s) { return get(p, "AngleId", 0); }
  static int DorvirenStatus_getAudioCount(long p, DorvirenStatus s) { return get(p, "AudioCount", 0); }
  static int DorvirenStatus_getAudioId(long p, DorvirenStatus s) { return get(p, "AudioId", 0); }
  static int DorvirenStatus_getButtonCount(long p, DorvirenStatus s) { return get(p, "ButtonCount", 0); }
  static int DorvirenStatus_getButtonId(long p, DorvirenStatus s) { return get(p, "ButtonId", 0); }
  static int DorvirenStatus_getChapterCount(long p, DorvirenStatus s) { return get(p, "ChapterCount", 0); }
  static int DorvirenStatus_getChapterId(long p, DorvirenStatus s) { return get(p, "ChapterId", 0); }
  static int DorvirenStatus_getSecondaryAudioCount(long p, DorvirenStatus s) { return get(p, "SecondaryAudioCount", 0); }
  static int DorvirenStatus_getSecondaryAudioId(long p, DorvirenStatus s) { return get(p, "SecondaryAudioId", 0); }
  static int DorvirenStatus_getSecondaryVideoCount(long p, DorvirenStatus s) { return get(p, "SecondaryVideoCount", 0); }
  static int DorvirenStatus_getSecondaryVideoId(long p, DorvirenStatus s) { return get(p, "SecondaryVideoId", 0); }
  static int DorvirenStatus_getSubpictureCount(long p, DorvirenStatus s) { return get(p, "SubpictureCount", 0); }
  static int DorvirenStatus_getSubpictureId(long p, DorvirenStatus s) { return get(p, "SubpictureId", 0); }
  static int DorvirenStatus_getSubpictureStyleCount(long p, DorvirenStatus s) { return get(p, "SubpictureStyleCount", 0); }
  static int DorvirenStatus_getSubpictureStyleId(long p, DorvirenStatus s) { return get(p, "SubpictureStyleId", 0); }
  static int DorvirenStatus_getTitleCount(long p, DorvirenStatus s) { return get(p, "TitleCount", 0); }
  static int DorvirenStatus_getTitleId(long p, DorvirenStatus s) { return get(p, "TitleId", 0); }
  static int DorvirenStatus_popup_menu_get(long p, DorvirenStatus s) { return get(p, "popup_menu", 0); }
  static int DorvirenStatus_puops_get(long p, DorvirenStatus s) { return get(p, "puops", 0); }
  static int DorvirenStatus_remote_volume_get(long p, DorvirenStatus s) { return get(p, "remote_volume", 0); }
  static int DorvirenStatus_repeat_chapter_get(long p, DorvirenStatus s) { return get(p, "repeat_chapter", 0); }
  static int DorvirenStatus_repeat_title_get(long p, DorvirenStatus s) { return get(p, "repeat_title", 0); }
  static int DorvirenStatus_scan_ms_get(long p, DorvirenStatus s) { return get(p, "scan_ms", 0); }
  static int DorvirenStatus_speed_get(long p, DorvirenStatus s) { return get(p, "speed", 0); }
  static int DorvirenStatus_status_get(long p, DorvirenStatus s) { return get(p, "status", 0); }
  static int DorvirenStatus_still_get(long p, DorvirenStatus s) { return get(p, "still", 0); }
  static int DorvirenStatus_streaming_get(long p, DorvirenStatus s) { return get(p, "streaming", 0); }
  static int DorvirenStatus_time_events_ms_get(long p, DorvirenStatus s) { return get(p, "time_events_ms", 0); }
  static int DorvirenStatus_title_transition_get(long p, DorvirenStatus s) { return get(p, "title_transition", 0); }
  static long DorvirenStatus_track_get(long p, DorvirenStatus s) { return get(p, "track", 0L); }
  static int DorvirenSubpictureQualityInfo_crc32_attributes_get(long p, DorvirenSubpictureQualityInfo s) { return get(p, "crc32_attributes", 0); }
  static int DorvirenSubpictureQualityInfo_crc32_payload_get(long p, DorvirenSubpictureQualityInfo s) { return get(p, "crc32_payload", 0); }
  static long DorvirenSubpictureQualityInfo_decoded_samples_get(long p, DorvirenSubpictureQualityInfo s) { return get(p, "decoded_samples", 0L); }
  static long DorvirenSubpictureQualityInfo_dropped_samples_get(long p, DorvirenSubpictureQualityInfo s) { return get(p, "dropped_samples", 0L); }
  static int DorvirenThumbFormat_cx_get(long p, DorvirenThumbFormat s) { return get(p, "cx", 0); }
  static void DorvirenThumbFormat_cx_set(long p, DorvirenThumbFormat s, int a) { put(p, "cx", a); }
  static int DorvirenThumbFormat_cy_get(long p, DorvirenThumbFormat s) { return get(p, "cy", 0); }
  static void DorvirenThumbFormat_cy_set(long p, DorvirenThumbFormat s, int a) { put(p, "cy", a); }
  static int DorvirenThumbFormat_subtype_get(long p, DorvirenThumbFormat s) { return get(p, "subtype", 0); }
  static void DorvirenThumbFormat_subtype_set(long p, DorvirenThumbFormat s, int a) { put(p, "subtype", a); }
  static byte DorvirenTitleFlags_bdj_get(long p, DorvirenTitleFlags s) { return get(p, "bdj", (byte) 0); }
  static byte DorvirenTitleFlags_hidden_get(long p, DorvirenTitleFlags s) { return get(p, "hidden", (byte) 0); }
  static byte DorvirenTitleFlags_interactive_get(long p, DorvirenTitleFlags s) { return get(p, "interactive", (byte) 0); }
  static byte DorvirenTitleFlags_prohibited_get(long p, DorvirenTitleFlags s) { return get(p, "prohibited", (byte) 0); }
  static byte[] DorvirenTitleFlags_reserved_get(long p, DorvirenTitleFlags s) { return get(p, "reserved", new byte[0]); }
  static int DorvirenTitle_duration_get(long p, DorvirenTitle s) { return get(p, "duration", 0); }
  static long DorvirenTitle_flags_get(long p, DorvirenTitle s) { return sub(p, "flags"); }
  static int DorvirenTitle_num_angle_get(long p, DorvirenTitle s) { return get(p, "num_angle", 0); }
  static int DorvirenTitle_num_angle_unsupported_get(long p, DorvirenTitle s) { return get(p, "num_angle_unsupported", 0); }
  static int DorvirenTitle_num_audio_get(long p, DorvirenTitle s) { return get(p, "num_audio", 0); }
  static int DorvirenTitle_num_audio_unsupported_get(long p, DorvirenTitle s) { return get(p, "num_audio_unsupported", 0); }
  static int DorvirenTitle_num_chapters_get(long p, DorvirenTitle s) { return get(p, "num_chapters", 0); }
  static int DorvirenTitle_num_secondary_audio_get(long p, DorvirenTitle s) { return get(p, "num_secondary_audio", 0); }
  static int DorvirenTitle_num_secondary_video_get(long p, DorvirenTitle s) { return get(p, "num_secondary_video", 0); }
  static int DorvirenTitle_num_subpicture_get(long p, DorvirenTitle s) { return get(p, "num_subpicture", 0); }
  static int DorvirenTitle_num_subpicture_styles_get(long p, DorvirenTitle s) { return get(p, "num_subpicture_styles", 0); }
  static int DorvirenTitle_num_subpicture_unsupported_get(long p, DorvirenTitle s) { return get(p, "num_subpicture_unsupported", 0); }
  static int DorvirenTitle_reserved_get(long p, DorvirenTitle s) { return get(p, "reserved", 0); }
  static int DorvirenTitle_title_id_get(long p, DorvirenTitle s) { return get(p, "title_id", 0); }
  static void DorvirenTitle_title_id_set(long p, DorvirenTitle s, int a) { put(p, "title_id", a); }
  static int DorvirenVFSAttributes_type_get(long p, DorvirenVFSAttributes s) { return get(p, "type", 0); }
  static int DorvirenVersion_build_get(long p, DorvirenVersion s) { return get(p, "build", 0); }
  static String DorvirenVersion_friendly_name_get(long p, DorvirenVersion s) { return get(p, "friendly_name", ""); }
  static int DorvirenVersion_major_get(long p, DorvirenVersion s) { return get(p, "major", 0); }
  static int DorvirenVersion_minor_get(long p, DorvirenVersion s) { return get(p, "minor", 0); }
  static int DorvirenVersion_revision_get(long p, DorvirenVersion s) { return get(p, "revision", 0); }
  static byte DorvirenVideoFormatFlags_capture_format_get(long p, DorvirenVideoFormatFlags s) { return get(p, "capture_format", (byte) 0); }
  static void DorvirenVideoFormatFlags_capture_format_set(long p, DorvirenVideoFormatFlags s, byte a) { put(p, "capture_format", a); }
  static byte DorvirenVideoFormatFlags_chunked_get(long p, DorvirenVideoFormatFlags s) { return get(p, "chunked", (byte) 0); }
  static void DorvirenVideoFormatFlags_chunked_set(long p, DorvirenVideoFormatFlags s, byte a) { put(p, "chunked", a); }
  static byte DorvirenVideoFormatFlags_decoding_time_stamps_get(long p, DorvirenVideoFormatFlags s) { return get(p, "decoding_time_stamps", (byte) 0); }
  static void DorvirenVideoFormatFlags_decoding_time_stamps_set(long p, DorvirenVideoFormatFlags s, byte a) { put(p, "decoding_time_stamps", a); }
  static byte DorvirenVideoFormatFlags_display_mode_get(long p, DorvirenVideoFormatFlags s) { return get(p, "display_mode", (byte) 0); }
  static void DorvirenVideoFormatFlags_display_mode_set(long p, DorvirenVideoFormatFlags s, byte a) { put(p, "display_mode", a); }
  static byte DorvirenVideoFormatFlags_interlaced_get(long p, DorvirenVideoFormatFlags s) { return get(p, "interlaced", (byte) 0); }
  static byte DorvirenVideoFormatFlags_interlaced_sequence_get(long p, DorvirenVideoFormatFlags s) { return get(p, "interlaced_sequence", (byte) 0); }
  static void DorvirenVideoFormatFlags_interlaced_sequence_set(long p, DorvirenVideoFormatFlags s, byte a) { put(p, "interlaced_sequence", a); }
  static void DorvirenVideoFormatFlags_interlaced_set(long p, DorvirenVideoFormatFlags s, byte a) { put(p, "interlaced", a); }
  static byte DorvirenVideoFormatFlags_level_get(long p, DorvirenVideoFormatFlags s) { return get(p, "level", (byte) 0); }
  static void DorvirenVideoFormatFlags_level_set(long p, DorvirenVideoFormatFlags s, byte a) { put(p, "level", a); }
  static byte DorvirenVideoFormatFlags_low_latency_get(long p, DorvirenVideoFormatFlags s) { return get(p, "low_latency", (byte) 0); }
  static void DorvirenVideoFormatFlags_low_latency_set(long p, DorvirenVideoFormatFlags s, byte a) { put(p, "low_latency", a); }
  static byte DorvirenVideoFormatFlags_luma_key_get(long p, DorvirenVideoFormatFlags s) { return get(p, "luma_key", (byte) 0); }
  static void DorvirenVideoFormatFlags_luma_key_set(long p, DorvirenVideoFormatFlags s, byte a) { put(p, "luma_key", a); }
  static byte DorvirenVideoFormatFlags_lumakey_used_get(long p, DorvirenVideoFormatFlags s) { return get(p, "lumakey_used", (byte) 0); }
  static void DorvirenVideoFormatFlags_lumakey_used_set(long p, DorvirenVideoFormatFlags s, byte a) { put(p, "lumakey_used", a); }
  static byte DorvirenVideoFormatFlags_mixer_coordinates_get(long p, DorvirenVideoFormatFlags s) { return get(p, "mixer_coordinates", (byte) 0); }
  static void DorvirenVideoFormatFlags_mixer_coordinates_set(long p, DorvirenVideoFormatFlags s, byte a) { put(p, "mixer_coordinates", a); }
  static byte DorvirenVideoFormatFlags_navigator_aspect_get(long p, DorvirenVideoFormatFlags s) { return get(p, "navigator_aspect", (byte) 0); }
  static void DorvirenVideoFormatFlags_navigator_aspect_set(long p, DorvirenVideoFormatFlags s, byte a) { put(p, "navigator_aspect", a); }
  static byte DorvirenVideoFormatFlags_overscan_cropping_get(long p, DorvirenVideoFormatFlags s) { return get(p, "overscan_cropping", (byte) 0); }
  static void DorvirenVideoFormatFlags_overscan_cropping_set(long p, DorvirenVideoFormatFlags s, byte a) { put(p, "overscan_cropping", a); }
  static byte DorvirenVideoFormatFlags_pip_scale_get(long p, DorvirenVideoFormatFlags s) { return get(p, "pip_scale", (byte) 0); }
  static void DorvirenVideoFormatFlags_pip_scale_set(long p, DorvirenVideoFormatFlags s, byte a) { put(p, "pip_scale", a); }
  static byte DorvirenVideoFormatFlags_profile_get(long p, DorvirenVideoFormatFlags s) { return get(p, "profile", (byte) 0); }
  static byte DorvirenVideoFormatFlags_profile_level_valid_get(long p, DorvirenVideoFormatFlags s) { return get(p, "profile_level_valid", (byte) 0); }
  static void DorvirenVideoFormatFlags_profile_level_valid_set(long p, DorvirenVideoFormatFlags s, byte a) { put(p, "profile_level_valid", a); }
  static void DorvirenVideoFormatFlags_profile_set(long p, DorvirenVideoFormatFlags s, byte a) { put(p, "profile", a); }
  static byte DorvirenVideoFormatFlags_reserved_bits_get(long p, DorvirenVideoFormatFlags s) { return get(p, "reserved_bits", (byte) 0); }
  static void DorvirenVideoFormatFlags_reserved_bits_set(long p, DorvirenVideoFormatFlags s, byte a) { put(p, "reserved_bits", a); }
  static byte[] DorvirenVideoFormatFlags_reserved_get(long p, DorvirenVideoFormatFlags s) { return get(p, "reserved", new byte[0]); }
  static void DorvirenVideoFormatFlags_reserved_set(long p, DorvirenVideoFormatFlags s, byte[] a) { put(p, "reserved", a); }
  static byte DorvirenVideoFormatFlags_rotation_get(long p, DorvirenVideoFormatFlags s) { return get(p, "rotation", (byte) 0); }
  static void DorvirenVideoFormatFlags_rotation_set(long p, DorvirenVideoFormatFlags s, byte a) { put(p, "rotation", a); }
  static byte DorvirenVideoFormatFlags_stereo_mode_get(long p, DorvirenVideoFormatFlags s) { return get(p, "stereo_mode", (byte) 0); }
  static void DorvirenVideoFormatFlags_stereo_mode_set(long p, DorvirenVideoFormatFlags s, byte a) { put(p, "stereo_mode", a); }
  static byte DorvirenVideoFormatFlags_still_image_get(long p, DorvirenVideoFormatFlags s) { return get(p, "still_image", (byte) 0); }
  static void DorvirenVideoFormatFlags_still_image_set(long p, DorvirenVideoFormatFlags s, byte a) { put(p, "still_image", a); }
  static byte DorvirenVideoFormatFlags_topfieldfirst_get(long p, DorvirenVideoFormatFlags s) { return get(p, "topfieldfirst", (byte) 0); }
  static void DorvirenVideoFormatFlags_topfieldfirst_set(long p, DorvirenVideoFormatFlags s, byte a) { put(p, "topfieldfirst", a); }
  static byte DorvirenVideoFormatFlags_view_count_get(long p, DorvirenVideoFormatFlags s) { return get(p, "view_count", (byte) 0); }
  static void DorvirenVideoFormatFlags_view_count_set(long p, DorvirenVideoFormatFlags s, byte a) { put(p, "view_count", a); }
  static byte DorvirenVideoFormatFlags_view_index_get(long p, DorvirenVideoFormatFlags s) { return get(p, "view_index", (byte) 0); }
  static void DorvirenVideoFormatFlags_view_index_set(long p, DorvirenVideoFormatFlags s, byte a) { put(p, "view_index", a); }
  static byte DorvirenVideoFormatFlags_viewport_coordinates_get(long p, DorvirenVideoFormatFlags s) { return get(p, "viewport_coordinates", (byte) 0); }
  static void DorvirenVideoFormatFlags_viewport_coordinates_set(long p, DorvirenVideoFormatFlags s, byte a) { put(p, "viewport_coordinates", a); }
  static byte DorvirenVideoFormatFlags_yuv_matrix_get(long p, DorvirenVideoFormatFlags s) { return get(p, "yuv_matrix", (byte) 0); }
  static void DorvirenVideoFormatFlags_yuv_matrix_set(long p, DorvirenVideoFormatFlags s, byte a) { put(p, "yuv_matrix", a); }
  static byte DorvirenVideoFormatFlags_yuv_range_get(long p, DorvirenVideoFormatFlags s) { return get(p, "yuv_range", (byte) 0); }
  static void DorvirenVideoFormatFlags_yuv_range_set(long p, DorvirenVideoFormatFlags s, byte a) { put(p, "yuv_range", a); }
  static long DorvirenVideoFormat_aspect_get(long p, DorvirenVideoFormat s) { return sub(p, "aspect"); }
  static void DorvirenVideoFormat_aspect_set(long p, DorvirenVideoFormat s, long a, DorvirenAspectRatio b) { copy(a, sub(p, "aspect")); }
  static long DorvirenVideoFormat_crop_get(long p, DorvirenVideoFormat s) { return sub(p, "crop"); }
  static void DorvirenVideoFormat_crop_set(long p, DorvirenVideoFormat s, long a, DorvirenRect b) { copy(a, sub(p, "crop")); }
  static int DorvirenVideoFormat_cx_get(long p, DorvirenVideoFormat s) { return get(p, "cx", 0); }
  static void DorvirenVideoFormat_cx_set(long p, DorvirenVideoFormat s, int a) { put(p, "cx", a); }
  static int DorvirenVideoFormat_cy_get(long p, DorvirenVideoFormat s) { return get(p, "cy", 0); }
  static void DorvirenVideoFormat_cy_set(long p, DorvirenVideoFormat s, int a) { put(p, "cy", a); }
  static long DorvirenVideoFormat_flags_get(long p, DorvirenVideoFormat s) { return sub(p, "flags"); }
  static void DorvirenVideoFormat_flags_set(long p, DorvirenVideoFormat s, long a, DorvirenVideoFormatFlags b) { copy(a, sub(p, "flags")); }
  static int DorvirenVideoFormat_frame_duration_get(long p, DorvirenVideoFormat s) { return get(p, "frame_duration", 0); }
  static void DorvirenVideoFormat_frame_duration_set(long p, DorvirenVideoFormat s, int a) { put(p, "frame_duration", a); }
  static int DorvirenVideoFormat_naluheadersize_get(long p, DorvirenVideoFormat s) { return get(p, "naluheadersize", 0); }
  static void DorvirenVideoFormat_naluheadersize_set(long p, DorvirenVideoFormat s, int a) { put(p, "naluheadersize", a); }
  static long DorvirenVideoFormat_padding_get(long p, DorvirenVideoFormat s) { return sub(p, "padding"); }
  static void DorvirenVideoFormat_padding_set(long p, DorvirenVideoFormat s, long a, DorvirenRect b) { copy(a, sub(p, "padding")); }
  static long DorvirenVideoFormat_position_get(long p, DorvirenVideoFormat s) { return sub(p, "position"); }
  static void DorvirenVideoFormat_position_set(long p, DorvirenVideoFormat s, long a, DorvirenRect b) { copy(a, sub(p, "position")); }
  static int[] DorvirenVideoFormat_reserved_get(long p, DorvirenVideoFormat s) { return get(p, "reserved", new int[0]); }
  static void DorvirenVideoFormat_reserved_set(long p, DorvirenVideoFormat s, int[] a) { put(p, "reserved", a); }
  static int DorvirenVideoParams_crc32_get(long p, DorvirenVideoParams s) { return get(p, "crc32", 0); }
  static void DorvirenVideoParams_crc32_set(long p, DorvirenVideoParams s, int a) { put(p, "crc32", a); }
  static String DorvirenVideoParams_device_name_get(long p, DorvirenVideoParams s) { return get(p, "device_name", ""); }
  static void DorvirenVideoParams_device_name_set(long p, DorvirenVideoParams s, String a) { put(p, "device_name", a); }
  static int DorvirenVideoParams_device_number_get(long p, DorvirenVideoParams s) { return get(p, "device_number", 0); }
  static void DorvirenVideoParams_device_number_set(long p, DorvirenVideoParams s, int a) { put(p, "device_number", a); }
  static int DorvirenVideoParams_disabled_get(long p, DorvirenVideoParams s) { return get(p, "disabled", 0); }
  static void DorvirenVideoParams_disabled_set(long p, DorvirenVideoParams s, int a) { put(p, "disabled", a); }
  static void DorvirenVideoParams_native_ClearClone(long p, DorvirenVideoParams s, int a) {}
  static void DorvirenVideoParams_native_ClearEgl(long p, DorvirenVideoParams s) {}
  static void DorvirenVideoParams_native_ClearSurface(long p, DorvirenVideoParams s, boolean a) {}
  static int DorvirenVideoParams_native_GetMaxClones(long p, DorvirenVideoParams s) { return 0; }
  static void DorvirenVideoParams_native_MoveClone(long p, DorvirenVideoParams s, int a, int b) {}
  static void DorvirenVideoParams_native_RemoveClone(long p, DorvirenVideoParams s, int a) {}
  static int DorvirenVideoParams_native_SaveNativeClone(long p, DorvirenVideoParams s, boolean a, int b) { return OK; }
  static int DorvirenVideoParams_native_SaveNativeEgl(long p, DorvirenVideoParams s, boolean a) { return OK; }
  static int DorvirenVideoParams_native_SetSurfaceManager(long p, DorvirenVideoParams s, Object a) { return OK; }
  static int DorvirenVideoParams_native_SetSurface(long p, DorvirenVideoParams s, Object a) { put(p, "surface", a); return OK; }
  static void DorvirenVideoParams_native_UpdateDeviceParams(long p, DorvirenVideoParams s, int a, int b) {}
  static long DorvirenVideoParams_props_get(long p, DorvirenVideoParams s) { return sub(p, "props"); }
  static void DorvirenVideoParams_props_set(long p, DorvirenVideoParams s, long a, DorvirenVideoProperties b) { copy(a, sub(p, "props")); }
  static byte DorvirenVideoPropertiesFlags_auto_target_get(long p, DorvirenVideoPropertiesFlags s) { return get(p, "auto_target", (byte) 0); }
  static void DorvirenVideoPropertiesFlags_auto_target_set(long p, DorvirenVideoPropertiesFlags s, byte a) { put(p, "auto_target", a); }
  static byte DorvirenVideoPropertiesFlags_disable_cropping_get(long p, DorvirenVideoPropertiesFlags s) { return get(p, "disable_cropping", (byte) 0); }
  static void DorvirenVideoPropertiesFlags_disable_cropping_set(long p, DorvirenVideoPropertiesFlags s, byte a) { put(p, "disable_cropping", a); }
  static byte DorvirenVideoPropertiesFlags_disable_overscan_get(long p, DorvirenVideoPropertiesFlags s) { return get(p, "disable_overscan", (byte) 0); }
  static void DorvirenVideoPropertiesFlags_disable_overscan_set(long p, DorvirenVideoPropertiesFlags s, byte a) { put(p, "disable_overscan", a); }
  static byte DorvirenVideoPropertiesFlags_disable_upscaling_get(long p, DorvirenVideoPropertiesFlags s) { return get(p, "disable_upscaling", (byte) 0); }
  static void DorvirenVideoPropertiesFlags_disable_upscaling_set(long p, DorvirenVideoPropertiesFlags s, byte a) { put(p, "disable_upscaling", a); }
  static byte DorvirenVideoPropertiesFlags_freeze_get(long p, DorvirenVideoPropertiesFlags s) { return get(p, "freeze", (byte) 0); }
  static void DorvirenVideoPropertiesFlags_freeze_set(long p, DorvirenVideoPropertiesFlags s, byte a) { put(p, "freeze", a); }
  static byte DorvirenVideoPropertiesFlags_relative_source_get(long p, DorvirenVideoPropertiesFlags s) { return get(p, "relative_source", (byte) 0); }
  static void DorvirenVideoPropertiesFlags_relative_source_set(long p, DorvirenVideoPropertiesFlags s, byte a) { put(p, "relative_source", a); }
  static byte[] DorvirenVideoPropertiesFlags_reserved_get(long p, DorvirenVideoPropertiesFlags s) { return get(p, "reserved", new byte[0]); }
  static void DorvirenVideoPropertiesFlags_reserved_set(long p, DorvirenVideoPropertiesFlags s, byte[] a) { put(p, "reserved", a); }
  static byte DorvirenVideoPropertiesFlags_stats_layer_get(long p, DorvirenVideoPropertiesFlags s) { return get(p, "stats_layer", (byte) 0); }
  static void DorvirenVideoPropertiesFlags_stats_layer_set(long p, DorvirenVideoPropertiesFlags s, byte a) { put(p, "stats_layer", a); }
  static int DorvirenVideoProperties_aspect_mode_get(long p, DorvirenVideoProperties s) { return get(p, "aspect_mode", 0); }
  static void DorvirenVideoProperties_aspect_mode_set(long p, DorvirenVideoProperties s, int a) { put(p, "aspect_mode", a); }
  static String DorvirenVideoProperties_device_params_get(long p, DorvirenVideoProperties s) { return get(p, "device_params", ""); }
  static void DorvirenVideoProperties_device_params_set(long p, DorvirenVideoProperties s, String a) { put(p, "device_params", a); }
  static long DorvirenVideoProperties_flags_get(long p, DorvirenVideoProperties s) { return sub(p, "flags"); }
  static void DorvirenVideoProperties_flags_set(long p, DorvirenVideoProperties s, long a, DorvirenVideoPropertiesFlags b) { copy(a, sub(p, "flags")); }
  static int DorvirenVideoProperties_quality_limit_get(long p, DorvirenVideoProperties s) { return get(p, "quality_limit", 0); }
  static void DorvirenVideoProperties_quality_limit_set(long p, DorvirenVideoProperties s, int a) { put(p, "quality_limit", a); }
  static int[] DorvirenVideoProperties_reserved_get(long p, DorvirenVideoProperties s) { return get(p, "reserved", new int[0]); }
  static void DorvirenVideoProperties_reserved_set(long p, DorvirenVideoProperties s, int[] a) { put(p, "reserved", a); }
  static byte DorvirenVideoProperties_rotation_get(long p, DorvirenVideoProperties s) { return get(p, "rotation", (byte) 0); }
  static void DorvirenVideoProperties_rotation_set(long p, DorvirenVideoProperties s, byte a) { put(p, "rotation", a); }
  static long DorvirenVideoProperties_source_get(long p, DorvirenVideoProperties s) { return sub(p, "source"); }
  static void DorvirenVideoProperties_source_set(long p, DorvirenVideoProperties s, long a, DorvirenRect b) { copy(a, sub(p, "source")); }
  static long DorvirenVideoProperties_target_get(long p, DorvirenVideoProperties s) { return sub(p, "target"); }
  static void DorvirenVideoProperties_target_set(long p, DorvirenVideoProperties s, long a, DorvirenRect b) { copy(a, sub(p, "target")); }
  static int DorvirenVideoProperties_zorder_get(long p, DorvirenVideoProperties s) { return get(p, "zorder", 0); }
  static void DorvirenVideoProperties_zorder_set(long p, DorvirenVideoProperties s, int a) { put(p, "zorder", a); }
  static int DorvirenVideoQualityInfo_crc32_attributes_get(long p, DorvirenVideoQualityInfo s) { return get(p, "crc32_attributes", 0); }
  static int DorvirenVideoQualityInfo_crc32_payload_get(long p, DorvirenVideoQualityInfo s) { return get(p, "crc32_payload", 0); }
  static long DorvirenVideoQualityInfo_decoded_samples_get(long p, DorvirenVideoQualityInfo s) { return get(p, "decoded_samples", 0L); }
  static long DorvirenVideoQualityInfo_dropped_samples_get(long p, DorvirenVideoQualityInfo s) { return get(p, "dropped_samples", 0L); }
  static long DorvirenVideoQualityInfo_late_samples_get(long p, DorvirenVideoQualityInfo s) { return get(p, "late_samples", 0L); }
  static String ErrorToString(int a) { return "DorvirenError " + a; }
  static String EventCodeToString(int a) { return "DorvirenEvent " + a; }
  static BigInteger FILE_SIZE_UNKNOWN_get() { return BigInteger.ONE.shiftLeft(64).subtract(BigInteger.ONE); }
  static int IDorvirenAudioCodec_Drain(long p, IDorvirenAudioCodec s) { return OK; }
  static int IDorvirenAudioCodec_Flush(long p, IDorvirenAudioCodec s) { return OK; }
  static int IDorvirenAudioCodec_GetEncoderInfo(long p, IDorvirenAudioCodec s, long a, DorvirenEncoderInfo b) { return OK; }
  /**
   * Every SWIGUpcast returns the handle unchanged. SWIG's native upcast converts the C++ pointer
   * to the base class, which can change its value. Here all interfaces of one object read and
   * write the same value map.
   */
  static long IDorvirenAudioCodec_SWIGUpcast(long a) { return a; }
  static int IDorvirenAudioCodec_SetEncoderConfig(long p, IDorvirenAudioCodec s, long a, DorvirenEncoderConfig b) { copy(a, sub(p, "EncoderConfig")); return OK; }
  static int IDorvirenAudioCodec_Write(long p, IDorvirenAudioCodec s, byte[] a, int b, int c) { return OK; }
  static long IDorvirenAudioCodec_getIid() { return iid("IDorvirenAudioCodec"); }
  static int IDorvirenAudiobookPlayer_GetAudiobookSpeed(long p, IDorvirenAudiobookPlayer s, int[] a) { a[0] = get(p, "AudiobookSpeed", 0); return OK; }
  static long IDorvirenAudiobookPlayer_SWIGUpcast(long a) { return a; }
  static int IDorvirenAudiobookPlayer_ScanBackwards(long p, IDorvirenAudiobookPlayer s) { return OK; }
  static int IDorvirenAudiobookPlayer_ScanForward(long p, IDorvirenAudiobookPlayer s) { return OK; }
  static int IDorvirenAudiobookPlayer_SetAudiobookSpeed(long p, IDorvirenAudiobookPlayer s, int a) { put(p, "AudiobookSpeed", a); return OK; }
  static long IDorvirenAudiobookPlayer_getIid() { return iid("IDorvirenAudiobookPlayer"); }
  static int IDorvirenBlob_Assign(long p, IDorvirenBlob s, byte[] a) { put(p, "bytes", a.clone()); return OK; }
  static int IDorvirenBlob_Bytes(long p, IDorvirenBlob s) { return bytes(p).length; }
  static void IDorvirenBlob_Clear(long p, IDorvirenBlob s) { put(p, "bytes", null); }
  static int IDorvirenBlob_Crc32(long p, IDorvirenBlob s) { CRC32 c = new CRC32(); c.update(bytes(p)); return (int) c.getValue(); }
  static int IDorvirenBlob_Load(long p, IDorvirenBlob s, String a) { try { put(p, "bytes", Files.readAllBytes(Paths.get(a))); return OK; } catch (IOException | RuntimeException e) { return FILE_OPEN; } }
  static int IDorvirenBlob_Read(long p, IDorvirenBlob s, byte[] a) { System.arraycopy(bytes(p), 0, a, 0, Math.min(a.length, bytes(p).length)); return OK; }
  static long IDorvirenBlob_SWIGUpcast(long a) { return a; }
  static long IDorvirenBlob_getIid() { return iid("IDorvirenBlob"); }
  static int IDorvirenConfig_DeletePrsEntry(long p, IDorvirenConfig s, String a) { return OK; }
  static int IDorvirenConfig_GetDefaultFolders(long p, IDorvirenConfig s, String a, IDorvirenUTF8 b, IDorvirenUTF8 c) { init(b); init(c); return OK; }
  static int IDorvirenConfig_GetVersion(long p, IDorvirenConfig s, long a, DorvirenVersion b) { return OK; }
  static int IDorvirenConfig_RefreshNetworkInterfaces(long p, IDorvirenConfig s) { return OK; }
  static long IDorvirenConfig_SWIGUpcast(long a) { return a; }
  static int IDorvirenConfig_SetLogLevel(long p, IDorvirenConfig s, int a) { put(p, "LogLevel", a); return OK; }
  static int IDorvirenConfig_SetLog__SWIG_0(long p, IDorvirenConfig s, int a, int b, String c) { return OK; }
  static int IDorvirenConfig_SetLog__SWIG_1(long p, IDorvirenConfig s, int a, int b) { return OK; }
  static int IDorvirenConfig_SetPluginDirectory(long p, IDorvirenConfig s, String a) { put(p, "PluginDirectory", a); return OK; }
  static long IDorvirenConfig_getIid() { return iid("IDorvirenConfig"); }
  static int IDorvirenConfig_native_SetAssetManager(long p, IDorvirenConfig s, Object a) { return OK; }
  static int IDorvirenEventQueue_Post(long p, IDorvirenEventQueue s, long a, DorvirenEvent b) { return post(p, a); }
  static int IDorvirenEventQueue_ReadCancel(long p, IDorvirenEventQueue s) { q(p).cancelled = true; q(p).events.add(STOP); return OK; }
  static int IDorvirenEventQueue_ReadEnable(long p, IDorvirenEventQueue s) { q(p).cancelled = false; q(p).events.remove(STOP); return OK; }
  static int IDorvirenEventQueue_Read(long p, IDorvirenEventQueue s, long a, DorvirenEvent b, int c) { return read(p, a, c); }
  static int IDorvirenEventQueue_RemoveAll(long p, IDorvirenEventQueue s) { q(p).events.clear(); return OK; }
  static long IDorvirenEventQueue_SWIGUpcast(long a) { return a; }
  static long IDorvirenEventQueue_getIid() { return iid("IDorvirenEventQueue"); }
  static int IDorvirenFile_Cancel(long p, IDorvirenFile s) { return OK; }
  static int IDorvirenFile_Close(long p, IDorvirenFile s) { return OK; }
  static int IDorvirenFile_Enable(long p, IDorvirenFile s) { return OK; }
  static int IDorvirenFile_Flush(long p, IDorvirenFile s) { return OK; }
  static int IDorvirenFile_GetCacheHints(long p, IDorvirenFile s, long a, DorvirenFileCacheHints b) { return OK; }
  static int IDorvirenFile_GetCaps(long p, IDorvirenFile s) { return 0; }
  static String IDorvirenFile_GetContentType(long p, IDorvirenFile s) { return ""; }
  static int IDorvirenFile_GetDuration(long p, IDorvirenFile s) { return 0; }
  static long IDorvirenFile_GetSize(long p, IDorvirenFile s) { return get(p, "Size", 0L); }
  static int IDorvirenFile_GetType(long p, IDorvirenFile s) { return 0; }
  static String IDorvirenFile_GetURL(long p, IDorvirenFile s) { return ""; }
  static int IDorvirenFile_Open(long p, IDorvirenFile s) { return OK; }
  static int IDorvirenFile_Read(long p, IDorvirenFile s, byte[] a, long b, int[] c) { return OK; }
  static int IDorvirenFile_Reconnect(long p, IDorvirenFile s, String a) { return OK; }
  static long IDorvirenFile_SWIGUpcast(long a) { return a; }
  static int IDorvirenFile_SetSize(long p, IDorvirenFile s, long a) { put(p, "Size", a); return OK; }
  static int IDorvirenFile_WakeDevice(long p, IDorvirenFile s) { return OK; }
  static int IDorvirenFile_Write(long p, IDorvirenFile s, byte[] a, long b, int[] c) { return OK; }
  static long IDorvirenFile_getIid() { return iid("IDorvirenFile"); }
  static int IDorvirenLiveStream_Drain(long p, IDorvirenLiveStream s) { return OK; }
  static int IDorvirenLiveStream_Flush(long p, IDorvirenLiveStream s) { return OK; }
  static long IDorvirenLiveStream_SWIGUpcast(long a) { return a; }
  static int IDorvirenLiveStream_SignalServiceChange(long p, IDorvirenLiveStream s) { return OK; }
  static int IDorvirenLiveStream_WriteDiscontinuity(long p, IDorvirenLiveStream s) { return OK; }
  static int IDorvirenLiveStream_WriteFormatChange(long p, IDorvirenLiveStream s, long a, DorvirenMediaType b) { return OK; }
  static int IDorvirenLiveStream_WriteMetadata(long p, IDorvirenLiveStream s, long a, IDorvirenMetapool b) { return OK; }
  static int IDorvirenLiveStream_Write(long p, IDorvirenLiveStream s, byte[] a) { return OK; }
  static long IDorvirenLiveStream_getIid() { return iid("IDorvirenLiveStream"); }
  static int IDorvirenLogAppender_Close(long p, IDorvirenLogAppender s) { return OK; }
  static int IDorvirenLogAppender_Open__SWIG_0(long p, IDorvirenLogAppender s, int a, String b) { return OK; }
  static int IDorvirenLogAppender_Open__SWIG_1(long p, IDorvirenLogAppender s, int a) { return OK; }
  static long IDorvirenLogAppender_SWIGUpcast(long a) { return a; }
  static int IDorvirenLogAppender_SetLayout(long p, IDorvirenLogAppender s, int a) { put(p, "Layout", a); return OK; }
  static int IDorvirenLogAppender_SetLevel__SWIG_0(long p, IDorvirenLogAppender s, int a, String b) { return OK; }
  static int IDorvirenLogAppender_SetLevel__SWIG_1(long p, IDorvirenLogAppender s, int a) { put(p, "Level", a); return OK; }
  static long IDorvirenLogAppender_getIid() { return iid("IDorvirenLogAppender"); }
  static int IDorvirenLogConfig_GetMDC(long p, IDorvirenLogConfig s, String a, IDorvirenUTF8 b) { return text(b, get(p, "MDC:" + a, "")); }
  static int IDorvirenLogConfig_GetZoneID(long p, IDorvirenLogConfig s, int[] a) { a[0] = get(p, "ZoneID", 0); return OK; }
  static int IDorvirenLogConfig_LogMessage(long p, IDorvirenLogConfig s, int a, String b, String c) { return OK; }
  static long IDorvirenLogConfig_SWIGUpcast(long a) { return a; }
  static int IDorvirenLogConfig_SetMDC(long p, IDorvirenLogConfig s, String a, String b) { put(p, "MDC:" + a, b); return OK; }
  static int IDorvirenLogConfig_SetZoneID(long p, IDorvirenLogConfig s, int a) { put(p, "ZoneID", a); return OK; }
  static long IDorvirenLogConfig_getIid() { return iid("IDorvirenLogConfig"); }
  static int IDorvirenLog_ReadCancel(long p, IDorvirenLog s) { return OK; }
  static int IDorvirenLog_Read(long p, IDorvirenLog s, IDorvirenUTF8 a) { init(a); return OK; }
  static long IDorvirenLog_SWIGUpcast(long a) { return a; }
  static int IDorvirenLog_SetLogLevel(long p, IDorvirenLog s, int a) { put(p, "LogLevel", a); return OK; }
  static long IDorvirenLog_getIid() { return iid("IDorvirenLog"); }
  static int IDorvirenLogger_Message__SWIG_0(long p, IDorvirenLogger s, int a, String b) { return OK; }
  static int IDorvirenLogger_Message__SWIG_1(long p, IDorvirenLogger s, int a, int b, String c, String d, String e) { return OK; }
  static long IDorvirenLogger_SWIGUpcast(long a) { return a; }
  static long IDorvirenLogger_getIid() { return iid("IDorvirenLogger"); }
  static int IDorvirenMediaType_Assign(long p, IDorvirenMediaType s, long a, DorvirenMediaType b) { copy(a, sub(p, "mt")); return OK; }
  static int IDorvirenMediaType_Deserialize(long p, IDorvirenMediaType s, byte[] a) { return OK; }
  static long IDorvirenMediaType_Get(long p, IDorvirenMediaType s) { return sub(p, "mt"); }
  static long IDorvirenMediaType_SWIGUpcast(long a) { return a; }
  static int IDorvirenMediaType_Serialize(long p, IDorvirenMediaType s, IDorvirenBlob a) { init(a); return OK; }
  static long IDorvirenMediaType_getIid() { return iid("IDorvirenMediaType"); }
  static int IDorvirenMetapoolCursor_GetNextItem(long p, IDorvirenMetapoolCursor s, long a, DorvirenMetaAttributes b) { return OK; }
  static long IDorvirenMetapoolCursor_SWIGUpcast(long a) { return a; }
  static long IDorvirenMetapoolCursor_getIid() { return iid("IDorvirenMetapoolCursor"); }
  static int IDorvirenMetapool_AddItem__SWIG_0(long p, IDorvirenMetapool s, String a, int b, int c, int d, int e, byte[] f, int g) { return OK; }
  static int IDorvirenMetapool_AddItem__SWIG_1(long p, IDorvirenMetapool s, String a, int b, int c, int d, int e, byte[] f) { return OK; }
  static int IDorvirenMetapool_AddPool(long p, IDorvirenMetapool s, long a, IDorvirenMetapool b) { return OK; }
  static int IDorvirenMetapool_AddText(long p, IDorvirenMetapool s, String a, int b, int c, int d, String e) { return OK; }
  static int IDorvirenMetapool_AddUTF8__SWIG_0(long p, IDorvirenMetapool s, String a, int b, int c, int d, String e, int f) { return OK; }
  static int IDorvirenMetapool_AddUTF8__SWIG_1(long p, IDorvirenMetapool s, String a, int b, int c, int d, String e) { return OK; }
  static int IDorvirenMetapool_AddUint32__SWIG_0(long p, IDorvirenMetapool s, String a, int b, int c, int d, int e) { return OK; }
  static int IDorvirenMetapool_AddUint32__SWIG_1(long p, IDorvirenMetapool s, String a, int b, int c, int d) { return OK; }
  static int IDorvirenMetapool_AddUint64__SWIG_0(long p, IDorvirenMetapool s, String a, int b, int c, long d, int e) { return OK; }
  static int IDorvirenMetapool_AddUint64__SWIG_1(long p, IDorvirenMetapool s, String a, int b, int c, long d) { return OK; }
  static int IDorvirenMetapool_Find__SWIG_0(long p, IDorvirenMetapool s, String a, int b, int c, long d, DorvirenMetaAttributes e) { return OK; }
  static int IDorvirenMetapool_Find__SWIG_1(long p, IDorvirenMetapool s, String a, int b, int c, int d, int e, long f, DorvirenMetaAttributes g) { return OK; }
  static int IDorvirenMetapool_GetBlob(long p, IDorvirenMetapool s, String a, int b, int c, int d, IDorvirenBlob e) { init(e); return OK; }
  static int IDorvirenMetapool_GetCursor(long p, IDorvirenMetapool s, String a, int b, int c, int d, int e, IDorvirenMetapoolCursor f) { init(f); return OK; }
  static int IDorvirenMetapool_GetItemCount(long p, IDorvirenMetapool s) { return 0; }
  static int IDorvirenMetapool_GetItem(long p, IDorvirenMetapool s, int a, long b, DorvirenMetaAttributes c) { return OK; }
  static int IDorvirenMetapool_GetText(long p, IDorvirenMetapool s, String a, int b, int c, int d, IDorvirenUTF8 e) { init(e); return OK; }
  static int IDorvirenMetapool_GetUint32(long p, IDorvirenMetapool s, String a, int b, int c, int[] d) { return OK; }
  static int IDorvirenMetapool_GetUint64(long p, IDorvirenMetapool s, String a, int b, int c, long[] d) { return OK; }
  static int IDorvirenMetapool_Read(long p, IDorvirenMetapool s, byte[] a, int b, int c) { return OK; }
  static int IDorvirenMetapool_Refresh(long p, IDorvirenMetapool s) { return OK; }
  static int IDorvirenMetapool_RemoveAll(long p, IDorvirenMetapool s) { return OK; }
  static long IDorvirenMetapool_SWIGUpcast(long a) { return a; }
  static long IDorvirenMetapool_getIid() { return iid("IDorvirenMetapool"); }
  static int IDorvirenMuxer_AddTrack(long p, IDorvirenMuxer s, long a, DorvirenMediaType b, int[] c) { return OK; }
  static int IDorvirenMuxer_DeliverSample(long p, IDorvirenMuxer s, byte[] a, int b, long c, DorvirenMuxSampleAttributes d) { return OK; }
  static int IDorvirenMuxer_Finalize(long p, IDorvirenMuxer s) { return OK; }
  static int IDorvirenMuxer_Initialize__SWIG_0(long p, IDorvirenMuxer s, int a, long b, IDorvirenFile c, long d, IDorvirenMetapool e, String f) { return OK; }
  static int IDorvirenMuxer_Initialize__SWIG_1(long p, IDorvirenMuxer s, int a, long b, IDorvirenFile c, long d, IDorvirenMetapool e) { return OK; }
  static int IDorvirenMuxer_Initialize__SWIG_2(long p, IDorvirenMuxer s, int a, long b, IDorvirenFile c) { return OK; }
  static long IDorvirenMuxer_SWIGUpcast(long a) { return a; }
  static long IDorvirenMuxer_getIid() { return iid("IDorvirenMuxer"); }
  static int IDorvirenOption_GetOptionBlob(long p, IDorvirenOption s, String a, IDorvirenBlob b) { return blob(b, get(p, "OptionBlob:" + a, new byte[0])); }
  static int IDorvirenOption_GetOptionEnum(long p, IDorvirenOption s, String a, IDorvirenUTF8 b) { return text(b, get(p, "Option:" + a, "")); }
  static int IDorvirenOption_GetOptionFlag(long p, IDorvirenOption s, String a, int[] b) { return OK; }
  static int IDorvirenOption_GetOptionID(long p, IDorvirenOption s, int a, IDorvirenUTF8 b) { init(b); return OK; }
  static int IDorvirenOption_GetOptionType(long p, IDorvirenOption s, String a, int[] b) { return OK; }
  static int IDorvirenOption_GetOption(long p, IDorvirenOption s, String a, IDorvirenUTF8 b) { return text(b, get(p, "Option:" + a, "")); }
  static int IDorvirenOption_LoadOptions(long p, IDorvirenOption s, String a) { return OK; }
  static int IDorvirenOption_ResetOptions(long p, IDorvirenOption s) { return OK; }
  static long IDorvirenOption_SWIGUpcast(long a) { return a; }
  static int IDorvirenOption_SaveOptions(long p, IDorvirenOption s, String a) { return OK; }
  static int IDorvirenOption_SetOptionBlob(long p, IDorvirenOption s, String a, byte[] b) { put(p, "OptionBlob:" + a, b); return OK; }
  static int IDorvirenOption_SetOption(long p, IDorvirenOption s, String a, String b) { put(p, "Option:" + a, b); return OK; }
  static long IDorvirenOption_getIid() { return iid("IDorvirenOption"); }
  static int IDorvirenPainter_Paint(long p, IDorvirenPainter s, long a, long b, DorvirenRect c) { return OK; }
  static long IDorvirenPainter_SWIGUpcast(long a) { return a; }
  static long IDorvirenPainter_getIid() { return iid("IDorvirenPainter"); }
  static int IDorvirenPlayer2_AddExternalSubtitle(long p, IDorvirenPlayer2 s, String a) { return OK; }
  static int IDorvirenPlayer2_CloseTrack(long p, IDorvirenPlayer2 s) { return event(p, CLOSE, 0); }
  static int IDorvirenPlayer2_GetAngle(long p, IDorvirenPlayer2 s, int a, IDorvirenMediaType b) { init(b); return OK; }
  static int IDorvirenPlayer2_GetAudioParams(long p, IDorvirenPlayer2 s, long a, DorvirenAudioParams b) { copy(sub(p, "AudioParams"), a); return OK; }
  static int IDorvirenPlayer2_GetAudio(long p, IDorvirenPlayer2 s, int a, IDorvirenMediaType b) { init(b); return OK; }
  static int IDorvirenPlayer2_GetBuffered(long p, IDorvirenPlayer2 s, long a, DorvirenBuffered b) { return OK; }
  static int IDorvirenPlayer2_GetChapter(long p, IDorvirenPlayer2 s, long a, DorvirenChapter b) { return OK; }
  static int IDorvirenPlayer2_GetDistributedServerURL(long p, IDorvirenPlayer2 s, IDorvirenUTF8 a) { init(a); return OK; }
  static int IDorvirenPlayer2_GetDuration(long p, IDorvirenPlayer2 s, long a, DorvirenPosition b) { return OK; }
  static int IDorvirenPlayer2_GetGraphStatus(long p, IDorvirenPlayer2 s, long a, DorvirenGraphStatus b) { return OK; }
  static int IDorvirenPlayer2_GetMediaInfo(long p, IDorvirenPlayer2 s, long a, DorvirenMediaInfo b) { return OK; }
  static int IDorvirenPlayer2_GetPosition(long p, IDorvirenPlayer2 s, long a, DorvirenPosition b) { return OK; }
  static int IDorvirenPlayer2_GetQualityInfo(long p, IDorvirenPlayer2 s, long a, DorvirenQualityInfo b) { return OK; }
  static int IDorvirenPlayer2_GetSecondaryAudio(long p, IDorvirenPlayer2 s, int a, IDorvirenMediaType b) { init(b); return OK; }
  static int IDorvirenPlayer2_GetSecondaryVideo(long p, IDorvirenPlayer2 s, int a, IDorvirenMediaType b) { init(b); return OK; }
  static int IDorvirenPlayer2_GetSessionPool(long p, IDorvirenPlayer2 s, IDorvirenMetapool a) { init(a); return OK; }
  static int IDorvirenPlayer2_GetStatus(long p, IDorvirenPlayer2 s, long a, DorvirenStatus b) { return OK; }
  static int IDorvirenPlayer2_GetSubpicture(long p, IDorvirenPlayer2 s, int a, IDorvirenMediaType b) { init(b); return OK; }
  static int IDorvirenPlayer2_GetTitleFlags(long p, IDorvirenPlayer2 s, int a, long b, DorvirenTitleFlags c) { return OK; }
  static int IDorvirenPlayer2_GetTitle(long p, IDorvirenPlayer2 s, long a, DorvirenTitle b) { return OK; }
  static int IDorvirenPlayer2_GetTrackURL(long p, IDorvirenPlayer2 s, IDorvirenUTF8 a) { return text(a, get(get(p, "track", 0L), "url", "")); }
  static int IDorvirenPlayer2_GetTrackVFSAttributes(long p, IDorvirenPlayer2 s, long a, DorvirenVFSAttributes b) { return OK; }
  static int IDorvirenPlayer2_GetVideoParams(long p, IDorvirenPlayer2 s, long a, DorvirenVideoParams b) { copy(sub(p, "VideoParams"), a); return OK; }
  static int IDorvirenPlayer2_GetWindowDeviceName(long p, IDorvirenPlayer2 s, IDorvirenUTF8 a) { init(a); return OK; }
  static int IDorvirenPlayer2_InitMetapool(long p, IDorvirenPlayer2 s, IDorvirenMetapool a) { init(a); return OK; }
  static int IDorvirenPlayer2_InitPainter(long p, IDorvirenPlayer2 s, IDorvirenPainter a) { init(a); return OK; }
  static int IDorvirenPlayer2_InitPlaylistMetapool(long p, IDorvirenPlayer2 s, IDorvirenMetapool a) { init(a); return OK; }
  static int IDorvirenPlayer2_NextTrack(long p, IDorvirenPlayer2 s) { return OK; }
  static int IDorvirenPlayer2_OpenTrack(long p, IDorvirenPlayer2 s, long a) { put(p, "track", a); return event(p, OPEN, 0); }
  static int IDorvirenPlayer2_PlayTrack(long p, IDorvirenPlayer2 s, long a) { put(p, "track", a); event(p, OPEN, 0); return event(p, SPEED, 1000); }
  static int IDorvirenPlayer2_Play(long p, IDorvirenPlayer2 s) { return event(p, SPEED, 1000); }
  static int IDorvirenPlayer2_PostKeyEvent(long p, IDorvirenPlayer2 s, int a, int b, int c) { return OK; }
  static int IDorvirenPlayer2_PostKeyUserEvent(long p, IDorvirenPlayer2 s, int a, int b, int c) { return OK; }
  static int IDorvirenPlayer2_PostMouseEvent(long p, IDorvirenPlayer2 s, int a, long b, DorvirenPoint c) { return OK; }
  static int IDorvirenPlayer2_PreviousTrack(long p, IDorvirenPlayer2 s) { return OK; }
  static int IDorvirenPlayer2_ReplayChapter(long p, IDorvirenPlayer2 s) { return OK; }
  static int IDorvirenPlayer2_RestoreState(long p, IDorvirenPlayer2 s, byte[] a) { return OK; }
  static int IDorvirenPlayer2_ResumeTitle(long p, IDorvirenPlayer2 s) { return OK; }
  static int IDorvirenPlayer2_ReturnFromSubmenu(long p, IDorvirenPlayer2 s) { return OK; }
  static long IDorvirenPlayer2_SWIGUpcast(long a) { return a; }
  static int IDorvirenPlayer2_SaveState(long p, IDorvirenPlayer2 s, IDorvirenBlob a) { init(a); return OK; }
  static int IDorvirenPlayer2_SeekTitleChapter(long p, IDorvirenPlayer2 s, int a, int b) { return OK; }
  static int IDorvirenPlayer2_Seek(long p, IDorvirenPlayer2 s, long a, DorvirenPosition b) { return OK; }
  static int IDorvirenPlayer2_SelectAngle(long p, IDorvirenPlayer2 s, int a) { return OK; }
  static int IDorvirenPlayer2_SelectAudio(long p, IDorvirenPlayer2 s, int a) { return OK; }
  static int IDorvirenPlayer2_SelectSecondaryAudio(long p, IDorvirenPlayer2 s, int a) { return OK; }
  static int IDorvirenPlayer2_SelectSecondaryVideo(long p, IDorvirenPlayer2 s, int a) { return OK; }
  static int IDorvirenPlayer2_SelectSubpictureStyle(long p, IDorvirenPlayer2 s, int a) { return OK; }
  static int IDorvirenPlayer2_SelectSubpicture(long p, IDorvirenPlayer2 s, int a) { return OK; }
  static int IDorvirenPlayer2_SetAudioParams(long p, IDorvirenPlayer2 s, long a, DorvirenAudioParams b) { copy(a, sub(p, "AudioParams")); return OK; }
  static int IDorvirenPlayer2_SetDistributed(long p, IDorvirenPlayer2 s, long a, DorvirenDistributed b) { copy(a, sub(p, "Distributed")); return OK; }
  static int IDorvirenPlayer2_SetEventQueue(long p, IDorvirenPlayer2 s, long a, IDorvirenEventQueue b) { put(p, "EventQueue", a); return OK; }
  static int IDorvirenPlayer2_SetEventSourceID(long p, IDorvirenPlayer2 s, int a) { put(p, "EventSourceID", a); return OK; }
  static int IDorvirenPlayer2_SetGraphParams(long p, IDorvirenPlayer2 s, long a, DorvirenGraphParams b) { copy(a, sub(p, "GraphParams")); return OK; }
  static int IDorvirenPlayer2_SetRepeatChapter(long p, IDorvirenPlayer2 s, int a) { put(p, "RepeatChapter", a); return OK; }
  static int IDorvirenPlayer2_SetRepeatTitle(long p, IDorvirenPlayer2 s, int a) { put(p, "RepeatTitle", a); return OK; }
  static int IDorvirenPlayer2_SetScanTime(long p, IDorvirenPlayer2 s, int a) { put(p, "ScanTime", a); return OK; }
  static int IDorvirenPlayer2_SetSessionData(long p, IDorvirenPlayer2 s, long a, IDorvirenMetapool b) { put(p, "SessionData", a); return OK; }
  static int IDorvirenPlayer2_SetTimeEventsInterval(long p, IDorvirenPlayer2 s, int a) { put(p, "TimeEventsInterval", a); return OK; }
  static int IDorvirenPlayer2_SetVideoParams(long p, IDorvirenPlayer2 s, long a, DorvirenVideoParams b) { copy(a, sub(p, "VideoParams")); return OK; }
  static int IDorvirenPlayer2_ShowMenu(long p, IDorvirenPlayer2 s, int a) { return OK; }
  static int IDorvirenPlayer2_SignalPlaylistChanged(long p, IDorvirenPlayer2 s) { return OK; }
  static int IDorvirenPlayer2_StepBackward(long p, IDorvirenPlayer2 s) { return OK; }
  static int IDorvirenPlayer2_StepForward(long p, IDorvirenPlayer2 s) { return OK; }
  static int IDorvirenPlayer2_TakeSnapshot(long p, IDorvirenPlayer2 s, long a, DorvirenThumbFormat b) { return OK; }
  static long IDorvirenPlayer2_getIid() { return iid("IDorvirenPlayer2"); }
  static int IDorvirenPlayer_AcceptCMI(long p, IDorvirenPlayer s, int a) { return OK; }
  static int IDorvirenPlayer_AcceptParentalLevel(long p, IDorvirenPlayer s, int a) { return OK; }
  static int IDorvirenPlayer_ActionButtonPosition(long p, IDorvirenPlayer s, long a, DorvirenPoint b) { return OK; }
  static int IDorvirenPlayer_ActionButton(long p, IDorvirenPlayer s) { return OK; }
  static int IDorvirenPlayer_AddExternalSubtitle(long p, IDorvirenPlayer s, String a) { return OK; }
  static int IDorvirenPlayer_CloseTrack(long p, IDorvirenPlayer s) { return event(p, CLOSE, 0); }
  static int IDorvirenPlayer_GetAngle(long p, IDorvirenPlayer s, int a, IDorvirenMediaType b) { init(b); return OK; }
  static int IDorvirenPlayer_GetAudioParams(long p, IDorvirenPlayer s, long a, DorvirenAudioParams b) { copy(sub(p, "AudioParams"), a); return OK; }
  static int IDorvirenPlayer_GetAudio(long p, IDorvirenPlayer s, int a, IDorvirenMediaType b) { init(b); return OK; }
  static int IDorvirenPlayer_GetBuffered(long p, IDorvirenPlayer s, long a, DorvirenBuffered b) { return OK; }
  static int IDorvirenPlayer_GetChapter(long p, IDorvirenPlayer s, long a, DorvirenChapter b) { return OK; }
  static int IDorvirenPlayer_GetDistributedServerURL(long p, IDorvirenPlayer s, IDorvirenUTF8 a) { init(a); return OK; }
  static int IDorvirenPlayer_GetDuration(long p, IDorvirenPlayer s, long a, DorvirenPosition b) { return OK; }
  static int IDorvirenPlayer_GetGraphStatus(long p, IDorvirenPlayer s, long a, DorvirenGraphStatus b) { return OK; }
  static int IDorvirenPlayer_GetMediaInfo(long p, IDorvirenPlayer s, long a, DorvirenMediaInfo b) { return OK; }
  static int IDorvirenPlayer_GetPosition(long p, IDorvirenPlayer s, long a, DorvirenPosition b) { return OK; }
  static int IDorvirenPlayer_GetQualityInfo(long p, IDorvirenPlayer s, long a, DorvirenQualityInfo b) { return OK; }
  static int IDorvirenPlayer_GetSessionPool(long p, IDorvirenPlayer s, IDorvirenMetapool a) { init(a); return OK; }
  static int IDorvirenPlayer_GetStatus(long p, IDorvirenPlayer s, long a, DorvirenStatus b) { return OK; }
  static int IDorvirenPlayer_GetSubpicture(long p, IDorvirenPlayer s, int a, IDorvirenMediaType b) { init(b); return OK; }
  static int IDorvirenPlayer_GetTitle(long p, IDorvirenPlayer s, long a, DorvirenTitle b) { return OK; }
  static int IDorvirenPlayer_GetTrackURL(long p, IDorvirenPlayer s, IDorvirenUTF8 a) { return text(a, get(get(p, "track", 0L), "url", "")); }
  static int IDorvirenPlayer_GetTrackVFSAttributes(long p, IDorvirenPlayer s, long a, DorvirenVFSAttributes b) { return OK; }
  static int IDorvirenPlayer_GetVideoParams(long p, IDorvirenPlayer s, long a, DorvirenVideoParams b) { copy(sub(p, "VideoParams"), a); return OK; }
  static int IDorvirenPlayer_GetWindowDeviceName(long p, IDorvirenPlayer s, IDorvirenUTF8 a) { init(a); return OK; }
  static int IDorvirenPlayer_InitMetapool(long p, IDorvirenPlayer s, IDorvirenMetapool a) { init(a); return OK; }
  static int IDorvirenPlayer_InitPainter(long p, IDorvirenPlayer s, IDorvirenPainter a) { init(a); return OK; }
  static int IDorvirenPlayer_InitPlaylistMetapool(long p, IDorvirenPlayer s, IDorvirenMetapool a) { init(a); return OK; }
  static int IDorvirenPlayer_NextChapter(long p, IDorvirenPlayer s) { return OK; }
  static int IDorvirenPlayer_NextTrack(long p, IDorvirenPlayer s) { return OK; }
  static int IDorvirenPlayer_OpenTrack(long p, IDorvirenPlayer s, long a) { put(p, "track", a); return event(p, OPEN, 0); }
  static int IDorvirenPlayer_PlayTrack(long p, IDorvirenPlayer s, long a) { put(p, "track", a); event(p, OPEN, 0); return event(p, SPEED, 1000); }
  static int IDorvirenPlayer_Play(long p, IDorvirenPlayer s) { return event(p, SPEED, 1000); }
  static int IDorvirenPlayer_PreviousChapter(long p, IDorvirenPlayer s) { return OK; }
  static int IDorvirenPlayer_PreviousTrack(long p, IDorvirenPlayer s) { return OK; }
  static int IDorvirenPlayer_ReplayChapter(long p, IDorvirenPlayer s) { return OK; }
  static int IDorvirenPlayer_RestoreState(long p, IDorvirenPlayer s, byte[] a) { return OK; }
  static int IDorvirenPlayer_ResumeTitle(long p, IDorvirenPlayer s) { return OK; }
  static int IDorvirenPlayer_ReturnFromSubmenu(long p, IDorvirenPlayer s) { return OK; }
  static long IDorvirenPlayer_SWIGUpcast(long a) { return a; }
  static int IDorvirenPlayer_SaveState(long p, IDorvirenPlayer s, IDorvirenBlob a) { init(a); return OK; }
  static int IDorvirenPlayer_SeekTitleChapter(long p, IDorvirenPlayer s, int a, int b) { return OK; }
  static int IDorvirenPlayer_Seek(long p, IDorvirenPlayer s, long a, DorvirenPosition b) { return OK; }
  static int IDorvirenPlayer_SelectAngle(long p, IDorvirenPlayer s, int a) { return OK; }
  static int IDorvirenPlayer_SelectAudio(long p, IDorvirenPlayer s, int a) { return OK; }
  static int IDorvirenPlayer_SelectButtonPosition(long p, IDorvirenPlayer s, long a, DorvirenPoint b) { return OK; }
  static int IDorvirenPlayer_SelectButtonRelative(long p, IDorvirenPlayer s, long a, DorvirenPoint b) { return OK; }
  static int IDorvirenPlayer_SelectButton(long p, IDorvirenPlayer s, int a) { return OK; }
  static int IDorvirenPlayer_SelectSubpicture(long p, IDorvirenPlayer s, int a) { return OK; }
  static int IDorvirenPlayer_SetAudioCaptureCallback__SWIG_0(long p, IDorvirenPlayer s, IDorvirenPlayer.DorvirenPlayerCaptureInterface a, long b, DorvirenAudioFormat c, int d) { return OK; }
  static int IDorvirenPlayer_SetAudioCaptureCallback__SWIG_1(long p, IDorvirenPlayer s, IDorvirenPlayer.DorvirenPlayerCaptureInterface a, long b, DorvirenAudioFormat c) { return OK; }
  static int IDorvirenPlayer_SetAudioParams(long p, IDorvirenPlayer s, long a, DorvirenAudioParams b) { copy(a, sub(p, "AudioParams")); return OK; }
  static int IDorvirenPlayer_SetDistributed(long p, IDorvirenPlayer s, long a, DorvirenDistributed b) { copy(a, sub(p, "Distributed")); return OK; }
  static int IDorvirenPlayer_SetEventCallback(long p, IDorvirenPlayer s, IDorvirenPlayer.DorvirenPlayerEventInterface a) { put(p, "EventCallback", a); return OK; }
  static int IDorvirenPlayer_SetEventQueue(long p, IDorvirenPlayer s, long a, IDorvirenEventQueue b) { put(p, "EventQueue", a); return OK; }
  static int IDorvirenPlayer_SetEventSourceID(long p, IDorvirenPlayer s, int a) { put(p, "EventSourceID", a); return OK; }
  static int IDorvirenPlayer_SetGraphParams(long p, IDorvirenPlayer s, long a, DorvirenGraphParams b) { copy(a, sub(p, "GraphParams")); return OK; }
  static int IDorvirenPlayer_SetRepeatChapter(long p, IDorvirenPlayer s, int a) { put(p, "RepeatChapter", a); return OK; }
  static int IDorvirenPlayer_SetRepeatTitle(long p, IDorvirenPlayer s, int a) { put(p, "RepeatTitle", a); return OK; }
  static int IDorvirenPlayer_SetScanTime(long p, IDorvirenPlayer s, int a) { put(p, "ScanTime", a); return OK; }
  static int IDorvirenPlayer_SetSessionData(long p, IDorvirenPlayer s, long a, IDorvirenMetapool b) { put(p, "SessionData", a); return OK; }
  static int IDorvirenPlayer_SetSpeed(long p, IDorvirenPlayer s, int a) { put(p, "Speed", a); return event(p, SPEED, a); }
  static int IDorvirenPlayer_SetTimeEventsInterval(long p, IDorvirenPlayer s, int a) { put(p, "TimeEventsInterval", a); return OK; }
  static int IDorvirenPlayer_SetVideoParams(long p, IDorvirenPlayer s, long a, DorvirenVideoParams b) { copy(a, sub(p, "VideoParams")); return OK; }
  static int IDorvirenPlayer_ShowMenu(long p, IDorvirenPlayer s, int a) { return OK; }
  static int IDorvirenPlayer_SignalPlaylistChanged(long p, IDorvirenPlayer s) { return OK; }
  static int IDorvirenPlayer_StepBackward(long p, IDorvirenPlayer s) { return OK; }
  static int IDorvirenPlayer_StepForward(long p, IDorvirenPlayer s) { return OK; }
  static int IDorvirenPlayer_Stop(long p, IDorvirenPlayer s) { return OK; }
  static int IDorvirenPlayer_TakeSnapshot(long p, IDorvirenPlayer s, long a, DorvirenThumbFormat b) { return OK; }
  static int IDorvirenPlayer_dispose_callbackHelper(long p, IDorvirenPlayer s, int a) { return 0; }
  static long IDorvirenPlayer_getIid() { return iid("IDorvirenPlayer"); }
  static int IDorvirenPlaylist_AppendSource(long p, IDorvirenPlaylist s, long a, IDorvirenUnknown b) { return OK; }
  static int IDorvirenPlaylist_AppendTrackWithID(long p, IDorvirenPlaylist s, long a, String b) { put(a, "url", b); tracks(p).add(a); return OK; }
  static int IDorvirenPlaylist_AppendTrack__SWIG_0(long p, IDorvirenPlaylist s, String a, long[] b) { long t = track(p, a); if (b != null && b.length > 0) b[0] = t; return OK; }
  static int IDorvirenPlaylist_AppendTrack__SWIG_1(long p, IDorvirenPlaylist s, String a) { track(p, a); return OK; }
  static int IDorvirenPlaylist_AttachPlayer2(long p, IDorvirenPlaylist s, long a, IDorvirenPlayer2 b, int c) { return OK; }
  static int IDorvirenPlaylist_AttachPlayer(long p, IDorvirenPlaylist s, long a, IDorvirenPlayer b, int c) { return OK; }
  static int IDorvirenPlaylist_Cancel(long p, IDorvirenPlaylist s) { return OK; }
  static int IDorvirenPlaylist_Close__SWIG_0(long p, IDorvirenPlaylist s, int a) { return OK; }
  static int IDorvirenPlaylist_Close__SWIG_1(long p, IDorvirenPlaylist s) { return OK; }
  static int IDorvirenPlaylist_Enable(long p, IDorvirenPlaylist s) { return OK; }
  static long IDorvirenPlaylist_Find(long p, IDorvirenPlaylist s, String a) { for (long t : tracks(p)) if (a.equals(get(t, "url", ""))) return t; return 0L; }
  static int IDorvirenPlaylist_Freeze(long p, IDorvirenPlaylist s, int a) { return OK; }
  static int IDorvirenPlaylist_GetAlphaIndexCount(long p, IDorvirenPlaylist s) { return 0; }
  static int IDorvirenPlaylist_GetAlphaIndex(long p, IDorvirenPlaylist s, int a, long b, DorvirenAlphaIndex c) { return OK; }
  static int IDorvirenPlaylist_GetCandidateCount(long p, IDorvirenPlaylist s) { return 0; }
  static int IDorvirenPlaylist_GetCandidate(long p, IDorvirenPlaylist s, int a, long b, DorvirenQueryCandidate c) { return OK; }
  static int IDorvirenPlaylist_GetCount(long p, IDorvirenPlaylist s) { return tracks(p).size(); }
  static int IDorvirenPlaylist_GetIndexOfTrackOffset(long p, IDorvirenPlaylist s, int a) { return 0; }
  static int IDorvirenPlaylist_GetIndex(long p, IDorvirenPlaylist s, long a) { return tracks(p).indexOf(a) + 1; }
  static int IDorvirenPlaylist_GetMetapool(long p, IDorvirenPlaylist s, long a, int b, IDorvirenMetapool c) { init(c); return OK; }
  static int IDorvirenPlaylist_GetName(long p, IDorvirenPlaylist s, IDorvirenUTF8 a) { return text(a, get(p, "Name", "")); }
  static int IDorvirenPlaylist_GetOpenURL(long p, IDorvirenPlaylist s, IDorvirenUTF8 a) { init(a); return OK; }
  static int IDorvirenPlaylist_GetOrder(long p, IDorvirenPlaylist s) { return get(p, "Order", 0); }
  static int IDorvirenPlaylist_GetRepeat(long p, IDorvirenPlaylist s) { return get(p, "Repeat", 0); }
  static int IDorvirenPlaylist_GetTrackOffsetAtIndex(long p, IDorvirenPlaylist s, int a) { return 0; }
  static long IDorvirenPlaylist_GetTrack(long p, IDorvirenPlaylist s, int a) { List<Long> t = tracks(p); return a >= 1 && a <= t.size() ? t.get(a - 1) : 0L; }
  static int IDorvirenPlaylist_GetURL(long p, IDorvirenPlaylist s, long a, int b, IDorvirenUTF8 c) { return text(c, get(a, "url", "")); }
  static int IDorvirenPlaylist_InitPlayback2(long p, IDorvirenPlaylist s, IDorvirenPlayer2 a) { init(a); return OK; }
  static int IDorvirenPlaylist_InitPlayback(long p, IDorvirenPlaylist s, IDorvirenPlayer a) { init(a); return OK; }
  static int IDorvirenPlaylist_Move(long p, IDorvirenPlaylist s, int a, long[] b, int c) { return OK; }
  static int IDorvirenPlaylist_Open(long p, IDorvirenPlaylist s, String a, int b, long c, DorvirenVFSAttributes d) { return OK; }
  static int IDorvirenPlaylist_RemoveAll(long p, IDorvirenPlaylist s) { tracks(p).clear(); return OK; }
  static int IDorvirenPlaylist_Remove(long p, IDorvirenPlaylist s, long[] a, int b) { return OK; }
  static long IDorvirenPlaylist_SWIGUpcast(long a) { return a; }
  static int IDorvirenPlaylist_SelectTrack__SWIG_0(long p, IDorvirenPlaylist s, long a, long b, DorvirenSelectParams c, int d) { return OK; }
  static int IDorvirenPlaylist_SelectTrack__SWIG_1(long p, IDorvirenPlaylist s, long a, long b, DorvirenSelectParams c) { return OK; }
  static int IDorvirenPlaylist_Select__SWIG_0(long p, IDorvirenPlaylist s, long a, DorvirenSelectParams b, int c) { return OK; }
  static int IDorvirenPlaylist_Select__SWIG_1(long p, IDorvirenPlaylist s, long a, DorvirenSelectParams b) { return OK; }
  static int IDorvirenPlaylist_SetEventQueue(long p, IDorvirenPlaylist s, long a, IDorvirenEventQueue b) { put(p, "EventQueue", a); return OK; }
  static int IDorvirenPlaylist_SetEventSourceID(long p, IDorvirenPlaylist s, int a) { put(p, "EventSourceID", a); return OK; }
  static int IDorvirenPlaylist_SetName(long p, IDorvirenPlaylist s, String a) { put(p, "Name", a); return OK; }
  static int IDorvirenPlaylist_SetOrder(long p, IDorvirenPlaylist s, int a) { put(p, "Order", a); return OK; }
  static int IDorvirenPlaylist_SetRandomSeed(long p, IDorvirenPlaylist s, int a) { put(p, "RandomSeed", a); return OK; }
  static int IDorvirenPlaylist_SetRepeat(long p, IDorvirenPlaylist s, int a) { put(p, "Repeat", a); return OK; }
  static long IDorvirenPlaylist_getIid() { return iid("IDorvirenPlaylist"); }
  static int IDorvirenTrackCopier_DisableCopier(long p, IDorvirenTrackCopier s) { return OK; }
  static int IDorvirenTrackCopier_EnableCopier(long p, IDorvirenTrackCopier s) { return OK; }
  static int IDorvirenTrackCopier_GetCopierStatus(long p, IDorvirenTrackCopier s, long a, DorvirenCopierStatus b) { return OK; }
  static int IDorvirenTrackCopier_GetCopierTrackStatus(long p, IDorvirenTrackCopier s, long a, long b, DorvirenCopierTrackStatus c) { return OK; }
  static int IDorvirenTrackCopier_ResetCopier(long p, IDorvirenTrackCopier s) { return OK; }
  static long IDorvirenTrackCopier_SWIGUpcast(long a) { return a; }
  static int IDorvirenTrackCopier_SetCopierSourceID(long p, IDorvirenTrackCopier s, int a) { put(p, "CopierSourceID", a); return OK; }
  static int IDorvirenTrackCopier_SetCopierTarget(long p, IDorvirenTrackCopier s, String a, int b, int c) { return OK; }
  static int IDorvirenTrackCopier_SetCopierTimeEventsInterval(long p, IDorvirenTrackCopier s, int a) { put(p, "CopierTimeEventsInterval", a); return OK; }
  static int IDorvirenTrackCopier_SetCopierTrackFormat(long p, IDorvirenTrackCopier s, long a, int b, long c, DorvirenMediaType d, int e) { return OK; }
  static int IDorvirenTrackCopier_SetCopierTrackStatus(long p, IDorvirenTrackCopier s, long a, long b, DorvirenCopierTrackStatus c) { return OK; }
  static int IDorvirenTrackCopier_SetCopierTrackTarget(long p, IDorvirenTrackCopier s, long a, long b, IDorvirenFile c) { return OK; }
  static long IDorvirenTrackCopier_getIid() { return iid("IDorvirenTrackCopier"); }
  static long IDorvirenTrackSelector_SWIGUpcast(long a) { return a; }
  static int IDorvirenTrackSelector_SelectChild(long p, IDorvirenTrackSelector s, int a, long b, DorvirenSelectParams c) { return OK; }
  static int IDorvirenTrackSelector_Select(long p, IDorvirenTrackSelector s, long a, DorvirenSelectParams b) { return OK; }
  static long IDorvirenTrackSelector_getIid() { return iid("IDorvirenTrackSelector"); }
  static void IDorvirenUTF8_Assign__SWIG_0(long p, IDorvirenUTF8 s, String a) { put(p, "text", a); }
  static String IDorvirenUTF8_Assign__SWIG_1(long p, IDorvirenUTF8 s, byte[] a) { put(p, "text", new String(a, StandardCharsets.UTF_8)); return str(p); }
  static int IDorvirenUTF8_Atoi64(long p, IDorvirenUTF8 s) { return (int) num(str(p)); }
  static int IDorvirenUTF8_Atoi(long p, IDorvirenUTF8 s) { return (int) num(str(p)); }
  static int IDorvirenUTF8_Bytes(long p, IDorvirenUTF8 s) { return str(p).getBytes(StandardCharsets.UTF_8).length; }
  static int IDorvirenUTF8_Chars(long p, IDorvirenUTF8 s) { return str(p).length(); }
  static void IDorvirenUTF8_Clear(long p, IDorvirenUTF8 s) { put(p, "text", null); }
  static int IDorvirenUTF8_Cmpi(long p, IDorvirenUTF8 s, String a) { return Integer.signum(str(p).compareToIgnoreCase(a)); }
  static int IDorvirenUTF8_Cmpni(long p, IDorvirenUTF8 s, String a, int b) { return Integer.signum(head(str(p), b).compareToIgnoreCase(head(a, b))); }
  static int IDorvirenUTF8_Cmpn(long p, IDorvirenUTF8 s, String a, int b) { return Integer.signum(head(str(p), b).compareTo(head(a, b))); }
  static int IDorvirenUTF8_Cmp(long p, IDorvirenUTF8 s, String a) { return Integer.signum(str(p).compareTo(a)); }
  static String IDorvirenUTF8_FormatMediaType(long p, IDorvirenUTF8 s, long a, DorvirenMediaType b) { return str(p); }
  static String IDorvirenUTF8_Format(long p, IDorvirenUTF8 s, String a) { put(p, "text", a); return a; }
  static int IDorvirenUTF8_GetURLParameter(long p, IDorvirenUTF8 s, String a, IDorvirenUTF8 b) { return text(b, get(p, "URLParameter:" + a, "")); }
  static String IDorvirenUTF8_Ptrz(long p, IDorvirenUTF8 s) { return str(p); }
  static String IDorvirenUTF8_Ptr(long p, IDorvirenUTF8 s) { return str(p); }
  static long IDorvirenUTF8_SWIGUpcast(long a) { return a; }
  static int IDorvirenUTF8_SetURLParameter(long p, IDorvirenUTF8 s, String a, String b) { put(p, "URLParameter:" + a, b); return OK; }
  static long IDorvirenUTF8_getIid() { return iid("IDorvirenUTF8"); }
  static int IDorvirenUnknown_QueryInterface(long p, IDorvirenUnknown s, IDorvirenUnknown a, long b) { if (a != null) a.initialize(p); return OK; }
  static int IDorvirenUnknown_ReleaseInternal(long p, IDorvirenUnknown s) { return 0; }
  static long IDorvirenUnknown_getIid() { return iid("IDorvirenUnknown"); }
  static int IDorvirenVFS_Cancel(long p, IDorvirenVFS s) { return OK; }
  static int IDorvirenVFS_Close(long p, IDorvirenVFS s) { return OK; }
  static int IDorvirenVFS_Enable(long p, IDorvirenVFS s) { return OK; }
  static int IDorvirenVFS_GetAudioStream(long p, IDorvirenVFS s, int a, IDorvirenMediaType b) { init(b); return OK; }
  static int IDorvirenVFS_GetChapterInfo(long p, IDorvirenVFS s, int a, int b, long c, DorvirenChapter d) { return OK; }
  static int IDorvirenVFS_GetMediaInfo(long p, IDorvirenVFS s, long a, DorvirenMediaInfo b) { return OK; }
  static int IDorvirenVFS_GetSubpictureStream(long p, IDorvirenVFS s, int a, IDorvirenMediaType b) { init(b); return OK; }
  static int IDorvirenVFS_GetTitleInfo(long p, IDorvirenVFS s, int a, long b, DorvirenTitle c) { return OK; }
  static int IDorvirenVFS_GetVideoStream(long p, IDorvirenVFS s, int a, IDorvirenMediaType b) { init(b); return OK; }
  static int IDorvirenVFS_OpenSource(long p, IDorvirenVFS s, long a, IDorvirenUnknown b, int c, long d, DorvirenVFSAttributes e, IDorvirenMetapool f) { init(f); return OK; }
  static int IDorvirenVFS_Open(long p, IDorvirenVFS s, String a, int b, long c, DorvirenVFSAttributes d, IDorvirenMetapool e) { init(e); return OK; }
  static long IDorvirenVFS_SWIGUpcast(long a) { return a; }
  static int IDorvirenVFS_SetThumbFormat(long p, IDorvirenVFS s, long a, DorvirenThumbFormat b) { copy(a, sub(p, "ThumbFormat")); return OK; }
  static int IDorvirenVFS_SetThumbQuality(long p, IDorvirenVFS s, int a) { put(p, "ThumbQuality", a); return OK; }
  static int IDorvirenVFS_Watch__SWIG_0(long p, IDorvirenVFS s, IDorvirenMetapool a, int b) { init(a); return OK; }
  static int IDorvirenVFS_Watch__SWIG_1(long p, IDorvirenVFS s, IDorvirenMetapool a) { init(a); return OK; }
  static long IDorvirenVFS_getIid() { return iid("IDorvirenVFS"); }
  static int IDorvirenWindowBitmap_AssignImage(long p, IDorvirenWindowBitmap s, byte[] a) { return OK; }
  static int IDorvirenWindowBitmap_AssignUpdate(long p, IDorvirenWindowBitmap s, long a, DorvirenFrame b, long c, DorvirenRect d, int e) { return OK; }
  static int IDorvirenWindowBitmap_Assign(long p, IDorvirenWindowBitmap s, byte[] a, int[] b, long c, DorvirenFrame d) { return OK; }
  static int IDorvirenWindowBitmap_DrawBitmap__SWIG_0(long p, IDorvirenWindowBitmap s, long a, DorvirenRect b, long c, IDorvirenWindowBitmap d, int e) { return OK; }
  static int IDorvirenWindowBitmap_DrawBitmap__SWIG_1(long p, IDorvirenWindowBitmap s, long a, DorvirenRect b, long c, IDorvirenWindowBitmap d) { return OK; }
  static int IDorvirenWindowBitmap_DrawRect(long p, IDorvirenWindowBitmap s, long a, DorvirenRect b, int c) { return OK; }
  static int IDorvirenWindowBitmap_DrawString(long p, IDorvirenWindowBitmap s, long a, DorvirenRect b, long c, DorvirenFontStyle d, String e) { return OK; }
  static int IDorvirenWindowBitmap_GetSize(long p, IDorvirenWindowBitmap s, long a, DorvirenSize b) { return OK; }
  static int IDorvirenWindowBitmap_Premultiply(long p, IDorvirenWindowBitmap s) { return OK; }
  static int IDorvirenWindowBitmap_Resize(long p, IDorvirenWindowBitmap s, int a, int b) { return OK; }
  static long IDorvirenWindowBitmap_SWIGUpcast(long a) { return a; }
  static int IDorvirenWindowBitmap_SaveImage(long p, IDorvirenWindowBitmap s, IDorvirenBlob a, long b, DorvirenImageFormat c) { init(a); return OK; }
  static long IDorvirenWindowBitmap_getIid() { return iid("IDorvirenWindowBitmap"); }
  static long IDorvirenWindowOverlay_SWIGUpcast(long a) { return a; }
  static int IDorvirenWindowOverlay_SetCropping(long p, IDorvirenWindowOverlay s, long a, DorvirenRect b) { copy(a, sub(p, "Cropping")); return OK; }
  static int IDorvirenWindowOverlay_SetScaling(long p, IDorvirenWindowOverlay s, long a, DorvirenRect b) { copy(a, sub(p, "Scaling")); return OK; }
  static int IDorvirenWindowOverlay_SetVisible(long p, IDorvirenWindowOverlay s, int a) { put(p, "Visible", a); return OK; }
  static int IDorvirenWindowOverlay_Sync(long p, IDorvirenWindowOverlay s) { return OK; }
  static long IDorvirenWindowOverlay_getIid() { return iid("IDorvirenWindowOverlay"); }
  static int IDorvirenWindow_GetCaps(long p, IDorvirenWindow s) { return 0; }
  static int IDorvirenWindow_GetClientRect(long p, IDorvirenWindow s, long a, DorvirenRect b) { return OK; }
  static int IDorvirenWindow_GetDeviceName(long p, IDorvirenWindow s, long a, DorvirenVideoParams b) { return OK; }
  static int IDorvirenWindow_GetWindowDeviceName(long p, IDorvirenWindow s, IDorvirenUTF8 a) { init(a); return OK; }
  static int IDorvirenWindow_InitBitmap(long p, IDorvirenWindow s, IDorvirenWindowBitmap a) { init(a); return OK; }
  static int IDorvirenWindow_InitOverlay(long p, IDorvirenWindow s, int a, int b, IDorvirenWindowOverlay c) { init(c); return OK; }
  static long IDorvirenWindow_SWIGUpcast(long a) { return a; }
  static int IDorvirenWindow_SetEventQueue(long p, IDorvirenWindow s, long a, IDorvirenEventQueue b) { put(p, "EventQueue", a); return OK; }
  static int IDorvirenWindow_SetEventSourceID(long p, IDorvirenWindow s, int a) { put(p, "EventSourceID", a); return OK; }
  static int IDorvirenWindow_SetFullscreen(long p, IDorvirenWindow s, int a) { put(p, "Fullscreen", a); return OK; }
  static int IDorvirenWindow_SetPaintFreeze(long p, IDorvirenWindow s, int a) { put(p, "PaintFreeze", a); return OK; }
  static int IDorvirenWindow_SetScreenSaver(long p, IDorvirenWindow s, int a) { put(p, "ScreenSaver", a); return OK; }
  static int IDorvirenWindow_SetWindowPos(long p, IDorvirenWindow s, long a, DorvirenRect b) { copy(a, sub(p, "WindowPos")); return OK; }
  static long IDorvirenWindow_getIid() { return iid("IDorvirenWindow"); }
  static int INDEX_ANY_get() { return 0; }
  static int METALANG_ABKHAZIAN_get() { return 0; }
  static int METALANG_AFAR_get() { return 0; }
  static int METALANG_AFRIKAANS_get() { return 0; }
  static int METALANG_AKAN_get() { return 0; }
  static int METALANG_ALBANIAN_get() { return 0; }
  static int METALANG_AMHARIC_get() { return 0; }
  static int METALANG_ARABIC_get() { return 0; }
  static int METALANG_ARAGONESE_get() { return 0; }
  static int METALANG_ARMENIAN_get() { return 0; }
  static int METALANG_ASSAMESE_get() { return 0; }
  static int METALANG_AVARIC_get() { return 0; }
  static int METALANG_AVESTAN_get() { return 0; }
  static int METALANG_AYMARA_get() { return 0; }
  static int METALANG_AZERBAIJANI_get() { return 0; }
  static int METALANG_BAMBARA_get() { return 0; }
  static int METALANG_BASHKIR_get() { return 0; }
  static int METALANG_BASQUE_get() { return 0; }
  static int METALANG_BELARUSIAN_get() { return 0; }
  static int METALANG_BENGALI_get() { return 0; }
  static int METALANG_BIHARI_get() { return 0; }
  static int METALANG_BISLAMA_get() { return 0; }
  static int METALANG_BOSNIAN_get() { return 0; }
  static int METALANG_BRETON_get() { return 0; }
  static int METALANG_BULGARIAN_get() { return 0; }
  static int METALANG_BURMESE_get() { return 0; }
  static int METALANG_CATALAN_get() { return 0; }
  static int METALANG_CHAMORRO_get() { return 0; }
  static int METALANG_CHECHEN_get() { return 0; }
  static int METALANG_CHICHEWA_get() { return 0; }
  static int METALANG_CHINESE_get() { return 0; }
  static int METALANG_CHURCH_SLAVIC_get() { return 0; }
  static int METALANG_CHUVASH_get() { return 0; }
  static int METALANG_CORNISH_get() { return 0; }
  static int METALANG_CORSICAN_get() { return 0; }
  static int METALANG_CREE_get() { return 0; }
  static int METALANG_CROATIAN_get() { return 0; }
  static int METALANG_CZECH_get() { return 0; }
  static int METALANG_DANISH_get() { return 0; }
  static int METALANG_DIVEHI_get() { return 0; }
  static int METALANG_DUTCH_get() { return 0; }
  static int METALANG_DZONGKHA_get() { return 0; }
  static int METALANG_ENGLISH_get() { return 0; }
  static int METALANG_ESPERANTO_get() { return 0; }
  static int METALANG_ESTONIAN_get() { return 0; }
  static int METALANG_EWE_get() { return 0; }
  static int METALANG_FAROESE_get() { return 0; }
  static int METALANG_FIJIAN_get() { return 0; }
  static int METALANG_FINNISH_get() { return 0; }
  static int METALANG_FRENCH_get() { return 0; }
  static int METALANG_FULAH_get() { return 0; }
  static int METALANG_GALICIAN_get() { return 0; }
  static int METALANG_GANDA_get() { return 0; }
  static int METALANG_GEORGIAN_get() { return 0; }
  static int METALANG_GERMAN_get() { return 0; }
  static int METALANG_GREEK_get() { return 0; }
  static int METALANG_GUARANI_get() { return 0; }
  static int METALANG_GUJARATI_get() { return 0; }
  static int METALANG_HAITIAN_get() { return 0; }
  static int METALANG_HAUSA_get() { return 0; }
  static int METALANG_HEBREW2_get() { return 0; }
  static int METALANG_HEBREW_get() { return 0; }
  static int METALANG_HERERO_get() { return 0; }
  static int METALANG_HINDI_get() { return 0; }
  static int METALANG_HIRI_MOTU_get() { return 0; }
  static int METALANG_HUNGARIAN_get() { return 0; }
  static int METALANG_ICELANDIC_get() { return 0; }
  static int METALANG_IDO_get() { return 0; }
  static int METALANG_IGBO_get() { return 0; }
  static int METALANG_INDONESIAN_get() { return 0; }
  static int METALANG_INTERLINGUA_get() { return 0; }
  static int METALANG_INTERLINGUE_get() { return 0; }
  static int METALANG_INUKTITUT_get() { return 0; }
  static int METALANG_INUPIAQ_get() { return 0; }
  static int METALANG_IRISH_get() { return 0; }
  static int METALANG_ITALIAN_get() { return 0; }
  static int METALANG_JAPANESE_get() { return 0; }
  static int METALANG_JAVANESE_get() { return 0; }
  static int METALANG_KALAALLISUT_get() { return 0; }
  static int METALANG_KANNADA_get() { return 0; }
  static int METALANG_KANURI_get() { return 0; }
  static int METALANG_KASHMIRI_get() { return 0; }
  static int METALANG_KAZAKH_get() { return 0; }
  static int METALANG_KHMER_get() { return 0; }
  static int METALANG_KIKUYU_get() { return 0; }
  static int METALANG_KINYARWANDA_get() { return 0; }
  static int METALANG_KIRGHIZ_get() { return 0; }
  static int METALANG_KIRUNDI_get() { return 0; }
  static int METALANG_KOMI_get() { return 0; }
  static int METALANG_KONGO_get() { return 0; }
  static int METALANG_KOREAN_get() { return 0; }
  static int METALANG_KURDISH_get() { return 0; }
  static int METALANG_KWANYAMA_get() { return 0; }
  static int METALANG_LAO_get() { return 0; }
  static int METALANG_LATIN_get() { return 0; }
  static int METALANG_LATVIAN_get() { return 0; }
  static int METALANG_LIMBURGISH_get() { return 0; }
  static int METALANG_LINGALA_get() { return 0; }
  static int METALANG_LITHUANIAN_get() { return 0; }
  static int METALANG_LUBA_KATANGA_get() { return 0; }
  static int METALANG_LUXEMBOURGISH_get() { return 0; }
  static int METALANG_MACEDONIAN_get() { return 0; }
  static int METALANG_MALAGASY_get() { return 0; }
  static int METALANG_MALAYALAM_get() { return 0; }
  static int METALANG_MALAY_get() { return 0; }
  static int METALANG_MALTESE_get() { return 0; }
  static int METALANG_MANX_get() { return 0; }
  static int METALANG_MAORI_get() { return 0; }
  static int METALANG_MARATHI_get() { return 0; }
  static int METALANG_MARSHALLESE_get() { return 0; }
  static int METALANG_MONGOLIAN_get() { return 0; }
  static int METALANG_NAURU_get() { return 0; }
  static int METALANG_NAVAJO_get() { return 0; }
  static int METALANG_NDONGA_get() { return 0; }
  static int METALANG_NEPALI_get() { return 0; }
  static int METALANG_NONE_get() { return 0; }
  static int METALANG_NORTHERN_SAMI_get() { return 0; }
  static int METALANG_NORTH_NDEBELE_get() { return 0; }
  static int METALANG_NORWEGIAN_BOKMAL_get() { return 0; }
  static int METALANG_NORWEGIAN_NYNORSK_get() { return 0; }
  static int METALANG_NORWEGIAN_get() { return 0; }
  static int METALANG_OCCITAN_get() { return 0; }
  static int METALANG_OJIBWA_get() { return 0; }
  static int METALANG_ORIYA_get() { return 0; }
  static int METALANG_OROMO_get() { return 0; }
  static int METALANG_OSSETIAN_get() { return 0; }
  static int METALANG_PALI_get() { return 0; }
  static int METALANG_PANJABI_get() { return 0; }
  static int METALANG_PASHTO_get() { return 0; }
  static int METALANG_PERSIAN_get() { return 0; }
  static int METALANG_POLISH_get() { return 0; }
  static int METALANG_PORTUGUESE_get() { return 0; }
  static int METALANG_QUECHUA_get() { return 0; }
  static int METALANG_RAETO_ROMANCE_get() { return 0; }
  static int METALANG_ROMANIAN_get() { return 0; }
  static int METALANG_RUSSIAN_get() { return 0; }
  static int METALANG_SAMOAN_get() { return 0; }
  static int METALANG_SANGO_get() { return 0; }
  static int METALANG_SANSKRIT_get() { return 0; }
  static int METALANG_SARDINIAN_get() { return 0; }
  static int METALANG_SCOTTISH_GAELIC_get() { return 0; }
  static int METALANG_SERBIAN_get() { return 0; }
  static int METALANG_SERBO_CROATIAN_get() { return 0; }
  static int METALANG_SHONA_get() { return 0; }
  static int METALANG_SICHUAN_YI_get() { return 0; }
  static int METALANG_SINDHI_get() { return 0; }
  static int METALANG_SINHALA_get() { return 0; }
  static int METALANG_SLOVAK_get() { return 0; }
  static int METALANG_SLOVENIAN_get() { return 0; }
  static int METALANG_SOMALI_get() { return 0; }
  static int METALANG_SOUTHERN_SOTHO_get() { return 0; }
  static int METALANG_SOUTH_NDEBELE_get() { return 0; }
  static int METALANG_SPANISH_get() { return 0; }
  static int METALANG_SUNDANESE_get() { return 0; }
  static int METALANG_SWAHILI_get() { return 0; }
  static int METALANG_SWATI_get() { return 0; }
  static int METALANG_SWEDISH_get() { return 0; }
  static int METALANG_TAGALOG_get() { return 0; }
  static int METALANG_TAHITIAN_get() { return 0; }
  static int METALANG_TAJIK_get() { return 0; }
  static int METALANG_TAMIL_get() { return 0; }
  static int METALANG_TATAR_get() { return 0; }
  static int METALANG_TELUGU_get() { return 0; }
  static int METALANG_THAI_get() { return 0; }
  static int METALANG_TIBETAN_get() { return 0; }
  static int METALANG_TIGRINYA_get() { return 0; }
  static int METALANG_TONGA_get() { return 0; }
  static int METALANG_TSHIVENDA_get() { return 0; }
  static int METALANG_TSONGA_get() { return 0; }
  static int METALANG_TSWANA_get() { return 0; }
  static int METALANG_TURKISH_get() { return 0; }
  static int METALANG_TURKMEN_get() { return 0; }
  static int METALANG_TWI_get() { return 0; }
  static int METALANG_UIGHUR_get() { return 0; }
  static int METALANG_UKRAINIAN_get() { return 0; }
  static int METALANG_UNSPECIFIED_get() { return 0; }
  static int METALANG_URDU_get() { return 0; }
  static int METALANG_UZBEK_get() { return 0; }
  static int METALANG_VIETNAMESE_get() { return 0; }
  static int METALANG_VOLAPUK_get() { return 0; }
  static int METALANG_WALLOON_get() { return 0; }
  static int METALANG_WELSH_get() { return 0; }
  static int METALANG_WESTERN_FRISIAN_get() { return 0; }
  static int METALANG_WOLOF_get() { return 0; }
  static int METALANG_XHOSA_get() { return 0; }
  static int METALANG_YIDDISH_get() { return 0; }
  static int METALANG_YORUBA_get() { return 0; }
  static int METALANG_ZHUANG_get() { return 0; }
  static int METALANG_ZULU_get() { return 0; }
  static int METATYPE_OF_METANAME_ALBUM_ARTIST_SORT_ORDER_get() { return 0; }
  static int METATYPE_OF_METANAME_ALBUM_ARTIST_get() { return 0; }
  static int METATYPE_OF_METANAME_ALBUM_SORT_ORDER_get() { return 0; }
  static int METATYPE_OF_METANAME_ALBUM_TITLE_get() { return 0; }
  static int METATYPE_OF_METANAME_ALBUM_get() { return 0; }
  static int METATYPE_OF_METANAME_ARRANGER_get() { return 0; }
  static int METATYPE_OF_METANAME_ARTIST_SORT_ORDER_get() { return 0; }
  static int METATYPE_OF_METANAME_ARTIST_get() { return 0; }
  static int METATYPE_OF_METANAME_AUDIO_STREAM_get() { return 0; }
  static int METATYPE_OF_METANAME_AUDIO_TRACK_PID_get() { return 0; }
  static int METATYPE_OF_METANAME_AUTHOR_get() { return 0; }
  static int METATYPE_OF_METANAME_BD_APPFORMAT_get() { return 0; }
  static int METATYPE_OF_METANAME_BD_PROTECTION_AACS_get() { return 0; }
  static int METATYPE_OF_METANAME_BD_PROTECTION_BDPLUS_get() { return 0; }
  static int METATYPE_OF_METANAME_BPM_get() { return 0; }
  static int METATYPE_OF_METANAME_CATEGORY_get() { return 0; }
  static int METATYPE_OF_METANAME_CHAPTER_INFO_get() { return 0; }
  static int METATYPE_OF_METANAME_CLASSIFICATION_get() { return 0; }
  static int METATYPE_OF_METANAME_COMMENT_get() { return 0; }
  static int METATYPE_OF_METANAME_COMPILATION_get() { return 0; }
  static int METATYPE_OF_METANAME_COMPOSER_SORT_ORDER_get() { return 0; }
  static int METATYPE_OF_METANAME_COMPOSER_get() { return 0; }
  static int METATYPE_OF_METANAME_CONTENT_TYPE_get() { return 0; }
  static int METATYPE_OF_METANAME_COPYRIGHT_get() { return 0; }
  static int METATYPE_OF_METANAME_DATE_get() { return 0; }
  static int METATYPE_OF_METANAME_DAY_get() { return 0; }
  static int METATYPE_OF_METANAME_DESCRIPTION_get() { return 0; }
  static int METATYPE_OF_METANAME_DEVICE_IDENTIFICATION_get() { return 0; }
  static int METATYPE_OF_METANAME_DEVICE_MODEL_get() { return 0; }
  static int METATYPE_OF_METANAME_DEVICE_VERSION_get() { return 0; }
  static int METATYPE_OF_METANAME_DISC_NUMBER_get() { return 0; }
  static int METATYPE_OF_METANAME_DISC_TOTAL_get() { return 0; }
  static int METATYPE_OF_METANAME_DLNA_PROFILE_get() { return 0; }
  static int METATYPE_OF_METANAME_DURATION_get() { return 0; }
  static int METATYPE_OF_METANAME_DVD_ACTORS_get() { return 0; }
  static int METATYPE_OF_METANAME_DVD_DIRECTORS_get() { return 0; }
  static int METATYPE_OF_METANAME_DVD_LABEL_get() { return 0; }
  static int METATYPE_OF_METANAME_DVD_PROVIDER_get() { return 0; }
  static int METATYPE_OF_METANAME_DVD_REGION_get() { return 0; }
  static int METATYPE_OF_METANAME_DVD_RELEASE_YEAR_get() { return 0; }
  static int METATYPE_OF_METANAME_DVD_STUDIO_get() { return 0; }
  static int METATYPE_OF_METANAME_ENCODER_get() { return 0; }
  static int METATYPE_OF_METANAME_EPISODEGUID_get() { return 0; }
  static int METATYPE_OF_METANAME_EXIF_APERTUREVALUE_get() { return 0; }
  static int METATYPE_OF_METANAME_EXIF_ARTIST_get() { return 0; }
  static int METATYPE_OF_METANAME_EXIF_BITSPERSAMPLE_get() { return 0; }
  static int METATYPE_OF_METANAME_EXIF_BODYSERIALNUMBER_get() { return 0; }
  static int METATYPE_OF_METANAME_EXIF_BRIGHTNESSVALUE_get() { return 0; }
  static int METATYPE_OF_METANAME_EXIF_CAMERAOWNERNAME_get() { return 0; }
  static int METATYPE_OF_METANAME_EXIF_CFAPATTERN_get() { return 0; }
  static int METATYPE_OF_METANAME_EXIF_COLORSPACE_get() { return 0; }
  static int METATYPE_OF_METANAME_EXIF_COMPONENTSCONFIGURATION_get() { return 0; }
  static int METATYPE_OF_METANAME_EXIF_COMPRESSEDBITSPERPIXEL_get() { return 0; }
  static int METATYPE_OF_METANAME_EXIF_COMPRESSION_get() { return 0; }
  static int METATYPE_OF_METANAME_EXIF_CONTRAST_get() { return 0; }
  static int METATYPE_OF_METANAME_EXIF_COPYRIGHT_get() { return 0; }
  static int METATYPE_OF_METANAME_EXIF_CUSTOMRENDERED_get() { return 0; }
  static int METATYPE_OF_METANAME_EXIF_DATETIMEDIGITIZED_get() { return 0; }
  static int METATYPE_OF_METANAME_EXIF_DATETIMEORIGINAL_get() { return 0; }
  static int METATYPE_OF_METANAME_EXIF_DATETIME_get() { return 0; }
  static int METATYPE_OF_METANAME_EXIF_DEVICESETTINGDESCRIPTION_get() { return 0; }
  static int METATYPE_OF_METANAME_EXIF_DIGITALZOOMRATIO_get() { return 0; }
  static int METATYPE_OF_METANAME_EXIF_EXIFVERSION_get() { return 0; }
  static int METATYPE_OF_METANAME_EXIF_EXPOSUREBIASVALUE_get() { return 0; }
  static int METATYPE_OF_METANAME_EXIF_EXPOSUREINDEX_get() { return 0; }
  static int METATYPE_OF_METANAME_EXIF_EXPOSUREMODE_get() { return 0; }
  static int METATYPE_OF_METANAME_EXIF_EXPOSUREPROGRAM_get() { return 0; }
  static int METATYPE_OF_METANAME_EXIF_EXPOSURETIME_get() { return 0; }
  static int METATYPE_OF_METANAME_EXIF_FILESOURCE_get() { return 0; }
  static int METATYPE_OF_METANAME_EXIF_FLASHENERGY_get() { return 0; }
  static int METATYPE_OF_METANAME_EXIF_FLASHPIXVERSION_get() { return 0; }
  static int METATYPE_OF_METANAME_EXIF_FLASH_get() { return 0; }
  static int METATYPE_OF_METANAME_EXIF_FNUMBER_get() { return 0; }
  static int METATYPE_OF_METANAME_EXIF_FOCALLENGTHIN35MMFILM_get() { return 0; }
  static int METATYPE_OF_METANAME_EXIF_FOCALLENGTH_get() { return 0; }
  static int METATYPE_OF_METANAME_EXIF_FOCALPLANERESOLUTIONUNIT_get() { return 0; }
  static int METATYPE_OF_METANAME_EXIF_FOCALPLANEXRESOLUTION_get() { return 0; }
  static int METATYPE_OF_METANAME_EXIF_FOCALPLANEYRESOLUTION_get() { return 0; }
  static int METATYPE_OF_METANAME_EXIF_GAINCONTROL_get() { return 0; }
  static int METATYPE_OF_METANAME_EXIF_GAMMA_get() { return 0; }
  static int METATYPE_OF_METANAME_EXIF_GPSALTITUDEREF_get() { return 0; }
  static int METATYPE_OF_METANAME_EXIF_GPSALTITUDE_get() { return 0; }
  static int METATYPE_OF_METANAME_EXIF_GPSAREAINFORMATION_get() { return 0; }
  static int METATYPE_OF_METANAME_EXIF_GPSDATESTAMP_get() { return 0; }
  static int METATYPE_OF_METANAME_EXIF_GPSDESTBEARINGREF_get() { return 0; }
  static int METATYPE_OF_METANAME_EXIF_GPSDESTBEARING_get() { return 0; }
  static int METATYPE_OF_METANAME_EXIF_GPSDESTDISTANCEREF_get() { return 0; }
  static int METATYPE_OF_METANAME_EXIF_GPSDESTDISTANCE_get() { return 0; }
  static int METATYPE_OF_METANAME_EXIF_GPSDESTLATITUDEREF_get() { return 0; }
  static int METATYPE_OF_METANAME_EXIF_GPSDESTLATITUDE_get() { return 0; }
  static int METATYPE_OF_METANAME_EXIF_GPSDESTLONGITUDEREF_get() { return 0; }
  static int METATYPE_OF_METANAME_EXIF_GPSDESTLONGITUDE_get() { return 0; }
  static int METATYPE_OF_METANAME_EXIF_GPSDIFFERENTIAL_get() { return 0; }
  static int METATYPE_OF_METANAME_EXIF_GPSDOP_get() { return 0; }
  static int METATYPE_OF_METANAME_EXIF_GPSIMGDIRECTIONREF_get() { return 0; }
  static int METATYPE_OF_METANAME_EXIF_GPSIMGDIRECTION_get() { return 0; }
  static int METATYPE_OF_METANAME_EXIF_GPSLATITUDEREF_get() { return 0; }
  static int METATYPE_OF_METANAME_EXIF_GPSLATITUDE_get() { return 0; }
  static int METATYPE_OF_METANAME_EXIF_GPSLONGITUDEREF_get() { return 0; }
  static int METATYPE_OF_METANAME_EXIF_GPSLONGITUDE_get() { return 0; }
  static int METATYPE_OF_METANAME_EXIF_GPSMAPDATUM_get() { return 0; }
  static int METATYPE_OF_METANAME_EXIF_GPSMEASUREMODE_get() { return 0; }
  static int METATYPE_OF_METANAME_EXIF_GPSPOSITIONINGERROR_get() { return 0; }
  static int METATYPE_OF_METANAME_EXIF_GPSPROCESSINGMETHOD_get() { return 0; }
  static int METATYPE_OF_METANAME_EXIF_GPSSATELLITES_get() { return 0; }
  static int METATYPE_OF_METANAME_EXIF_GPSSPEEDREF_get() { return 0; }
  static int METATYPE_OF_METANAME_EXIF_GPSSPEED_get() { return 0; }
  static int METATYPE_OF_METANAME_EXIF_GPSSTATUS_get() { return 0; }
  static int METATYPE_OF_METANAME_EXIF_GPSTIMESTAMP_get() { return 0; }
  static int METATYPE_OF_METANAME_EXIF_GPSTRACKREF_get() { return 0; }
  static int METATYPE_OF_METANAME_EXIF_GPSTRACK_get() { return 0; }
  static int METATYPE_OF_METANAME_EXIF_GPSVERSIONID_get() { return 0; }
  static int METATYPE_OF_METANAME_EXIF_GPS_get() { return 0; }
  static int METATYPE_OF_METANAME_EXIF_IMAGEDESCRIPTION_get() { return 0; }
  static int METATYPE_OF_METANAME_EXIF_IMAGELENGTH_get() { return 0; }
  static int METATYPE_OF_METANAME_EXIF_IMAGEUNIQUEID_get() { return 0; }
  static int METATYPE_OF_METANAME_EXIF_IMAGEWIDTH_get() { return 0; }
  static int METATYPE_OF_METANAME_EXIF_ISOSPEEDLATITUDEYYY_get() { return 0; }
  static int METATYPE_OF_METANAME_EXIF_ISOSPEEDLATITUDEZZZ_get() { return 0; }
  static int METATYPE_OF_METANAME_EXIF_ISOSPEEDRATINGS_get() { return 0; }
  static int METATYPE_OF_METANAME_EXIF_ISOSPEED_get() { return 0; }
  static int METATYPE_OF_METANAME_EXIF_JPEGINTERCHANGEFORMATLENGTH_get() { return 0; }
  static int METATYPE_OF_METANAME_EXIF_JPEGINTERCHANGEFORMAT_get() { return 0; }
  static int METATYPE_OF_METANAME_EXIF_LENSMAKE_get() { return 0; }
  static int METATYPE_OF_METANAME_EXIF_LENSMODEL_get() { return 0; }
  static int METATYPE_OF_METANAME_EXIF_LENSSERIALNUMBER_get() { return 0; }
  static int METATYPE_OF_METANAME_EXIF_LENSSPECIFICATION_get() { return 0; }
  static int METATYPE_OF_METANAME_EXIF_LIGHTSOURCE_get() { return 0; }
  static int METATYPE_OF_METANAME_EXIF_MAKERNOTE_get() { return 0; }
  static int METATYPE_OF_METANAME_EXIF_MAKE_get() { return 0; }
  static int METATYPE_OF_METANAME_EXIF_MAXAPERTUREVALUE_get() { return 0; }
  static int METATYPE_OF_METANAME_EXIF_METERINGMODE_get() { return 0; }
  static int METATYPE_OF_METANAME_EXIF_MODEL_get() { return 0; }
  static int METATYPE_OF_METANAME_EXIF_OECF_get() { return 0; }
  static int METATYPE_OF_METANAME_EXIF_ORIENTATION_get() { return 0; }
  static int METATYPE_OF_METANAME_EXIF_PHOTOMETRICINTERPRETATION_get() { return 0; }
  static int METATYPE_OF_METANAME_EXIF_PIXELXDIMENSION_get() { return 0; }
  static int METATYPE_OF_METANAME_EXIF_PIXELYDIMENSION_get() { return 0; }
  static int METATYPE_OF_METANAME_EXIF_PLANARCONFIGURATION_get() { return 0; }
  static int METATYPE_OF_METANAME_EXIF_PRIMARYCHROMATICITIES_get() { return 0; }
  static int METATYPE_OF_METANAME_EXIF_RECOMMENDEDEXPOSUREINDEX_get() { return 0; }
  static int METATYPE_OF_METANAME_EXIF_REFERENCEBLACKWHITE_get() { return 0; }
  static int METATYPE_OF_METANAME_EXIF_RELATEDSOUNDFILE_get() { return 0; }
  static int METATYPE_OF_METANAME_EXIF_RESOLUTIONUNIT_get() { return 0; }
  static int METATYPE_OF_METANAME_EXIF_ROWSPERSTRIP_get() { return 0; }
  static int METATYPE_OF_METANAME_EXIF_SAMPLESPERPIXEL_get() { return 0; }
  static int METATYPE_OF_METANAME_EXIF_SATURATION_get() { return 0; }
  static int METATYPE_OF_METANAME_EXIF_SCENECAPTURETYPE_get() { return 0; }
  static int METATYPE_OF_METANAME_EXIF_SCENETYPE_get() { return 0; }
  static int METATYPE_OF_METANAME_EXIF_SENSINGMETHOD_get() { return 0; }
  static int METATYPE_OF_METANAME_EXIF_SENSITIVITYTYPE_get() { return 0; }
  static int METATYPE_OF_METANAME_EXIF_SHARPNESS_get() { return 0; }
  static int METATYPE_OF_METANAME_EXIF_SHUTTERSPEEDVALUE_get() { return 0; }
  static int METATYPE_OF_METANAME_EXIF_SOFTWARE_get() { return 0; }
  static int METATYPE_OF_METANAME_EXIF_SPATIALFREQUENCYRESPONSE_get() { return 0; }
  static int METATYPE_OF_METANAME_EXIF_SPECTRALSENSITIVITY_get() { return 0; }
  static int METATYPE_OF_METANAME_EXIF_STANDARDOUTPUTSENSITIVITY_get() { return 0; }
  static int METATYPE_OF_METANAME_EXIF_STRIPBYTECOUNTS_get() { return 0; }
  static int METATYPE_OF_METANAME_EXIF_STRIPOFFSETS_get() { return 0; }
  static int METATYPE_OF_METANAME_EXIF_SUBJECTAREA_get() { return 0; }
  static int METATYPE_OF_METANAME_EXIF_SUBJECTDISTANCERANGE_get() { return 0; }
  static int METATYPE_OF_METANAME_EXIF_SUBJECTDISTANCE_get() { return 0; }
  static int METATYPE_OF_METANAME_EXIF_SUBJECTLOCATION_get() { return 0; }
  static int METATYPE_OF_METANAME_EXIF_SUBSECTIMEDIGITIZED_get() { return 0; }
  static int METATYPE_OF_METANAME_EXIF_SUBSECTIMEORIGINAL_get() { return 0; }
  static int METATYPE_OF_METANAME_EXIF_SUBSECTIME_get() { return 0; }
  static int METATYPE_OF_METANAME_EXIF_TRANSFERFUNCTION_get() { return 0; }
  static int METATYPE_OF_METANAME_EXIF_USERCOMMENT_get() { return 0; }
  static int METATYPE_OF_METANAME_EXIF_WHITEBALANCE_get() { return 0; }
  static int METATYPE_OF_METANAME_EXIF_WHITEPOINT_get() { return 0; }
  static int METATYPE_OF_METANAME_EXIF_XRESOLUTION_get() { return 0; }
  static int METATYPE_OF_METANAME_EXIF_YCBCRCOEFFICIENTS_get() { return 0; }
  static int METATYPE_OF_METANAME_EXIF_YCBCRPOSITIONING_get() { return 0; }
  static int METATYPE_OF_METANAME_EXIF_YCBCRSUBSAMPLING_get() { return 0; }
  static int METATYPE_OF_METANAME_EXIF_YRESOLUTION_get() { return 0; }
  static int METATYPE_OF_METANAME_GAPLESSPLAYBACK_get() { return 0; }
  static int METATYPE_OF_METANAME_GENRE_ID_get() { return 0; }
  static int METATYPE_OF_METANAME_GENRE_get() { return 0; }
  static int METATYPE_OF_METANAME_GROUPING_get() { return 0; }
  static int METATYPE_OF_METANAME_IMAGE_COMMENT_get() { return 0; }
  static int METATYPE_OF_METANAME_IMAGE_CONTENTTYPE_get() { return 0; }
  static int METATYPE_OF_METANAME_IMAGE_FORMAT_get() { return 0; }
  static int METATYPE_OF_METANAME_IMAGE_TYPE_get() { return 0; }
  static int METATYPE_OF_METANAME_IMAGE_URL_get() { return 0; }
  static int METATYPE_OF_METANAME_IMAGE_get() { return 0; }
  static int METATYPE_OF_METANAME_ITUN_GAPLESS_get() { return 0; }
  static int METATYPE_OF_METANAME_ITUN_NORM_get() { return 0; }
  static int METATYPE_OF_METANAME_KEYWORD_get() { return 0; }
  static int METATYPE_OF_METANAME_LAST_PLAY_TIME_get() { return 0; }
  static int METATYPE_OF_METANAME_LOCATION_get() { return 0; }
  static int METATYPE_OF_METANAME_LONGDESCRIPTION_get() { return 0; }
  static int METATYPE_OF_METANAME_LYRICIST_get() { return 0; }
  static int METATYPE_OF_METANAME_LYRICS_get() { return 0; }
  static int METATYPE_OF_METANAME_MEDIALOCATIONINFORMATION_get() { return 0; }
  static int METATYPE_OF_METANAME_MEDIATYPE_get() { return 0; }
  static int METATYPE_OF_METANAME_MONTH_get() { return 0; }
  static int METATYPE_OF_METANAME_MOOD_get() { return 0; }
  static int METATYPE_OF_METANAME_NAVIGATOR_get() { return 0; }
  static int METATYPE_OF_METANAME_NOWPLAYING_APP_BUNDLE_NAME_get() { return 0; }
  static int METATYPE_OF_METANAME_NOWPLAYING_APP_DISPLAY_NAME_get() { return 0; }
  static int METATYPE_OF_METANAME_NOWPLAYING_PLAYLIST_COUNT_get() { return 0; }
  static int METATYPE_OF_METANAME_NOWPLAYING_TRACK_INDEX_get() { return 0; }
  static int METATYPE_OF_METANAME_PLAY_COUNT_get() { return 0; }
  static int METATYPE_OF_METANAME_PODCASTURL_get() { return 0; }
  static int METATYPE_OF_METANAME_PODCAST_get() { return 0; }
  static int METATYPE_OF_METANAME_PROTECTION_FLAGS_get() { return 0; }
  static int METATYPE_OF_METANAME_PURCHASEACCOUNT_get() { return 0; }
  static int METATYPE_OF_METANAME_PURCHASEDATE_get() { return 0; }
  static int METATYPE_OF_METANAME_RATING_get() { return 0; }
  static int METATYPE_OF_METANAME_REPLAYGAIN_ALBUM_GAIN_get() { return 0; }
  static int METATYPE_OF_METANAME_REPLAYGAIN_ALBUM_PEAK_get() { return 0; }
  static int METATYPE_OF_METANAME_REPLAYGAIN_TRACK_GAIN_get() { return 0; }
  static int METATYPE_OF_METANAME_REPLAYGAIN_TRACK_PEAK_get() { return 0; }
  static int METATYPE_OF_METANAME_SNAPS_FORMAT_get() { return 0; }
  static int METATYPE_OF_METANAME_SNAPS_SUPPORTED_get() { return 0; }
  static int METATYPE_OF_METANAME_SNAPS_get() { return 0; }
  static int METATYPE_OF_METANAME_SOFTWARE_get() { return 0; }
  static int METATYPE_OF_METANAME_SUBJECT_get() { return 0; }
  static int METATYPE_OF_METANAME_SUBPICTURE_STREAM_get() { return 0; }
  static int METATYPE_OF_METANAME_THUMB_ERROR_get() { return 0; }
  static int METATYPE_OF_METANAME_THUMB_FORMAT_get() { return 0; }
  static int METATYPE_OF_METANAME_THUMB_SUPPORTED_get() { return 0; }
  static int METATYPE_OF_METANAME_THUMB_get() { return 0; }
  static int METATYPE_OF_METANAME_TITLE_SORT_ORDER_get() { return 0; }
  static int METATYPE_OF_METANAME_TITLE_get() { return 0; }
  static int METATYPE_OF_METANAME_TRACK_NUMBER_get() { return 0; }
  static int METATYPE_OF_METANAME_TRACK_TOTAL_get() { return 0; }
  static int METATYPE_OF_METANAME_TVEPISODEID_get() { return 0; }
  static int METATYPE_OF_METANAME_TVEPISODE_get() { return 0; }
  static int METATYPE_OF_METANAME_TVNETWORKNAME_get() { return 0; }
  static int METATYPE_OF_METANAME_TVSEASON_get() { return 0; }
  static int METATYPE_OF_METANAME_TVSHOWNAMESORTORDER_get() { return 0; }
  static int METATYPE_OF_METANAME_TVSHOWNAME_get() { return 0; }
  static int METATYPE_OF_METANAME_URL_get() { return 0; }
  static int METATYPE_OF_METANAME_VFS_BIND_PATH_get() { return 0; }
  static int METATYPE_OF_METANAME_VFS_BT_ACTIVE_PLAYER_get() { return 0; }
  static int METATYPE_OF_METANAME_VFS_BT_ADAPTER_get() { return 0; }
  static int METATYPE_OF_METANAME_VFS_BT_ADDRESS_get() { return 0; }
  static int METATYPE_OF_METANAME_VFS_BT_ALIAS_get() { return 0; }
  static int METATYPE_OF_METANAME_VFS_BT_AVAILABLE_PLAYERS_get() { return 0; }
  static int METATYPE_OF_METANAME_VFS_BT_AVRCP_BATTERY_STATUS_get() { return 0; }
  static int METATYPE_OF_METANAME_VFS_BT_AVRCP_EVENT_CAPS_get() { return 0; }
  static int METATYPE_OF_METANAME_VFS_BT_AVRCP_FOLDER_TYPE_get() { return 0; }
  static int METATYPE_OF_METANAME_VFS_BT_AVRCP_UID_get() { return 0; }
  static int METATYPE_OF_METANAME_VFS_BT_AVRCP_VERSION_get() { return 0; }
  static int METATYPE_OF_METANAME_VFS_BT_BLOCKED_get() { return 0; }
  static int METATYPE_OF_METANAME_VFS_BT_CLASS_get() { return 0; }
  static int METATYPE_OF_METANAME_VFS_BT_CONNECTED_get() { return 0; }
  static int METATYPE_OF_METANAME_VFS_BT_ICON_get() { return 0; }
  static int METATYPE_OF_METANAME_VFS_BT_LEGACYPAIRING_get() { return 0; }
  static int METATYPE_OF_METANAME_VFS_BT_MODALIAS_get() { return 0; }
  static int METATYPE_OF_METANAME_VFS_BT_NAME_get() { return 0; }
  static int METATYPE_OF_METANAME_VFS_BT_PAIRED_get() { return 0; }
  static int METATYPE_OF_METANAME_VFS_BT_PLAYER_BROWSABLE_get() { return 0; }
  static int METATYPE_OF_METANAME_VFS_BT_PLAYER_CAPS_get() { return 0; }
  static int METATYPE_OF_METANAME_VFS_BT_PLAYER_EQUALIZER_get() { return 0; }
  static int METATYPE_OF_METANAME_VFS_BT_PLAYER_NOWPLAYING_AVAILABLE_get() { return 0; }
  static int METATYPE_OF_METANAME_VFS_BT_PLAYER_PLAYLIST_get() { return 0; }
  static int METATYPE_OF_METANAME_VFS_BT_PLAYER_SCAN_get() { return 0; }
  static int METATYPE_OF_METANAME_VFS_BT_PLAYER_SEARCHABLE_get() { return 0; }
  static int METATYPE_OF_METANAME_VFS_BT_PLAYER_STATUS_get() { return 0; }
  static int METATYPE_OF_METANAME_VFS_BT_PLAYER_SUBTYPE_get() { return 0; }
  static int METATYPE_OF_METANAME_VFS_BT_PLAYER_TYPE_get() { return 0; }
  static int METATYPE_OF_METANAME_VFS_BT_TRUSTED_get() { return 0; }
  static int METATYPE_OF_METANAME_VFS_BT_UUIDS_get() { return 0; }
  static int METATYPE_OF_METANAME_VFS_CD_TOC_TRACK_DESCRIPTOR_get() { return 0; }
  static int METATYPE_OF_METANAME_VFS_CD_TOC_get() { return 0; }
  static int METATYPE_OF_METANAME_VFS_COUNT_get() { return 0; }
  static int METATYPE_OF_METANAME_VFS_GROUP_NAME_get() { return 0; }
  static int METATYPE_OF_METANAME_VFS_HTTP_HEADER_get() { return 0; }
  static int METATYPE_OF_METANAME_VFS_ICON_URL_get() { return 0; }
  static int METATYPE_OF_METANAME_VFS_ICON_get() { return 0; }
  static int METATYPE_OF_METANAME_VFS_INDEX_get() { return 0; }
  static int METATYPE_OF_METANAME_VFS_LANGUAGE_get() { return 0; }
  static int METATYPE_OF_METANAME_VFS_NAME_get() { return 0; }
  static int METATYPE_OF_METANAME_VFS_NOWPLAYING_TYPE_get() { return 0; }
  static int METATYPE_OF_METANAME_VFS_ORIGINAL_PATH_get() { return 0; }
  static int METATYPE_OF_METANAME_VFS_PATH_get() { return 0; }
  static int METATYPE_OF_METANAME_VFS_PLORDER_CAPS_get() { return 0; }
  static int METATYPE_OF_METANAME_VFS_PLREPEAT_CAPS_get() { return 0; }
  static int METATYPE_OF_METANAME_VFS_SIZE_get() { return 0; }
  static int METATYPE_OF_METANAME_VFS_SSDP_LOCATION_get() { return 0; }
  static int METATYPE_OF_METANAME_VFS_SSDP_NIC_get() { return 0; }
  static int METATYPE_OF_METANAME_VFS_SSDP_SERVER_get() { return 0; }
  static int METATYPE_OF_METANAME_VFS_SSDP_STATUS_get() { return 0; }
  static int METATYPE_OF_METANAME_VFS_SSDP_URN_get() { return 0; }
  static int METATYPE_OF_METANAME_VFS_SSDP_USN_get() { return 0; }
  static int METATYPE_OF_METANAME_VFS_TIME_get() { return 0; }
  static int METATYPE_OF_METANAME_VFS_TOTAL_OBJECTS_get() { return 0; }
  static int METATYPE_OF_METANAME_VFS_TOTAL_get() { return 0; }
  static int METATYPE_OF_METANAME_VFS_TYPE_get() { return 0; }
  static int METATYPE_OF_METANAME_VFS_UPNP_CANDIDATES_get() { return 0; }
  static int METATYPE_OF_METANAME_VFS_UPNP_CHILDCOUNT_get() { return 0; }
  static int METATYPE_OF_METANAME_VFS_UPNP_CLASS_get() { return 0; }
  static int METATYPE_OF_METANAME_VFS_UPNP_CTRL_get() { return 0; }
  static int METATYPE_OF_METANAME_VFS_UPNP_DISTRIBUTED_CONTENTTYPE_get() { return 0; }
  static int METATYPE_OF_METANAME_VFS_UPNP_DISTRIBUTED_DTCP_get() { return 0; }
  static int METATYPE_OF_METANAME_VFS_UPNP_DISTRIBUTED_NAVIGATOR_get() { return 0; }
  static int METATYPE_OF_METANAME_VFS_UPNP_DISTRIBUTED_ROOT_get() { return 0; }
  static int METATYPE_OF_METANAME_VFS_UPNP_DISTRIBUTED_SERVER_NAME_get() { return 0; }
  static int METATYPE_OF_METANAME_VFS_UPNP_DISTRIBUTED_SOURCE_URL_get() { return 0; }
  static int METATYPE_OF_METANAME_VFS_UPNP_EXTERNAL_COVERART_URL_get() { return 0; }
  static int METATYPE_OF_METANAME_VFS_UPNP_FOLDER_TOTAL_AUDIO_ITEMS_get() { return 0; }
  static int METATYPE_OF_METANAME_VFS_UPNP_FOLDER_TOTAL_IMAGE_ITEMS_get() { return 0; }
  static int METATYPE_OF_METANAME_VFS_UPNP_FOLDER_TOTAL_ITEMS_get() { return 0; }
  static int METATYPE_OF_METANAME_VFS_UPNP_FOLDER_TOTAL_VIDEO_ITEMS_get() { return 0; }
  static int METATYPE_OF_METANAME_VFS_UPNP_HIERARCHY_NODE_ROLE_get() { return 0; }
  static int METATYPE_OF_METANAME_VFS_UPNP_ID_get() { return 0; }
  static int METATYPE_OF_METANAME_VFS_UPNP_INDEXING_PASS_get() { return 0; }
  static int METATYPE_OF_METANAME_VFS_UPNP_LOCALES_get() { return 0; }
  static int METATYPE_OF_METANAME_VFS_UPNP_MMID_get() { return 0; }
  static int METATYPE_OF_METANAME_VFS_UPNP_ORDER_get() { return 0; }
  static int METATYPE_OF_METANAME_VFS_UPNP_PARENTID_get() { return 0; }
  static int METATYPE_OF_METANAME_VFS_UPNP_PLATFORM_get() { return 0; }
  static int METATYPE_OF_METANAME_VFS_UPNP_REFID_get() { return 0; }
  static int METATYPE_OF_METANAME_VFS_UPNP_REMOTEID_get() { return 0; }
  static int METATYPE_OF_METANAME_VFS_UPNP_RESTRICTED_get() { return 0; }
  static int METATYPE_OF_METANAME_VFS_UPNP_SEARCHABLE_get() { return 0; }
  static int METATYPE_OF_METANAME_VFS_UPNP_SEARCHCLASS_get() { return 0; }
  static int METATYPE_OF_METANAME_VFS_UPNP_SEARCH_CAPS_get() { return 0; }
  static int METATYPE_OF_METANAME_VFS_UPNP_SORT_CAPS_get() { return 0; }
  static int METATYPE_OF_METANAME_VFS_UPNP_SUBSCRIBE_get() { return 0; }
  static int METATYPE_OF_METANAME_VFS_UPNP_SYNCFLAG_get() { return 0; }
  static int METATYPE_OF_METANAME_VFS_UPNP_TEXT_SEARCH_MATCHES_get() { return 0; }
  static int METATYPE_OF_METANAME_VFS_UPNP_TEXT_SEARCH_VARS_get() { return 0; }
  static int METATYPE_OF_METANAME_VFS_UPNP_TOC_COUNT_get() { return 0; }
  static int METATYPE_OF_METANAME_VFS_UPNP_TOC_INDEX_get() { return 0; }
  static int METATYPE_OF_METANAME_VFS_UPNP_TOC_VALUE_get() { return 0; }
  static int METATYPE_OF_METANAME_VFS_UPNP_UPDATEID_get() { return 0; }
  static int METATYPE_OF_METANAME_VFS_UPNP_UPDATEMASK_get() { return 0; }
  static int METATYPE_OF_METANAME_VFS_UPNP_VOLUMEID_get() { return 0; }
  static int METATYPE_OF_METANAME_VFS_UPNP_VOLUME_DISMOUNT_STATUS_get() { return 0; }
  static int METATYPE_OF_METANAME_VFS_UPNP_VOLUME_ERROR_get() { return 0; }
  static int METATYPE_OF_METANAME_VFS_UPNP_VOLUME_INDEXER_PAUSED_get() { return 0; }
  static int METATYPE_OF_METANAME_VFS_UPNP_VOLUME_INDEXER_STATUS_get() { return 0; }
  static int METATYPE_OF_METANAME_VFS_UPNP_VOLUME_MOUNTED_get() { return 0; }
  static int METATYPE_OF_METANAME_VFS_UPNP_VOLUME_MOUNTPATH_get() { return 0; }
  static int METATYPE_OF_METANAME_VFS_UPNP_VOLUME_PROGRESS_LENGTH_get() { return 0; }
  static int METATYPE_OF_METANAME_VFS_UPNP_VOLUME_PROGRESS_STATUS_get() { return 0; }
  static int METATYPE_OF_METANAME_VFS_UPNP_VOLUME_PROGRESS_get() { return 0; }
  static int METATYPE_OF_METANAME_VFS_UPNP_VOLUME_STATUS_FLAGS_get() { return 0; }
  static int METATYPE_OF_METANAME_VFS_UPNP_VOLUME_STATUS_get() { return 0; }
  static int METATYPE_OF_METANAME_VFS_UPNP_VOLUME_TYPE_get() { return 0; }
  static int METATYPE_OF_METANAME_VFS_UPNP_VOLUME_UUID_get() { return 0; }
  static int METATYPE_OF_METANAME_VFS_USB_CARPLAY_SUPPORTED_get() { return 0; }
  static int METATYPE_OF_METANAME_VFS_USB_DEVICE_CLASS_get() { return 0; }
  static int METATYPE_OF_METANAME_VFS_USB_DEVICE_ID_get() { return 0; }
  static int METATYPE_OF_METANAME_VFS_USB_DEVICE_PROTOCOL_get() { return 0; }
  static int METATYPE_OF_METANAME_VFS_USB_DEVICE_SUBCLASS_get() { return 0; }
  static int METATYPE_OF_METANAME_VFS_USB_ID_get() { return 0; }
  static int METATYPE_OF_METANAME_VFS_USB_MANUFACTURER_get() { return 0; }
  static int METATYPE_OF_METANAME_VFS_USB_MAX_PACKET_SIZE_get() { return 0; }
  static int METATYPE_OF_METANAME_VFS_USB_NUM_CONFIGURATIONS_get() { return 0; }
  static int METATYPE_OF_METANAME_VFS_USB_PRODUCT_ID_get() { return 0; }
  static int METATYPE_OF_METANAME_VFS_USB_PRODUCT_get() { return 0; }
  static int METATYPE_OF_METANAME_VFS_USB_PTP_get() { return 0; }
  static int METATYPE_OF_METANAME_VFS_USB_SERIAL_NO_get() { return 0; }
  static int METATYPE_OF_METANAME_VFS_USB_VENDOR_ID_get() { return 0; }
  static int METATYPE_OF_METANAME_VFS_UUID_get() { return 0; }
  static int METATYPE_OF_METANAME_VIDEO_STREAM_get() { return 0; }
  static int METATYPE_OF_METANAME_VIDEO_TRACK_PID_get() { return 0; }
  static int METATYPE_OF_METANAME_YEAR_get() { return 0; }
  static String MediaSubtypeToString(int a) { return Integer.toHexString(a); }
  static String MediaTypeToString(int a) { return Integer.toHexString(a); }
  static int PROJECT_NUMBER_get() { return 0; }
  static long PTS70MHZ_100MS_get() { return 0L; }
  static long PTS70MHZ_100US_get() { return 0L; }
  static long PTS70MHZ_10MS_get() { return 0L; }
  static long PTS70MHZ_1DAY_get() { return 0L; }
  static long PTS70MHZ_1HOUR_get() { return 0L; }
  static long PTS70MHZ_1MINUTE_get() { return 0L; }
  static long PTS70MHZ_1MS_get() { return 0L; }
  static long PTS70MHZ_1SEC_get() { return 0L; }
  static long PTS70MHZ_1WEEK_get() { return 0L; }
  static long PTS70MHZ_1YEAR_get() { return 0L; }
  static long PTS70MHZ_6250NS_get() { return 0L; }
  static long PTS70MHZ_INFINITE_get() { return 0L; }
  static long PTS70MHZ_MAX_get() { return 0L; }
  static long PTS70MHZ_MIN_get() { return 0L; }
  static long PTS70MHZ_MPEGWRAP_get() { return 0L; }
  static long SINT64_MAX_get() { return Long.MAX_VALUE; }
  static long SINT64_MIN_get() { return Long.MIN_VALUE; }
  static int TITLE_ANY_get() { return 0; }
  static long UINT32_MAX_get() { return 0xFFFFFFFFL; }
  static long UINT32_MIN_get() { return 0L; }
  static BigInteger UINT64_MAX_get() { return BigInteger.ONE.shiftLeft(64).subtract(BigInteger.ONE); }
  static BigInteger UINT64_MIN_get() { return BigInteger.ZERO; }
  static int VFS_OPEN_THUMBNAIL_ALWAYS_get() { return 0; }
  static String VIDEO_RESOLUTION_LIMIT_get() { return ""; }
  static void delete_DorvirenAlphaIndex(long a) { free(a); }
  static void delete_DorvirenAspectRatio(long a) { free(a); }
  static void delete_DorvirenAudioFormat(long a) { free(a); }
  static void delete_DorvirenAudioParams(long a) { free(a); }
  static void delete_DorvirenAudioPropertiesFlags(long a) { free(a); }
  static void delete_DorvirenAudioProperties(long a) { free(a); }
  static void delete_DorvirenAudioQualityInfo(long a) { free(a); }
  static void delete_DorvirenBuffered(long a) { free(a); }
  static void delete_DorvirenCaptureItem(long a) { free(a); }
  static void delete_DorvirenChapter(long a) { free(a); }
  static void delete_DorvirenCopierStatus(long a) { free(a); }
  static void delete_DorvirenCopierTrackStatus(long a) { free(a); }
  static void delete_DorvirenDistributed(long a) { free(a); }
  static void delete_DorvirenEncoderConfig(long a) { free(a); }
  static void delete_DorvirenEncoderInfo(long a) { free(a); }
  static void delete_DorvirenEventRenderConfig(long a) { free(a); }
  static void delete_DorvirenEventVideoViewport(long a) { free(a); }
  static void delete_DorvirenEvent(long a) { free(a); }
  static void delete_DorvirenFileCacheHints(long a) { free(a); }
  static void delete_DorvirenFontStyle(long a) { free(a); }
  static void delete_DorvirenFrame(long a) { free(a); }
  static void delete_DorvirenGraphParams(long a) { free(a); }
  static void delete_DorvirenGraphStatus(long a) { free(a); }
  static void delete_DorvirenImageFormat(long a) { free(a); }
  static void delete_DorvirenMediaFormat(long a) { free(a); }
  static void delete_DorvirenMediaInfo(long a) { free(a); }
  static void delete_DorvirenMediaLang(long a) { free(a); }
  static void delete_DorvirenMediaTypeHeader(long a) { free(a); }
  static void delete_DorvirenMediaType(long a) { free(a); }
  static void delete_DorvirenMetaAttributes(long a) { free(a); }
  static void delete_DorvirenMuxSampleAttributes(long a) { free(a); }
  static void delete_DorvirenPoint(long a) { free(a); }
  static void delete_DorvirenPosition(long a) { free(a); }
  static void delete_DorvirenQualityInfo(long a) { free(a); }
  static void delete_DorvirenQueryCandidate(long a) { free(a); }
  static void delete_DorvirenRect(long a) { free(a); }
  static void delete_DorvirenSelectParams(long a) { free(a); }
  static void delete_DorvirenSize(long a) { free(a); }
  static void delete_DorvirenStatus(long a) { free(a); }
  static void delete_DorvirenSubpictureQualityInfo(long a) { free(a); }
  static void delete_DorvirenThumbFormat(long a) { free(a); }
  static void delete_DorvirenTitleFlags(long a) { free(a); }
  static void delete_DorvirenTitle(long a) { free(a); }
  static void delete_DorvirenVFSAttributes(long a) { free(a); }
  static void delete_DorvirenVersion(long a) { free(a); }
  static void delete_DorvirenVideoFormatFlags(long a) { free(a); }
  static void delete_DorvirenVideoFormat(long a) { free(a); }
  static void delete_DorvirenVideoParams(long a) { free(a); }
  static void delete_DorvirenVideoPropertiesFlags(long a) { free(a); }
  static void delete_DorvirenVideoProperties(long a) { free(a); }
  static void delete_DorvirenVideoQualityInfo(long a) { free(a); }
  static String getDynamic_DORVIREN_METANAME_ALBUM_ARTIST_SORT_ORDER() { return "DORVIREN_METANAME_ALBUM_ARTIST_SORT_ORDER"; }
  static String getDynamic_DORVIREN_METANAME_ALBUM_ARTIST() { return "DORVIREN_METANAME_ALBUM_ARTIST"; }
  static String getDynamic_DORVIREN_METANAME_ALBUM_SORT_ORDER() { return "DORVIREN_METANAME_ALBUM_SORT_ORDER"; }
  static String getDynamic_DORVIREN_METANAME_ALBUM_TITLE() { return "DORVIREN_METANAME_ALBUM_TITLE"; }
  static String getDynamic_DORVIREN_METANAME_ALBUM() { return "DORVIREN_METANAME_ALBUM"; }
  static String getDynamic_DORVIREN_METANAME_ARRANGER() { return "DORVIREN_METANAME_ARRANGER"; }
  static String getDynamic_DORVIREN_METANAME_ARTIST_SORT_ORDER() { return "DORVIREN_METANAME_ARTIST_SORT_ORDER"; }
  static String getDynamic_DORVIREN_METANAME_ARTIST() { return "DORVIREN_METANAME_ARTIST"; }
  static String getDynamic_DORVIREN_METANAME_AUDIO_STREAM() { return "DORVIREN_METANAME_AUDIO_STREAM"; }
  static String getDynamic_DORVIREN_METANAME_AUDIO_TRACK_PID() { return "DORVIREN_METANAME_AUDIO_TRACK_PID"; }
  static String getDynamic_DORVIREN_METANAME_AUTHOR() { return "DORVIREN_METANAME_AUTHOR"; }
  static String getDynamic_DORVIREN_METANAME_BD_APPFORMAT() { return "DORVIREN_METANAME_BD_APPFORMAT"; }
  static String getDynamic_DORVIREN_METANAME_BD_PROTECTION_AACS() { return "DORVIREN_METANAME_BD_PROTECTION_AACS"; }
  static String getDynamic_DORVIREN_METANAME_BD_PROTECTION_BDPLUS() { return "DORVIREN_METANAME_BD_PROTECTION_BDPLUS"; }
  static String getDynamic_DORVIREN_METANAME_BPM() { return "DORVIREN_METANAME_BPM"; }
  static String getDynamic_DORVIREN_METANAME_CATEGORY() { return "DORVIREN_METANAME_CATEGORY"; }
  static String getDynamic_DORVIREN_METANAME_CHAPTER_INFO() { return "DORVIREN_METANAME_CHAPTER_INFO"; }
  static String getDynamic_DORVIREN_METANAME_CLASSIFICATION() { return "DORVIREN_METANAME_CLASSIFICATION"; }
  static String getDynamic_DORVIREN_METANAME_COMMENT() { return "DORVIREN_METANAME_COMMENT"; }
  static String getDynamic_DORVIREN_METANAME_COMPILATION() { return "DORVIREN_METANAME_COMPILATION"; }
  static String getDynamic_DORVIREN_METANAME_COMPOSER_SORT_ORDER() { return "DORVIREN_METANAME_COMPOSER_SORT_ORDER"; }
  static String getDynamic_DORVIREN_METANAME_COMPOSER() { return "DORVIREN_METANAME_COMPOSER"; }
  static String getDynamic_DORVIREN_METANAME_CONTENT_TYPE() { return "DORVIREN_METANAME_CONTENT_TYPE"; }
  static String getDynamic_DORVIREN_METANAME_COPYRIGHT() { return "DORVIREN_METANAME_COPYRIGHT"; }
  static String getDynamic_DORVIREN_METANAME_DATE() { return "DORVIREN_METANAME_DATE"; }
  static String getDynamic_DORVIREN_METANAME_DAY() { return "DORVIREN_METANAME_DAY"; }
  static String getDynamic_DORVIREN_METANAME_DESCRIPTION() { return "DORVIREN_METANAME_DESCRIPTION"; }
  static String getDynamic_DORVIREN_METANAME_DEVICE_IDENTIFICATION() { return "DORVIREN_METANAME_DEVICE_IDENTIFICATION"; }
  static String getDynamic_DORVIREN_METANAME_DEVICE_MODEL() { return "DORVIREN_METANAME_DEVICE_MODEL"; }
  static String getDynamic_DORVIREN_METANAME_DEVICE_VERSION() { return "DORVIREN_METANAME_DEVICE_VERSION"; }
  static String getDynamic_DORVIREN_METANAME_DISC_NUMBER() { return "DORVIREN_METANAME_DISC_NUMBER"; }
  static String getDynamic_DORVIREN_METANAME_DISC_TOTAL() { return "DORVIREN_METANAME_DISC_TOTAL"; }
  static String getDynamic_DORVIREN_METANAME_DLNA_PROFILE() { return "DORVIREN_METANAME_DLNA_PROFILE"; }
  static String getDynamic_DORVIREN_METANAME_DURATION() { return "DORVIREN_METANAME_DURATION"; }
  static String getDynamic_DORVIREN_METANAME_DVD_ACTORS() { return "DORVIREN_METANAME_DVD_ACTORS"; }
  static String getDynamic_DORVIREN_METANAME_DVD_DIRECTORS() { return "DORVIREN_METANAME_DVD_DIRECTORS"; }
  static String getDynamic_DORVIREN_METANAME_DVD_LABEL() { return "DORVIREN_METANAME_DVD_LABEL"; }
  static String getDynamic_DORVIREN_METANAME_DVD_PROVIDER() { return "DORVIREN_METANAME_DVD_PROVIDER"; }
  static String getDynamic_DORVIREN_METANAME_DVD_REGION() { return "DORVIREN_METANAME_DVD_REGION"; }
  static String getDynamic_DORVIREN_METANAME_DVD_RELEASE_YEAR() { return "DORVIREN_METANAME_DVD_RELEASE_YEAR"; }
  static String getDynamic_DORVIREN_METANAME_DVD_STUDIO() { return "DORVIREN_METANAME_DVD_STUDIO"; }
  static String getDynamic_DORVIREN_METANAME_ENCODER() { return "DORVIREN_METANAME_ENCODER"; }
  static String getDynamic_DORVIREN_METANAME_EPISODEGUID() { return "DORVIREN_METANAME_EPISODEGUID"; }
  static String getDynamic_DORVIREN_METANAME_EXIF_APERTUREVALUE() { return "DORVIREN_METANAME_EXIF_APERTUREVALUE"; }
  static String getDynamic_DORVIREN_METANAME_EXIF_ARTIST() { return "DORVIREN_METANAME_EXIF_ARTIST"; }
  static String getDynamic_DORVIREN_METANAME_EXIF_BITSPERSAMPLE() { return "DORVIREN_METANAME_EXIF_BITSPERSAMPLE"; }
  static String getDynamic_DORVIREN_METANAME_EXIF_BODYSERIALNUMBER() { return "DORVIREN_METANAME_EXIF_BODYSERIALNUMBER"; }
  static String getDynamic_DORVIREN_METANAME_EXIF_BRIGHTNESSVALUE() { return "DORVIREN_METANAME_EXIF_BRIGHTNESSVALUE"; }
  static String getDynamic_DORVIREN_METANAME_EXIF_CAMERAOWNERNAME() { return "DORVIREN_METANAME_EXIF_CAMERAOWNERNAME"; }
  static String getDynamic_DORVIREN_METANAME_EXIF_CFAPATTERN() { return "DORVIREN_METANAME_EXIF_CFAPATTERN"; }
  static String getDynamic_DORVIREN_METANAME_EXIF_COLORSPACE() { return "DORVIREN_METANAME_EXIF_COLORSPACE"; }
  static String getDynamic_DORVIREN_METANAME_EXIF_COMPONENTSCONFIGURATION() { return "DORVIREN_METANAME_EXIF_COMPONENTSCONFIGURATION"; }
  static String getDynamic_DORVIREN_METANAME_EXIF_COMPRESSEDBITSPERPIXEL() { return "DORVIREN_METANAME_EXIF_COMPRESSEDBITSPERPIXEL"; }
  static String getDynamic_DORVIREN_METANAME_EXIF_COMPRESSION() { return "DORVIREN_METANAME_EXIF_COMPRESSION"; }
  static String getDynamic_DORVIREN_METANAME_EXIF_CONTRAST() { return "DORVIREN_METANAME_EXIF_CONTRAST"; }
  static String getDynamic_DORVIREN_METANAME_EXIF_COPYRIGHT() { return "DORVIREN_METANAME_EXIF_COPYRIGHT"; }
  static String getDynamic_DORVIREN_METANAME_EXIF_CUSTOMRENDERED() { return "DORVIREN_METANAME_EXIF_CUSTOMRENDERED"; }
  static String getDynamic_DORVIREN_METANAME_EXIF_DATETIMEDIGITIZED() { return "DORVIREN_METANAME_EXIF_DATETIMEDIGITIZED"; }
  static String getDynamic_DORVIREN_METANAME_EXIF_DATETIMEORIGINAL() { return "DORVIREN_METANAME_EXIF_DATETIMEORIGINAL"; }
  static String getDynamic_DORVIREN_METANAME_EXIF_DATETIME() { return "DORVIREN_METANAME_EXIF_DATETIME"; }
  static String getDynamic_DORVIREN_METANAME_EXIF_DEVICESETTINGDESCRIPTION() { return "DORVIREN_METANAME_EXIF_DEVICESETTINGDESCRIPTION"; }
  static String getDynamic_DORVIREN_METANAME_EXIF_DIGITALZOOMRATIO() { return "DORVIREN_METANAME_EXIF_DIGITALZOOMRATIO"; }
  static String getDynamic_DORVIREN_METANAME_EXIF_EXIFVERSION() { return "DORVIREN_METANAME_EXIF_EXIFVERSION"; }
  static String getDynamic_DORVIREN_METANAME_EXIF_EXPOSUREBIASVALUE() { return "DORVIREN_METANAME_EXIF_EXPOSUREBIASVALUE"; }
  static String getDynamic_DORVIREN_METANAME_EXIF_EXPOSUREINDEX() { return "DORVIREN_METANAME_EXIF_EXPOSUREINDEX"; }
  static String getDynamic_DORVIREN_METANAME_EXIF_EXPOSUREMODE() { return "DORVIREN_METANAME_EXIF_EXPOSUREMODE"; }
  static String getDynamic_DORVIREN_METANAME_EXIF_EXPOSUREPROGRAM() { return "DORVIREN_METANAME_EXIF_EXPOSUREPROGRAM"; }
  static String getDynamic_DORVIREN_METANAME_EXIF_EXPOSURETIME() { return "DORVIREN_METANAME_EXIF_EXPOSURETIME"; }
  static String getDynamic_DORVIREN_METANAME_EXIF_FILESOURCE() { return "DORVIREN_METANAME_EXIF_FILESOURCE"; }
  static String getDynamic_DORVIREN_METANAME_EXIF_FLASHENERGY() { return "DORVIREN_METANAME_EXIF_FLASHENERGY"; }
  static String getDynamic_DORVIREN_METANAME_EXIF_FLASHPIXVERSION() { return "DORVIREN_METANAME_EXIF_FLASHPIXVERSION"; }
  static String getDynamic_DORVIREN_METANAME_EXIF_FLASH() { return "DORVIREN_METANAME_EXIF_FLASH"; }
  static String getDynamic_DORVIREN_METANAME_EXIF_FNUMBER() { return "DORVIREN_METANAME_EXIF_FNUMBER"; }
  static String getDynamic_DORVIREN_METANAME_EXIF_FOCALLENGTHIN35MMFILM() { return "DORVIREN_METANAME_EXIF_FOCALLENGTHIN35MMFILM"; }
  static String getDynamic_DORVIREN_METANAME_EXIF_FOCALLENGTH() { return "DORVIREN_METANAME_EXIF_FOCALLENGTH"; }
  static String getDynamic_DORVIREN_METANAME_EXIF_FOCALPLANERESOLUTIONUNIT() { return "DORVIREN_METANAME_EXIF_FOCALPLANERESOLUTIONUNIT"; }
  static String getDynamic_DORVIREN_METANAME_EXIF_FOCALPLANEXRESOLUTION() { return "DORVIREN_METANAME_EXIF_FOCALPLANEXRESOLUTION"; }
  static String getDynamic_DORVIREN_METANAME_EXIF_FOCALPLANEYRESOLUTION() { return "DORVIREN_METANAME_EXIF_FOCALPLANEYRESOLUTION"; }
  static String getDynamic_DORVIREN_METANAME_EXIF_GAINCONTROL() { return "DORVIREN_METANAME_EXIF_GAINCONTROL"; }
  static String getDynamic_DORVIREN_METANAME_EXIF_GAMMA() { return "DORVIREN_METANAME_EXIF_GAMMA"; }
  static String getDynamic_DORVIREN_METANAME_EXIF_GPSALTITUDEREF() { return "DORVIREN_METANAME_EXIF_GPSALTITUDEREF"; }
  static String getDynamic_DORVIREN_METANAME_EXIF_GPSALTITUDE() { return "DORVIREN_METANAME_EXIF_GPSALTITUDE"; }
  static String getDynamic_DORVIREN_METANAME_EXIF_GPSAREAINFORMATION() { return "DORVIREN_METANAME_EXIF_GPSAREAINFORMATION"; }
  static String getDynamic_DORVIREN_METANAME_EXIF_GPSDATESTAMP() { return "DORVIREN_METANAME_EXIF_GPSDATESTAMP"; }
  static String getDynamic_DORVIREN_METANAME_EXIF_GPSDESTBEARINGREF() { return "DORVIREN_METANAME_EXIF_GPSDESTBEARINGREF"; }
  static String getDynamic_DORVIREN_METANAME_EXIF_GPSDESTBEARING() { return "DORVIREN_METANAME_EXIF_GPSDESTBEARING"; }
  static String getDynamic_DORVIREN_METANAME_EXIF_GPSDESTDISTANCEREF() { return "DORVIREN_METANAME_EXIF_GPSDESTDISTANCEREF"; }
  static String getDynamic_DORVIREN_METANAME_EXIF_GPSDESTDISTANCE() { return "DORVIREN_METANAME_EXIF_GPSDESTDISTANCE"; }
  static String getDynamic_DORVIREN_METANAME_EXIF_GPSDESTLATITUDEREF() { return "DORVIREN_METANAME_EXIF_GPSDESTLATITUDEREF"; }
  static String getDynamic_DORVIREN_METANAME_EXIF_GPSDESTLATITUDE() { return "DORVIREN_METANAME_EXIF_GPSDESTLATITUDE"; }
  static String getDynamic_DORVIREN_METANAME_EXIF_GPSDESTLONGITUDEREF() { return "DORVIREN_METANAME_EXIF_GPSDESTLONGITUDEREF"; }
  static String getDynamic_DORVIREN_METANAME_EXIF_GPSDESTLONGITUDE() { return "DORVIREN_METANAME_EXIF_GPSDESTLONGITUDE"; }
  static String getDynamic_DORVIREN_METANAME_EXIF_GPSDIFFERENTIAL() { return "DORVIREN_METANAME_EXIF_GPSDIFFERENTIAL"; }
  static String getDynamic_DORVIREN_METANAME_EXIF_GPSDOP() { return "DORVIREN_METANAME_EXIF_GPSDOP"; }
  static String getDynamic_DORVIREN_METANAME_EXIF_GPSIMGDIRECTIONREF() { return "DORVIREN_METANAME_EXIF_GPSIMGDIRECTIONREF"; }
  static String getDynamic_DORVIREN_METANAME_EXIF_GPSIMGDIRECTION() { return "DORVIREN_METANAME_EXIF_GPSIMGDIRECTION"; }
  static String getDynamic_DORVIREN_METANAME_EXIF_GPSLATITUDEREF() { return "DORVIREN_METANAME_EXIF_GPSLATITUDEREF"; }
  static String getDynamic_DORVIREN_METANAME_EXIF_GPSLATITUDE() { return "DORVIREN_METANAME_EXIF_GPSLATITUDE"; }
  static String getDynamic_DORVIREN_METANAME_EXIF_GPSLONGITUDEREF() { return "DORVIREN_METANAME_EXIF_GPSLONGITUDEREF"; }
  static String getDynamic_DORVIREN_METANAME_EXIF_GPSLONGITUDE() { return "DORVIREN_METANAME_EXIF_GPSLONGITUDE"; }
  static String getDynamic_DORVIREN_METANAME_EXIF_GPSMAPDATUM() { return "DORVIREN_METANAME_EXIF_GPSMAPDATUM"; }
  static String getDynamic_DORVIREN_METANAME_EXIF_GPSMEASUREMODE() { return "DORVIREN_METANAME_EXIF_GPSMEASUREMODE"; }
  static String getDynamic_DORVIREN_METANAME_EXIF_GPSPOSITIONINGERROR() { return "DORVIREN_METANAME_EXIF_GPSPOSITIONINGERROR"; }
  static String getDynamic_DORVIREN_METANAME_EXIF_GPSPROCESSINGMETHOD() { return "DORVIREN_METANAME_EXIF_GPSPROCESSINGMETHOD"; }
  static String getDynamic_DORVIREN_METANAME_EXIF_GPSSATELLITES() { return "DORVIREN_METANAME_EXIF_GPSSATELLITES"; }
  static String getDynamic_DORVIREN_METANAME_EXIF_GPSSPEEDREF() { return "DORVIREN_METANAME_EXIF_GPSSPEEDREF"; }
  static String getDynamic_DORVIREN_METANAME_EXIF_GPSSPEED() { return "DORVIREN_METANAME_EXIF_GPSSPEED"; }
  static String getDynamic_DORVIREN_METANAME_EXIF_GPSSTATUS() { return "DORVIREN_METANAME_EXIF_GPSSTATUS"; }
  static String getDynamic_DORVIREN_METANAME_EXIF_GPSTIMESTAMP() { return "DORVIREN_METANAME_EXIF_GPSTIMESTAMP"; }
  static String getDynamic_DORVIREN_METANAME_EXIF_GPSTRACKREF() { return "DORVIREN_METANAME_EXIF_GPSTRACKREF"; }
  static String getDynamic_DORVIREN_METANAME_EXIF_GPSTRACK() { return "DORVIREN_METANAME_EXIF_GPSTRACK"; }
  static String getDynamic_DORVIREN_METANAME_EXIF_GPSVERSIONID() { return "DORVIREN_METANAME_EXIF_GPSVERSIONID"; }
  static String getDynamic_DORVIREN_METANAME_EXIF_GPS() { return "DORVIREN_METANAME_EXIF_GPS"; }
  static String getDynamic_DORVIREN_METANAME_EXIF_IMAGEDESCRIPTION() { return "DORVIREN_METANAME_EXIF_IMAGEDESCRIPTION"; }
  static String getDynamic_DORVIREN_METANAME_EXIF_IMAGELENGTH() { return "DORVIREN_METANAME_EXIF_IMAGELENGTH"; }
  static String getDynamic_DORVIREN_METANAME_EXIF_IMAGEUNIQUEID() { return "DORVIREN_METANAME_EXIF_IMAGEUNIQUEID"; }
  static String getDynamic_DORVIREN_METANAME_EXIF_IMAGEWIDTH() { return "DORVIREN_METANAME_EXIF_IMAGEWIDTH"; }
  static String getDynamic_DORVIREN_METANAME_EXIF_ISOSPEEDLATITUDEYYY() { return "DORVIREN_METANAME_EXIF_ISOSPEEDLATITUDEYYY"; }
  static String getDynamic_DORVIREN_METANAME_EXIF_ISOSPEEDLATITUDEZZZ() { return "DORVIREN_METANAME_EXIF_ISOSPEEDLATITUDEZZZ"; }
  static String getDynamic_DORVIREN_METANAME_EXIF_ISOSPEEDRATINGS() { return "DORVIREN_METANAME_EXIF_ISOSPEEDRATINGS"; }
  static String getDynamic_DORVIREN_METANAME_EXIF_ISOSPEED() { return "DORVIREN_METANAME_EXIF_ISOSPEED"; }
  static String getDynamic_DORVIREN_METANAME_EXIF_JPEGINTERCHANGEFORMATLENGTH() { return "DORVIREN_METANAME_EXIF_JPEGINTERCHANGEFORMATLENGTH"; }
  static String getDynamic_DORVIREN_METANAME_EXIF_JPEGINTERCHANGEFORMAT() { return "DORVIREN_METANAME_EXIF_JPEGINTERCHANGEFORMAT"; }
  static String getDynamic_DORVIREN_METANAME_EXIF_LENSMAKE() { return "DORVIREN_METANAME_EXIF_LENSMAKE"; }
  static String getDynamic_DORVIREN_METANAME_EXIF_LENSMODEL() { return "DORVIREN_METANAME_EXIF_LENSMODEL"; }
  static String getDynamic_DORVIREN_METANAME_EXIF_LENSSERIALNUMBER() { return "DORVIREN_METANAME_EXIF_LENSSERIALNUMBER"; }
  static String getDynamic_DORVIREN_METANAME_EXIF_LENSSPECIFICATION() { return "DORVIREN_METANAME_EXIF_LENSSPECIFICATION"; }
  static String getDynamic_DORVIREN_METANAME_EXIF_LIGHTSOURCE() { return "DORVIREN_METANAME_EXIF_LIGHTSOURCE"; }
  static String getDynamic_DORVIREN_METANAME_EXIF_MAKERNOTE() { return "DORVIREN_METANAME_EXIF_MAKERNOTE"; }
  static String getDynamic_DORVIREN_METANAME_EXIF_MAKE() { return "DORVIREN_METANAME_EXIF_MAKE"; }
  static String getDynamic_DORVIREN_METANAME_EXIF_MAXAPERTUREVALUE() { return "DORVIREN_METANAME_EXIF_MAXAPERTUREVALUE"; }
  static String getDynamic_DORVIREN_METANAME_EXIF_METERINGMODE() { return "DORVIREN_METANAME_EXIF_METERINGMODE"; }
  static String getDynamic_DORVIREN_METANAME_EXIF_MODEL() { return "DORVIREN_METANAME_EXIF_MODEL"; }
  static String getDynamic_DORVIREN_METANAME_EXIF_OECF() { return "DORVIREN_METANAME_EXIF_OECF"; }
  static String getDynamic_DORVIREN_METANAME_EXIF_ORIENTATION() { return "DORVIREN_METANAME_EXIF_ORIENTATION"; }
  static String getDynamic_DORVIREN_METANAME_EXIF_PHOTOMETRICINTERPRETATION() { return "DORVIREN_METANAME_EXIF_PHOTOMETRICINTERPRETATION"; }
  static String getDynamic_DORVIREN_METANAME_EXIF_PIXELXDIMENSION() { return "DORVIREN_METANAME_EXIF_PIXELXDIMENSION"; }
  static String getDynamic_DORVIREN_METANAME_EXIF_PIXELYDIMENSION() { return "DORVIREN_METANAME_EXIF_PIXELYDIMENSION"; }
  static String getDynamic_DORVIREN_METANAME_EXIF_PLANARCONFIGURATION() { return "DORVIREN_METANAME_EXIF_PLANARCONFIGURATION"; }
  static String getDynamic_DORVIREN_METANAME_EXIF_PRIMARYCHROMATICITIES() { return "DORVIREN_METANAME_EXIF_PRIMARYCHROMATICITIES"; }
  static String getDynamic_DORVIREN_METANAME_EXIF_RECOMMENDEDEXPOSUREINDEX() { return "DORVIREN_METANAME_EXIF_RECOMMENDEDEXPOSUREINDEX"; }
  static String getDynamic_DORVIREN_METANAME_EXIF_REFERENCEBLACKWHITE() { return "DORVIREN_METANAME_EXIF_REFERENCEBLACKWHITE"; }
  static String getDynamic_DORVIREN_METANAME_EXIF_RELATEDSOUNDFILE() { return "DORVIREN_METANAME_EXIF_RELATEDSOUNDFILE"; }
  static String getDynamic_DORVIREN_METANAME_EXIF_RESOLUTIONUNIT() { return "DORVIREN_METANAME_EXIF_RESOLUTIONUNIT"; }
  static String getDynamic_DORVIREN_METANAME_EXIF_ROWSPERSTRIP() { return "DORVIREN_METANAME_EXIF_ROWSPERSTRIP"; }
  static String getDynamic_DORVIREN_METANAME_EXIF_SAMPLESPERPIXEL() { return "DORVIREN_METANAME_EXIF_SAMPLESPERPIXEL"; }
  static String getDynamic_DORVIREN_METANAME_EXIF_SATURATION() { return "DORVIREN_METANAME_EXIF_SATURATION"; }
  static String getDynamic_DORVIREN_METANAME_EXIF_SCENECAPTURETYPE() { return "DORVIREN_METANAME_EXIF_SCENECAPTURETYPE"; }
  static String getDynamic_DORVIREN_METANAME_EXIF_SCENETYPE() { return "DORVIREN_METANAME_EXIF_SCENETYPE"; }
  static String getDynamic_DORVIREN_METANAME_EXIF_SENSINGMETHOD() { return "DORVIREN_METANAME_EXIF_SENSINGMETHOD"; }
  static String getDynamic_DORVIREN_METANAME_EXIF_SENSITIVITYTYPE() { return "DORVIREN_METANAME_EXIF_SENSITIVITYTYPE"; }
  static String getDynamic_DORVIREN_METANAME_EXIF_SHARPNESS() { return "DORVIREN_METANAME_EXIF_SHARPNESS"; }
  static String getDynamic_DORVIREN_METANAME_EXIF_SHUTTERSPEEDVALUE() { return "DORVIREN_METANAME_EXIF_SHUTTERSPEEDVALUE"; }
  static String getDynamic_DORVIREN_METANAME_EXIF_SOFTWARE() { return "DORVIREN_METANAME_EXIF_SOFTWARE"; }
  static String getDynamic_DORVIREN_METANAME_EXIF_SPATIALFREQUENCYRESPONSE() { return "DORVIREN_METANAME_EXIF_SPATIALFREQUENCYRESPONSE"; }
  static String getDynamic_DORVIREN_METANAME_EXIF_SPECTRALSENSITIVITY() { return "DORVIREN_METANAME_EXIF_SPECTRALSENSITIVITY"; }
  static String getDynamic_DORVIREN_METANAME_EXIF_STANDARDOUTPUTSENSITIVITY() { return "DORVIREN_METANAME_EXIF_STANDARDOUTPUTSENSITIVITY"; }
  static String getDynamic_DORVIREN_METANAME_EXIF_STRIPBYTECOUNTS() { return "DORVIREN_METANAME_EXIF_STRIPBYTECOUNTS"; }
  static String getDynamic_DORVIREN_METANAME_EXIF_STRIPOFFSETS() { return "DORVIREN_METANAME_EXIF_STRIPOFFSETS"; }
  static String getDynamic_DORVIREN_METANAME_EXIF_SUBJECTAREA() { return "DORVIREN_METANAME_EXIF_SUBJECTAREA"; }
  static String getDynamic_DORVIREN_METANAME_EXIF_SUBJECTDISTANCERANGE() { return "DORVIREN_METANAME_EXIF_SUBJECTDISTANCERANGE"; }
  static String getDynamic_DORVIREN_METANAME_EXIF_SUBJECTDISTANCE() { return "DORVIREN_METANAME_EXIF_SUBJECTDISTANCE"; }
  static String getDynamic_DORVIREN_METANAME_EXIF_SUBJECTLOCATION() { return "DORVIREN_METANAME_EXIF_SUBJECTLOCATION"; }
  static String getDynamic_DORVIREN_METANAME_EXIF_SUBSECTIMEDIGITIZED() { return "DORVIREN_METANAME_EXIF_SUBSECTIMEDIGITIZED"; }
  static String getDynamic_DORVIREN_METANAME_EXIF_SUBSECTIMEORIGINAL() { return "DORVIREN_METANAME_EXIF_SUBSECTIMEORIGINAL"; }
  static String getDynamic_DORVIREN_METANAME_EXIF_SUBSECTIME() { return "DORVIREN_METANAME_EXIF_SUBSECTIME"; }
  static String getDynamic_DORVIREN_METANAME_EXIF_TRANSFERFUNCTION() { return "DORVIREN_METANAME_EXIF_TRANSFERFUNCTION"; }
  static String getDynamic_DORVIREN_METANAME_EXIF_USERCOMMENT() { return "DORVIREN_METANAME_EXIF_USERCOMMENT"; }
  static String getDynamic_DORVIREN_METANAME_EXIF_WHITEBALANCE() { return "DORVIREN_METANAME_EXIF_WHITEBALANCE"; }
  static String getDynamic_DORVIREN_METANAME_EXIF_WHITEPOINT() { return "DORVIREN_METANAME_EXIF_WHITEPOINT"; }
  static String getDynamic_DORVIREN_METANAME_EXIF_XRESOLUTION() { return "DORVIREN_METANAME_EXIF_XRESOLUTION"; }
  static String getDynamic_DORVIREN_METANAME_EXIF_YCBCRCOEFFICIENTS() { return "DORVIREN_METANAME_EXIF_YCBCRCOEFFICIENTS"; }
  static String getDynamic_DORVIREN_METANAME_EXIF_YCBCRPOSITIONING() { return "DORVIREN_METANAME_EXIF_YCBCRPOSITIONING"; }
  static String getDynamic_DORVIREN_METANAME_EXIF_YCBCRSUBSAMPLING() { return "DORVIREN_METANAME_EXIF_YCBCRSUBSAMPLING"; }
  static String getDynamic_DORVIREN_METANAME_EXIF_YRESOLUTION() { return "DORVIREN_METANAME_EXIF_YRESOLUTION"; }
  static String getDynamic_DORVIREN_METANAME_GAPLESSPLAYBACK() { return "DORVIREN_METANAME_GAPLESSPLAYBACK"; }
  static String getDynamic_DORVIREN_METANAME_GENRE_ID() { return "DORVIREN_METANAME_GENRE_ID"; }
  static String getDynamic_DORVIREN_METANAME_GENRE() { return "DORVIREN_METANAME_GENRE"; }
  static String getDynamic_DORVIREN_METANAME_GROUPING() { return "DORVIREN_METANAME_GROUPING"; }
  static String getDynamic_DORVIREN_METANAME_IMAGE_COMMENT() { return "DORVIREN_METANAME_IMAGE_COMMENT"; }
  static String getDynamic_DORVIREN_METANAME_IMAGE_CONTENTTYPE() { return "DORVIREN_METANAME_IMAGE_CONTENTTYPE"; }
  static String getDynamic_DORVIREN_METANAME_IMAGE_FORMAT() { return "DORVIREN_METANAME_IMAGE_FORMAT"; }
  static String getDynamic_DORVIREN_METANAME_IMAGE_TYPE() { return "DORVIREN_METANAME_IMAGE_TYPE"; }
  static String getDynamic_DORVIREN_METANAME_IMAGE_URL() { return "DORVIREN_METANAME_IMAGE_URL"; }
  static String getDynamic_DORVIREN_METANAME_IMAGE() { return "DORVIREN_METANAME_IMAGE"; }
  static String getDynamic_DORVIREN_METANAME_ITUN_GAPLESS() { return "DORVIREN_METANAME_ITUN_GAPLESS"; }
  static String getDynamic_DORVIREN_METANAME_ITUN_NORM() { return "DORVIREN_METANAME_ITUN_NORM"; }
  static String getDynamic_DORVIREN_METANAME_KEYWORD() { return "DORVIREN_METANAME_KEYWORD"; }
  static String getDynamic_DORVIREN_METANAME_LAST_PLAY_TIME() { return "DORVIREN_METANAME_LAST_PLAY_TIME"; }
  static String getDynamic_DORVIREN_METANAME_LOCATION() { return "DORVIREN_METANAME_LOCATION"; }
  static String getDynamic_DORVIREN_METANAME_LONGDESCRIPTION() { return "DORVIREN_METANAME_LONGDESCRIPTION"; }
  static String getDynamic_DORVIREN_METANAME_LYRICIST() { return "DORVIREN_METANAME_LYRICIST"; }
  static String getDynamic_DORVIREN_METANAME_LYRICS() { return "DORVIREN_METANAME_LYRICS"; }
  static String getDynamic_DORVIREN_METANAME_MEDIALOCATIONINFORMATION() { return "DORVIREN_METANAME_MEDIALOCATIONINFORMATION"; }
  static String getDynamic_DORVIREN_METANAME_MEDIATYPE() { return "DORVIREN_METANAME_MEDIATYPE"; }
  static String getDynamic_DORVIREN_METANAME_MONTH() { return "DORVIREN_METANAME_MONTH"; }
  static String getDynamic_DORVIREN_METANAME_MOOD() { return "DORVIREN_METANAME_MOOD"; }
  static String getDynamic_DORVIREN_METANAME_NAVIGATOR() { return "DORVIREN_METANAME_NAVIGATOR"; }
  static String getDynamic_DORVIREN_METANAME_NOWPLAYING_APP_BUNDLE_NAME() { return "DORVIREN_METANAME_NOWPLAYING_APP_BUNDLE_NAME"; }
  static String getDynamic_DORVIREN_METANAME_NOWPLAYING_APP_DISPLAY_NAME() { return "DORVIREN_METANAME_NOWPLAYING_APP_DISPLAY_NAME"; }
  static String getDynamic_DORVIREN_METANAME_NOWPLAYING_PLAYLIST_COUNT() { return "DORVIREN_METANAME_NOWPLAYING_PLAYLIST_COUNT"; }
  static String getDynamic_DORVIREN_METANAME_NOWPLAYING_TRACK_INDEX() { return "DORVIREN_METANAME_NOWPLAYING_TRACK_INDEX"; }
  static String getDynamic_DORVIREN_METANAME_PLAY_COUNT() { return "DORVIREN_METANAME_PLAY_COUNT"; }
  static String getDynamic_DORVIREN_METANAME_PODCASTURL() { return "DORVIREN_METANAME_PODCASTURL"; }
  static String getDynamic_DORVIREN_METANAME_PODCAST() { return "DORVIREN_METANAME_PODCAST"; }
  static String getDynamic_DORVIREN_METANAME_PROTECTION_FLAGS() { return "DORVIREN_METANAME_PROTECTION_FLAGS"; }
  static String getDynamic_DORVIREN_METANAME_PURCHASEACCOUNT() { return "DORVIREN_METANAME_PURCHASEACCOUNT"; }
  static String getDynamic_DORVIREN_METANAME_PURCHASEDATE() { return "DORVIREN_METANAME_PURCHASEDATE"; }
  static String getDynamic_DORVIREN_METANAME_RATING() { return "DORVIREN_METANAME_RATING"; }
  static String getDynamic_DORVIREN_METANAME_REPLAYGAIN_ALBUM_GAIN() { return "DORVIREN_METANAME_REPLAYGAIN_ALBUM_GAIN"; }
  static String getDynamic_DORVIREN_METANAME_REPLAYGAIN_ALBUM_PEAK() { return "DORVIREN_METANAME_REPLAYGAIN_ALBUM_PEAK"; }
  static String getDynamic_DORVIREN_METANAME_REPLAYGAIN_TRACK_GAIN() { return "DORVIREN_METANAME_REPLAYGAIN_TRACK_GAIN"; }
  static String getDynamic_DORVIREN_METANAME_REPLAYGAIN_TRACK_PEAK() { return "DORVIREN_METANAME_REPLAYGAIN_TRACK_PEAK"; }
  static String getDynamic_DORVIREN_METANAME_SNAPS_FORMAT() { return "DORVIREN_METANAME_SNAPS_FORMAT"; }
  static String getDynamic_DORVIREN_METANAME_SNAPS_SUPPORTED() { return "DORVIREN_METANAME_SNAPS_SUPPORTED"; }
  static String getDynamic_DORVIREN_METANAME_SNAPS() { return "DORVIREN_METANAME_SNAPS"; }
  static String getDynamic_DORVIREN_METANAME_SOFTWARE() { return "DORVIREN_METANAME_SOFTWARE"; }
  static String getDynamic_DORVIREN_METANAME_SUBJECT() { return "DORVIREN_METANAME_SUBJECT"; }
  static String getDynamic_DORVIREN_METANAME_SUBPICTURE_STREAM() { return "DORVIREN_METANAME_SUBPICTURE_STREAM"; }
  static String getDynamic_DORVIREN_METANAME_THUMB_ERROR() { return "DORVIREN_METANAME_THUMB_ERROR"; }
  static String getDynamic_DORVIREN_METANAME_THUMB_FORMAT() { return "DORVIREN_METANAME_THUMB_FORMAT"; }
  static String getDynamic_DORVIREN_METANAME_THUMB_SUPPORTED() { return "DORVIREN_METANAME_THUMB_SUPPORTED"; }
  static String getDynamic_DORVIREN_METANAME_THUMB() { return "DORVIREN_METANAME_THUMB"; }
  static String getDynamic_DORVIREN_METANAME_TITLE_SORT_ORDER() { return "DORVIREN_METANAME_TITLE_SORT_ORDER"; }
  static String getDynamic_DORVIREN_METANAME_TITLE() { return "DORVIREN_METANAME_TITLE"; }
  static String getDynamic_DORVIREN_METANAME_TRACK_NUMBER() { return "DORVIREN_METANAME_TRACK_NUMBER"; }
  static String getDynamic_DORVIREN_METANAME_TRACK_TOTAL() { return "DORVIREN_METANAME_TRACK_TOTAL"; }
  static String getDynamic_DORVIREN_METANAME_TVEPISODEID() { return "DORVIREN_METANAME_TVEPISODEID"; }
  static String getDynamic_DORVIREN_METANAME_TVEPISODE() { return "DORVIREN_METANAME_TVEPISODE"; }
  static String getDynamic_DORVIREN_METANAME_TVNETWORKNAME() { return "DORVIREN_METANAME_TVNETWORKNAME"; }
  static String getDynamic_DORVIREN_METANAME_TVSEASON() { return "DORVIREN_METANAME_TVSEASON"; }
  static String getDynamic_DORVIREN_METANAME_TVSHOWNAMESORTORDER() { return "DORVIREN_METANAME_TVSHOWNAMESORTORDER"; }
  static String getDynamic_DORVIREN_METANAME_TVSHOWNAME() { return "DORVIREN_METANAME_TVSHOWNAME"; }
  static String getDynamic_DORVIREN_METANAME_URL() { return "DORVIREN_METANAME_URL"; }
  static String getDynamic_DORVIREN_METANAME_VFS_BIND_PATH() { return "DORVIREN_METANAME_VFS_BIND_PATH"; }
  static String getDynamic_DORVIREN_METANAME_VFS_BT_ACTIVE_PLAYER() { return "DORVIREN_METANAME_VFS_BT_ACTIVE_PLAYER"; }
  static String getDynamic_DORVIREN_METANAME_VFS_BT_ADAPTER() { return "DORVIREN_METANAME_VFS_BT_ADAPTER"; }
  static String getDynamic_DORVIREN_METANAME_VFS_BT_ADDRESS() { return "DORVIREN_METANAME_VFS_BT_ADDRESS"; }
  static String getDynamic_DORVIREN_METANAME_VFS_BT_ALIAS() { return "DORVIREN_METANAME_VFS_BT_ALIAS"; }
  static String getDynamic_DORVIREN_METANAME_VFS_BT_AVAILABLE_PLAYERS() { return "DORVIREN_METANAME_VFS_BT_AVAILABLE_PLAYERS"; }
  static String getDynamic_DORVIREN_METANAME_VFS_BT_AVRCP_BATTERY_STATUS() { return "DORVIREN_METANAME_VFS_BT_AVRCP_BATTERY_STATUS"; }
  static String getDynamic_DORVIREN_METANAME_VFS_BT_AVRCP_EVENT_CAPS() { return "DORVIREN_METANAME_VFS_BT_AVRCP_EVENT_CAPS"; }
  static String getDynamic_DORVIREN_METANAME_VFS_BT_AVRCP_FOLDER_TYPE() { return "DORVIREN_METANAME_VFS_BT_AVRCP_FOLDER_TYPE"; }
  static String getDynamic_DORVIREN_METANAME_VFS_BT_AVRCP_UID() { return "DORVIREN_METANAME_VFS_BT_AVRCP_UID"; }
  static String getDynamic_DORVIREN_METANAME_VFS_BT_AVRCP_VERSION() { return "DORVIREN_METANAME_VFS_BT_AVRCP_VERSION"; }
  static String getDynamic_DORVIREN_METANAME_VFS_BT_BLOCKED() { return "DORVIREN_METANAME_VFS_BT_BLOCKED"; }
  static String getDynamic_DORVIREN_METANAME_VFS_BT_CLASS() { return "DORVIREN_METANAME_VFS_BT_CLASS"; }
  static String getDynamic_DORVIREN_METANAME_VFS_BT_CONNECTED() { return "DORVIREN_METANAME_VFS_BT_CONNECTED"; }
  static String getDynamic_DORVIREN_METANAME_VFS_BT_ICON() { return "DORVIREN_METANAME_VFS_BT_ICON"; }
  static String getDynamic_DORVIREN_METANAME_VFS_BT_LEGACYPAIRING() { return "DORVIREN_METANAME_VFS_BT_LEGACYPAIRING"; }
  static String getDynamic_DORVIREN_METANAME_VFS_BT_MODALIAS() { return "DORVIREN_METANAME_VFS_BT_MODALIAS"; }
  static String getDynamic_DORVIREN_METANAME_VFS_BT_NAME() { return "DORVIREN_METANAME_VFS_BT_NAME"; }
  static String getDynamic_DORVIREN_METANAME_VFS_BT_PAIRED() { return "DORVIREN_METANAME_VFS_BT_PAIRED"; }
  static String getDynamic_DORVIREN_METANAME_VFS_BT_PLAYER_BROWSABLE() { return "DORVIREN_METANAME_VFS_BT_PLAYER_BROWSABLE"; }
  static String getDynamic_DORVIREN_METANAME_VFS_BT_PLAYER_CAPS() { return "DORVIREN_METANAME_VFS_BT_PLAYER_CAPS"; }
  static String getDynamic_DORVIREN_METANAME_VFS_BT_PLAYER_EQUALIZER() { return "DORVIREN_METANAME_VFS_BT_PLAYER_EQUALIZER"; }
  static String getDynamic_DORVIREN_METANAME_VFS_BT_PLAYER_NOWPLAYING_AVAILABLE() { return "DORVIREN_METANAME_VFS_BT_PLAYER_NOWPLAYING_AVAILABLE"; }
  static String getDynamic_DORVIREN_METANAME_VFS_BT_PLAYER_PLAYLIST() { return "DORVIREN_METANAME_VFS_BT_PLAYER_PLAYLIST"; }
  static String getDynamic_DORVIREN_METANAME_VFS_BT_PLAYER_SCAN() { return "DORVIREN_METANAME_VFS_BT_PLAYER_SCAN"; }
  static String getDynamic_DORVIREN_METANAME_VFS_BT_PLAYER_SEARCHABLE() { return "DORVIREN_METANAME_VFS_BT_PLAYER_SEARCHABLE"; }
  static String getDynamic_DORVIREN_METANAME_VFS_BT_PLAYER_STATUS() { return "DORVIREN_METANAME_VFS_BT_PLAYER_STATUS"; }
  static String getDynamic_DORVIREN_METANAME_VFS_BT_PLAYER_SUBTYPE() { return "DORVIREN_METANAME_VFS_BT_PLAYER_SUBTYPE"; }
  static String getDynamic_DORVIREN_METANAME_VFS_BT_PLAYER_TYPE() { return "DORVIREN_METANAME_VFS_BT_PLAYER_TYPE"; }
  static String getDynamic_DORVIREN_METANAME_VFS_BT_TRUSTED() { return "DORVIREN_METANAME_VFS_BT_TRUSTED"; }
  static String getDynamic_DORVIREN_METANAME_VFS_BT_UUIDS() { return "DORVIREN_METANAME_VFS_BT_UUIDS"; }
  static String getDynamic_DORVIREN_METANAME_VFS_CD_TOC_TRACK_DESCRIPTOR() { return "DORVIREN_METANAME_VFS_CD_TOC_TRACK_DESCRIPTOR"; }
  static String getDynamic_DORVIREN_METANAME_VFS_CD_TOC() { return "DORVIREN_METANAME_VFS_CD_TOC"; }
  static String getDynamic_DORVIREN_METANAME_VFS_COUNT() { return "DORVIREN_METANAME_VFS_COUNT"; }
  static String getDynamic_DORVIREN_METANAME_VFS_GROUP_NAME() { return "DORVIREN_METANAME_VFS_GROUP_NAME"; }
  static String getDynamic_DORVIREN_METANAME_VFS_HTTP_HEADER() { return "DORVIREN_METANAME_VFS_HTTP_HEADER"; }
  static String getDynamic_DORVIREN_METANAME_VFS_ICON_URL() { return "DORVIREN_METANAME_VFS_ICON_URL"; }
  static String getDynamic_DORVIREN_METANAME_VFS_ICON() { return "DORVIREN_METANAME_VFS_ICON"; }
  static String getDynamic_DORVIREN_METANAME_VFS_INDEX() { return "DORVIREN_METANAME_VFS_INDEX"; }
  static String getDynamic_DORVIREN_METANAME_VFS_LANGUAGE() { return "DORVIREN_METANAME_VFS_LANGUAGE"; }
  static String getDynamic_DORVIREN_METANAME_VFS_NAME() { return "DORVIREN_METANAME_VFS_NAME"; }
  static String getDynamic_DORVIREN_METANAME_VFS_NOWPLAYING_TYPE() { return "DORVIREN_METANAME_VFS_NOWPLAYING_TYPE"; }
  static String getDynamic_DORVIREN_METANAME_VFS_ORIGINAL_PATH() { return "DORVIREN_METANAME_VFS_ORIGINAL_PATH"; }
  static String getDynamic_DORVIREN_METANAME_VFS_PATH() { return "DORVIREN_METANAME_VFS_PATH"; }
  static String getDynamic_DORVIREN_METANAME_VFS_PLORDER_CAPS() { return "DORVIREN_METANAME_VFS_PLORDER_CAPS"; }
  static String getDynamic_DORVIREN_METANAME_VFS_PLREPEAT_CAPS() { return "DORVIREN_METANAME_VFS_PLREPEAT_CAPS"; }
  static String getDynamic_DORVIREN_METANAME_VFS_SIZE() { return "DORVIREN_METANAME_VFS_SIZE"; }
  static String getDynamic_DORVIREN_METANAME_VFS_SSDP_LOCATION() { return "DORVIREN_METANAME_VFS_SSDP_LOCATION"; }
  static String getDynamic_DORVIREN_METANAME_VFS_SSDP_NIC() { return "DORVIREN_METANAME_VFS_SSDP_NIC"; }
  static String getDynamic_DORVIREN_METANAME_VFS_SSDP_SERVER() { return "DORVIREN_METANAME_VFS_SSDP_SERVER"; }
  static String getDynamic_DORVIREN_METANAME_VFS_SSDP_STATUS() { return "DORVIREN_METANAME_VFS_SSDP_STATUS"; }
  static String getDynamic_DORVIREN_METANAME_VFS_SSDP_URN() { return "DORVIREN_METANAME_VFS_SSDP_URN"; }
  static String getDynamic_DORVIREN_METANAME_VFS_SSDP_USN() { return "DORVIREN_METANAME_VFS_SSDP_USN"; }
  static String getDynamic_DORVIREN_METANAME_VFS_TIME() { return "DORVIREN_METANAME_VFS_TIME"; }
  static String getDynamic_DORVIREN_METANAME_VFS_TOTAL_OBJECTS() { return "DORVIREN_METANAME_VFS_TOTAL_OBJECTS"; }
  static String getDynamic_DORVIREN_METANAME_VFS_TOTAL() { return "DORVIREN_METANAME_VFS_TOTAL"; }
  static String getDynamic_DORVIREN_METANAME_VFS_TYPE() { return "DORVIREN_METANAME_VFS_TYPE"; }
  static String getDynamic_DORVIREN_METANAME_VFS_UPNP_CANDIDATES() { return "DORVIREN_METANAME_VFS_UPNP_CANDIDATES"; }
  static String getDynamic_DORVIREN_METANAME_VFS_UPNP_CHILDCOUNT() { return "DORVIREN_METANAME_VFS_UPNP_CHILDCOUNT"; }
  static String getDynamic_DORVIREN_METANAME_VFS_UPNP_CLASS() { return "DORVIREN_METANAME_VFS_UPNP_CLASS"; }
  static String getDynamic_DORVIREN_METANAME_VFS_UPNP_CTRL() { return "DORVIREN_METANAME_VFS_UPNP_CTRL"; }
  static String getDynamic_DORVIREN_METANAME_VFS_UPNP_DISTRIBUTED_CONTENTTYPE() { return "DORVIREN_METANAME_VFS_UPNP_DISTRIBUTED_CONTENTTYPE"; }
  static String getDynamic_DORVIREN_METANAME_VFS_UPNP_DISTRIBUTED_DTCP() { return "DORVIREN_METANAME_VFS_UPNP_DISTRIBUTED_DTCP"; }
  static String getDynamic_DORVIREN_METANAME_VFS_UPNP_DISTRIBUTED_NAVIGATOR() { return "DORVIREN_METANAME_VFS_UPNP_DISTRIBUTED_NAVIGATOR"; }
  static String getDynamic_DORVIREN_METANAME_VFS_UPNP_DISTRIBUTED_ROOT() { return "DORVIREN_METANAME_VFS_UPNP_DISTRIBUTED_ROOT"; }
  static String getDynamic_DORVIREN_METANAME_VFS_UPNP_DISTRIBUTED_SERVER_NAME() { return "DORVIREN_METANAME_VFS_UPNP_DISTRIBUTED_SERVER_NAME"; }
  static String getDynamic_DORVIREN_METANAME_VFS_UPNP_DISTRIBUTED_SOURCE_URL() { return "DORVIREN_METANAME_VFS_UPNP_DISTRIBUTED_SOURCE_URL"; }
  static String getDynamic_DORVIREN_METANAME_VFS_UPNP_EXTERNAL_COVERART_URL() { return "DORVIREN_METANAME_VFS_UPNP_EXTERNAL_COVERART_URL"; }
  static String getDynamic_DORVIREN_METANAME_VFS_UPNP_FOLDER_TOTAL_AUDIO_ITEMS() { return "DORVIREN_METANAME_VFS_UPNP_FOLDER_TOTAL_AUDIO_ITEMS"; }
  static String getDynamic_DORVIREN_METANAME_VFS_UPNP_FOLDER_TOTAL_IMAGE_ITEMS() { return "DORVIREN_METANAME_VFS_UPNP_FOLDER_TOTAL_IMAGE_ITEMS"; }
  static String getDynamic_DORVIREN_METANAME_VFS_UPNP_FOLDER_TOTAL_ITEMS() { return "DORVIREN_METANAME_VFS_UPNP_FOLDER_TOTAL_ITEMS"; }
  static String getDynamic_DORVIREN_METANAME_VFS_UPNP_FOLDER_TOTAL_VIDEO_ITEMS() { return "DORVIREN_METANAME_VFS_UPNP_FOLDER_TOTAL_VIDEO_ITEMS"; }
  static String getDynamic_DORVIREN_METANAME_VFS_UPNP_HIERARCHY_NODE_ROLE() { return "DORVIREN_METANAME_VFS_UPNP_HIERARCHY_NODE_ROLE"; }
  static String getDynamic_DORVIREN_METANAME_VFS_UPNP_ID() { return "DORVIREN_METANAME_VFS_UPNP_ID"; }
  static String getDynamic_DORVIREN_METANAME_VFS_UPNP_INDEXING_PASS() { return "DORVIREN_METANAME_VFS_UPNP_INDEXING_PASS"; }
  static String getDynamic_DORVIREN_METANAME_VFS_UPNP_LOCALES() { return "DORVIREN_METANAME_VFS_UPNP_LOCALES"; }
  static String getDynamic_DORVIREN_METANAME_VFS_UPNP_MMID() { return "DORVIREN_METANAME_VFS_UPNP_MMID"; }
  static String getDynamic_DORVIREN_METANAME_VFS_UPNP_ORDER() { return "DORVIREN_METANAME_VFS_UPNP_ORDER"; }
  static String getDynamic_DORVIREN_METANAME_VFS_UPNP_PARENTID() { return "DORVIREN_METANAME_VFS_UPNP_PARENTID"; }
  static String getDynamic_DORVIREN_METANAME_VFS_UPNP_PLATFORM() { return "DORVIREN_METANAME_VFS_UPNP_PLATFORM"; }
  static String getDynamic_DORVIREN_METANAME_VFS_UPNP_REFID() { return "DORVIREN_METANAME_VFS_UPNP_REFID"; }
  static String getDynamic_DORVIREN_METANAME_VFS_UPNP_REMOTEID() { return "DORVIREN_METANAME_VFS_UPNP_REMOTEID"; }
  static String getDynamic_DORVIREN_METANAME_VFS_UPNP_RESTRICTED() { return "DORVIREN_METANAME_VFS_UPNP_RESTRICTED"; }
  static String getDynamic_DORVIREN_METANAME_VFS_UPNP_SEARCHABLE() { return "DORVIREN_METANAME_VFS_UPNP_SEARCHABLE"; }
  static String getDynamic_DORVIREN_METANAME_VFS_UPNP_SEARCHCLASS() { return "DORVIREN_METANAME_VFS_UPNP_SEARCHCLASS"; }
  static String getDynamic_DORVIREN_METANAME_VFS_UPNP_SEARCH_CAPS() { return "DORVIREN_METANAME_VFS_UPNP_SEARCH_CAPS"; }
  static String getDynamic_DORVIREN_METANAME_VFS_UPNP_SORT_CAPS() { return "DORVIREN_METANAME_VFS_UPNP_SORT_CAPS"; }
  static String getDynamic_DORVIREN_METANAME_VFS_UPNP_SUBSCRIBE() { return "DORVIREN_METANAME_VFS_UPNP_SUBSCRIBE"; }
  static String getDynamic_DORVIREN_METANAME_VFS_UPNP_SYNCFLAG() { return "DORVIREN_METANAME_VFS_UPNP_SYNCFLAG"; }
  static String getDynamic_DORVIREN_METANAME_VFS_UPNP_TEXT_SEARCH_MATCHES() { return "DORVIREN_METANAME_VFS_UPNP_TEXT_SEARCH_MATCHES"; }
  static String getDynamic_DORVIREN_METANAME_VFS_UPNP_TEXT_SEARCH_VARS() { return "DORVIREN_METANAME_VFS_UPNP_TEXT_SEARCH_VARS"; }
  static String getDynamic_DORVIREN_METANAME_VFS_UPNP_TOC_COUNT() { return "DORVIREN_METANAME_VFS_UPNP_TOC_COUNT"; }
  static String getDynamic_DORVIREN_METANAME_VFS_UPNP_TOC_INDEX() { return "DORVIREN_METANAME_VFS_UPNP_TOC_INDEX"; }
  static String getDynamic_DORVIREN_METANAME_VFS_UPNP_TOC_VALUE() { return "DORVIREN_METANAME_VFS_UPNP_TOC_VALUE"; }
  static String getDynamic_DORVIREN_METANAME_VFS_UPNP_UPDATEID() { return "DORVIREN_METANAME_VFS_UPNP_UPDATEID"; }
  static String getDynamic_DORVIREN_METANAME_VFS_UPNP_UPDATEMASK() { return "DORVIREN_METANAME_VFS_UPNP_UPDATEMASK"; }
  static String getDynamic_DORVIREN_METANAME_VFS_UPNP_VOLUMEID() { return "DORVIREN_METANAME_VFS_UPNP_VOLUMEID"; }
  static String getDynamic_DORVIREN_METANAME_VFS_UPNP_VOLUME_DISMOUNT_STATUS() { return "DORVIREN_METANAME_VFS_UPNP_VOLUME_DISMOUNT_STATUS"; }
  static String getDynamic_DORVIREN_METANAME_VFS_UPNP_VOLUME_ERROR() { return "DORVIREN_METANAME_VFS_UPNP_VOLUME_ERROR"; }
  static String getDynamic_DORVIREN_METANAME_VFS_UPNP_VOLUME_INDEXER_PAUSED() { return "DORVIREN_METANAME_VFS_UPNP_VOLUME_INDEXER_PAUSED"; }
  static String getDynamic_DORVIREN_METANAME_VFS_UPNP_VOLUME_INDEXER_STATUS() { return "DORVIREN_METANAME_VFS_UPNP_VOLUME_INDEXER_STATUS"; }
  static String getDynamic_DORVIREN_METANAME_VFS_UPNP_VOLUME_MOUNTED() { return "DORVIREN_METANAME_VFS_UPNP_VOLUME_MOUNTED"; }
  static String getDynamic_DORVIREN_METANAME_VFS_UPNP_VOLUME_MOUNTPATH() { return "DORVIREN_METANAME_VFS_UPNP_VOLUME_MOUNTPATH"; }
  static String getDynamic_DORVIREN_METANAME_VFS_UPNP_VOLUME_PROGRESS_LENGTH() { return "DORVIREN_METANAME_VFS_UPNP_VOLUME_PROGRESS_LENGTH"; }
  static String getDynamic_DORVIREN_METANAME_VFS_UPNP_VOLUME_PROGRESS_STATUS() { return "DORVIREN_METANAME_VFS_UPNP_VOLUME_PROGRESS_STATUS"; }
  static String getDynamic_DORVIREN_METANAME_VFS_UPNP_VOLUME_PROGRESS() { return "DORVIREN_METANAME_VFS_UPNP_VOLUME_PROGRESS"; }
  static String getDynamic_DORVIREN_METANAME_VFS_UPNP_VOLUME_STATUS_FLAGS() { return "DORVIREN_METANAME_VFS_UPNP_VOLUME_STATUS_FLAGS"; }
  static String getDynamic_DORVIREN_METANAME_VFS_UPNP_VOLUME_STATUS() { return "DORVIREN_METANAME_VFS_UPNP_VOLUME_STATUS"; }
  static String getDynamic_DORVIREN_METANAME_VFS_UPNP_VOLUME_TYPE() { return "DORVIREN_METANAME_VFS_UPNP_VOLUME_TYPE"; }
  static String getDynamic_DORVIREN_METANAME_VFS_UPNP_VOLUME_UUID() { return "DORVIREN_METANAME_VFS_UPNP_VOLUME_UUID"; }
  static String getDynamic_DORVIREN_METANAME_VFS_USB_CARPLAY_SUPPORTED() { return "DORVIREN_METANAME_VFS_USB_CARPLAY_SUPPORTED"; }
  static String getDynamic_DORVIREN_METANAME_VFS_USB_DEVICE_CLASS() { return "DORVIREN_METANAME_VFS_USB_DEVICE_CLASS"; }
  static String getDynamic_DORVIREN_METANAME_VFS_USB_DEVICE_ID() { return "DORVIREN_METANAME_VFS_USB_DEVICE_ID"; }
  static String getDynamic_DORVIREN_METANAME_VFS_USB_DEVICE_PROTOCOL() { return "DORVIREN_METANAME_VFS_USB_DEVICE_PROTOCOL"; }
  static String getDynamic_DORVIREN_METANAME_VFS_USB_DEVICE_SUBCLASS() { return "DORVIREN_METANAME_VFS_USB_DEVICE_SUBCLASS"; }
  static String getDynamic_DORVIREN_METANAME_VFS_USB_ID() { return "DORVIREN_METANAME_VFS_USB_ID"; }
  static String getDynamic_DORVIREN_METANAME_VFS_USB_MANUFACTURER() { return "DORVIREN_METANAME_VFS_USB_MANUFACTURER"; }
  static String getDynamic_DORVIREN_METANAME_VFS_USB_MAX_PACKET_SIZE() { return "DORVIREN_METANAME_VFS_USB_MAX_PACKET_SIZE"; }
  static String getDynamic_DORVIREN_METANAME_VFS_USB_NUM_CONFIGURATIONS() { return "DORVIREN_METANAME_VFS_USB_NUM_CONFIGURATIONS"; }
  static String getDynamic_DORVIREN_METANAME_VFS_USB_PRODUCT_ID() { return "DORVIREN_METANAME_VFS_USB_PRODUCT_ID"; }
  static String getDynamic_DORVIREN_METANAME_VFS_USB_PRODUCT() { return "DORVIREN_METANAME_VFS_USB_PRODUCT"; }
  static String getDynamic_DORVIREN_METANAME_VFS_USB_PTP() { return "DORVIREN_METANAME_VFS_USB_PTP"; }
  static String getDynamic_DORVIREN_METANAME_VFS_USB_SERIAL_NO() { return "DORVIREN_METANAME_VFS_USB_SERIAL_NO"; }
  static String getDynamic_DORVIREN_METANAME_VFS_USB_VENDOR_ID() { return "DORVIREN_METANAME_VFS_USB_VENDOR_ID"; }
  static String getDynamic_DORVIREN_METANAME_VFS_UUID() { return "DORVIREN_METANAME_VFS_UUID"; }
  static String getDynamic_DORVIREN_METANAME_VIDEO_STREAM() { return "DORVIREN_METANAME_VIDEO_STREAM"; }
  static String getDynamic_DORVIREN_METANAME_VIDEO_TRACK_PID() { return "DORVIREN_METANAME_VIDEO_TRACK_PID"; }
  static String getDynamic_DORVIREN_METANAME_YEAR() { return "DORVIREN_METANAME_YEAR"; }
  static String getDynamic_DORVIREN_OPTION_APS_PARTITION_AUDIO_DEVICE() { return "DORVIREN_OPTION_APS_PARTITION_AUDIO_DEVICE"; }
  static String getDynamic_DORVIREN_OPTION_APS_PARTITION_ENCODING() { return "DORVIREN_OPTION_APS_PARTITION_ENCODING"; }
  static String getDynamic_DORVIREN_OPTION_APS_PARTITION_GRAPHICS() { return "DORVIREN_OPTION_APS_PARTITION_GRAPHICS"; }
  static String getDynamic_DORVIREN_OPTION_APS_PARTITION_INDEXING() { return "DORVIREN_OPTION_APS_PARTITION_INDEXING"; }
  static String getDynamic_DORVIREN_OPTION_APS_PARTITION_PLAYBACK() { return "DORVIREN_OPTION_APS_PARTITION_PLAYBACK"; }
  static String getDynamic_DORVIREN_OPTION_APS_PARTITION_PREFETCH() { return "DORVIREN_OPTION_APS_PARTITION_PREFETCH"; }
  static String getDynamic_DORVIREN_OPTION_APS_PARTITION_VIDEO_DEVICE() { return "DORVIREN_OPTION_APS_PARTITION_VIDEO_DEVICE"; }
  static String getDynamic_DORVIREN_OPTION_ATAPI_TYPED_MEM_NAMESPACE() { return "DORVIREN_OPTION_ATAPI_TYPED_MEM_NAMESPACE"; }
  static String getDynamic_DORVIREN_OPTION_AUDIO_AAC_ENABLE_DRC() { return "DORVIREN_OPTION_AUDIO_AAC_ENABLE_DRC"; }
  static String getDynamic_DORVIREN_OPTION_AUDIO_AAC_ENCODER_CONFIG() { return "DORVIREN_OPTION_AUDIO_AAC_ENCODER_CONFIG"; }
  static String getDynamic_DORVIREN_OPTION_AUDIO_CAPTURE_DEVICE_BUFFER_MS() { return "DORVIREN_OPTION_AUDIO_CAPTURE_DEVICE_BUFFER_MS"; }
  static String getDynamic_DORVIREN_OPTION_AUDIO_CAPTURE_DEVICE_PERIOD_MS() { return "DORVIREN_OPTION_AUDIO_CAPTURE_DEVICE_PERIOD_MS"; }
  static String getDynamic_DORVIREN_OPTION_AUDIO_DEEMPHASIS() { return "DORVIREN_OPTION_AUDIO_DEEMPHASIS"; }
  static String getDynamic_DORVIREN_OPTION_AUDIO_DEFAULT_LANGUAGE() { return "DORVIREN_OPTION_AUDIO_DEFAULT_LANGUAGE"; }
  static String getDynamic_DORVIREN_OPTION_AUDIO_DEVICE_BUFFER_MS() { return "DORVIREN_OPTION_AUDIO_DEVICE_BUFFER_MS"; }
  static String getDynamic_DORVIREN_OPTION_AUDIO_DEVICE_DRIFT_THRESHOLD() { return "DORVIREN_OPTION_AUDIO_DEVICE_DRIFT_THRESHOLD"; }
  static String getDynamic_DORVIREN_OPTION_AUDIO_DEVICE_ENABLE_HW_MIXING() { return "DORVIREN_OPTION_AUDIO_DEVICE_ENABLE_HW_MIXING"; }
  static String getDynamic_DORVIREN_OPTION_AUDIO_DEVICE_ENABLE_HW_PAUSE() { return "DORVIREN_OPTION_AUDIO_DEVICE_ENABLE_HW_PAUSE"; }
  static String getDynamic_DORVIREN_OPTION_AUDIO_DEVICE_ENABLE_HW_VOLUME() { return "DORVIREN_OPTION_AUDIO_DEVICE_ENABLE_HW_VOLUME"; }
  static String getDynamic_DORVIREN_OPTION_AUDIO_DEVICE_PERIOD_MS() { return "DORVIREN_OPTION_AUDIO_DEVICE_PERIOD_MS"; }
  static String getDynamic_DORVIREN_OPTION_AUDIO_DEVICE_SAMPLETYPE() { return "DORVIREN_OPTION_AUDIO_DEVICE_SAMPLETYPE"; }
  static String getDynamic_DORVIREN_OPTION_AUDIO_DIALOG_NORMALIZATION() { return "DORVIREN_OPTION_AUDIO_DIALOG_NORMALIZATION"; }
  static String getDynamic_DORVIREN_OPTION_AUDIO_DRCSCALE_BOOST() { return "DORVIREN_OPTION_AUDIO_DRCSCALE_BOOST"; }
  static String getDynamic_DORVIREN_OPTION_AUDIO_DRCSCALE_CUT() { return "DORVIREN_OPTION_AUDIO_DRCSCALE_CUT"; }
  static String getDynamic_DORVIREN_OPTION_AUDIO_DUMP_FILENAME() { return "DORVIREN_OPTION_AUDIO_DUMP_FILENAME"; }
  static String getDynamic_DORVIREN_OPTION_AUDIO_DUMP_TYPE() { return "DORVIREN_OPTION_AUDIO_DUMP_TYPE"; }
  static String getDynamic_DORVIREN_OPTION_AUDIO_ERROR_FADEIN() { return "DORVIREN_OPTION_AUDIO_ERROR_FADEIN"; }
  static String getDynamic_DORVIREN_OPTION_AUDIO_ERROR_FADEOUT() { return "DORVIREN_OPTION_AUDIO_ERROR_FADEOUT"; }
  static String getDynamic_DORVIREN_OPTION_AUDIO_FLAC_ENCODER_CONFIG() { return "DORVIREN_OPTION_AUDIO_FLAC_ENCODER_CONFIG"; }
  static String getDynamic_DORVIREN_OPTION_AUDIO_LFE_DOWNMIX() { return "DORVIREN_OPTION_AUDIO_LFE_DOWNMIX"; }
  static String getDynamic_DORVIREN_OPTION_AUDIO_RATECHANGE_QUALITY() { return "DORVIREN_OPTION_AUDIO_RATECHANGE_QUALITY"; }
  static String getDynamic_DORVIREN_OPTION_AUDIO_REMIX_MOVIEMODE() { return "DORVIREN_OPTION_AUDIO_REMIX_MOVIEMODE"; }
  static String getDynamic_DORVIREN_OPTION_AUDIO_RESAMPLE_QUALITY() { return "DORVIREN_OPTION_AUDIO_RESAMPLE_QUALITY"; }
  static String getDynamic_DORVIREN_OPTION_AUDIO_SPEEX_ENCODER_CONFIG() { return "DORVIREN_OPTION_AUDIO_SPEEX_ENCODER_CONFIG"; }
  static String getDynamic_DORVIREN_OPTION_AUDIO_STEREO_DOWNMIX() { return "DORVIREN_OPTION_AUDIO_STEREO_DOWNMIX"; }
  static String getDynamic_DORVIREN_OPTION_AUDIO_TIMESTRETCH_QUALITY() { return "DORVIREN_OPTION_AUDIO_TIMESTRETCH_QUALITY"; }
  static String getDynamic_DORVIREN_OPTION_AUDIO_TRANSITION_FADE() { return "DORVIREN_OPTION_AUDIO_TRANSITION_FADE"; }
  static String getDynamic_DORVIREN_OPTION_BD_PLAYBACK_DEVICE_RETRIES() { return "DORVIREN_OPTION_BD_PLAYBACK_DEVICE_RETRIES"; }
  static String getDynamic_DORVIREN_OPTION_BD_PLAYBACK_DEVICE_TIMEOUT() { return "DORVIREN_OPTION_BD_PLAYBACK_DEVICE_TIMEOUT"; }
  static String getDynamic_DORVIREN_OPTION_BD_PLAYBACK_FILE_RETRIES() { return "DORVIREN_OPTION_BD_PLAYBACK_FILE_RETRIES"; }
  static String getDynamic_DORVIREN_OPTION_BD_PLAYBACK_STREAMING_RETRIES() { return "DORVIREN_OPTION_BD_PLAYBACK_STREAMING_RETRIES"; }
  static String getDynamic_DORVIREN_OPTION_BUFFER_CAPTURE_DELAY_MS() { return "DORVIREN_OPTION_BUFFER_CAPTURE_DELAY_MS"; }
  static String getDynamic_DORVIREN_OPTION_BUFFER_FILE_CACHE_KB() { return "DORVIREN_OPTION_BUFFER_FILE_CACHE_KB"; }
  static String getDynamic_DORVIREN_OPTION_BUFFER_FILE_CACHE_PAGE_KB() { return "DORVIREN_OPTION_BUFFER_FILE_CACHE_PAGE_KB"; }
  static String getDynamic_DORVIREN_OPTION_BUFFER_FILE_WRITE_CACHE_KB() { return "DORVIREN_OPTION_BUFFER_FILE_WRITE_CACHE_KB"; }
  static String getDynamic_DORVIREN_OPTION_BUFFER_FILE_WRITE_CACHE_SMALL_KB() { return "DORVIREN_OPTION_BUFFER_FILE_WRITE_CACHE_SMALL_KB"; }
  static String getDynamic_DORVIREN_OPTION_BUFFER_LIVESTREAM_PREBUFFER_MS() { return "DORVIREN_OPTION_BUFFER_LIVESTREAM_PREBUFFER_MS"; }
  static String getDynamic_DORVIREN_OPTION_BUFFER_LOW_LATENCY_PREBUFFER_MS() { return "DORVIREN_OPTION_BUFFER_LOW_LATENCY_PREBUFFER_MS"; }
  static String getDynamic_DORVIREN_OPTION_BUFFER_MAX_QUEUE_HISTORY_MS() { return "DORVIREN_OPTION_BUFFER_MAX_QUEUE_HISTORY_MS"; }
  static String getDynamic_DORVIREN_OPTION_BUFFER_STREAM_KB() { return "DORVIREN_OPTION_BUFFER_STREAM_KB"; }
  static String getDynamic_DORVIREN_OPTION_BUFFER_STREAM_PREFETCH_KB() { return "DORVIREN_OPTION_BUFFER_STREAM_PREFETCH_KB"; }
  static String getDynamic_DORVIREN_OPTION_CD_PLAYBACK_DEVICE_RETRIES() { return "DORVIREN_OPTION_CD_PLAYBACK_DEVICE_RETRIES"; }
  static String getDynamic_DORVIREN_OPTION_CD_PLAYBACK_DEVICE_TIMEOUT() { return "DORVIREN_OPTION_CD_PLAYBACK_DEVICE_TIMEOUT"; }
  static String getDynamic_DORVIREN_OPTION_CD_PLAYBACK_READ_SIZE() { return "DORVIREN_OPTION_CD_PLAYBACK_READ_SIZE"; }
  static String getDynamic_DORVIREN_OPTION_CD_PLAYBACK_READ_SUBCHANNEL() { return "DORVIREN_OPTION_CD_PLAYBACK_READ_SUBCHANNEL"; }
  static String getDynamic_DORVIREN_OPTION_CD_PLAYBACK_SKIP_ON_ERROR() { return "DORVIREN_OPTION_CD_PLAYBACK_SKIP_ON_ERROR"; }
  static String getDynamic_DORVIREN_OPTION_CD_RIP_DEVICE_RETRIES() { return "DORVIREN_OPTION_CD_RIP_DEVICE_RETRIES"; }
  static String getDynamic_DORVIREN_OPTION_CD_RIP_DEVICE_TIMEOUT() { return "DORVIREN_OPTION_CD_RIP_DEVICE_TIMEOUT"; }
  static String getDynamic_DORVIREN_OPTION_CD_RIP_READ_SIZE() { return "DORVIREN_OPTION_CD_RIP_READ_SIZE"; }
  static String getDynamic_DORVIREN_OPTION_CD_RIP_SKIP_ON_ERROR() { return "DORVIREN_OPTION_CD_RIP_SKIP_ON_ERROR"; }
  static String getDynamic_DORVIREN_OPTION_DISTRIBUTED_CLOCK_SYNC_IP_DSCP() { return "DORVIREN_OPTION_DISTRIBUTED_CLOCK_SYNC_IP_DSCP"; }
  static String getDynamic_DORVIREN_OPTION_DISTRIBUTED_CLOCK_SYNC_MS() { return "DORVIREN_OPTION_DISTRIBUTED_CLOCK_SYNC_MS"; }
  static String getDynamic_DORVIREN_OPTION_DISTRIBUTED_CLOCK_SYNC_PORT() { return "DORVIREN_OPTION_DISTRIBUTED_CLOCK_SYNC_PORT"; }
  static String getDynamic_DORVIREN_OPTION_DISTRIBUTED_DELAY_MS() { return "DORVIREN_OPTION_DISTRIBUTED_DELAY_MS"; }
  static String getDynamic_DORVIREN_OPTION_DISTRIBUTED_ENABLE_AUDIO() { return "DORVIREN_OPTION_DISTRIBUTED_ENABLE_AUDIO"; }
  static String getDynamic_DORVIREN_OPTION_DISTRIBUTED_ENABLE_SELECTION_OVERRIDE() { return "DORVIREN_OPTION_DISTRIBUTED_ENABLE_SELECTION_OVERRIDE"; }
  static String getDynamic_DORVIREN_OPTION_DISTRIBUTED_ENABLE_VIDEO() { return "DORVIREN_OPTION_DISTRIBUTED_ENABLE_VIDEO"; }
  static String getDynamic_DORVIREN_OPTION_DISTRIBUTED_ENABLE() { return "DORVIREN_OPTION_DISTRIBUTED_ENABLE"; }
  static String getDynamic_DORVIREN_OPTION_DISTRIBUTED_IP_DSCP() { return "DORVIREN_OPTION_DISTRIBUTED_IP_DSCP"; }
  static String getDynamic_DORVIREN_OPTION_DISTRIBUTED_MAX_FEEDBACK_PACKETS() { return "DORVIREN_OPTION_DISTRIBUTED_MAX_FEEDBACK_PACKETS"; }
  static String getDynamic_DORVIREN_OPTION_DISTRIBUTED_MAX_SEND_RATE() { return "DORVIREN_OPTION_DISTRIBUTED_MAX_SEND_RATE"; }
  static String getDynamic_DORVIREN_OPTION_DISTRIBUTED_MAX_TX_PACKETS() { return "DORVIREN_OPTION_DISTRIBUTED_MAX_TX_PACKETS"; }
  static String getDynamic_DORVIREN_OPTION_DISTRIBUTED_MIN_FEEDBACK_PACKETS() { return "DORVIREN_OPTION_DISTRIBUTED_MIN_FEEDBACK_PACKETS"; }
  static String getDynamic_DORVIREN_OPTION_DISTRIBUTED_MIN_TX_PACKETS() { return "DORVIREN_OPTION_DISTRIBUTED_MIN_TX_PACKETS"; }
  static String getDynamic_DORVIREN_OPTION_DISTRIBUTED_SERVER_NAME() { return "DORVIREN_OPTION_DISTRIBUTED_SERVER_NAME"; }
  static String getDynamic_DORVIREN_OPTION_DISTRIBUTED_SERVER_URL() { return "DORVIREN_OPTION_DISTRIBUTED_SERVER_URL"; }
  static String getDynamic_DORVIREN_OPTION_DISTRIBUTED_SSDP_ENABLE_DISCOVERY() { return "DORVIREN_OPTION_DISTRIBUTED_SSDP_ENABLE_DISCOVERY"; }
  static String getDynamic_DORVIREN_OPTION_DISTRIBUTED_SSDP_MAX_AGE() { return "DORVIREN_OPTION_DISTRIBUTED_SSDP_MAX_AGE"; }
  static String getDynamic_DORVIREN_OPTION_DISTRIBUTED_SSDP_MULTICAST_URL_IPV6() { return "DORVIREN_OPTION_DISTRIBUTED_SSDP_MULTICAST_URL_IPV6"; }
  static String getDynamic_DORVIREN_OPTION_DISTRIBUTED_SSDP_MULTICAST_URL() { return "DORVIREN_OPTION_DISTRIBUTED_SSDP_MULTICAST_URL"; }
  static String getDynamic_DORVIREN_OPTION_DISTRIBUTED_SSDP_NIC() { return "DORVIREN_OPTION_DISTRIBUTED_SSDP_NIC"; }
  static String getDynamic_DORVIREN_OPTION_DISTRIBUTED_TCP_MAXSEG() { return "DORVIREN_OPTION_DISTRIBUTED_TCP_MAXSEG"; }
  static String getDynamic_DORVIREN_OPTION_DISTRIBUTED_UPNP_DEVICE_PORT() { return "DORVIREN_OPTION_DISTRIBUTED_UPNP_DEVICE_PORT"; }
  static String getDynamic_DORVIREN_OPTION_DVD_AUDIO_LANGUAGE() { return "DORVIREN_OPTION_DVD_AUDIO_LANGUAGE"; }
  static String getDynamic_DORVIREN_OPTION_DVD_CSS_KEY() { return "DORVIREN_OPTION_DVD_CSS_KEY"; }
  static String getDynamic_DORVIREN_OPTION_DVD_ENFORCE_PUOPS() { return "DORVIREN_OPTION_DVD_ENFORCE_PUOPS"; }
  static String getDynamic_DORVIREN_OPTION_DVD_ENFORCE_REGION_CODE() { return "DORVIREN_OPTION_DVD_ENFORCE_REGION_CODE"; }
  static String getDynamic_DORVIREN_OPTION_DVD_LAZY_CHAPTER_SKIP_THRESHOLD() { return "DORVIREN_OPTION_DVD_LAZY_CHAPTER_SKIP_THRESHOLD"; }
  static String getDynamic_DORVIREN_OPTION_DVD_LAZY_CHAPTER_SKIP() { return "DORVIREN_OPTION_DVD_LAZY_CHAPTER_SKIP"; }
  static String getDynamic_DORVIREN_OPTION_DVD_MENU_LANGUAGE() { return "DORVIREN_OPTION_DVD_MENU_LANGUAGE"; }
  static String getDynamic_DORVIREN_OPTION_DVD_PARENTAL_COUNTRY() { return "DORVIREN_OPTION_DVD_PARENTAL_COUNTRY"; }
  static String getDynamic_DORVIREN_OPTION_DVD_PARENTAL_LEVEL_CHANGE() { return "DORVIREN_OPTION_DVD_PARENTAL_LEVEL_CHANGE"; }
  static String getDynamic_DORVIREN_OPTION_DVD_PARENTAL_LEVEL() { return "DORVIREN_OPTION_DVD_PARENTAL_LEVEL"; }
  static String getDynamic_DORVIREN_OPTION_DVD_PLAYBACK_DEVICE_RETRIES() { return "DORVIREN_OPTION_DVD_PLAYBACK_DEVICE_RETRIES"; }
  static String getDynamic_DORVIREN_OPTION_DVD_PLAYBACK_DEVICE_TIMEOUT() { return "DORVIREN_OPTION_DVD_PLAYBACK_DEVICE_TIMEOUT"; }
  static String getDynamic_DORVIREN_OPTION_DVD_PLAYBACK_MAX_READ_ERRORS() { return "DORVIREN_OPTION_DVD_PLAYBACK_MAX_READ_ERRORS"; }
  static String getDynamic_DORVIREN_OPTION_DVD_PLAYBACK_READ_SIZE() { return "DORVIREN_OPTION_DVD_PLAYBACK_READ_SIZE"; }
  static String getDynamic_DORVIREN_OPTION_DVD_PLAYBACK_SKIP_ON_ERROR() { return "DORVIREN_OPTION_DVD_PLAYBACK_SKIP_ON_ERROR"; }
  static String getDynamic_DORVIREN_OPTION_DVD_PLAYER_REGION_CODE() { return "DORVIREN_OPTION_DVD_PLAYER_REGION_CODE"; }
  static String getDynamic_DORVIREN_OPTION_DVD_SUBPICTURE_LANGUAGE() { return "DORVIREN_OPTION_DVD_SUBPICTURE_LANGUAGE"; }
  static String getDynamic_DORVIREN_OPTION_FILE_CORRUPTION_PROBABILITY() { return "DORVIREN_OPTION_FILE_CORRUPTION_PROBABILITY"; }
  static String getDynamic_DORVIREN_OPTION_FILE_CORRUPTION_SEED() { return "DORVIREN_OPTION_FILE_CORRUPTION_SEED"; }
  static String getDynamic_DORVIREN_OPTION_FILE_DUMP_FOLDER() { return "DORVIREN_OPTION_FILE_DUMP_FOLDER"; }
  static String getDynamic_DORVIREN_OPTION_FILE_FAIL_UNSUPPORTED_AUDIO() { return "DORVIREN_OPTION_FILE_FAIL_UNSUPPORTED_AUDIO"; }
  static String getDynamic_DORVIREN_OPTION_FILE_FAIL_UNSUPPORTED_VIDEO() { return "DORVIREN_OPTION_FILE_FAIL_UNSUPPORTED_VIDEO"; }
  static String getDynamic_DORVIREN_OPTION_FILE_READERROR_PROBABILITY() { return "DORVIREN_OPTION_FILE_READERROR_PROBABILITY"; }
  static String getDynamic_DORVIREN_OPTION_FILE_TIMEOUT() { return "DORVIREN_OPTION_FILE_TIMEOUT"; }
  static String getDynamic_DORVIREN_OPTION_HTTP_TIMEOUT_LOW_LEVEL() { return "DORVIREN_OPTION_HTTP_TIMEOUT_LOW_LEVEL"; }
  static String getDynamic_DORVIREN_OPTION_HTTP_TIMEOUT() { return "DORVIREN_OPTION_HTTP_TIMEOUT"; }
  static String getDynamic_DORVIREN_OPTION_MM_CONFIG_UCA_DUCET_TABLE() { return "DORVIREN_OPTION_MM_CONFIG_UCA_DUCET_TABLE"; }
  static String getDynamic_DORVIREN_OPTION_MM_CONFIG_XML() { return "DORVIREN_OPTION_MM_CONFIG_XML"; }
  static String getDynamic_DORVIREN_OPTION_MM_DDP_QUERY_SERVER_URL() { return "DORVIREN_OPTION_MM_DDP_QUERY_SERVER_URL"; }
  static String getDynamic_DORVIREN_OPTION_MM_DDP_SERVER_URL() { return "DORVIREN_OPTION_MM_DDP_SERVER_URL"; }
  static String getDynamic_DORVIREN_OPTION_MM_ENABLE_JOURNALING() { return "DORVIREN_OPTION_MM_ENABLE_JOURNALING"; }
  static String getDynamic_DORVIREN_OPTION_MM_ENABLE() { return "DORVIREN_OPTION_MM_ENABLE"; }
  static String getDynamic_DORVIREN_OPTION_MM_FILENAME_AUDIO_BOOKS() { return "DORVIREN_OPTION_MM_FILENAME_AUDIO_BOOKS"; }
  static String getDynamic_DORVIREN_OPTION_MM_FILENAME_AUDIO() { return "DORVIREN_OPTION_MM_FILENAME_AUDIO"; }
  static String getDynamic_DORVIREN_OPTION_MM_FILENAME_COVER_IMAGES() { return "DORVIREN_OPTION_MM_FILENAME_COVER_IMAGES"; }
  static String getDynamic_DORVIREN_OPTION_MM_FILENAME_EXCLUDE_FULLPATH_FILE() { return "DORVIREN_OPTION_MM_FILENAME_EXCLUDE_FULLPATH_FILE"; }
  static String getDynamic_DORVIREN_OPTION_MM_FILENAME_EXCLUDE_FULLPATH_FOLDER() { return "DORVIREN_OPTION_MM_FILENAME_EXCLUDE_FULLPATH_FOLDER"; }
  static String getDynamic_DORVIREN_OPTION_MM_FILENAME_EXCLUDE_FULLPATH() { return "DORVIREN_OPTION_MM_FILENAME_EXCLUDE_FULLPATH"; }
  static String getDynamic_DORVIREN_OPTION_MM_FILENAME_EXCLUDE() { return "DORVIREN_OPTION_MM_FILENAME_EXCLUDE"; }
  static String getDynamic_DORVIREN_OPTION_MM_FILENAME_IMAGE() { return "DORVIREN_OPTION_MM_FILENAME_IMAGE"; }
  static String getDynamic_DORVIREN_OPTION_MM_FILENAME_PLAYLISTS() { return "DORVIREN_OPTION_MM_FILENAME_PLAYLISTS"; }
  static String getDynamic_DORVIREN_OPTION_MM_FILENAME_VIDEO() { return "DORVIREN_OPTION_MM_FILENAME_VIDEO"; }
  static String getDynamic_DORVIREN_OPTION_MM_FILENAME_WHITELIST() { return "DORVIREN_OPTION_MM_FILENAME_WHITELIST"; }
  static String getDynamic_DORVIREN_OPTION_MM_GENRE_AUDIO_BOOKS() { return "DORVIREN_OPTION_MM_GENRE_AUDIO_BOOKS"; }
  static String getDynamic_DORVIREN_OPTION_MM_GENRE_PODCASTS() { return "DORVIREN_OPTION_MM_GENRE_PODCASTS"; }
  static String getDynamic_DORVIREN_OPTION_MM_HIERARCHY_CASE_SENSITIVE() { return "DORVIREN_OPTION_MM_HIERARCHY_CASE_SENSITIVE"; }
  static String getDynamic_DORVIREN_OPTION_MM_ICU_DATAFILE_MMAP() { return "DORVIREN_OPTION_MM_ICU_DATAFILE_MMAP"; }
  static String getDynamic_DORVIREN_OPTION_MM_ICU_DATAFILE() { return "DORVIREN_OPTION_MM_ICU_DATAFILE"; }
  static String getDynamic_DORVIREN_OPTION_MM_ICU_DIR() { return "DORVIREN_OPTION_MM_ICU_DIR"; }
  static String getDynamic_DORVIREN_OPTION_MM_ICU_MODE() { return "DORVIREN_OPTION_MM_ICU_MODE"; }
  static String getDynamic_DORVIREN_OPTION_MM_ICU_SEARCH_IGNORE() { return "DORVIREN_OPTION_MM_ICU_SEARCH_IGNORE"; }
  static String getDynamic_DORVIREN_OPTION_MM_ICU_SEARCH_LOCALE() { return "DORVIREN_OPTION_MM_ICU_SEARCH_LOCALE"; }
  static String getDynamic_DORVIREN_OPTION_MM_ICU_SORT_IGNORE() { return "DORVIREN_OPTION_MM_ICU_SORT_IGNORE"; }
  static String getDynamic_DORVIREN_OPTION_MM_ICU_SORT_LOCALE() { return "DORVIREN_OPTION_MM_ICU_SORT_LOCALE"; }
  static String getDynamic_DORVIREN_OPTION_MM_ICU_SORT_NUMERIC() { return "DORVIREN_OPTION_MM_ICU_SORT_NUMERIC"; }
  static String getDynamic_DORVIREN_OPTION_MM_ICU_VERSION() { return "DORVIREN_OPTION_MM_ICU_VERSION"; }
  static String getDynamic_DORVIREN_OPTION_MM_INDEXER_CLASS_FROM_FILENAME() { return "DORVIREN_OPTION_MM_INDEXER_CLASS_FROM_FILENAME"; }
  static String getDynamic_DORVIREN_OPTION_MM_INDEXER_COVERART_SKIP() { return "DORVIREN_OPTION_MM_INDEXER_COVERART_SKIP"; }
  static String getDynamic_DORVIREN_OPTION_MM_INDEXER_FASTPLAY() { return "DORVIREN_OPTION_MM_INDEXER_FASTPLAY"; }
  static String getDynamic_DORVIREN_OPTION_MM_INDEXER_FILESYSTEM_HINT() { return "DORVIREN_OPTION_MM_INDEXER_FILESYSTEM_HINT"; }
  static String getDynamic_DORVIREN_OPTION_MM_INDEXER_FOLDERS_PRIORITY() { return "DORVIREN_OPTION_MM_INDEXER_FOLDERS_PRIORITY"; }
  static String getDynamic_DORVIREN_OPTION_MM_INDEXER_METADATA_SKIP() { return "DORVIREN_OPTION_MM_INDEXER_METADATA_SKIP"; }
  static String getDynamic_DORVIREN_OPTION_MM_INDEXER_MINIMUM_FILESIZE() { return "DORVIREN_OPTION_MM_INDEXER_MINIMUM_FILESIZE"; }
  static String getDynamic_DORVIREN_OPTION_MM_INDEXER_NOMEDIA_FILES_THRESHOLD() { return "DORVIREN_OPTION_MM_INDEXER_NOMEDIA_FILES_THRESHOLD"; }
  static String getDynamic_DORVIREN_OPTION_MM_INDEXER_NOMEDIA_FOLDER_TAGS() { return "DORVIREN_OPTION_MM_INDEXER_NOMEDIA_FOLDER_TAGS"; }
  static String getDynamic_DORVIREN_OPTION_MM_INDEXER_QUOTA_MINIMIZE_ACCESS() { return "DORVIREN_OPTION_MM_INDEXER_QUOTA_MINIMIZE_ACCESS"; }
  static String getDynamic_DORVIREN_OPTION_MM_INDEXER_SKIP_DOT_FILES() { return "DORVIREN_OPTION_MM_INDEXER_SKIP_DOT_FILES"; }
  static String getDynamic_DORVIREN_OPTION_MM_INDEXER_SKIP_DOT_FOLDERS() { return "DORVIREN_OPTION_MM_INDEXER_SKIP_DOT_FOLDERS"; }
  static String getDynamic_DORVIREN_OPTION_MM_INDEXER_SKIP_HIDDEN_FILES() { return "DORVIREN_OPTION_MM_INDEXER_SKIP_HIDDEN_FILES"; }
  static String getDynamic_DORVIREN_OPTION_MM_INDEXER_SKIP_HIDDEN_FOLDERS() { return "DORVIREN_OPTION_MM_INDEXER_SKIP_HIDDEN_FOLDERS"; }
  static String getDynamic_DORVIREN_OPTION_MM_INDEXER_SKIP_SYMLINKS() { return "DORVIREN_OPTION_MM_INDEXER_SKIP_SYMLINKS"; }
  static String getDynamic_DORVIREN_OPTION_MM_JOURNAL_NODE_EVENT_LIMIT() { return "DORVIREN_OPTION_MM_JOURNAL_NODE_EVENT_LIMIT"; }
  static String getDynamic_DORVIREN_OPTION_MM_LOCALES_AVAILABLE() { return "DORVIREN_OPTION_MM_LOCALES_AVAILABLE"; }
  static String getDynamic_DORVIREN_OPTION_MM_LOCALES_COLLATION_FALLBACK() { return "DORVIREN_OPTION_MM_LOCALES_COLLATION_FALLBACK"; }
  static String getDynamic_DORVIREN_OPTION_MM_LOCALES_CONFIG_XML() { return "DORVIREN_OPTION_MM_LOCALES_CONFIG_XML"; }
  static String getDynamic_DORVIREN_OPTION_MM_LOCALES_DEFAULT() { return "DORVIREN_OPTION_MM_LOCALES_DEFAULT"; }
  static String getDynamic_DORVIREN_OPTION_MM_MOUNT_EXISTING_VOLUMES() { return "DORVIREN_OPTION_MM_MOUNT_EXISTING_VOLUMES"; }
  static String getDynamic_DORVIREN_OPTION_MM_MOUNT_PATH() { return "DORVIREN_OPTION_MM_MOUNT_PATH"; }
  static String getDynamic_DORVIREN_OPTION_MM_MOUNT_USE_UUID() { return "DORVIREN_OPTION_MM_MOUNT_USE_UUID"; }
  static String getDynamic_DORVIREN_OPTION_MM_QUOTA_FOLDERS_PER_VOLUME() { return "DORVIREN_OPTION_MM_QUOTA_FOLDERS_PER_VOLUME"; }
  static String getDynamic_DORVIREN_OPTION_MM_QUOTA_FOLDER_DEPTH() { return "DORVIREN_OPTION_MM_QUOTA_FOLDER_DEPTH"; }
  static String getDynamic_DORVIREN_OPTION_MM_QUOTA_PLAYLISTS_PER_VOLUME() { return "DORVIREN_OPTION_MM_QUOTA_PLAYLISTS_PER_VOLUME"; }
  static String getDynamic_DORVIREN_OPTION_MM_QUOTA_PLAYLISTTRACKS_PER_PLAYLIST() { return "DORVIREN_OPTION_MM_QUOTA_PLAYLISTTRACKS_PER_PLAYLIST"; }
  static String getDynamic_DORVIREN_OPTION_MM_QUOTA_PLAYLISTTRACKS_PER_VOLUME() { return "DORVIREN_OPTION_MM_QUOTA_PLAYLISTTRACKS_PER_VOLUME"; }
  static String getDynamic_DORVIREN_OPTION_MM_QUOTA_RAM() { return "DORVIREN_OPTION_MM_QUOTA_RAM"; }
  static String getDynamic_DORVIREN_OPTION_MM_QUOTA_STORAGE() { return "DORVIREN_OPTION_MM_QUOTA_STORAGE"; }
  static String getDynamic_DORVIREN_OPTION_MM_QUOTA_TRACKS_PER_FOLDER() { return "DORVIREN_OPTION_MM_QUOTA_TRACKS_PER_FOLDER"; }
  static String getDynamic_DORVIREN_OPTION_MM_QUOTA_TRACKS_PER_VOLUME() { return "DORVIREN_OPTION_MM_QUOTA_TRACKS_PER_VOLUME"; }
  static String getDynamic_DORVIREN_OPTION_MM_SERVER_ICON_24BITS() { return "DORVIREN_OPTION_MM_SERVER_ICON_24BITS"; }
  static String getDynamic_DORVIREN_OPTION_MM_SERVER_ICON_32BITS() { return "DORVIREN_OPTION_MM_SERVER_ICON_32BITS"; }
  static String getDynamic_DORVIREN_OPTION_MM_SERVER_NAME() { return "DORVIREN_OPTION_MM_SERVER_NAME"; }
  static String getDynamic_DORVIREN_OPTION_MM_SERVER_UPNP_MANUFACTURER_URL() { return "DORVIREN_OPTION_MM_SERVER_UPNP_MANUFACTURER_URL"; }
  static String getDynamic_DORVIREN_OPTION_MM_SERVER_UPNP_MANUFACTURER() { return "DORVIREN_OPTION_MM_SERVER_UPNP_MANUFACTURER"; }
  static String getDynamic_DORVIREN_OPTION_MM_SERVER_UPNP_MODEL_DESCRIPTION() { return "DORVIREN_OPTION_MM_SERVER_UPNP_MODEL_DESCRIPTION"; }
  static String getDynamic_DORVIREN_OPTION_MM_SERVER_UPNP_MODEL_NAME() { return "DORVIREN_OPTION_MM_SERVER_UPNP_MODEL_NAME"; }
  static String getDynamic_DORVIREN_OPTION_MM_SERVER_URL() { return "DORVIREN_OPTION_MM_SERVER_URL"; }
  static String getDynamic_DORVIREN_OPTION_MM_SERVER_UUID() { return "DORVIREN_OPTION_MM_SERVER_UUID"; }
  static String getDynamic_DORVIREN_OPTION_MM_SQLITE_INTEGRITY_CHECK() { return "DORVIREN_OPTION_MM_SQLITE_INTEGRITY_CHECK"; }
  static String getDynamic_DORVIREN_OPTION_MM_SQLITE_JOURNALMODE() { return "DORVIREN_OPTION_MM_SQLITE_JOURNALMODE"; }
  static String getDynamic_DORVIREN_OPTION_MM_SQLITE_SYNCHRONOUS() { return "DORVIREN_OPTION_MM_SQLITE_SYNCHRONOUS"; }
  static String getDynamic_DORVIREN_OPTION_MM_SSDP_ENABLE_DISCOVERY() { return "DORVIREN_OPTION_MM_SSDP_ENABLE_DISCOVERY"; }
  static String getDynamic_DORVIREN_OPTION_MM_SSDP_MAX_AGE() { return "DORVIREN_OPTION_MM_SSDP_MAX_AGE"; }
  static String getDynamic_DORVIREN_OPTION_MM_SSDP_MULTICAST_URL_IPV6() { return "DORVIREN_OPTION_MM_SSDP_MULTICAST_URL_IPV6"; }
  static String getDynamic_DORVIREN_OPTION_MM_SSDP_MULTICAST_URL() { return "DORVIREN_OPTION_MM_SSDP_MULTICAST_URL"; }
  static String getDynamic_DORVIREN_OPTION_MM_SSDP_NIC() { return "DORVIREN_OPTION_MM_SSDP_NIC"; }
  static String getDynamic_DORVIREN_OPTION_MM_THUMB_COVERART_LIMIT() { return "DORVIREN_OPTION_MM_THUMB_COVERART_LIMIT"; }
  static String getDynamic_DORVIREN_OPTION_MM_THUMB_COVERART_PRIO() { return "DORVIREN_OPTION_MM_THUMB_COVERART_PRIO"; }
  static String getDynamic_DORVIREN_OPTION_MM_THUMB_DEFAULT_STRATEGY() { return "DORVIREN_OPTION_MM_THUMB_DEFAULT_STRATEGY"; }
  static String getDynamic_DORVIREN_OPTION_MM_THUMB_FORMAT() { return "DORVIREN_OPTION_MM_THUMB_FORMAT"; }
  static String getDynamic_DORVIREN_OPTION_MM_THUMB_HEIGHT() { return "DORVIREN_OPTION_MM_THUMB_HEIGHT"; }
  static String getDynamic_DORVIREN_OPTION_MM_THUMB_QUALITY() { return "DORVIREN_OPTION_MM_THUMB_QUALITY"; }
  static String getDynamic_DORVIREN_OPTION_MM_THUMB_SKIP_IMAGES() { return "DORVIREN_OPTION_MM_THUMB_SKIP_IMAGES"; }
  static String getDynamic_DORVIREN_OPTION_MM_THUMB_SKIP_VIDEOS() { return "DORVIREN_OPTION_MM_THUMB_SKIP_VIDEOS"; }
  static String getDynamic_DORVIREN_OPTION_MM_THUMB_STORAGE_PATH() { return "DORVIREN_OPTION_MM_THUMB_STORAGE_PATH"; }
  static String getDynamic_DORVIREN_OPTION_MM_THUMB_WIDTH() { return "DORVIREN_OPTION_MM_THUMB_WIDTH"; }
  static String getDynamic_DORVIREN_OPTION_MM_WATCH_ENABLE() { return "DORVIREN_OPTION_MM_WATCH_ENABLE"; }
  static String getDynamic_DORVIREN_OPTION_MM_WATCH_EXCLUDE() { return "DORVIREN_OPTION_MM_WATCH_EXCLUDE"; }
  static String getDynamic_DORVIREN_OPTION_MM_WATCH_OPTICAL_DRIVES() { return "DORVIREN_OPTION_MM_WATCH_OPTICAL_DRIVES"; }
  static String getDynamic_DORVIREN_OPTION_MM_WATCH_PARENT_ID() { return "DORVIREN_OPTION_MM_WATCH_PARENT_ID"; }
  static String getDynamic_DORVIREN_OPTION_MM_WATCH_PATH() { return "DORVIREN_OPTION_MM_WATCH_PATH"; }
  static String getDynamic_DORVIREN_OPTION_MM_WATCH_VOLUME_HIERARCHY() { return "DORVIREN_OPTION_MM_WATCH_VOLUME_HIERARCHY"; }
  static String getDynamic_DORVIREN_OPTION_MM_WATCH_VOLUME_NAME() { return "DORVIREN_OPTION_MM_WATCH_VOLUME_NAME"; }
  static String getDynamic_DORVIREN_OPTION_MM_WATCH_VOLUME_TYPE() { return "DORVIREN_OPTION_MM_WATCH_VOLUME_TYPE"; }
  static String getDynamic_DORVIREN_OPTION_PLUGIN_AUDIO_CAPTURE() { return "DORVIREN_OPTION_PLUGIN_AUDIO_CAPTURE"; }
  static String getDynamic_DORVIREN_OPTION_PLUGIN_AUDIO_DEVICE() { return "DORVIREN_OPTION_PLUGIN_AUDIO_DEVICE"; }
  static String getDynamic_DORVIREN_OPTION_PLUGIN_AUDIO_MIXER() { return "DORVIREN_OPTION_PLUGIN_AUDIO_MIXER"; }
  static String getDynamic_DORVIREN_OPTION_PLUGIN_AUDIO_RENDERER() { return "DORVIREN_OPTION_PLUGIN_AUDIO_RENDERER"; }
  static String getDynamic_DORVIREN_OPTION_PLUGIN_AUDIO_SOURCE() { return "DORVIREN_OPTION_PLUGIN_AUDIO_SOURCE"; }
  static String getDynamic_DORVIREN_OPTION_PLUGIN_AUDIO() { return "DORVIREN_OPTION_PLUGIN_AUDIO"; }
  static String getDynamic_DORVIREN_OPTION_PLUGIN_SUBPICTURE() { return "DORVIREN_OPTION_PLUGIN_SUBPICTURE"; }
  static String getDynamic_DORVIREN_OPTION_PLUGIN_UNLOAD_DELAY() { return "DORVIREN_OPTION_PLUGIN_UNLOAD_DELAY"; }
  static String getDynamic_DORVIREN_OPTION_PLUGIN_VIDEO_DEVICE() { return "DORVIREN_OPTION_PLUGIN_VIDEO_DEVICE"; }
  static String getDynamic_DORVIREN_OPTION_PLUGIN_VIDEO_PROCESSOR() { return "DORVIREN_OPTION_PLUGIN_VIDEO_PROCESSOR"; }
  static String getDynamic_DORVIREN_OPTION_PLUGIN_VIDEO_RENDERER() { return "DORVIREN_OPTION_PLUGIN_VIDEO_RENDERER"; }
  static String getDynamic_DORVIREN_OPTION_PLUGIN_VIDEO_SOURCE() { return "DORVIREN_OPTION_PLUGIN_VIDEO_SOURCE"; }
  static String getDynamic_DORVIREN_OPTION_PLUGIN_VIDEO() { return "DORVIREN_OPTION_PLUGIN_VIDEO"; }
  static String getDynamic_DORVIREN_OPTION_PLUGIN_VISUALIZATION() { return "DORVIREN_OPTION_PLUGIN_VISUALIZATION"; }
  static String getDynamic_DORVIREN_OPTION_PRIO_AUDIO_DEVICE() { return "DORVIREN_OPTION_PRIO_AUDIO_DEVICE"; }
  static String getDynamic_DORVIREN_OPTION_PRIO_ENCODING() { return "DORVIREN_OPTION_PRIO_ENCODING"; }
  static String getDynamic_DORVIREN_OPTION_PRIO_GRAPHICS() { return "DORVIREN_OPTION_PRIO_GRAPHICS"; }
  static String getDynamic_DORVIREN_OPTION_PRIO_INDEXING() { return "DORVIREN_OPTION_PRIO_INDEXING"; }
  static String getDynamic_DORVIREN_OPTION_PRIO_PLAYBACK() { return "DORVIREN_OPTION_PRIO_PLAYBACK"; }
  static String getDynamic_DORVIREN_OPTION_PRIO_PREFETCH() { return "DORVIREN_OPTION_PRIO_PREFETCH"; }
  static String getDynamic_DORVIREN_OPTION_PRIO_VIDEO_DEVICE() { return "DORVIREN_OPTION_PRIO_VIDEO_DEVICE"; }
  static String getDynamic_DORVIREN_OPTION_SCHED_POLICY_AUDIO_DEVICE() { return "DORVIREN_OPTION_SCHED_POLICY_AUDIO_DEVICE"; }
  static String getDynamic_DORVIREN_OPTION_SCHED_POLICY_ENCODING() { return "DORVIREN_OPTION_SCHED_POLICY_ENCODING"; }
  static String getDynamic_DORVIREN_OPTION_SCHED_POLICY_GRAPHICS() { return "DORVIREN_OPTION_SCHED_POLICY_GRAPHICS"; }
  static String getDynamic_DORVIREN_OPTION_SCHED_POLICY_INDEXING() { return "DORVIREN_OPTION_SCHED_POLICY_INDEXING"; }
  static String getDynamic_DORVIREN_OPTION_SCHED_POLICY_PLAYBACK() { return "DORVIREN_OPTION_SCHED_POLICY_PLAYBACK"; }
  static String getDynamic_DORVIREN_OPTION_SCHED_POLICY_PREFETCH() { return "DORVIREN_OPTION_SCHED_POLICY_PREFETCH"; }
  static String getDynamic_DORVIREN_OPTION_SCHED_POLICY_VIDEO_DEVICE() { return "DORVIREN_OPTION_SCHED_POLICY_VIDEO_DEVICE"; }
  static String getDynamic_DORVIREN_OPTION_SPEED_MUTE() { return "DORVIREN_OPTION_SPEED_MUTE"; }
  static String getDynamic_DORVIREN_OPTION_SPEED_STATUS_EVENTS_MILLISECS() { return "DORVIREN_OPTION_SPEED_STATUS_EVENTS_MILLISECS"; }
  static String getDynamic_DORVIREN_OPTION_SPEED_TIME_EVENTS_MILLISECS() { return "DORVIREN_OPTION_SPEED_TIME_EVENTS_MILLISECS"; }
  static String getDynamic_DORVIREN_OPTION_SPEED_TRICK_MILLISECS() { return "DORVIREN_OPTION_SPEED_TRICK_MILLISECS"; }
  static String getDynamic_DORVIREN_OPTION_SSDP_SEARCH_NIC() { return "DORVIREN_OPTION_SSDP_SEARCH_NIC"; }
  static String getDynamic_DORVIREN_OPTION_STATS_ENABLE() { return "DORVIREN_OPTION_STATS_ENABLE"; }
  static String getDynamic_DORVIREN_OPTION_STATS_FONT() { return "DORVIREN_OPTION_STATS_FONT"; }
  static String getDynamic_DORVIREN_OPTION_STATS_SHOW_BUFFERSIZE() { return "DORVIREN_OPTION_STATS_SHOW_BUFFERSIZE"; }
  static String getDynamic_DORVIREN_OPTION_STATS_SHOW_CPU() { return "DORVIREN_OPTION_STATS_SHOW_CPU"; }
  static String getDynamic_DORVIREN_OPTION_STATS_SHOW_DRIFT() { return "DORVIREN_OPTION_STATS_SHOW_DRIFT"; }
  static String getDynamic_DORVIREN_OPTION_STATS_SHOW_FORMATS() { return "DORVIREN_OPTION_STATS_SHOW_FORMATS"; }
  static String getDynamic_DORVIREN_OPTION_SUBTITLE_ALIGNHORZ() { return "DORVIREN_OPTION_SUBTITLE_ALIGNHORZ"; }
  static String getDynamic_DORVIREN_OPTION_SUBTITLE_ALIGNVERT() { return "DORVIREN_OPTION_SUBTITLE_ALIGNVERT"; }
  static String getDynamic_DORVIREN_OPTION_SUBTITLE_AUTOLOAD() { return "DORVIREN_OPTION_SUBTITLE_AUTOLOAD"; }
  static String getDynamic_DORVIREN_OPTION_SUBTITLE_BOLD() { return "DORVIREN_OPTION_SUBTITLE_BOLD"; }
  static String getDynamic_DORVIREN_OPTION_SUBTITLE_DEFAULT_CHARSET() { return "DORVIREN_OPTION_SUBTITLE_DEFAULT_CHARSET"; }
  static String getDynamic_DORVIREN_OPTION_SUBTITLE_DELAY_MS() { return "DORVIREN_OPTION_SUBTITLE_DELAY_MS"; }
  static String getDynamic_DORVIREN_OPTION_SUBTITLE_ENABLE() { return "DORVIREN_OPTION_SUBTITLE_ENABLE"; }
  static String getDynamic_DORVIREN_OPTION_SUBTITLE_FADEIN() { return "DORVIREN_OPTION_SUBTITLE_FADEIN"; }
  static String getDynamic_DORVIREN_OPTION_SUBTITLE_FADEOUT() { return "DORVIREN_OPTION_SUBTITLE_FADEOUT"; }
  static String getDynamic_DORVIREN_OPTION_SUBTITLE_FONT_COLOR() { return "DORVIREN_OPTION_SUBTITLE_FONT_COLOR"; }
  static String getDynamic_DORVIREN_OPTION_SUBTITLE_FONT_PATH() { return "DORVIREN_OPTION_SUBTITLE_FONT_PATH"; }
  static String getDynamic_DORVIREN_OPTION_SUBTITLE_FONT_SIZE() { return "DORVIREN_OPTION_SUBTITLE_FONT_SIZE"; }
  static String getDynamic_DORVIREN_OPTION_SUBTITLE_HEIGHT() { return "DORVIREN_OPTION_SUBTITLE_HEIGHT"; }
  static String getDynamic_DORVIREN_OPTION_SUBTITLE_IDXSUB() { return "DORVIREN_OPTION_SUBTITLE_IDXSUB"; }
  static String getDynamic_DORVIREN_OPTION_SUBTITLE_ITALIC() { return "DORVIREN_OPTION_SUBTITLE_ITALIC"; }
  static String getDynamic_DORVIREN_OPTION_SUBTITLE_OUTLINE_COLOR() { return "DORVIREN_OPTION_SUBTITLE_OUTLINE_COLOR"; }
  static String getDynamic_DORVIREN_OPTION_SUBTITLE_OUTLINE_WIDTH() { return "DORVIREN_OPTION_SUBTITLE_OUTLINE_WIDTH"; }
  static String getDynamic_DORVIREN_OPTION_SUBTITLE_UNDERLINE() { return "DORVIREN_OPTION_SUBTITLE_UNDERLINE"; }
  static String getDynamic_DORVIREN_OPTION_SUBTITLE_VIEWPORT_ALIGNED() { return "DORVIREN_OPTION_SUBTITLE_VIEWPORT_ALIGNED"; }
  static String getDynamic_DORVIREN_OPTION_SUBTITLE_WIDTH() { return "DORVIREN_OPTION_SUBTITLE_WIDTH"; }
  static long new_DorvirenAlphaIndex() { return h(); }
  static long new_DorvirenAspectRatio() { return h(); }
  static long new_DorvirenAudioFormat() { return h(); }
  static long new_DorvirenAudioParams() { return h(); }
  static long new_DorvirenAudioPropertiesFlags() { return h(); }
  static long new_DorvirenAudioProperties() { return h(); }
  static long new_DorvirenAudioQualityInfo() { return h(); }
  static long new_DorvirenBuffered() { return h(); }
  static long new_DorvirenCaptureItem() { return h(); }
  static long new_DorvirenChapter() { return h(); }
  static long new_DorvirenCopierStatus() { return h(); }
  static long new_DorvirenCopierTrackStatus() { return h(); }
  static long new_DorvirenDistributed() { return h(); }
  static long new_DorvirenEncoderConfig() { return h(); }
  static long new_DorvirenEncoderInfo() { return h(); }
  static long new_DorvirenEventRenderConfig() { return h(); }
  static long new_DorvirenEventVideoViewport() { return h(); }
  static long new_DorvirenEvent() { return h(); }
  static long new_DorvirenFileCacheHints() { return h(); }
  static long new_DorvirenFontStyle() { return h(); }
  static long new_DorvirenFrame() { return h(); }
  static long new_DorvirenGraphParams() { return h(); }
  static long new_DorvirenGraphStatus() { return h(); }
  static long new_DorvirenImageFormat() { return h(); }
  static long new_DorvirenMediaFormat() { return h(); }
  static long new_DorvirenMediaInfo() { return h(); }
  static long new_DorvirenMediaLang() { return h(); }
  static long new_DorvirenMediaTypeHeader() { return h(); }
  static long new_DorvirenMediaType() { return h(); }
  static long new_DorvirenMetaAttributes() { return h(); }
  static long new_DorvirenMuxSampleAttributes() { return h(); }
  static long new_DorvirenPoint() { return h(); }
  static long new_DorvirenPosition() { return h(); }
  static long new_DorvirenQualityInfo() { return h(); }
  static long new_DorvirenQueryCandidate() { return h(); }
  static long new_DorvirenRect() { return h(); }
  static long new_DorvirenSelectParams() { return h(); }
  static long new_DorvirenSize() { return h(); }
  static long new_DorvirenStatus() { return h(); }
  static long new_DorvirenSubpictureQualityInfo() { return h(); }
  static long new_DorvirenThumbFormat() { return h(); }
  static long new_DorvirenTitleFlags() { return h(); }
  static long new_DorvirenTitle() { return h(); }
  static long new_DorvirenVFSAttributes() { return h(); }
  static long new_DorvirenVersion() { return h(); }
  static long new_DorvirenVideoFormatFlags() { return h(); }
  static long new_DorvirenVideoFormat() { return h(); }
  static long new_DorvirenVideoParams() { return h(); }
  static long new_DorvirenVideoPropertiesFlags() { return h(); }
  static long new_DorvirenVideoProperties() { return h(); }
  static long new_DorvirenVideoQualityInfo() { return h(); }
  static void setAssetManager(AssetManager a) {}
}
