/*
 * Constants travel as name strings in both directions, so renaming one breaks messages, and
 * inserting one shifts the ordinals used as state slots.
 */
package SDKBase;

/**
 * Operations that Unity asks of the channel SDK. The index is the slot of the operation's state in
 * SDKManagerBase.arrSdkStateBases; AG_End comes last and has no state.
 */
public enum enSDKOperateType
{
	enOperateType_AG_Start,
	enOperateType_AG_Init,
	enOperateType_AG_Login,
	enOperateType_AG_UserInfo,
	enOperateType_AG_ExitGame,
	enOperateType_AG_Recharge,
	enOperateType_AG_VPlus,
	enOperateType_AG_End;

	public int getIndex()
	{
		return ordinal();
	}

	public String getOperateType()
	{
		return name();
	}
}
