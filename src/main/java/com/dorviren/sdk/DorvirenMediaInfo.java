/*
 * Wraps a native media info record whose encrypted, num_titles and num_dvdvr_programs integers are
 * read and written through DorvirenJNI. The no-argument constructor allocates an owned record, and
 * delete frees it at most once and leaves the address at 0.
 */
package com.dorviren.sdk;

public class DorvirenMediaInfo {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public DorvirenMediaInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(DorvirenMediaInfo obj) {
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
        DorvirenJNI.delete_DorvirenMediaInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setEncrypted(int value) {
    // No range check is made here, so whatever int is given goes to native code unchanged.
    DorvirenJNI.DorvirenMediaInfo_encrypted_set(swigCPtr, this, value);
  }

  public int getEncrypted() {
    return DorvirenJNI.DorvirenMediaInfo_encrypted_get(swigCPtr, this);
  }

  public void setNum_titles(int value) {
    DorvirenJNI.DorvirenMediaInfo_num_titles_set(swigCPtr, this, value);
  }

  public int getNum_titles() {
    return DorvirenJNI.DorvirenMediaInfo_num_titles_get(swigCPtr, this);
  }

  public void setNum_dvdvr_programs(int value) {
    DorvirenJNI.DorvirenMediaInfo_num_dvdvr_programs_set(swigCPtr, this, value);
  }

  public int getNum_dvdvr_programs() {
    return DorvirenJNI.DorvirenMediaInfo_num_dvdvr_programs_get(swigCPtr, this);
  }

  public DorvirenMediaInfo() {
    this(DorvirenJNI.new_DorvirenMediaInfo(), true);
  }

}
