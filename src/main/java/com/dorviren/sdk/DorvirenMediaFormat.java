/*
 * Wraps a native media format record through DorvirenJNI. Its type integer is read and written
 * directly, while audio and video formats are set from, and returned as, separate wrapper objects.
 * The no-argument constructor allocates an owned record, and delete frees it once and zeroes the
 * address.
 */
package com.dorviren.sdk;

public class DorvirenMediaFormat {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public DorvirenMediaFormat(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(DorvirenMediaFormat obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @Override
  public void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        DorvirenJNI.delete_DorvirenMediaFormat(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setType(int value) {
    DorvirenJNI.DorvirenMediaFormat_type_set(swigCPtr, this, value);
  }

  public int getType() {
    return DorvirenJNI.DorvirenMediaFormat_type_get(swigCPtr, this);
  }

  public void setAudio(DorvirenAudioFormat value) {
    DorvirenJNI.DorvirenMediaFormat_setAudio(swigCPtr, this, DorvirenAudioFormat.getCPtr(value), value);
  }

  public DorvirenAudioFormat getAudio() {
    // Unlike the getAspect-style getters that return non-owning wrappers, this returns a wrapper
    // that owns its address, so deleting or collecting it frees that native memory. Each call
    // yields a new owned wrapper.
    return new DorvirenAudioFormat(DorvirenJNI.DorvirenMediaFormat_getAudio(swigCPtr, this), true);
  }

  public void setVideo(DorvirenVideoFormat value) {
    DorvirenJNI.DorvirenMediaFormat_setVideo(swigCPtr, this, DorvirenVideoFormat.getCPtr(value), value);
  }

  public DorvirenVideoFormat getVideo() {
    return new DorvirenVideoFormat(DorvirenJNI.DorvirenMediaFormat_getVideo(swigCPtr, this), true);
  }

  public DorvirenMediaFormat() {
    this(DorvirenJNI.new_DorvirenMediaFormat(), true);
  }

}
