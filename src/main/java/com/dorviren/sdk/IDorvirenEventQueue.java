/*
 * Java handle on a native event queue. Each queue operation passes swigCPtr and the wrapper to its
 * own DorvirenJNI entry and maps the int result through DorvirenError.fromInt. Events cross as
 * both their native address, from DorvirenEvent.getCPtr, and the Java object.
 */
package com.dorviren.sdk;

public class IDorvirenEventQueue extends IDorvirenUnknown {
  private transient long swigCPtr;

  public IDorvirenEventQueue(long cPtr, boolean cMemoryOwn) {
    super(DorvirenJNI.IDorvirenEventQueue_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(IDorvirenEventQueue obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  private synchronized void delete() {
      Release();
  }
  public static long getIid() { return DorvirenJNI.IDorvirenEventQueue_getIid(); }
  public DorvirenError Post(DorvirenEvent ev) { return DorvirenError.fromInt(DorvirenJNI.IDorvirenEventQueue_Post(swigCPtr, this, DorvirenEvent.getCPtr(ev), ev)); }
  /**
   * result goes over by its native address for the read to fill, and timeoutMsec goes unchanged.
   * The returned DorvirenError is the only sign of whether the read succeeded.
   */
  public DorvirenError Read(DorvirenEvent result, int timeoutMsec) { return DorvirenError.fromInt(DorvirenJNI.IDorvirenEventQueue_Read(swigCPtr, this, DorvirenEvent.getCPtr(result), result, timeoutMsec)); }
  public DorvirenError ReadCancel() { return DorvirenError.fromInt(DorvirenJNI.IDorvirenEventQueue_ReadCancel(swigCPtr, this)); }
  public DorvirenError ReadEnable() { return DorvirenError.fromInt(DorvirenJNI.IDorvirenEventQueue_ReadEnable(swigCPtr, this)); }
  /**
   * swigCPtr is cleared before the superclass release. A later call on this wrapper then passes 0
   * to DorvirenJNI, not the released address.
   */
  @Override
  public synchronized int Release() { swigCPtr = 0; return super.Release(); }
  public DorvirenError RemoveAll() { return DorvirenError.fromInt(DorvirenJNI.IDorvirenEventQueue_RemoveAll(swigCPtr, this)); }
  @Override
  public void initialize(long cPtr) { super.initialize(DorvirenJNI.IDorvirenEventQueue_SWIGUpcast(cPtr)); swigCPtr = cPtr; }
  public IDorvirenEventQueue() {
    this(0, false);
  }

}
