/*
 * Wraps a native video format record by address and gives read-write access to its fields. Plain
 * int fields and the int[] reserved block pass straight through DorvirenJNI. Nested records
 * (aspect, padding, crop, position and flags) are written by passing another wrapper's address.
 * They are read back as new non-owning wrappers of the address that DorvirenJNI returns. Only an
 * owning instance passes its record to delete_DorvirenVideoFormat.
 */
package com.dorviren.sdk;

public class DorvirenVideoFormat {
  private transient long swigCPtr;
  /**
   * When true, delete releases the record; the nested getters build their views with false, so
   * those views never release anything.
   */
  public transient boolean swigCMemOwn;

  public DorvirenVideoFormat(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(DorvirenVideoFormat obj) {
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
        DorvirenJNI.delete_DorvirenVideoFormat(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public DorvirenVideoFormat() {
    this(DorvirenJNI.new_DorvirenVideoFormat(), true);
  }

  public void setCx(int value) {
    DorvirenJNI.DorvirenVideoFormat_cx_set(swigCPtr, this, value);
  }

  public int getCx() {
    return DorvirenJNI.DorvirenVideoFormat_cx_get(swigCPtr, this);
  }

  public void setCy(int value) {
    DorvirenJNI.DorvirenVideoFormat_cy_set(swigCPtr, this, value);
  }

  public int getCy() {
    return DorvirenJNI.DorvirenVideoFormat_cy_get(swigCPtr, this);
  }

  public void setAspect(DorvirenAspectRatio value) {
    // The argument's address comes from getCPtr, so a null argument sends address 0. The wrapper
    // is passed as well, which keeps it reachable for the call.
    DorvirenJNI.DorvirenVideoFormat_aspect_set(swigCPtr, this, DorvirenAspectRatio.getCPtr(value), value);
  }

  public DorvirenAspectRatio getAspect() {
    // Each call returns a new view, so two calls give two distinct Java objects for one address,
    // and neither of them owns it.
    return new DorvirenAspectRatio(DorvirenJNI.DorvirenVideoFormat_aspect_get(swigCPtr, this), false);
  }

  public void setPadding(DorvirenRect value) {
    DorvirenJNI.DorvirenVideoFormat_padding_set(swigCPtr, this, DorvirenRect.getCPtr(value), value);
  }

  public DorvirenRect getPadding() {
    // padding, crop and position are all DorvirenRect fields, but each one has its own DorvirenJNI
    // getter, so a view from one getter never reads another field.
    return new DorvirenRect(DorvirenJNI.DorvirenVideoFormat_padding_get(swigCPtr, this), false);
  }

  public void setFrame_duration(int value) {
    DorvirenJNI.DorvirenVideoFormat_frame_duration_set(swigCPtr, this, value);
  }

  public int getFrame_duration() {
    return DorvirenJNI.DorvirenVideoFormat_frame_duration_get(swigCPtr, this);
  }

  public void setCrop(DorvirenRect value) {
    DorvirenJNI.DorvirenVideoFormat_crop_set(swigCPtr, this, DorvirenRect.getCPtr(value), value);
  }

  public DorvirenRect getCrop() {
    return new DorvirenRect(DorvirenJNI.DorvirenVideoFormat_crop_get(swigCPtr, this), false);
  }

  public void setPosition(DorvirenRect value) {
    DorvirenJNI.DorvirenVideoFormat_position_set(swigCPtr, this, DorvirenRect.getCPtr(value), value);
  }

  public DorvirenRect getPosition() {
    return new DorvirenRect(DorvirenJNI.DorvirenVideoFormat_position_get(swigCPtr, this), false);
  }

  public void setNaluheadersize(int value) {
    DorvirenJNI.DorvirenVideoFormat_naluheadersize_set(swigCPtr, this, value);
  }

  public int getNaluheadersize() {
    return DorvirenJNI.DorvirenVideoFormat_naluheadersize_get(swigCPtr, this);
  }

  public void setFlags(DorvirenVideoFormatFlags value) {
    // A view from getFlags can also be changed through its own setters, which write at the address
    // that getFlags returned, without any call to setFlags.
    DorvirenJNI.DorvirenVideoFormat_flags_set(swigCPtr, this, DorvirenVideoFormatFlags.getCPtr(value), value);
  }

  public DorvirenVideoFormatFlags getFlags() {
    return new DorvirenVideoFormatFlags(DorvirenJNI.DorvirenVideoFormat_flags_get(swigCPtr, this), false);
  }

  public void setReserved(int[] value) {
    // The array is forwarded as is, with no length check in Java.
    DorvirenJNI.DorvirenVideoFormat_reserved_set(swigCPtr, this, value);
  }

  public int[] getReserved() {
    return DorvirenJNI.DorvirenVideoFormat_reserved_get(swigCPtr, this);
  }

}
