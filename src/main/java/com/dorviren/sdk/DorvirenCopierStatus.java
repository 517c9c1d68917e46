/*
 * Read-only native status struct whose enabled, format and bitrate fields come back as plain ints,
 * with no decoding into Java types.
 */
package com.dorviren.sdk;

public class DorvirenCopierStatus {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public DorvirenCopierStatus(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(DorvirenCopierStatus obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  public void finalize() {
    delete();
  }

  public synchronized void delete() {
    // A second or later call finds 0 here and returns at once.
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        DorvirenJNI.delete_DorvirenCopierStatus(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public int getEnabled() {
    return DorvirenJNI.DorvirenCopierStatus_enabled_get(swigCPtr, this);
  }

  public int getFormat() {
    return DorvirenJNI.DorvirenCopierStatus_format_get(swigCPtr, this);
  }

  public int getBitrate() {
    return DorvirenJNI.DorvirenCopierStatus_bitrate_get(swigCPtr, this);
  }

  public DorvirenCopierStatus() {
    // Owning constructor; release with delete() rather than waiting on finalization, whose timing
    // the JVM does not guarantee.
    this(DorvirenJNI.new_DorvirenCopierStatus(), true);
  }

}
