/*
 * Wraps a native media type header record with a single type integer, read and written through
 * DorvirenJNI. The no-argument constructor allocates an owned record, and delete frees it at most
 * once before zeroing the address.
 */
package com.dorviren.sdk;

public class DorvirenMediaTypeHeader {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public DorvirenMediaTypeHeader(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(DorvirenMediaTypeHeader obj) {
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
        DorvirenJNI.delete_DorvirenMediaTypeHeader(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setType(int value) {
    DorvirenJNI.DorvirenMediaTypeHeader_type_set(swigCPtr, this, value);
  }

  public int getType() {
    return DorvirenJNI.DorvirenMediaTypeHeader_type_get(swigCPtr, this);
  }

  /**
   * The record is owned, so finalize will free it if delete is never called.
   */
  public DorvirenMediaTypeHeader() {
    this(DorvirenJNI.new_DorvirenMediaTypeHeader(), true);
  }

}
