/*
 * Hosts the Unity player and relays calls between Unity scripts and a channel SDK manager held in
 * a static field. Unity first calls InitPlatformBridge to pick the manager and the receiving
 * object name, then OnRecvSDKLaunchInit to start the OutFace SDK. SDK results come back through
 * the callback field and the launch listener; each maps a status string or code to
 * enSDKOperateResult, has the manager build a message, and sends it to the named Unity object with
 * UnitySendMessage. Lifecycle events are forwarded to the manager once it exists. The class also
 * sets up crash reporting, handles device restart, clipboard and ID queries, and adjusts the
 * status bar on devices that isNotchScreen detects.
 */
package com.lantenix.zhouyou;

import BELVALIA.BELVALIAManager;

import SDKBase.SDKManagerBase;
import SDKBase.enSDKOperateResult;
import SDKBase.enSDKType;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.tencent.bugly.crashreport.CrashReport;
import com.unity3d.player.UnityPlayer;
import com.unity3d.player.UnityPlayerActivity;

import fly.fish.aidl.CallBackListener;
import fly.fish.aidl.OutFace;
import fly.fish.othersdk.AImageCapturer;

import java.io.File;

import org.json.JSONException;
import org.json.JSONObject;

public class UnityBridge extends UnityPlayerActivity {
    /**
     * Set in onCreate and cleared in onDestroy; MainActivity reads it to avoid starting a second
     * instance.
     */
    public static UnityBridge Instance; // 设计成SingleTon模式
    /**
     * Assigned only by InitPlatformBridge, and only for enSDKType_AGame. Message handling, launch
     * init, the SDK callbacks and ShowSdkExitBox dereference it without a null check, so
     * InitPlatformBridge must have run with that type first.
     */
    public static SDKManagerBase currentManager; // 各个渠道的基类动态工厂对象

    // 接收消息的Unity对象名
    private static String mObjName;

    /**
     * Each Send method targets mObjName, which stays null until the UI-thread task in
     * InitPlatformBridge has run.
     */
    public static void SendLaunchInit2Unity(String sdkMsg) {
        UnityPlayer.UnitySendMessage(mObjName, "ReceiveLaunchInitMsgFromSDK", sdkMsg);
    }
    // 向Unity发送消息的函数
    public static void SendSDKMsg2Unity(String sdkMsg) {
        UnityPlayer.UnitySendMessage(mObjName, "ReceiveMsgFromSDK", sdkMsg);
    }

    // 向Unity发送异常的函数
    public static void SendException2Unity(String exception) {
        UnityPlayer.UnitySendMessage(mObjName, "ReceiveExceptionFromSDK", exception);
    }

    // 通用的向Unity发送消息的函数
    public static void SendMsg2Unity(String msg) {
        UnityPlayer.UnitySendMessage(mObjName, "ReceiveMsgFromPlatform", msg);
    }

    //bugly
    private static CrashReport.UserStrategy strategy ;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Crash reporting is set up before super.onCreate, so it is already active while the Unity
        // player starts. The strategy is kept in a static field because SetVersionCode and
        // SetAppChannel change it later, which needs onCreate to have run first.
        Instance = this;
        //bugly
        strategy = new CrashReport.UserStrategy(getApplicationContext());
        CrashReport.initCrashReport(getApplicationContext(), strategy);
        super.onCreate(savedInstanceState);
        // Only the brand and feature check in isNotchScreen leads to showing the status bar; on
        // every other device the layout is left as Unity sets it.
        if (isNotchScreen()) {
            showStatusBar();
        }
    }

    //与Unity沟通的函数
    public void InitPlatformBridge(final String objName, final String sdkType, final String buglyId) {
        // The work is posted to the UI thread, so currentManager and mObjName are set
        // asynchronously; a call from Unity made right after this one returns may still see the
        // old values.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Enum.valueOf throws IllegalArgumentException when sdkType names no constant;
                // that throw happens inside the posted task, not in the caller, and mObjName is
                // then never assigned.
                final enSDKType enSdkType = Enum.valueOf(enSDKType.class, sdkType);
                switch (enSdkType) {
                    case enSDKType_AGame:
                        currentManager = new BELVALIAManager();
                        break;
                    default:
                        break;
                }
                mObjName = objName;
            }
        });
    }
    //深度链接
    public String getDeeplinkUrl() {
        // Returns the data URI of the intent that started the activity, such as a deep link;
        // getDataString gives null when that intent carries no data.
        Intent intent = getIntent();
        if (intent != null) {
            return intent.getDataString();
        }

        return null;
    }
    //版本号
    public void SetVersionCode(final String msg) {
        //bugly
        strategy.setAppVersion(msg);
    }
    //渠道号
    public void SetAppChannel(final String msg) {
        //bugly
        strategy.setAppChannel(msg);
    }
    // 接收到Unity发送来的消息
    public void OnRecvSDKMsgFromUnity(final String msg) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    System.out.println("收到unity的消息数据："+msg);
                    // Only a JSON parse failure is caught and sent to Unity through
                    // SendException2Unity; exceptions thrown by the manager itself are not caught
                    // here.
                    JSONObject jsonMsg = new JSONObject(msg);
                    currentManager.RecvMsgFromUnity(jsonMsg);
                } catch (JSONException e) {
                    SendException2Unity(e.getMessage());
                    e.printStackTrace();
                }
            }
        });
    }

    // 接收到Unity发送来的消息
    public void OnRecvSDKLaunchInit(final boolean isdebug,final String gameKey,final  boolean landscape) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The OutFace instance is stored on the manager so that ShowSdkExitBox and
                // setScreenCapturer can reach it later. The result callback is registered with the
                // game key before launch init starts, and outOnCreate is called after
                // outInitLaunch.
                OutFace out = OutFace.getInstance(UnityPlayer.currentActivity);
                currentManager.mOutFace = out;
                out.setDebug(isdebug);
                out.callBack(callback,gameKey);
                out.outInitLaunch(UnityPlayer.currentActivity, landscape, new CallBackListener() {
                    // Code 0 maps to OK and any other code to Fail. The exit-box flag is stored on
                    // the manager before the message is sent, so ShowSdkExitBox can see it.
                    public void callback(int code, boolean isHasExitBox) {
                        enSDKOperateResult operateResult = enSDKOperateResult.enOperateResult_Fail;
                        currentManager.isHadExitBox = isHasExitBox;
                        if(code == 0)operateResult=enSDKOperateResult.enOperateResult_OK;
                        String msg = currentManager.GetSDKLaunchInitResult(operateResult, isHasExitBox);
                        SendLaunchInit2Unity(msg);
                    }
                });
                out.outOnCreate(UnityPlayer.currentActivity);
            }
        });
    }


    /**
     * Receives OutFace results on the activity; each handler turns the SDK's status string into an
     * enSDKOperateResult and sends the manager's message to Unity.
     */
    public OutFace.MireTecSDK callback = new OutFace.MireTecSDK() {

        public void initback(String status) {
            System.out.println("initback ----> "+status);
            // The screen capturer is registered on every init result, whether or not init
            // succeeded.
            setScreenCapturer();
            enSDKOperateResult sdkOperateResult = enSDKOperateResult.enOperateResult_Fail;
            // Status "0" marks the manager as initialized and reports OK; any other status closes
            // an open dialog and reports Fail.
            if ("0".equals(status)) {
                currentManager.IsInit = true;
                sdkOperateResult = enSDKOperateResult.enOperateResult_OK;
            } else {
                if (currentManager.mDialog != null && currentManager.mDialog.isShowing())
                    currentManager.mDialog.dismiss();
                System.out.println("初始化失败");
            }
            String msg = currentManager.GetSDKInitResult(sdkOperateResult);
            SendSDKMsg2Unity(msg);
        }

        public void loginback(String sessionid, String accountid, String status, String customstring) {
            System.out.println("loginback ----> "+sessionid+" = "+accountid+" = "+status+" = "+customstring);
            if (currentManager.mDialog != null && currentManager.mDialog.isShowing())
                currentManager.mDialog.dismiss();
            enSDKOperateResult operateResult = enSDKOperateResult.enOperateResult_Fail;
            // Login maps "0" to OK, "2" to OtherStatus and anything else, including null, to Fail.
            if ("0".equals(status)) {
                operateResult = enSDKOperateResult.enOperateResult_OK;
            } else if ("2".equals(status)) {
                operateResult = enSDKOperateResult.enOperateResult_OtherStatus;
            }
            String msg = currentManager.GetSDKLoginResult(operateResult, sessionid, accountid, customstring);
            SendSDKMsg2Unity(msg);
        }

        public void payback(String desc, String status, String sum, String chargetype, String customorderid, String callBackData) {
            // The raw payment fields are first sent as one plain text line on the general channel,
            // before the structured result on the SDK channel.
            SendMsg2Unity("desc  " + desc + "  status  " + status + " sum " + sum + "  chargetype " + chargetype + " customorderid " + customorderid + " callBackData " + callBackData);
            enSDKOperateResult operateResult = enSDKOperateResult.enOperateResult_Fail;
            // Payment mapping differs from login: "0" gives OK, "2" keeps Fail, and any other
            // value gives OtherStatus, so "1" is reported as OtherStatus.
            if ("0".equals(status)) {
                operateResult = enSDKOperateResult.enOperateResult_OK;
            } else if ("2".equals(status)) {

            } else {
                operateResult = enSDKOperateResult.enOperateResult_OtherStatus;
            }
            String msg = currentManager.GetSDKRechargeResult(operateResult, desc, sum, chargetype, customorderid, callBackData);
            SendSDKMsg2Unity(msg);
        }

        // Query results are only logged and not sent to Unity.
        public void queryback(String status, String sum, String chargetype, String customstring) {
            System.out.println("queryback ----> "+status+" = "+sum+"="+chargetype+" = "+customstring);
        }
    };
    /**
     * 退出平台SDK模拟框
     */
    public void ShowSdkExitBox() {
        // Calls the SDK quit flow only when launch init reported an exit box; otherwise the call
        // does nothing.
        if (currentManager.isHadExitBox) {
            currentManager.mOutFace.outQuit(this);
        }
    }

    /**
     * 获取设备唯一标识
     * @return
     */
    public String GetDeviceUniqueId() {
        // The ID is ANDROID_ID and Build.SERIAL joined with no separator.
        String ANDROID_ID = Settings.Secure.getString(getApplicationContext().getContentResolver(), Settings.Secure.ANDROID_ID);
        return ANDROID_ID + Build.SERIAL;
    }



    /**
     * 重启游戏
     * @param delay 延时多少毫秒执行
     */
    public void DoRestart(int delay) {
        // A zero or negative delay becomes 10000 ms, so DoRestart(0) schedules the relaunch ten
        // seconds later.
        if (delay <= 0) delay = 10000;
        Intent intent = getPackageManager().getLaunchIntentForPackage(getPackageName());
        // The alarm is set with a wall-clock time before the process is killed; only the pending
        // launch intent then starts the app again.
        PendingIntent restartIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        AlarmManager mgr = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
        mgr.set(AlarmManager.RTC, System.currentTimeMillis() + delay, restartIntent); // 延时后启动游戏
        finish();
        android.os.Process.killProcess(android.os.Process.myPid());
    }

    /**
     * 复制字符串到系统剪切板上
     * @param text
     */
    public void copyText2Clipboard(String text) {
        System.out.println("copyText2Clipboard ----> "+text);
        ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clipData = ClipData.newPlainText(null, text);
        System.out.println("mClipData ----> "+clipData.getItemCount());
        cm.setPrimaryClip(clipData);
    }

    /**
     * Uses reflection to check that the capturer class exists and that OutFace has
     * outsetScreenCapturer taking it, and returns before registering when either check fails.
     */
    private static void setScreenCapturer(){
        Class<?> imageCapturerClass = null;
        try {
            imageCapturerClass = Class.forName("fly.fish.othersdk.AImageCapturer");
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
            return;
        }
        // 确认SDK支持截图接口
        try {
            Class<?> outFaceClass = Class.forName("fly.fish.aidl.OutFace");
            outFaceClass.getMethod("outsetScreenCapturer", imageCapturerClass);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
            return;
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
            return;
        }

        try {
            // The capturer asks Unity to write a screenshot to a fixed PNG file in the external
            // files directory, waits, then decodes that file.
            currentManager.mOutFace.outsetScreenCapturer(new AImageCapturer() {
                @Override
                public Bitmap getBitmap() {
                    SendRequire2Unity();
                    String path = UnityPlayer.currentActivity.getExternalFilesDir(null) + File.separator + "pokestar.png";
                    boolean iswait = true;
                    // The loop body runs once, so the wait is a single 500 ms sleep; the file is
                    // read as it stands after that sleep.
                    while (iswait) {
                        try {
                            Thread.sleep(500);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                        iswait = false;
                    }
                    BitmapFactory.Options opts = new BitmapFactory.Options();
                    // A sample size of 2 halves each dimension, so a 1080x1920 file decodes to
                    // 540x960.
                    opts.inSampleSize = 2;
                    return BitmapFactory.decodeFile(path, opts);
                }
            });
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public static void SendRequire2Unity() {
        // Sends an empty argument; the receiving Unity method is expected to write the file that
        // getBitmap reads.
        UnityPlayer.UnitySendMessage(mObjName, "ScreenCapture", "");
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Each lifecycle callback checks currentManager for null because the activity can run
        // these callbacks before Unity calls InitPlatformBridge.
        if (currentManager != null)
            currentManager.onStart();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        if (currentManager != null)
            currentManager.onRestart();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (currentManager != null)
            currentManager.onDestroy();
        // Cleared after the manager's onDestroy so that MainActivity can start a new instance
        // later.
        Instance = null;
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (currentManager != null)
            currentManager.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (currentManager != null)
            currentManager.onResume();
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (currentManager != null)
            currentManager.onStop();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (currentManager != null)
            currentManager.onNewIntent(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (currentManager != null)
            currentManager.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        return super.dispatchKeyEvent(event);
    }

    /**
     * Left empty, so the back key does not run the default handling that finishes the activity.
     */
    @Override
    public void onBackPressed() {

    }

    @Override
    public boolean onGenericMotionEvent(MotionEvent event) {
        // Returns false without calling super, so generic motion events are not handled here.
        return false;
    }

    void showStatusBar() {
        // runOnUiThread runs the task at once when it is already called on the UI thread, as it is
        // from onCreate.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                showStatusBarOnUIThread();
            }
        });
    }
    public static int getStatusBarHeight(Context context){
        // A value of -1 means not yet found. If the resource id is missing, the value stays -1,
        // the lookup is repeated on the next call, and -1 is returned.
        if (sHeight == -1) {
            int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
            if (resourceId > 0) {
                sHeight = context.getResources().getDimensionPixelSize(resourceId);
            }
        }
        return sHeight;
    }
    private static int sHeight = -1;
    void showStatusBarOnUIThread() {
        // Clears fullscreen, hides the navigation bar, installs the visibility listeners, then
        // moves the Unity view down by the status bar height so its content is not covered by the
        // bar. The cast requires the player's layout parameters to be FrameLayout ones.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        showSystemUI();
        setListener();
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) mUnityPlayer.getLayoutParams();
        lp.topMargin = getStatusBarHeight(this);
        mUnityPlayer.requestLayout();
    }

    void hideStatusBar() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                hideStatusBarOnUIThread();
            }
        });
    }

    void hideStatusBarOnUIThread() {
        // These flags are added to the decor view's current flags rather than replacing them;
        // immersive sticky is added only on API 19 and up.
        int flags = View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            flags |= View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        }
        getWindow().getDecorView().setSystemUiVisibility(flags | getWindow().getDecorView().getSystemUiVisibility());

        // Removes the listeners installed by setListener, so showSystemUI is no longer applied
        // again after the bars are hidden.
        mUnityPlayer.setOnSystemUiVisibilityChangeListener(null);
        getWindow().getDecorView().setOnSystemUiVisibilityChangeListener(null);

        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) mUnityPlayer.getLayoutParams();
        lp.topMargin = 0;
        mUnityPlayer.requestLayout();
    }

    void setListener() {
        // The first visibility change on the Unity view installs a decor-view listener. From then
        // on a change on either view calls showSystemUI again, keeping the navigation bar hidden
        // while the status bar stays shown.
        mUnityPlayer.setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
            @Override
            public void onSystemUiVisibilityChange(int visibility) {
                getWindow().getDecorView().setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
                    @Override
                    public void onSystemUiVisibilityChange(int visibility) {
                        showSystemUI();
                    }
                });
                showSystemUI();
            }
        });
    }

    void showSystemUI() {
        // The status bar stays shown. API 12 to 18 hide the navigation bar; 19 and up hide it with
        // immersive sticky and a transparent decor background; 11 and below are untouched.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.HONEYCOMB && Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            View decorView = getWindow().getDecorView();
            int uiOptions = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
            decorView.setSystemUiVisibility(uiOptions);
            decorView.setBackgroundColor(Color.TRANSPARENT);
        }
    }

    /**
     * 获取手机生产厂商
     *
     * @return String
     */
    public  String getDeviceBrand() {
        String brand = Build.BRAND;
        System.out.println("xcprint.机器生产厂商：" + brand);
        return brand;
    }

    /**
     * 判断该设备是否为刘海屏
     *
     * @return boolean
     */
    public boolean isNotchScreen() {
        boolean result = false;
        // The brand check is a case-sensitive substring match; any other brand returns false
        // without querying the feature.
        if (getDeviceBrand().contains("OPPO")) {
            result = getPackageManager().hasSystemFeature("com.oppo.feature.screen.heteromorphism");
            System.out.println("xcprint.Oppo手机是否为刘海屏：" + result);
        }
        return result;
    }
}
