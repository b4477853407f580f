// Stand-in for the fly.fish aggregation SDK's result service: the channel plug-in starts it with a
// "flag" and the result's extras, and it answers the game's MireTecSDK listener.
package fly.fish.aidl;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

public class MyRemoteService extends Service {
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Bundle extras = intent.getExtras();
        OutFace.MireTecSDK listener = OutFace.getInstance(this).listener;
        switch (extras.getString("flag", "")) {
            case "login":
                listener.loginback(extras.getString("sessionid"), extras.getString("accountid"),
                        extras.getString("status"), extras.getString("custominfo"));
                break;
            case "gamelogin":
                listener.loginback(extras.getString("sessionid"), extras.getString("username"), "0",
                        extras.getString("callBackData"));
                break;
            case "pay":
                listener.payback(extras.getString("msg"), extras.getString("status"), extras.getString("sum"),
                        extras.getString("chargetype"), extras.getString("customorderid"), extras.getString("custominfo"));
                break;
            case "sec_confirmation":
                listener.payback(extras.getString("desc"), "0", extras.getString("account"), "pay",
                        extras.getString("merchantsOrder"), extras.getString("callBackData"));
                break;
            default:
                break;
        }
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
