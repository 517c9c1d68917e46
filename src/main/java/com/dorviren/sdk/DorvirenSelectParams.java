/*
 * Wraps native selection parameters: a flags field with plain accessors, and a range described by
 * an index and a count.
 */
package com.dorviren.sdk;

public class DorvirenSelectParams
  {
    private transient long swigCPtr;
    public transient boolean swigCMemOwn;

    public DorvirenSelectParams(long cPtr, boolean cMemoryOwn)
      {
        swigCMemOwn = cMemoryOwn;
        swigCPtr = cPtr;
      }

    public static long getCPtr(DorvirenSelectParams obj)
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
                DorvirenJNI.delete_DorvirenSelectParams(swigCPtr);
              }
            swigCPtr = 0;
          }
      }

    public void setFlags(int value)
      {
        DorvirenJNI.DorvirenSelectParams_flags_set(swigCPtr, this, value);
      }

    public int getFlags()
      {
        return DorvirenJNI.DorvirenSelectParams_flags_get(swigCPtr, this);
      }

    /**
     * The index and count go through native functions named as getters and setters rather than
     * through field accessors, so any checking of these values happens on the native side.
     */
    public int getRangeIndex()
      {
        return DorvirenJNI.DorvirenSelectParams_getRangeIndex(swigCPtr, this);
      }

    public void setRangeIndex(int index)
      {
        DorvirenJNI.DorvirenSelectParams_setRangeIndex(swigCPtr, this, index);
      }

    public int getRangeCount()
      {
        return DorvirenJNI.DorvirenSelectParams_getRangeCount(swigCPtr, this);
      }

    /**
     * Java passes count through unchanged, so zero or negative values reach DorvirenJNI as given.
     */
    public void setRangeCount(int count)
      {
        DorvirenJNI.DorvirenSelectParams_setRangeCount(swigCPtr, this, count);
      }

    public DorvirenSelectParams()
      {
        // Allocates a new native parameter block and owns it.
        this(DorvirenJNI.new_DorvirenSelectParams(), true);
      }

  }
