// Stand-in for the fly.fish aggregation SDK: the interface of a channel plug-in.
package fly.fish.impl;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import fly.fish.aidl.CallBackListener;

public interface ISdk {
    void applicationOnCreate(Application application);

    void InitLaunch(Activity activity, boolean isLandscape, CallBackListener initCallBack);

    void initSDK(Activity activity);

    void loginSDK(Activity activity, Intent loginIntent);

    void paySDK(Activity activity, Intent payIntent);

    void paySDK(Activity activity, Intent payIntent, String order, String paynotifyurl, String extra1,
                String extra2, String extdata3);

    void submitData(String data);

    void exit(Activity activity);

    void logout(Activity activity);
}
