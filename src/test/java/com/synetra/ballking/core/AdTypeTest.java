/*
 * Checks that Draleza.AdLoader.getAdType maps each placement id to the ad type at the same index
 * in the types array.
 */
package com.synetra.ballking.core;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class AdTypeTest {

    @Test
    public void adTypeFollowsThePlacementId() {
        long[] ids = {1999, 12347, 12349, 12343, 12340, 13000, 14000, 18000, 16000, 15000};
        int[] types = {2, 6, 9, 43, 2, 9, 4, 8, 6, 2};
        for (int i = 0; i < ids.length; i++) {
            // The id is the failure message, so a failing assertion names the pair that broke.
            assertEquals("" + ids[i], types[i], Draleza.AdLoader.getAdType(ids[i]));
        }
    }
}
