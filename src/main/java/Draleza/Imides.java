package Draleza;

import android.app.Activity;

import java.lang.ref.WeakReference;

/**
 * Holds the Activity weakly so holding it here never keeps it alive.
 */
public final class Imides {
	public static final Imides Lorvivik = new Imides();
	public WeakReference Centered;
	public final Activity Centered() {
		// Null when nothing was set or the Activity was collected.
		return Centered != null ? (Activity) Centered.get() : null;
	}
}
