/*
 * Lists a single sound effect for this dialogue, named "in" with type MUSIC.
 */
package com.obmebex.ai.obteno.game.l.dialogue1;

import com.obmebex.gdx.jade.JadeEffectInfo;

/**
 * 音效
 */
public class EffectInfo extends JadeEffectInfo {

	public EffectInfo() {
		super();

		data = new JadeEffectInfo[] {
                new JadeEffectInfo("in", "MUSIC", "", "")
                
        };
	}
}
