/*
 * Wraps a native video-viewport record by its address and offers reads, through DorvirenJNI, of
 * three rectangles: source, destination and target. Each has top, left, right and bottom edges as
 * shorts. The Java side has no setters, so the edge values come only from the native record.
 * Ownership follows swigCMemOwn, and delete, whether called directly or from finalize, frees the
 * record only when that flag is set.
 */
package com.dorviren.sdk;

public class DorvirenEventVideoViewport {

  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public DorvirenEventVideoViewport(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(DorvirenEventVideoViewport obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  public void finalize() {
    delete();
  }

  /**
   * Being synchronized, together with clearing the flag before the native delete and zeroing the
   * address after it, stops a finalizer and an explicit call from freeing the same record twice.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        DorvirenJNI.delete_DorvirenEventVideoViewport(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public short getDestinationBottom() {
    return DorvirenJNI.DorvirenEventVideoViewport_getDestinationBottom(swigCPtr, this);
  }

  public short getDestinationLeft() {
    return DorvirenJNI.DorvirenEventVideoViewport_getDestinationLeft(swigCPtr, this);
  }

  public short getDestinationRight() {
    return DorvirenJNI.DorvirenEventVideoViewport_getDestinationRight(swigCPtr, this);
  }

  public short getDestinationTop() {
    return DorvirenJNI.DorvirenEventVideoViewport_getDestinationTop(swigCPtr, this);
  }

  public short getSourceBottom() {
    return DorvirenJNI.DorvirenEventVideoViewport_getSourceBottom(swigCPtr, this);
  }

  public short getSourceLeft() {
    return DorvirenJNI.DorvirenEventVideoViewport_getSourceLeft(swigCPtr, this);
  }

  public short getSourceRight() {
    return DorvirenJNI.DorvirenEventVideoViewport_getSourceRight(swigCPtr, this);
  }

  public short getSourceTop() {
    return DorvirenJNI.DorvirenEventVideoViewport_getSourceTop(swigCPtr, this);
  }

  public short getTargetBottom() {
    return DorvirenJNI.DorvirenEventVideoViewport_getTargetBottom(swigCPtr, this);
  }

  public short getTargetLeft() {
    return DorvirenJNI.DorvirenEventVideoViewport_getTargetLeft(swigCPtr, this);
  }

  public short getTargetRight() {
    return DorvirenJNI.DorvirenEventVideoViewport_getTargetRight(swigCPtr, this);
  }

  public short getTargetTop() {
    return DorvirenJNI.DorvirenEventVideoViewport_getTargetTop(swigCPtr, this);
  }

  /**
   * Allocates a new native record that this object owns, so delete or finalize will free it.
   */
  public DorvirenEventVideoViewport() {
    this(DorvirenJNI.new_DorvirenEventVideoViewport(), true);
  }

}
