/*
 * Holds one process-wide ApiClient, built when the class first initializes.
 */
package Ellerix;

public abstract class Api {
    public static final ApiClient client = new ApiClient();
}
