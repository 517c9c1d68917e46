/*
 * Adds cropping, scaling, visibility and sync calls on top of the bitmap wrapper. It keeps a third
 * handle beside those in IDorvirenWindowBitmap and IDorvirenUnknown, each derived from the
 * constructor's pointer through successive upcasts.
 */
package com.dorviren.sdk;

public class IDorvirenWindowOverlay extends IDorvirenWindowBitmap {
  private transient long swigCPtr;

  public IDorvirenWindowOverlay() {
    this(0, false);
  }

  public IDorvirenWindowOverlay(long cPtr, boolean cMemoryOwn) {
    super(DorvirenJNI.IDorvirenWindowOverlay_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  private synchronized void delete() {
  	Release();
  }

  public static long getCPtr(IDorvirenWindowOverlay obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public static long getIid() {
    return DorvirenJNI.IDorvirenWindowOverlay_getIid();
  }

  @Override
  public synchronized int Release() {
    // Release clears the handles from the most derived class down: this field, then
    // IDorvirenWindowBitmap's, then the base one, which decides about native release.
    swigCPtr = 0;
    return super.Release();
  }

  public DorvirenError SetCropping(DorvirenRect rect) {
    return DorvirenError.fromInt(DorvirenJNI.IDorvirenWindowOverlay_SetCropping(swigCPtr, this, DorvirenRect.getCPtr(rect), rect));
  }

  public DorvirenError SetScaling(DorvirenRect rect) {
    return DorvirenError.fromInt(DorvirenJNI.IDorvirenWindowOverlay_SetScaling(swigCPtr, this, DorvirenRect.getCPtr(rect), rect));
  }

  public DorvirenError SetVisible(int show) {
    return DorvirenError.fromInt(DorvirenJNI.IDorvirenWindowOverlay_SetVisible(swigCPtr, this, show));
  }

  public DorvirenError Sync() {
    return DorvirenError.fromInt(DorvirenJNI.IDorvirenWindowOverlay_Sync(swigCPtr, this));
  }

  @Override
  public void initialize(long cPtr) {
	super.initialize(DorvirenJNI.IDorvirenWindowOverlay_SWIGUpcast(cPtr));
	// Set last, since super.initialize ends up calling this class's Release, which zeroes the
	// field.
	swigCPtr = cPtr;
  }

}
