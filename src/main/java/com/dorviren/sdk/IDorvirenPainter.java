/*
 * Wraps a native painter whose single Paint call takes a raw long data value and a destination
 * rectangle and returns the native status as a DorvirenError. Its pointer is set by the
 * constructor or initialize and zeroed by Release.
 */
package com.dorviren.sdk;

public class IDorvirenPainter extends IDorvirenUnknown {
  private transient long swigCPtr;

  public IDorvirenPainter(long cPtr, boolean cMemoryOwn) {
    super(DorvirenJNI.IDorvirenPainter_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public IDorvirenPainter() {
    this(0, false);
  }

  public static long getCPtr(IDorvirenPainter obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  private synchronized void delete() {
    Release();
  }

  public static long getIid() {
    return DorvirenJNI.IDorvirenPainter_getIid();
  }

  public DorvirenError Paint(long data, DorvirenRect dstRect) {
    // data is passed as a plain long, not through any wrapper's getCPtr, while a null dstRect
    // becomes pointer 0.
    return DorvirenError.fromInt(DorvirenJNI.IDorvirenPainter_Paint(swigCPtr, this, data, DorvirenRect.getCPtr(dstRect), dstRect));
  }

  @Override
  public synchronized int Release() {
    swigCPtr = 0;
    return super.Release();
  }

  @Override
  public void initialize(long ptr) {
    super.initialize(ptr);
    swigCPtr = ptr;
  }

}
