/*
 * Wraps a native track selector pointer like the other interface wrappers. Select and SelectChild
 * pass the held handle and a DorvirenSelectParams handle to DorvirenJNI and map the int result to
 * DorvirenError.
 */
package com.dorviren.sdk;

public class IDorvirenTrackSelector extends IDorvirenUnknown {
  private transient long swigCPtr;

  public IDorvirenTrackSelector() {
    this(0, false);
  }

  public IDorvirenTrackSelector(long cPtr, boolean cMemoryOwn) {
    super(DorvirenJNI.IDorvirenTrackSelector_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  private synchronized void delete() {
  	Release();
  }

  public static long getCPtr(IDorvirenTrackSelector obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public static long getIid() {
    return DorvirenJNI.IDorvirenTrackSelector_getIid();
  }

  @Override
  public synchronized int Release() {
    swigCPtr = 0;
    return super.Release();
  }

  public DorvirenError Select(DorvirenSelectParams selectParams) {
    return DorvirenError.fromInt(DorvirenJNI.IDorvirenTrackSelector_Select(swigCPtr, this, DorvirenSelectParams.getCPtr(selectParams), selectParams));
  }

  public DorvirenError SelectChild(int idx, DorvirenSelectParams selectParams) {
    // idx is passed to the native call unchecked, and a null selectParams becomes handle 0 through
    // getCPtr.
    return DorvirenError.fromInt(DorvirenJNI.IDorvirenTrackSelector_SelectChild(swigCPtr, this, idx, DorvirenSelectParams.getCPtr(selectParams), selectParams));
  }

  @Override
  public void initialize(long cPtr) {
	super.initialize(DorvirenJNI.IDorvirenTrackSelector_SWIGUpcast(cPtr));
	// Set after super.initialize, because that call's Release goes through the override above and
	// zeroes this field.
	swigCPtr = cPtr;
  }

}
