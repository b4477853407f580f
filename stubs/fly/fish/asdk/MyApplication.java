// Stand-in for the fly.fish aggregation SDK's Application: it loads the channel plug-in named in
// assets/channel_config.json.
package fly.fish.asdk;

import android.app.Application;
import android.content.Context;

import fly.fish.impl.ISdk;
import fly.fish.tools.ConfigUtils;

import org.json.JSONObject;

public class MyApplication extends Application {
    public static Context context;
    public static ISdk sdk;

    @Override
    public void onCreate() {
        super.onCreate();
        context = this;
        try {
            String className = new JSONObject(ConfigUtils.getChannelConfigInfo()).getString("sdkClass");
            sdk = (ISdk) Class.forName(className).getDeclaredConstructor().newInstance();
        } catch (Exception e) {
            throw new IllegalStateException("no channel plug-in", e);
        }
        sdk.applicationOnCreate(this);
    }
}
