/*
 * Base wrapper holding a native interface pointer and an ownership flag. Release hands the pointer
 * back to native code at most once, and only when owned. finalize and initialize both go through
 * Release, which subclasses override.
 */
package com.dorviren.sdk;

public class IDorvirenUnknown {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public IDorvirenUnknown() {
    this(0, false);
  }

  public IDorvirenUnknown(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  private synchronized void delete() {
  	Release();
  }

  public static long getCPtr(IDorvirenUnknown obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public static long getIid() {
    return DorvirenJNI.IDorvirenUnknown_getIid();
  }

  public boolean IsAttachedToNative() {
		return swigCPtr != 0;
  }

  public DorvirenError QueryInterface(IDorvirenUnknown obj, long ifaceID) {
    return DorvirenError.fromInt(DorvirenJNI.IDorvirenUnknown_QueryInterface(swigCPtr, this, obj, ifaceID));
  }

  public synchronized int Release() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        // Ownership is dropped before the native call. A repeat Release, such as finalize after an
        // explicit call, therefore finds a zero pointer and returns 0.
        swigCMemOwn = false;
        int remains = DorvirenJNI.IDorvirenUnknown_ReleaseInternal(swigCPtr, this);
        swigCPtr = 0;
        return remains;
      }
      swigCPtr = 0;
    }
    return 0;
  }

  public int ReleaseInternal() {
    return DorvirenJNI.IDorvirenUnknown_ReleaseInternal(swigCPtr, this);
  }

  @Override
  public void finalize() {
	 Release();
  }

  public void initialize(long cPtr) {
	Release();
	swigCPtr = cPtr;
	// A pointer attached here is always marked owned, unlike the default constructor, so a later
	// Release hands it to ReleaseInternal.
	swigCMemOwn = true;
  }
}
