/*
 * Exercises GuidOFactory against the native tivguid library: two generated GUIDs must differ, a
 * GUID written by one factory must equal what a new factory reads back, and a read after the store
 * file is deleted must fail with guid_s_no_guid. The last two tests use the same store file.
 */
package com.syrerio.srm.guid;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.jupiter.api.Test;

/**
 * Tests of GuidOFactory's jobs through the tivguid library on java.library.path.
 */
class GuidOFactoryTest
{
    @Test
    void generatedGuidsDiffer() throws GuidStatusException
    {
	GuidOFactory factory = new GuidOFactory();
	assertFalse(factory.generateGuid().equals(factory.generateGuid()));
    }

    @Test
    void writtenGuidIsReadBackByAnotherFactory() throws GuidStatusException
    {
	GuidO guid = new GuidO("00.7f.80.ff.01.fe.10.ef.00.7f.80.ff.01.fe.10.ef");
	assertTrue(new GuidOFactory().writeGuid(guid));
	assertTrue(guid.equals(new GuidOFactory().readGuid()));
    }

    @Test
    void readWithNothingStoredIsNoGuid() throws Exception
    {
	String store = System.getenv("TIVGUID_STORE");
	// The store is taken to be the path in TIVGUID_STORE, or tivguid.store in the working
	// directory when that variable is unset.
	Files.deleteIfExists(Paths.get(store != null ? store : "tivguid.store"));
	GuidStatusException e = assertThrows(GuidStatusException.class, () -> new GuidOFactory().readGuid());
	assertEquals(TivGuidStatus.guid_s_no_guid, e.getStatus());
    }
}
