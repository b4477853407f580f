/*
 * The only SDK type; the tests pass its name as a string to InitPlatformBridge.
 */
package SDKBase;

public enum enSDKType
{
	enSDKType_AGame
}
