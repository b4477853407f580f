/*
 * Handles the user-info message by serializing the whole JSON object and passing it to
 * OutFace.submitData on the UI thread, so the plugin gets every field as sent, enSDKOperateType
 * included.
 */
package BELVALIA;

import SDKBase.SDKManagerBase;
import SDKBase.SDKStateBase;
import SDKBase.UnityMsgBase;

import com.unity3d.player.UnityPlayer;

public class BELVALIA_SendUserInfo extends SDKStateBase{

	public BELVALIA_SendUserInfo(SDKManagerBase sdkManager)
	{
		mSdkManager=sdkManager;
	}

	@Override
	public void RecvMsgFromUnity(UnityMsgBase unityMsg)
	{
		final String data = unityMsg.mJsonObj.toString();
		UnityPlayer.currentActivity.runOnUiThread(() -> mSdkManager.mOutFace.submitData(data));
	}

	@Override
	public String GetMsg2Unity() {
		return null;
	}
}
