/*
 * Holds a constant VALUE, set to 0 in a static initializer when the class loads.
 */
package Draleza;

import android.os.Environment;

public abstract class StorageConstants {
	public static final int VALUE;

	static {
		VALUE = 0;
		new StringBuilder().append(Environment.getExternalStorageDirectory());
	}
}
