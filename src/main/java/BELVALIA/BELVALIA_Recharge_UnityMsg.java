/*
 * Recharge message from Unity; all four fields are required and read once in the constructor, so a
 * missing one throws JSONException.
 */
package BELVALIA;

import SDKBase.UnityMsgBase;

import org.json.JSONException;
import org.json.JSONObject;

public class BELVALIA_Recharge_UnityMsg extends UnityMsgBase
{
	public String	mmerchantsOrder;
	public int		maccount;
	public String	mdesc;
	public String	mcallBackData;

	public BELVALIA_Recharge_UnityMsg(JSONObject recvObj) throws JSONException
	{
		super(recvObj);
		mmerchantsOrder = recvObj.getString("merchantsOrder");
		// getInt also accepts a numeric string such as "6" and throws when the value is not a
		// number.
		maccount = recvObj.getInt("account");
		mdesc = recvObj.getString("desc");
		mcallBackData = recvObj.getString("callBackData");
	}
}
