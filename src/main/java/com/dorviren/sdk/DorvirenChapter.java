/*
 * Handle on a native chapter struct in which start and duration are read-only from Java while the
 * title and chapter ids can be read and written, each access going through DorvirenJNI with the
 * stored pointer.
 */
package com.dorviren.sdk;

public class DorvirenChapter {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public DorvirenChapter(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(DorvirenChapter obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  public void finalize() {
    delete();
  }

  /**
   * Synchronized, so finalization and an explicit delete() on the same handle run one after the
   * other.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        DorvirenJNI.delete_DorvirenChapter(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public int getStart() {
    return DorvirenJNI.DorvirenChapter_start_get(swigCPtr, this);
  }

  public int getDuration() {
    return DorvirenJNI.DorvirenChapter_duration_get(swigCPtr, this);
  }

  public void setTitle_id(int value) {
    DorvirenJNI.DorvirenChapter_title_id_set(swigCPtr, this, value);
  }

  public int getTitle_id() {
    return DorvirenJNI.DorvirenChapter_title_id_get(swigCPtr, this);
  }

  public void setChapter_id(int value) {
    DorvirenJNI.DorvirenChapter_chapter_id_set(swigCPtr, this, value);
  }

  public int getChapter_id() {
    return DorvirenJNI.DorvirenChapter_chapter_id_get(swigCPtr, this);
  }

  public DorvirenChapter() {
    // Owns the new struct, so finalize() frees it if delete() was never called.
    this(DorvirenJNI.new_DorvirenChapter(), true);
  }

}
