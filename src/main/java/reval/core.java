/*
 * Loads the Clojure namespace reval.core when the class initializes, then routes clone, hashCode,
 * toString, equals and main to private Vars in that namespace. Each method calls its Var's
 * function when the Var is bound and non-null, otherwise it uses Object's behavior; main throws
 * instead.
 */
package reval;

import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

/**
 * Static fields initialize before the load block, so these Vars stay unbound until the namespace
 * defines them.
 */
public class core{static private final Var main__var = Var.internPrivate("reval.core","-main");
static private final Var equals__var = Var.internPrivate("reval.core","-equals");
static private final Var toString__var = Var.internPrivate("reval.core","-toString");
static private final Var hashCode__var = Var.internPrivate("reval.core","-hashCode");
static private final Var clone__var = Var.internPrivate("reval.core","-clone");


static { RT.var("clojure.core","load").invoke("/reval/core");}

public Object clone(){
	try {
		Var v = clone__var;
		if (v.isBound()) {
			Object fun = v.get();
			if (fun != null) {
				return ((IFn) fun).invoke(this);
			} else {
				return super.clone();
			}
		} else {
			return super.clone();
		}
	} catch (Throwable e) {
		// Passes checked exceptions from clone or the function through unwrapped.
		throw rethrow(e);
	}
 }
public int hashCode(){
	Var v = hashCode__var;
	if (v.isBound()) {
		Object fun = v.get();
		if (fun != null) {
			// The result must be a Number; a long is truncated by intValue.
			return ((Number) ((IFn) fun).invoke(this)).intValue();
		} else {
			return super.hashCode();
		}
	} else {
		return super.hashCode();
	}
 }
public String toString(){
	Var v = toString__var;
	if (v.isBound()) {
		Object fun = v.get();
		if (fun != null) {
			return (String) ((IFn) fun).invoke(this);
		} else {
			return super.toString();
		}
	} else {
		return super.toString();
	}
 }
public boolean equals(Object that){
	Var v = equals__var;
	if (v.isBound()) {
		Object fun = v.get();
		if (fun != null) {
			// A nil result throws NullPointerException on unboxing.
			return ((Boolean) ((IFn) fun).invoke(this, that)).booleanValue();
		} else {
			return  super.equals(that);
		}
	} else {
		return  super.equals(that);
	}
 }

public static void main(String[] argv){
	Var v = main__var;
	if (v.isBound()) {
		Object fun = v.get();
		if (fun != null) {
			((IFn) fun).applyTo(RT.seq(argv));
			return;
		} 
	} 
	throw new UnsupportedOperationException("reval.core/-main not defined");
}

// Rethrows any Throwable without it being declared.
private static <T extends Throwable> RuntimeException rethrow(Throwable e) throws T  {
	// The cast erases to Throwable, so e is thrown unchanged.
	throw (T) e;
 }
}
