/*
 * Thin static facade over DorvirenJNI. Each Create method takes a wrapper object from the caller
 * and hands it, with any name or flag arguments, to the JNI function of the same name. The two
 * ToString helpers return the JNI string as it comes back, with no conversion. No state is kept
 * between calls, so the methods can be called in any order.
 */
package com.dorviren.sdk;

/**
 * Static entry points into the native library. Each native int result is mapped to a DorvirenError.
 */
public class Dorviren implements DorvirenConstants {

  /**
   * mt goes to the native side unchanged, and any text mapping happens there.
   */
  public static String MediaTypeToString(int mt) {
    return DorvirenJNI.MediaTypeToString(mt);
  }

  public static String MediaSubtypeToString(int mst) {
    return DorvirenJNI.MediaSubtypeToString(mst);
  }

  /**
   * The format goes over twice, as its native pointer from getCPtr (0 when fmt is null) and as the
   * Java object, so it stays reachable as a JNI argument for the length of the call.
   */
  public static DorvirenError DorvirenDetectImage(byte[] arr, DorvirenImageFormat fmt) {
    return DorvirenError.fromInt(DorvirenJNI.DorvirenDetectImage(arr, DorvirenImageFormat.getCPtr(fmt), fmt));
  }

  public static DorvirenError CreateAudioCodec(IDorvirenAudioCodec codec) {
    return DorvirenError.fromInt(DorvirenJNI.CreateAudioCodec(codec));
  }

  public static DorvirenError CreateBitmap(IDorvirenWindowBitmap bitmap) {
    return DorvirenError.fromInt(DorvirenJNI.CreateBitmap(bitmap));
  }

  public static DorvirenError CreateBlob(IDorvirenBlob blob) {
    return DorvirenError.fromInt(DorvirenJNI.CreateBlob(blob));
  }

  public static DorvirenError CreateConfig(IDorvirenConfig config) {
    return DorvirenError.fromInt(DorvirenJNI.CreateConfig(config));
  }

  public static DorvirenError CreateEventQueue(IDorvirenEventQueue queue) {
    return DorvirenError.fromInt(DorvirenJNI.CreateEventQueue(queue));
  }

  public static DorvirenError CreateFile(String filename, int cinemoflags, IDorvirenFile file) {
    return DorvirenError.fromInt(DorvirenJNI.CreateFile(filename, cinemoflags, file));
  }

  public static DorvirenError CreateLiveStream(String name, String type, IDorvirenLiveStream stream) {
    return DorvirenError.fromInt(DorvirenJNI.CreateLiveStream(name, type, stream));
  }

  public static DorvirenError CreateLog(IDorvirenLog log) {
    return DorvirenError.fromInt(DorvirenJNI.CreateLog(log));
  }

  /**
   * Both the logger name and the appender go to JNI unchanged, and this method checks neither for
   * null.
   */
  public static DorvirenError CreateLogAppender(String logger, IDorvirenLogAppender log_appender) {
    return DorvirenError.fromInt(DorvirenJNI.CreateLogAppender(logger, log_appender));
  }

  public static DorvirenError CreateLogger(String logger, IDorvirenLogger log) {
    return DorvirenError.fromInt(DorvirenJNI.CreateLogger(logger, log));
  }

  /**
   * As in DorvirenDetectImage, mediatype goes as a raw pointer plus its object, while type goes
   * only as an object.
   */
  public static DorvirenError CreateMediaType(IDorvirenMediaType type, DorvirenMediaType mediatype) {
    return DorvirenError.fromInt(DorvirenJNI.CreateMediaType(type, DorvirenMediaType.getCPtr(mediatype), mediatype));
  }

  public static DorvirenError CreateMetapool(IDorvirenMetapool pool) {
    return DorvirenError.fromInt(DorvirenJNI.CreateMetapool(pool));
  }

  public static DorvirenError CreateMuxer(IDorvirenMuxer muxer) {
    return DorvirenError.fromInt(DorvirenJNI.CreateMuxer(muxer));
  }

  public static DorvirenError CreatePlaylist(IDorvirenPlaylist playlist) {
    return DorvirenError.fromInt(DorvirenJNI.CreatePlaylist(playlist));
  }

  public static DorvirenError CreateUTF8(IDorvirenUTF8 utf8) {
    return DorvirenError.fromInt(DorvirenJNI.CreateUTF8(utf8));
  }

  public static DorvirenError CreateVFS(IDorvirenVFS vfs) {
    return DorvirenError.fromInt(DorvirenJNI.CreateVFS(vfs));
  }

  public static DorvirenError CreateWindow(String name, IDorvirenWindow window) {
    return DorvirenError.fromInt(DorvirenJNI.CreateWindow(name, window));
  }

}
