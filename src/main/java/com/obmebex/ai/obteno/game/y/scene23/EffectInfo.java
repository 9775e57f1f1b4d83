/*
 * Declares scene 23's only sound effect, the MUSIC entry spin_2, with its path left empty.
 */
package com.obmebex.ai.obteno.game.y.scene23;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {
    public EffectInfo() {
        this.data = new JadeEffectInfo[]{
                new JadeEffectInfo("spin_2", "MUSIC", "", ""),
		};
	}
}
