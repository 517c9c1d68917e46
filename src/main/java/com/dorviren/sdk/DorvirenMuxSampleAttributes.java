/*
 * Wraps a native sample-attributes record held as a long pointer, and reads and writes its
 * duration, nflags and npts fields through get/set pairs that forward to DorvirenJNI. The
 * no-argument constructor allocates the record and owns it, while the two-argument one wraps an
 * existing pointer with whatever ownership the caller states. delete, which finalize also runs,
 * frees the record at most once and then zeroes the pointer.
 */
package com.dorviren.sdk;

public class DorvirenMuxSampleAttributes
  {
    private transient long swigCPtr;
    /**
     * delete reads this flag at the moment it is called, and only a true value makes it free the
     * native record.
     */
    public transient boolean swigCMemOwn;

    public DorvirenMuxSampleAttributes(long cPtr, boolean cMemoryOwn)
      {
        swigCMemOwn = cMemoryOwn;
        swigCPtr = cPtr;
      }

    public static long getCPtr(DorvirenMuxSampleAttributes obj)
      {
        // A null wrapper yields 0, so native calls receive a zero pointer for a missing argument.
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
                DorvirenJNI.delete_DorvirenMuxSampleAttributes(swigCPtr);
              }
            swigCPtr = 0;
          }
      }

    public void setDuration(int value)
      {
        DorvirenJNI.DorvirenMuxSampleAttributes_duration_set(swigCPtr, this, value);
      }

    public int getDuration()
      {
        return DorvirenJNI.DorvirenMuxSampleAttributes_duration_get(swigCPtr, this);
      }

    public void setNflags(int value)
      {
        DorvirenJNI.DorvirenMuxSampleAttributes_nflags_set(swigCPtr, this, value);
      }

    public int getNflags()
      {
        return DorvirenJNI.DorvirenMuxSampleAttributes_nflags_get(swigCPtr, this);
      }

    public void setNpts(int value)
      {
        DorvirenJNI.DorvirenMuxSampleAttributes_npts_set(swigCPtr, this, value);
      }

    public int getNpts()
      {
        return DorvirenJNI.DorvirenMuxSampleAttributes_npts_get(swigCPtr, this);
      }

    public DorvirenMuxSampleAttributes()
      {
        this(DorvirenJNI.new_DorvirenMuxSampleAttributes(), true);
      }

  }
