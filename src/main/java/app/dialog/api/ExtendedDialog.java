/*
 * Fluent dialog contract that adds buttons, a click callback and cancelability; Dialogs calls
 * build before show.
 */
package app.dialog.api;

import callback.ButtonCallback;

public interface ExtendedDialog {

	ExtendedDialog setTitle(CharSequence text);

	ExtendedDialog setMessage(CharSequence text);

	ExtendedDialog addButton(CharSequence buttonLabel);

	ExtendedDialog setClickListener(ButtonCallback iClickListener);

	ExtendedDialog setCancelable(boolean b);

	ExtendedDialog show();

	ExtendedDialog dismiss();

	ExtendedDialog build();
}
