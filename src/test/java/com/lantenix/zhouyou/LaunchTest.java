/*
 * Checks how the app starts: the launcher hands off to UnityBridge, the bridge creates the Unity
 * player and starts Bugly, and InitPlatformBridge installs the BELVALIA manager and names Unity's
 * receiver. Launch init then connects the plugin and answers Unity with the start result on its
 * own method.
 */
package com.lantenix.zhouyou;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.mockito.ArgumentMatchers.any;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import BELVALIA.BELVALIAManager;

import com.tencent.bugly.crashreport.CrashReport;
import com.unity3d.player.UnityPlayer;

import org.json.JSONObject;
import org.junit.Test;
import org.mockito.MockedStatic;
import org.mockito.Mockito;
import org.robolectric.Robolectric;

import fly.fish.aidl.OutFace;

public class LaunchTest extends BridgeTestBase {
    @Test
    public void launcherStartsBridgeAndFinishesOnlyWhileOneIsAlive() {
        // With no bridge alive, the launcher starts UnityBridge and finishes itself.
        MainActivity first = Robolectric.buildActivity(MainActivity.class).setup().get();
        Intent started = shadowOf(first).getNextStartedActivity();
        assertEquals(UnityBridge.class.getName(), started.getComponent().getClassName());
        assertTrue(first.isFinishing());

        startBridge(started);
        // Once a bridge is alive, a second launcher starts nothing and still finishes.
        MainActivity second = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertNull(shadowOf(second).getNextStartedActivity());
        assertTrue(second.isFinishing());
    }

    @Test
    public void bridgeCreatesUnityPlayerAndStartsBugly() {
        try (MockedStatic<CrashReport> bugly = Mockito.mockStatic(CrashReport.class)) {
            UnityBridge created = startBridge(null);
            bugly.verify(() -> CrashReport.initCrashReport(any(), any(CrashReport.UserStrategy.class)));
            // The bridge is registered as UnityPlayer.currentActivity, which the BELVALIA states
            // use for every plugin call.
            assertSame(created, UnityPlayer.currentActivity);
            assertTrue(shadowOf(created).getContentView() instanceof UnityPlayer);
        }
    }

    @Test
    public void initPlatformBridgeCreatesManagerAndNamesReceiver() {
        startBridge(null);
        assertTrue(UnityBridge.currentManager instanceof BELVALIAManager);
        // SendMsg2Unity is static and reaches the receiver named in InitPlatformBridge through
        // ReceiveMsgFromPlatform.
        UnityBridge.SendMsg2Unity("hello");
        assertEquals("hello", lastTo("ReceiveMsgFromPlatform"));
    }

    @Test
    public void launchInitReachesPluginAndAnswersUnity() throws Exception {
        startBridge(null);
        // Called directly, as BELVALIA_LaunchInit does for a START message; the arguments are
        // isdebug, gamekey and landscape.
        bridge.OnRecvSDKLaunchInit(false, "key1", true);
        // After launch init, the manager's mOutFace is the plugin instance for this activity.
        assertSame(OutFace.getInstance(bridge), UnityBridge.currentManager.mOutFace);
        // The launch-init answer uses ReceiveLaunchInitMsgFromSDK, not ReceiveMsgFromSDK, so
        // lastResult would not find it.
        JSONObject answer = new JSONObject(lastTo("ReceiveLaunchInitMsgFromSDK"));
        assertEquals("enOperateType_AG_Start", answer.getString("enSDKOperateType"));
        assertEquals("enOperateResult_OK", answer.getString("enSDKOperateResult"));
        assertTrue(answer.getBoolean("isShowSdkView"));
    }
}
