/*
 * Java handle on a native log that can be read line by line, have a read cancelled, and have its
 * level set. Every call passes swigCPtr and the wrapper to DorvirenJNI and converts the int result
 * with DorvirenError.fromInt.
 */
package com.dorviren.sdk;

public class IDorvirenLog extends IDorvirenUnknown {
  private transient long swigCPtr;

  public IDorvirenLog(long cPtr, boolean cMemoryOwn) {
    super(DorvirenJNI.IDorvirenLog_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(IDorvirenLog obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  private synchronized void delete() {
      Release();
  }
  public static long getIid() { return DorvirenJNI.IDorvirenLog_getIid(); }
  /**
   * line is an IDorvirenUTF8 that the native call writes into. The return value is only the
   * DorvirenError.
   */
  public DorvirenError Read(IDorvirenUTF8 line) { return DorvirenError.fromInt(DorvirenJNI.IDorvirenLog_Read(swigCPtr, this, line)); }
  public DorvirenError ReadCancel() { return DorvirenError.fromInt(DorvirenJNI.IDorvirenLog_ReadCancel(swigCPtr, this)); }
  @Override
  public synchronized int Release() { swigCPtr = 0; return super.Release(); }
  /**
   * level goes to the native log as a plain int, with no range check on the Java side.
   */
  public DorvirenError SetLogLevel(int level) { return DorvirenError.fromInt(DorvirenJNI.IDorvirenLog_SetLogLevel(swigCPtr, this, level)); }
  @Override
  public void initialize(long cPtr) { super.initialize(DorvirenJNI.IDorvirenLog_SWIGUpcast(cPtr)); swigCPtr = cPtr; }
  public IDorvirenLog() {
    this(0, false);
  }

}
