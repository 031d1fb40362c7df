/*
 * Holds one static flag that PagmInitCallback sets true when Pangle initialization succeeds.
 */
package Lorvivik;

public abstract class PagmSdkState {
    /**
     * False by default; a failed init leaves it unchanged.
     */
    public static boolean initialized;
}
