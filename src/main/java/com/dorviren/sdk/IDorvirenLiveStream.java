/*
 * Java handle on a native live stream that accepts data, discontinuities, format changes and
 * metadata, and can be flushed or drained. Each method passes swigCPtr and the wrapper to its own
 * DorvirenJNI entry and converts the int result with DorvirenError.fromInt. Object arguments go
 * over as both their native address and the Java object.
 */
package com.dorviren.sdk;

public class IDorvirenLiveStream extends IDorvirenUnknown {
  private transient long swigCPtr;

  public IDorvirenLiveStream(long cPtr, boolean cMemoryOwn) {
    super(DorvirenJNI.IDorvirenLiveStream_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(IDorvirenLiveStream obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  private synchronized void delete() {
      Release();
  }
  public static long getIid() { return DorvirenJNI.IDorvirenLiveStream_getIid(); }
  public DorvirenError Drain() { return DorvirenError.fromInt(DorvirenJNI.IDorvirenLiveStream_Drain(swigCPtr, this)); }
  public DorvirenError Flush() { return DorvirenError.fromInt(DorvirenJNI.IDorvirenLiveStream_Flush(swigCPtr, this)); }
  @Override
  public synchronized int Release() { swigCPtr = 0; return super.Release(); }
  public DorvirenError SignalServiceChange() { return DorvirenError.fromInt(DorvirenJNI.IDorvirenLiveStream_SignalServiceChange(swigCPtr, this)); }
  /**
   * The whole array is passed, with no offset or length argument, so data must hold exactly the
   * bytes to write.
   */
  public DorvirenError Write(byte[] data) { return DorvirenError.fromInt(DorvirenJNI.IDorvirenLiveStream_Write(swigCPtr, this, data)); }
  public DorvirenError WriteDiscontinuity() { return DorvirenError.fromInt(DorvirenJNI.IDorvirenLiveStream_WriteDiscontinuity(swigCPtr, this)); }
  /**
   * mediaType crosses as its native address from DorvirenMediaType.getCPtr together with the Java
   * object.
   */
  public DorvirenError WriteFormatChange(DorvirenMediaType mediaType) { return DorvirenError.fromInt(DorvirenJNI.IDorvirenLiveStream_WriteFormatChange(swigCPtr, this, DorvirenMediaType.getCPtr(mediaType), mediaType)); }
  /**
   * The metapool goes over the same way, by IDorvirenMetapool.getCPtr plus the object.
   */
  public DorvirenError WriteMetadata(IDorvirenMetapool pool) { return DorvirenError.fromInt(DorvirenJNI.IDorvirenLiveStream_WriteMetadata(swigCPtr, this, IDorvirenMetapool.getCPtr(pool), pool)); }
  @Override
  public void initialize(long cPtr) { super.initialize(DorvirenJNI.IDorvirenLiveStream_SWIGUpcast(cPtr)); swigCPtr = cPtr; }
  public IDorvirenLiveStream() {
    this(0, false);
  }

}
