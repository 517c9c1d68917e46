/*
 * Decodes an image stream into a bitmap and scales it down to fit a maximum width and height,
 * keeping its aspect ratio. The constructor does all the decoding and scaling and keeps the
 * result. toJpegStream then compresses that bitmap at quality 90 into an in-memory stream that can
 * be read many times.
 */
package com.talronor.technologies.mobile.mediahubservice.util.image;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.InputStream;

public class ResizedImageStreamBuilder {

    public final Bitmap resizedBitmap;

    public ResizedImageStreamBuilder(FileInputStream src, int maxWidth, int maxHeight) {

        final Bitmap bitmap = BitmapFactory.decodeStream(src);

        // Calculate new width and height
        final int width = bitmap.getWidth();
        final int height = bitmap.getHeight();
        float newWidth = width;
        float newHeight = height;
        // Width is fitted first. For example, 4000x3000 fitted into 1000x1000 gives 1000x750.
        // Images already within bounds keep their size because both scale factors stay 1.
        if (width > maxWidth) {
            float ratioBitmap = (float) width / (float) height;
            newWidth = maxWidth;
            newHeight = (newWidth / ratioBitmap);
        }
        // Height is checked against the width-fitted size, so a tall 1000x3000 image fitted into
        // 1000x1000 becomes about 333x1000.
        if (newHeight > maxHeight) {
            float ratioBitmap = (float) width / (float) height;
            newHeight = maxHeight;
            newWidth = (newHeight * ratioBitmap);
        }

        // Resize
        float scaleWidth = newWidth / width;
        float scaleHeight = newHeight / height;
        Matrix matrix = new Matrix();
        matrix.postScale(scaleWidth, scaleHeight);
        final Bitmap scaledBitmap = Bitmap.createBitmap(bitmap, 0, 0, width,
                height, matrix, false);

        // The decoded original is recycled only when createBitmap handed back a different object.
        // If it returned the same bitmap, recycling would invalidate resizedBitmap.
        if (scaledBitmap != bitmap) {
            bitmap.recycle();
        }

        resizedBitmap = scaledBitmap;
    }

    public InputStream toJpegStream() {
        final ByteArrayOutputStream bos = new ByteArrayOutputStream();
        resizedBitmap.compress(Bitmap.CompressFormat.JPEG, 90, bos);
        final byte[] bitmapdata = bos.toByteArray();
        return new ByteArrayInputStream(bitmapdata);
    }

}
