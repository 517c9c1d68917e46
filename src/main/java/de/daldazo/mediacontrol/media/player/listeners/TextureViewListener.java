/*
 * Base SurfaceTextureListener that creates one Surface from the first texture it receives and
 * hands it to the adapter whenever the texture appears or changes size. Returning false from
 * onSurfaceTextureDestroyed stops TextureView from releasing that texture, which is what lets a
 * later onSurfaceTextureAvailable give the same texture back to the view.
 */
package de.daldazo.mediacontrol.media.player.listeners;

import android.graphics.SurfaceTexture;
import android.view.Surface;
import android.view.TextureView;

import de.daldazo.mediacontrol.mhservice.adapter.MediaPlayerAdapter;

public abstract class TextureViewListener implements TextureView.SurfaceTextureListener
{
    @SuppressWarnings("unused")
    public static final String TAG = TextureViewListener.class.getSimpleName();

    public TextureView textureView;
    public MediaPlayerAdapter adapter;
    /**
     * Cleared after the first onSurfaceTextureAvailable, so the Surface is built only once.
     */
    public boolean firstSurface = true;
    /**
     * Raised by LocalMediaPlayer.setVideoView when another view is bound.
     */
    public boolean textureViewChanged;

    public SurfaceTexture surfaceTexture;
    public Surface surface;

    /**
     * Does nothing until an adapter is set; before the first available texture the surface passed
     * is null.
     */
    public void updateSurface()
    {
        if (adapter != null)
        {
            adapter.setSurface(this.surface);
        }
    }

    public void setAdapter(MediaPlayerAdapter adapter)
    {
        this.adapter = adapter;
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height)
    {
        // The first texture is kept and given back to the view when it becomes available again.
        if (firstSurface)
        {
            this.surfaceTexture = surfaceTexture;
            this.surface = new Surface(this.surfaceTexture);
        }
        else
            textureView.setSurfaceTexture(this.surfaceTexture);
        updateSurface();
        firstSurface = false;
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture)
    {
        // False tells TextureView not to release the SurfaceTexture; this listener keeps ownership
        // of it.
        return false;
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int width, int height)
    {
        updateSurface();
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture)
    {

    }
}
