/*
 * Asset holder for the introduction dialog that adds nothing to BaseDialogAsset and only passes
 * the game to it.
 */
package com.obmebex.ai.obteno.game.ui.dialog.introduction;

import com.obmebex.ai.obteno.game.base.BaseDialogAsset;
import com.obmebex.gdx.jade.JadeGame;

public class UiDialogIntroductionAsset extends BaseDialogAsset {

	public UiDialogIntroductionAsset(JadeGame<?, ?> game) {
		super(game);
	}
}
