/*
 * Wraps a native version record by address and exposes four numbers and a name as read-only
 * values, each fetched through DorvirenJNI on every call. Release follows swigCMemOwn, the same as
 * in the other wrappers.
 */
package com.dorviren.sdk;

public class DorvirenVersion {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public DorvirenVersion(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(DorvirenVersion obj) {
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
        DorvirenJNI.delete_DorvirenVersion(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public DorvirenVersion() {
    this(DorvirenJNI.new_DorvirenVersion(), true);
  }

  public int getMajor() {
    return DorvirenJNI.DorvirenVersion_major_get(swigCPtr, this);
  }

  public int getMinor() {
    return DorvirenJNI.DorvirenVersion_minor_get(swigCPtr, this);
  }

  public int getRevision() {
    return DorvirenJNI.DorvirenVersion_revision_get(swigCPtr, this);
  }

  public int getBuild() {
    return DorvirenJNI.DorvirenVersion_build_get(swigCPtr, this);
  }

  public String getFriendly_name() {
    // Nothing is cached in Java, so each call asks DorvirenJNI for the String again.
    return DorvirenJNI.DorvirenVersion_friendly_name_get(swigCPtr, this);
  }

}
