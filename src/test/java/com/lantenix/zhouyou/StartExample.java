/*
 * Runnable walk-through that asserts nothing: it starts through MainActivity as a real launch
 * does, then sends each non-blank line of the message file as Unity. For each line it prints only
 * the Unity log entries that the message added, found by counting the entries before sending.
 */
package com.lantenix.zhouyou;

import static org.robolectric.Shadows.shadowOf;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLog;

/**
 * The start: Android launches the app, Unity sends each line of the message file
 * (-Dmessages=FILE, one JSON message a line), and every message that Unity receives is printed.
 */
public class StartExample extends BridgeTestBase {
    @Test
    public void run() throws Exception {
        MainActivity launcher = Robolectric.buildActivity(MainActivity.class).setup().get();
        startBridge(shadowOf(launcher).getNextStartedActivity());
        // Without -Dmessages it reads src/test/resources/messages.jsonl, relative to the working
        // directory.
        String file = System.getProperty("messages", "src/test/resources/messages.jsonl");
        for (String line : Files.readAllLines(Paths.get(file))) {
            if (line.isBlank()) continue;
            System.out.println("Unity sends:    " + line);
            int seen = ShadowLog.getLogsForTag("Unity").size();
            send(line);
            List<ShadowLog.LogItem> received = ShadowLog.getLogsForTag("Unity");
            for (ShadowLog.LogItem item : received.subList(seen, received.size())) {
                System.out.println("Unity receives: " + item.msg);
            }
        }
    }
}
