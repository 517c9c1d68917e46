/*
 * Wraps a native language record with two integers, code and extn, each read or written through
 * DorvirenJNI on every call. The no-argument constructor allocates a record this wrapper owns.
 */
package com.dorviren.sdk;

public class DorvirenMediaLang {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public DorvirenMediaLang(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(DorvirenMediaLang obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @Override
  public void finalize() {
    delete();
  }

  /**
   * This may be called repeatedly: the owner flag is cleared before the free, so the record is
   * freed at most once.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        DorvirenJNI.delete_DorvirenMediaLang(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setCode(int value) {
    DorvirenJNI.DorvirenMediaLang_code_set(swigCPtr, this, value);
  }

  public int getCode() {
    return DorvirenJNI.DorvirenMediaLang_code_get(swigCPtr, this);
  }

  public void setExtn(int value) {
    DorvirenJNI.DorvirenMediaLang_extn_set(swigCPtr, this, value);
  }

  public int getExtn() {
    return DorvirenJNI.DorvirenMediaLang_extn_get(swigCPtr, this);
  }

  public DorvirenMediaLang() {
    this(DorvirenJNI.new_DorvirenMediaLang(), true);
  }

}
