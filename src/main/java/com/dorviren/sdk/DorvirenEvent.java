/*
 * Wraps a native event record by its address and reads or writes its source id, code and d array
 * through DorvirenJNI accessors. swigCMemOwn decides whether delete, whether called directly or
 * from finalize, frees that record. After delete the stored address is 0, and later accessor calls
 * pass that 0 to native code.
 */
package com.dorviren.sdk;

public class DorvirenEvent {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public DorvirenEvent(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(DorvirenEvent obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  public void finalize() {
    delete();
  }

  /**
   * Frees the native record at most once: the ownership flag is cleared before the native delete
   * and the address is zeroed after it, so a second call does nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        DorvirenJNI.delete_DorvirenEvent(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setSource_id(int value) {
    DorvirenJNI.DorvirenEvent_source_id_set(swigCPtr, this, value);
  }

  public int getSource_id() {
    return DorvirenJNI.DorvirenEvent_source_id_get(swigCPtr, this);
  }

  public void setCode(int value) {
    DorvirenJNI.DorvirenEvent_code_set(swigCPtr, this, value);
  }

  public int getCode() {
    return DorvirenJNI.DorvirenEvent_code_get(swigCPtr, this);
  }

  public void setD(int[] value) {
    DorvirenJNI.DorvirenEvent_d_set(swigCPtr, this, value);
  }

  public int[] getD() {
    return DorvirenJNI.DorvirenEvent_d_get(swigCPtr, this);
  }

  public DorvirenEvent() {
    this(DorvirenJNI.new_DorvirenEvent(), true);
  }

  public String toString() {
    // Built only from the event code, through the native lookup, so the source id and d do not
    // appear in it.
    return DorvirenJNI.EventCodeToString(getCode());
  }

}
