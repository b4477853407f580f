/*
 * Init message from Unity that carries the game key; getString throws JSONException when "gamekey"
 * is missing, so construction fails.
 */
package BELVALIA;

import SDKBase.UnityMsgBase;

import org.json.JSONException;
import org.json.JSONObject;

public class BELVALIA_Init_UnityMsg extends UnityMsgBase
{
	public String mGamekey;

	public BELVALIA_Init_UnityMsg(JSONObject recvObj) throws JSONException
	{
		super(recvObj);
		mGamekey = recvObj.getString("gamekey");
	}
}
