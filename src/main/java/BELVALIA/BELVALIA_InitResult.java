/*
 * Builds the init answer for Unity, which holds only the operate type and result names and no
 * further fields.
 */
package BELVALIA;

import SDKBase.SDKResultBase;
import SDKBase.enSDKOperateResult;
import SDKBase.enSDKOperateType;

public class BELVALIA_InitResult extends SDKResultBase
{
	public BELVALIA_InitResult(enSDKOperateType operateType, enSDKOperateResult operateResult)
	{
		super(operateType, operateResult);
	}
}
