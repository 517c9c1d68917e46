/*
 * Holds the address of a native font style record and reads or writes its alignx, aligny,
 * background, foreground and height integers through DorvirenJNI. The no-argument constructor
 * allocates a record that this wrapper owns. delete frees only an owned record, and afterwards the
 * address is 0.
 */
package com.dorviren.sdk;

public class DorvirenFontStyle {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public DorvirenFontStyle(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * A null wrapper maps to address 0, so a missing object reaches native code as 0 instead of
   * throwing.
   */
  public static long getCPtr(DorvirenFontStyle obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @Override
  public void finalize() {
    delete();
  }

  /**
   * The owner flag is cleared before freeing, so repeated calls, including the one from finalize,
   * free the record at most once.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        DorvirenJNI.delete_DorvirenFontStyle(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setAlignx(int value) {
    // Passing this along with the address keeps the wrapper reachable until the native call
    // returns.
    DorvirenJNI.DorvirenFontStyle_alignx_set(swigCPtr, this, value);
  }

  public int getAlignx() {
    return DorvirenJNI.DorvirenFontStyle_alignx_get(swigCPtr, this);
  }

  public void setAligny(int value) {
    DorvirenJNI.DorvirenFontStyle_aligny_set(swigCPtr, this, value);
  }

  public int getAligny() {
    return DorvirenJNI.DorvirenFontStyle_aligny_get(swigCPtr, this);
  }

  public void setBackground(int value) {
    DorvirenJNI.DorvirenFontStyle_background_set(swigCPtr, this, value);
  }

  public int getBackground() {
    return DorvirenJNI.DorvirenFontStyle_background_get(swigCPtr, this);
  }

  public void setForeground(int value) {
    DorvirenJNI.DorvirenFontStyle_foreground_set(swigCPtr, this, value);
  }

  public int getForeground() {
    return DorvirenJNI.DorvirenFontStyle_foreground_get(swigCPtr, this);
  }

  public void setHeight(int value) {
    DorvirenJNI.DorvirenFontStyle_height_set(swigCPtr, this, value);
  }

  public int getHeight() {
    return DorvirenJNI.DorvirenFontStyle_height_get(swigCPtr, this);
  }

  public DorvirenFontStyle() {
    this(DorvirenJNI.new_DorvirenFontStyle(), true);
  }

}
