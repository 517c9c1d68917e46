package com.dorviren.sdk;

public class IDorvirenMediaType extends IDorvirenUnknown {
  private transient long swigCPtr;

  public IDorvirenMediaType(long cPtr, boolean cMemoryOwn) {
    super(DorvirenJNI.IDorvirenMediaType_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(IDorvirenMediaType obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  private synchronized void delete() {
      Release();
  }
  public static long getIid() { return DorvirenJNI.IDorvirenMediaType_getIid(); }
  public DorvirenError Assign(DorvirenMediaType mt) { return DorvirenError.fromInt(DorvirenJNI.IDorvirenMediaType_Assign(swigCPtr, this, DorvirenMediaType.getCPtr(mt), mt)); }
  public DorvirenError Deserialize(byte[] data) { return DorvirenError.fromInt(DorvirenJNI.IDorvirenMediaType_Deserialize(swigCPtr, this, data)); }
  /**
   * The returned wrapper is created with cMemoryOwn false, so it does not own the native
   * DorvirenMediaType.
   */
  public DorvirenMediaType Get() { return new DorvirenMediaType(DorvirenJNI.IDorvirenMediaType_Get(swigCPtr, this), false); }
  /**
   * Clearing swigCPtr first means later calls after Release pass 0 to native code.
   */
  @Override
  public synchronized int Release() { swigCPtr = 0; return super.Release(); }
  /**
   * The output goes into the supplied IDorvirenBlob, while Deserialize reads from a plain byte
   * array.
   */
  public DorvirenError Serialize(IDorvirenBlob data) { return DorvirenError.fromInt(DorvirenJNI.IDorvirenMediaType_Serialize(swigCPtr, this, data)); }
  @Override
  public void initialize(long cPtr) { super.initialize(DorvirenJNI.IDorvirenMediaType_SWIGUpcast(cPtr)); swigCPtr = cPtr; }
  public IDorvirenMediaType() {
    this(0, false);
  }

}
