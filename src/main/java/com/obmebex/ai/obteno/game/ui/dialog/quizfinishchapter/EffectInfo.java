/*
 * Declares one effect entry keyed "in", of type MUSIC, with its remaining strings empty.
 */
package com.obmebex.ai.obteno.game.ui.dialog.quizfinishchapter;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

	public EffectInfo() {
		this.data = new JadeEffectInfo[] {
				new JadeEffectInfo("in", "MUSIC", "", "")
		};
	}
} //class
