/*
 * Wraps a native query candidate that holds a name as an IDorvirenUTF8 and a priority that can
 * only be read. The name can be both read and replaced through DorvirenJNI.
 */
package com.dorviren.sdk;

public class DorvirenQueryCandidate
  {
    private transient long swigCPtr;
    public transient boolean swigCMemOwn;

    public DorvirenQueryCandidate(long cPtr, boolean cMemoryOwn)
      {
        swigCMemOwn = cMemoryOwn;
        swigCPtr = cPtr;
      }

    public static long getCPtr(DorvirenQueryCandidate obj)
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
                DorvirenJNI.delete_DorvirenQueryCandidate(swigCPtr);
              }
            swigCPtr = 0;
          }
      }

    public IDorvirenUTF8 getPname()
      {
        long cPtr = DorvirenJNI.DorvirenQueryCandidate_pname_get(swigCPtr, this);
        // A zero native pointer becomes null. Otherwise the returned wrapper does not own the
        // string, so its delete leaves the native data alone.
        return (cPtr == 0) ? null : new IDorvirenUTF8(cPtr, false);
      }

    public void setPname(IDorvirenUTF8 value)
      {
        // For a null value, IDorvirenUTF8.getCPtr sends pointer 0 along with the null reference.
        DorvirenJNI.DorvirenQueryCandidate_pname_set(swigCPtr, this, IDorvirenUTF8.getCPtr(value), value);
      }

    public int getPrio()
      {
        return DorvirenJNI.DorvirenQueryCandidate_prio_get(swigCPtr, this);
      }

    public DorvirenQueryCandidate()
      {
        this(DorvirenJNI.new_DorvirenQueryCandidate(), true);
      }

  }
