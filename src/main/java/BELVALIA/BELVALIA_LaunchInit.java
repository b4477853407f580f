/*
 * Handles the start message by reading isdebug, gamekey and landscape from the raw JSON and
 * passing them to the bridge's launch init.
 */
package BELVALIA;

import SDKBase.SDKManagerBase;
import SDKBase.SDKStateBase;
import SDKBase.UnityMsgBase;

import com.lantenix.zhouyou.UnityBridge;

import org.json.JSONObject;

public class BELVALIA_LaunchInit extends SDKStateBase{

	public BELVALIA_LaunchInit(SDKManagerBase sdkManager)
	{
		mSdkManager=sdkManager;
	}

	@Override
	public void RecvMsgFromUnity(UnityMsgBase unityMsg)
	{
		// The same launch init that Unity can start directly; it runs on the UI thread.
		JSONObject msg = unityMsg.mJsonObj;
		// The opt getters give false or an empty string for absent fields, so a start message that
		// lacks them still runs instead of throwing.
		UnityBridge.Instance.OnRecvSDKLaunchInit(msg.optBoolean("isdebug"), msg.optString("gamekey"), msg.optBoolean("landscape"));
	}

	@Override
	public String GetMsg2Unity() {
		return null;
	}
}
