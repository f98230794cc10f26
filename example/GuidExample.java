import com.syrerio.srm.guid.GuidO;
import com.syrerio.srm.guid.GuidOFactory;
import com.syrerio.srm.guid.GuidStatusException;

/**
 * The library's short example: generate a GUID, print it, write it to the store and read it back.
 */
public class GuidExample
{
    public static void main(String[] args)
    {
	try {
	    GuidOFactory factory = new GuidOFactory();
	    GuidO guid = factory.generateGuid();
	    System.out.println("generated: " + guid);
	    System.out.println("32 digits: " + guid.toNoDotString());
	    factory.writeGuid(guid);
	    GuidO stored = factory.readGuid();
	    System.out.println("read back: " + stored);
	    // Equality compares values, so this is true when the store returned the GUID just written.
	    System.out.println("equal: " + guid.equals(stored));
	} catch (GuidStatusException e) {
	    System.err.println("GuidStatusException: status 0x" + Integer.toHexString(e.getStatus()));
	    // A nonzero exit code marks the failure for a calling shell.
	    System.exit(1);
	}
    }
}
