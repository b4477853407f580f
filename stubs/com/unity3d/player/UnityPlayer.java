// Stand-in for the Unity engine's player view: it renders nothing, and each message sent to a
// Unity object is written to the log under the tag "Unity".
package com.unity3d.player;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.widget.FrameLayout;

public class UnityPlayer extends FrameLayout {
    public static Activity currentActivity;

    public UnityPlayer(Context context) {
        super(context);
    }

    public static void UnitySendMessage(String obj, String method, String msg) {
        // Unity invokes the object's method; this stub invokes nothing.
        Log.i("Unity", obj + " " + method + " " + msg);
    }
}
