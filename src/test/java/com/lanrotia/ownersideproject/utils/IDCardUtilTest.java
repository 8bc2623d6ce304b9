package com.lanrotia.ownersideproject.utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The name and ID number checks of the real-name (face) verification screens. */
@RunWith(RobolectricTestRunner.class)
public class IDCardUtilTest {

    @Test
    public void validNumberAccepted() throws Exception {
        assertTrue(IDCardUtil.checkIdCardNum("110105199003071239"));
    }

    @Test
    public void wrongCheckDigitRefused() throws Exception {
        assertFalse(IDCardUtil.checkIdCardNum("110105199003071230"));
    }

    @Test
    public void badBirthDateRefused() throws Exception {
        // check digits are right for these numbers, only the dates are wrong (30 Feb, year 2099)
        assertFalse(IDCardUtil.checkIdCardNum("110105199002301231"));
        assertFalse(IDCardUtil.checkIdCardNum("110105209901011234"));
    }

    @Test
    public void nameMustBeChinese() {
        assertTrue(IDCardUtil.checkName("张三"));
        assertTrue(IDCardUtil.checkName("阿依古丽·买买提"));
        assertFalse(IDCardUtil.checkName("张"));
        assertFalse(IDCardUtil.checkName("Zhang San"));
    }
}
