// Stand-in for the Xiaomi game SDK, a sign-in and billing service: each call answers its listener
// at once. Login answers not signed in (-12) and pay answers unpaid (-18004) unless a caller has
// set another answer; exit answers 10001.
package com.xiaomi.gamecenter.sdk;

import android.app.Activity;

import com.xiaomi.gamecenter.sdk.entry.MiAccountInfo;
import com.xiaomi.gamecenter.sdk.entry.MiBuyInfo;

public class MiCommplatform {
    private static final MiCommplatform instance = new MiCommplatform();

    private int loginCode = -12;
    private MiAccountInfo account;
    private int payCode = -18004;

    public static MiCommplatform getInstance() {
        return instance;
    }

    public void setLoginResult(int code, MiAccountInfo account) {
        this.loginCode = code;
        this.account = account;
    }

    public void setPayCode(int code) {
        this.payCode = code;
    }

    public void onUserAgreed(Activity activity) {
    }

    public void miLogin(Activity activity, OnLoginProcessListener listener) {
        listener.finishLoginProcess(loginCode, account);
    }

    /**
     * The order in buyInfo is ignored here, while the real SDK shows its payment screen for it.
     */
    public void miUniPay(Activity activity, MiBuyInfo buyInfo, OnPayProcessListener listener) {
        listener.finishPayProcess(payCode);
    }

    public void miAppExit(Activity activity, OnExitListner listener) {
        listener.onExit(10001);
    }
}
