/*
 * Callback with two outcomes and no payload: one method for success and one for failure.
 */
package Lorvivik;

public interface ResultCallback {
  void onSuccess();

  void onFailed();
}
