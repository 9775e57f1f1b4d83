/*
 * Registers scene 5's sound effects. The N_fail names follow the same number-plus-_fail pattern
 * that XScene5World uses for fail animations, covering numbers 3, 4, 6, 7, 10, 13 and 14. The two
 * fairy effects and walk_in have no path. put_down_photos and the bg_idle_people background loop
 * have mp3 paths.
 */
package com.obmebex.ai.obteno.game.x.scene5;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

	public EffectInfo () {
	}

	{

		data = new JadeEffectInfo[] {
				// <editor-fold desc="音效">
				new JadeEffectInfo("3_fail", "MUSIC", "", ""),
                new JadeEffectInfo("4_fail", "MUSIC", "", ""),
                new JadeEffectInfo("6_fail", "MUSIC", "", ""),
                new JadeEffectInfo("7_fail", "MUSIC", "", ""),
                new JadeEffectInfo("10_fail", "MUSIC", "", ""),
                new JadeEffectInfo("13_fail", "MUSIC", "", ""),
                new JadeEffectInfo("14_fail", "MUSIC", "", ""),

                new JadeEffectInfo("fairy_bx_effect", "MUSIC", "", ""),
                new JadeEffectInfo("fairy_sx_effect", "MUSIC", "", ""),

                new JadeEffectInfo("put_down_photos", "MUSIC", "/audio/effect/put_down_photos.mp3", ""),
                new JadeEffectInfo("bg_idle_people", "MUSIC", "/audio/effect/bg_idle_people.mp3", "背景循环"),
                new JadeEffectInfo("walk_in", "MUSIC", "", ""),
                // </editor-fold>
		};
	}

}
