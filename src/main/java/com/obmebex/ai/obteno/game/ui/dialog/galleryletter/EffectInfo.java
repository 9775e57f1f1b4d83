/*
 * Declares an empty effect list, so this dialog registers no effects.
 */
package com.obmebex.ai.obteno.game.ui.dialog.galleryletter;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

	public EffectInfo() {
		this.data = new JadeEffectInfo[] {};
	}

}
