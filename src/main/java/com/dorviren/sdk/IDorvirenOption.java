/*
 * Reads and writes named options held by a native object. Values can be handled as text, enum
 * text, flag bits, type codes or byte blobs, and the whole set can be loaded from or saved to a
 * file by name, or reset. Option ids can be fetched one at a time by index with GetOptionID. The
 * pointer field is set by the constructor or initialize and zeroed by Release, so calls after
 * Release pass 0.
 */
package com.dorviren.sdk;

/**
 * Wrapper around a native option store. Each method returns a native status converted with
 * DorvirenError.fromInt.
 */
public class IDorvirenOption extends IDorvirenUnknown {
  private transient long swigCPtr;

  public IDorvirenOption(long cPtr, boolean cMemoryOwn) {
    super(DorvirenJNI.IDorvirenOption_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public IDorvirenOption() {
    this(0, false);
  }

  public static long getCPtr(IDorvirenOption obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  private synchronized void delete() {
    Release();
  }

  public static long getIid() {
    return DorvirenJNI.IDorvirenOption_getIid();
  }

  public DorvirenError GetOption(String id, IDorvirenUTF8 option) {
    // option goes to native code as the Java object alone, with no getCPtr pointer, as in the
    // blob, enum and id getters.
    return DorvirenError.fromInt(DorvirenJNI.IDorvirenOption_GetOption(swigCPtr, this, id, option));
  }

  public DorvirenError GetOptionBlob(String id, IDorvirenBlob option) {
    return DorvirenError.fromInt(DorvirenJNI.IDorvirenOption_GetOptionBlob(swigCPtr, this, id, option));
  }

  public DorvirenError GetOptionEnum(String id, IDorvirenUTF8 option) {
    return DorvirenError.fromInt(DorvirenJNI.IDorvirenOption_GetOptionEnum(swigCPtr, this, id, option));
  }

  public DorvirenError GetOptionFlag(String id, int[] flags) {
    // The return holds only the status, so any flag value must come back through the int array;
    // GetOptionType does the same with its type array.
    return DorvirenError.fromInt(DorvirenJNI.IDorvirenOption_GetOptionFlag(swigCPtr, this, id, flags));
  }

  public DorvirenError GetOptionID(int index, IDorvirenUTF8 id) {
    // Looks up ids by position rather than by name.
    return DorvirenError.fromInt(DorvirenJNI.IDorvirenOption_GetOptionID(swigCPtr, this, index, id));
  }

  public DorvirenError GetOptionType(String id, int[] type) {
    return DorvirenError.fromInt(DorvirenJNI.IDorvirenOption_GetOptionType(swigCPtr, this, id, type));
  }

  public DorvirenError LoadOptions(String filename) {
    return DorvirenError.fromInt(DorvirenJNI.IDorvirenOption_LoadOptions(swigCPtr, this, filename));
  }

  @Override
  public synchronized int Release() {
    swigCPtr = 0;
    return super.Release();
  }

  public DorvirenError ResetOptions() {
    return DorvirenError.fromInt(DorvirenJNI.IDorvirenOption_ResetOptions(swigCPtr, this));
  }

  public DorvirenError SaveOptions(String filename) {
    return DorvirenError.fromInt(DorvirenJNI.IDorvirenOption_SaveOptions(swigCPtr, this, filename));
  }

  public DorvirenError SetOption(String id, String option) {
    // Both id and value are plain strings, so typing the value is left to native code.
    return DorvirenError.fromInt(DorvirenJNI.IDorvirenOption_SetOption(swigCPtr, this, id, option));
  }

  public DorvirenError SetOptionBlob(String id, byte[] option) {
    // The whole byte array is passed, with no offset or length argument.
    return DorvirenError.fromInt(DorvirenJNI.IDorvirenOption_SetOptionBlob(swigCPtr, this, id, option));
  }

  @Override
  public void initialize(long ptr) {
    super.initialize(ptr);
    swigCPtr = ptr;
  }

}
