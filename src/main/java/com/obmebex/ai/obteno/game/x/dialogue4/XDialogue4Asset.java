/*
 * Asset holder for this lesson that passes the owning game straight to XDialogueAsset.
 */
package com.obmebex.ai.obteno.game.x.dialogue4;

import com.obmebex.ai.obteno.game.x.base.XDialogueAsset;
import com.obmebex.gdx.jade.JadeGame;

public class XDialogue4Asset extends XDialogueAsset {

	public XDialogue4Asset(JadeGame<?, ?> game) {
		super(game);
	}

}
