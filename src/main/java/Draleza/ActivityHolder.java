/*
 * Keeps a weak reference to an Activity in one shared instance; getActivity gives null when
 * nothing is held or the Activity was collected.
 */
package Draleza;

import android.app.Activity;

import java.lang.ref.WeakReference;

public final class ActivityHolder {
	public static final ActivityHolder INSTANCE = new ActivityHolder();
	public WeakReference activityRef;
	public final Activity getActivity() {
		return activityRef != null ? (Activity) activityRef.get() : null;
	}
}
