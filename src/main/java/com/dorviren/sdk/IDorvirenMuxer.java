/*
 * Wraps a native muxer. It exposes calls to set up output to a file (optionally with a metapool
 * and an options string), add tracks by media type, deliver sample bytes and finalize. Each call
 * returns the native status as a DorvirenError. The Java side enforces no order among them, and
 * the pointer field follows the same set-on-initialize, zero-on-Release rule as the other
 * wrappers.
 */
package com.dorviren.sdk;

public class IDorvirenMuxer extends IDorvirenUnknown {
  private transient long swigCPtr;

  public IDorvirenMuxer(long cPtr, boolean cMemoryOwn) {
    super(DorvirenJNI.IDorvirenMuxer_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public IDorvirenMuxer() {
    this(0, false);
  }

  public static long getCPtr(IDorvirenMuxer obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  private synchronized void delete() {
    Release();
  }

  public static long getIid() {
    return DorvirenJNI.IDorvirenMuxer_getIid();
  }

  /**
   * The return carries only a status, so any track index assigned must come back through the int
   * array; a null type becomes pointer 0.
   */
  public DorvirenError AddTrack(DorvirenMediaType type, int[] index) {
    return DorvirenError.fromInt(DorvirenJNI.IDorvirenMuxer_AddTrack(swigCPtr, this, DorvirenMediaType.getCPtr(type), type, index));
  }

  public DorvirenError DeliverSample(byte[] data, int size, DorvirenMuxSampleAttributes sample) {
    // size is passed separately from data and is not checked against data.length here, while
    // sample goes as both pointer and object.
    return DorvirenError.fromInt(DorvirenJNI.IDorvirenMuxer_DeliverSample(swigCPtr, this, data, size, DorvirenMuxSampleAttributes.getCPtr(sample), sample));
  }

  public DorvirenError Finalize() {
    return DorvirenError.fromInt(DorvirenJNI.IDorvirenMuxer_Finalize(swigCPtr, this));
  }

  /**
   * The three Initialize overloads call separate native entry points, and a null file or pool is
   * sent as pointer 0.
   */
  public DorvirenError Initialize(int outFlag, IDorvirenFile file) {
    return DorvirenError.fromInt(DorvirenJNI.IDorvirenMuxer_Initialize__SWIG_2(swigCPtr, this, outFlag, IDorvirenFile.getCPtr(file), file));
  }

  public DorvirenError Initialize(int outFlag, IDorvirenFile file, IDorvirenMetapool pool) {
    return DorvirenError.fromInt(DorvirenJNI.IDorvirenMuxer_Initialize__SWIG_1(swigCPtr, this, outFlag, IDorvirenFile.getCPtr(file), file, IDorvirenMetapool.getCPtr(pool), pool));
  }

  public DorvirenError Initialize(int outFlag, IDorvirenFile file, IDorvirenMetapool pool, String muxerLibOptions) {
    return DorvirenError.fromInt(DorvirenJNI.IDorvirenMuxer_Initialize__SWIG_0(swigCPtr, this, outFlag, IDorvirenFile.getCPtr(file), file, IDorvirenMetapool.getCPtr(pool), pool, muxerLibOptions));
  }

  @Override
  public synchronized int Release() {
    // Zeroed first so that calls after Release pass 0 rather than the released address.
    swigCPtr = 0;
    return super.Release();
  }

  @Override
  public void initialize(long ptr) {
    super.initialize(ptr);
    swigCPtr = ptr;
  }

}
