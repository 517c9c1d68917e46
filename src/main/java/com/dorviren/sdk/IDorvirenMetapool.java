/*
 * Wraps a native metadata pool so Java code can add typed items (32- and 64-bit integers, text,
 * byte data, whole other pools), look them up by name, id and time, and step through them by index
 * or through a cursor. The wrapper keeps its own pointer field beside the base-class pointer. The
 * constructors and initialize set that field, Release zeroes it, and the native-call methods pass
 * it as the first argument to each DorvirenJNI call. No call order is enforced on the Java side.
 */
package com.dorviren.sdk;

/**
 * Wrapper around a native metapool. Every call passes the stored pointer to native code and
 * converts the returned status with DorvirenError.fromInt.
 */
public class IDorvirenMetapool extends IDorvirenUnknown {
  /**
   * Pointer to the native object as this type, kept apart from the base-class pointer because the
   * constructor hands the base a separately upcast value; zero means no native object is attached.
   */
  private transient long swigCPtr;

  /**
   * cMemoryOwn goes straight to the base class, which receives the pointer converted by
   * IDorvirenMetapool_SWIGUpcast, while this field keeps the unconverted one.
   */
  public IDorvirenMetapool(long cPtr, boolean cMemoryOwn) {
    super(DorvirenJNI.IDorvirenMetapool_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  /**
   * Builds an unattached, non-owning wrapper with pointer 0; initialize must attach a native
   * object before the calls below reach a real pool.
   */
  public IDorvirenMetapool() {
    this(0, false);
  }

  /**
   * Mapping null to 0 is how methods such as AddPool and Muxer.Initialize pass an absent pool to
   * native code.
   */
  public static long getCPtr(IDorvirenMetapool obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  private synchronized void delete() {
    Release();
  }

  public static long getIid() {
    return DorvirenJNI.IDorvirenMetapool_getIid();
  }

  /**
   * The overload without format calls a separate native entry point rather than supplying a
   * default format from Java, so any default is applied natively; the AddUTF8, AddUint32 and
   * AddUint64 pairs work the same way.
   */
  public DorvirenError AddItem(String name, int id, int delta, int frame, int size, byte[] data) {
    return DorvirenError.fromInt(DorvirenJNI.IDorvirenMetapool_AddItem__SWIG_1(swigCPtr, this, name, id, delta, frame, size, data));
  }

  public DorvirenError AddItem(String name, int id, int delta, int frame, int size, byte[] data, int format) {
    return DorvirenError.fromInt(DorvirenJNI.IDorvirenMetapool_AddItem__SWIG_0(swigCPtr, this, name, id, delta, frame, size, data, format));
  }

  /**
   * The other pool is passed both as its raw pointer and as the Java object; a null or released
   * pool yields pointer 0.
   */
  public DorvirenError AddPool(IDorvirenMetapool pool) {
    return DorvirenError.fromInt(DorvirenJNI.IDorvirenMetapool_AddPool(swigCPtr, this, IDorvirenMetapool.getCPtr(pool), pool));
  }

  public DorvirenError AddText(String name, int id, int delta, int frame, String utf8) {
    return DorvirenError.fromInt(DorvirenJNI.IDorvirenMetapool_AddText(swigCPtr, this, name, id, delta, frame, utf8));
  }

  public DorvirenError AddUTF8(String name, int id, int delta, int frame, String utf8) {
    return DorvirenError.fromInt(DorvirenJNI.IDorvirenMetapool_AddUTF8__SWIG_1(swigCPtr, this, name, id, delta, frame, utf8));
  }

  public DorvirenError AddUTF8(String name, int id, int delta, int frame, String utf8, int format) {
    return DorvirenError.fromInt(DorvirenJNI.IDorvirenMetapool_AddUTF8__SWIG_0(swigCPtr, this, name, id, delta, frame, utf8, format));
  }

  public DorvirenError AddUint32(String name, int id, int delta, int data) {
    return DorvirenError.fromInt(DorvirenJNI.IDorvirenMetapool_AddUint32__SWIG_1(swigCPtr, this, name, id, delta, data));
  }

  public DorvirenError AddUint32(String name, int id, int delta, int data, int format) {
    return DorvirenError.fromInt(DorvirenJNI.IDorvirenMetapool_AddUint32__SWIG_0(swigCPtr, this, name, id, delta, data, format));
  }

  public DorvirenError AddUint64(String name, int id, int delta, long data) {
    return DorvirenError.fromInt(DorvirenJNI.IDorvirenMetapool_AddUint64__SWIG_1(swigCPtr, this, name, id, delta, data));
  }

  public DorvirenError AddUint64(String name, int id, int delta, long data, int format) {
    return DorvirenError.fromInt(DorvirenJNI.IDorvirenMetapool_AddUint64__SWIG_0(swigCPtr, this, name, id, delta, data, format));
  }

  /**
   * This overload adds a from/till range; the shorter one omits it and uses a different native
   * entry point, and in both a null attr becomes pointer 0.
   */
  public DorvirenError Find(String name, int id, int from, int till, int flags, DorvirenMetaAttributes attr) {
    return DorvirenError.fromInt(DorvirenJNI.IDorvirenMetapool_Find__SWIG_1(swigCPtr, this, name, id, from, till, flags, DorvirenMetaAttributes.getCPtr(attr), attr));
  }

  public DorvirenError Find(String name, int id, int flags, DorvirenMetaAttributes attr) {
    return DorvirenError.fromInt(DorvirenJNI.IDorvirenMetapool_Find__SWIG_0(swigCPtr, this, name, id, flags, DorvirenMetaAttributes.getCPtr(attr), attr));
  }

  /**
   * Unlike the Add and Find methods, blob goes to native code as the Java object alone, with no
   * getCPtr pointer; GetCursor and GetText do the same.
   */
  public DorvirenError GetBlob(String name, int id, int time, int index, IDorvirenBlob blob) {
    return DorvirenError.fromInt(DorvirenJNI.IDorvirenMetapool_GetBlob(swigCPtr, this, name, id, time, index, blob));
  }

  public DorvirenError GetCursor(String name, int id, int from, int till, int flags, IDorvirenMetapoolCursor cursor) {
    return DorvirenError.fromInt(DorvirenJNI.IDorvirenMetapool_GetCursor(swigCPtr, this, name, id, from, till, flags, cursor));
  }

  public DorvirenError GetItem(int index, DorvirenMetaAttributes attributes) {
    return DorvirenError.fromInt(DorvirenJNI.IDorvirenMetapool_GetItem(swigCPtr, this, index, DorvirenMetaAttributes.getCPtr(attributes), attributes));
  }

  /**
   * Returns the native int as is, without conversion through DorvirenError.fromInt.
   */
  public int GetItemCount() {
    return DorvirenJNI.IDorvirenMetapool_GetItemCount(swigCPtr, this);
  }

  public DorvirenError GetText(String name, int id, int time, int index, IDorvirenUTF8 text) {
    return DorvirenError.fromInt(DorvirenJNI.IDorvirenMetapool_GetText(swigCPtr, this, name, id, time, index, text));
  }

  /**
   * The return value holds only the converted status, so any value read must come back through the
   * data array; GetUint64 uses a long array the same way.
   */
  public DorvirenError GetUint32(String name, int id, int time, int[] data) {
    return DorvirenError.fromInt(DorvirenJNI.IDorvirenMetapool_GetUint32(swigCPtr, this, name, id, time, data));
  }

  public DorvirenError GetUint64(String name, int id, int time, long[] data) {
    return DorvirenError.fromInt(DorvirenJNI.IDorvirenMetapool_GetUint64(swigCPtr, this, name, id, time, data));
  }

  /**
   * data, offset and size are passed unchanged, and this wrapper does not check them against
   * data.length.
   */
  public DorvirenError Read(byte[] data, int offset, int size) {
    return DorvirenError.fromInt(DorvirenJNI.IDorvirenMetapool_Read(swigCPtr, this, data, offset, size));
  }

  public DorvirenError Refresh() {
    return DorvirenError.fromInt(DorvirenJNI.IDorvirenMetapool_Refresh(swigCPtr, this));
  }

  @Override
  public synchronized int Release() {
    // Zeroing before the base release means any later call on this wrapper passes 0 to native code
    // instead of the old address.
    swigCPtr = 0;
    return super.Release();
  }

  public DorvirenError RemoveAll() {
    return DorvirenError.fromInt(DorvirenJNI.IDorvirenMetapool_RemoveAll(swigCPtr, this));
  }

  @Override
  public void initialize(long ptr) {
    // The base is set first, then this field, both from the same ptr, without the upcast that the
    // constructor applies.
    super.initialize(ptr);
    swigCPtr = ptr;
  }

}
