/*
 * Java handle on a native log appender that is opened against a target, configured for layout and
 * level, and closed. Each call passes swigCPtr and the wrapper to its own DorvirenJNI entry and
 * maps the int result through DorvirenError.fromInt.
 */
package com.dorviren.sdk;

public class IDorvirenLogAppender extends IDorvirenUnknown {
  private transient long swigCPtr;

  public IDorvirenLogAppender(long cPtr, boolean cMemoryOwn) {
    super(DorvirenJNI.IDorvirenLogAppender_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(IDorvirenLogAppender obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  private synchronized void delete() {
      Release();
  }
  public static long getIid() { return DorvirenJNI.IDorvirenLogAppender_getIid(); }
  public DorvirenError Close() { return DorvirenError.fromInt(DorvirenJNI.IDorvirenLogAppender_Close(swigCPtr, this)); }
  /**
   * Open with a filename maps to native _SWIG_0, and Open(target) maps to _SWIG_1. target is
   * passed as a plain int in both.
   */
  public DorvirenError Open(int target, String filename) { return DorvirenError.fromInt(DorvirenJNI.IDorvirenLogAppender_Open__SWIG_0(swigCPtr, this, target, filename)); }
  public DorvirenError Open(int target) { return DorvirenError.fromInt(DorvirenJNI.IDorvirenLogAppender_Open__SWIG_1(swigCPtr, this, target)); }
  @Override
  public synchronized int Release() { swigCPtr = 0; return super.Release(); }
  public DorvirenError SetLayout(int layout) { return DorvirenError.fromInt(DorvirenJNI.IDorvirenLogAppender_SetLayout(swigCPtr, this, layout)); }
  /**
   * zone is passed as a String here, while the one-argument SetLevel maps to _SWIG_1 and sends no
   * zone.
   */
  public DorvirenError SetLevel(int level, String zone) { return DorvirenError.fromInt(DorvirenJNI.IDorvirenLogAppender_SetLevel__SWIG_0(swigCPtr, this, level, zone)); }
  public DorvirenError SetLevel(int level) { return DorvirenError.fromInt(DorvirenJNI.IDorvirenLogAppender_SetLevel__SWIG_1(swigCPtr, this, level)); }
  @Override
  public void initialize(long cPtr) { super.initialize(DorvirenJNI.IDorvirenLogAppender_SWIGUpcast(cPtr)); swigCPtr = cPtr; }
  public IDorvirenLogAppender() {
    this(0, false);
  }

}
