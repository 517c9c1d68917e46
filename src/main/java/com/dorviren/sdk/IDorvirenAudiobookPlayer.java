/*
 * Binds a native audiobook-player object. It hands the parent IDorvirenUnknown an upcast address
 * and keeps the original for the speed and scanning calls, whose native int results become
 * DorvirenError values.
 */
package com.dorviren.sdk;

public class IDorvirenAudiobookPlayer extends IDorvirenUnknown {
	private transient long swigCPtr;

	public IDorvirenAudiobookPlayer(long cPtr, boolean cMemoryOwn) {
		super(DorvirenJNI.IDorvirenAudiobookPlayer_SWIGUpcast(cPtr), cMemoryOwn);
		swigCPtr = cPtr;
	}

	@Override
	public void initialize(long cPtr) {
		super.initialize(DorvirenJNI.IDorvirenAudiobookPlayer_SWIGUpcast(cPtr));
		swigCPtr = cPtr;
	}

	public static long getCPtr(IDorvirenAudiobookPlayer obj) {
		return (obj == null) ? 0 : obj.swigCPtr;
	}

	private synchronized void delete() {
		Release();
	}

	@Override
	public synchronized int Release() {
		swigCPtr = 0;
		return super.Release();
	}

	public static long getIid() {
		return DorvirenJNI.IDorvirenAudiobookPlayer_getIid();
	}

	public IDorvirenAudiobookPlayer() {
		this(0, false);
	}

	public DorvirenError SetAudiobookSpeed(int speed) {
		return DorvirenError.fromInt(DorvirenJNI.IDorvirenAudiobookPlayer_SetAudiobookSpeed(swigCPtr, this, speed));
	}

	/**
	 * The return value carries the status, so the speed can only come back through the caller's
	 * array and not as a result.
	 */
	public DorvirenError GetAudiobookSpeed(int[] speed) {
		return DorvirenError.fromInt(DorvirenJNI.IDorvirenAudiobookPlayer_GetAudiobookSpeed(swigCPtr, this, speed));
	}

	public DorvirenError ScanForward() {
		return DorvirenError.fromInt(DorvirenJNI.IDorvirenAudiobookPlayer_ScanForward(swigCPtr, this));
	}

	public DorvirenError ScanBackwards() {
		return DorvirenError.fromInt(DorvirenJNI.IDorvirenAudiobookPlayer_ScanBackwards(swigCPtr, this));
	}

}
