// Stand-in for a web browser with the Java Plug-in.
import java.applet.Applet;
import java.awt.Frame;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.script.Invocable;
import javax.script.ScriptEngine;
import javax.script.ScriptEngineManager;

import netscape.javascript.JSException;
import netscape.javascript.JSObject;

public class Browser extends JSObject {

    ScriptEngine js = new ScriptEngineManager().getEngineByName("nashorn");
    Applet applet;

    /** Loads the page's applet and scripts. */
    Browser(String html) throws Exception {
	// This pattern needs code before name, both double-quoted, unlike a browser, which takes
	// attributes in any order; without a match, group throws IllegalStateException.
	Matcher m = Pattern.compile("<applet code=\"(\\w+)\" name=\"(\\w+)\"").matcher(html);
	m.find();
	applet = (Applet) Class.forName(m.group(1)).newInstance();
	js.put(m.group(2), applet);
	m = Pattern.compile("<script>(.*?)</script>", Pattern.DOTALL).matcher(html);
	while (m.find())
	    js.eval(m.group(1));
	window = this;
    }

    public Object call(String func, Object args[]) {
	try {
	    return ((Invocable) js).invokeFunction(func, args);
	} catch (Exception e) {
	    throw new JSException(e.toString());
	}
    }

    /** Shows page file args[0]. */
    public static void main(String args[]) throws Exception {
	final Browser b = new Browser(new String(Files.readAllBytes(Paths.get(args[0]))));
	Frame f = new Frame(args[0]);
	f.add(b.applet);
	f.setSize(300, 300);
	f.addWindowListener(new WindowAdapter() {
	    public void windowClosing(WindowEvent e) {
		b.applet.stop();
		System.exit(0);
	    }
	});
	b.applet.init();
	f.setVisible(true);
	b.applet.start();
    }
}
