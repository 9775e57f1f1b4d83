/*
 * Defines scene 38's item type, passing the given game straight to JadeItem.
 */
package com.obmebex.ai.obteno.game.p.scene38;

import com.obmebex.gdx.jade.JadeGame;
import com.obmebex.gdx.jade.JadeItem;

public class PScene38Item extends JadeItem {

	public PScene38Item(JadeGame<?, ?> game) {
		super(game);
	}

}
