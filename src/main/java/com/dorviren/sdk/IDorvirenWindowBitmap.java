/*
 * Wraps a native bitmap interface pointer. Its methods load pixel data or an encoded image, draw
 * rectangles, strings and other bitmaps, query size, resize and save. Each passes the held handle
 * to DorvirenJNI and maps the int result to DorvirenError. IDorvirenWindowOverlay extends this
 * class, so its Release and initialize overrides chain through the ones here to the base.
 */
package com.dorviren.sdk;

public class IDorvirenWindowBitmap extends IDorvirenUnknown {
  private transient long swigCPtr;

  public IDorvirenWindowBitmap() {
    this(0, false);
  }

  public IDorvirenWindowBitmap(long cPtr, boolean cMemoryOwn) {
    super(DorvirenJNI.IDorvirenWindowBitmap_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  private synchronized void delete() {
  	Release();
  }

  public static long getCPtr(IDorvirenWindowBitmap obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public static long getIid() {
    return DorvirenJNI.IDorvirenWindowBitmap_getIid();
  }

  public DorvirenError Assign(byte[] data, int[] stride, DorvirenFrame frame) {
    // data and stride go to native code as Java arrays with no length check on this side, and
    // frame is passed as handle plus object.
    return DorvirenError.fromInt(DorvirenJNI.IDorvirenWindowBitmap_Assign(swigCPtr, this, data, stride, DorvirenFrame.getCPtr(frame), frame));
  }

  public DorvirenError AssignImage(byte[] imageBuffer) {
    return DorvirenError.fromInt(DorvirenJNI.IDorvirenWindowBitmap_AssignImage(swigCPtr, this, imageBuffer));
  }

  public DorvirenError AssignUpdate(DorvirenFrame frame, DorvirenRect rect, int compress) {
    return DorvirenError.fromInt(DorvirenJNI.IDorvirenWindowBitmap_AssignUpdate(swigCPtr, this, DorvirenFrame.getCPtr(frame), frame, DorvirenRect.getCPtr(rect), rect, compress));
  }

  public DorvirenError DrawBitmap(DorvirenRect rect, IDorvirenWindowBitmap dstBitmap, int dstVisible) {
    // dstBitmap goes through getCPtr, so null gives handle 0. This overload also passes
    // dstVisible, while the two-argument overload calls a separate native entry point.
    return DorvirenError.fromInt(DorvirenJNI.IDorvirenWindowBitmap_DrawBitmap__SWIG_0(swigCPtr, this, DorvirenRect.getCPtr(rect), rect, IDorvirenWindowBitmap.getCPtr(dstBitmap), dstBitmap, dstVisible));
  }

  public DorvirenError DrawBitmap(DorvirenRect rect, IDorvirenWindowBitmap dstBitmap) {
    return DorvirenError.fromInt(DorvirenJNI.IDorvirenWindowBitmap_DrawBitmap__SWIG_1(swigCPtr, this, DorvirenRect.getCPtr(rect), rect, IDorvirenWindowBitmap.getCPtr(dstBitmap), dstBitmap));
  }

  public DorvirenError DrawRect(DorvirenRect rect, int color) {
    return DorvirenError.fromInt(DorvirenJNI.IDorvirenWindowBitmap_DrawRect(swigCPtr, this, DorvirenRect.getCPtr(rect), rect, color));
  }

  public DorvirenError DrawString(DorvirenRect rect, DorvirenFontStyle style, String str) {
    return DorvirenError.fromInt(DorvirenJNI.IDorvirenWindowBitmap_DrawString(swigCPtr, this, DorvirenRect.getCPtr(rect), rect, DorvirenFontStyle.getCPtr(style), style, str));
  }

  public DorvirenError GetSize(DorvirenSize size) {
    return DorvirenError.fromInt(DorvirenJNI.IDorvirenWindowBitmap_GetSize(swigCPtr, this, DorvirenSize.getCPtr(size), size));
  }

  public DorvirenError Premultiply() {
    return DorvirenError.fromInt(DorvirenJNI.IDorvirenWindowBitmap_Premultiply(swigCPtr, this));
  }

  @Override
  public synchronized int Release() {
    swigCPtr = 0;
    return super.Release();
  }

  public DorvirenError Resize(int width, int height) {
    return DorvirenError.fromInt(DorvirenJNI.IDorvirenWindowBitmap_Resize(swigCPtr, this, width, height));
  }

  public DorvirenError SaveImage(IDorvirenBlob buffer, DorvirenImageFormat format) {
    // buffer is passed as the IDorvirenBlob wrapper itself, while format is reduced to a handle
    // and also passed as an object.
    return DorvirenError.fromInt(DorvirenJNI.IDorvirenWindowBitmap_SaveImage(swigCPtr, this, buffer, DorvirenImageFormat.getCPtr(format), format));
  }

  @Override
  public void initialize(long cPtr) {
	super.initialize(DorvirenJNI.IDorvirenWindowBitmap_SWIGUpcast(cPtr));
	// This must follow super.initialize, which calls Release. For an IDorvirenWindowOverlay, that
	// Release is the overlay's override, which then reaches this class's override and zeroes this
	// field too.
	swigCPtr = cPtr;
  }

}
