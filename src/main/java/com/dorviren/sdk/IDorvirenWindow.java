/*
 * Wraps a native window interface pointer. Each method passes the held handle and its arguments to
 * DorvirenJNI and returns a DorvirenError, except GetCaps, which returns the raw int. InitBitmap
 * and InitOverlay take IDorvirenWindowBitmap and IDorvirenWindowOverlay wrappers, and the second
 * is a subclass of the first.
 */
package com.dorviren.sdk;

public class IDorvirenWindow extends IDorvirenUnknown {
  private transient long swigCPtr;

  public IDorvirenWindow() {
    this(0, false);
  }

  public IDorvirenWindow(long cPtr, boolean cMemoryOwn) {
    super(DorvirenJNI.IDorvirenWindow_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  private synchronized void delete() {
  	Release();
  }

  public static long getCPtr(IDorvirenWindow obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public static long getIid() {
    return DorvirenJNI.IDorvirenWindow_getIid();
  }

  public int GetCaps() {
    return DorvirenJNI.IDorvirenWindow_GetCaps(swigCPtr, this);
  }

  public DorvirenError GetClientRect(DorvirenRect rect) {
    return DorvirenError.fromInt(DorvirenJNI.IDorvirenWindow_GetClientRect(swigCPtr, this, DorvirenRect.getCPtr(rect), rect));
  }

  public DorvirenError GetDeviceName(DorvirenVideoParams params) {
    return DorvirenError.fromInt(DorvirenJNI.IDorvirenWindow_GetDeviceName(swigCPtr, this, DorvirenVideoParams.getCPtr(params), params));
  }

  /**
   * deviceName is an IDorvirenUTF8 wrapper passed as the object itself. GetDeviceName above
   * instead takes a DorvirenVideoParams as handle plus object.
   */
  public DorvirenError GetWindowDeviceName(IDorvirenUTF8 deviceName) {
    return DorvirenError.fromInt(DorvirenJNI.IDorvirenWindow_GetWindowDeviceName(swigCPtr, this, deviceName));
  }

  public DorvirenError InitBitmap(IDorvirenWindowBitmap bitmap) {
    // bitmap and overlay are passed as wrapper objects, not handles. A wrapper made with the
    // no-argument constructor holds handle 0, and initialize is the method that attaches a pointer
    // to it later.
    return DorvirenError.fromInt(DorvirenJNI.IDorvirenWindow_InitBitmap(swigCPtr, this, bitmap));
  }

  public DorvirenError InitOverlay(int capacity, int streamID, IDorvirenWindowOverlay overlay) {
    return DorvirenError.fromInt(DorvirenJNI.IDorvirenWindow_InitOverlay(swigCPtr, this, capacity, streamID, overlay));
  }

  @Override
  public synchronized int Release() {
    swigCPtr = 0;
    return super.Release();
  }

  public DorvirenError SetEventQueue(IDorvirenEventQueue queue) {
    // queue is converted with IDorvirenEventQueue.getCPtr, so a null queue reaches native code as
    // handle 0.
    return DorvirenError.fromInt(DorvirenJNI.IDorvirenWindow_SetEventQueue(swigCPtr, this, IDorvirenEventQueue.getCPtr(queue), queue));
  }

  public DorvirenError SetEventSourceID(int id) {
    return DorvirenError.fromInt(DorvirenJNI.IDorvirenWindow_SetEventSourceID(swigCPtr, this, id));
  }

  public DorvirenError SetFullscreen(int fullscreen) {
    // fullscreen, freeze and screenSaver are ints, not booleans, and the Java side passes them
    // through without checking their range.
    return DorvirenError.fromInt(DorvirenJNI.IDorvirenWindow_SetFullscreen(swigCPtr, this, fullscreen));
  }

  public DorvirenError SetPaintFreeze(int freeze) {
    return DorvirenError.fromInt(DorvirenJNI.IDorvirenWindow_SetPaintFreeze(swigCPtr, this, freeze));
  }

  public DorvirenError SetScreenSaver(int screenSaver) {
    return DorvirenError.fromInt(DorvirenJNI.IDorvirenWindow_SetScreenSaver(swigCPtr, this, screenSaver));
  }

  public DorvirenError SetWindowPos(DorvirenRect rect) {
    return DorvirenError.fromInt(DorvirenJNI.IDorvirenWindow_SetWindowPos(swigCPtr, this, DorvirenRect.getCPtr(rect), rect));
  }

  @Override
  public void initialize(long cPtr) {
	super.initialize(DorvirenJNI.IDorvirenWindow_SWIGUpcast(cPtr));
	swigCPtr = cPtr;
  }

}
