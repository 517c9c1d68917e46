/*
 * Mirrors a native per-track copy status: duration, position, state and units as numbers, an error
 * code that crosses as an int, and a path held as an IDorvirenUTF8 handle. Setters write straight
 * into the native struct and getters read it back, so two wrappers sharing one pointer see each
 * other's changes.
 */
package com.dorviren.sdk;

public class DorvirenCopierTrackStatus {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public DorvirenCopierTrackStatus(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(DorvirenCopierTrackStatus obj) {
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
        DorvirenJNI.delete_DorvirenCopierTrackStatus(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setDuration(long value) {
    DorvirenJNI.DorvirenCopierTrackStatus_duration_set(swigCPtr, this, value);
  }

  public long getDuration() {
    return DorvirenJNI.DorvirenCopierTrackStatus_duration_get(swigCPtr, this);
  }

   public void setError(DorvirenError value) {
     // The enum is flattened with toInt(); a null argument throws NullPointerException here before
     // any native call.
     DorvirenJNI.DorvirenCopierTrackStatus_error_set(swigCPtr, this, value.toInt());
   }

   /**
    * Decodes the stored int with DorvirenError.fromInt on every call.
    */
   public DorvirenError getError() {
     return DorvirenError.fromInt(DorvirenJNI.DorvirenCopierTrackStatus_error_get(swigCPtr, this));
   }

  public void setPosition(long value) {
    DorvirenJNI.DorvirenCopierTrackStatus_position_set(swigCPtr, this, value);
  }

  public long getPosition() {
    return DorvirenJNI.DorvirenCopierTrackStatus_position_get(swigCPtr, this);
  }

  public void setPpath(IDorvirenUTF8 value) {
    // Stores the raw pointer of the path handle; a null value passes 0.
    DorvirenJNI.DorvirenCopierTrackStatus_ppath_set(swigCPtr, this, IDorvirenUTF8.getCPtr(value), value);
  }

  public IDorvirenUTF8 getPpath() {
    long cPtr = DorvirenJNI.DorvirenCopierTrackStatus_ppath_get(swigCPtr, this);
    // Returns null for an unset path; otherwise returns a borrowed handle whose delete() will not
    // free the native string.
    return (cPtr == 0) ? null : new IDorvirenUTF8(cPtr, false);
  }

  public void setState(int value) {
    DorvirenJNI.DorvirenCopierTrackStatus_state_set(swigCPtr, this, value);
  }

  public int getState() {
    return DorvirenJNI.DorvirenCopierTrackStatus_state_get(swigCPtr, this);
  }

  public void setUnits(int value) {
    DorvirenJNI.DorvirenCopierTrackStatus_units_set(swigCPtr, this, value);
  }

  public int getUnits() {
    return DorvirenJNI.DorvirenCopierTrackStatus_units_get(swigCPtr, this);
  }

  public DorvirenCopierTrackStatus() {
    // Owning allocation that is freed by delete() or by finalization.
    this(DorvirenJNI.new_DorvirenCopierTrackStatus(), true);
  }

}
