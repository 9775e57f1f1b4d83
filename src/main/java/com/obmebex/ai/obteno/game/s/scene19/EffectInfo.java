/*
 * Registers the sound effects for scene 19 by filling the inherited data array in the constructor.
 */
package com.obmebex.ai.obteno.game.s.scene19;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        super();

		// Every entry is typed "MUSIC" and its two trailing fields are empty. The key string is
		// therefore the only thing that tells one entry from another.
		data = new JadeEffectInfo[] {
		
				new JadeEffectInfo("action_4", "MUSIC", "", ""),
				new JadeEffectInfo("action_5", "MUSIC", "", ""),
				new JadeEffectInfo("doubt_7", "MUSIC", "", ""),
				new JadeEffectInfo("put_down_photos", "MUSIC", "", ""),
				new JadeEffectInfo("transition_in", "MUSIC", "", ""),
				new JadeEffectInfo("5wenh", "MUSIC", "", ""),
				new JadeEffectInfo("6zheyangd", "MUSIC", "", ""),
				new JadeEffectInfo("7shide", "MUSIC", "", ""),
				new JadeEffectInfo("8shenqi", "MUSIC", "", ""),
				new JadeEffectInfo("9lail", "MUSIC", "", ""),
				new JadeEffectInfo("10ok", "MUSIC", "", ""),
				new JadeEffectInfo("11yaode", "MUSIC", "", ""),
				
		};

    }
}
