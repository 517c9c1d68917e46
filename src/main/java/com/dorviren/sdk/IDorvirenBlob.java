/*
 * Binds a native blob object, keeping its own address for blob calls and passing the upcast one to
 * IDorvirenUnknown. Assign and Load report a DorvirenError, while Read, Bytes and Crc32 return raw
 * ints from native code.
 */
package com.dorviren.sdk;

public class IDorvirenBlob extends IDorvirenUnknown {
  private transient long swigCPtr;

  public IDorvirenBlob() {
    this(0, false);
  }

  public IDorvirenBlob(long cPtr, boolean cMemoryOwn) {
    super(DorvirenJNI.IDorvirenBlob_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  @Override
  public void initialize(long cPtr) {
    super.initialize(DorvirenJNI.IDorvirenBlob_SWIGUpcast(cPtr));
    swigCPtr = cPtr;
  }

  public static long getCPtr(IDorvirenBlob obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  private synchronized void delete() {
    Release();
  }

  @Override
  public synchronized int Release() {
    // Zeroed before the parent releases, so later blob calls pass address 0.
    swigCPtr = 0;
    return super.Release();
  }

  public static long getIid() {
    return DorvirenJNI.IDorvirenBlob_getIid();
  }

  public DorvirenError Assign(byte[] data) {
    return DorvirenError.fromInt(DorvirenJNI.IDorvirenBlob_Assign(swigCPtr, this, data));
  }

  public void Clear() {
    DorvirenJNI.IDorvirenBlob_Clear(swigCPtr, this);
  }

  /**
   * Unlike Assign, the int result is returned unmapped and is not turned into a DorvirenError.
   */
  public int Read(byte[] data) {
    return DorvirenJNI.IDorvirenBlob_Read(swigCPtr, this, data);
  }

  public int Bytes() {
    return DorvirenJNI.IDorvirenBlob_Bytes(swigCPtr, this);
  }

  public int Crc32() {
    return DorvirenJNI.IDorvirenBlob_Crc32(swigCPtr, this);
  }

  public DorvirenError Load(String filename) {
    return DorvirenError.fromInt(DorvirenJNI.IDorvirenBlob_Load(swigCPtr, this, filename));
  }


}
