/*
 * Subclasses set mSdkManager in their constructors and reach the plugin through it.
 */
package SDKBase;

/** The handler of one operate type. */
public abstract class SDKStateBase
{
	public SDKManagerBase mSdkManager;

	public abstract void RecvMsgFromUnity(UnityMsgBase unityMsg);

	public abstract String GetMsg2Unity();
}
