/*
 * Runs an applet through the Browser stub, checking background colours and a page script variable
 * across init, start and stop, and that start fails without page script.
 */
import java.awt.Color;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.Test;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

public class FooAppletTest {

    @Test
    public void startsOnItsPage() throws Exception {
	Browser b = new Browser(new String(Files.readAllBytes(Paths.get("src/main/html/foo.html"))));
	b.applet.init();
	b.applet.start();
	assertEquals(Color.BLUE, b.applet.getBackground());
	assertEquals(false, b.js.get("started"));
	b.applet.stop();
	assertEquals(Color.RED, b.applet.getBackground());
    }

    @Test
    public void failsWithoutScript() throws Exception {
	// No script block follows the tag, so the engine holds only the applet, bound as foo.
	Browser b = new Browser("<applet code=\"FooApplet\" name=\"foo\"");
	try {
	    b.applet.start();
	    fail();
	} catch (Error e) {
	    assertEquals("validation failure between js and java", e.getMessage());
	}
	assertEquals(Color.BLACK, b.applet.getBackground());
    }
}
