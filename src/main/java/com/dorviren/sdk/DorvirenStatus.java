/*
 * Presents a native status record whose getters only read, and each getter queries DorvirenJNI on
 * every call instead of caching in Java. Two calls may therefore return different values if the
 * native record changes between them. The getters come in two kinds: count and id getters call
 * named native functions, while the rest read single fields.
 */
package com.dorviren.sdk;

public class DorvirenStatus
  {
    private transient long swigCPtr;
    /**
     * The field is public, so other code can change ownership, and delete honours whatever value
     * it holds at the time.
     */
    public transient boolean swigCMemOwn;

    public DorvirenStatus(long cPtr, boolean cMemoryOwn)
      {
        swigCMemOwn = cMemoryOwn;
        swigCPtr = cPtr;
      }

    public static long getCPtr(DorvirenStatus obj)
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
                DorvirenJNI.delete_DorvirenStatus(swigCPtr);
              }
            swigCPtr = 0;
          }
      }

    /**
     * The count getters call native functions rather than reading fields, and each count has a
     * matching id getter further down, for example getTitleCount with getTitleId.
     */
    public int getChapterCount()
      {
        return DorvirenJNI.DorvirenStatus_getChapterCount(swigCPtr, this);
      }

    public int getTitleCount()
      {
        return DorvirenJNI.DorvirenStatus_getTitleCount(swigCPtr, this);
      }

    /**
     * popup_menu is a raw field read, unlike the function-backed count getters around it.
     */
    public int getPopup_menu()
      {
        return DorvirenJNI.DorvirenStatus_popup_menu_get(swigCPtr, this);
      }

    public int getAngleCount()
      {
        return DorvirenJNI.DorvirenStatus_getAngleCount(swigCPtr, this);
      }

    public int getAudioCount()
      {
        return DorvirenJNI.DorvirenStatus_getAudioCount(swigCPtr, this);
      }

    public int getSubpictureCount()
      {
        return DorvirenJNI.DorvirenStatus_getSubpictureCount(swigCPtr, this);
      }

    public int getSubpictureStyleCount()
      {
        return DorvirenJNI.DorvirenStatus_getSubpictureStyleCount(swigCPtr, this);
      }

    public int getSecondaryAudioCount()
      {
        return DorvirenJNI.DorvirenStatus_getSecondaryAudioCount(swigCPtr, this);
      }

    public int getSecondaryVideoCount()
      {
        return DorvirenJNI.DorvirenStatus_getSecondaryVideoCount(swigCPtr, this);
      }

    public int getAudio_watermark_mute()
      {
        return DorvirenJNI.DorvirenStatus_audio_watermark_mute_get(swigCPtr, this);
      }

    public int getStatus()
      {
        return DorvirenJNI.DorvirenStatus_status_get(swigCPtr, this);
      }

    /**
     * This is the only getter in the class that returns long, so storing the result in an int
     * would drop its upper 32 bits.
     */
    public long getTrack()
      {
        return DorvirenJNI.DorvirenStatus_track_get(swigCPtr, this);
      }

    /**
     * Like the counts, the id getters are native function calls, and Java never checks an id
     * against its count.
     */
    public int getAngleId()
      {
        return DorvirenJNI.DorvirenStatus_getAngleId(swigCPtr, this);
      }

    public int getTitleId()
      {
        return DorvirenJNI.DorvirenStatus_getTitleId(swigCPtr, this);
      }

    public int getChapterId()
      {
        return DorvirenJNI.DorvirenStatus_getChapterId(swigCPtr, this);
      }

    public int getAudioId()
      {
        return DorvirenJNI.DorvirenStatus_getAudioId(swigCPtr, this);
      }

    public int getSubpictureId()
      {
        return DorvirenJNI.DorvirenStatus_getSubpictureId(swigCPtr, this);
      }

    public int getSubpictureStyleId()
      {
        return DorvirenJNI.DorvirenStatus_getSubpictureStyleId(swigCPtr, this);
      }

    public int getSecondaryAudioId()
      {
        return DorvirenJNI.DorvirenStatus_getSecondaryAudioId(swigCPtr, this);
      }

    public int getSecondaryVideoId()
      {
        return DorvirenJNI.DorvirenStatus_getSecondaryVideoId(swigCPtr, this);
      }

    public int getSpeed()
      {
        return DorvirenJNI.DorvirenStatus_speed_get(swigCPtr, this);
      }

    /**
     * getButtonId and getButtonCount are the one id/count pair placed side by side instead of
     * split across the two groups above.
     */
    public int getButtonId()
      {
        return DorvirenJNI.DorvirenStatus_getButtonId(swigCPtr, this);
      }

    public int getButtonCount()
      {
        return DorvirenJNI.DorvirenStatus_getButtonCount(swigCPtr, this);
      }

    public int getTitle_transition()
      {
        return DorvirenJNI.DorvirenStatus_title_transition_get(swigCPtr, this);
      }

    /**
     * The getters from here to the end all read native fields as int. Java applies no unit
     * conversion, so the _ms values arrive exactly as the native record stores them.
     */
    public int getTime_events_ms()
      {
        return DorvirenJNI.DorvirenStatus_time_events_ms_get(swigCPtr, this);
      }

    public int getRemote_volume()
      {
        return DorvirenJNI.DorvirenStatus_remote_volume_get(swigCPtr, this);
      }

    public int getStreaming()
      {
        return DorvirenJNI.DorvirenStatus_streaming_get(swigCPtr, this);
      }

    public int getStill()
      {
        return DorvirenJNI.DorvirenStatus_still_get(swigCPtr, this);
      }

    public int getDomain()
      {
        return DorvirenJNI.DorvirenStatus_domain_get(swigCPtr, this);
      }

    public int getPuops()
      {
        return DorvirenJNI.DorvirenStatus_puops_get(swigCPtr, this);
      }

    public int getCue()
      {
        return DorvirenJNI.DorvirenStatus_cue_get(swigCPtr, this);
      }

    public int getScan_ms()
      {
        return DorvirenJNI.DorvirenStatus_scan_ms_get(swigCPtr, this);
      }

    public int getRepeat_title()
      {
        return DorvirenJNI.DorvirenStatus_repeat_title_get(swigCPtr, this);
      }

    public int getRepeat_chapter()
      {
        return DorvirenJNI.DorvirenStatus_repeat_chapter_get(swigCPtr, this);
      }

    public DorvirenStatus()
      {
        // Allocates an owned native status record, which delete or finalize frees.
        this(DorvirenJNI.new_DorvirenStatus(), true);
      }

  }
