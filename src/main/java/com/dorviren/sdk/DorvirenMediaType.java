/*
 * Wraps a native media type record through DorvirenJNI. It combines integer type and subtype with
 * nested header, format and language records. Nested records are set by passing their addresses
 * and come back as non-owning wrappers. The no-argument constructor allocates and owns the outer
 * record.
 */
package com.dorviren.sdk;

public class DorvirenMediaType {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public DorvirenMediaType(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(DorvirenMediaType obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @Override
  public void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        DorvirenJNI.delete_DorvirenMediaType(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setType(int value) {
    DorvirenJNI.DorvirenMediaType_type_set(swigCPtr, this, value);
  }

  public int getType() {
    return DorvirenJNI.DorvirenMediaType_type_get(swigCPtr, this);
  }

  public void setSubtype(int value) {
    DorvirenJNI.DorvirenMediaType_subtype_set(swigCPtr, this, value);
  }

  public int getSubtype() {
    return DorvirenJNI.DorvirenMediaType_subtype_get(swigCPtr, this);
  }

  public void setHeader(DorvirenMediaTypeHeader value) {
    DorvirenJNI.DorvirenMediaType_header_set(swigCPtr, this, DorvirenMediaTypeHeader.getCPtr(value), value);
  }

  public DorvirenMediaTypeHeader getHeader() {
    return new DorvirenMediaTypeHeader(DorvirenJNI.DorvirenMediaType_header_get(swigCPtr, this), false);
  }

  public void setFormat(DorvirenMediaFormat value) {
    // getCPtr turns a null value into address 0 before the native call, and the wrapper itself is
    // passed too.
    DorvirenJNI.DorvirenMediaType_format_set(swigCPtr, this, DorvirenMediaFormat.getCPtr(value), value);
  }

  public DorvirenMediaFormat getFormat() {
    // The result is built as non-owning, so its delete frees nothing. It holds no reference to
    // this object, so it does not stop this wrapper, or a record this wrapper owns, from being
    // collected.
    return new DorvirenMediaFormat(DorvirenJNI.DorvirenMediaType_format_get(swigCPtr, this), false);
  }

  public void setLang(DorvirenMediaLang value) {
    DorvirenJNI.DorvirenMediaType_lang_set(swigCPtr, this, DorvirenMediaLang.getCPtr(value), value);
  }

  public DorvirenMediaLang getLang() {
    return new DorvirenMediaLang(DorvirenJNI.DorvirenMediaType_lang_get(swigCPtr, this), false);
  }

  public DorvirenMediaType() {
    this(DorvirenJNI.new_DorvirenMediaType(), true);
  }

}
