/*
 * Wraps a native rectangle with four int edges, top, bottom, left and right, and sets and reads
 * each edge through its own DorvirenJNI accessor pair. The Java side checks nothing between edges,
 * so top may exceed bottom, or left exceed right, if the caller sets them that way.
 */
package com.dorviren.sdk;

public class DorvirenRect
  {
    private transient long swigCPtr;
    public transient boolean swigCMemOwn;

    /**
     * A true cMemoryOwn makes this wrapper responsible for freeing the record, while false leaves
     * that with the pointer's source.
     */
    public DorvirenRect(long cPtr, boolean cMemoryOwn)
      {
        swigCMemOwn = cMemoryOwn;
        swigCPtr = cPtr;
      }

    public static long getCPtr(DorvirenRect obj)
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
                DorvirenJNI.delete_DorvirenRect(swigCPtr);
              }
            // Zeroing happens even when the record is not owned, so later accessors pass 0 instead
            // of the old pointer.
            swigCPtr = 0;
          }
      }

    public void setTop(int value)
      {
        DorvirenJNI.DorvirenRect_top_set(swigCPtr, this, value);
      }

    public int getTop()
      {
        return DorvirenJNI.DorvirenRect_top_get(swigCPtr, this);
      }

    public void setBottom(int value)
      {
        DorvirenJNI.DorvirenRect_bottom_set(swigCPtr, this, value);
      }

    public int getBottom()
      {
        return DorvirenJNI.DorvirenRect_bottom_get(swigCPtr, this);
      }

    public void setLeft(int value)
      {
        DorvirenJNI.DorvirenRect_left_set(swigCPtr, this, value);
      }

    public int getLeft()
      {
        return DorvirenJNI.DorvirenRect_left_get(swigCPtr, this);
      }

    public void setRight(int value)
      {
        DorvirenJNI.DorvirenRect_right_set(swigCPtr, this, value);
      }

    public int getRight()
      {
        return DorvirenJNI.DorvirenRect_right_get(swigCPtr, this);
      }

    public DorvirenRect()
      {
        this(DorvirenJNI.new_DorvirenRect(), true);
      }

  }
