/*
 * Texture listener that hands the current surface to the adapter again on every frame update,
 * replacing the base class's empty handler.
 */
package de.daldazo.mediacontrol.media.player.listeners;

import android.graphics.SurfaceTexture;

public class DorvirenTextureViewListener extends TextureViewListener
{
    @SuppressWarnings("unused")
    public static final String TAG = NativeTextureViewListener.class.getSimpleName();

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture)
    {
        updateSurface();
    }
}
