/*
 * Declares an empty effect list for the quiz-mode dialog's assets.
 */
package com.obmebex.ai.obteno.game.ui.dialog.quizmode;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {
	
	public EffectInfo() {
		
		data = new JadeEffectInfo[] {
			
		};
		
	}
	
}
