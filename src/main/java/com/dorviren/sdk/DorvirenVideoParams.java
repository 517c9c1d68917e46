package com.dorviren.sdk;

import android.opengl.GLUtils;
import android.view.Surface;

import java.util.LinkedList;
import java.util.List;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.egl.EGLDisplay;
import javax.microedition.khronos.egl.EGLSurface;

/**
 * Java wrapper around a native video-parameters struct held through swigCPtr. swigCMemOwn decides
 * whether this wrapper frees that struct. Once delete() has run, swigCPtr is 0.
 */
public class DorvirenVideoParams {
	private transient long swigCPtr;
	public transient boolean swigCMemOwn;

	public DorvirenVideoParams() {
		this(DorvirenJNI.new_DorvirenVideoParams(), true);
	}

	public DorvirenVideoParams(long cPtr, boolean cMemoryOwn) {
		swigCMemOwn = cMemoryOwn;
		swigCPtr = cPtr;
	}

	public static long getCPtr(DorvirenVideoParams obj) {
		// A null wrapper maps to native pointer 0.
		return (obj == null) ? 0 : obj.swigCPtr;
	}

	@Override
	public void finalize() {
		// The surface is cleared before delete() because clearSurface() still needs swigCPtr,
		// which delete() sets to 0.
		clearSurface();
		delete();
	}

	/**
	 * Safe to call more than once. The ownership flag is dropped before the native free, so only
	 * the first call frees, and only when this wrapper owns the memory. A non-owning wrapper just
	 * forgets the pointer.
	 */
	public synchronized void delete() {
		if (swigCPtr != 0) {
			if (swigCMemOwn) {
				swigCMemOwn = false;
				DorvirenJNI.delete_DorvirenVideoParams(swigCPtr);
			}
			swigCPtr = 0;
		}
	}

	public void setDevice_number(int value) {
		DorvirenJNI.DorvirenVideoParams_device_number_set(swigCPtr, this, value);
	}

	public int getDevice_number() {
		return DorvirenJNI.DorvirenVideoParams_device_number_get(swigCPtr, this);
	}

	public void setDisabled(int value) {
		DorvirenJNI.DorvirenVideoParams_disabled_set(swigCPtr, this, value);
	}

	public int getDisabled() {
		return DorvirenJNI.DorvirenVideoParams_disabled_get(swigCPtr, this);
	}

	public void setDevice_name(String value) {
		DorvirenJNI.DorvirenVideoParams_device_name_set(swigCPtr, this, value);
	}

	public String getDevice_name() {
		return DorvirenJNI.DorvirenVideoParams_device_name_get(swigCPtr, this);
	}

	public void setCrc32(int value) {
		DorvirenJNI.DorvirenVideoParams_crc32_set(swigCPtr, this, value);
	}

	public int getCrc32() {
		return DorvirenJNI.DorvirenVideoParams_crc32_get(swigCPtr, this);
	}

	public void setProps(DorvirenVideoProperties value) {
		DorvirenJNI.DorvirenVideoParams_props_set(swigCPtr, this, DorvirenVideoProperties.getCPtr(value), value);
	}

	public DorvirenVideoProperties getProps() {
		// The returned wrapper is created with ownership false, so deleting it never frees the
		// properties inside this struct.
		return new DorvirenVideoProperties(DorvirenJNI.DorvirenVideoParams_props_get(swigCPtr, this), false);
	}

	private DorvirenError native_SaveNativeEgl(boolean ownership) {
		return DorvirenError.fromInt(DorvirenJNI.DorvirenVideoParams_native_SaveNativeEgl(swigCPtr, this, ownership));
	}

	public DorvirenError native_SaveNativeClone(boolean ownership, int index) {
		return DorvirenError.fromInt(DorvirenJNI.DorvirenVideoParams_native_SaveNativeClone(swigCPtr, this, ownership, index));
	}

	private int native_GetMaxClones() {
		return DorvirenJNI.DorvirenVideoParams_native_GetMaxClones(swigCPtr, this);
	}

	private void native_MoveClone(int from, int to) {
		DorvirenJNI.DorvirenVideoParams_native_MoveClone(swigCPtr, this, from, to);
	}

	private void native_RemoveClone(int index) {
		DorvirenJNI.DorvirenVideoParams_native_RemoveClone(swigCPtr, this, index);
	}

	private void native_ClearClone(int index) {
		DorvirenJNI.DorvirenVideoParams_native_ClearClone(swigCPtr, this, index);
	}

	private void native_UpdateDeviceParams(int x, int y) {
		DorvirenJNI.DorvirenVideoParams_native_UpdateDeviceParams(swigCPtr, this, x, y);
	}

	private void native_ClearEgl() {
		DorvirenJNI.DorvirenVideoParams_native_ClearEgl(swigCPtr, this);
	}

	public void native_ClearSurface(boolean ownership) {
		DorvirenJNI.DorvirenVideoParams_native_ClearSurface(swigCPtr, this, ownership);
	}

	public interface SurfaceManager {
		/**
		 * Allocates and returns a Surface instance for hardware acceleration.
		 *
		 * @param id input: value passed by Dorviren for the requested surface
		 * @return a Surface instance
		 */
		Surface onSurfaceCreate(int id);

		/**
		 * Releases a Surface instance from Dorviren method.
		 *
		 * @param s a Surface instance
		 */
		void onSurfaceRelease(Surface s);

		/**
		 * Accepts a Surface which passed through onSurfaceCreate() earlier
		 * and its top left corner coordinates and size.
		 *
		 * @param s a Surface instance
		 * @param topLeftX
		 * @param topLeftY
		 * @param width
		 * @param height
		 */
		void onSurfaceRelayout(Surface s, int topLeftX, int topLeftY, int width, int height);
	}

	/**
	 * Sets a SurfaceManager which provides surfaces for hardware accelerated video rendering.
	 *
	 * @see SurfaceManager
	 */
	public DorvirenError setSurfaceManager(SurfaceManager manager) {
		return native_SetSurfaceManager(manager);
	}

	public DorvirenError setSurface(Surface surface) {
		// Any earlier surface is released first. mWindowLock is set only on NoError, so a failed
		// call leaves it false.
		clearSurface();
		DorvirenError error = native_SetSurface(surface);
		if (error == DorvirenError.NoError) {
			mWindowLock = true;
		}
		return error;
	}

	public void clearSurface() {
		// mWindowLock is passed as the ownership flag, so only a surface from a successful
		// setSurface() is cleared with ownership true. The flag is reset either way.
		native_ClearSurface(mWindowLock);
		mWindowLock = false;
	}

	private DorvirenError native_SetSurface(Object surface) {
		return DorvirenError.fromInt(DorvirenJNI.DorvirenVideoParams_native_SetSurface(swigCPtr, this, surface));
	}

	private DorvirenError native_SetSurfaceManager(Object manager) {
		return DorvirenError.fromInt(DorvirenJNI.DorvirenVideoParams_native_SetSurfaceManager(swigCPtr, this, manager));
	}

	/**
	 * Passes a new surface size to Dorviren.
	 *
	 * @param w a new width of the surface
	 * @param h a new height of the surface
	 */
	public void setSurfaceSize(int w, int h) {
		native_UpdateDeviceParams(w, h);
	}

	public static class EglClone {
		public final EGLDisplay mEglDisplay;
		public final EGLSurface mEglSurface;
		public final EGLContext mEglContext;
		public final boolean mTransferOwnership;

		public EglClone(EGLDisplay mEglDisplay, EGLSurface mEglSurface, EGLContext mEglContext, boolean mTransferOwnership) {
			this.mEglDisplay = mEglDisplay;
			this.mEglSurface = mEglSurface;
			this.mEglContext = mEglContext;
			this.mTransferOwnership = mTransferOwnership;
		}

		@Override
		public boolean equals(Object obj) {
			if (obj == this)
				return true;
			if (obj == null)
				return false;
			if (getClass() != obj.getClass())
				return false;

			final EglClone other = (EglClone) obj;
			// mTransferOwnership is not compared, so two clones with the same display, surface and
			// context are equal even if their flags differ. setClones() relies on this through
			// indexOf.
			return mEglDisplay.equals(other.mEglDisplay)
					&& mEglSurface.equals(other.mEglSurface)
					&& mEglContext.equals(other.mEglContext);
		}
	}

	/**
	 * Attaches an EGL display, surface and context to Dorviren.
	 *
	 * @param egl EGL interface
	 * @param eglDisplay EGL display
	 * @param eglSurface EGL surface
	 * @param eglContext EGL context
	 * @param transferOwnership ownership flag passed to Dorviren together with the EGL state
	 */
	public DorvirenError setEgl(EGL10 egl, EGLDisplay eglDisplay, EGLSurface eglSurface, EGLContext eglContext, boolean transferOwnership) {
		// Index -1 selects the main EGL state instead of a clone slot.
		return handleEgl(egl, eglDisplay, eglSurface, eglContext, transferOwnership, -1);
	}

	/**
	 * List positions mirror the native clone slot indices. Entry i is the clone saved in slot i.
	 */
	private List<EglClone> mCurrentClones = new LinkedList<EglClone>();

	private DorvirenError handleEgl(EGL10 egl, EGLDisplay eglDisplay,
								  EGLSurface eglSurface, EGLContext eglContext,
								  boolean transferOwnership,
								  int cloneIndex) {
		// All four EGL arguments are required. A null fails fast here, before any EGL state is
		// changed.
		if (egl == null || eglDisplay == null || eglSurface == null || eglContext == null)
			throw new NullPointerException("Invalid parameter");

		// The thread's current display, surfaces and context are recorded so they can be bound
		// again after the save.
		final EGLDisplay lastDisplay = egl.eglGetCurrentDisplay();
		EGLSurface lastDrawSurface = EGL10.EGL_NO_SURFACE;
		try {
			// If the draw-surface query throws IllegalArgumentException, the previous draw surface
			// is taken as EGL_NO_SURFACE. The read-surface query has no such guard.
			lastDrawSurface = egl.eglGetCurrentSurface(EGL10.EGL_DRAW);
		} catch (IllegalArgumentException e) {
			// keep EGL_NO_SURFACE
		}
		final EGLSurface lastReadSurface = egl.eglGetCurrentSurface(EGL10.EGL_READ);
		final EGLContext lastContext = egl.eglGetCurrentContext();
		// The given surface and context are current on this thread while the native save runs. If
		// binding fails, nothing is saved.
		if (egl.eglMakeCurrent(eglDisplay, eglSurface, eglSurface, eglContext)) {
			// a negative index saves the main EGL state, otherwise a clone slot
			final DorvirenError ce1;
			if (cloneIndex < 0) {
				ce1 = native_SaveNativeEgl(transferOwnership);
			} else {
				ce1 = native_SaveNativeClone(transferOwnership, cloneIndex);
			}

			// Release GL context, then restore the previous one when it was on the same display
			if (egl.eglMakeCurrent(eglDisplay, EGL10.EGL_NO_SURFACE, EGL10.EGL_NO_SURFACE, EGL10.EGL_NO_CONTEXT)
					&& (lastDisplay != eglDisplay
					|| egl.eglMakeCurrent(lastDisplay, lastDrawSurface, lastReadSurface, lastContext))) {
				if (ce1 == DorvirenError.NoError) {
					return DorvirenError.NoError;
				} else {
					ce1.toString();
				}
			} else {
				getEGLErrorString(egl.eglGetError());
			}
		} else {
			getEGLErrorString(egl.eglGetError());
		}
		// Every failure path, including a native save error, returns VideoResources rather than
		// the native error code.
		return DorvirenError.VideoResources;
	}

	public int getMaxClones() {
		return native_GetMaxClones();
	}

	/**
	 * True only between a successful setSurface() and the next clearSurface().
	 */
	private boolean mWindowLock = false;

	private String getEGLErrorString(int error) {
		return GLUtils.getEGLErrorString(error);
	}

	/**
	 * Removes clones that are not in the given list and attaches the new ones,
	 * up to the maximum number of clones.
	 *
	 * @param egl EGL interface
	 * @param clones clones to be set
	 */
	public DorvirenError setClones(EGL10 egl, List<EglClone> clones) {

		//remove obsolete clones
		for (int i = 0; i < mCurrentClones.size(); ++i) {
			// The native slot and the list entry are removed at the same index so the two stay
			// aligned.
			if (clones.indexOf(mCurrentClones.get(i)) < 0) {
				native_RemoveClone(i);
				mCurrentClones.remove(i);
				--i;
			}
		}

		//adding new clones
		for (EglClone c : clones) {
			// Adding stops at the native limit. Clones later in the list are then skipped, and
			// NoError is still returned.
			if (mCurrentClones.size() >= getMaxClones()) {
				String.valueOf(getMaxClones());
				break;
			}
			if (mCurrentClones.indexOf(c) >= 0)
				continue; //already set

			// A new clone goes into the next slot after the ones in use. For example, with 2
			// clones held it is saved at index 2.
			DorvirenError ce = handleEgl(egl, c.mEglDisplay, c.mEglSurface, c.mEglContext, c.mTransferOwnership, mCurrentClones.size());

			if (ce == DorvirenError.NoError) {
				mCurrentClones.add(c);
			} else {
				// Stops at the first failure. Clones already added in this call stay set.
				return ce;
			}
		}
		return DorvirenError.NoError;
	}

	/**
	 * Clears the EGL state saved in Dorviren.
	 */
	public void clearEgl() {
		native_ClearEgl();
	}

	/**
	 * Clears every clone slot and forgets the current clones.
	 */
	public void clearClones() {
		// Every slot up to the maximum is cleared, not only those in use.
		for (int i = 0; i < getMaxClones(); ++i) {
			native_ClearClone(i);
		}
		mCurrentClones.clear();
	}
}
