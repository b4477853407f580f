/*
 * Exercises each operate type end to end: a JSON message passes through UnityBridge and the
 * BELVALIA manager to the plugin, the MiCommplatform stub answers at once, and the reply Unity
 * gets is read from the log. Every test begins after START and INIT, so the plugin is connected
 * and the stored Init message supplies the game key. Tests change the stub's login and pay answers
 * to reach both success and failure, and the base class restores them afterwards.
 */
package com.lantenix.zhouyou;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.os.Process;

import com.unity3d.player.UnityPlayer;
import com.xiaomi.gamecenter.sdk.MiCommplatform;
import com.xiaomi.gamecenter.sdk.entry.MiAccountInfo;

import fly.fish.aidl.OutFace;
import fly.fish.asdk.MyApplication;
import fly.fish.othersdk.BelvanixMerge;
import fly.fish.tools.ConfigUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowProcess;

public class SdkMessagesTest extends BridgeTestBase {
    @Before
    public void startAndInit() {
        startBridge(null);
        // The capturer is cleared on the plugin singleton before START, so finding it set
        // afterwards shows these messages installed it rather than an earlier test.
        OutFace.getInstance(bridge).screenCapturer = null;
        send(START);
        send(INIT);
    }

    @Test
    public void startAnswersLaunchInit() throws Exception {
        // START answers on ReceiveLaunchInitMsgFromSDK, apart from the other results.
        JSONObject answer = new JSONObject(lastTo("ReceiveLaunchInitMsgFromSDK"));
        assertEquals("enOperateType_AG_Start", answer.getString("enSDKOperateType"));
        assertEquals("enOperateResult_OK", answer.getString("enSDKOperateResult"));
    }

    @Test
    public void initAnswersOkAndInstallsCapturer() throws Exception {
        // After setup, the newest ReceiveMsgFromSDK reply is Init's OK.
        JSONObject answer = lastResult();
        assertEquals("enOperateType_AG_Init", answer.getString("enSDKOperateType"));
        assertEquals("enOperateResult_OK", answer.getString("enSDKOperateResult"));
        assertTrue(UnityBridge.currentManager.IsInit);
        assertNotNull(OutFace.getInstance(bridge).screenCapturer);
    }

    @Test
    public void loginShowsDialogAndAnswersWithAccountOrFail() throws Exception {
        // Code 0 with an account is the success answer for login.
        MiCommplatform.getInstance().setLoginResult(0, new MiAccountInfo("uid7", "session7"));
        // Sent without draining services, so the progress dialog can be seen open before the
        // plugin's answer arrives.
        bridge.OnRecvSDKMsgFromUnity(LOGIN);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        runServices();
        // Draining the services delivers the login answer and closes the dialog.
        assertFalse(dialog.isShowing());
        JSONObject answer = lastResult();
        assertEquals("enOperateType_AG_Login", answer.getString("enSDKOperateType"));
        assertEquals("enOperateResult_OK", answer.getString("enSDKOperateResult"));
        // userID is "session7" and token is "uid7", the reverse of the account's constructor
        // order; extra echoes the login's callBackData "cb1".
        assertEquals("session7", answer.getString("userID"));
        assertEquals("uid7", answer.getString("token"));
        assertEquals("cb1", answer.getString("extra"));

        // With the default code -12 login answers Fail, and the dialog stays closed.
        MiCommplatform.getInstance().setLoginResult(-12, null);
        send(LOGIN);
        assertFalse(dialog.isShowing());
        assertEquals("enOperateResult_Fail", lastResult().getString("enSDKOperateResult"));
    }

    @Test
    public void logoutAnswersOtherStatus() throws Exception {
        send(LOGIN);
        // A logout started by the plugin, not by Unity, still yields a Login answer, with
        // OtherStatus.
        MyApplication.sdk.logout(bridge);
        runServices();
        assertEquals("enOperateType_AG_Login", lastResult().getString("enSDKOperateType"));
        assertEquals("enOperateResult_OtherStatus", lastResult().getString("enSDKOperateResult"));
    }

    @Test
    public void userInfoReachesPlugin() throws Exception {
        send("{\"enSDKOperateType\":\"enOperateType_AG_UserInfo\",\"serverId\":\"s1\",\"serverName\":\"North\","
                + "\"playerId\":\"p9\",\"playerName\":\"Ann\",\"playerLevel\":\"12\",\"sceneValue\":\"enterServer\"}");
        // Unity's playerId, playerName and playerLevel arrive as roleId, roleName and rolelevel;
        // the other keys keep their names.
        String[][] expected = {{"serverId", "s1"}, {"serverName", "North"}, {"roleId", "p9"},
                {"roleName", "Ann"}, {"rolelevel", "12"}, {"sceneValue", "enterServer"}};
        for (String[] field : expected) {
            // The values are read by reflection from the plugin object MyApplication.sdk.
            Field f = BelvanixMerge.class.getDeclaredField(field[0]);
            f.setAccessible(true);
            assertEquals(field[1], f.get(MyApplication.sdk));
        }
    }

    @Test
    public void rechargeFailsUnpaidAndSucceedsPaid() throws Exception {
        String recharge = "{\"enSDKOperateType\":\"enOperateType_AG_Recharge\",\"merchantsOrder\":\"o1\","
                + "\"account\":6,\"desc\":\"60 gems\",\"callBackData\":\"cb2\"}";
        send(recharge);
        // Before its answer the plugin reports the description and a status through
        // ReceiveMsgFromPlatform, as "desc  60 gems  status  " followed by the status.
        assertTrue(lastTo("ReceiveMsgFromPlatform").startsWith("desc  60 gems  status  "));
        JSONObject answer = lastResult();
        assertEquals("enOperateType_AG_Recharge", answer.getString("enSDKOperateType"));
        // The stub's default pay code -18004, unpaid, gives Fail.
        assertEquals("enOperateResult_Fail", answer.getString("enSDKOperateResult"));

        MiCommplatform.getInstance().setPayCode(0);
        send(recharge);
        answer = lastResult();
        assertEquals("enOperateResult_OK", answer.getString("enSDKOperateResult"));
        // The fields shift: products carries the 6 sent as "account", account carries the order
        // "o1", and extra carries the callBackData "cb2".
        assertEquals("6", answer.getString("products"));
        assertEquals("o1", answer.getString("account"));
        assertEquals("cb2", answer.getString("extra"));
    }

    @Test
    public void exitGameEndsProcess() {
        send("{\"enSDKOperateType\":\"enOperateType_AG_ExitGame\"}");
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }

    @Test
    public void vplusOpensWindow() {
        send("{\"enSDKOperateType\":\"enOperateType_AG_VPlus\"}");
        // A VPlus request is seen only as log output under "QQSDK2", and exactly one entry is
        // expected.
        assertEquals(1, ShadowLog.getLogsForTag("QQSDK2").size());
    }

    @Test
    public void capturerAsksUnityAndDecodesPictureAtHalfSize() throws Exception {
        // The capturer decodes pokestar.png from the app's external files folder, so a 40 by 20
        // PNG is written there first.
        File picture = new File(UnityPlayer.currentActivity.getExternalFilesDir(null), "pokestar.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // getBitmap first asks Unity for a screen capture with an empty message, then decodes the
        // file at half size, 40 by 20 giving 20 by 10.
        Bitmap captured = OutFace.getInstance(bridge).screenCapturer.getBitmap();
        assertEquals("", lastTo("ScreenCapture"));
        assertEquals(20, captured.getWidth());
        assertEquals(10, captured.getHeight());
    }

    @Test
    public void channelConfigIsTheAsset() throws Exception {
        // The path is relative to the working directory, so the test must run from the module
        // root.
        String asset = new String(Files.readAllBytes(Paths.get("src/main/assets/channel_config.json")), StandardCharsets.UTF_8);
        assertEquals(asset, ConfigUtils.getChannelConfigInfo());
    }

    @Test
    public void badMessagesReachUnityAsExceptions() {
        // Invalid JSON and a message without enSDKOperateType both reach Unity through
        // ReceiveExceptionFromSDK instead of throwing.
        send("not json");
        assertNotNull(lastTo("ReceiveExceptionFromSDK"));
        // Clearing the log between cases keeps the second check from passing on the first
        // exception.
        ShadowLog.clear();
        send("{\"gamekey\":\"key1\"}");
        assertNotNull(lastTo("ReceiveExceptionFromSDK"));
    }
}
