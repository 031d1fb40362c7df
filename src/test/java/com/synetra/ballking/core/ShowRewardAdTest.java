package com.synetra.ballking.core;

import static org.junit.Assert.assertEquals;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import example.GameHost;

@RunWith(RobolectricTestRunner.class)
public class ShowRewardAdTest {

    @Before
    public void initOnce() throws Exception {
        if (GameHost.server == null) {
            GameHost.init("stubs/ad-config.json");
        }
    }

    @Test
    public void placementWithoutConfigOrMaxUnitReportsError() throws Exception {
        assertEquals(List.of("error fetch max failed"), GameHost.showRewardAd("1999"));
    }
}
