/*
 * Declares no effects for the introduction dialog; the effect list is empty.
 */
package com.obmebex.ai.obteno.game.ui.dialog.introduction;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

	public EffectInfo() {

		data = new JadeEffectInfo[] {};

	}

}
