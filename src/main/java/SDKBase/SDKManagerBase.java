/*
 * Declares what every channel manager provides: decoding Unity's JSON into a message, dispatching
 * it to the state for its operate type, building the answer strings, and handling the activity's
 * lifecycle calls and results. States reach the plugin through the shared mOutFace and read
 * manager fields such as IsInit.
 */
package SDKBase;

import android.app.ProgressDialog;
import android.content.Intent;

import fly.fish.aidl.OutFace;

import org.json.JSONObject;

/** A channel's SDK manager: it decodes Unity's messages, hands each to its state and builds the results. */
public abstract class SDKManagerBase
{
	// One state per operate type, at the type's index.
	public SDKStateBase[]	arrSdkStateBases;
	/**
	 * Every state calls the plugin through this field; the tests see it as OutFace.getInstance for
	 * the activity once launch init has run.
	 */
	public OutFace			mOutFace;
	public ProgressDialog	mDialog;
	public boolean			isHadExitBox	= false;
	/**
	 * The tests see this true after the Init message is answered OK.
	 */
	public boolean			IsInit			= false;

	public abstract UnityMsgBase DecodeMsg(JSONObject recvObj);

	public abstract void RecvMsgFromUnity(JSONObject recvObj);

	public abstract String GetMsg2Unity(enSDKOperateType sdkOperateType);

	/**
	 * Gives the slot in arrSdkStateBases that holds the state for an operate type.
	 */
	public abstract int GetOperateIndex(enSDKOperateType operateType);

	public abstract void onStart();

	public abstract void onRestart();

	public abstract void onResume();

	public abstract void onPause();

	public abstract void onStop();

	public abstract void onDestroy();

	public abstract void onNewIntent(Intent intent);

	public abstract void onActivityResult(int request, int resultCode, Intent data);

	public abstract String GetSDKLaunchInitResult(enSDKOperateResult operateResult, boolean isShowSdkView);

	public abstract String GetSDKInitResult(enSDKOperateResult operateResult);

	public abstract String GetSDKLoginResult(enSDKOperateResult operateResult, String userID, String token, String extra);

	public abstract String GetSDKRechargeResult(enSDKOperateResult operateResult, String token, String products, String amount, String account, String extra);
}
