/*
 * Binds a native audio codec object to Java. It keeps its own address for codec calls, while the
 * parent IDorvirenUnknown receives the address converted by IDorvirenAudioCodec_SWIGUpcast. Each
 * codec method maps the native int result to a DorvirenError.
 */
package com.dorviren.sdk;

public class IDorvirenAudioCodec extends IDorvirenUnknown {
	private transient long swigCPtr;

	public IDorvirenAudioCodec(long cPtr, boolean cMemoryOwn) {
		super(DorvirenJNI.IDorvirenAudioCodec_SWIGUpcast(cPtr), cMemoryOwn);
		swigCPtr = cPtr;
	}

	@Override
	public void initialize(long cPtr) {
		// Both addresses are replaced together, so an object made by the no-argument constructor
		// with address 0 can be bound later.
		super.initialize(DorvirenJNI.IDorvirenAudioCodec_SWIGUpcast(cPtr));
		swigCPtr = cPtr;
	}

	public static long getCPtr(IDorvirenAudioCodec obj) {
		return (obj == null) ? 0 : obj.swigCPtr;
	}

	private synchronized void delete() {
		Release();
	}

	@Override
	public synchronized int Release() {
		// Zeroing first means any codec call after Release passes address 0 rather than the
		// address of the released object.
		swigCPtr = 0;
		return super.Release();
	}

	public static long getIid() {
		return DorvirenJNI.IDorvirenAudioCodec_getIid();
	}

	public IDorvirenAudioCodec() {
		this(0, false);
	}

	public DorvirenError Drain() {
		return DorvirenError
				.fromInt(DorvirenJNI.IDorvirenAudioCodec_Drain(swigCPtr, this));
	}

	public DorvirenError Flush() {
		return DorvirenError
				.fromInt(DorvirenJNI.IDorvirenAudioCodec_Flush(swigCPtr, this));
	}

	public DorvirenError GetEncoderInfo(DorvirenEncoderInfo info) {
		return DorvirenError.fromInt(DorvirenJNI.IDorvirenAudioCodec_GetEncoderInfo(
				swigCPtr, this, DorvirenEncoderInfo.getCPtr(info), info));
	}

	public DorvirenError SetEncoderConfig(DorvirenEncoderConfig config) {
		return DorvirenError.fromInt(DorvirenJNI.IDorvirenAudioCodec_SetEncoderConfig(
				swigCPtr, this, DorvirenEncoderConfig.getCPtr(config), config));
	}

	public DorvirenError Write(byte[] data, int size, int flags) {
		return DorvirenError.fromInt(DorvirenJNI.IDorvirenAudioCodec_Write(swigCPtr,
				this, data, size, flags));
	}

}
