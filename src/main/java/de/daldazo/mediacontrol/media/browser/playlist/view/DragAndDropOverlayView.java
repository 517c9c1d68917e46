/*
 * Draws a floating copy of a playlist row above the list while a row is dragged. The constructor
 * inflates the row layout, hides the controls the copy does not need and adds it as the first
 * child. setDataFromView copies the text and images of the real row into the copy, and
 * setItemTranslation moves the copy up or down. dispatchDraw paints a translucent fill beneath the
 * copy and a white outline over it, along the copy's moved bounds, then invalidates itself so it
 * keeps redrawing while visible.
 */
package de.daldazo.mediacontrol.media.browser.playlist.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import de.daldazo.mediacontrol.R;

/**
 * @brief View which floats above playlist and handles drawing!
 *
 */
public class DragAndDropOverlayView extends RelativeLayout {

    /**
     * Rebuilt on every draw from contentView's rectangle, shifted by the container's current
     * translation.
     */
    public Path overlayPath = new Path();
    /**
     * Shared by the fill and stroke passes, so color and style are set again before each pass.
     */
    public Paint overlayPaint = new Paint();
    public View contentView;
    public ViewGroup itemContainer;

    public DragAndDropOverlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Not attached here, because it is added below with its own layout params.
        itemContainer = (ViewGroup) LayoutInflater.from(getContext()).inflate(R.layout.playlist_item, this, false);
        contentView = itemContainer.findViewById(R.id.playlist_content);
        // The floating copy shows only title, subtitle and images, so the delete, play state and
        // unavailable markers are hidden.
        itemContainer.findViewById(R.id.delete_item).setVisibility(View.GONE);
        itemContainer.findViewById(R.id.iv_media_item_play_pause_indicator_playlist).setVisibility(View.GONE);
        itemContainer.findViewById(R.id.playlist_item_unavailable).setVisibility(View.GONE);
        // A solid black background keeps the list rows behind the copy from showing through.
        itemContainer.findViewById(R.id.playlist_content).setBackgroundResource(android.R.color.black);
        // Index 0 puts the copy first among the children; it spans the overlay's width and wraps
        // the row's height.
        this.addView(itemContainer, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        // The 10 px width only matters for the stroke pass; the fill pass ignores it.
        overlayPaint.setStrokeWidth(10);
        overlayPaint.setStrokeJoin(Paint.Join.ROUND);
        // ViewGroups are set not to draw by default; this clears that flag.
        setWillNotDraw(false);
    }

    @Override
    public void dispatchDraw(Canvas canvas) {

        // Read on each frame, so the path follows the copy even mid-animation.
        float translationY = itemContainer.getTranslationY();
        overlayPath.reset();
        overlayPath.moveTo(contentView.getLeft(), contentView.getTop() + translationY);
        overlayPath.lineTo(contentView.getRight(), contentView.getTop() + translationY);
        overlayPath.lineTo(contentView.getRight(), contentView.getBottom() + translationY);
        overlayPath.lineTo(contentView.getLeft(), contentView.getBottom() + translationY);
        overlayPath.close();

        // Alpha 0x4C is about 30 percent white, drawn before the children so it sits under the
        // copy.
        overlayPaint.setColor(0x4CFFFFFF);
        overlayPaint.setStyle(Paint.Style.FILL);
        canvas.drawPath(overlayPath, overlayPaint);

        // Children are drawn between the fill and the outline.
        super.dispatchDraw(canvas);

        // The outline is drawn after the children so it stays on top of the copy.
        overlayPaint.setColor(Color.WHITE);
        overlayPaint.setStyle(Paint.Style.STROKE);
        canvas.drawPath(overlayPath, overlayPaint);

        // Requesting a redraw from inside the draw keeps the overlay redrawing every frame while
        // it is shown.
        invalidate();
    }

    /**
     * Moves the floating item to the given vertical position, animated or at once.
     */
    public void setItemTranslation(int y, boolean animated) {
        // The animated path uses the animator's default duration.
        if (animated) {
            itemContainer.animate().translationY(y);
        } else {
            // A running animation is cancelled first, or it would overwrite the value set next.
            itemContainer.animate().cancel();
            itemContainer.setTranslationY(y);
        }
    }

    /**
     * Reads the data from a view and shows it in the floating item.
     */
    public void setDataFromView(View view) {
        // The given view must contain the same ids as the inflated row layout.
        final CharSequence songTitleText = ((TextView) view.findViewById(R.id.playlist_song_title)).getText();
        final CharSequence artistAlbumText = ((TextView) view.findViewById(R.id.playlist_artist_album)).getText();
        final Drawable mediaImage = ((ImageView) view.findViewById(R.id.iv_media_item_playlist)).getDrawable();
        final Drawable avatar = ((ImageView) view.findViewById(R.id.avatar_playlist_item)).getDrawable();
        final TextView itemSongTitle = (TextView) itemContainer.findViewById(R.id.playlist_song_title);
        final TextView itemSubtitle = (TextView) itemContainer.findViewById(R.id.playlist_artist_album);
        final ImageView itemMediaImage = (ImageView) itemContainer.findViewById(R.id.iv_media_item_playlist);
        final ImageView itemAvatar = (ImageView) itemContainer.findViewById(R.id.avatar_playlist_item);
        itemSongTitle.setText(songTitleText);
        itemSubtitle.setText(artistAlbumText);
        itemMediaImage.setImageDrawable(mediaImage);
        itemAvatar.setImageDrawable(avatar);
    }
}
