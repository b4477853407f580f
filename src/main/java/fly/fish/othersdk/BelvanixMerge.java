/*
 * Connects the game-center SDK from com.xiaomi.gamecenter.sdk to the ISdk interface, covering
 * launch, login, logout, payment, role data and exit. Results go back to the host by writing a
 * "flag" and status strings into the caller's Intent extras, pointing that Intent at
 * MyRemoteService and starting the service. loginSDK has to run before logout, because
 * logoutAccount reads the loginIntent that loginSDK stores. Payment callbacks work the same way
 * with the payIntent that paySDK stores.
 */
package fly.fish.othersdk;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Process;

import com.xiaomi.gamecenter.sdk.MiCommplatform;
import com.xiaomi.gamecenter.sdk.OnExitListner;
import com.xiaomi.gamecenter.sdk.OnLoginProcessListener;
import com.xiaomi.gamecenter.sdk.entry.MiAccountInfo;
import com.xiaomi.gamecenter.sdk.entry.MiBuyInfo;

import fly.fish.aidl.CallBackListener;
import fly.fish.aidl.MyRemoteService;
import fly.fish.asdk.MyApplication;
import fly.fish.impl.ISdk;

import org.json.JSONException;
import org.json.JSONObject;

public class BelvanixMerge implements ISdk {
    private static final String TAG = "Oppo";
    private static final String channelFlag = "oppo2sdk";
    /**
     * Set by loginSDK and paySDK. A later call replaces these, so a callback still pending from an
     * earlier call reports through the newest Intent.
     */
    private Activity activity;
    private Intent loginIntent, payIntent;
    /**
     * Filled by submitData and empty strings until then.
     */
    private String roleId = "", rolelevel = "", roleName = "", serverId = "", serverName = "";
    private String sceneValue = "";
    private Application application;

    @Override
    public void applicationOnCreate(Application application) {

        this.application = application;
    }

    @Override
    public void InitLaunch(Activity activity, boolean isLandscape, CallBackListener initCallBack) {
        // Success is reported to the host before the user-agreement call runs, whatever that call
        // does.
        initCallBack.callback(0, true);

        MiCommplatform.getInstance().onUserAgreed(activity);
    }

    @Override
    public void initSDK(Activity activity) {
    }

    @Override
    public void loginSDK(Activity activity, Intent loginIntent) {
        this.activity = activity;
        this.loginIntent = loginIntent;
        // Retargeting the caller's Intent makes every later startService on it reach
        // MyRemoteService.
        loginIntent.setClass(activity, MyRemoteService.class);
        MiCommplatform.getInstance().miLogin(activity, new OnLoginProcessListener() {
            @Override
            public void finishLoginProcess(int code, MiAccountInfo accountInfo) {
                // -12 and -102 report a login that did not complete
                switch (code) {
                    case -12:
                        loginFailCallback(activity);
                        break;
                    case -102:
                        loginFailCallback(activity);
                        break;
                    case 0:
                        // On code 0 the uid is sent as "username" and the session id as
                        // "sessionid".
                        String uid = accountInfo.getUid();  // 用户id
                        String session = accountInfo.getSessionId();

                        loginSuccessCallback(activity, session, uid);
                        break;
                    // Any other code sends nothing, so the host receives no login result.
                    default:
                        break;
                }

            }
        });

    }

    private void loginSuccessCallback(final Activity activity, String token, String uid) {
        // The Intent must already carry extras, since a null Bundle would throw here. Android's
        // getExtras returns a copy, so the putExtras call further down is what writes the changes
        // back.
        Bundle locBundle = loginIntent.getExtras();
        locBundle.putString("flag", "gamelogin");
        locBundle.putString("username", uid);
        locBundle.putString("sessionid", token);
        // The stored "accountserver" value with a fixed suffix appended. If "abc?" is stored, this
        // gives "abc?gameparam=othersdkloginvalid". If nothing is stored, it is just the suffix.
        locBundle.putString("server", getAccountServer());
        loginIntent.putExtras(locBundle);
        activity.startService(loginIntent);
    }

    private void loginFailCallback(final Activity activity) {
        Bundle locBundle = loginIntent.getExtras();
        locBundle.putString("flag", "login");
        locBundle.putString("sessionid", "0");
        locBundle.putString("accountid", "0");
        // Status "1" marks a failed login. logoutAccount sends "2" instead.
        locBundle.putString("status", "1");
        loginIntent.putExtras(locBundle);
        activity.startService(loginIntent);
    }

    private void logoutAccount(final Activity activity) {
        Bundle bundle = loginIntent.getExtras();
        bundle.putString("flag", "login");
        bundle.putString("sessionid", "0");
        bundle.putString("accountid", "0");
        bundle.putString("status", "2");
        // Passes the login Intent's own "callBackData" back to the host as "custominfo".
        bundle.putString("custominfo", loginIntent.getExtras().getString("callBackData"));

        loginIntent.putExtras(bundle);
        activity.startService(loginIntent);
    }

    private String getAccountServer() {
        SharedPreferences sp = MyApplication.context.getSharedPreferences("user_info",
                Context.MODE_PRIVATE);
        String server = sp.getString("accountserver", "");
        return server + "gameparam=othersdkloginvalid";
    }

    @Override
    public void paySDK(Activity activity, Intent payIntent) {
    }

    @Override
    public void paySDK(Activity activity, Intent payIntent, String order, String paynotifyurl, String extra1,
                       String extra2, String extdata3) {
        this.activity = activity;
        this.payIntent = payIntent;
        payIntent.setClass(activity, MyRemoteService.class);
        Bundle bundle = payIntent.getExtras();
        String price = bundle.getString("account");
        String productdesc = bundle.getString("desc");
        String cpMark = bundle.getString("cpid");
        String productsubject = bundle.getString("gameid");
        MiBuyInfo miBuyInfo = new MiBuyInfo();
        miBuyInfo.setCpOrderId(order);
        // No separator is placed between cpid and gameid. With extra1 "a", cpid "12" and gameid
        // "34", the result is "a@1234".
        miBuyInfo.setCpUserInfo(extra1 + "@" + cpMark + productsubject);
        miBuyInfo.setAmount(Integer.parseInt(price));

        // -18004 and -18003 report a payment that did not complete
        MiCommplatform.getInstance().miUniPay(activity, miBuyInfo, code -> {
            switch (code) {
                case 0:
                    paySuccess(activity);
                    break;
                case -18004:
                    payFail(activity);
                    break;
                case -18003:
                    payFail(activity);
                    break;
                default:
                    break;
            }
        });
    }

    private void payFail(final Activity activity) {
        Bundle bundle = payIntent.getExtras();
        bundle.putString("flag", "pay");
        // Copies values already in the Bundle under the key names the service reads, for example
        // "desc" to "msg" and "account" to "sum".
        bundle.putString("msg", bundle.getString("desc"));
        bundle.putString("sum", bundle.getString("account"));
        bundle.putString("chargetype", "pay");
        bundle.putString("custominfo", bundle.getString("callBackData"));
        bundle.putString("customorderid", bundle.getString("merchantsOrder"));
        // Status "2" marks a failed payment. Codes other than 0, -18004 and -18003 send nothing.
        bundle.putString("status", "2");
        payIntent.putExtras(bundle);
        activity.startService(payIntent);
    }

    private void paySuccess(Activity activity) {
        Bundle bundle = payIntent.getExtras();
        // Success only asks the service for a second confirmation. No status is set here.
        bundle.putString("flag", "sec_confirmation");

        payIntent.putExtras(bundle);
        activity.startService(payIntent);
    }

    private void parseData(String data) {
        try {
            JSONObject jsonData = new JSONObject(data);
            // getString throws JSONException when a key is missing. The catch then leaves the
            // fields after that key holding their old values, while the ones parsed before it keep
            // their new values.
            serverId = jsonData.getString("serverId");
            serverName = jsonData.getString("serverName");
            roleId = jsonData.getString("playerId");
            roleName = jsonData.getString("playerName");
            rolelevel = jsonData.getString("playerLevel");
            sceneValue = jsonData.getString("sceneValue");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void submitData(String data) {
        parseData(data);
    }

    @Override
    public void exit(Activity activity) {
        MiCommplatform.getInstance().miAppExit(activity, new OnExitListner() {
            @Override
            public void onExit(int code) {
                // Only code 10001 kills the process. For any other code the app keeps running.
                if (code == 10001) {
                    Process.killProcess(Process.myPid());
                }
            }
        });
    }

    @Override
    public void logout(Activity activity) {
        // Reports the logout as a login message with status "2" through the stored loginIntent.
        logoutAccount(activity);
    }
}
