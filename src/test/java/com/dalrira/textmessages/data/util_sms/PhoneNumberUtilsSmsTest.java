/*
 * Pins down PhoneNumberUtilsSms's matching rules, built on the Robolectric application context.
 * Formatted, dotted and international forms of one number compare equal; short codes must match in
 * full; text addresses compare without regard to case. isPossibleNumber rejects letters and very
 * short digit strings.
 */
package com.dalrira.textmessages.data.util_sms;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Which addresses count as the same party, on which the recipients' contacts and the search rest. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class PhoneNumberUtilsSmsTest {
    private final PhoneNumberUtilsSms numbers = new PhoneNumberUtilsSms(RuntimeEnvironment.getApplication());

    @Test
    public void numbersMatchWhateverTheirFormatting() {
        assertTrue(numbers.compare("+1 (650) 253-0001", "6502530001"));
        assertTrue(numbers.compare("650.253.0001", "+16502530001"));
        assertFalse(numbers.compare("6502530001", "6502530002"));
    }

    @Test
    public void shortCodesAndNamesMatchOnlyThemselves() {
        assertTrue(numbers.compare("12345", "12345"));
        // 12345 is a suffix of 912345, yet the two must not match.
        assertFalse(numbers.compare("12345", "912345"));
        assertTrue(numbers.compare("Bank@Example.com", "bank@example.com"));
        // Letters are not turned into keypad digits, so BANK and 2265 stay different.
        assertFalse(numbers.compare("BANK", "2265"));
    }

    @Test
    public void possibleNumbers() {
        assertTrue(numbers.isPossibleNumber("+1 650-253-0001"));
        assertFalse(numbers.isPossibleNumber("ada"));
        // Two digits are too short to be a possible number.
        assertFalse(numbers.isPossibleNumber("12"));
    }
}
