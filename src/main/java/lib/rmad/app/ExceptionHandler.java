/*
 * Logs an exception's message and shows it as a short Toast; a null exception or a null message is
 * ignored.
 */
package lib.rmad.app;

import android.util.Log;
import android.widget.Toast;

public class ExceptionHandler {

	public static void handle(Exception e) {
		if (e != null && e.getMessage() != null) {
			Log.e(ExceptionHandler.class.getSimpleName(), e.getMessage());

			try {
				Toast.makeText(AppHolder.getApplication(), e.getMessage(), Toast.LENGTH_SHORT).show();
			} catch (RuntimeException re) {
			} // toast failures are ignored
		}
	}
}
