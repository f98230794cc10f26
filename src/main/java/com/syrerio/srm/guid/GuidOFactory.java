package com.syrerio.srm.guid;

import java.io.Serializable;

/**
 * GuidOFactory is as a factory class to create a guid.  The java 
 * interfaces to functions call the tivguid shared libraries where 
 * those C functions are implemented.  A GuidO object is returned
 * from each interface.
 *
 *  Note: This class makes use of com.syrerio.srm.guid.TivGuid, which
 *        requires the tivguid shared library to be on the library path.
 */

public class GuidOFactory implements TivGuidStatus, Serializable 
{
    private TivGuid tivg;

    /**
     * Constructor for GuidOFactory.
     */
    public GuidOFactory() throws GuidStatusException
    {
	try {
	    // Creating TivGuid runs its static library load. A missing library is reported as
	    // guid_s_link_error.
	    tivg = new TivGuid();
	} catch (UnsatisfiedLinkError e) {
	    throw new GuidStatusException(guid_s_link_error);
	}
    }

    /**
     * Generate a GuidO and return this GuidO.
     *
     * @return a GuidO object.
     */
    public GuidO generateGuid() throws GuidStatusException
    {
	int status = guid_s_ok;
	int[] guidArray = new int[GuidO.GUIDLENGTH];
	byte[] guidBArray = new byte[GuidO.GUIDLENGTH];

	// The native call fills guidArray. Any nonzero status is rethrown unchanged.
	status = tivg.generateGuid(guidArray);
	if (status != guid_s_ok) {
	    throw new GuidStatusException(status);
	}

	// Narrowing keeps the low 8 bits, e.g. 255 becomes -1, which GuidO reads back as 0xff.
	for (int i=0; i<GuidO.GUIDLENGTH; i++)
	    guidBArray[i] = (byte)guidArray[i];
	return new GuidO(guidBArray);
    }

    /**
     * Read a GuidO from the store return this GuidO.
     *
     * @return a GuidO object.
     */
    public GuidO readGuid() throws GuidStatusException
    {
	int status = guid_s_ok;
	int[] guidArray = new int[GuidO.GUIDLENGTH];
	byte[] guidBArray = new byte[GuidO.GUIDLENGTH];

	status = tivg.readGuid(guidArray);
	if (status != guid_s_ok) {
	    throw new GuidStatusException(status);
	}

	for (int i=0; i<GuidO.GUIDLENGTH; i++)
	    guidBArray[i] = (byte)guidArray[i];
	return new GuidO(guidBArray);
    }

    /**
     * Write a GuidO to the store.
     */
    public boolean writeGuid(GuidO guid) throws GuidStatusException
    {
	int status = guid_s_ok;
	// toIntArray passes 0..255 per element, the reverse of the narrowing in generateGuid and
	// readGuid.
	status = tivg.writeGuid(guid.toIntArray());
	if (status != guid_s_ok) {
	    throw new GuidStatusException(status);
	}
	// Always true; every failure throws instead.
	return true;
    }
}
