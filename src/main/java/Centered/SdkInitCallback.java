/*
 * Declares a single no-argument callback method, onInitialized(), returning nothing.
 */
package Centered;

public interface SdkInitCallback {
    void onInitialized();
}
