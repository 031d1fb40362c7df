/*
 * Checks FbControlConfig.fromJson on three inputs: an object with all six keys, an empty object,
 * and null. The full entry must come back field by field with the same values. The empty object
 * must give zero for every number and an empty ftype. A null input must give null rather than an
 * object.
 */
package com.synetra.ballking.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.synetra.ballking.core.BallKingAdConfig.FbControlConfig;

@RunWith(RobolectricTestRunner.class)
public class FbControlConfigTest {

    @Test
    public void parsesFullEntry() throws Exception {
        // fstg is 9876543210, above the int limit of 2147483647, so getFstg only passes if the
        // value is read and kept as a long.
        JSONObject json = new JSONObject(
                "{\"fsmc\":3,\"fsmt\":60000,\"fbmc\":5,\"fbmt\":120000,\"fstg\":9876543210,"
                        + "\"ftype\":\"reward\"}");
        FbControlConfig c = FbControlConfig.fromJson(json);
        assertEquals(3, c.getFsmc());
        assertEquals(60000L, c.getFsmt());
        assertEquals(5, c.getFbmc());
        assertEquals(120000L, c.getFbmt());
        assertEquals(9876543210L, c.getFstg());
        assertEquals("reward", c.getFtype());
    }

    @Test
    public void emptyObjectGivesDefaults() {
        FbControlConfig c = FbControlConfig.fromJson(new JSONObject());
        assertEquals(0, c.getFsmc());
        assertEquals(0L, c.getFsmt());
        assertEquals(0, c.getFbmc());
        assertEquals(0L, c.getFbmt());
        assertEquals(0L, c.getFstg());
        assertEquals("", c.getFtype());
    }

    @Test
    public void nullGivesNull() {
        assertNull(FbControlConfig.fromJson(null));
    }
}
