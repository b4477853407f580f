/*
 * Builds the login answer: the type and result names plus userID, token and extra, where a null
 * value is written as JSON null.
 */
package BELVALIA;

import SDKBase.SDKResultBase;
import SDKBase.enSDKOperateResult;
import SDKBase.enSDKOperateType;

public class BELVALIA_LoginResult extends SDKResultBase
{
	public BELVALIA_LoginResult(enSDKOperateType operateType, enSDKOperateResult operateResult, String userID, String token, String extra)
	{
		super(operateType, operateResult);
		put("userID", userID);
		put("token", token);
		put("extra", extra);
	}
}
