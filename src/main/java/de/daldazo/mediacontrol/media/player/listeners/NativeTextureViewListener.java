/*
 * Texture listener that keeps the video fitted to its view by recomputing a transform matrix on
 * every frame update and whenever the event bus delivers a new-track event, having registered
 * itself with that bus at construction. Setting an adapter also pushes the current surface into it
 * at once.
 */
package de.daldazo.mediacontrol.media.player.listeners;

import android.graphics.Matrix;
import android.graphics.SurfaceTexture;
import android.view.TextureView;

import de.daldazo.mediacontrol.events.NewMediaPlayerTrackEvent;
import de.daldazo.mediacontrol.media.player.adapters.NativeMediaPlayerAdapter;
import de.daldazo.mediacontrol.mhservice.MhEventBus;
import de.daldazo.mediacontrol.mhservice.adapter.MediaPlayerAdapter;

public class NativeTextureViewListener extends TextureViewListener
{
    @SuppressWarnings("unused")
    public static final String TAG = NativeTextureViewListener.class.getSimpleName();

    public NativeTextureViewListener() {
        MhEventBus.register(this);
    }

    @Override
    public void setAdapter(MediaPlayerAdapter adapter)
    {
        this.adapter = adapter;
        // Pushes the surface held by the base class immediately, so an adapter set after the
        // texture became available still gets it.
        updateSurface();
    }

    public void onEventMainThread(NewMediaPlayerTrackEvent e)
    {
        updateTransform();
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture)
    {
        updateTransform();
    }

    // Fits the video into the view keeping its aspect ratio and centres it.
    public final void updateTransform()
    {
        // Only a non-null NativeMediaPlayerAdapter is handled. The video size is read before
        // the view is checked.
        if (!(adapter instanceof NativeMediaPlayerAdapter))
            return;
        int videoWidth = ((NativeMediaPlayerAdapter) adapter).mediaPlayer.getVideoWidth();
        int videoHeight = ((NativeMediaPlayerAdapter) adapter).mediaPlayer.getVideoHeight();
        if (textureView == null)
            return;

        int viewWidth = textureView.getWidth();
        int viewHeight = textureView.getHeight();

        // Example: a 1920x1080 video in a 1080x1920 view gives aspectRatio 0.5625 and scaledHeight
        // 607.5.
        double aspectRatio = (double) videoHeight / videoWidth;
        double scaledHeight = viewWidth * aspectRatio;
        int newW, newH;
        // Continuing the example, 1920 > 608, so newH = 608 and newW = 1080; yoff is round(1312 /
        // 2.0) = 656. A view too short for the full width takes the else branch and fits by height
        // instead.
        if (viewHeight > Math.round(scaledHeight))
        {
            newH = (int) Math.round(scaledHeight);
            newW = viewWidth;
        }
        else
        {
            newW = (int) Math.round(viewHeight / aspectRatio);
            newH = viewHeight;
        }
        // Float division lets an odd leftover width round to the nearest pixel.
        int xoff = Math.round((viewWidth - newW) / 2.0F);
        int yoff = Math.round((viewHeight - newH) / 2.0F);
        Matrix txform = new Matrix();
        textureView.getTransform(txform);
        // TextureView stretches each frame to fill the view, so scaling by newW/viewWidth and
        // newH/viewHeight shrinks it to the fitted size before the translate centres it.
        txform.setScale((float) newW / viewWidth, (float) newH / viewHeight);
        txform.postTranslate(xoff, yoff);
        textureView.setTransform(txform);
    }
}
