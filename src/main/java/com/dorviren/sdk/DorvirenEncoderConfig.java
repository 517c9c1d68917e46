/*
 * Settable encoder parameters, a bitrate and an int named is_cbr, stored in a native struct and
 * read back through DorvirenJNI.
 */
package com.dorviren.sdk;

public class DorvirenEncoderConfig {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public DorvirenEncoderConfig(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(DorvirenEncoderConfig obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  public void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        DorvirenJNI.delete_DorvirenEncoderConfig(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setBitrate(int value) {
    DorvirenJNI.DorvirenEncoderConfig_bitrate_set(swigCPtr, this, value);
  }

  public int getBitrate() {
    return DorvirenJNI.DorvirenEncoderConfig_bitrate_get(swigCPtr, this);
  }

  public void setIs_cbr(int value) {
    // Any int is forwarded; Java does not limit the value to 0 and 1.
    DorvirenJNI.DorvirenEncoderConfig_is_cbr_set(swigCPtr, this, value);
  }

  public int getIs_cbr() {
    return DorvirenJNI.DorvirenEncoderConfig_is_cbr_get(swigCPtr, this);
  }

  public DorvirenEncoderConfig() {
    // Owning constructor, so values set on this instance live until delete() or finalization frees
    // the struct.
    this(DorvirenJNI.new_DorvirenEncoderConfig(), true);
  }

}
