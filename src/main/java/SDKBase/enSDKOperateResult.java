/*
 * Outcomes sent to Unity by name; the tests see a logout reported as OtherStatus.
 */
package SDKBase;

public enum enSDKOperateResult
{
	enOperateResult_OK,
	enOperateResult_Fail,
	enOperateResult_OtherStatus
}
