package com.dorviren.sdk;

public class IDorvirenLogConfig extends IDorvirenUnknown {
  private transient long swigCPtr;

  public IDorvirenLogConfig(long cPtr, boolean cMemoryOwn) {
    super(DorvirenJNI.IDorvirenLogConfig_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(IDorvirenLogConfig obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  private synchronized void delete() {
      Release();
  }
  public static long getIid() { return DorvirenJNI.IDorvirenLogConfig_getIid(); }
  /**
   * value is an IDorvirenUTF8 that receives the result, and key is passed through unchanged.
   */
  public DorvirenError GetMDC(String key, IDorvirenUTF8 value) { return DorvirenError.fromInt(DorvirenJNI.IDorvirenLogConfig_GetMDC(swigCPtr, this, key, value)); }
  /**
   * zoneId is an array so the native side can write the id back into it. The return value is only
   * the DorvirenError.
   */
  public DorvirenError GetZoneID(int[] zoneId) { return DorvirenError.fromInt(DorvirenJNI.IDorvirenLogConfig_GetZoneID(swigCPtr, this, zoneId)); }
  public DorvirenError LogMessage(int level, String layer, String line) { return DorvirenError.fromInt(DorvirenJNI.IDorvirenLogConfig_LogMessage(swigCPtr, this, level, layer, line)); }
  /**
   * Clearing swigCPtr first means later calls after Release pass 0 to native code.
   */
  @Override
  public synchronized int Release() { swigCPtr = 0; return super.Release(); }
  public DorvirenError SetMDC(String key, String value) { return DorvirenError.fromInt(DorvirenJNI.IDorvirenLogConfig_SetMDC(swigCPtr, this, key, value)); }
  public DorvirenError SetZoneID(int zoneId) { return DorvirenError.fromInt(DorvirenJNI.IDorvirenLogConfig_SetZoneID(swigCPtr, this, zoneId)); }
  @Override
  public void initialize(long cPtr) { super.initialize(DorvirenJNI.IDorvirenLogConfig_SWIGUpcast(cPtr)); swigCPtr = cPtr; }
  public IDorvirenLogConfig() {
    this(0, false);
  }

}
