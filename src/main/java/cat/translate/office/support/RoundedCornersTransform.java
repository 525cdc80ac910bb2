/*
 * Glide transformation that center-crops the source to the requested size, then paints it into a
 * rounded rectangle of the same size. Pixels outside the curved corners are left undrawn, so the
 * corners come out transparent. The corner radius comes from a dp value scaled by the system
 * display density.
 */
package cat.translate.office.support;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.security.MessageDigest;

public class RoundedCornersTransform extends BitmapTransformation {

    private float radius = 0f;

    public RoundedCornersTransform(Context context, int dp) {
        // Uses the system display density rather than the context, so 8 dp at density 2.0 gives a
        // 16 px radius.
        this.radius = Resources.getSystem().getDisplayMetrics().density * dp;
    }

    private Bitmap toRoundedBitmap(BitmapPool pool, Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }

        // Tries to reuse a pooled bitmap of matching size, and allocates a new one only when the
        // pool returns null. ARGB_8888 keeps an alpha channel for the corners.
        Bitmap output = pool.get(bitmap.getWidth(),bitmap.getHeight(),
                Bitmap.Config.ARGB_8888);
        if (output == null) {
            output = Bitmap.createBitmap(bitmap.getWidth(),
                    bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        }
        Canvas canvas = new Canvas(output);
        Paint paint = new Paint();
        // Because the rectangle matches the bitmap size, the shader maps each source pixel onto
        // the same position. Clamping only affects sampling at the edges.
        paint.setShader(new BitmapShader(bitmap, Shader.TileMode.CLAMP,
                Shader.TileMode.CLAMP));
        // Anti-aliasing smooths the curved corner edges.
        paint.setAntiAlias(true);
        RectF rectF = new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight());
        canvas.drawRoundRect(rectF, radius, radius, paint);
        return output;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        return toRoundedBitmap(pool, TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight));
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {

    }

}
