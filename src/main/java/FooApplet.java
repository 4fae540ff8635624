import java.applet.Applet;
import java.awt.Color;

import netscape.javascript.JSException;
import netscape.javascript.JSObject;

public class FooApplet extends Applet {

    long baseTime = System.currentTimeMillis();

    boolean trace = true;
    String currFunc = null;

    /** Just draw something on the screen. */
    public void init() {
	if (trace) println("FooApplet.init()");
	setBackground(Color.RED);
	if (trace) println("FooApplet.init() complete");
    }

    /** Called just before applet is displayed
     *  Call the html foo_start() function
     */
    public void start() {
	if (trace) println("FooApplet.start()");
	doValidate();
	winCall("foo_start", new Object[] { new Boolean(false) } );
	setBackground(Color.BLUE);
	if (trace) println("FooApplet.start() complete");
    }

    /** This is just a method the javascript will call. */
    public String validateFromJS() {
	return "I'M HERE";
    }

    /** call a simple javascript function and see what happens
     */
    public void doValidate() {
	try {
	    println("doValidate calling js foo_validateFromJava()");
	    Object returnObj = winCall("foo_validateFromJava", new Object[]{} );
	    println("foo_validateFromJava() returns " + returnObj);
	    if (returnObj == null || ! returnObj.equals("WORKING")) {
		setBackground(Color.BLACK);
		// Error is not an Exception, so it escapes the catch below and ends start() before
		// foo_start is called.
		throw new Error("validation failure between js and java"); 
	    }
	} catch (Exception e) {
	    e.printStackTrace();
	}
    }

    /** Called just before applet is taken off screen
     */
    public void stop() {
	if (trace) println("FooApplet.stop()");
	setBackground(Color.RED);
    }


    public void println(Object msg) {
	// msg must not be null, since toString() is called on it.
	System.out.println(milliTime() + " " + msg.toString());
    }

    /**
     * Milliseconds since this applet object was created, as baseTime is set when the object is
     * built.
     */
    public long milliTime() {
	return System.currentTimeMillis() - baseTime;
    }

    /**
     * Call a javascript method.
     */
    Object winCall(String func, Object args[]) {
	Object result = null;
	currFunc = func;
	try {
	    // On JSException the result stays null, so callers cannot tell a failed call from a null
	    // return.
	    result = JSObject.getWindow(this).call(func, args);
	} catch (JSException ex) {
	    currFunc = null;
	    System.out.print("winCall: " + func + "(");
	    for (int i = 0; i < args.length; i ++)
		System.out.print(args[i] + " ");
	    println(")");
	    ex.printStackTrace();
	}
	currFunc = null;
	return result;
    }
}
