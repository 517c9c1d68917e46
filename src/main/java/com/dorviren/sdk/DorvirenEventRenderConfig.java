/*
 * Wraps a native render-config record by its address and exposes only reads of its area's top,
 * left, right and bottom edges as shorts through DorvirenJNI. The no-argument constructor
 * allocates a record that this object owns. The two-argument one adopts an existing address and
 * frees it in delete only when cMemoryOwn is true.
 */
package com.dorviren.sdk;

public class DorvirenEventRenderConfig {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public DorvirenEventRenderConfig(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(DorvirenEventRenderConfig obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  public void finalize() {
    delete();
  }

  /**
   * Frees at most once: ownership is dropped before the native delete and the address is zeroed
   * after it.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        DorvirenJNI.delete_DorvirenEventRenderConfig(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public short getAreaBottom() {
    return DorvirenJNI.DorvirenEventRenderConfig_getAreaBottom(swigCPtr, this);
  }

  public short getAreaLeft() {
    return DorvirenJNI.DorvirenEventRenderConfig_getAreaLeft(swigCPtr, this);
  }

  public short getAreaRight() {
    return DorvirenJNI.DorvirenEventRenderConfig_getAreaRight(swigCPtr, this);
  }

  public short getAreaTop() {
    return DorvirenJNI.DorvirenEventRenderConfig_getAreaTop(swigCPtr, this);
  }

  public DorvirenEventRenderConfig() {
    this(DorvirenJNI.new_DorvirenEventRenderConfig(), true);
  }

}
