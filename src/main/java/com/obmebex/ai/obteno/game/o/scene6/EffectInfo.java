/*
 * Lists the scene's sounds as JadeEffectInfo rows, all typed MUSIC, which the constructor stores
 * in the inherited data array. Each row gives a key, the type, a file path and a description. Only
 * four rows carry a path and description; the others give the key alone.
 */
package com.obmebex.ai.obteno.game.o.scene6;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

	public EffectInfo() {
		// Thirty-eight rows in this order. Effects sit under /audio/effect and the track
		// bgm_v1_408 under /audio/bgm. The Chinese descriptions read: background loop for
		// bg_idle_bird, tapping an item on the shelf for touch_down_5, and a shake after a wrong
		// choice for wrong_answer_5. The bgm_v1_408 note says it starts playing at the dress-up
		// game line "put on the jumpsuit first".
		data = new JadeEffectInfo[] {
				// MUSIC
				// music名，               类型，              ，文件路径
						new JadeEffectInfo("bg_idle_bird", "MUSIC", "/audio/effect/bg_idle_bird.mp3", "背景循环"),
						new JadeEffectInfo("1_match", "MUSIC", "", ""),
						new JadeEffectInfo("2_match", "MUSIC", "", ""),
						new JadeEffectInfo("3_match", "MUSIC", "", ""),
						new JadeEffectInfo("5_match", "MUSIC", "", ""),
						new JadeEffectInfo("action_4", "MUSIC", "", ""),
						new JadeEffectInfo("action_5", "MUSIC", "", ""),
						new JadeEffectInfo("box_appear", "MUSIC", "", ""),
						new JadeEffectInfo("box_close", "MUSIC", "", ""),
						new JadeEffectInfo("box_in", "MUSIC", "", ""),
						new JadeEffectInfo("box_match", "MUSIC", "", ""),
						new JadeEffectInfo("box_open", "MUSIC", "", ""),
						new JadeEffectInfo("door_open", "MUSIC", "", ""),
						new JadeEffectInfo("game_2_1_match", "MUSIC", "", ""),
						new JadeEffectInfo("game_2_2_fail", "MUSIC", "", ""),
						new JadeEffectInfo("game_3_finish", "MUSIC", "", ""),
						new JadeEffectInfo("game_3_start_1", "MUSIC", "", ""),
						new JadeEffectInfo("game_3_start_2", "MUSIC", "", ""),
						new JadeEffectInfo("paper_out", "MUSIC", "", ""),
						new JadeEffectInfo("put_down_photos", "MUSIC", "", ""),
						new JadeEffectInfo("star", "MUSIC", "", ""),
						new JadeEffectInfo("walk_in", "MUSIC", "", ""),
						new JadeEffectInfo("yy_action_1", "MUSIC", "", ""),
						new JadeEffectInfo("yy_action_2", "MUSIC", "", ""),
						new JadeEffectInfo("yy_action_3", "MUSIC", "", ""),
						new JadeEffectInfo("touch_down_5", "MUSIC", "/audio/effect/touch_down_5.mp3", "点击选择架子上的物品"),
						new JadeEffectInfo("wrong_answer_5", "MUSIC", "/audio/effect/wrong_answer_5.mp3", "选择错误摇一摇"),
						new JadeEffectInfo("paper_in", "MUSIC", "", ""),
						new JadeEffectInfo("paper_out_1", "MUSIC", "", ""),
						new JadeEffectInfo("3xian", "MUSIC", "", ""),
						new JadeEffectInfo("4zheg", "MUSIC", "", ""),
						new JadeEffectInfo("5zhengq", "MUSIC", "", ""),
						new JadeEffectInfo("bgm_v1_408", "MUSIC", "/audio/bgm/bgm_v1_408.mp3", "换装游戏“先给我穿上一件连体衣, put on the jumpsuit first.”从这里开始播放"),
						new JadeEffectInfo("7en", "MUSIC", "", ""),
						new JadeEffectInfo("8wenhao", "MUSIC", "", ""),
						new JadeEffectInfo("9jieshu", "MUSIC", "", ""),
						new JadeEffectInfo("10go", "MUSIC", "", ""),
						new JadeEffectInfo("11yaod", "MUSIC", "", ""),

		};
	}

}
