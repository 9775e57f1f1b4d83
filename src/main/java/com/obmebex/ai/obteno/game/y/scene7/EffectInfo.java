/*
 * Lists the seventh Y scene's sound effects by name, kind, path and note. The three background
 * tracks carry mp3 paths and are created in start(). The fail sounds, the two fairy match sounds
 * and walk_in have empty paths, and put_down_photos points to its own mp3.
 */
package com.obmebex.ai.obteno.game.y.scene7;

import com.obmebex.gdx.jade.JadeEffectInfo;

/**
 * 【作品名Y】大小Y
 * 
 */
public class EffectInfo extends JadeEffectInfo {
			
	public EffectInfo() {
        // Fail sounds are declared for actors 1, 2, 3, 5, 7, 12 and 13, not for all thirteen wrong
        // actors.
        data = new JadeEffectInfo[] {
                new JadeEffectInfo("bg_idle_people_4", "MUSIC", "/audio/effect/bg_idle_people_4.mp3", "背景循环"),
                new JadeEffectInfo("bg_idle_forest_1", "MUSIC", "/audio/effect/bg_idle_forest_1.mp3", "背景循环"),
                new JadeEffectInfo("bg_idle_people", "MUSIC", "/audio/effect/bg_idle_people.mp3", "背景循环"),
                new JadeEffectInfo("actor_wrong_1_fail", "MUSIC", "", ""),
                new JadeEffectInfo("actor_wrong_2_fail", "MUSIC", "", ""),
                new JadeEffectInfo("actor_wrong_3_fail", "MUSIC", "", ""),
                new JadeEffectInfo("actor_wrong_5_fail", "MUSIC", "", ""),
                new JadeEffectInfo("actor_wrong_7_fail", "MUSIC", "", ""),
                new JadeEffectInfo("actor_wrong_12_fail", "MUSIC", "", ""),
                new JadeEffectInfo("actor_wrong_13_fail", "MUSIC", "", ""),
                new JadeEffectInfo("fairy_by_match", "MUSIC", "", ""),
                new JadeEffectInfo("fairy_sy_match", "MUSIC", "", ""),
                new JadeEffectInfo("put_down_photos", "MUSIC", "/audio/effect/put_down_photos.mp3", ""),
                new JadeEffectInfo("walk_in", "MUSIC", "", ""),
		};
	}
}
