package com.syrerio.srm.guid;

import java.io.Serializable;

/**
 * Class GuidStatusException provides the exception status when using guids
 */


public class GuidStatusException extends Exception implements Serializable
{

    private int status;

    /**
     * Constructor for class GuidStatusException.  Creates a new GuidStatusException
     * with specified exception status.
     *
     * @param inStatus
     */
    public GuidStatusException(int inStatus)
    {
        // No message is passed to Exception, so getMessage() returns null and the status code is
        // the only detail.
        status = inStatus;
    }

    /**
     * Returns the exception status.
     *
     * @return status
     */
    public int getStatus()
    {
        return status;
    }

    /**
     * Returns the exception as a string.
     * 
     * @return string
     */
    public String toString()
    {
        // The status is printed in decimal, e.g. guid_s_invalid_guid 0x0dce6099 prints as
        // 231628953.
        return Integer.toString(status);
    }
}
