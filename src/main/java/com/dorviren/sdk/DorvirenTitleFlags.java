/*
 * Wraps a native title-flags record by its address and reads each field through DorvirenJNI.
 * delete and finalize follow the same ownership rule as DorvirenTitle, calling
 * delete_DorvirenTitleFlags only while swigCMemOwn is true.
 */
package com.dorviren.sdk;

/**
 * DorvirenTitle.getFlags returns instances of this as non-owning views, and no setters are offered
 * here.
 */
public class DorvirenTitleFlags {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public DorvirenTitleFlags(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(DorvirenTitleFlags obj) {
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
        DorvirenJNI.delete_DorvirenTitleFlags(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public DorvirenTitleFlags() {
    // Unlike the views that getFlags hands out, this instance owns its record, so delete or
    // finalize releases it.
    this(DorvirenJNI.new_DorvirenTitleFlags(), true);
  }

  public byte getProhibited() {
    // Java bytes are signed, so the bit pattern 11001000 arrives as -56; masking with 0xFF reads
    // it as 200.
    return DorvirenJNI.DorvirenTitleFlags_prohibited_get(swigCPtr, this);
  }

  public byte getBdj() {
    return DorvirenJNI.DorvirenTitleFlags_bdj_get(swigCPtr, this);
  }

  public byte getHidden() {
    return DorvirenJNI.DorvirenTitleFlags_hidden_get(swigCPtr, this);
  }

  public byte getInteractive() {
    return DorvirenJNI.DorvirenTitleFlags_interactive_get(swigCPtr, this);
  }

  public byte[] getReserved() {
    // The array is whatever DorvirenJNI returns, and its length is not checked here.
    return DorvirenJNI.DorvirenTitleFlags_reserved_get(swigCPtr, this);
  }

}
