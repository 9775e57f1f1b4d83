/*
 * Registers an empty effect table for the scene-mode dialog.
 */
package com.obmebex.ai.obteno.game.ui.dialog.scenemode;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

	public EffectInfo() {
        data = new JadeEffectInfo[]{
        		
        };
	}
}
