/*
 * Wraps a native audio-properties struct behind a raw pointer and forwards every field read and
 * write through static DorvirenJNI calls keyed by that pointer. The pointer travels with an
 * ownership flag. The no-argument constructor allocates native memory and owns it, while the
 * (long, boolean) constructor adopts an existing pointer with the ownership the caller states.
 * delete(), called directly or from finalize(), frees only owned memory and then zeroes the
 * pointer, so accessors called afterwards pass 0 to the native side.
 */
package com.dorviren.sdk;

public class DorvirenAudioProperties {
  /**
   * Native address; 0 means no struct is attached, either because none was ever given or because
   * delete() cleared it. Being transient keeps it out of Java serialization.
   */
  private transient long swigCPtr;
  /**
   * Public, so any caller can clear it, and delete() then drops the pointer without freeing the
   * struct.
   */
  public transient boolean swigCMemOwn;

  public DorvirenAudioProperties(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(DorvirenAudioProperties obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  public void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        // Ownership is cleared before the native free, so a repeated delete() cannot free the same
        // struct twice; synchronized keeps this check-and-clear in one piece.
        swigCMemOwn = false;
        DorvirenJNI.delete_DorvirenAudioProperties(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setVolume_level(float value) {
    DorvirenJNI.DorvirenAudioProperties_volume_level_set(swigCPtr, this, value);
  }

  public float getVolume_level() {
    return DorvirenJNI.DorvirenAudioProperties_volume_level_get(swigCPtr, this);
  }

  public void setMute(int value) {
    DorvirenJNI.DorvirenAudioProperties_mute_set(swigCPtr, this, value);
  }

  public int getMute() {
    return DorvirenJNI.DorvirenAudioProperties_mute_get(swigCPtr, this);
  }

  public void setBalance(int value) {
    DorvirenJNI.DorvirenAudioProperties_balance_set(swigCPtr, this, value);
  }

  public int getBalance() {
    return DorvirenJNI.DorvirenAudioProperties_balance_get(swigCPtr, this);
  }

  public void setFade(int value) {
    DorvirenJNI.DorvirenAudioProperties_fade_set(swigCPtr, this, value);
  }

  public int getFade() {
    return DorvirenJNI.DorvirenAudioProperties_fade_get(swigCPtr, this);
  }

  public void setChannelclone(int value) {
    DorvirenJNI.DorvirenAudioProperties_channelclone_set(swigCPtr, this, value);
  }

  public int getChannelclone() {
    return DorvirenJNI.DorvirenAudioProperties_channelclone_get(swigCPtr, this);
  }

  public void setVolume_fade_ms(int value) {
    DorvirenJNI.DorvirenAudioProperties_volume_fade_ms_set(swigCPtr, this, value);
  }

  public int getVolume_fade_ms() {
    return DorvirenJNI.DorvirenAudioProperties_volume_fade_ms_get(swigCPtr, this);
  }

  public void setFlags(DorvirenAudioPropertiesFlags value) {
    DorvirenJNI.DorvirenAudioProperties_flags_set(swigCPtr, this, DorvirenAudioPropertiesFlags.getCPtr(value), value);
  }

  public DorvirenAudioPropertiesFlags getFlags() {
    long cPtr = DorvirenJNI.DorvirenAudioProperties_flags_get(swigCPtr, this);
    // Builds a new non-owning wrapper on every call, with no null check, so a 0 pointer still
    // yields a wrapper rather than null.
    return new DorvirenAudioPropertiesFlags(cPtr, false);
  }

  public void setDevice_params(String value) {
    DorvirenJNI.DorvirenAudioProperties_device_params_set(swigCPtr, this, value);
  }

  public String getDevice_params() {
    return DorvirenJNI.DorvirenAudioProperties_device_params_get(swigCPtr, this);
  }

  public DorvirenAudioProperties() {
    // Passing true makes this instance responsible for releasing the struct created here.
    this(DorvirenJNI.new_DorvirenAudioProperties(), true);
  }

}
