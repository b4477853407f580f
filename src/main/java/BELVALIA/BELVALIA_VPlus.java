/*
 * Handles a VPlus request. It checks that the manager and the message are present, calls
 * QQSDK2.callPerformFeatureVjia and logs to standard output before and after the call. Nothing is
 * returned to Unity.
 */
package BELVALIA;

import SDKBase.SDKManagerBase;
import SDKBase.SDKStateBase;
import SDKBase.UnityMsgBase;

import com.lantenix.zhouyou.UnityBridge;

import fly.fish.othersdk.QQSDK2;

public class BELVALIA_VPlus extends SDKStateBase{

	public BELVALIA_VPlus(SDKManagerBase sdkManager)
	{
		mSdkManager=sdkManager;
	}
	

	@Override
	public void RecvMsgFromUnity(UnityMsgBase unityMsg)
	{		
		// Each failed check reports to Unity and returns before the SDK call.
		if(mSdkManager == null)
		{
			UnityBridge.SendException2Unity("BELVALIA_VPlus.RecvMsgFromUnity,SDK manager is NULL");
			return;
		}

                if(unityMsg == null)
                {
                    UnityBridge.SendException2Unity("BELVALIA_VPlus.RecvMsgFromUnity,unity msg is NULL");
		    return;
                }

                System.out.println(">>>>>>>>>>>>>  RecvMsgFromUnity  BELVALIA_VPlus");
                QQSDK2.callPerformFeatureVjia();
                System.out.println(">>>>>>>>>>>>>  Open vplus windows");
	}

	@Override
	public String GetMsg2Unity() {
		// There is no reply string for this operation, so the manager's GetMsg2Unity yields null
		// for VPlus.
		return null;
	}

}
