/*
 * Builds the JSON answer for Unity: the constructor puts the two enum names, subclasses add their
 * fields through put, and GetJson serializes whatever has been put so far.
 */
package SDKBase;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A result for Unity: "enSDKOperateType" and "enSDKOperateResult" as enum names, then the fields
 * that a subclass puts.
 */
public class SDKResultBase
{
	private final JSONObject mJson = new JSONObject();

	public SDKResultBase(enSDKOperateType operateType, enSDKOperateResult operateResult)
	{
		put("enSDKOperateType", operateType.name());
		put("enSDKOperateResult", operateResult.name());
	}

	protected void put(String name, Object value)
	{
		try
		{
			// Null becomes JSONObject.NULL so the key is still written; org.json's put with null
			// would remove it, so a null token gives "token":null.
			mJson.put(name, value == null ? JSONObject.NULL : value);
		}
		catch(JSONException e)
		{
			// A JSONException, as for a NaN or infinite number, becomes unchecked, so subclass
			// constructors need not declare it.
			throw new IllegalArgumentException(e);
		}
	}

	public String GetJson()
	{
		return mJson.toString();
	}
}
