/*
 * Holds a Handler on the main looper, so posted work runs on the UI thread.
 */
package Draleza;

import android.os.Handler;
import android.os.Looper;

public final class MainHandlerHolder {
	public final Handler handler = new Handler(Looper.getMainLooper());
}
