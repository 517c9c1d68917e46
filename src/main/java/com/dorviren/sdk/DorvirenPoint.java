/*
 * Holds a native x/y point through a long pointer, and each accessor forwards that pointer to
 * DorvirenJNI. The ownership given at construction decides whether delete frees the point.
 */
package com.dorviren.sdk;

public class DorvirenPoint
  {
    private transient long swigCPtr;
    public transient boolean swigCMemOwn;

    public DorvirenPoint(long cPtr, boolean cMemoryOwn)
      {
        swigCMemOwn = cMemoryOwn;
        swigCPtr = cPtr;
      }

    public static long getCPtr(DorvirenPoint obj)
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
            // The flag is cleared before the native free so that a second delete, or a finalize
            // after an explicit delete, can never free twice. For example, delete() frees and
            // zeroes, and a later finalize sees pointer 0 and returns.
            if (swigCMemOwn)
              {
                swigCMemOwn = false;
                DorvirenJNI.delete_DorvirenPoint(swigCPtr);
              }
            swigCPtr = 0;
          }
      }

    public void setX(int value)
      {
        DorvirenJNI.DorvirenPoint_x_set(swigCPtr, this, value);
      }

    public int getX()
      {
        return DorvirenJNI.DorvirenPoint_x_get(swigCPtr, this);
      }

    public void setY(int value)
      {
        DorvirenJNI.DorvirenPoint_y_set(swigCPtr, this, value);
      }

    public int getY()
      {
        return DorvirenJNI.DorvirenPoint_y_get(swigCPtr, this);
      }

    public DorvirenPoint()
      {
        this(DorvirenJNI.new_DorvirenPoint(), true);
      }

  }
