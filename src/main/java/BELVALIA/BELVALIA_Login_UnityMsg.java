/*
 * Login message from Unity; callBackData is required, so a message without it throws JSONException
 * in the constructor.
 */
package BELVALIA;

import SDKBase.UnityMsgBase;

import org.json.JSONException;
import org.json.JSONObject;

public class BELVALIA_Login_UnityMsg extends UnityMsgBase
{
	public String mcallBackData;

	public BELVALIA_Login_UnityMsg(JSONObject recvObj) throws JSONException
	{
		super(recvObj);
		mcallBackData = recvObj.getString("callBackData");
	}
}
