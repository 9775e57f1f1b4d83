/*
 * Asset holder for the contact dialog; it only passes its game on to BaseDialogAsset.
 */
package com.obmebex.ai.obteno.game.ui.dialog.contact;

import com.obmebex.ai.obteno.game.base.BaseDialogAsset;
import com.obmebex.lib.gdx.core.dialog.DialogGame;

public class UiDialogContactAsset extends BaseDialogAsset {

	public UiDialogContactAsset(DialogGame<?, ?> game) {
		super(game);
	}
}
