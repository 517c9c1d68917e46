/*
 * Wraps the address of a native frame record and forwards reads and writes of its cx, cy, nstride
 * and subtype integers through DorvirenJNI. Ownership follows the constructor flag: the
 * no-argument form allocates and owns the record. delete frees only owned memory and then zeroes
 * the address.
 */
package com.dorviren.sdk;

public class DorvirenFrame {
  private transient long swigCPtr;
  /**
   * When false, delete only forgets the address and leaves the native memory for whatever else
   * holds it.
   */
  public transient boolean swigCMemOwn;

  public DorvirenFrame(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(DorvirenFrame obj) {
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
        DorvirenJNI.delete_DorvirenFrame(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setCx(int value) {
    DorvirenJNI.DorvirenFrame_cx_set(swigCPtr, this, value);
  }

  public int getCx() {
    return DorvirenJNI.DorvirenFrame_cx_get(swigCPtr, this);
  }

  public void setCy(int value) {
    DorvirenJNI.DorvirenFrame_cy_set(swigCPtr, this, value);
  }

  public int getCy() {
    return DorvirenJNI.DorvirenFrame_cy_get(swigCPtr, this);
  }

  public void setNstride(int value) {
    DorvirenJNI.DorvirenFrame_nstride_set(swigCPtr, this, value);
  }

  public int getNstride() {
    return DorvirenJNI.DorvirenFrame_nstride_get(swigCPtr, this);
  }

  public void setSubtype(int value) {
    DorvirenJNI.DorvirenFrame_subtype_set(swigCPtr, this, value);
  }

  public int getSubtype() {
    return DorvirenJNI.DorvirenFrame_subtype_get(swigCPtr, this);
  }

  /**
   * The new record is owned, so delete or finalize will free it.
   */
  public DorvirenFrame() {
    this(DorvirenJNI.new_DorvirenFrame(), true);
  }

}
