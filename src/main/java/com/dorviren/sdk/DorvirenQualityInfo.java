/*
 * Exposes a native quality record that groups video, audio and subpicture sub-records with a
 * cpu_usage value, and every accessor here only reads. Each sub-record getter wraps a pointer that
 * DorvirenJNI derives from this object's pointer.
 */
package com.dorviren.sdk;

public class DorvirenQualityInfo
  {
    private transient long swigCPtr;
    public transient boolean swigCMemOwn;

    public DorvirenQualityInfo(long cPtr, boolean cMemoryOwn)
      {
        swigCMemOwn = cMemoryOwn;
        swigCPtr = cPtr;
      }

    public static long getCPtr(DorvirenQualityInfo obj)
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
                DorvirenJNI.delete_DorvirenQualityInfo(swigCPtr);
              }
            swigCPtr = 0;
          }
      }

    public DorvirenVideoQualityInfo getVideo()
      {
        // Every call builds a new wrapper that does not own its pointer, so deleting it never
        // frees native memory. The pointer is not checked for zero, so the wrapper may hold 0.
        return new DorvirenVideoQualityInfo(DorvirenJNI.DorvirenQualityInfo_video_get(swigCPtr, this), false);
      }

    public DorvirenAudioQualityInfo getAudio()
      {
        return new DorvirenAudioQualityInfo(DorvirenJNI.DorvirenQualityInfo_audio_get(swigCPtr, this), false);
      }

    public DorvirenSubpictureQualityInfo getSubpic()
      {
        return new DorvirenSubpictureQualityInfo(DorvirenJNI.DorvirenQualityInfo_subpic_get(swigCPtr, this), false);
      }

    /**
     * No setter exists, so cpu_usage can only be read from Java.
     */
    public int getCpu_usage()
      {
        return DorvirenJNI.DorvirenQualityInfo_cpu_usage_get(swigCPtr, this);
      }

    public DorvirenQualityInfo()
      {
        this(DorvirenJNI.new_DorvirenQualityInfo(), true);
      }

  }
