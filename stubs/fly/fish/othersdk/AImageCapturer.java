// Stand-in for the fly.fish aggregation SDK: what the SDK asks for a screen picture.
package fly.fish.othersdk;

import android.graphics.Bitmap;

public interface AImageCapturer {
    Bitmap getBitmap();
}
