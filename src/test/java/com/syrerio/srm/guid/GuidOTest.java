/*
 * Checks that GuidO converts between forms. A 47-character dotted string round-trips unchanged,
 * and an upper-case 32-digit string comes back in lower case. Bytes come back both as bytes and as
 * unsigned ints. Equality compares values across forms, and bad input throws guid_s_invalid_guid.
 */
package com.syrerio.srm.guid;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.function.Executable;

/**
 * Tests of GuidO's jobs: reading and writing a GUID as strings, bytes and ints.
 */
class GuidOTest
{
    private static final String DOTTED = "00.01.0f.10.7f.80.ff.a5.5a.c3.3c.de.ad.be.ef.09";
    private static final String NO_DOT = "00010f107f80ffa55ac33cdeadbeef09";
    /**
     * The same GUID in three forms; bytes 0x80 and 0xff must read back as ints 128 and 255, not
     * negative.
     */
    private static final byte[] BYTES = {0x00, 0x01, 0x0f, 0x10, 0x7f, (byte)0x80, (byte)0xff, (byte)0xa5,
	0x5a, (byte)0xc3, 0x3c, (byte)0xde, (byte)0xad, (byte)0xbe, (byte)0xef, 0x09};

    @Test
    void dottedStringComesBackUnchanged() throws GuidStatusException
    {
	assertEquals(DOTTED, new GuidO(DOTTED).toString());
    }

    @Test
    void noDotStringComesBackInLowerCase() throws GuidStatusException
    {
	assertEquals(NO_DOT, new GuidO(NO_DOT.toUpperCase(), 0).toNoDotString());
    }

    @Test
    void bytesComeBackAsBytesAndIntsAndArraysStayApart() throws GuidStatusException
    {
	byte[] in = BYTES.clone();
	GuidO guid = new GuidO(in);
	assertArrayEquals(BYTES, guid.toByteArray());
	assertArrayEquals(new int[] {0, 1, 15, 16, 127, 128, 255, 165, 90, 195, 60, 222, 173, 190, 239, 9},
	    guid.toIntArray());

	// Changing the caller's array or a returned array must leave the GUID's bytes unchanged.
	in[0] = 1;
	guid.toByteArray()[1] = 2;
	assertArrayEquals(BYTES, guid.toByteArray());
    }

    @Test
    void equalsComparesValues() throws GuidStatusException
    {
	GuidO guid = new GuidO(DOTTED);
	assertTrue(guid.equals(new GuidO(NO_DOT, 0)));
	assertFalse(guid.equals(new GuidO(DOTTED.replace("09", "08"))));
    }

    @Test
    void malformedInputIsAnInvalidGuid()
    {
	// Cases: the final digit cut off (46 of 47 characters), a non-hex g, 31 digits instead of 32,
	// a null array and 15 bytes instead of 16.
	assertInvalid(() -> new GuidO(DOTTED.substring(0, 46)));
	assertInvalid(() -> new GuidO(DOTTED.replace("a5", "g5")));
	assertInvalid(() -> new GuidO(NO_DOT.substring(0, 31), 0));
	assertInvalid(() -> new GuidO((byte[])null));
	assertInvalid(() -> new GuidO(new byte[15]));
    }

    private static void assertInvalid(Executable construct)
    {
	assertEquals(TivGuidStatus.guid_s_invalid_guid,
	    assertThrows(GuidStatusException.class, construct).getStatus());
    }
}
