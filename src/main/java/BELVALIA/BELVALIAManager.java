/*
 * Routes JSON commands from Unity to one state object per operation and builds the JSON result
 * strings sent back. The constructor fills an array, indexed by each operate type's index, with a
 * state object for each handled type, and leaves every other slot null. RecvMsgFromUnity decodes
 * the message into a typed message object with DecodeMsg, finds the state by index and forwards
 * the message to it, or reports an error to Unity when the slot is empty. The activity lifecycle
 * hooks pass the current Unity activity on to mOutFace whenever it is set.
 */
package BELVALIA;

import SDKBase.SDKManagerBase;
import SDKBase.SDKStateBase;
import SDKBase.UnityMsgBase;
import SDKBase.enSDKOperateResult;
import SDKBase.enSDKOperateType;

import android.content.Intent;

import com.lantenix.zhouyou.UnityBridge;
import com.unity3d.player.UnityPlayer;

import org.json.JSONException;
import org.json.JSONObject;

public class BELVALIAManager extends SDKManagerBase
{

	public	BELVALIA_Init_UnityMsg		mInit_UnityMsg;
	public	boolean					isinit	= false;

	public BELVALIAManager()
	{
		// The array length is the index of AG_End, so each type with a lower index has a slot.
		// Slots are found through GetOperateIndex, so the layout follows the enum's getIndex
		// values and not its ordinals.
		arrSdkStateBases = new SDKStateBase[GetOperateIndex(enSDKOperateType.enOperateType_AG_End)];
		arrSdkStateBases[GetOperateIndex(enSDKOperateType.enOperateType_AG_Start)] = new BELVALIA_LaunchInit(this);
		arrSdkStateBases[GetOperateIndex(enSDKOperateType.enOperateType_AG_Init)] = new BELVALIA_Init(this);
		arrSdkStateBases[GetOperateIndex(enSDKOperateType.enOperateType_AG_Login)] = new BELVALIA_Login(this);
		arrSdkStateBases[GetOperateIndex(enSDKOperateType.enOperateType_AG_UserInfo)] = new BELVALIA_SendUserInfo(this);
		arrSdkStateBases[GetOperateIndex(enSDKOperateType.enOperateType_AG_ExitGame)] = new BELVALIA_ExitGame(this);
		arrSdkStateBases[GetOperateIndex(enSDKOperateType.enOperateType_AG_Recharge)] = new BELVALIA_Recharge(this);
	        arrSdkStateBases[GetOperateIndex(enSDKOperateType.enOperateType_AG_VPlus)] = new BELVALIA_VPlus(this);
	}

	@Override
	public UnityMsgBase DecodeMsg(JSONObject recvObj)
	{
		//获取状态
		try
		{
			// The "enSDKOperateType" field must exactly match an enum constant name. If it does
			// not, valueOf throws IllegalArgumentException, which is reported like a missing field.
			enSDKOperateType sdkOperateType = enSDKOperateType.valueOf(recvObj.getString("enSDKOperateType"));

			// Only Init, Login and Recharge are decoded into subclasses with their own fields.
			switch(sdkOperateType)
			{
				case enOperateType_AG_Init:	//解析初始化消息
					// The init message is kept on the manager because BELVALIA_Login later reads
					// mInit_UnityMsg.mGamekey from it, so Init has to arrive before Login.
					mInit_UnityMsg = new BELVALIA_Init_UnityMsg(recvObj);
					return mInit_UnityMsg;

				case enOperateType_AG_Login: 
					return new BELVALIA_Login_UnityMsg(recvObj);

				case enOperateType_AG_Recharge:
					return new BELVALIA_Recharge_UnityMsg(recvObj);
			}

			// Every other type, for example ExitGame or UserInfo, is decoded as a plain
			// UnityMsgBase that carries only the operate type.
			return new UnityMsgBase(recvObj);
		}
		catch(JSONException | IllegalArgumentException e)
		{
			//发送错误日志
			UnityBridge.SendException2Unity(e.getMessage());
			e.printStackTrace();
		}
		// This is reached when a field is missing or the operate type is unknown. The error has
		// already been sent to Unity.
		return null;
	}

	@Override
	public void RecvMsgFromUnity(JSONObject recvObj)
	{
		//解析数据
		UnityMsgBase 	unityMsg 		= DecodeMsg(recvObj);
		// DecodeMsg has already sent its error to Unity.
		if (unityMsg == null) return;
		enSDKOperateType sdkOperateType 	= unityMsg.msdkOperateType;
		int operateIndex = GetOperateIndex(sdkOperateType);
		// The resolved index is echoed to Unity before dispatch, even when no state is registered
		// for it.
		UnityBridge.SendMsg2Unity("noperateType   "+ operateIndex);
		// A slot is null for any type the constructor did not register. For example, a type with
		// no state object reaches the else branch and only an error string goes back to Unity.
		if (arrSdkStateBases[operateIndex] != null) 
		{
			arrSdkStateBases[operateIndex].RecvMsgFromUnity(unityMsg);
		}
		else
		{
			//发送错误日志
			UnityBridge.SendException2Unity("BELVALIAManager.RecvMsgFromUnity,不存在sdkOperateType:"+ sdkOperateType.getOperateType());
		}
	}

	@Override
	public String GetMsg2Unity(enSDKOperateType sdkOperateType)
	{
		// The state's string is returned as it is. Login and VPlus states return null, so callers
		// can get null here as well as the empty string used for unregistered types.
		if (arrSdkStateBases[GetOperateIndex(sdkOperateType)] != null)
		{
			return arrSdkStateBases[GetOperateIndex(sdkOperateType)].GetMsg2Unity();
		}
		else
		{
			//发送错误日志
			UnityBridge.SendException2Unity("BELVALIAManager.GetMsg2Unity,不存在sdkOperateType:" +sdkOperateType.getOperateType());
		}

		return "";
	}

	@Override
	public int GetOperateIndex(enSDKOperateType operateType)
	{
		return operateType.getIndex();
	}

	
	
	/**
	 * 主入口Activity生命周期
	 * **/
	@Override
	public void onStart()
	{
		// Each lifecycle hook returns quietly while mOutFace is null, so calls that come before it
		// is set are dropped and not queued.
		if(mOutFace == null)  return ;
		mOutFace.outOnStart(UnityPlayer.currentActivity);
	}

	@Override
	public void onRestart()
	{
		if(mOutFace == null)  return ;
		mOutFace.outRestart(UnityPlayer.currentActivity);
	}

	@Override
	public void onResume()
	{
		if(mOutFace == null)  return ;
		mOutFace.outOnResume(UnityPlayer.currentActivity);
	}

	@Override
	public void onPause()
	{
		if(mOutFace == null)  return ;
		mOutFace.outOnPause(UnityPlayer.currentActivity);
	}

	@Override
	public void onStop()
	{
		if(mOutFace == null)  return ;
		mOutFace.outOnStop(UnityPlayer.currentActivity);
	}

	@Override
	public void onDestroy()
	{
		if(mOutFace == null)  return ;
		mOutFace.outDestroy(UnityPlayer.currentActivity);
	}

	@Override
	public void onNewIntent(Intent intent)
	{
		if(mOutFace == null)  return ;
		mOutFace.outNewIntent(UnityPlayer.currentActivity, intent);
	}

	@Override
	public void onActivityResult(int request, int resultCode, Intent data)
	{
		if(mOutFace == null)  return ;
		mOutFace.outActivityResult(UnityPlayer.currentActivity,request,resultCode,data);
	}
	
	@Override
	public String GetSDKLaunchInitResult(enSDKOperateResult operateResult,boolean isShowSdkView)
	{
		// Each result builder pairs its arguments with a fixed operate type and returns the JSON
		// from GetJson, so Unity can match the reply to the request it sent.
		return new BELVALIA_LaunchInitResult(enSDKOperateType.enOperateType_AG_Start,operateResult,isShowSdkView).GetJson();
	}

	
	@Override
	public String GetSDKInitResult(enSDKOperateResult operateResult)
	{
		return new BELVALIA_InitResult(enSDKOperateType.enOperateType_AG_Init,operateResult).GetJson();
	}

	@Override
	public String GetSDKLoginResult(enSDKOperateResult operateResult, String userID,String token,String extra)
	{
		return new BELVALIA_LoginResult(enSDKOperateType.enOperateType_AG_Login,operateResult,userID, token, extra).GetJson();
	}
	
	@Override
	public String GetSDKRechargeResult(enSDKOperateResult operateResult, String token, String products, String amount, String account, String extra)
	{
		return new BELVALIA_RechargeResult(enSDKOperateType.enOperateType_AG_Recharge,operateResult, token, products, amount, account, extra).GetJson();
	}
}
