package com.iab.omid.library.unity3d.weakreference.Uf.cxodkfddehgidcnfokffxci;

public final class Codes {

    public static final int CODE_1 = -593880142;
    public static final int CODE_2 = -2054045265;
    public static final int CODE_3 = -125700380;
    public static final int CODE_4 = 834003980;
}
