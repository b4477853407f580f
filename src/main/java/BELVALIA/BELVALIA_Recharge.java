/*
 * Handles Unity's recharge request: it casts the message and the manager to their BELVALIA types
 * and calls OutFace.pay on the UI thread with the order, maccount, description and callback data.
 */
package BELVALIA;

import SDKBase.SDKManagerBase;
import SDKBase.SDKStateBase;
import SDKBase.UnityMsgBase;

import com.unity3d.player.UnityPlayer;

public class BELVALIA_Recharge extends SDKStateBase{

	public BELVALIA_Recharge(SDKManagerBase sdkManager)
	{
		mSdkManager=sdkManager;
	}

	@Override
	public void RecvMsgFromUnity(UnityMsgBase unityMsg)
	{
		// The cast holds only when the manager decoded a recharge message into this class; any
		// other message type throws ClassCastException.
		final BELVALIA_Recharge_UnityMsg msg = (BELVALIA_Recharge_UnityMsg)unityMsg;
		final BELVALIAManager sdkManager = (BELVALIAManager)mSdkManager;
		// The game key comes from the stored Init message, as for Login.
		UnityPlayer.currentActivity.runOnUiThread(() -> sdkManager.mOutFace.pay(UnityPlayer.currentActivity,
				msg.mmerchantsOrder, msg.maccount, msg.mdesc, msg.mcallBackData, sdkManager.mInit_UnityMsg.mGamekey));
	}

	@Override
	public String GetMsg2Unity() {
		return null;
	}
}
