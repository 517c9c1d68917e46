/*
 * Wraps a native video-properties struct held by address in swigCPtr. Every getter and setter
 * passes that address and this object to DorvirenJNI, so no field is cached on the Java side.
 * Nested values come back as DorvirenRect and DorvirenVideoPropertiesFlags wrappers built with
 * ownership false, and the matching setters pass the argument's address from its getCPtr.
 * swigCMemOwn decides whether delete frees the struct: the no-argument constructor sets it, and
 * DorvirenVideoParams.getProps() builds instances without it.
 */
package com.dorviren.sdk;

public class DorvirenVideoProperties {
	private transient long swigCPtr;
	public transient boolean swigCMemOwn;

	public DorvirenVideoProperties(long cPtr, boolean cMemoryOwn) {
		swigCMemOwn = cMemoryOwn;
		swigCPtr = cPtr;
	}

	/**
	 * Returns 0 for null, so setProps(null) in DorvirenVideoParams hands address 0 to native code.
	 */
	public static long getCPtr(DorvirenVideoProperties obj) {
		return (obj == null) ? 0 : obj.swigCPtr;
	}

	@Override
	public void finalize() {
		delete();
	}

	/**
	 * Clears swigCMemOwn before the native free and zeroes the pointer afterwards, so repeated
	 * calls, including the one from finalize, free the struct at most once.
	 */
	public synchronized void delete() {
		if (swigCPtr != 0) {
			if (swigCMemOwn) {
				swigCMemOwn = false;
				DorvirenJNI.delete_DorvirenVideoProperties(swigCPtr);
			}
			swigCPtr = 0;
		}
	}

	public void setRotation(byte value) {
		DorvirenJNI.DorvirenVideoProperties_rotation_set(swigCPtr, this, value);
	}

	public byte getRotation() {
		return DorvirenJNI.DorvirenVideoProperties_rotation_get(swigCPtr, this);
	}

	public void setAspect_mode(int value) {
		DorvirenJNI.DorvirenVideoProperties_aspect_mode_set(swigCPtr, this, value);
	}

	public int getAspect_mode() {
		return DorvirenJNI.DorvirenVideoProperties_aspect_mode_get(swigCPtr, this);
	}

	public void setSource(DorvirenRect value) {
		DorvirenJNI.DorvirenVideoProperties_source_set(swigCPtr, this, DorvirenRect.getCPtr(value), value);
	}

	/**
	 * The returned wrapper is built with ownership false, so its delete or finalization only
	 * clears its pointer and never frees the rect.
	 */
	public DorvirenRect getSource() {
		return new DorvirenRect(DorvirenJNI.DorvirenVideoProperties_source_get(swigCPtr, this), false);
	}

	public void setTarget(DorvirenRect value) {
		DorvirenJNI.DorvirenVideoProperties_target_set(swigCPtr, this, DorvirenRect.getCPtr(value), value);
	}

	public DorvirenRect getTarget() {
		return new DorvirenRect(DorvirenJNI.DorvirenVideoProperties_target_get(swigCPtr, this), false);
	}

	public void setFlags(DorvirenVideoPropertiesFlags value) {
		DorvirenJNI.DorvirenVideoProperties_flags_set(swigCPtr, this, DorvirenVideoPropertiesFlags.getCPtr(value), value);
	}

	public DorvirenVideoPropertiesFlags getFlags() {
		return new DorvirenVideoPropertiesFlags(DorvirenJNI.DorvirenVideoProperties_flags_get(swigCPtr, this), false);
	}

	public void setQuality_limit(int value) {
		DorvirenJNI.DorvirenVideoProperties_quality_limit_set(swigCPtr, this, value);
	}

	public int getQuality_limit() {
		return DorvirenJNI.DorvirenVideoProperties_quality_limit_get(swigCPtr, this);
	}

	public void setZorder(int value) {
		DorvirenJNI.DorvirenVideoProperties_zorder_set(swigCPtr, this, value);
	}

	public int getZorder() {
		return DorvirenJNI.DorvirenVideoProperties_zorder_get(swigCPtr, this);
	}

	public void setDevice_params(String value) {
		DorvirenJNI.DorvirenVideoProperties_device_params_set(swigCPtr, this, value);
	}

	public String getDevice_params() {
		return DorvirenJNI.DorvirenVideoProperties_device_params_get(swigCPtr, this);
	}

	public void setReserved(int[] value) {
		DorvirenJNI.DorvirenVideoProperties_reserved_set(swigCPtr, this, value);
	}

	public int[] getReserved() {
		return DorvirenJNI.DorvirenVideoProperties_reserved_get(swigCPtr, this);
	}

	public DorvirenVideoProperties() {
		this(DorvirenJNI.new_DorvirenVideoProperties(), true);
	}
}
