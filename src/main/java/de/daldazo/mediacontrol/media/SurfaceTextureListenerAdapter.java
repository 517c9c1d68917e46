/*
 * Implements all four TextureView.SurfaceTextureListener callbacks as no-ops, so subclasses
 * override only the ones they need.
 */
package de.daldazo.mediacontrol.media;

import android.graphics.SurfaceTexture;
import android.view.TextureView;

/**
 * Convenience class with empty implementations of TextureView.SurfaceTextureListener.
 *
 */

public class SurfaceTextureListenerAdapter implements TextureView.SurfaceTextureListener {

	@Override
	public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {

	}

	@Override
	public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int width, int height) {

	}

	@Override
	public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
		// Returning false tells TextureView that the listener, not the view, releases the
		// SurfaceTexture.
		return false;
	}

	@Override
	public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {

	}
}
