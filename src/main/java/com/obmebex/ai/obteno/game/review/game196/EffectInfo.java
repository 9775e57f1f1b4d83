/*
 * Registers thirteen sound entries, all of kind MUSIC, in the inherited data array for the game196
 * round.
 */
package com.obmebex.ai.obteno.game.review.game196;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

	public EffectInfo () {
		super();
		// Only bgm_v1_19 and bg_idle_forest_1 give a file path, under /audio/bgm and
		// /audio/effect; the other eleven leave the path empty, and some carry a playback note in
		// the last field.
		this.data = new JadeEffectInfo[] { 
			new JadeEffectInfo("bgm_v1_19", "MUSIC", "/audio/bgm/bgm_v1_19.mp3", "游戏开始放，游戏结束渐隐消失"),
			new JadeEffectInfo("bg_idle_forest_1", "MUSIC", "/audio/effect/bg_idle_forest_1.mp3", "背景循环"),
			new JadeEffectInfo("person_away", "MUSIC", "", ""),
			new JadeEffectInfo("frame_appear", "MUSIC", "", ""),
			new JadeEffectInfo("model_appear", "MUSIC", "", ""),
			new JadeEffectInfo("red_circle", "MUSIC", "", ""),
			new JadeEffectInfo("first_click", "MUSIC", "", "点击J和j"),
			new JadeEffectInfo("circle_chose", "MUSIC", "", "蓝色圈出现开始放，循环；圈消失就停"),
			new JadeEffectInfo("second_click", "MUSIC", "", "点击目的的圈"),
			new JadeEffectInfo("circle_chose_1", "MUSIC", "", ""),
			new JadeEffectInfo("lock", "MUSIC", "", ""),
			new JadeEffectInfo("jaguar_moving", "MUSIC", "", "豹子移动，移动一格放一次"),
			new JadeEffectInfo("wood_9", "MUSIC", "", "")
		};
	}
}
