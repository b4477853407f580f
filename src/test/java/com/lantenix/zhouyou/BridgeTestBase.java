/*
 * Shared Robolectric harness: before each test the static bridge state is cleared, then a test
 * builds a UnityBridge activity, registers "SDKReceiver" as Unity's receiver object and sends JSON
 * messages as Unity would. After each message it drains the services the message started, so
 * plugin callbacks finish before the test checks anything. Unity's replies are recovered from the
 * log, where UnityPlayer.UnitySendMessage writes object, method and message separated by spaces
 * under the tag "Unity".
 */
package com.lantenix.zhouyou;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.xiaomi.gamecenter.sdk.MiCommplatform;

import fly.fish.aidl.MyRemoteService;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

/** Plays Android and Unity around a UnityBridge, and reads what Unity received. */
@RunWith(RobolectricTestRunner.class)
public abstract class BridgeTestBase {
    /**
     * The smallest messages the tests send; the keys match what the BELVALIA message classes read,
     * and INIT's gamekey is the one later recharge calls use.
     */
    static final String START = "{\"enSDKOperateType\":\"enOperateType_AG_Start\",\"isdebug\":false,\"gamekey\":\"key1\",\"landscape\":true}";
    static final String INIT = "{\"enSDKOperateType\":\"enOperateType_AG_Init\",\"gamekey\":\"key1\"}";
    static final String LOGIN = "{\"enSDKOperateType\":\"enOperateType_AG_Login\",\"callBackData\":\"cb1\"}";

    private Thread.UncaughtExceptionHandler savedHandler;
    ActivityController<UnityBridge> controller;
    UnityBridge bridge;

    @Before
    public void clearBridge() {
        // Bugly replaces the default handler; it is put back after each test.
        savedHandler = Thread.getDefaultUncaughtExceptionHandler();
        // Both fields are static, so without clearing them one test's bridge and manager would
        // carry into the next.
        UnityBridge.Instance = null;
        UnityBridge.currentManager = null;
    }

    @After
    public void restore() {
        Thread.setDefaultUncaughtExceptionHandler(savedHandler);
        // Puts the MiCommplatform singleton back to its default answers, -12 and -18004, because
        // tests change it and the instance outlives a single test.
        MiCommplatform.getInstance().setLoginResult(-12, null);
        MiCommplatform.getInstance().setPayCode(-18004);
    }

    /** Android builds the bridge from the intent; Unity sets it up with its receiver. */
    UnityBridge startBridge(Intent intent) {
        // setup drives the activity to resumed, so onCreate's player and Bugly work is done before
        // InitPlatformBridge.
        controller = Robolectric.buildActivity(UnityBridge.class, intent).setup();
        bridge = controller.get();
        // The arguments are Unity's receiver object name, an enSDKType name and a Bugly app id;
        // lastTo depends on the receiver being named "SDKReceiver".
        bridge.InitPlatformBridge("SDKReceiver", "enSDKType_AGame", "bugly-id");
        return bridge;
    }

    /** Unity sends a message; Android then runs the services that were started. */
    void send(String msg) {
        bridge.OnRecvSDKMsgFromUnity(msg);
        runServices();
    }

    static void runServices() {
        // Idling first runs work already posted to the main looper before started services are
        // looked for.
        shadowOf(Looper.getMainLooper()).idle();
        Intent started;
        // Each started MyRemoteService gets onCreate and onStartCommand with startId 1, then the
        // looper is idled again because the service may post work or start more services; the loop
        // ends when none is pending.
        while ((started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null) {
            Robolectric.buildService(MyRemoteService.class, started).create().startCommand(0, 1);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** The last message that Unity's receiver got through the method, or null. */
    static String lastTo(String method) {
        // Matches the log format "object method message"; for "SDKReceiver ReceiveMsgFromSDK
        // {...}" the result is the JSON after the prefix.
        String prefix = "SDKReceiver " + method + " ";
        String found = null;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Unity")) {
            // There is no break, so a later match replaces an earlier one and the newest reply
            // wins.
            if (item.msg.startsWith(prefix)) found = item.msg.substring(prefix.length());
        }
        return found;
    }

    static JSONObject lastResult() throws JSONException {
        // Parses the newest reply that Unity got through ReceiveMsgFromSDK.
        return new JSONObject(lastTo("ReceiveMsgFromSDK"));
    }
}
