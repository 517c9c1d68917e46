/*
 * Wraps a native text object. Every method passes the held handle, plus any String or byte
 * arguments, to DorvirenJNI and returns its int, String or DorvirenError result. toString returns
 * Ptrz, and equals and hashCode are both built on toString. So wrappers, or a wrapper and a
 * String, compare by text, not by handle.
 */
package com.dorviren.sdk;

import java.util.Objects;

public class IDorvirenUTF8 extends IDorvirenUnknown {
  private transient long swigCPtr;

  public IDorvirenUTF8() {
    this(0, false);
  }

  public IDorvirenUTF8(long cPtr, boolean cMemoryOwn) {
    super(DorvirenJNI.IDorvirenUTF8_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  private synchronized void delete() {
  	Release();
  }

  @Override
  public synchronized int Release() {
    swigCPtr = 0;
    return super.Release();
  }

  public static long getCPtr(IDorvirenUTF8 obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public static long getIid() {
    return DorvirenJNI.IDorvirenUTF8_getIid();
  }

  /**
   * Takes raw bytes rather than a String and, unlike the String overload, returns a String from
   * the native side.
   */
  public String Assign(byte[] utf8) {
    return DorvirenJNI.IDorvirenUTF8_Assign__SWIG_1(swigCPtr, this, utf8);
  }

  public void Assign(String cStr) {
    DorvirenJNI.IDorvirenUTF8_Assign__SWIG_0(swigCPtr, this, cStr);
  }

  public int Atoi() {
    return DorvirenJNI.IDorvirenUTF8_Atoi(swigCPtr, this);
  }

  public int Atoi64() {
    return DorvirenJNI.IDorvirenUTF8_Atoi64(swigCPtr, this);
  }

  public int Bytes() {
    return DorvirenJNI.IDorvirenUTF8_Bytes(swigCPtr, this);
  }

  public int Chars() {
    return DorvirenJNI.IDorvirenUTF8_Chars(swigCPtr, this);
  }

  public void Clear() {
    DorvirenJNI.IDorvirenUTF8_Clear(swigCPtr, this);
  }

  public int Cmp(String utf8) {
    return DorvirenJNI.IDorvirenUTF8_Cmp(swigCPtr, this, utf8);
  }

  public int Cmpi(String utf8) {
    return DorvirenJNI.IDorvirenUTF8_Cmpi(swigCPtr, this, utf8);
  }

  public int Cmpn(String utf8, int n) {
    return DorvirenJNI.IDorvirenUTF8_Cmpn(swigCPtr, this, utf8, n);
  }

  public int Cmpni(String utf8, int n) {
    return DorvirenJNI.IDorvirenUTF8_Cmpni(swigCPtr, this, utf8, n);
  }

  public String Format(String format) {
    return DorvirenJNI.IDorvirenUTF8_Format(swigCPtr, this, format);
  }

  public String FormatMediaType(DorvirenMediaType mt) {
    return DorvirenJNI.IDorvirenUTF8_FormatMediaType(swigCPtr, this, DorvirenMediaType.getCPtr(mt), mt);
  }

  /**
   * strOut is passed as the IDorvirenUTF8 wrapper itself, with no getCPtr handle. By contrast,
   * FormatMediaType passes its DorvirenMediaType as handle plus object.
   */
  public DorvirenError GetURLParameter(String key, IDorvirenUTF8 strOut) {
    return DorvirenError.fromInt(DorvirenJNI.IDorvirenUTF8_GetURLParameter(swigCPtr, this, key, strOut));
  }

  public String Ptr() {
    return DorvirenJNI.IDorvirenUTF8_Ptr(swigCPtr, this);
  }

  public String Ptrz() {
    return DorvirenJNI.IDorvirenUTF8_Ptrz(swigCPtr, this);
  }

  public DorvirenError SetURLParameter(String key, String value) {
    return DorvirenError.fromInt(DorvirenJNI.IDorvirenUTF8_SetURLParameter(swigCPtr, this, key, value));
  }

  @Override
  public boolean equals(Object obj)
  {
	  if(this == obj) return true;
      // For a String argument, the String's own equals is called on this wrapper's text, so a null
      // text yields false. Another IDorvirenUTF8 is compared by text, so wrappers of different
      // native objects with equal text are equal.
      if ((obj instanceof String)) return obj.equals(toString());
      else if ((obj instanceof IDorvirenUTF8)) return toString().equals(obj.toString());
      else return false;
  }

  @Override
  public int hashCode()
  {
      // Hashes the same text that equals compares, so equal wrappers get equal hash codes.
      // Objects.hashCode gives 0 when the text is null.
      return Objects.hashCode(toString());
  }

  @Override
  public void initialize(long cPtr) {
	super.initialize(DorvirenJNI.IDorvirenUTF8_SWIGUpcast(cPtr));
	swigCPtr = cPtr;
  }

  @Override
  public String toString() {
      return Ptrz();
  }

}
