/*
 * Lets Java code drive a native player. Each instance holds a raw pointer to that player and
 * passes it, together with the wrapper itself, to a matching DorvirenJNI entry point. The base
 * class gets an upcast copy of the pointer, either through the constructor or through initialize,
 * while this class keeps the derived pointer in swigCPtr for its own calls. Release tears things
 * down in a set order: first the native callback helper, then the local pointer, then the base
 * object. Callbacks are registered with caller-supplied interface implementations, and those
 * registration methods share the instance monitor with Release, so registration and teardown on
 * one wrapper never overlap.
 */
package com.dorviren.sdk;

/**
 * Java wrapper over a native player object. Every call forwards the stored native pointer together
 * with this object, and the int result is mapped through DorvirenError.fromInt.
 */
public class IDorvirenPlayer extends IDorvirenUnknown {
  /**
   * Derived-type native pointer that every instance call in this class passes on. It is 0 after
   * the no-argument constructor and again after Release. Because it is transient, Java
   * serialization skips it.
   */
  private transient long swigCPtr;
  private long eventHandlerHelperCPtr = 0, captureHandlerHelperCPtr = 0;

  /**
   * cPtr must point at the derived player type. It is stored here as given, while the base class
   * receives the result of IDorvirenPlayer_SWIGUpcast, which need not equal cPtr. cMemoryOwn goes
   * straight to the base class, and nothing here reads it.
   */
  public IDorvirenPlayer(long cPtr, boolean cMemoryOwn) {
    super(DorvirenJNI.IDorvirenPlayer_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  /**
   * Builds an empty wrapper with pointer 0 and no ownership. Until initialize is called, every
   * player call below sends 0 as the pointer.
   */
  public IDorvirenPlayer() {
    this(0, false);
  }

  /**
   * Static accessor that accepts null and returns 0 for it, so a caller can hand an optional
   * player to native code without its own null check.
   */
  public static long getCPtr(IDorvirenPlayer obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Rebinds an existing wrapper, for example one from the no-argument constructor, to a native
   * player. It splits the pointer the same way as the constructor: the upcast value goes to the
   * base and the raw value stays here. The ownership flag is not changed.
   */
  @Override
  public void initialize(long cPtr) {
    super.initialize(DorvirenJNI.IDorvirenPlayer_SWIGUpcast(cPtr));
    this.swigCPtr = cPtr;
  }

  private synchronized void delete() {
    Release();
  }

  /**
   * The order of steps matters. dispose_callbackHelper reads swigCPtr, so it has to run before the
   * field is cleared; otherwise it would receive 0. Its int result is discarded. Clearing swigCPtr
   * before super.Release means any later call on this wrapper passes 0 instead of the old address.
   * The count returned is whatever the base Release returns.
   */
  @Override
  public synchronized int Release() {
    dispose_callbackHelper(0);
    swigCPtr = 0;
    return super.Release();
  }

  /**
   * Static and takes no instance pointer, so it can be called before any player wrapper exists.
   */
  public static long getIid() {
    return DorvirenJNI.IDorvirenPlayer_getIid();
  }

  public DorvirenError AcceptCMI(int accept) {
    return DorvirenError.fromInt(DorvirenJNI.IDorvirenPlayer_AcceptCMI(swigCPtr, this, accept));
  }

  public DorvirenError AcceptParentalLevel(int accept) {
    return DorvirenError.fromInt(
        DorvirenJNI.IDorvirenPlayer_AcceptParentalLevel(swigCPtr, this, accept));
  }

  public DorvirenError ActionButton() {
    return DorvirenError.fromInt(DorvirenJNI.IDorvirenPlayer_ActionButton(swigCPtr, this));
  }

  /**
   * Value-type arguments are passed twice, as their native pointer and as the Java object. Passing
   * the object keeps it reachable until the native call returns. The other struct-taking calls
   * below follow the same pattern.
   */
  public DorvirenError ActionButtonPosition(DorvirenPoint mpos) {
    return DorvirenError.fromInt(
        DorvirenJNI.IDorvirenPlayer_ActionButtonPosition(
            swigCPtr, this, DorvirenPoint.getCPtr(mpos), mpos));
  }

  public DorvirenError AddExternalSubtitle(String path) {
    return DorvirenError.fromInt(DorvirenJNI.IDorvirenPlayer_AddExternalSubtitle(swigCPtr, this, path));
  }

  public DorvirenError CloseTrack() {
    return DorvirenError.fromInt(DorvirenJNI.IDorvirenPlayer_CloseTrack(swigCPtr, this));
  }

  /**
   * Interface-typed arguments such as IDorvirenMediaType reach native code as the Java object
   * alone, with no getCPtr, unlike the value structs. GetAudio and GetSubpicture have the same
   * shape and the same parameter name.
   */
  public DorvirenError GetAngle(int stream, IDorvirenMediaType audioMT) {
    return DorvirenError.fromInt(DorvirenJNI.IDorvirenPlayer_GetAngle(swigCPtr, this, stream, audioMT));
  }

  public DorvirenError GetAudio(int stream, IDorvirenMediaType audioMT) {
    return DorvirenError.fromInt(DorvirenJNI.IDorvirenPlayer_GetAudio(swigCPtr, this, stream, audioMT));
  }

  public DorvirenError GetAudioParams(DorvirenAudioParams p) {
    return DorvirenError.fromInt(
        DorvirenJNI.IDorvirenPlayer_GetAudioParams(swigCPtr, this, DorvirenAudioParams.getCPtr(p), p));
  }

  public DorvirenError GetBuffered(DorvirenBuffered res) {
    return DorvirenError.fromInt(
        DorvirenJNI.IDorvirenPlayer_GetBuffered(swigCPtr, this, DorvirenBuffered.getCPtr(res), res));
  }

  public DorvirenError GetChapter(DorvirenChapter p) {
    return DorvirenError.fromInt(
        DorvirenJNI.IDorvirenPlayer_GetChapter(swigCPtr, this, DorvirenChapter.getCPtr(p), p));
  }

  public DorvirenError GetDistributedServerURL(IDorvirenUTF8 url) {
    return DorvirenError.fromInt(
        DorvirenJNI.IDorvirenPlayer_GetDistributedServerURL(swigCPtr, this, url));
  }

  /**
   * GetDuration, GetPosition and Seek all take a DorvirenPosition, each passed as pointer plus
   * object.
   */
  public DorvirenError GetDuration(DorvirenPosition p) {
    return DorvirenError.fromInt(
        DorvirenJNI.IDorvirenPlayer_GetDuration(swigCPtr, this, DorvirenPosition.getCPtr(p), p));
  }

  public DorvirenError GetGraphStatus(DorvirenGraphStatus gs) {
    return DorvirenError.fromInt(
        DorvirenJNI.IDorvirenPlayer_GetGraphStatus(swigCPtr, this, DorvirenGraphStatus.getCPtr(gs), gs));
  }

  public DorvirenError GetMediaInfo(DorvirenMediaInfo data) {
    return DorvirenError.fromInt(
        DorvirenJNI.IDorvirenPlayer_GetMediaInfo(swigCPtr, this, DorvirenMediaInfo.getCPtr(data), data));
  }

  public DorvirenError GetPosition(DorvirenPosition p) {
    return DorvirenError.fromInt(
        DorvirenJNI.IDorvirenPlayer_GetPosition(swigCPtr, this, DorvirenPosition.getCPtr(p), p));
  }

  public DorvirenError GetQualityInfo(DorvirenQualityInfo qi) {
    return DorvirenError.fromInt(
        DorvirenJNI.IDorvirenPlayer_GetQualityInfo(swigCPtr, this, DorvirenQualityInfo.getCPtr(qi), qi));
  }

  /**
   * The metapool here goes over as the Java object only. SetSessionData takes the same type but
   * also sends its native pointer.
   */
  public DorvirenError GetSessionPool(IDorvirenMetapool ppool) {
    return DorvirenError.fromInt(DorvirenJNI.IDorvirenPlayer_GetSessionPool(swigCPtr, this, ppool));
  }

  public DorvirenError GetStatus(DorvirenStatus status) {
    return DorvirenError.fromInt(
        DorvirenJNI.IDorvirenPlayer_GetStatus(swigCPtr, this, DorvirenStatus.getCPtr(status), status));
  }

  public DorvirenError GetSubpicture(int stream, IDorvirenMediaType audioMT) {
    return DorvirenError.fromInt(
        DorvirenJNI.IDorvirenPlayer_GetSubpicture(swigCPtr, this, stream, audioMT));
  }

  public DorvirenError GetTitle(DorvirenTitle p) {
    return DorvirenError.fromInt(
        DorvirenJNI.IDorvirenPlayer_GetTitle(swigCPtr, this, DorvirenTitle.getCPtr(p), p));
  }

  public DorvirenError GetTrackURL(IDorvirenUTF8 res) {
    return DorvirenError.fromInt(DorvirenJNI.IDorvirenPlayer_GetTrackURL(swigCPtr, this, res));
  }

  public DorvirenError GetTrackVFSAttributes(DorvirenVFSAttributes res) {
    return DorvirenError.fromInt(
        DorvirenJNI.IDorvirenPlayer_GetTrackVFSAttributes(
            swigCPtr, this, DorvirenVFSAttributes.getCPtr(res), res));
  }

  public DorvirenError GetVideoParams(DorvirenVideoParams p) {
    return DorvirenError.fromInt(
        DorvirenJNI.IDorvirenPlayer_GetVideoParams(swigCPtr, this, DorvirenVideoParams.getCPtr(p), p));
  }

  public DorvirenError GetWindowDeviceName(IDorvirenUTF8 s) {
    return DorvirenError.fromInt(DorvirenJNI.IDorvirenPlayer_GetWindowDeviceName(swigCPtr, this, s));
  }

  public DorvirenError InitMetapool(IDorvirenMetapool ppool) {
    return DorvirenError.fromInt(DorvirenJNI.IDorvirenPlayer_InitMetapool(swigCPtr, this, ppool));
  }

  public DorvirenError InitPainter(IDorvirenPainter painter) {
    return DorvirenError.fromInt(DorvirenJNI.IDorvirenPlayer_InitPainter(swigCPtr, this, painter));
  }

  public DorvirenError InitPlaylistMetapool(IDorvirenMetapool ppool) {
    return DorvirenError.fromInt(DorvirenJNI.IDorvirenPlayer_InitPlaylistMetapool(swigCPtr, this, ppool));
  }

  public DorvirenError NextChapter() {
    return DorvirenError.fromInt(DorvirenJNI.IDorvirenPlayer_NextChapter(swigCPtr, this));
  }

  public DorvirenError NextTrack() {
    return DorvirenError.fromInt(DorvirenJNI.IDorvirenPlayer_NextTrack(swigCPtr, this));
  }

  public DorvirenError OpenTrack(long url) {
    return DorvirenError.fromInt(DorvirenJNI.IDorvirenPlayer_OpenTrack(swigCPtr, this, url));
  }

  public DorvirenError Play() {
    return DorvirenError.fromInt(DorvirenJNI.IDorvirenPlayer_Play(swigCPtr, this));
  }

  public DorvirenError PlayTrack(long index) {
    return DorvirenError.fromInt(DorvirenJNI.IDorvirenPlayer_PlayTrack(swigCPtr, this, index));
  }

  public DorvirenError PreviousChapter() {
    return DorvirenError.fromInt(DorvirenJNI.IDorvirenPlayer_PreviousChapter(swigCPtr, this));
  }

  public DorvirenError PreviousTrack() {
    return DorvirenError.fromInt(DorvirenJNI.IDorvirenPlayer_PreviousTrack(swigCPtr, this));
  }

  public DorvirenError ReplayChapter() {
    return DorvirenError.fromInt(DorvirenJNI.IDorvirenPlayer_ReplayChapter(swigCPtr, this));
  }

  /**
   * Hands the Java byte array straight to the native layer as raw bytes. SaveState below instead
   * takes an IDorvirenBlob object.
   */
  public DorvirenError RestoreState(byte[] data) {
    return DorvirenError.fromInt(DorvirenJNI.IDorvirenPlayer_RestoreState(swigCPtr, this, data));
  }

  public DorvirenError ResumeTitle() {
    return DorvirenError.fromInt(DorvirenJNI.IDorvirenPlayer_ResumeTitle(swigCPtr, this));
  }

  public DorvirenError ReturnFromSubmenu() {
    return DorvirenError.fromInt(DorvirenJNI.IDorvirenPlayer_ReturnFromSubmenu(swigCPtr, this));
  }

  public DorvirenError SaveState(IDorvirenBlob pblob) {
    return DorvirenError.fromInt(DorvirenJNI.IDorvirenPlayer_SaveState(swigCPtr, this, pblob));
  }

  public DorvirenError Seek(DorvirenPosition p) {
    return DorvirenError.fromInt(
        DorvirenJNI.IDorvirenPlayer_Seek(swigCPtr, this, DorvirenPosition.getCPtr(p), p));
  }

  public DorvirenError SeekTitleChapter(int title, int chapter) {
    return DorvirenError.fromInt(
        DorvirenJNI.IDorvirenPlayer_SeekTitleChapter(swigCPtr, this, title, chapter));
  }

  public DorvirenError SelectAngle(int seq) {
    return DorvirenError.fromInt(DorvirenJNI.IDorvirenPlayer_SelectAngle(swigCPtr, this, seq));
  }

  public DorvirenError SelectAudio(int seq) {
    return DorvirenError.fromInt(DorvirenJNI.IDorvirenPlayer_SelectAudio(swigCPtr, this, seq));
  }

  public DorvirenError SelectButton(int num) {
    return DorvirenError.fromInt(DorvirenJNI.IDorvirenPlayer_SelectButton(swigCPtr, this, num));
  }

  public DorvirenError SelectButtonPosition(DorvirenPoint mpos) {
    return DorvirenError.fromInt(
        DorvirenJNI.IDorvirenPlayer_SelectButtonPosition(
            swigCPtr, this, DorvirenPoint.getCPtr(mpos), mpos));
  }

  public DorvirenError SelectButtonRelative(DorvirenPoint mpos) {
    return DorvirenError.fromInt(
        DorvirenJNI.IDorvirenPlayer_SelectButtonRelative(
            swigCPtr, this, DorvirenPoint.getCPtr(mpos), mpos));
  }

  public DorvirenError SelectSubpicture(int seq) {
    return DorvirenError.fromInt(DorvirenJNI.IDorvirenPlayer_SelectSubpicture(swigCPtr, this, seq));
  }
  /**
   * Callback that the caller implements and passes to SetAudioCaptureCallback. Its single method
   * receives a DorvirenCaptureItem.
   */
  public interface 	DorvirenPlayerCaptureInterface {
    public  void DorvirenPlayerCaptureCallback(DorvirenCaptureItem item);
  }

  /**
   * The two overloads reach different native entry points: this one, without packetSize, calls
   * __SWIG_1, and the three-argument version calls __SWIG_0. Both are synchronized, so Release on
   * the same wrapper cannot clear swigCPtr while a registration is in progress.
   */
  public synchronized DorvirenError SetAudioCaptureCallback(DorvirenPlayerCaptureInterface cb, DorvirenAudioFormat format) {
  	return DorvirenError.fromInt(DorvirenJNI.IDorvirenPlayer_SetAudioCaptureCallback__SWIG_1(swigCPtr, this, 
  			cb,
  			DorvirenAudioFormat.getCPtr(format), format
  			));
  }
  /**
   * packetSize is forwarded exactly as given, with no range check on the Java side.
   */
  public synchronized DorvirenError SetAudioCaptureCallback(DorvirenPlayerCaptureInterface cb, DorvirenAudioFormat format, int packetSize) {
  	return DorvirenError.fromInt(DorvirenJNI.IDorvirenPlayer_SetAudioCaptureCallback__SWIG_0(swigCPtr, this, 
  			cb,
  			DorvirenAudioFormat.getCPtr(format), format, packetSize
  			));
  }

  /**
   * Callback that the caller implements and passes to SetEventCallback. Its single method receives
   * a DorvirenEvent.
   */
  public interface 	DorvirenPlayerEventInterface {
    public  void DorvirenPlayerEventCallback(DorvirenEvent event);
  }
  
  public DorvirenError SetAudioParams(DorvirenAudioParams params) {
    return DorvirenError.fromInt(DorvirenJNI.IDorvirenPlayer_SetAudioParams(swigCPtr, this, DorvirenAudioParams.getCPtr(params), params));
  }

  public DorvirenError SetDistributed(DorvirenDistributed d) {
    return DorvirenError.fromInt(DorvirenJNI.IDorvirenPlayer_SetDistributed(swigCPtr, this, DorvirenDistributed.getCPtr(d), d));
  }
  
  /**
   * Synchronized like the capture setters, so an event-callback registration and a Release on the
   * same wrapper run one at a time. The unsynchronized calls in this class take no such lock.
   */
  public  synchronized DorvirenError SetEventCallback(DorvirenPlayerEventInterface cb) {
  	return DorvirenError.fromInt(DorvirenJNI.IDorvirenPlayer_SetEventCallback(swigCPtr, this, cb));
  }

  /**
   * Unlike most interface-typed arguments in this class, the queue is sent both as its native
   * pointer and as the object, the same way SetSessionData sends its pool.
   */
  public DorvirenError SetEventQueue(IDorvirenEventQueue pq) {
    return DorvirenError.fromInt(DorvirenJNI.IDorvirenPlayer_SetEventQueue(swigCPtr, this, IDorvirenEventQueue.getCPtr(pq), pq));
  }

  public DorvirenError SetEventSourceID(int id) {
    return DorvirenError.fromInt(DorvirenJNI.IDorvirenPlayer_SetEventSourceID(swigCPtr, this, id));
  }

  public DorvirenError SetGraphParams(DorvirenGraphParams params) {
    return DorvirenError.fromInt(DorvirenJNI.IDorvirenPlayer_SetGraphParams(swigCPtr, this, DorvirenGraphParams.getCPtr(params), params));
  }

  public DorvirenError SetRepeatChapter(int count) {
    return DorvirenError.fromInt(DorvirenJNI.IDorvirenPlayer_SetRepeatChapter(swigCPtr, this, count));
  }

  public DorvirenError SetRepeatTitle(int count) {
    return DorvirenError.fromInt(DorvirenJNI.IDorvirenPlayer_SetRepeatTitle(swigCPtr, this, count));
  }

  public DorvirenError SetScanTime(int time) {
    return DorvirenError.fromInt(DorvirenJNI.IDorvirenPlayer_SetScanTime(swigCPtr, this, time));
  }

  public DorvirenError SetSessionData(IDorvirenMetapool pool) {
    return DorvirenError.fromInt(DorvirenJNI.IDorvirenPlayer_SetSessionData(swigCPtr, this, IDorvirenMetapool.getCPtr(pool), pool));
  }

  public DorvirenError SetSpeed(int speed) {
    return DorvirenError.fromInt(DorvirenJNI.IDorvirenPlayer_SetSpeed(swigCPtr, this, speed));
  }

  public DorvirenError SetTimeEventsInterval(int interval_ms) {
    return DorvirenError.fromInt(DorvirenJNI.IDorvirenPlayer_SetTimeEventsInterval(swigCPtr, this, interval_ms));
  }

  public DorvirenError SetVideoParams(DorvirenVideoParams params) {
    return DorvirenError.fromInt(DorvirenJNI.IDorvirenPlayer_SetVideoParams(swigCPtr, this, DorvirenVideoParams.getCPtr(params), params));
  }

  public DorvirenError ShowMenu(int menu) {
    return DorvirenError.fromInt(DorvirenJNI.IDorvirenPlayer_ShowMenu(swigCPtr, this, menu));
  }

  public DorvirenError SignalPlaylistChanged() {
    return DorvirenError.fromInt(DorvirenJNI.IDorvirenPlayer_SignalPlaylistChanged(swigCPtr, this));
  }

  public DorvirenError StepBackward() {
    return DorvirenError.fromInt(DorvirenJNI.IDorvirenPlayer_StepBackward(swigCPtr, this));
  }

  public DorvirenError StepForward() {
    return DorvirenError.fromInt(DorvirenJNI.IDorvirenPlayer_StepForward(swigCPtr, this));
  }

  public DorvirenError Stop() {
    return DorvirenError.fromInt(DorvirenJNI.IDorvirenPlayer_Stop(swigCPtr, this));
  }

  public DorvirenError TakeSnapshot(DorvirenThumbFormat format) {
    return DorvirenError.fromInt(DorvirenJNI.IDorvirenPlayer_TakeSnapshot(swigCPtr, this, DorvirenThumbFormat.getCPtr(format), format));
  }

  /**
   * Public, and its result is not mapped through DorvirenError, so callers get the native int
   * unchanged. Release calls it with id 0 before clearing swigCPtr; calling it after Release
   * passes pointer 0.
   */
  public int dispose_callbackHelper(int id) {
    return DorvirenJNI.IDorvirenPlayer_dispose_callbackHelper(swigCPtr, this, id);
  }
  
}
