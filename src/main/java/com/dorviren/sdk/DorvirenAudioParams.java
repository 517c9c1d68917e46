/*
 * Java view of a native audio parameters struct whose fields are read and written through
 * DorvirenJNI by address, including an embedded DorvirenAudioProperties alongside integer and
 * string fields. Ownership and release follow the same swigCMemOwn and delete rules as the other
 * wrappers.
 */
package com.dorviren.sdk;

public class DorvirenAudioParams {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public DorvirenAudioParams(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(DorvirenAudioParams obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        DorvirenJNI.delete_DorvirenAudioParams(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public void setProps(DorvirenAudioProperties value) {
    // Passes both the native pointer of value and value itself, and getCPtr gives 0 when value is
    // null.
    DorvirenJNI.DorvirenAudioParams_props_set(swigCPtr, this, DorvirenAudioProperties.getCPtr(value), value);
  }

  public DorvirenAudioProperties getProps() {
    // Builds a fresh wrapper on each call with ownership false, so deleting the returned object
    // does not free the native props data.
    return new DorvirenAudioProperties(DorvirenJNI.DorvirenAudioParams_props_get(swigCPtr, this), false);
  }

  public void setDevice_number(int value) {
    DorvirenJNI.DorvirenAudioParams_device_number_set(swigCPtr, this, value);
  }

  public int getDevice_number() {
    return DorvirenJNI.DorvirenAudioParams_device_number_get(swigCPtr, this);
  }

  /**
   * The string goes to JNI as is, and converting and storing it are left to the native setter.
   */
  public void setDevice_name(String value) {
    DorvirenJNI.DorvirenAudioParams_device_name_set(swigCPtr, this, value);
  }

  public String getDevice_name() {
    return DorvirenJNI.DorvirenAudioParams_device_name_get(swigCPtr, this);
  }

  public void setDisabled(int value) {
    DorvirenJNI.DorvirenAudioParams_disabled_set(swigCPtr, this, value);
  }

  public int getDisabled() {
    return DorvirenJNI.DorvirenAudioParams_disabled_get(swigCPtr, this);
  }

  public void setCrc32(int value) {
    DorvirenJNI.DorvirenAudioParams_crc32_set(swigCPtr, this, value);
  }

  public int getCrc32() {
    return DorvirenJNI.DorvirenAudioParams_crc32_get(swigCPtr, this);
  }

  public DorvirenAudioParams() {
    this(DorvirenJNI.new_DorvirenAudioParams(), true);
  }

}
