/*
 * Wraps a native position record with npos and unit fields, and reads and writes each one through
 * DorvirenJNI using this object's pointer.
 */
package com.dorviren.sdk;

public class DorvirenPosition
  {
    private transient long swigCPtr;
    public transient boolean swigCMemOwn;

    /**
     * Passing cMemoryOwn false leaves freeing to whoever allocated the pointer, and this wrapper's
     * delete then only zeroes its own copy.
     */
    public DorvirenPosition(long cPtr, boolean cMemoryOwn)
      {
        swigCMemOwn = cMemoryOwn;
        swigCPtr = cPtr;
      }

    public static long getCPtr(DorvirenPosition obj)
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
                DorvirenJNI.delete_DorvirenPosition(swigCPtr);
              }
            swigCPtr = 0;
          }
      }

    public void setNpos(int value)
      {
        DorvirenJNI.DorvirenPosition_npos_set(swigCPtr, this, value);
      }

    public int getNpos()
      {
        return DorvirenJNI.DorvirenPosition_npos_get(swigCPtr, this);
      }

    public void setUnit(int value)
      {
        DorvirenJNI.DorvirenPosition_unit_set(swigCPtr, this, value);
      }

    public int getUnit()
      {
        return DorvirenJNI.DorvirenPosition_unit_get(swigCPtr, this);
      }

    public DorvirenPosition()
      {
        // Allocates a fresh native record and marks it owned, so delete or finalize releases it.
        this(DorvirenJNI.new_DorvirenPosition(), true);
      }

  }
