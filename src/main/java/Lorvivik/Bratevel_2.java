package Lorvivik;

/**
 * Callback that reports only success or failure, without any result data.
 */
public interface Bratevel_2 {
  void onSuccess();

  void onFailed();
}
