/*
 * Builds the launch-init answer for Unity: the operate type and result names plus the boolean
 * isShowSdkView.
 */
package BELVALIA;

import SDKBase.SDKResultBase;
import SDKBase.enSDKOperateResult;
import SDKBase.enSDKOperateType;

public class BELVALIA_LaunchInitResult extends SDKResultBase
{
	public BELVALIA_LaunchInitResult(enSDKOperateType operateType, enSDKOperateResult operateResult, boolean isShowSdkView)
	{
		super(operateType, operateResult);
		put("isShowSdkView", isShowSdkView);
	}
}
