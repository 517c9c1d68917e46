/*
 * Java wrapper around a native struct with integer x and y fields, each accessor reading or
 * writing through DorvirenJNI by address. The no-argument constructor allocates a struct this
 * wrapper owns, and wrappers built from an existing pointer own it only when cMemoryOwn is true.
 */
package com.dorviren.sdk;

public class DorvirenAspectRatio {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public DorvirenAspectRatio(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(DorvirenAspectRatio obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        DorvirenJNI.delete_DorvirenAspectRatio(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public void setX(int value) {
    DorvirenJNI.DorvirenAspectRatio_x_set(swigCPtr, this, value);
  }

  public int getX() {
    return DorvirenJNI.DorvirenAspectRatio_x_get(swigCPtr, this);
  }

  public void setY(int value) {
    DorvirenJNI.DorvirenAspectRatio_y_set(swigCPtr, this, value);
  }

  public int getY() {
    return DorvirenJNI.DorvirenAspectRatio_y_get(swigCPtr, this);
  }

  public DorvirenAspectRatio() {
    this(DorvirenJNI.new_DorvirenAspectRatio(), true);
  }

}
