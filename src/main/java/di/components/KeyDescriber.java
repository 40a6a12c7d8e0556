/*
 * Declares a single method that returns a description as a string.
 */
package di.components;

public interface KeyDescriber {

	String describe();
}
