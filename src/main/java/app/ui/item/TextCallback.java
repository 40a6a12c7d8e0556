/*
 * Callback interface that delivers a single string result to its caller.
 */
package app.ui.item;

public interface TextCallback {

	void onResult(String text);
}
