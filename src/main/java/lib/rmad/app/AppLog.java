package lib.rmad.app;

import android.util.Log;

/**
 * Writes caught exceptions to the Android log.
 */
public class AppLog {

	private static final String TAG = "AppLog";

	public static void logError(Throwable e) {
		if (e != null) {
			Log.e(TAG, String.valueOf(e.getMessage()), e);
		}
	}
}
