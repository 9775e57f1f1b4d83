/*
 * A BasicDialog that does nothing: the setters and build return the dialog unchanged, and show and
 * dismiss only write a debug log line, so chained calls succeed without displaying anything.
 */
package app.dialog.api;

import com.badlogic.gdx.Gdx;

public class FallbackDialog implements BasicDialog {

	@Override
	public BasicDialog setTitle(CharSequence text) {
		return this;
	}

	@Override
	public BasicDialog setMessage(CharSequence text) {
		return this;
	}

	@Override
	public BasicDialog show() {
		Gdx.app.debug("gdx-dialogs (1.3.0)", FallbackDialog.class.getSimpleName() + " now shown ignored. (Fallback with empty methods)");
		return this;
	}

	@Override
	public BasicDialog dismiss() {
		Gdx.app.debug("gdx-dialogs (1.3.0)", FallbackDialog.class.getSimpleName() + " dismiss ignored. (Fallback with empty methods)");
		return this;
	}

	@Override
	public BasicDialog build() {
		return this;
	}

}
