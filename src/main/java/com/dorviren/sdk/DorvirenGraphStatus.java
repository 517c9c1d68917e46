/*
 * Exposes a read-only view of a native graph status record through DorvirenJNI. It covers video,
 * audio, parsing, queue, drift, speed and client figures and two codec names. Nothing is cached on
 * the Java side, so each value reflects the record at the moment of that call. There are no
 * setters here. The no-argument constructor allocates an owned record, and delete frees it at most
 * once and leaves the address at 0.
 */
package com.dorviren.sdk;

public class DorvirenGraphStatus {
  /**
   * Native address read by every getter; it is 0 after delete.
   */
  private transient long swigCPtr;
  /**
   * Decides whether delete frees the record or only drops the address. It is public, so other code
   * may clear it to keep delete from freeing the record.
   */
  public transient boolean swigCMemOwn;

  public DorvirenGraphStatus(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Returns 0 for a null wrapper instead of throwing.
   */
  public static long getCPtr(DorvirenGraphStatus obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @Override
  public void finalize() {
    // Releases an owned record when the wrapper is collected, through the same once-only path as
    // an explicit delete.
    delete();
  }

  /**
   * Synchronized so concurrent callers cannot both free the record. The flag is cleared before the
   * native free, so a second call skips the free and only zeroes the address.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        DorvirenJNI.delete_DorvirenGraphStatus(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public int getGraphAlive() {
    // Passing this keeps the wrapper reachable for the length of the native call, and the value is
    // read straight from native memory.
    return DorvirenJNI.DorvirenGraphStatus_getGraphAlive(swigCPtr, this);
  }

  public int getVideoExists() {
    return DorvirenJNI.DorvirenGraphStatus_getVideoExists(swigCPtr, this);
  }

  public int getVideoQuality() {
    return DorvirenJNI.DorvirenGraphStatus_getVideoQuality(swigCPtr, this);
  }

  public int getVideoCx() {
    return DorvirenJNI.DorvirenGraphStatus_getVideoCx(swigCPtr, this);
  }

  public int getVideoCy() {
    return DorvirenJNI.DorvirenGraphStatus_getVideoCy(swigCPtr, this);
  }

  public int getVideoFramerate() {
    return DorvirenJNI.DorvirenGraphStatus_getVideoFramerate(swigCPtr, this);
  }

  public int getAudioExists() {
    return DorvirenJNI.DorvirenGraphStatus_getAudioExists(swigCPtr, this);
  }

  public int getAudioByterate() {
    return DorvirenJNI.DorvirenGraphStatus_getAudioByterate(swigCPtr, this);
  }

  public int getAudioSamplerate() {
    return DorvirenJNI.DorvirenGraphStatus_getAudioSamplerate(swigCPtr, this);
  }

  public int getAudioChannels() {
    return DorvirenJNI.DorvirenGraphStatus_getAudioChannels(swigCPtr, this);
  }

  public int getGraphAudioQueued() {
    return DorvirenJNI.DorvirenGraphStatus_getGraphAudioQueued(swigCPtr, this);
  }

  public int getDriftAudioMs() {
    return DorvirenJNI.DorvirenGraphStatus_getDriftAudioMs(swigCPtr, this);
  }

  public int getGraphVideoQueued() {
    return DorvirenJNI.DorvirenGraphStatus_getGraphVideoQueued(swigCPtr, this);
  }

  public int getGraphTotalQueued() {
    return DorvirenJNI.DorvirenGraphStatus_getGraphTotalQueued(swigCPtr, this);
  }

  public int getGraphSpeed() {
    return DorvirenJNI.DorvirenGraphStatus_getGraphSpeed(swigCPtr, this);
  }

  public int getDriftClockMs() {
    return DorvirenJNI.DorvirenGraphStatus_getDriftClockMs(swigCPtr, this);
  }

  public String getVideo_codec() {
    // Returns the codec name as a String produced by the native call, while the other getters
    // return plain ints.
    return DorvirenJNI.DorvirenGraphStatus_video_codec_get(swigCPtr, this);
  }

  public String getAudio_codec() {
    return DorvirenJNI.DorvirenGraphStatus_audio_codec_get(swigCPtr, this);
  }

  public int getAudioChannelconfig() {
    return DorvirenJNI.DorvirenGraphStatus_getAudioChannelconfig(swigCPtr, this);
  }

  public int getAudioBits() {
    return DorvirenJNI.DorvirenGraphStatus_getAudioBits(swigCPtr, this);
  }

  public int getParseExists() {
    return DorvirenJNI.DorvirenGraphStatus_getParseExists(swigCPtr, this);
  }

  public int getParsePackets() {
    return DorvirenJNI.DorvirenGraphStatus_getParsePackets(swigCPtr, this);
  }

  public int getParseErrorPackets() {
    return DorvirenJNI.DorvirenGraphStatus_getParseErrorPackets(swigCPtr, this);
  }

  public int getParseBytes() {
    return DorvirenJNI.DorvirenGraphStatus_getParseBytes(swigCPtr, this);
  }

  public int getGraphClients() {
    return DorvirenJNI.DorvirenGraphStatus_getGraphClients(swigCPtr, this);
  }

  public int getVideoInterlaced() {
    return DorvirenJNI.DorvirenGraphStatus_getVideoInterlaced(swigCPtr, this);
  }

  public int getVideoHwDecode() {
    return DorvirenJNI.DorvirenGraphStatus_getVideoHwDecode(swigCPtr, this);
  }

  public int getVideoByterate() {
    return DorvirenJNI.DorvirenGraphStatus_getVideoByterate(swigCPtr, this);
  }

  /**
   * Allocates a fresh native record owned by this wrapper.
   */
  public DorvirenGraphStatus() {
    this(DorvirenJNI.new_DorvirenGraphStatus(), true);
  }

}
