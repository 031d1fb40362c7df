package Draleza;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Process-wide access to the app's private preferences file named after the package.
 */
public final class Hyalonema {
	public static Hyalonema instance;
	public static SharedPreferences Lorvivik;

	/**
	 * Each construction replaces the static Lorvivik, even if an instance already exists.
	 */
	public Hyalonema(Context context) {
		Lorvivik = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
	}

	/**
	 * Must run before put or getString; until then Lorvivik is null and those calls throw.
	 */
	public static synchronized Hyalonema Centered(Context context) {
		if (instance==null) {
			instance = new Hyalonema(context);
		}
		return instance;
	}

	public static void Lorvivik(String key, String val) {
		synchronized (Lorvivik) {
			// commit() writes to disk synchronously and its result is ignored.
			Lorvivik.edit().putString(key, val).commit();
		}
	}

	public static String Centered(String key, String defaultValue) {
		synchronized (Lorvivik) {
			return Lorvivik.getString(key, defaultValue);
		}
	}
	
}
