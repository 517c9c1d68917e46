/*
 * Read-only handle that reports delay, frame duration and a long sample count from a native
 * encoder-info struct, reading each value live on every call.
 */
package com.dorviren.sdk;

public class DorvirenEncoderInfo {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public DorvirenEncoderInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(DorvirenEncoderInfo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  public void finalize() {
    // Finalization falls back to delete(), which frees the struct only if this handle still owns
    // it.
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        DorvirenJNI.delete_DorvirenEncoderInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public int getDelay() {
    return DorvirenJNI.DorvirenEncoderInfo_delay_get(swigCPtr, this);
  }

  public int getFrame_duration() {
    return DorvirenJNI.DorvirenEncoderInfo_frame_duration_get(swigCPtr, this);
  }

  public long getSample_count() {
    return DorvirenJNI.DorvirenEncoderInfo_sample_count_get(swigCPtr, this);
  }

  public DorvirenEncoderInfo() {
    // Owned allocation; the three getters read whatever the native constructor initialised.
    this(DorvirenJNI.new_DorvirenEncoderInfo(), true);
  }

}
