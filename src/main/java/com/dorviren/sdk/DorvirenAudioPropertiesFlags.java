/*
 * Holds the flags sub-struct of the audio properties through the same pointer-plus-ownership
 * handle, moving one byte field and one byte-array field across the DorvirenJNI boundary.
 */
package com.dorviren.sdk;

/**
 * Handle for the flags struct. Instances from DorvirenAudioProperties.getFlags() do not own their
 * memory, so delete() on them only clears the pointer.
 */
public class DorvirenAudioPropertiesFlags {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public DorvirenAudioPropertiesFlags(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(DorvirenAudioPropertiesFlags obj) {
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
        DorvirenJNI.delete_DorvirenAudioPropertiesFlags(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setChannelclone_dualmono_only(byte value) {
    DorvirenJNI.DorvirenAudioPropertiesFlags_channelclone_dualmono_only_set(swigCPtr, this, value);
  }

  public byte getChannelclone_dualmono_only() {
    return DorvirenJNI.DorvirenAudioPropertiesFlags_channelclone_dualmono_only_get(swigCPtr, this);
  }

  public void setReserved(byte[] value) {
    // No length check happens on the Java side; the array goes straight to the native setter.
    DorvirenJNI.DorvirenAudioPropertiesFlags_reserved_set(swigCPtr, this, value);
  }

  public byte[] getReserved() {
    // Nothing is cached, so each call crosses into native code and returns the array it produces.
    return DorvirenJNI.DorvirenAudioPropertiesFlags_reserved_get(swigCPtr, this);
  }

  public DorvirenAudioPropertiesFlags() {
    // Standalone allocation that this wrapper owns, unlike the instances returned by getFlags().
    this(DorvirenJNI.new_DorvirenAudioPropertiesFlags(), true);
  }

}
