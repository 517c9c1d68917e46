/*
 * Read-only handle on a native buffer-status struct that returns byte counts, the values named T1
 * and T2, and a fill rate straight from native memory with no Java-side caching.
 */
package com.dorviren.sdk;

public class DorvirenBuffered {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public DorvirenBuffered(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(DorvirenBuffered obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  public void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      // Only owning handles reach the native free; borrowed ones just drop their pointer below.
      if (swigCMemOwn) {
        swigCMemOwn = false;
        DorvirenJNI.delete_DorvirenBuffered(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public int getCurbytes() {
    return DorvirenJNI.DorvirenBuffered_curbytes_get(swigCPtr, this);
  }

  public int getMaxbytes() {
    return DorvirenJNI.DorvirenBuffered_maxbytes_get(swigCPtr, this);
  }

  public int getT1() {
    return DorvirenJNI.DorvirenBuffered_T1_get(swigCPtr, this);
  }

  public int getT2() {
    return DorvirenJNI.DorvirenBuffered_T2_get(swigCPtr, this);
  }

  public long getFillrate() {
    return DorvirenJNI.DorvirenBuffered_fillrate_get(swigCPtr, this);
  }

  public DorvirenBuffered() {
    // true marks the new allocation as owned by this wrapper.
    this(DorvirenJNI.new_DorvirenBuffered(), true);
  }

}
