/*
 * Answers checkNetwork through a NetworkCallback without sending anything. It picks one of two
 * short Toast messages by AppHolder.isNetworkCheckUnsupported(), shows it on the application
 * context, and then calls onFailure. onSuccess is never called here.
 */
package app.license;

import android.widget.Toast;

import lib.rmad.app.AppHolder;

public class NetworkChecker {

	/**
	 * 回调
	 */
	public static interface NetworkCallback {
		
		/**
		 * 网络连接成功
		 */
		void onSuccess(String response);
		
		/**
		 * 网络连接失败
		 */
		void onFailure();
	}
	
    public static final String TAG = "DeviceClient";
    
    public static final String LICENSING_URL = "https://api.vendor.example/licensing/device/v1";

    /**
     * params is never read. callback must not be null, because both branches call onFailure on it.
     */
    public void checkNetwork(String params, final NetworkCallback callback) {
        // no request is made; the callback always reports a failure
        if (AppHolder.isNetworkCheckUnsupported()) {
            Toast.makeText(AppHolder.getApplication(), "暂不支持网络检测", Toast.LENGTH_SHORT).show();
            callback.onFailure();
        } else {
            Toast.makeText(AppHolder.getApplication(), "网络连接失败，请检查网络后重试", Toast.LENGTH_SHORT).show();
            callback.onFailure();
        }
    }
}
