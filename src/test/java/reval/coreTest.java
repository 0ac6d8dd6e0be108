/*
 * Checks that reval.core's Java methods call Clojure functions defined at runtime in the
 * reval.core namespace, and fall back to plain Object behaviour when those vars are nil. It also
 * checks that main reads forms from the thread-bound input and prints their results to the bound
 * output.
 */
package reval;

import static org.junit.Assert.*;

import clojure.lang.*;
import java.io.*;
import org.junit.Test;

public class coreTest{
static Object load(String s){
	// The in-ns prefix makes each def land in reval.core.
	return RT.var("clojure.core","load-string").invoke("(in-ns 'reval.core)" + s);
}

@Test public void mainRunsARepl(){
	StringWriter out = new StringWriter();
	// Rebinding input and output lets main read these two forms and write into the StringWriter;
	// popping in finally restores the bindings.
	Var.pushThreadBindings(RT.map(RT.IN, new LineNumberingPushbackReader(new StringReader("(defn -toString [_] \"hi\") (str (reval.core.))")), RT.OUT, out));
	try {
		core.main(new String[0]);
	} finally {
		Var.popThreadBindings();
	}
	assertTrue(out.toString(), out.toString().contains("\"hi\""));
}

@Test public void methodsCallTheirVarsOrFallBack() throws Exception{
	core c = new core();
	// 0x100000007 does not fit an int, and the assertion below expects only its low 32 bits, 7.
	load("(defn -hashCode [_] 0x100000007) (defn -equals [_ o] (= 1 o)) (defn -clone [_] :copy)");
	assertEquals(7, c.hashCode());
	assertTrue(c.equals(1L));
	assertFalse(c.equals(c));
	assertEquals(Keyword.intern("copy"), c.clone());
	// Setting the vars to nil makes every method take the fallback path checked below.
	load("(def -hashCode nil) (def -equals nil) (def -toString nil) (def -clone nil)");
	assertEquals(System.identityHashCode(c), c.hashCode());
	assertTrue(c.equals(c));
	assertFalse(c.equals(new core()));
	assertEquals("reval.core@" + Integer.toHexString(c.hashCode()), c.toString());
	assertThrows(CloneNotSupportedException.class, c::clone);
}

@Test public void mainWithoutMainThrows(){
	Var v = RT.var("reval.core","-main");
	Object f = v.getRawRoot();
	// The original root is saved and restored in finally, so later tests still see -main.
	v.bindRoot(null);
	try {
		assertThrows(UnsupportedOperationException.class, () -> core.main(new String[0]));
	} finally {
		v.bindRoot(f);
	}
}
}
