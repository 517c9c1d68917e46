/*
 * Wraps a native record of two ints, cx and cy, which live in native memory and are reached only
 * through DorvirenJNI.
 */
package com.dorviren.sdk;

public class DorvirenSize
  {
    private transient long swigCPtr;
    public transient boolean swigCMemOwn;

    public DorvirenSize(long cPtr, boolean cMemoryOwn)
      {
        swigCMemOwn = cMemoryOwn;
        swigCPtr = cPtr;
      }

    public static long getCPtr(DorvirenSize obj)
      {
        return obj == null ? 0 : obj.swigCPtr;
      }

    @Override
    public void finalize()
      {
        delete();
      }

    /**
     * Being synchronized means a delete and a finalize running at the same time cannot both pass
     * the zero check and free the record twice.
     */
    public synchronized void delete()
      {
        if (swigCPtr != 0)
          {
            if (swigCMemOwn)
              {
                swigCMemOwn = false;
                DorvirenJNI.delete_DorvirenSize(swigCPtr);
              }
            swigCPtr = 0;
          }
      }

    public void setCx(int value)
      {
        DorvirenJNI.DorvirenSize_cx_set(swigCPtr, this, value);
      }

    public int getCx()
      {
        return DorvirenJNI.DorvirenSize_cx_get(swigCPtr, this);
      }

    public void setCy(int value)
      {
        DorvirenJNI.DorvirenSize_cy_set(swigCPtr, this, value);
      }

    public int getCy()
      {
        return DorvirenJNI.DorvirenSize_cy_get(swigCPtr, this);
      }

    public DorvirenSize()
      {
        // The record allocated by this owning constructor is freed by delete.
        this(DorvirenJNI.new_DorvirenSize(), true);
      }

  }
