/*
 * Handles a Login request. On the UI thread it shows a progress dialog that cannot be cancelled,
 * then calls mOutFace.login with the callback data from this message and the game key from the
 * Init message stored on the manager.
 */
package BELVALIA;

import SDKBase.SDKManagerBase;
import SDKBase.SDKStateBase;
import SDKBase.UnityMsgBase;

import android.app.ProgressDialog;

import com.lantenix.zhouyou.UnityBridge;
import com.unity3d.player.UnityPlayer;

public class BELVALIA_Login extends SDKStateBase{

	public BELVALIA_Login(SDKManagerBase sdkManager)
	{
		mSdkManager=sdkManager;
	}
	
	@Override
	public void RecvMsgFromUnity(UnityMsgBase unityMsg)
	{
		// The cast relies on DecodeMsg having built an BELVALIA_Login_UnityMsg for the Login type.
		final BELVALIA_Login_UnityMsg unityLoginMsg = (BELVALIA_Login_UnityMsg)unityMsg;
		// This check only catches a null message, because casting null gives null.
		if(unityLoginMsg == null)
		{
			UnityBridge.SendException2Unity("BELVALIA_Login.RecvMsgFromUnity,unity消息为NULL");
			return;
		}

		UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
			
			@Override
			public void run() {
				BELVALIAManager sdkManager=(BELVALIAManager)mSdkManager;
				if(sdkManager == null)
				{
					UnityBridge.SendException2Unity("BELVALIA_Login.RecvMsgFromUnity,SDK管理器为NULL");
					return;
				}
				
				// The dialog is cached on the manager, so repeated logins reuse one dialog instead
				// of making a new one each time.
				ProgressDialog mDialog =sdkManager. mDialog;
				if(mDialog ==null)
				{
					mDialog=new ProgressDialog(UnityPlayer.currentActivity);
					mDialog.setMessage("请求中...");
					mDialog.setIndeterminate(true);
					mDialog.setCancelable(false);
					sdkManager.mDialog=mDialog;	
				}
				mDialog.show();
				UnityBridge.SendMsg2Unity("sdkManager.mInit_UnityMsg.mGamekey   "+sdkManager.mInit_UnityMsg.mGamekey);
				sdkManager.mOutFace.login(UnityPlayer.currentActivity, unityLoginMsg.mcallBackData,sdkManager.mInit_UnityMsg.mGamekey);
			}
		});

	}

	@Override
	public String GetMsg2Unity() {
		// Login sends nothing back through this path, so the manager passes null on for this type.
		return null;
	}
}
