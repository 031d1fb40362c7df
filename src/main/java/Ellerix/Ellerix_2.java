package Ellerix;

public abstract class Ellerix_2 {
    /**
     * One ApiClient, built when Api is first loaded, is shared by every caller.
     */
    public static final ApiClient Centered = new ApiClient();
}
