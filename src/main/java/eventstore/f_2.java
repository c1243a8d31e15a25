/*
 * A one-method function type that maps an Object to an Object, usable as a lambda target.
 */
package eventstore;

public interface f_2 {
    java.lang.Object apply(java.lang.Object obj);
}
