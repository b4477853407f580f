/*
 * Every message must name a valid operate type: getString throws JSONException when the key is
 * missing, and valueOf throws IllegalArgumentException for an unknown name.
 */
package SDKBase;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A message from Unity: its operate type, read from "enSDKOperateType", and the whole JSON object,
 * so that a state can read the other fields.
 */
public class UnityMsgBase
{
	public enSDKOperateType	msdkOperateType;
	public JSONObject		mJsonObj;

	public UnityMsgBase(JSONObject recvObj) throws JSONException
	{
		msdkOperateType = enSDKOperateType.valueOf(recvObj.getString("enSDKOperateType"));
		mJsonObj = recvObj;
	}
}
