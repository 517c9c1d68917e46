/*
 * Wraps a native record of video format flags by address: one byte field for each getter and
 * setter pair, plus a byte[] reserved block. Each accessor calls its own DorvirenJNI function with
 * the current address and this wrapper, and no accessor reads or checks any other field. Because
 * of that, this class does not keep related values consistent. Views come from
 * DorvirenVideoFormat.getFlags, and the no-argument constructor makes an owning record that delete
 * or finalize releases.
 */
package com.dorviren.sdk;

public class DorvirenVideoFormatFlags {
  /**
   * Address of the flags record; delete sets it to 0, and after that every accessor passes 0 to
   * DorvirenJNI.
   */
  private transient long swigCPtr;
  /**
   * False for views returned by DorvirenVideoFormat.getFlags, so deleting such a view leaves the
   * owning format's memory untouched.
   */
  public transient boolean swigCMemOwn;

  public DorvirenVideoFormatFlags(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(DorvirenVideoFormatFlags obj) {
    // Returns 0 for null, and that 0 is what DorvirenVideoFormat.setFlags sends when it is given
    // null.
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @Override
  public void finalize() {
    // For a view, this only zeroes the address, because swigCMemOwn is false and
    // delete_DorvirenVideoFormatFlags is never reached.
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        // Cleared first, so a repeated delete or a later finalize skips the native call.
        // synchronized keeps two threads from both seeing true.
        swigCMemOwn = false;
        DorvirenJNI.delete_DorvirenVideoFormatFlags(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public DorvirenVideoFormatFlags() {
    // This is the owning path: the new record lives until delete runs, or until finalize runs once
    // no Java reference to this wrapper remains.
    this(DorvirenJNI.new_DorvirenVideoFormatFlags(), true);
  }

  /**
   * Java bytes are signed, so any value above 127 needs a cast: (byte) 200 is -56, and that bit
   * pattern is what DorvirenJNI receives.
   */
  public void setInterlaced(byte value) {
    DorvirenJNI.DorvirenVideoFormatFlags_interlaced_set(swigCPtr, this, value);
  }

  public byte getInterlaced() {
    // Reads also come back signed; getInterlaced() & 0xFF turns -56 back into 200.
    return DorvirenJNI.DorvirenVideoFormatFlags_interlaced_get(swigCPtr, this);
  }

  public void setInterlaced_sequence(byte value) {
    DorvirenJNI.DorvirenVideoFormatFlags_interlaced_sequence_set(swigCPtr, this, value);
  }

  public byte getInterlaced_sequence() {
    return DorvirenJNI.DorvirenVideoFormatFlags_interlaced_sequence_get(swigCPtr, this);
  }

  public void setTopfieldfirst(byte value) {
    DorvirenJNI.DorvirenVideoFormatFlags_topfieldfirst_set(swigCPtr, this, value);
  }

  public byte getTopfieldfirst() {
    return DorvirenJNI.DorvirenVideoFormatFlags_topfieldfirst_get(swigCPtr, this);
  }

  public void setOverscan_cropping(byte value) {
    DorvirenJNI.DorvirenVideoFormatFlags_overscan_cropping_set(swigCPtr, this, value);
  }

  public byte getOverscan_cropping() {
    return DorvirenJNI.DorvirenVideoFormatFlags_overscan_cropping_get(swigCPtr, this);
  }

  /**
   * The byte is forwarded without any range check, and the same holds for every setter in this
   * class.
   */
  public void setRotation(byte value) {
    DorvirenJNI.DorvirenVideoFormatFlags_rotation_set(swigCPtr, this, value);
  }

  public byte getRotation() {
    return DorvirenJNI.DorvirenVideoFormatFlags_rotation_get(swigCPtr, this);
  }

  /**
   * level, profile and profile_level_valid each have their own setter, so setting level or profile
   * here leaves profile_level_valid unchanged.
   */
  public void setLevel(byte value) {
    DorvirenJNI.DorvirenVideoFormatFlags_level_set(swigCPtr, this, value);
  }

  public byte getLevel() {
    return DorvirenJNI.DorvirenVideoFormatFlags_level_get(swigCPtr, this);
  }

  public void setProfile(byte value) {
    DorvirenJNI.DorvirenVideoFormatFlags_profile_set(swigCPtr, this, value);
  }

  public byte getProfile() {
    return DorvirenJNI.DorvirenVideoFormatFlags_profile_get(swigCPtr, this);
  }

  public void setDecoding_time_stamps(byte value) {
    DorvirenJNI.DorvirenVideoFormatFlags_decoding_time_stamps_set(swigCPtr, this, value);
  }

  public byte getDecoding_time_stamps() {
    return DorvirenJNI.DorvirenVideoFormatFlags_decoding_time_stamps_get(swigCPtr, this);
  }

  public void setChunked(byte value) {
    DorvirenJNI.DorvirenVideoFormatFlags_chunked_set(swigCPtr, this, value);
  }

  public byte getChunked() {
    return DorvirenJNI.DorvirenVideoFormatFlags_chunked_get(swigCPtr, this);
  }

  public void setLow_latency(byte value) {
    DorvirenJNI.DorvirenVideoFormatFlags_low_latency_set(swigCPtr, this, value);
  }

  public byte getLow_latency() {
    return DorvirenJNI.DorvirenVideoFormatFlags_low_latency_get(swigCPtr, this);
  }

  /**
   * view_count and view_index are written independently, so nothing here stops the index from
   * reaching or passing the count.
   */
  public void setView_count(byte value) {
    DorvirenJNI.DorvirenVideoFormatFlags_view_count_set(swigCPtr, this, value);
  }

  public byte getView_count() {
    return DorvirenJNI.DorvirenVideoFormatFlags_view_count_get(swigCPtr, this);
  }

  public void setView_index(byte value) {
    DorvirenJNI.DorvirenVideoFormatFlags_view_index_set(swigCPtr, this, value);
  }

  public byte getView_index() {
    return DorvirenJNI.DorvirenVideoFormatFlags_view_index_get(swigCPtr, this);
  }

  public void setDisplay_mode(byte value) {
    DorvirenJNI.DorvirenVideoFormatFlags_display_mode_set(swigCPtr, this, value);
  }

  public byte getDisplay_mode() {
    return DorvirenJNI.DorvirenVideoFormatFlags_display_mode_get(swigCPtr, this);
  }

  public void setStill_image(byte value) {
    DorvirenJNI.DorvirenVideoFormatFlags_still_image_set(swigCPtr, this, value);
  }

  public byte getStill_image() {
    return DorvirenJNI.DorvirenVideoFormatFlags_still_image_get(swigCPtr, this);
  }

  public void setPip_scale(byte value) {
    DorvirenJNI.DorvirenVideoFormatFlags_pip_scale_set(swigCPtr, this, value);
  }

  public byte getPip_scale() {
    return DorvirenJNI.DorvirenVideoFormatFlags_pip_scale_get(swigCPtr, this);
  }

  public void setMixer_coordinates(byte value) {
    DorvirenJNI.DorvirenVideoFormatFlags_mixer_coordinates_set(swigCPtr, this, value);
  }

  public byte getMixer_coordinates() {
    return DorvirenJNI.DorvirenVideoFormatFlags_mixer_coordinates_get(swigCPtr, this);
  }

  public void setNavigator_aspect(byte value) {
    DorvirenJNI.DorvirenVideoFormatFlags_navigator_aspect_set(swigCPtr, this, value);
  }

  public byte getNavigator_aspect() {
    return DorvirenJNI.DorvirenVideoFormatFlags_navigator_aspect_get(swigCPtr, this);
  }

  public void setCapture_format(byte value) {
    DorvirenJNI.DorvirenVideoFormatFlags_capture_format_set(swigCPtr, this, value);
  }

  public byte getCapture_format() {
    return DorvirenJNI.DorvirenVideoFormatFlags_capture_format_get(swigCPtr, this);
  }

  public void setViewport_coordinates(byte value) {
    DorvirenJNI.DorvirenVideoFormatFlags_viewport_coordinates_set(swigCPtr, this, value);
  }

  public byte getViewport_coordinates() {
    return DorvirenJNI.DorvirenVideoFormatFlags_viewport_coordinates_get(swigCPtr, this);
  }

  /**
   * luma_key and lumakey_used are separate fields; setting one leaves the other as it was.
   */
  public void setLuma_key(byte value) {
    DorvirenJNI.DorvirenVideoFormatFlags_luma_key_set(swigCPtr, this, value);
  }

  public byte getLuma_key() {
    return DorvirenJNI.DorvirenVideoFormatFlags_luma_key_get(swigCPtr, this);
  }

  public void setLumakey_used(byte value) {
    DorvirenJNI.DorvirenVideoFormatFlags_lumakey_used_set(swigCPtr, this, value);
  }

  public byte getLumakey_used() {
    return DorvirenJNI.DorvirenVideoFormatFlags_lumakey_used_get(swigCPtr, this);
  }

  public void setStereo_mode(byte value) {
    DorvirenJNI.DorvirenVideoFormatFlags_stereo_mode_set(swigCPtr, this, value);
  }

  public byte getStereo_mode() {
    return DorvirenJNI.DorvirenVideoFormatFlags_stereo_mode_get(swigCPtr, this);
  }

  /**
   * reserved_bits is a single byte and is separate from the byte[] block written by setReserved.
   */
  public void setReserved_bits(byte value) {
    DorvirenJNI.DorvirenVideoFormatFlags_reserved_bits_set(swigCPtr, this, value);
  }

  public byte getReserved_bits() {
    return DorvirenJNI.DorvirenVideoFormatFlags_reserved_bits_get(swigCPtr, this);
  }

  public void setYuv_range(byte value) {
    DorvirenJNI.DorvirenVideoFormatFlags_yuv_range_set(swigCPtr, this, value);
  }

  public byte getYuv_range() {
    return DorvirenJNI.DorvirenVideoFormatFlags_yuv_range_get(swigCPtr, this);
  }

  public void setYuv_matrix(byte value) {
    DorvirenJNI.DorvirenVideoFormatFlags_yuv_matrix_set(swigCPtr, this, value);
  }

  public byte getYuv_matrix() {
    return DorvirenJNI.DorvirenVideoFormatFlags_yuv_matrix_get(swigCPtr, this);
  }

  public void setProfile_level_valid(byte value) {
    DorvirenJNI.DorvirenVideoFormatFlags_profile_level_valid_set(swigCPtr, this, value);
  }

  public byte getProfile_level_valid() {
    return DorvirenJNI.DorvirenVideoFormatFlags_profile_level_valid_get(swigCPtr, this);
  }

  public void setReserved(byte[] value) {
    // The array is forwarded whatever its length; no size is checked in Java.
    DorvirenJNI.DorvirenVideoFormatFlags_reserved_set(swigCPtr, this, value);
  }

  public byte[] getReserved() {
    // The array comes from DorvirenJNI as a whole, and this method adds no check on its length or
    // contents.
    return DorvirenJNI.DorvirenVideoFormatFlags_reserved_get(swigCPtr, this);
  }

}
