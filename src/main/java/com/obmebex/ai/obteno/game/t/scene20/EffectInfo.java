/*
 * Declares scene 20's ten sound effects, all typed MUSIC. Only put_down_photos and action_4 give
 * an audio file path; the other eight have empty path strings.
 */
package com.obmebex.ai.obteno.game.t.scene20;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        // Keys such as "7nizhidao" keep their leading number as part of the key.
        data = new JadeEffectInfo[] {
			new JadeEffectInfo("bubble", "MUSIC", "", ""),
			new JadeEffectInfo("put_down_photos", "MUSIC", "/audio/effect/put_down_photos.mp3", ""),
			new JadeEffectInfo("turtle_walk", "MUSIC", "", ""),
			new JadeEffectInfo("action_4", "MUSIC", "/audio/effect/action_4.mp3", ""),
			new JadeEffectInfo("book_in", "MUSIC", "", ""),
			new JadeEffectInfo("rotate_hint", "MUSIC", "", ""),
			new JadeEffectInfo("7nizhidao", "MUSIC", "", ""),
			new JadeEffectInfo("8youyig", "MUSIC", "", ""),
			new JadeEffectInfo("9na", "MUSIC", "", ""),
			new JadeEffectInfo("10yaode", "MUSIC", "", "")
		};

    }
}
