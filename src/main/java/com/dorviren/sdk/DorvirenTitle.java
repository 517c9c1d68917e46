/*
 * Wraps one native title record that is reached through a long address, and reads its fields
 * through static DorvirenJNI calls that take that address. An instance from the no-argument
 * constructor owns its record, and delete or finalize hands the record to
 * DorvirenJNI.delete_DorvirenTitle once. An instance built from an existing address owns the
 * record only if cMemoryOwn is true.
 */
package com.dorviren.sdk;

public class DorvirenTitle {
  /**
   * Address of the native record; 0 means there is none, or that delete has already run, and any
   * later getter passes that 0 on to DorvirenJNI.
   */
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public DorvirenTitle(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(DorvirenTitle obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @Override
  public void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        // Cleared before the native call, so a second delete, or a finalize after an explicit
        // delete, skips the call. Because the method is synchronized, two threads cannot both see
        // true.
        swigCMemOwn = false;
        DorvirenJNI.delete_DorvirenTitle(swigCPtr);
      }
      // Zeroed for non-owning wrappers too, so a view stops using the address without deleting it.
      swigCPtr = 0;
    }
  }

  public DorvirenTitle() {
    this(DorvirenJNI.new_DorvirenTitle(), true);
  }

  public void setTitle_id(int value) {
    // Passing this with the address keeps the wrapper reachable during the native call. title_id
    // is the only field that Java can write.
    DorvirenJNI.DorvirenTitle_title_id_set(swigCPtr, this, value);
  }

  public int getTitle_id() {
    return DorvirenJNI.DorvirenTitle_title_id_get(swigCPtr, this);
  }

  public int getDuration() {
    return DorvirenJNI.DorvirenTitle_duration_get(swigCPtr, this);
  }

  public DorvirenTitleFlags getFlags() {
    // Each call builds a new non-owning view that holds only the returned address and no reference
    // to this title.
    return new DorvirenTitleFlags(DorvirenJNI.DorvirenTitle_flags_get(swigCPtr, this), false);
  }

  public int getReserved() {
    return DorvirenJNI.DorvirenTitle_reserved_get(swigCPtr, this);
  }

  public int getNum_angle() {
    return DorvirenJNI.DorvirenTitle_num_angle_get(swigCPtr, this);
  }

  public int getNum_secondary_video() {
    return DorvirenJNI.DorvirenTitle_num_secondary_video_get(swigCPtr, this);
  }

  public int getNum_angle_unsupported() {
    return DorvirenJNI.DorvirenTitle_num_angle_unsupported_get(swigCPtr, this);
  }

  public int getNum_audio() {
    return DorvirenJNI.DorvirenTitle_num_audio_get(swigCPtr, this);
  }

  public int getNum_secondary_audio() {
    return DorvirenJNI.DorvirenTitle_num_secondary_audio_get(swigCPtr, this);
  }

  public int getNum_audio_unsupported() {
    return DorvirenJNI.DorvirenTitle_num_audio_unsupported_get(swigCPtr, this);
  }

  public int getNum_subpicture() {
    return DorvirenJNI.DorvirenTitle_num_subpicture_get(swigCPtr, this);
  }

  public int getNum_subpicture_unsupported() {
    return DorvirenJNI.DorvirenTitle_num_subpicture_unsupported_get(swigCPtr, this);
  }

  public int getNum_subpicture_styles() {
    return DorvirenJNI.DorvirenTitle_num_subpicture_styles_get(swigCPtr, this);
  }

  public int getNum_chapters() {
    return DorvirenJNI.DorvirenTitle_num_chapters_get(swigCPtr, this);
  }

}
