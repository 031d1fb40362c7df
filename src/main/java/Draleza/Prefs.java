/*
 * Wraps the app's private SharedPreferences file named after the package. The constructor, reached
 * through getInstance, sets the static prefs that put and getString lock on and use, so
 * getInstance must run before either.
 */
package Draleza;

import android.content.Context;
import android.content.SharedPreferences;

public final class Prefs {
	public static Prefs instance;
	public static SharedPreferences prefs;

	public Prefs(Context context) {
		prefs = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
	}

	public static synchronized Prefs getInstance(Context context) {
		if (instance==null) {
			instance = new Prefs(context);
		}
		return instance;
	}

	public static void put(String key, String val) {
		synchronized (prefs) {
			prefs.edit().putString(key, val).commit();
		}
	}

	public static String getString(String key, String defaultValue) {
		synchronized (prefs) {
			return prefs.getString(key, defaultValue);
		}
	}
	
}
