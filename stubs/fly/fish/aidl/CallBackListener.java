// Stand-in for the fly.fish aggregation SDK: the launch-init callback.
package fly.fish.aidl;

public interface CallBackListener {
    void callback(int code, boolean isHasExitBox);
}
