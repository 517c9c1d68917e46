/*
 * Java handle on a native logger whose Message overloads send a line at a level. Each overload
 * passes swigCPtr and the wrapper to DorvirenJNI and converts the int result with
 * DorvirenError.fromInt.
 */
package com.dorviren.sdk;

public class IDorvirenLogger extends IDorvirenUnknown {
  private transient long swigCPtr;

  public IDorvirenLogger(long cPtr, boolean cMemoryOwn) {
    super(DorvirenJNI.IDorvirenLogger_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(IDorvirenLogger obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  private synchronized void delete() {
      Release();
  }
  public static long getIid() { return DorvirenJNI.IDorvirenLogger_getIid(); }
  /**
   * The five-argument form maps to native _SWIG_1 and the two-argument form to _SWIG_0, the
   * reverse of their order here. level is an int in both.
   */
  public DorvirenError Message(int level, int zone, String traceId, String file, String line) { return DorvirenError.fromInt(DorvirenJNI.IDorvirenLogger_Message__SWIG_1(swigCPtr, this, level, zone, traceId, file, line)); }
  public DorvirenError Message(int level, String line) { return DorvirenError.fromInt(DorvirenJNI.IDorvirenLogger_Message__SWIG_0(swigCPtr, this, level, line)); }
  @Override
  public synchronized int Release() { swigCPtr = 0; return super.Release(); }
  @Override
  public void initialize(long cPtr) { super.initialize(DorvirenJNI.IDorvirenLogger_SWIGUpcast(cPtr)); swigCPtr = cPtr; }
  public IDorvirenLogger() {
    this(0, false);
  }

}
