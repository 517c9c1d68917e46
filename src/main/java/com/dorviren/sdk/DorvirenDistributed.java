/*
 * Wraps a native struct that holds a device name string, a session id and a disabled value as an
 * int, passing Strings and ints through DorvirenJNI without Java-side checks.
 */
package com.dorviren.sdk;

public class DorvirenDistributed {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public DorvirenDistributed(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(DorvirenDistributed obj) {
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
        DorvirenJNI.delete_DorvirenDistributed(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setDevice_name(String value) {
    // The String goes to the native setter as is, including null; what gets stored is decided on
    // the native side.
    DorvirenJNI.DorvirenDistributed_device_name_set(swigCPtr, this, value);
  }

  public String getDevice_name() {
    return DorvirenJNI.DorvirenDistributed_device_name_get(swigCPtr, this);
  }

  public void setSession_id(int value) {
    DorvirenJNI.DorvirenDistributed_session_id_set(swigCPtr, this, value);
  }

  public int getSession_id() {
    return DorvirenJNI.DorvirenDistributed_session_id_get(swigCPtr, this);
  }

  public void setDisabled(int value) {
    DorvirenJNI.DorvirenDistributed_disabled_set(swigCPtr, this, value);
  }

  public int getDisabled() {
    return DorvirenJNI.DorvirenDistributed_disabled_get(swigCPtr, this);
  }

  public DorvirenDistributed() {
    // Owning allocation; after delete() the pointer is 0, and every accessor passes that 0 to
    // native code.
    this(DorvirenJNI.new_DorvirenDistributed(), true);
  }

}
