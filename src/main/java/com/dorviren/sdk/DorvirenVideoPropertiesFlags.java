/*
 * Wraps a native struct of byte-sized video flags plus a reserved byte array, and reads and writes
 * each field through DorvirenJNI with the stored address and this object. Instances made with the
 * no-argument constructor own their struct. Those built from an address, such as by
 * DorvirenVideoProperties.getFlags(), own it only when the caller passes true. After delete,
 * getCPtr yields 0, so passing a deleted object to DorvirenVideoProperties.setFlags hands address
 * 0 to native code.
 */
package com.dorviren.sdk;

public class DorvirenVideoPropertiesFlags {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public DorvirenVideoPropertiesFlags(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Null maps to address 0, and DorvirenVideoProperties.setFlags passes that on for a null
   * argument.
   */
  public static long getCPtr(DorvirenVideoPropertiesFlags obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @Override
  public void finalize() {
    delete();
  }

  /**
   * Idempotent. Ownership is dropped before the native free so the struct is freed at most once.
   * Non-owning wrappers, such as those from DorvirenVideoProperties.getFlags(), only clear the
   * pointer.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        DorvirenJNI.delete_DorvirenVideoPropertiesFlags(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Each flag is a raw byte handed straight to native code, with no range check or boolean mapping
   * on this side.
   */
  public void setStats_layer(byte value) {
    DorvirenJNI.DorvirenVideoPropertiesFlags_stats_layer_set(swigCPtr, this, value);
  }

  public byte getStats_layer() {
    return DorvirenJNI.DorvirenVideoPropertiesFlags_stats_layer_get(swigCPtr, this);
  }

  public void setAuto_target(byte value) {
    DorvirenJNI.DorvirenVideoPropertiesFlags_auto_target_set(swigCPtr, this, value);
  }

  public byte getAuto_target() {
    return DorvirenJNI.DorvirenVideoPropertiesFlags_auto_target_get(swigCPtr, this);
  }

  public void setRelative_source(byte value) {
    DorvirenJNI.DorvirenVideoPropertiesFlags_relative_source_set(swigCPtr, this, value);
  }

  public byte getRelative_source() {
    return DorvirenJNI.DorvirenVideoPropertiesFlags_relative_source_get(swigCPtr, this);
  }

  public void setFreeze(byte value) {
    DorvirenJNI.DorvirenVideoPropertiesFlags_freeze_set(swigCPtr, this, value);
  }

  public byte getFreeze() {
    return DorvirenJNI.DorvirenVideoPropertiesFlags_freeze_get(swigCPtr, this);
  }

  public void setDisable_cropping(byte value) {
    DorvirenJNI.DorvirenVideoPropertiesFlags_disable_cropping_set(swigCPtr, this, value);
  }

  public byte getDisable_cropping() {
    return DorvirenJNI.DorvirenVideoPropertiesFlags_disable_cropping_get(swigCPtr, this);
  }

  public void setDisable_upscaling(byte value) {
    DorvirenJNI.DorvirenVideoPropertiesFlags_disable_upscaling_set(swigCPtr, this, value);
  }

  public byte getDisable_upscaling() {
    return DorvirenJNI.DorvirenVideoPropertiesFlags_disable_upscaling_get(swigCPtr, this);
  }

  public void setDisable_overscan(byte value) {
    DorvirenJNI.DorvirenVideoPropertiesFlags_disable_overscan_set(swigCPtr, this, value);
  }

  public byte getDisable_overscan() {
    return DorvirenJNI.DorvirenVideoPropertiesFlags_disable_overscan_get(swigCPtr, this);
  }

  /**
   * The array goes to native code as is, and its length is not checked against the native field on
   * this side.
   */
  public void setReserved(byte[] value) {
    DorvirenJNI.DorvirenVideoPropertiesFlags_reserved_set(swigCPtr, this, value);
  }

  public byte[] getReserved() {
    return DorvirenJNI.DorvirenVideoPropertiesFlags_reserved_get(swigCPtr, this);
  }

  /**
   * Allocates a new native struct and owns it, so delete or finalize frees it.
   */
  public DorvirenVideoPropertiesFlags() {
    this(DorvirenJNI.new_DorvirenVideoPropertiesFlags(), true);
  }

}
