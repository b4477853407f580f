/*
 * Builds the recharge answer: the type and result names plus token, products, amount, account and
 * extra, with nulls written as JSON null so every key is present.
 */
package BELVALIA;

import SDKBase.SDKResultBase;
import SDKBase.enSDKOperateResult;
import SDKBase.enSDKOperateType;

public class BELVALIA_RechargeResult extends SDKResultBase
{
	public BELVALIA_RechargeResult(enSDKOperateType operateType, enSDKOperateResult operateResult, String token, String products, String amount, String account, String extra)
	{
		super(operateType, operateResult);
		put("token", token);
		put("products", products);
		put("amount", amount);
		put("account", account);
		put("extra", extra);
	}
}
