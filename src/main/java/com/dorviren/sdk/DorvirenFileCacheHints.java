/*
 * Wraps a native file-cache hints record by its address and exposes only its page size, read
 * through DorvirenJNI. The no-argument constructor allocates a record that this object owns. The
 * two-argument one adopts an address and frees it in delete only when cMemoryOwn is true.
 */
package com.dorviren.sdk;

/* Hints for the file cache */
public class DorvirenFileCacheHints {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public DorvirenFileCacheHints(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(DorvirenFileCacheHints obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  public void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        DorvirenJNI.delete_DorvirenFileCacheHints(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public int getPage_size() {
    return DorvirenJNI.DorvirenFileCacheHints_page_size_get(swigCPtr, this);
  }

  public DorvirenFileCacheHints() {
    this(DorvirenJNI.new_DorvirenFileCacheHints(), true);
  }

}
