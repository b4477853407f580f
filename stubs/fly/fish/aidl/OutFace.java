// Stand-in for the fly.fish aggregation SDK's entry point: each call is passed on to the channel
// plug-in that MyApplication loaded, and results reach the game through the MireTecSDK listener,
// which MyRemoteService calls.
package fly.fish.aidl;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import fly.fish.asdk.MyApplication;
import fly.fish.othersdk.AImageCapturer;

public class OutFace {
    public interface MireTecSDK {
        void initback(String status);

        void loginback(String sessionid, String accountid, String status, String customstring);

        void payback(String desc, String status, String sum, String chargetype, String customorderid, String callBackData);

        void queryback(String status, String sum, String chargetype, String customstring);
    }

    private static OutFace instance;

    MireTecSDK listener;
    /** The capturer that the SDK asks when it needs a picture of the screen. */
    public AImageCapturer screenCapturer;

    public static synchronized OutFace getInstance(Context context) {
        if (instance == null) {
            instance = new OutFace();
        }
        return instance;
    }

    public void setDebug(boolean debug) {
    }

    public void callBack(MireTecSDK listener, String gameKey) {
        this.listener = listener;
    }

    public void outInitLaunch(Activity activity, boolean landscape, CallBackListener listener) {
        MyApplication.sdk.InitLaunch(activity, landscape, listener);
    }

    public void init(Activity activity) {
        MyApplication.sdk.initSDK(activity);
        listener.initback("0");
    }

    public void login(Activity activity, String callBackData, String gamekey) {
        Intent intent = new Intent();
        intent.putExtra("callBackData", callBackData);
        intent.putExtra("gamekey", gamekey);
        MyApplication.sdk.loginSDK(activity, intent);
    }

    public void pay(Activity activity, String merchantsOrder, int account, String desc, String callBackData, String gamekey) {
        Intent intent = new Intent();
        intent.putExtra("merchantsOrder", merchantsOrder);
        intent.putExtra("account", String.valueOf(account));
        intent.putExtra("desc", desc);
        intent.putExtra("callBackData", callBackData);
        intent.putExtra("gamekey", gamekey);
        MyApplication.sdk.paySDK(activity, intent, merchantsOrder, "", callBackData, gamekey, "");
    }

    public void submitData(String data) {
        MyApplication.sdk.submitData(data);
    }

    public void outQuit(Activity activity) {
        MyApplication.sdk.exit(activity);
    }

    public void outsetScreenCapturer(AImageCapturer capturer) {
        screenCapturer = capturer;
    }

    public void outOnCreate(Activity activity) {
    }

    public void outOnStart(Activity activity) {
    }

    public void outRestart(Activity activity) {
    }

    public void outOnResume(Activity activity) {
    }

    public void outOnPause(Activity activity) {
    }

    public void outOnStop(Activity activity) {
    }

    public void outDestroy(Activity activity) {
    }

    public void outNewIntent(Activity activity, Intent intent) {
    }

    public void outActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
    }
}
