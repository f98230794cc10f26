package com.syrerio.srm.guid;

import java.io.Serializable;

/**
 * GuidO encapsulates an immutable 128-bit global unique id AKA a 
 * 32 digit hexadecimal string in an array of 16 bytes.
 *
 */
public class GuidO implements TivGuidStatus, Serializable 
{
    /**
     * Length in bytes; the dotted form is 47 characters and the undotted form 32.
     */
    public final static int GUIDLENGTH = 16;
    private byte[] guid = new byte[GUIDLENGTH];

    /**
     * Create a GuidO with an array of bytes.
     * @param guidArray a byte array of length 16
     */
    public GuidO(byte[] guidArray) throws GuidStatusException
    {
	try {
	    // A null or shorter array throws here and is reported as guid_s_invalid_guid. A longer
	    // array is accepted, and only its first 16 bytes are kept.
	    System.arraycopy(guidArray,0,guid,0,GUIDLENGTH);
	} catch (Exception e) {
	    throw new GuidStatusException(guid_s_invalid_guid);
	}
    }

    /**
     * Create a GuidO with a string.
     * @param guidString a hexadecimal dot-separated string
     */
    public GuidO(String guidString) throws GuidStatusException
    {
	int i, j;
	try {
	    // Each byte takes two hex digits plus one separator, so 47 characters are needed. The
	    // separator character is never checked, and anything past the 47th character is ignored.
	    for(i=0,j=0; i<GUIDLENGTH*3; i+=3,j++) {
		// Two hex digits parse to 0..255, and the cast wraps values above 127, e.g. "ff" becomes
		// -1.
		guid[j] = (byte)Integer.parseInt(guidString.substring(i,i+2),16);
	    }
	} catch (Exception e) {
	    throw new GuidStatusException(guid_s_invalid_guid);
	}
    }

    /**
     * Create a GuidO with a no-dot string.
     * @param guidString a hexadecimal string whose every two characters represent a byte in the Guid
     */
    public GuidO(String guidString, int noDecimal) throws GuidStatusException
    {
	int i, j;
	try {
	    // The noDecimal argument is unused and only selects this overload. The first 32 characters
	    // are read in pairs, e.g. "0aff..." gives 0x0a, 0xff.
	    for(i=0,j=0; i<GUIDLENGTH*2; i+=2,j++) {
		guid[j] = (byte)Integer.parseInt(guidString.substring(i,i+2),16);
	    }
	} catch (Exception e) {
	    throw new GuidStatusException(guid_s_invalid_guid);
	}
    }

    /**
     * @return a string representing this GuidO
     */
    public String toString()
    {
	StringBuffer sb = new StringBuffer();
	int i;
	for (i=0; i<15; i++) {
	    // toHexString drops leading zeros, so values 0..15 are padded to keep two digits per byte.
	    if ((guid[i]&0xff) <= 0xf) {
		sb.append('0');
	    }
	    sb.append(Integer.toHexString(guid[i]&0xff)).append('.');
	}
	// After the loop i is 15, so the last byte is written without a trailing dot. The output can
	// be read back by the String constructor.
	if ((guid[i]&0xff) <= 0xf) {
	    sb.append('0');
	}
	sb.append(Integer.toHexString(guid[i]&0xff));
	return sb.toString();
    }

    /**
     * @return a string representing this GuidO without any dots
     */
    public String toNoDotString()
    {
	StringBuffer sb = new StringBuffer();
	for (int i=0; i<GUIDLENGTH; i++) {
	    if ((guid[i]&0xff) <= 0xf) {
		sb.append('0');
	    }
	    sb.append(Integer.toHexString(guid[i]&0xff));
	}
	return sb.toString();
    }

    /**
     * @return a byte array representing this GuidO
     */
    public byte[] toByteArray()
    {
	// A fresh copy is returned, so callers cannot change this GUID.
	byte[] ret_guid = new byte[GUIDLENGTH];
	for (int i=0; i<GUIDLENGTH; i++) {
	    ret_guid[i] = guid[i];
	}
	return ret_guid;
    }


    /**
     * @return an integer array representing this GuidO
     */
    public int[] toIntArray()
    {
	int[] ret_guid = new int[GUIDLENGTH];
	for (int i=0; i<GUIDLENGTH; i++) {
	    // The mask yields 0..255 instead of negative values for bytes above 0x7f.
	    ret_guid[i] = guid[i]&0xff;
	}
	return ret_guid;
    }

    /**
     * This overloads Object.equals rather than overriding it, so it applies only when the
     * argument's static type is GuidO. A null argument throws.
     */
    public boolean equals(GuidO guidToCompare)
    {
	boolean result = true;
	byte[] guidArray = guidToCompare.toByteArray();
	if (guidArray.length != GUIDLENGTH)
	    return false;
	for (int i=0; i<GUIDLENGTH; i++) {
	    if (guidArray[i] != guid[i]) {
		result = false;
		break;
	    }
	}
	return result;
    }
}
