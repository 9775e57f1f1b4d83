/*
 * Lists the sixth Y scene's sound effects as name, kind, file path and note; start() in
 * YScene6World creates the two bg_idle tracks by these names, while walk_in is declared with an
 * empty path.
 */
package com.obmebex.ai.obteno.game.y.scene6;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {
			
	public EffectInfo() {
        data = new JadeEffectInfo[] {
                new JadeEffectInfo("bg_idle_forest_1", "MUSIC", "/audio/effect/bg_idle_forest_1.mp3", "背景循环"),
                new JadeEffectInfo("bg_idle_people", "MUSIC", "/audio/effect/bg_idle_people.mp3", "背景循环"),
                new JadeEffectInfo("right_answer_50", "MUSIC", "/audio/effect/right_answer_50.mp3", ""),
                new JadeEffectInfo("walk_in", "MUSIC", "", ""),
		};
	}
}
