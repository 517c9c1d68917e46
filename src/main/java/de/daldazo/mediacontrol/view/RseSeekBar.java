/*
 * Seek bar that draws a row of whole progressbar_bg tiles, centred horizontally and vertically
 * within the padded width, beneath the normal seek bar drawing.
 */
package de.daldazo.mediacontrol.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.SeekBar;

import androidx.annotation.NonNull;

import de.daldazo.mediacontrol.R;

public class RseSeekBar extends SeekBar {

    public Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public Bitmap background;

    public RseSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        background = BitmapFactory.decodeResource(context.getResources(), R.drawable.progressbar_bg);
    }

    @Override
    public synchronized void onDraw(@NonNull Canvas canvas) {
        float w = background.getWidth();
        float totalWidth = canvas.getWidth() - (getPaddingLeft() + getPaddingRight());

        // Calculate how many images fit into this canvas
        int amount = (int) (totalWidth / w);

        // Space left over after the whole tiles is split evenly on both sides. For example, a
        // width of 100 with 30-pixel tiles gives 3 tiles and a left offset of paddingLeft plus 5.
        float left = getPaddingLeft() + ((totalWidth - background.getWidth() * amount) / 2);
        float top = (canvas.getHeight() - background.getHeight()) / 2;

        for (int i = 0; i < amount; i++) {
            canvas.drawBitmap(background, i * w + left, top, paint);
        }

        // Called last so the standard track and thumb paint over the tiles.
        super.onDraw(canvas);
    }


}
