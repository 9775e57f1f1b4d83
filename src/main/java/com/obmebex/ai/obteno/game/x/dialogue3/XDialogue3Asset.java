/*
 * Asset holder for this lesson that passes the owning game straight to XDialogueAsset.
 */
package com.obmebex.ai.obteno.game.x.dialogue3;

import com.obmebex.ai.obteno.game.x.base.XDialogueAsset;
import com.obmebex.gdx.jade.JadeGame;

public class XDialogue3Asset extends XDialogueAsset {

	public XDialogue3Asset(JadeGame<?, ?> game) {
		super(game);
	}

}
