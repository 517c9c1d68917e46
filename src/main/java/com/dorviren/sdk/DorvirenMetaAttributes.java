/*
 * Gives read-only access to a native metadata attribute record through DorvirenJNI. It exposes
 * index, id, bytes, title, metatype and metalang integers and a metaname string, each fetched per
 * call. There are no setters, so this class cannot change the record. The no-argument constructor
 * allocates an owned record, and delete frees it once and zeroes the address.
 */
package com.dorviren.sdk;

public class DorvirenMetaAttributes {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public DorvirenMetaAttributes(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(DorvirenMetaAttributes obj) {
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
        DorvirenJNI.delete_DorvirenMetaAttributes(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public int getIndex() {
    return DorvirenJNI.DorvirenMetaAttributes_index_get(swigCPtr, this);
  }

  public int getId() {
    return DorvirenJNI.DorvirenMetaAttributes_id_get(swigCPtr, this);
  }

  public String getMetaname() {
    // After delete the address is 0, and this getter and the others still pass it to native code.
    return DorvirenJNI.DorvirenMetaAttributes_metaname_get(swigCPtr, this);
  }

  public int getBytes() {
    return DorvirenJNI.DorvirenMetaAttributes_bytes_get(swigCPtr, this);
  }

  public int getTitle() {
    return DorvirenJNI.DorvirenMetaAttributes_title_get(swigCPtr, this);
  }

  public int getMetatype() {
    return DorvirenJNI.DorvirenMetaAttributes_metatype_get(swigCPtr, this);
  }

  public int getMetalang() {
    return DorvirenJNI.DorvirenMetaAttributes_metalang_get(swigCPtr, this);
  }

  public DorvirenMetaAttributes() {
    this(DorvirenJNI.new_DorvirenMetaAttributes(), true);
  }

}
