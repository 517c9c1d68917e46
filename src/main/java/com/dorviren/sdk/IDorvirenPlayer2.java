/*
 * Wraps a native player object for Java. Each instance holds a long pointer that the player
 * operations hand to a matching static DorvirenJNI call, together with the wrapper itself, and
 * most calls turn the returned int into a DorvirenError. This class keeps its own pointer while
 * the IDorvirenUnknown superclass keeps an upcast copy, so the constructors and initialize set
 * both, and Release clears this class's copy before releasing through the superclass. Some
 * arguments travel as their pointer plus their wrapper, while others, such as strings, media
 * types, UTF8 strings, the painter and the blob, go as objects only. A wrapper built with no
 * arguments passes pointer 0 on every call until initialize is given a real one.
 */
package com.dorviren.sdk;

public class IDorvirenPlayer2 extends com.dorviren.sdk.IDorvirenUnknown {
  /**
   * Pointer to the player object as this class sees it, while the superclass holds the upcast
   * form. The no-argument constructor and Release both leave it at 0, and each instance method
   * below passes it as it stands, with no check.
   */
  private transient long swigCPtr;

  /**
   * Builds an empty wrapper with pointer 0 and ownership set to false, for code that creates the
   * wrapper first and supplies the object later through initialize.
   */
  public IDorvirenPlayer2() {
    this(0, false);
  }
  
  /**
   * Sets the superclass first, then this class's own copy, so both refer to the same new native
   * object. The value goes to the superclass through the same upcast the two-argument
   * constructor applies.
   */
  public void initialize(long cPtr) {
	super.initialize(DorvirenJNI.IDorvirenPlayer2_SWIGUpcast(cPtr));
    this.swigCPtr = cPtr;
  }

  /**
   * Because the super call must come first in Java, the upcast happens inside that call and
   * this.swigCPtr is set only afterwards. cMemoryOwn goes to the superclass unchanged, and this
   * class stores only cPtr.
   */
  public IDorvirenPlayer2(long cPtr, boolean cMemoryOwn) {
    super(DorvirenJNI.IDorvirenPlayer2_SWIGUpcast(cPtr), cMemoryOwn);
    this.swigCPtr = cPtr;
  }

  /**
   * Goes through Release, so the pointer is cleared in the same order as an explicit Release. Both
   * methods are synchronized on this wrapper, so a delete cannot interleave with a Release from
   * another thread.
   */
  private synchronized void delete() {
      this.Release();
  }

  /**
   * Static so that a caller holding a possibly null IDorvirenPlayer2 can still get a pointer: a
   * null player yields 0 rather than an exception. IDorvirenPlaylist.AttachPlayer2 relies on this.
   */
  public static long getCPtr(IDorvirenPlayer2 player) {
    return (player == null) ? 0 : player.swigCPtr;
  }

  /**
   * Static query through DorvirenJNI that needs no instance and no pointer.
   */
  public static long getIid() {
    return DorvirenJNI.IDorvirenPlayer2_getIid();
  }

  /**
   * Each call passes both the raw pointer and this. The object reference keeps the wrapper
   * reachable while the native call runs. Results come back as native ints and are mapped through
   * DorvirenError.fromInt.
   */
  public DorvirenError AddExternalSubtitle(String _path) {
    return DorvirenError.fromInt(DorvirenJNI.IDorvirenPlayer2_AddExternalSubtitle(swigCPtr, this, _path));
  }

  public DorvirenError CloseTrack() {
    return DorvirenError.fromInt(DorvirenJNI.IDorvirenPlayer2_CloseTrack(swigCPtr, this));
  }

  /**
   * The index and the media-type wrapper go through unchanged. GetAudio, GetSecondaryAudio,
   * GetSecondaryVideo and GetSubpicture have the same (index, media type) shape, each with its own
   * DorvirenJNI entry.
   */
  public DorvirenError GetAngle(int _index, IDorvirenMediaType _mediaType) {
    return DorvirenError.fromInt(DorvirenJNI.IDorvirenPlayer2_GetAngle(swigCPtr, this, _index, _mediaType));
  }

  public DorvirenError GetAudio(int _index, IDorvirenMediaType _mediaType) {
    return DorvirenError.fromInt(DorvirenJNI.IDorvirenPlayer2_GetAudio(swigCPtr, this, _index, _mediaType));
  }

  /**
   * The params struct is passed twice, once as the pointer from DorvirenAudioParams.getCPtr and
   * once as the object itself. The other struct arguments in this class, such as DorvirenPosition
   * and DorvirenVideoParams, use the same pairing.
   */
  public DorvirenError GetAudioParams(DorvirenAudioParams _params) {
    return DorvirenError.fromInt(DorvirenJNI.IDorvirenPlayer2_GetAudioParams(swigCPtr, this, DorvirenAudioParams.getCPtr(_params), _params));
  }

  public DorvirenError GetBuffered(DorvirenBuffered _buffered) {
    return DorvirenError.fromInt(DorvirenJNI.IDorvirenPlayer2_GetBuffered(swigCPtr, this, DorvirenBuffered.getCPtr(_buffered), _buffered));
  }

  public DorvirenError GetChapter(DorvirenChapter _chapter) {
    return DorvirenError.fromInt(DorvirenJNI.IDorvirenPlayer2_GetChapter(swigCPtr, this, DorvirenChapter.getCPtr(_chapter), _chapter));
  }

  public DorvirenError GetDistributedServerURL(IDorvirenUTF8 _url) {
    return DorvirenError.fromInt(DorvirenJNI.IDorvirenPlayer2_GetDistributedServerURL(swigCPtr, this, _url));
  }

  /**
   * GetDuration, GetPosition and Seek all take a DorvirenPosition, so an object of one type serves
   * all three calls.
   */
  public DorvirenError GetDuration(DorvirenPosition _duration) {
    return DorvirenError.fromInt(DorvirenJNI.IDorvirenPlayer2_GetDuration(swigCPtr, this, DorvirenPosition.getCPtr(_duration), _duration));
  }

  public DorvirenError GetGraphStatus(DorvirenGraphStatus _graphStatus) {
    return DorvirenError.fromInt(DorvirenJNI.IDorvirenPlayer2_GetGraphStatus(swigCPtr, this, DorvirenGraphStatus.getCPtr(_graphStatus), _graphStatus));
  }

  public DorvirenError GetMediaInfo(DorvirenMediaInfo _mediaInfo) {
    return DorvirenError.fromInt(DorvirenJNI.IDorvirenPlayer2_GetMediaInfo(swigCPtr, this, DorvirenMediaInfo.getCPtr(_mediaInfo), _mediaInfo));
  }

  public DorvirenError GetPosition(DorvirenPosition _position) {
    return DorvirenError.fromInt(DorvirenJNI.IDorvirenPlayer2_GetPosition(swigCPtr, this, DorvirenPosition.getCPtr(_position), _position));
  }

  public DorvirenError GetQualityInfo(DorvirenQualityInfo _qualityInfo) {
    return DorvirenError.fromInt(DorvirenJNI.IDorvirenPlayer2_GetQualityInfo(swigCPtr, this, DorvirenQualityInfo.getCPtr(_qualityInfo), _qualityInfo));
  }

  public DorvirenError GetSecondaryAudio(int _index, IDorvirenMediaType _mediaType) {
    return DorvirenError.fromInt(DorvirenJNI.IDorvirenPlayer2_GetSecondaryAudio(swigCPtr, this, _index, _mediaType));
  }

  public DorvirenError GetSecondaryVideo(int _index, IDorvirenMediaType _mediaType) {
    return DorvirenError.fromInt(DorvirenJNI.IDorvirenPlayer2_GetSecondaryVideo(swigCPtr, this, _index, _mediaType));
  }

  /**
   * The metapool goes as an object only, with no pointer, as in InitMetapool and
   * InitPlaylistMetapool. SetSessionData below also passes IDorvirenMetapool.getCPtr(_pool), so
   * the metapool calls reach DorvirenJNI with different argument shapes.
   */
  public DorvirenError GetSessionPool(IDorvirenMetapool _pool) {
    return DorvirenError.fromInt(DorvirenJNI.IDorvirenPlayer2_GetSessionPool(swigCPtr, this, _pool));
  }

  public DorvirenError GetStatus(DorvirenStatus _status) {
    return DorvirenError.fromInt(DorvirenJNI.IDorvirenPlayer2_GetStatus(swigCPtr, this, DorvirenStatus.getCPtr(_status), _status));
  }

  public DorvirenError GetSubpicture(int _index, IDorvirenMediaType _mediaType) {
    return DorvirenError.fromInt(DorvirenJNI.IDorvirenPlayer2_GetSubpicture(swigCPtr, this, _index, _mediaType));
  }

  public DorvirenError GetTitle(DorvirenTitle _title) {
    return DorvirenError.fromInt(DorvirenJNI.IDorvirenPlayer2_GetTitle(swigCPtr, this, DorvirenTitle.getCPtr(_title), _title));
  }

  /**
   * Unlike GetTitle, this takes an int index first and then the flags struct as pointer plus
   * object.
   */
  public DorvirenError GetTitleFlags(int _index, DorvirenTitleFlags _titleFlags) {
    return DorvirenError.fromInt(DorvirenJNI.IDorvirenPlayer2_GetTitleFlags(swigCPtr, this, _index, DorvirenTitleFlags.getCPtr(_titleFlags), _titleFlags));
  }

  public DorvirenError GetTrackURL(IDorvirenUTF8 _url) {
    return DorvirenError.fromInt(DorvirenJNI.IDorvirenPlayer2_GetTrackURL(swigCPtr, this, _url));
  }

  public DorvirenError GetTrackVFSAttributes(DorvirenVFSAttributes _vfsAttr) {
    return DorvirenError.fromInt(DorvirenJNI.IDorvirenPlayer2_GetTrackVFSAttributes(swigCPtr, this, DorvirenVFSAttributes.getCPtr(_vfsAttr), _vfsAttr));
  }

  public DorvirenError GetVideoParams(DorvirenVideoParams _params) {
    return DorvirenError.fromInt(DorvirenJNI.IDorvirenPlayer2_GetVideoParams(swigCPtr, this, DorvirenVideoParams.getCPtr(_params), _params));
  }

  public DorvirenError GetWindowDeviceName(IDorvirenUTF8 _name) {
    return DorvirenError.fromInt(DorvirenJNI.IDorvirenPlayer2_GetWindowDeviceName(swigCPtr, this, _name));
  }

  public DorvirenError InitMetapool(IDorvirenMetapool _pool) {
    return DorvirenError.fromInt(DorvirenJNI.IDorvirenPlayer2_InitMetapool(swigCPtr, this, _pool));
  }

  public DorvirenError InitPainter(IDorvirenPainter _painter) {
    return DorvirenError.fromInt(DorvirenJNI.IDorvirenPlayer2_InitPainter(swigCPtr, this, _painter));
  }

  public DorvirenError InitPlaylistMetapool(IDorvirenMetapool _pool) {
    return DorvirenError.fromInt(DorvirenJNI.IDorvirenPlayer2_InitPlaylistMetapool(swigCPtr, this, _pool));
  }

  public DorvirenError NextTrack() {
    return DorvirenError.fromInt(DorvirenJNI.IDorvirenPlayer2_NextTrack(swigCPtr, this));
  }

  /**
   * Track IDs are longs here, the same type that IDorvirenPlaylist.GetTrack returns and
   * AppendTrackWithID accepts.
   */
  public DorvirenError OpenTrack(long _trackID) {
    return DorvirenError.fromInt(DorvirenJNI.IDorvirenPlayer2_OpenTrack(swigCPtr, this, _trackID));
  }

  public DorvirenError Play() {
    return DorvirenError.fromInt(DorvirenJNI.IDorvirenPlayer2_Play(swigCPtr, this));
  }

  public DorvirenError PlayTrack(long _trackID) {
    return DorvirenError.fromInt(DorvirenJNI.IDorvirenPlayer2_PlayTrack(swigCPtr, this, _trackID));
  }

  /**
   * PostKeyEvent and PostKeyUserEvent share the (keycode, modifiers, behaviour) signature but call
   * separate DorvirenJNI entries, and the three ints are forwarded with no range check.
   */
  public DorvirenError PostKeyEvent(int _keycode, int _modifiers, int _behaviour) {
    return DorvirenError.fromInt(DorvirenJNI.IDorvirenPlayer2_PostKeyEvent(swigCPtr, this, _keycode, _modifiers, _behaviour));
  }

  public DorvirenError PostKeyUserEvent(int _keycode, int _modifiers, int _behaviour) {
    return DorvirenError.fromInt(DorvirenJNI.IDorvirenPlayer2_PostKeyUserEvent(swigCPtr, this, _keycode, _modifiers, _behaviour));
  }

  /**
   * The action is a plain int, while the point is a struct passed as pointer plus object.
   */
  public DorvirenError PostMouseEvent(int _action, DorvirenPoint _point) {
    return DorvirenError.fromInt(DorvirenJNI.IDorvirenPlayer2_PostMouseEvent(swigCPtr, this, _action, DorvirenPoint.getCPtr(_point), _point));
  }

  public DorvirenError PreviousTrack() {
    return DorvirenError.fromInt(DorvirenJNI.IDorvirenPlayer2_PreviousTrack(swigCPtr, this));
  }

  /**
   * Zeroes this class's pointer before calling the superclass, so from then on every method here
   * passes 0 instead of the old value, even if super.Release throws. The superclass's int result
   * is returned unchanged. The method is synchronized on the same lock that delete takes.
   */
  public synchronized int Release() {
    swigCPtr = 0;
    return super.Release();
  }

  public DorvirenError ReplayChapter() {
    return DorvirenError.fromInt(DorvirenJNI.IDorvirenPlayer2_ReplayChapter(swigCPtr, this));
  }

  public DorvirenError RestoreState(byte[] _data) {
    // The saved state enters as a plain byte array, while SaveState writes into an IDorvirenBlob
    // wrapper. The two calls are therefore not symmetric in type.
    return DorvirenError.fromInt(DorvirenJNI.IDorvirenPlayer2_RestoreState(swigCPtr, this, _data));
  }

  public DorvirenError ResumeTitle() {
    return DorvirenError.fromInt(DorvirenJNI.IDorvirenPlayer2_ResumeTitle(swigCPtr, this));
  }

  public DorvirenError ReturnFromSubmenu() {
    return DorvirenError.fromInt(DorvirenJNI.IDorvirenPlayer2_ReturnFromSubmenu(swigCPtr, this));
  }

  public DorvirenError SaveState(IDorvirenBlob _data) {
    return DorvirenError.fromInt(DorvirenJNI.IDorvirenPlayer2_SaveState(swigCPtr, this, _data));
  }

  public DorvirenError Seek(DorvirenPosition _position) {
    return DorvirenError.fromInt(DorvirenJNI.IDorvirenPlayer2_Seek(swigCPtr, this, DorvirenPosition.getCPtr(_position), _position));
  }

  /**
   * Title and chapter are plain ints, unlike Seek, which takes a position struct.
   */
  public DorvirenError SeekTitleChapter(int _title, int _chapter) {
    return DorvirenError.fromInt(DorvirenJNI.IDorvirenPlayer2_SeekTitleChapter(swigCPtr, this, _title, _chapter));
  }

  public DorvirenError SelectAngle(int _index) {
    return DorvirenError.fromInt(DorvirenJNI.IDorvirenPlayer2_SelectAngle(swigCPtr, this, _index));
  }

  public DorvirenError SelectAudio(int _index) {
    return DorvirenError.fromInt(DorvirenJNI.IDorvirenPlayer2_SelectAudio(swigCPtr, this, _index));
  }

  public DorvirenError SelectSecondaryAudio(int _index) {
    return DorvirenError.fromInt(DorvirenJNI.IDorvirenPlayer2_SelectSecondaryAudio(swigCPtr, this, _index));
  }

  public DorvirenError SelectSecondaryVideo(int _index) {
    return DorvirenError.fromInt(DorvirenJNI.IDorvirenPlayer2_SelectSecondaryVideo(swigCPtr, this, _index));
  }

  public DorvirenError SelectSubpicture(int _index) {
    return DorvirenError.fromInt(DorvirenJNI.IDorvirenPlayer2_SelectSubpicture(swigCPtr, this, _index));
  }

  public DorvirenError SelectSubpictureStyle(int _index) {
    return DorvirenError.fromInt(DorvirenJNI.IDorvirenPlayer2_SelectSubpictureStyle(swigCPtr, this, _index));
  }

  public DorvirenError SetAudioParams(DorvirenAudioParams _params) {
    return DorvirenError.fromInt(DorvirenJNI.IDorvirenPlayer2_SetAudioParams(swigCPtr, this, DorvirenAudioParams.getCPtr(_params), _params));
  }

  public DorvirenError SetDistributed(DorvirenDistributed _distributed) {
    return DorvirenError.fromInt(DorvirenJNI.IDorvirenPlayer2_SetDistributed(swigCPtr, this, DorvirenDistributed.getCPtr(_distributed), _distributed));
  }

  /**
   * The queue is an interface object, yet it goes as pointer plus object through
   * IDorvirenEventQueue.getCPtr, like the struct arguments.
   */
  public DorvirenError SetEventQueue(IDorvirenEventQueue _queue) {
    return DorvirenError.fromInt(DorvirenJNI.IDorvirenPlayer2_SetEventQueue(swigCPtr, this, IDorvirenEventQueue.getCPtr(_queue), _queue));
  }

  public DorvirenError SetEventSourceID(int _id) {
    return DorvirenError.fromInt(DorvirenJNI.IDorvirenPlayer2_SetEventSourceID(swigCPtr, this, _id));
  }

  public DorvirenError SetGraphParams(DorvirenGraphParams _params) {
    return DorvirenError.fromInt(DorvirenJNI.IDorvirenPlayer2_SetGraphParams(swigCPtr, this, DorvirenGraphParams.getCPtr(_params), _params));
  }

  /**
   * SetRepeatChapter and SetRepeatTitle forward the count exactly as given, with no check on its
   * range.
   */
  public DorvirenError SetRepeatChapter(int _count) {
    return DorvirenError.fromInt(DorvirenJNI.IDorvirenPlayer2_SetRepeatChapter(swigCPtr, this, _count));
  }

  public DorvirenError SetRepeatTitle(int _count) {
    return DorvirenError.fromInt(DorvirenJNI.IDorvirenPlayer2_SetRepeatTitle(swigCPtr, this, _count));
  }

  public DorvirenError SetScanTime(int _tms) {
    return DorvirenError.fromInt(DorvirenJNI.IDorvirenPlayer2_SetScanTime(swigCPtr, this, _tms));
  }

  public DorvirenError SetSessionData(IDorvirenMetapool _pool) {
    return DorvirenError.fromInt(DorvirenJNI.IDorvirenPlayer2_SetSessionData(swigCPtr, this, IDorvirenMetapool.getCPtr(_pool), _pool));
  }

  public DorvirenError SetTimeEventsInterval(int _interval) {
    return DorvirenError.fromInt(DorvirenJNI.IDorvirenPlayer2_SetTimeEventsInterval(swigCPtr, this, _interval));
  }

  public DorvirenError SetVideoParams(DorvirenVideoParams _params) {
    return DorvirenError.fromInt(DorvirenJNI.IDorvirenPlayer2_SetVideoParams(swigCPtr, this, DorvirenVideoParams.getCPtr(_params), _params));
  }

  public DorvirenError ShowMenu(int _id) {
    return DorvirenError.fromInt(DorvirenJNI.IDorvirenPlayer2_ShowMenu(swigCPtr, this, _id));
  }

  public DorvirenError SignalPlaylistChanged() {
    return DorvirenError.fromInt(DorvirenJNI.IDorvirenPlayer2_SignalPlaylistChanged(swigCPtr, this));
  }

  public DorvirenError StepBackward() {
    return DorvirenError.fromInt(DorvirenJNI.IDorvirenPlayer2_StepBackward(swigCPtr, this));
  }

  public DorvirenError StepForward() {
    return DorvirenError.fromInt(DorvirenJNI.IDorvirenPlayer2_StepForward(swigCPtr, this));
  }

  /**
   * The format struct is passed as pointer plus object. This Java method hands back only the
   * DorvirenError.
   */
  public DorvirenError TakeSnapshot(DorvirenThumbFormat _format) {
    return DorvirenError.fromInt(DorvirenJNI.IDorvirenPlayer2_TakeSnapshot(swigCPtr, this, DorvirenThumbFormat.getCPtr(_format), _format));
  }

}
