/*
 * Java handle on a native file object that covers opening, reading, writing, flushing and
 * reconnecting. Most operations pass swigCPtr and the wrapper to a DorvirenJNI entry and convert
 * the int result with DorvirenError.fromInt. The property getters instead return the native value
 * as is. Until the constructor or initialize stores an address, swigCPtr is 0, and it returns to 0
 * after Release.
 */
package com.dorviren.sdk;

public class IDorvirenFile extends IDorvirenUnknown {
  private transient long swigCPtr;

  public IDorvirenFile(long cPtr, boolean cMemoryOwn) {
    super(DorvirenJNI.IDorvirenFile_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(IDorvirenFile obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  private synchronized void delete() {
      Release();
  }
  public static long getIid() { return DorvirenJNI.IDorvirenFile_getIid(); }
  public DorvirenError Cancel() { return DorvirenError.fromInt(DorvirenJNI.IDorvirenFile_Cancel(swigCPtr, this)); }
  public DorvirenError Close() { return DorvirenError.fromInt(DorvirenJNI.IDorvirenFile_Close(swigCPtr, this)); }
  public DorvirenError Enable() { return DorvirenError.fromInt(DorvirenJNI.IDorvirenFile_Enable(swigCPtr, this)); }
  public DorvirenError Flush() { return DorvirenError.fromInt(DorvirenJNI.IDorvirenFile_Flush(swigCPtr, this)); }
  public DorvirenError GetCacheHints(DorvirenFileCacheHints hints) { return DorvirenError.fromInt(DorvirenJNI.IDorvirenFile_GetCacheHints(swigCPtr, this, DorvirenFileCacheHints.getCPtr(hints), hints)); }
  /**
   * GetCaps, GetContentType, GetDuration, GetSize, GetType and GetURL return the native value
   * directly, with no DorvirenError, so no error code comes back from them.
   */
  public int GetCaps() { return DorvirenJNI.IDorvirenFile_GetCaps(swigCPtr, this); }
  public String GetContentType() { return DorvirenJNI.IDorvirenFile_GetContentType(swigCPtr, this); }
  public int GetDuration() { return DorvirenJNI.IDorvirenFile_GetDuration(swigCPtr, this); }
  /**
   * Size is a long here and in SetSize, while GetDuration and GetType are int.
   */
  public long GetSize() { return DorvirenJNI.IDorvirenFile_GetSize(swigCPtr, this); }
  public int GetType() { return DorvirenJNI.IDorvirenFile_GetType(swigCPtr, this); }
  public String GetURL() { return DorvirenJNI.IDorvirenFile_GetURL(swigCPtr, this); }
  public DorvirenError Open() { return DorvirenError.fromInt(DorvirenJNI.IDorvirenFile_Open(swigCPtr, this)); }
  /**
   * requested is a long, but the byte count comes back through the int array readBytes, separately
   * from the DorvirenError result.
   */
  public DorvirenError Read(byte[] buffer, long requested, int[] readBytes) { return DorvirenError.fromInt(DorvirenJNI.IDorvirenFile_Read(swigCPtr, this, buffer, requested, readBytes)); }
  public DorvirenError Reconnect(String newUrl) { return DorvirenError.fromInt(DorvirenJNI.IDorvirenFile_Reconnect(swigCPtr, this, newUrl)); }
  @Override
  public synchronized int Release() { swigCPtr = 0; return super.Release(); }
  public DorvirenError SetSize(long size) { return DorvirenError.fromInt(DorvirenJNI.IDorvirenFile_SetSize(swigCPtr, this, size)); }
  public DorvirenError WakeDevice() { return DorvirenError.fromInt(DorvirenJNI.IDorvirenFile_WakeDevice(swigCPtr, this)); }
  /**
   * Works like Read: writtenBytes is an int array so the native side can report the count, and the
   * DorvirenError is returned separately.
   */
  public DorvirenError Write(byte[] buffer, long requested, int[] writtenBytes) { return DorvirenError.fromInt(DorvirenJNI.IDorvirenFile_Write(swigCPtr, this, buffer, requested, writtenBytes)); }
  @Override
  public void initialize(long cPtr) { super.initialize(DorvirenJNI.IDorvirenFile_SWIGUpcast(cPtr)); swigCPtr = cPtr; }
  public IDorvirenFile() {
    this(0, false);
  }

}
