/*
 * Exposes a native capture item as a byte array plus an optional media-type handle, both fetched
 * afresh through DorvirenJNI on each call.
 */
package com.dorviren.sdk;

public class DorvirenCaptureItem {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public DorvirenCaptureItem(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(DorvirenCaptureItem obj) {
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
        DorvirenJNI.delete_DorvirenCaptureItem(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public byte[] getPbits() {
      // Returned straight from the native call; the wrapper keeps no reference to the array.
      return DorvirenJNI.DorvirenCaptureItem_getPbits(swigCPtr, this);
  }

  public DorvirenMediaType getPtype() {
    long cPtr = DorvirenJNI.DorvirenCaptureItem_ptype_get(swigCPtr, this);
    // A 0 pointer becomes null; otherwise the wrapper is borrowed, so deleting it never frees the
    // item's media type.
    return (cPtr == 0) ? null : new DorvirenMediaType(cPtr, false);
  }

  public DorvirenCaptureItem() {
    this(DorvirenJNI.new_DorvirenCaptureItem(), true);
  }

}
