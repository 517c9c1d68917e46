/*
 * Java view of a native audio format struct. Every getter and setter forwards to DorvirenJNI with
 * the stored address, so the values live only in native memory, and a change made through one
 * wrapper shows through any other wrapper at the same address.
 */
package com.dorviren.sdk;

public class DorvirenAudioFormat {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  /**
   * Passing true for cMemoryOwn gives the struct's lifetime to this wrapper, and passing false
   * leaves freeing it to whoever allocated it.
   */
  public DorvirenAudioFormat(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Returns 0 for a null wrapper, which is how callers pass a null struct to the native functions.
   */
  public static long getCPtr(DorvirenAudioFormat obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Synchronized so that concurrent delete and finalize calls cannot both free the struct.
   * Ownership is dropped before the native free, and the pointer is zeroed even for wrappers that
   * do not own it.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        DorvirenJNI.delete_DorvirenAudioFormat(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Runs delete during garbage collection if it was not called earlier. Once delete has zeroed the
   * pointer, this call does nothing.
   */
  @Override
  public void finalize() {
    delete();
  }

  public void setType(int value) {
    DorvirenJNI.DorvirenAudioFormat_type_set(swigCPtr, this, value);
  }

  public int getType() {
    return DorvirenJNI.DorvirenAudioFormat_type_get(swigCPtr, this);
  }

  public void setFlags(int value) {
    DorvirenJNI.DorvirenAudioFormat_flags_set(swigCPtr, this, value);
  }

  public int getFlags() {
    return DorvirenJNI.DorvirenAudioFormat_flags_get(swigCPtr, this);
  }

  public void setSamplerate(int value) {
    DorvirenJNI.DorvirenAudioFormat_samplerate_set(swigCPtr, this, value);
  }

  public int getSamplerate() {
    return DorvirenJNI.DorvirenAudioFormat_samplerate_get(swigCPtr, this);
  }

  public void setChannels(int value) {
    DorvirenJNI.DorvirenAudioFormat_channels_set(swigCPtr, this, value);
  }

  public int getChannels() {
    return DorvirenJNI.DorvirenAudioFormat_channels_get(swigCPtr, this);
  }

  public void setChannelconfig(int value) {
    DorvirenJNI.DorvirenAudioFormat_channelconfig_set(swigCPtr, this, value);
  }

  public int getChannelconfig() {
    return DorvirenJNI.DorvirenAudioFormat_channelconfig_get(swigCPtr, this);
  }

  public void setBits(int value) {
    DorvirenJNI.DorvirenAudioFormat_bits_set(swigCPtr, this, value);
  }

  public int getBits() {
    return DorvirenJNI.DorvirenAudioFormat_bits_get(swigCPtr, this);
  }

  public void setBlockalign(int value) {
    DorvirenJNI.DorvirenAudioFormat_blockalign_set(swigCPtr, this, value);
  }

  public int getBlockalign() {
    return DorvirenJNI.DorvirenAudioFormat_blockalign_get(swigCPtr, this);
  }

  public void setByterate(int value) {
    DorvirenJNI.DorvirenAudioFormat_byterate_set(swigCPtr, this, value);
  }

  public int getByterate() {
    return DorvirenJNI.DorvirenAudioFormat_byterate_get(swigCPtr, this);
  }

  public DorvirenAudioFormat() {
    this(DorvirenJNI.new_DorvirenAudioFormat(), true);
  }

}
