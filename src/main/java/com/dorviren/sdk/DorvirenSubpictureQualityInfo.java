/*
 * Gives read-only access to native subpicture quality counters: decoded_samples and
 * dropped_samples as long, and crc32_attributes and crc32_payload as int. Each getter queries
 * DorvirenJNI afresh, and the class has no setters.
 */
package com.dorviren.sdk;

public class DorvirenSubpictureQualityInfo
  {
    private transient long swigCPtr;
    public transient boolean swigCMemOwn;

    public DorvirenSubpictureQualityInfo(long cPtr, boolean cMemoryOwn)
      {
        swigCMemOwn = cMemoryOwn;
        swigCPtr = cPtr;
      }

    public static long getCPtr(DorvirenSubpictureQualityInfo obj)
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
                DorvirenJNI.delete_DorvirenSubpictureQualityInfo(swigCPtr);
              }
            swigCPtr = 0;
          }
      }

    public long getDecoded_samples()
      {
        return DorvirenJNI.DorvirenSubpictureQualityInfo_decoded_samples_get(swigCPtr, this);
      }

    public long getDropped_samples()
      {
        return DorvirenJNI.DorvirenSubpictureQualityInfo_dropped_samples_get(swigCPtr, this);
      }

    /**
     * A crc32 value comes back as a signed int, so a value with the top bit set reads as negative.
     * For example, 0x80000000 reads as -2147483648, and masking with 0xFFFFFFFFL recovers
     * 2147483648.
     */
    public int getCrc32_attributes()
      {
        return DorvirenJNI.DorvirenSubpictureQualityInfo_crc32_attributes_get(swigCPtr, this);
      }

    public int getCrc32_payload()
      {
        return DorvirenJNI.DorvirenSubpictureQualityInfo_crc32_payload_get(swigCPtr, this);
      }

    public DorvirenSubpictureQualityInfo()
      {
        this(DorvirenJNI.new_DorvirenSubpictureQualityInfo(), true);
      }

  }
