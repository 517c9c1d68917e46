/*
 * Wraps a native graph parameter record whose hide_queue_messages, mode_server and null_renderers
 * integers are read and written through DorvirenJNI. Values live only in native memory, so every
 * getter asks native code afresh. The no-argument constructor allocates an owned record, and
 * delete frees it once and zeroes the address.
 */
package com.dorviren.sdk;

public class DorvirenGraphParams {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public DorvirenGraphParams(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(DorvirenGraphParams obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @Override
  public void finalize() {
    delete();
  }

  /**
   * This also runs from finalize. Afterwards the address is 0, even for a record this wrapper did
   * not own.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        DorvirenJNI.delete_DorvirenGraphParams(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setHide_queue_messages(int value) {
    DorvirenJNI.DorvirenGraphParams_hide_queue_messages_set(swigCPtr, this, value);
  }

  public int getHide_queue_messages() {
    return DorvirenJNI.DorvirenGraphParams_hide_queue_messages_get(swigCPtr, this);
  }

  public void setMode_server(int value) {
    DorvirenJNI.DorvirenGraphParams_mode_server_set(swigCPtr, this, value);
  }

  public int getMode_server() {
    return DorvirenJNI.DorvirenGraphParams_mode_server_get(swigCPtr, this);
  }

  public void setNull_renderers(int value) {
    DorvirenJNI.DorvirenGraphParams_null_renderers_set(swigCPtr, this, value);
  }

  public int getNull_renderers() {
    return DorvirenJNI.DorvirenGraphParams_null_renderers_get(swigCPtr, this);
  }

  public DorvirenGraphParams() {
    this(DorvirenJNI.new_DorvirenGraphParams(), true);
  }

}
