/*
 * Wraps a native VFS attributes record by address and gives read-only access to one field, type.
 * The no-argument constructor owns its record, and delete or finalize passes that record to
 * delete_DorvirenVFSAttributes once and then zeroes the address.
 */
package com.dorviren.sdk;

public class DorvirenVFSAttributes {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public DorvirenVFSAttributes(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(DorvirenVFSAttributes obj) {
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
        DorvirenJNI.delete_DorvirenVFSAttributes(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public DorvirenVFSAttributes() {
    this(DorvirenJNI.new_DorvirenVFSAttributes(), true);
  }

  public int getType() {
    // After delete the address is 0, and that 0 is what this getter sends to DorvirenJNI.
    return DorvirenJNI.DorvirenVFSAttributes_type_get(swigCPtr, this);
  }

}
