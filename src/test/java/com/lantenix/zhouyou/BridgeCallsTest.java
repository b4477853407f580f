/*
 * Checks the Android side of UnityBridge, namely crash reporting, device and clipboard helpers,
 * restart, the exit box, window layout and lifecycle forwarding to the plugin. Each test builds a
 * fresh bridge through startBridge, after the base class has cleared the static bridge state.
 * Outcomes are read from Robolectric shadows of the activity, window, alarms and process rather
 * than from Unity replies. Only the exit box test sends a START message, because that path needs
 * the manager connected to the plugin.
 */
package com.lantenix.zhouyou;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.mockito.ArgumentMatchers.any;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.verify;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Process;
import android.provider.Settings;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.example.channelmerge.ChannelMainActivity;
import com.tencent.bugly.crashreport.CrashReport;

import fly.fish.aidl.OutFace;

import org.junit.Test;
import org.mockito.ArgumentCaptor;
import org.mockito.MockedStatic;
import org.mockito.Mockito;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.util.ReflectionHelpers;

public class BridgeCallsTest extends BridgeTestBase {
    @Test
    public void versionAndChannelGoToBuglyStrategy() {
        // The static mock captures the UserStrategy the bridge hands to Bugly, and it ends with
        // the try block, so later tests are unaffected.
        try (MockedStatic<CrashReport> bugly = Mockito.mockStatic(CrashReport.class)) {
            startBridge(null);
            ArgumentCaptor<CrashReport.UserStrategy> given = ArgumentCaptor.forClass(CrashReport.UserStrategy.class);
            bugly.verify(() -> CrashReport.initCrashReport(any(), given.capture()));
            // The setters run after Bugly was started, yet the captured strategy shows their
            // values, so they must write into the same strategy object that was passed in.
            bridge.SetVersionCode("1.2.3");
            bridge.SetAppChannel("xiaomi");
            assertEquals("1.2.3", given.getValue().getAppVersion());
            assertEquals("xiaomi", given.getValue().getAppChannel());
        }
    }

    @Test
    public void deviceIdIsAndroidIdThenSerial() {
        startBridge(null);
        Settings.Secure.putString(bridge.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2");
        // Build.SERIAL is a static final field, so it is set by reflection; the id is the Android
        // id followed directly by the serial, "a1b2" + "SN9".
        ReflectionHelpers.setStaticField(Build.class, "SERIAL", "SN9");
        assertEquals("a1b2SN9", bridge.GetDeviceUniqueId());
    }

    @Test
    public void copyPutsTextOnClipboard() {
        startBridge(null);
        bridge.copyText2Clipboard("invite-42");
        ClipboardManager clipboard = (ClipboardManager) bridge.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("invite-42", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void deeplinkIsStartingIntentData() {
        // A view intent's data URI becomes the deep link, and a bridge started with no intent
        // gives null.
        startBridge(new Intent(Intent.ACTION_VIEW, Uri.parse("zhouyou://room/7")));
        assertEquals("zhouyou://room/7", bridge.getDeeplinkUrl());
        startBridge(null);
        assertNull(bridge.getDeeplinkUrl());
    }

    @Test
    public void restartSetsAlarmForLaunchIntentAndFinishes() {
        // Each pair is {argument, expected delay in ms}: 2500 stays 2500, while 0 gives a 10000 ms
        // alarm.
        for (int[] delays : new int[][] {{2500, 2500}, {0, 10000}}) {
            startBridge(null);
            long before = System.currentTimeMillis();
            bridge.DoRestart(delays[0]);
            long after = System.currentTimeMillis();
            ShadowAlarmManager alarms = shadowOf((AlarmManager) bridge.getSystemService(Context.ALARM_SERVICE));
            ShadowAlarmManager.ScheduledAlarm alarm = alarms.getNextScheduledAlarm();
            assertEquals(AlarmManager.RTC, alarm.getType());
            // before and after bracket the bridge's own clock read, so the trigger time must lie
            // between before plus the delay and after plus the delay.
            assertTrue(alarm.getTriggerAtMs() >= before + delays[1] && alarm.getTriggerAtMs() <= after + delays[1]);
            // The alarm's PendingIntent relaunches the launcher MainActivity, not the bridge, and
            // the bridge finishes itself.
            assertEquals(MainActivity.class.getName(),
                    shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());
            assertTrue(bridge.isFinishing());
        }
    }

    @Test
    public void exitBoxReachesPluginOnlyAfterLaunchInitReportedIt() {
        startBridge(null);
        // Before START the exit box has no visible effect; after START the plugin's exit path runs
        // and the process is killed.
        bridge.ShowSdkExitBox();
        assertFalse(ShadowProcess.wasKilled(Process.myPid()));
        send(START);
        bridge.ShowSdkExitBox();
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }

    @Test
    public void notchedOppoShowsStatusBarAndMovesPlayerDown() {
        startBridge(null);
        // By default the window is fullscreen and the player sits at the top with no margin.
        assertTrue(fullscreen());
        assertEquals(0, playerTop());

        // A notch is recognised only for the OPPO brand together with the heteromorphism feature;
        // both are set before the second bridge is built, because only a newly built bridge shows
        // the change.
        ShadowBuild.setBrand("OPPO");
        shadowOf(bridge.getPackageManager())
                .setSystemFeature("com.oppo.feature.screen.heteromorphism", true);
        startBridge(null);
        assertFalse(fullscreen());
        assertTrue(UnityBridge.getStatusBarHeight(bridge) > 0);
        // The player is moved down by exactly the status bar height, which must be positive for
        // this check to mean anything.
        assertEquals(UnityBridge.getStatusBarHeight(bridge), playerTop());
    }

    private boolean fullscreen() {
        // Tests the FLAG_FULLSCREEN bit in the window's layout flags.
        return (bridge.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0;
    }

    private int playerTop() {
        // Top margin of the content view, which is the UnityPlayer, in its FrameLayout parent.
        return ((FrameLayout.LayoutParams) shadowOf(bridge).getContentView().getLayoutParams()).topMargin;
    }

    @Test
    public void lifecycleReachesOutFaceOnceLaunchInitSetIt() {
        // A full lifecycle on a bridge that never ran InitPlatformBridge has no manager, and it
        // must not throw.
        Robolectric.buildActivity(UnityBridge.class).setup().pause().stop().restart().destroy();
        startBridge(null);
        // This pause and resume come before the mock is installed, so the counts below cover only
        // the later calls.
        controller.pause().resume();

        OutFace outFace = mock(OutFace.class);
        // Assigning mOutFace directly has the same effect here as launch init setting it.
        UnityBridge.currentManager.mOutFace = outFace;
        Intent intent = new Intent("next");
        controller.pause().stop().restart().resume().newIntent(intent);
        shadowOf(bridge).callOnActivityResult(3, 4, intent);
        controller.pause().stop().destroy();
        verify(outFace).outOnStart(bridge);
        verify(outFace).outRestart(bridge);
        verify(outFace).outOnResume(bridge);
        // Pause and stop each run once in each of the two chains below, hence two calls; start
        // comes only from restart.
        verify(outFace, Mockito.times(2)).outOnPause(bridge);
        verify(outFace, Mockito.times(2)).outOnStop(bridge);
        verify(outFace).outNewIntent(bridge, intent);
        verify(outFace).outActivityResult(bridge, 3, 4, intent);
        verify(outFace).outDestroy(bridge);
    }

    @Test
    public void channelScreenShowsItsLayout() {
        // The channel screen's content holds exactly one FrameLayout child.
        ChannelMainActivity screen = Robolectric.buildActivity(ChannelMainActivity.class).setup().get();
        ViewGroup content = screen.findViewById(android.R.id.content);
        assertEquals(1, content.getChildCount());
        assertTrue(content.getChildAt(0) instanceof FrameLayout);
    }
}
