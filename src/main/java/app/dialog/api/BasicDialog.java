/*
 * Fluent dialog contract with title, message, build, show and dismiss.
 */
package app.dialog.api;

public interface BasicDialog {

	BasicDialog setTitle(CharSequence text);

	BasicDialog setMessage(CharSequence text);

	BasicDialog show();

	BasicDialog dismiss();

	BasicDialog build();
}
