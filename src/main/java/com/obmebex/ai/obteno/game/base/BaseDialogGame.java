/*
 * Dialog game base that reports aiphonics as the package name.
 */
package com.obmebex.ai.obteno.game.base;

import com.obmebex.lib.gdx.core.dialog.DialogGame;
import com.obmebex.lib.gdx.core.dialog.DialogWorld;

public abstract class BaseDialogGame<W extends DialogWorld, A extends BaseDialogAsset> extends DialogGame<W, A> {

	@Override
	public String getPackageName() {
		return "aiphonics";
	}

}
