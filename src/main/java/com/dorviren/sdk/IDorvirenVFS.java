/*
 * Wraps a native interface that is opened from a URL or from another wrapped object and then
 * queried for title, chapter, media and per-stream audio, video and subpicture information.
 * Thumbnail settings and Watch are forwarded too. Every method passes the held handle to
 * DorvirenJNI and maps the int result to DorvirenError.
 */
package com.dorviren.sdk;

public class IDorvirenVFS extends IDorvirenUnknown {
  private transient long swigCPtr;

  public IDorvirenVFS() {
    this(0, false);
  }

  public IDorvirenVFS(long cPtr, boolean cMemoryOwn) {
    super(DorvirenJNI.IDorvirenVFS_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  private synchronized void delete() {
  	Release();
  }

  public static long getCPtr(IDorvirenVFS obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public static long getIid() {
    return DorvirenJNI.IDorvirenVFS_getIid();
  }

  public DorvirenError Cancel() {
    return DorvirenError.fromInt(DorvirenJNI.IDorvirenVFS_Cancel(swigCPtr, this));
  }

  public DorvirenError Close() {
    return DorvirenError.fromInt(DorvirenJNI.IDorvirenVFS_Close(swigCPtr, this));
  }

  public DorvirenError Enable() {
    return DorvirenError.fromInt(DorvirenJNI.IDorvirenVFS_Enable(swigCPtr, this));
  }

  /**
   * mt is passed as the IDorvirenMediaType wrapper itself, with no getCPtr handle. Struct-like
   * arguments such as DorvirenChapter below go as handle plus object.
   */
  public DorvirenError GetAudioStream(int idx, IDorvirenMediaType mt) {
    return DorvirenError.fromInt(DorvirenJNI.IDorvirenVFS_GetAudioStream(swigCPtr, this, idx, mt));
  }

  public DorvirenError GetChapterInfo(int titleID, int chapterID, DorvirenChapter chapter) {
    return DorvirenError.fromInt(DorvirenJNI.IDorvirenVFS_GetChapterInfo(swigCPtr, this, titleID, chapterID, DorvirenChapter.getCPtr(chapter), chapter));
  }

  public DorvirenError GetMediaInfo(DorvirenMediaInfo mediaInfo) {
    return DorvirenError.fromInt(DorvirenJNI.IDorvirenVFS_GetMediaInfo(swigCPtr, this, DorvirenMediaInfo.getCPtr(mediaInfo), mediaInfo));
  }

  public DorvirenError GetSubpictureStream(int idx, IDorvirenMediaType mt) {
    return DorvirenError.fromInt(DorvirenJNI.IDorvirenVFS_GetSubpictureStream(swigCPtr, this, idx, mt));
  }

  public DorvirenError GetTitleInfo(int idx, DorvirenTitle title) {
    return DorvirenError.fromInt(DorvirenJNI.IDorvirenVFS_GetTitleInfo(swigCPtr, this, idx, DorvirenTitle.getCPtr(title), title));
  }

  public DorvirenError GetVideoStream(int idx, IDorvirenMediaType mt) {
    return DorvirenError.fromInt(DorvirenJNI.IDorvirenVFS_GetVideoStream(swigCPtr, this, idx, mt));
  }

  public DorvirenError Open(String url, int flags, DorvirenVFSAttributes attrs, IDorvirenMetapool prop) {
    // url and flags go through as given. attrs becomes a handle through getCPtr, which gives 0 for
    // null. prop is passed as the wrapper object.
    return DorvirenError.fromInt(DorvirenJNI.IDorvirenVFS_Open(swigCPtr, this, url, flags, DorvirenVFSAttributes.getCPtr(attrs), attrs, prop));
  }

  public DorvirenError OpenSource(IDorvirenUnknown source, int flags, DorvirenVFSAttributes attrs, IDorvirenMetapool prop) {
    // source is reduced to its base IDorvirenUnknown handle, so any wrapper subtype can be given,
    // and a null source becomes handle 0.
    return DorvirenError.fromInt(DorvirenJNI.IDorvirenVFS_OpenSource(swigCPtr, this, IDorvirenUnknown.getCPtr(source), source, flags, DorvirenVFSAttributes.getCPtr(attrs), attrs, prop));
  }

  @Override
  public synchronized int Release() {
    swigCPtr = 0;
    return super.Release();
  }

  public DorvirenError SetThumbFormat(DorvirenThumbFormat format) {
    return DorvirenError.fromInt(DorvirenJNI.IDorvirenVFS_SetThumbFormat(swigCPtr, this, DorvirenThumbFormat.getCPtr(format), format));
  }

  public DorvirenError SetThumbQuality(int quality) {
    return DorvirenError.fromInt(DorvirenJNI.IDorvirenVFS_SetThumbQuality(swigCPtr, this, quality));
  }

  public DorvirenError Watch(IDorvirenMetapool prop, int mask) {
    return DorvirenError.fromInt(DorvirenJNI.IDorvirenVFS_Watch__SWIG_0(swigCPtr, this, prop, mask));
  }

  /**
   * This overload calls its own native entry point. It does not call the two-argument overload
   * with a mask filled in on the Java side.
   */
  public DorvirenError Watch(IDorvirenMetapool prop) {
    return DorvirenError.fromInt(DorvirenJNI.IDorvirenVFS_Watch__SWIG_1(swigCPtr, this, prop));
  }

  @Override
  public void initialize(long cPtr) {
	super.initialize(DorvirenJNI.IDorvirenVFS_SWIGUpcast(cPtr));
	// Assigned after super.initialize, because that call runs Release through this class's
	// override and zeroes the field.
	swigCPtr = cPtr;
  }

}
