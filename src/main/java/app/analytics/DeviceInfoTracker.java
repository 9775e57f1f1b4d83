/*
 * The listener's constructor and both page callbacks are empty. The private buildDeviceInfo builds
 * a JSON string with two keys: "mac", read from a network interface's sysfs file, and "device_id",
 * chosen from the telephony device ID, that MAC, or the secure ANDROID_ID setting. It relies on
 * hasPermission, which calls Context.checkSelfPermission through reflection.
 */
package app.analytics;

import android.app.Activity;
import android.content.Context;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.Reader;
import java.lang.reflect.Method;

import org.json.JSONObject;

public class DeviceInfoTracker implements AnalyticsListener {
	private static final String TAG = "UmengAnalyticsTracker";

	public DeviceInfoTracker(Context context, String analyticsKey, String channel, String version) {
	}

	private boolean hasPermission(Context context, String permission) {
		boolean retValue = false;
		try {
			// Reflection means no compile-time dependency on checkSelfPermission. Any failure,
			// such as the method being absent at runtime, leaves the result false.
			Class<?> contextClazz = Class.forName("android.content.Context");
			Method method = contextClazz.getMethod("checkSelfPermission", String.class);
			int hasPermissionValue = (int) method.invoke(context, permission);

			// 0 is PackageManager.PERMISSION_GRANTED; any other value counts as denied.
			if (hasPermissionValue == 0) {
				retValue = true;
			} else {
				retValue = false;
			}

		} catch (Exception e) {

		}
		return retValue;
	}

	private String buildDeviceInfo(Context context) {
		try {
			JSONObject info = new JSONObject();
			// read the MAC address of wlan0, falling back to eth0
			Reader reader = null;
			try {
				reader = new FileReader("/sys/class/net/wlan0/address");
			} catch (FileNotFoundException e) {
				// fall down
			}
			if (null == reader) {
				try {
					reader = new FileReader("/sys/class/net/eth0/address");
				} catch (FileNotFoundException e) {
					// fall down
				}
			}
			String value = null;
			if (null != reader) {
				BufferedReader bufferedReader = null;
				try {
					bufferedReader = new BufferedReader(reader, 1024);
					// Only the first line is read, which holds the address text.
					value = bufferedReader.readLine();
				} catch (IOException e) {
					// fall down
				} finally {
					// close resource
					try {
						// Each close has its own try block, so a failure closing the inner reader
						// does not skip closing the buffered wrapper.
						reader.close();
					} catch (IOException ex) {
						ex.printStackTrace();
					}
					if (bufferedReader != null) {
						try {
							bufferedReader.close();
						} catch (IOException ex) {
							ex.printStackTrace();
						}
					}
				}
			}
			info.put("mac", value);
			TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
			String deviceId = null;
			if (hasPermission(context, "android.permission.READ_PHONE_STATE")) {
				deviceId = telephonyManager.getDeviceId();
			}
			// A non-empty device ID replaces the MAC in value; the "mac" key already holds the
			// MAC.
			if (!TextUtils.isEmpty(deviceId)) {
				value = deviceId;
			}
			// ANDROID_ID is used only when neither a device ID nor a MAC was found. Example: no
			// permission and no readable interface file leads here.
			if (TextUtils.isEmpty(value)) {
				value = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
			}
			info.put("device_id", value);
			return info.toString();
		} catch (Exception e) {
			// fall through and return null
		}
		// Reached when any exception escapes the JSON building, so callers get null instead of a
		// partial string.
		return null;

	}


	@Override
	public void onPageStart(Activity activity, String name) {
	}

	@Override
	public void onPageEnd(Activity activity) {
	}
}
