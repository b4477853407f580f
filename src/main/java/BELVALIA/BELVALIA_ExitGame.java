/*
 * Handles Unity's exit request: the message content is ignored, OutFace.outQuit runs on the UI
 * thread with Unity's current activity, and GetMsg2Unity gives null.
 */
package BELVALIA;

import SDKBase.SDKManagerBase;
import SDKBase.SDKStateBase;
import SDKBase.UnityMsgBase;

import com.unity3d.player.UnityPlayer;

public class BELVALIA_ExitGame extends SDKStateBase{

	public BELVALIA_ExitGame(SDKManagerBase sdkManager)
	{
		mSdkManager=sdkManager;
	}

	@Override
	public void RecvMsgFromUnity(UnityMsgBase unityMsg)
	{
		UnityPlayer.currentActivity.runOnUiThread(() -> mSdkManager.mOutFace.outQuit(UnityPlayer.currentActivity));
	}

	@Override
	public String GetMsg2Unity() {
		return null;
	}
}
