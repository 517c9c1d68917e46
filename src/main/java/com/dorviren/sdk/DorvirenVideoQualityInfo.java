/*
 * Exposes a native video-quality struct read-only. The sample counters come back as long and the
 * two checksums as int, and each is fetched anew from DorvirenJNI on every call. It frees the
 * struct in delete only when it owns it, which the no-argument constructor arranges.
 */
package com.dorviren.sdk;

public class DorvirenVideoQualityInfo {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public DorvirenVideoQualityInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Returns 0 for null or for an object already deleted, since delete zeroes swigCPtr.
   */
  public static long getCPtr(DorvirenVideoQualityInfo obj) {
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
        DorvirenJNI.delete_DorvirenVideoQualityInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public long getDecoded_samples() {
    return DorvirenJNI.DorvirenVideoQualityInfo_decoded_samples_get(swigCPtr, this);
  }

  public long getDropped_samples() {
    return DorvirenJNI.DorvirenVideoQualityInfo_dropped_samples_get(swigCPtr, this);
  }

  public long getLate_samples() {
    return DorvirenJNI.DorvirenVideoQualityInfo_late_samples_get(swigCPtr, this);
  }

  public int getCrc32_payload() {
    return DorvirenJNI.DorvirenVideoQualityInfo_crc32_payload_get(swigCPtr, this);
  }

  public int getCrc32_attributes() {
    return DorvirenJNI.DorvirenVideoQualityInfo_crc32_attributes_get(swigCPtr, this);
  }

  public DorvirenVideoQualityInfo() {
    this(DorvirenJNI.new_DorvirenVideoQualityInfo(), true);
  }
}
