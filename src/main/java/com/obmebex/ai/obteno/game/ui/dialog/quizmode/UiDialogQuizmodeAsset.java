/*
 * Asset holder for the quiz-mode dialog; all behaviour comes from BaseDialogAsset, given the
 * owning game.
 */
package com.obmebex.ai.obteno.game.ui.dialog.quizmode;

import com.obmebex.ai.obteno.game.base.BaseDialogAsset;
import com.obmebex.gdx.jade.JadeGame;

public class UiDialogQuizmodeAsset extends BaseDialogAsset {
	
	public UiDialogQuizmodeAsset(JadeGame<?, ?> game) {
		super(game);
	}
	
}
