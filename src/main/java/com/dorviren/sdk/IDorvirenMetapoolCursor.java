/*
 * Wraps a native cursor over metapool items, the kind IDorvirenMetapool.GetCursor takes. Each
 * GetNextItem call passes an attributes object and returns the native status as a DorvirenError.
 * The pointer field is set by the constructor or initialize and is zeroed by Release.
 */
package com.dorviren.sdk;

public class IDorvirenMetapoolCursor extends IDorvirenUnknown {
  private transient long swigCPtr;

  public IDorvirenMetapoolCursor(long cPtr, boolean cMemoryOwn) {
    super(DorvirenJNI.IDorvirenMetapoolCursor_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public IDorvirenMetapoolCursor() {
    this(0, false);
  }

  public static long getCPtr(IDorvirenMetapoolCursor obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  private synchronized void delete() {
    Release();
  }

  public static long getIid() {
    return DorvirenJNI.IDorvirenMetapoolCursor_getIid();
  }

  public DorvirenError GetNextItem(DorvirenMetaAttributes attributes) {
    // A null attributes object is passed as pointer 0.
    return DorvirenError.fromInt(DorvirenJNI.IDorvirenMetapoolCursor_GetNextItem(swigCPtr, this, DorvirenMetaAttributes.getCPtr(attributes), attributes));
  }

  @Override
  public synchronized int Release() {
    // Zeroed first so that GetNextItem calls after Release pass 0.
    swigCPtr = 0;
    return super.Release();
  }

  @Override
  public void initialize(long ptr) {
    super.initialize(ptr);
    swigCPtr = ptr;
  }

}
