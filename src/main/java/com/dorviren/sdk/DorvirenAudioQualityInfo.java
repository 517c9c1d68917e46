/*
 * Read-only view of a native quality-info struct, covering two checksums, frame counts and a
 * decoded-sample total, each fetched from native memory on every getter call. Java offers no
 * setters, so a freshly constructed instance reports whatever the native constructor left in these
 * fields.
 */
package com.dorviren.sdk;

public class DorvirenAudioQualityInfo {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public DorvirenAudioQualityInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(DorvirenAudioQualityInfo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  public void finalize() {
    delete();
  }

  public synchronized void delete() {
    // A zero pointer means the handle was already deleted or never attached, and the call then
    // does nothing.
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        DorvirenJNI.delete_DorvirenAudioQualityInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public int getCrc32_attributes() {
    return DorvirenJNI.DorvirenAudioQualityInfo_crc32_attributes_get(swigCPtr, this);
  }

  public int getCrc32_payload() {
    return DorvirenJNI.DorvirenAudioQualityInfo_crc32_payload_get(swigCPtr, this);
  }

  public int getTotal_frames() {
    return DorvirenJNI.DorvirenAudioQualityInfo_total_frames_get(swigCPtr, this);
  }

  public int getDropped_frames() {
    return DorvirenJNI.DorvirenAudioQualityInfo_dropped_frames_get(swigCPtr, this);
  }

  public long getDecoded_samples() {
    return DorvirenJNI.DorvirenAudioQualityInfo_decoded_samples_get(swigCPtr, this);
  }

  public DorvirenAudioQualityInfo() {
    this(DorvirenJNI.new_DorvirenAudioQualityInfo(), true);
  }

}
