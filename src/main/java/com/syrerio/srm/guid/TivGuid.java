package com.syrerio.srm.guid;

import java.io.Serializable;

/** TivGuid provides native access to the guid functions.
 *
 *  Note:  This class calls the tivguid shared lib, so that lib
 *         must be on the library path.
 *
 */

public class TivGuid implements Serializable 
{
    /**
     *  Using this native method to call the dll to generate a Guid
     *	
     *
     *	@param	guidArray
     *	@return	int - see status file
     */
    public native int generateGuid(int[] guidArray);

    /**
     *  Using this native method to call the dll to write a Guid
     *	
     *
     *	@param	guidArray
     *	@return	int - see status file
     */
    public native int writeGuid(int[] guidArray);

    /**
     *  Using this native method to call the dll to read a Guid
     *	
     *
     *	@param	guidArray
     *	@return	int - see status file
     */
    public native int readGuid(int[] guidArray);

    /**
     * Runs once, on the first use of the class, before any native method can be called.
     */
    static
    {
	// Searches java.library.path for the platform's library name. If it is not found, this throws
	// UnsatisfiedLinkError.
	System.loadLibrary("tivguid");
    }
}
