/*
 * Wraps a native playlist object with the same two-pointer scheme as IDorvirenPlayer2: this class
 * keeps its own pointer, the IDorvirenUnknown superclass keeps the upcast copy, and Release zeroes
 * the local one first. Each method forwards the pointer and the wrapper to a DorvirenJNI call.
 * Most of them map the int result through DorvirenError.fromInt, while the count, index, order,
 * repeat and track lookups return the raw int or long. The overloads of AppendTrack, Close, Select
 * and SelectTrack each reach a distinct DorvirenJNI entry. Players join through
 * AttachPlayer/AttachPlayer2 or InitPlayback/InitPlayback2, with one method of each pair for each
 * player type.
 */
package com.dorviren.sdk;

public class IDorvirenPlaylist extends com.dorviren.sdk.IDorvirenUnknown {
  /**
   * Local pointer. It is 0 after Release or the no-argument constructor, and it is passed
   * unchecked to each call.
   */
  private transient long swigCPtr;

  /**
   * Creates an empty wrapper at pointer 0 that initialize can fill later.
   */
  public IDorvirenPlaylist() {
    this(0, false);
  }
  
  /**
   * Updates the superclass pointer through the upcast, then this class's copy, from the same value.
   */
  public void initialize(long cPtr) {
	super.initialize(DorvirenJNI.IDorvirenPlaylist_SWIGUpcast(cPtr));
    this.swigCPtr = cPtr;
  }

  /**
   * The superclass gets the upcast pointer and the ownership flag, and this class keeps cPtr as
   * given.
   */
  public IDorvirenPlaylist(long cPtr, boolean cMemoryOwn) {
    super(DorvirenJNI.IDorvirenPlaylist_SWIGUpcast(cPtr), cMemoryOwn);
    this.swigCPtr = cPtr;
  }

  /**
   * Goes through Release, so the pointer is cleared the same way as an explicit Release.
   */
  private synchronized void delete() {
	  this.Release();
  }

  /**
   * A null playlist yields 0 instead of throwing.
   */
  public static long getCPtr(IDorvirenPlaylist playlist) {
    return (playlist == null) ? 0 : playlist.swigCPtr;
  }

  public static long getIid() {
    return DorvirenJNI.IDorvirenPlaylist_getIid();
  }

  public DorvirenError AppendSource(IDorvirenUnknown _source) {
    return DorvirenError.fromInt(DorvirenJNI.IDorvirenPlaylist_AppendSource(swigCPtr, this, IDorvirenUnknown.getCPtr(_source), _source));
  }

  /**
   * This overload also passes a long array along with the path. The path-only overload below uses
   * a separate DorvirenJNI entry that has no array.
   */
  public DorvirenError AppendTrack(String _path, long[] _trackID) {
    return DorvirenError.fromInt(DorvirenJNI.IDorvirenPlaylist_AppendTrack__SWIG_0(swigCPtr, this, _path, _trackID));
  }

  public DorvirenError AppendTrack(String _path) {
    return DorvirenError.fromInt(DorvirenJNI.IDorvirenPlaylist_AppendTrack__SWIG_1(swigCPtr, this, _path));
  }

  /**
   * The ID is a plain long supplied by the caller, and it comes before the path, the reverse of
   * AppendTrack's argument order.
   */
  public DorvirenError AppendTrackWithID(long _trackID, String _path) {
    return DorvirenError.fromInt(DorvirenJNI.IDorvirenPlaylist_AppendTrackWithID(swigCPtr, this, _trackID, _path));
  }

  public DorvirenError AttachPlayer(IDorvirenPlayer _player, int _mode) {
    // Takes the IDorvirenPlayer variant. AttachPlayer2 below is the entry point for IDorvirenPlayer2.
    // Both pass the player's pointer together with its object, so a null player arrives as 0.
    return DorvirenError.fromInt(DorvirenJNI.IDorvirenPlaylist_AttachPlayer(swigCPtr, this, IDorvirenPlayer.getCPtr(_player), _player, _mode));
  }

  public DorvirenError AttachPlayer2(IDorvirenPlayer2 _player, int _mode) {
    return DorvirenError.fromInt(DorvirenJNI.IDorvirenPlaylist_AttachPlayer2(swigCPtr, this, IDorvirenPlayer2.getCPtr(_player), _player, _mode));
  }

  public DorvirenError Cancel() {
    return DorvirenError.fromInt(DorvirenJNI.IDorvirenPlaylist_Cancel(swigCPtr, this));
  }

  /**
   * Close() with no flags uses its own DorvirenJNI entry; it does not call this method with a
   * default value.
   */
  public DorvirenError Close(int _flags) {
    return DorvirenError.fromInt(DorvirenJNI.IDorvirenPlaylist_Close__SWIG_0(swigCPtr, this, _flags));
  }

  public DorvirenError Close() {
    return DorvirenError.fromInt(DorvirenJNI.IDorvirenPlaylist_Close__SWIG_1(swigCPtr, this));
  }

  public DorvirenError Enable() {
    return DorvirenError.fromInt(DorvirenJNI.IDorvirenPlaylist_Enable(swigCPtr, this));
  }

  public long Find(String _path) {
    // Returns the native result directly, not a DorvirenError, so failure can only be seen in the
    // returned value.
    return DorvirenJNI.IDorvirenPlaylist_Find(swigCPtr, this, _path);
  }

  public DorvirenError Freeze(int _freeze) {
    return DorvirenError.fromInt(DorvirenJNI.IDorvirenPlaylist_Freeze(swigCPtr, this, _freeze));
  }

  public DorvirenError GetAlphaIndex(int _index, DorvirenAlphaIndex _alphaIndex) {
    return DorvirenError.fromInt(DorvirenJNI.IDorvirenPlaylist_GetAlphaIndex(swigCPtr, this, _index, DorvirenAlphaIndex.getCPtr(_alphaIndex), _alphaIndex));
  }

  /**
   * GetAlphaIndexCount and GetCandidateCount return raw ints. GetAlphaIndex and GetCandidate take
   * an int index plus a struct passed as pointer plus object, and Java does not check the index
   * against these counts.
   */
  public int GetAlphaIndexCount() {
    return DorvirenJNI.IDorvirenPlaylist_GetAlphaIndexCount(swigCPtr, this);
  }

  public DorvirenError GetCandidate(int _index, DorvirenQueryCandidate _candidate) {
    return DorvirenError.fromInt(DorvirenJNI.IDorvirenPlaylist_GetCandidate(swigCPtr, this, _index, DorvirenQueryCandidate.getCPtr(_candidate), _candidate));
  }

  public int GetCandidateCount() {
    return DorvirenJNI.IDorvirenPlaylist_GetCandidateCount(swigCPtr, this);
  }

  public int GetCount() {
    return DorvirenJNI.IDorvirenPlaylist_GetCount(swigCPtr, this);
  }

  /**
   * GetIndex maps a long track ID to an int index, while GetTrack maps an int index to a long.
   * Both return the DorvirenJNI value unconverted.
   */
  public int GetIndex(long _trackID) {
    return DorvirenJNI.IDorvirenPlaylist_GetIndex(swigCPtr, this, _trackID);
  }

  /**
   * GetIndexOfTrackOffset and GetTrackOffsetAtIndex go between offset and index in opposite
   * directions, with both values as ints.
   */
  public int GetIndexOfTrackOffset(int _ofs) {
    return DorvirenJNI.IDorvirenPlaylist_GetIndexOfTrackOffset(swigCPtr, this, _ofs);
  }

  public DorvirenError GetMetapool(long _trackID, int _streamID, IDorvirenMetapool _pool) {
    return DorvirenError.fromInt(DorvirenJNI.IDorvirenPlaylist_GetMetapool(swigCPtr, this, _trackID, _streamID, _pool));
  }

  public DorvirenError GetName(IDorvirenUTF8 _name) {
    return DorvirenError.fromInt(DorvirenJNI.IDorvirenPlaylist_GetName(swigCPtr, this, _name));
  }

  public DorvirenError GetOpenURL(IDorvirenUTF8 _streamID) {
    return DorvirenError.fromInt(DorvirenJNI.IDorvirenPlaylist_GetOpenURL(swigCPtr, this, _streamID));
  }

  public int GetOrder() {
    return DorvirenJNI.IDorvirenPlaylist_GetOrder(swigCPtr, this);
  }

  public int GetRepeat() {
    return DorvirenJNI.IDorvirenPlaylist_GetRepeat(swigCPtr, this);
  }

  public long GetTrack(int _index) {
    return DorvirenJNI.IDorvirenPlaylist_GetTrack(swigCPtr, this, _index);
  }

  public int GetTrackOffsetAtIndex(int _index) {
    return DorvirenJNI.IDorvirenPlaylist_GetTrackOffsetAtIndex(swigCPtr, this, _index);
  }

  public DorvirenError GetURL(long _trackID, int _streamID, IDorvirenUTF8 _URL) {
    return DorvirenError.fromInt(DorvirenJNI.IDorvirenPlaylist_GetURL(swigCPtr, this, _trackID, _streamID, _URL));
  }

  /**
   * The player goes as an object only, unlike AttachPlayer, which also sends the pointer from
   * IDorvirenPlayer.getCPtr. InitPlayback2 does the same for IDorvirenPlayer2.
   */
  public DorvirenError InitPlayback(IDorvirenPlayer _player) {
    return DorvirenError.fromInt(DorvirenJNI.IDorvirenPlaylist_InitPlayback(swigCPtr, this, _player));
  }

  public DorvirenError InitPlayback2(IDorvirenPlayer2 _player) {
    return DorvirenError.fromInt(DorvirenJNI.IDorvirenPlaylist_InitPlayback2(swigCPtr, this, _player));
  }

  /**
   * The argument order is count, ID array, then target position, whereas Remove below takes the
   * array before the count. Neither method checks _count against the array length.
   */
  public DorvirenError Move(int _count, long[] _trackID, int _pos) {
    return DorvirenError.fromInt(DorvirenJNI.IDorvirenPlaylist_Move(swigCPtr, this, _count, _trackID, _pos));
  }

  public DorvirenError Open(String _path, int _mode, DorvirenVFSAttributes _vfsAttr) {
    return DorvirenError.fromInt(DorvirenJNI.IDorvirenPlaylist_Open(swigCPtr, this, _path, _mode, DorvirenVFSAttributes.getCPtr(_vfsAttr), _vfsAttr));
  }

  /**
   * Zeroes the local pointer first, then returns whatever the superclass's Release returns. It is
   * synchronized on the same lock as delete.
   */
  public synchronized int Release() {
    swigCPtr = 0;
    return super.Release();
  }

  public DorvirenError Remove(long[] _trackID, int _count) {
    return DorvirenError.fromInt(DorvirenJNI.IDorvirenPlaylist_Remove(swigCPtr, this, _trackID, _count));
  }

  public DorvirenError RemoveAll() {
    return DorvirenError.fromInt(DorvirenJNI.IDorvirenPlaylist_RemoveAll(swigCPtr, this));
  }

  /**
   * The one-argument Select and the two SelectTrack overloads also use distinct DorvirenJNI
   * entries. Here _track is an int, while SelectTrack takes a long track ID.
   */
  public DorvirenError Select(DorvirenSelectParams _params, int _track) {
    return DorvirenError.fromInt(DorvirenJNI.IDorvirenPlaylist_Select__SWIG_0(swigCPtr, this, DorvirenSelectParams.getCPtr(_params), _params, _track));
  }

  public DorvirenError Select(DorvirenSelectParams _params) {
    return DorvirenError.fromInt(DorvirenJNI.IDorvirenPlaylist_Select__SWIG_1(swigCPtr, this, DorvirenSelectParams.getCPtr(_params), _params));
  }

  public DorvirenError SelectTrack(long _trackID, DorvirenSelectParams _params, int _streamID) {
    return DorvirenError.fromInt(DorvirenJNI.IDorvirenPlaylist_SelectTrack__SWIG_0(swigCPtr, this, _trackID, DorvirenSelectParams.getCPtr(_params), _params, _streamID));
  }

  public DorvirenError SelectTrack(long _trackID, DorvirenSelectParams _params) {
    return DorvirenError.fromInt(DorvirenJNI.IDorvirenPlaylist_SelectTrack__SWIG_1(swigCPtr, this, _trackID, DorvirenSelectParams.getCPtr(_params), _params));
  }

  /**
   * The queue is passed as pointer plus object through IDorvirenEventQueue.getCPtr, the same shape
   * as IDorvirenPlayer2.SetEventQueue.
   */
  public DorvirenError SetEventQueue(IDorvirenEventQueue _queue) {
    return DorvirenError.fromInt(DorvirenJNI.IDorvirenPlaylist_SetEventQueue(swigCPtr, this, IDorvirenEventQueue.getCPtr(_queue), _queue));
  }

  public DorvirenError SetEventSourceID(int _id) {
    return DorvirenError.fromInt(DorvirenJNI.IDorvirenPlaylist_SetEventSourceID(swigCPtr, this, _id));
  }

  public DorvirenError SetName(String _name) {
    return DorvirenError.fromInt(DorvirenJNI.IDorvirenPlaylist_SetName(swigCPtr, this, _name));
  }

  /**
   * The order is a plain int, the same type that GetOrder returns, and it is forwarded without a
   * check.
   */
  public DorvirenError SetOrder(int _order) {
    return DorvirenError.fromInt(DorvirenJNI.IDorvirenPlaylist_SetOrder(swigCPtr, this, _order));
  }

  public DorvirenError SetRandomSeed(int _seed) {
    return DorvirenError.fromInt(DorvirenJNI.IDorvirenPlaylist_SetRandomSeed(swigCPtr, this, _seed));
  }

  public DorvirenError SetRepeat(int _repeat) {
    return DorvirenError.fromInt(DorvirenJNI.IDorvirenPlaylist_SetRepeat(swigCPtr, this, _repeat));
  }

}
