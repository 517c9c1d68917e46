/*
 * Java wrapper around a native interface pointer for a track copier. Each instance method passes
 * three things to a matching DorvirenJNI call: the pointer kept in swigCPtr, the wrapper itself
 * and its arguments. The int that comes back is turned into a DorvirenError. The pointer is set by
 * the constructor or by initialize and cleared by Release. The base IDorvirenUnknown keeps its own
 * upcast copy of the pointer, and that copy decides whether a native release happens.
 */
package com.dorviren.sdk;

public class IDorvirenTrackCopier extends IDorvirenUnknown {
  /**
   * Handle of the interface as seen through this type. The base keeps a separate upcast handle,
   * and Release clears both.
   */
  private transient long swigCPtr;

  public IDorvirenTrackCopier() {
    this(0, false);
  }

  public IDorvirenTrackCopier(long cPtr, boolean cMemoryOwn) {
    // The base receives the pointer converted by IDorvirenTrackCopier_SWIGUpcast, while this class
    // keeps the unconverted one, so the two fields can hold different values for the same object.
    super(DorvirenJNI.IDorvirenTrackCopier_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  private synchronized void delete() {
  	Release();
  }

  public static long getCPtr(IDorvirenTrackCopier obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public static long getIid() {
    return DorvirenJNI.IDorvirenTrackCopier_getIid();
  }

  public DorvirenError DisableCopier() {
    return DorvirenError.fromInt(DorvirenJNI.IDorvirenTrackCopier_DisableCopier(swigCPtr, this));
  }

  public DorvirenError EnableCopier() {
    return DorvirenError.fromInt(DorvirenJNI.IDorvirenTrackCopier_EnableCopier(swigCPtr, this));
  }

  public DorvirenError GetCopierStatus(DorvirenCopierStatus status) {
    // getCPtr turns a null status into handle 0, so a null argument reaches the native call as a
    // zero pointer alongside the null object.
    return DorvirenError.fromInt(DorvirenJNI.IDorvirenTrackCopier_GetCopierStatus(swigCPtr, this, DorvirenCopierStatus.getCPtr(status), status));
  }

  public DorvirenError GetCopierTrackStatus(long streamID, DorvirenCopierTrackStatus status) {
    return DorvirenError.fromInt(DorvirenJNI.IDorvirenTrackCopier_GetCopierTrackStatus(swigCPtr, this, streamID, DorvirenCopierTrackStatus.getCPtr(status), status));
  }

  @Override
  public synchronized int Release() {
    // Clears this class's handle before the base decides whether to release natively. The base
    // returns the remaining count only when it owned the pointer, and returns 0 otherwise.
    swigCPtr = 0;
    return super.Release();
  }

  public DorvirenError ResetCopier() {
    return DorvirenError.fromInt(DorvirenJNI.IDorvirenTrackCopier_ResetCopier(swigCPtr, this));
  }

  public DorvirenError SetCopierSourceID(int id) {
    return DorvirenError.fromInt(DorvirenJNI.IDorvirenTrackCopier_SetCopierSourceID(swigCPtr, this, id));
  }

  public DorvirenError SetCopierTarget(String target, int splitSize, int bufferSize) {
    return DorvirenError.fromInt(DorvirenJNI.IDorvirenTrackCopier_SetCopierTarget(swigCPtr, this, target, splitSize, bufferSize));
  }

  public DorvirenError SetCopierTimeEventsInterval(int time) {
    return DorvirenError.fromInt(DorvirenJNI.IDorvirenTrackCopier_SetCopierTimeEventsInterval(swigCPtr, this, time));
  }

  public DorvirenError SetCopierTrackFormat(long streamID, int outputID, DorvirenMediaType outputFormat, int flags) {
    return DorvirenError.fromInt(DorvirenJNI.IDorvirenTrackCopier_SetCopierTrackFormat(swigCPtr, this, streamID, outputID, DorvirenMediaType.getCPtr(outputFormat), outputFormat, flags));
  }

  public DorvirenError SetCopierTrackStatus(long streamID, DorvirenCopierTrackStatus status) {
    return DorvirenError.fromInt(DorvirenJNI.IDorvirenTrackCopier_SetCopierTrackStatus(swigCPtr, this, streamID, DorvirenCopierTrackStatus.getCPtr(status), status));
  }

  public DorvirenError SetCopierTrackTarget(long streamID, IDorvirenFile file) {
    return DorvirenError.fromInt(DorvirenJNI.IDorvirenTrackCopier_SetCopierTrackTarget(swigCPtr, this, streamID, IDorvirenFile.getCPtr(file), file));
  }

  @Override
  public void initialize(long cPtr) {
	super.initialize(DorvirenJNI.IDorvirenTrackCopier_SWIGUpcast(cPtr));
	// This must follow super.initialize. The base first calls Release, which dispatches to the
	// override here and zeroes swigCPtr, so an earlier assignment would be lost.
	swigCPtr = cPtr;
  }

}
