/*
 * Java wrapper around a native struct held by address in swigCPtr, where swigCMemOwn records
 * whether this wrapper frees it. The no-argument constructor allocates an owned struct, and delete
 * frees at most once.
 */
package com.dorviren.sdk;

public class DorvirenAlphaIndex {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public DorvirenAlphaIndex(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(DorvirenAlphaIndex obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        DorvirenJNI.delete_DorvirenAlphaIndex(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public void setPname(IDorvirenUTF8 value) {
    DorvirenJNI.DorvirenAlphaIndex_pname_set(swigCPtr, this, IDorvirenUTF8.getCPtr(value), value);
  }

  public IDorvirenUTF8 getPname() {
    long cPtr = DorvirenJNI.DorvirenAlphaIndex_pname_get(swigCPtr, this);
    // A native null yields null. Otherwise the wrapper is built with ownership false, so deleting
    // it does not free the data the struct points to.
    return (cPtr == 0) ? null : new IDorvirenUTF8(cPtr, false);
  }

  public int getIndex() {
    return DorvirenJNI.DorvirenAlphaIndex_index_get(swigCPtr, this);
  }

  public DorvirenAlphaIndex() {
    this(DorvirenJNI.new_DorvirenAlphaIndex(), true);
  }

}
