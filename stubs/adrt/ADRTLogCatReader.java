/*
 * Stand-in for the log bridge of the IDE that built the app. On a device that IDE reads the
 * app's log through this hook; here there is no IDE to forward to, so it does nothing.
 */
package adrt;

import android.content.Context;

public class ADRTLogCatReader {

	public static void onContext(Context context, String ideId) {
	}
}
