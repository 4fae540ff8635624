// Stand-in for the Java Plug-in's JSObject.
package netscape.javascript;

import java.applet.Applet;

public abstract class JSObject {

    protected static JSObject window;

    /** The window of the applet's page. */
    public static JSObject getWindow(Applet applet) {
	return window;
    }

    public abstract Object call(String func, Object args[]) throws JSException;
}
