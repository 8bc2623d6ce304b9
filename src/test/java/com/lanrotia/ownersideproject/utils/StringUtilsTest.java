package com.lanrotia.ownersideproject.utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** null, blank and the text "null" (as the server sends it) count as empty. */
@RunWith(RobolectricTestRunner.class)
public class StringUtilsTest {

    @Test
    public void emptyValues() {
        for (String s : new String[]{null, "", "  ", "null", " NULL "}) {
            assertTrue(s, StringUtils.isNull(s));
            assertFalse(s, StringUtils.isNotNull(s));
        }
        assertFalse(StringUtils.isNull(" a "));
        assertTrue(StringUtils.isNotNull("nullable"));
    }
}
