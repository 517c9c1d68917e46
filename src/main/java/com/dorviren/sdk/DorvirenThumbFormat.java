/*
 * Wraps a native thumb format record of three ints, subtype, cx and cy, each with a DorvirenJNI
 * get/set pair. The ownership given at construction decides whether delete frees the record.
 */
package com.dorviren.sdk;

public class DorvirenThumbFormat
  {
    private transient long swigCPtr;
    public transient boolean swigCMemOwn;

    public DorvirenThumbFormat(long cPtr, boolean cMemoryOwn)
      {
        swigCMemOwn = cMemoryOwn;
        swigCPtr = cPtr;
      }

    /**
     * Returning 0 for null lets callers pass an absent format to a native function that takes a
     * pointer.
     */
    public static long getCPtr(DorvirenThumbFormat obj)
      {
        return obj == null ? 0 : obj.swigCPtr;
      }

    @Override
    public void finalize()
      {
        delete();
      }

    public synchronized void delete()
      {
        if (swigCPtr != 0)
          {
            if (swigCMemOwn)
              {
                swigCMemOwn = false;
                DorvirenJNI.delete_DorvirenThumbFormat(swigCPtr);
              }
            swigCPtr = 0;
          }
      }

    /**
     * Java does no validation here, so any int reaches the native subtype field as given.
     */
    public void setSubtype(int value)
      {
        DorvirenJNI.DorvirenThumbFormat_subtype_set(swigCPtr, this, value);
      }

    public int getSubtype()
      {
        return DorvirenJNI.DorvirenThumbFormat_subtype_get(swigCPtr, this);
      }

    public void setCx(int value)
      {
        DorvirenJNI.DorvirenThumbFormat_cx_set(swigCPtr, this, value);
      }

    public int getCx()
      {
        return DorvirenJNI.DorvirenThumbFormat_cx_get(swigCPtr, this);
      }

    public void setCy(int value)
      {
        DorvirenJNI.DorvirenThumbFormat_cy_set(swigCPtr, this, value);
      }

    public int getCy()
      {
        return DorvirenJNI.DorvirenThumbFormat_cy_get(swigCPtr, this);
      }

    public DorvirenThumbFormat()
      {
        // Allocates an owned native format record, so this wrapper's delete or finalize releases
        // it.
        this(DorvirenJNI.new_DorvirenThumbFormat(), true);
      }

  }
