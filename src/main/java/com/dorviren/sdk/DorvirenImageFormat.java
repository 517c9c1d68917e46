/*
 * Wraps a native image format record through DorvirenJNI. The record holds subtype, quality and
 * alpha integers plus nested aspect ratio and size records. Integer fields pass by value, while
 * nested records come back as wrappers built without ownership. The no-argument constructor
 * allocates an owned outer record.
 */
package com.dorviren.sdk;

public class DorvirenImageFormat {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public DorvirenImageFormat(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(DorvirenImageFormat obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @Override
  public void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        DorvirenJNI.delete_DorvirenImageFormat(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setSubtype(int value) {
    DorvirenJNI.DorvirenImageFormat_subtype_set(swigCPtr, this, value);
  }

  public int getSubtype() {
    return DorvirenJNI.DorvirenImageFormat_subtype_get(swigCPtr, this);
  }

  public void setQuality(int value) {
    DorvirenJNI.DorvirenImageFormat_quality_set(swigCPtr, this, value);
  }

  public int getQuality() {
    return DorvirenJNI.DorvirenImageFormat_quality_get(swigCPtr, this);
  }

  public void setAlpha(int value) {
    DorvirenJNI.DorvirenImageFormat_alpha_set(swigCPtr, this, value);
  }

  public int getAlpha() {
    return DorvirenJNI.DorvirenImageFormat_alpha_get(swigCPtr, this);
  }

  public void setAspect(DorvirenAspectRatio value) {
    // getCPtr turns a null value into address 0, and the Java wrapper is passed as well.
    DorvirenJNI.DorvirenImageFormat_aspect_set(swigCPtr, this, DorvirenAspectRatio.getCPtr(value), value);
  }

  public DorvirenAspectRatio getAspect() {
    // The result is built as non-owning, so its delete frees nothing. It stores only an address
    // and holds no reference to this object, so it does not keep this wrapper reachable.
    return new DorvirenAspectRatio(DorvirenJNI.DorvirenImageFormat_aspect_get(swigCPtr, this), false);
  }

  public void setSize(DorvirenSize value) {
    DorvirenJNI.DorvirenImageFormat_size_set(swigCPtr, this, DorvirenSize.getCPtr(value), value);
  }

  public DorvirenSize getSize() {
    return new DorvirenSize(DorvirenJNI.DorvirenImageFormat_size_get(swigCPtr, this), false);
  }

  public DorvirenImageFormat() {
    this(DorvirenJNI.new_DorvirenImageFormat(), true);
  }

}
