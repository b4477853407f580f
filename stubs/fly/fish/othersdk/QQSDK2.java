// Stand-in for the fly.fish aggregation SDK's V+ feature: it opens no window, it only logs.
package fly.fish.othersdk;

import android.util.Log;

public class QQSDK2 {
    public static void callPerformFeatureVjia() {
        Log.i("QQSDK2", "V+ window opened");
    }
}
