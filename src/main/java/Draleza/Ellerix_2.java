package Draleza;

import android.os.Handler;
import android.os.Looper;

public final class Ellerix_2 {
	/**
	 * Bound to the main looper, so anything posted here runs on the UI thread.
	 */
	public final Handler Centered = new Handler(Looper.getMainLooper());
}
