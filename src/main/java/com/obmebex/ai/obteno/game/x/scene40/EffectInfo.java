/*
 * Lists the one sound effect for scene 40, keyed animation, with an empty path and an empty note.
 */
package com.obmebex.ai.obteno.game.x.scene40;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

	public EffectInfo () {
	}

	{

		data = new JadeEffectInfo[] {
				// <editor-fold desc="音效">
				new JadeEffectInfo("animation", "MUSIC", "", ""),
                // </editor-fold>
		};
	}

}
