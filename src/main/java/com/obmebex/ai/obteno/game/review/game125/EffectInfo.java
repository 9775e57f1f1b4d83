/*
 * Builds this game's table of audio effects by filling the inherited data array with one
 * JadeEffectInfo per clip. Each entry gives a lookup key, a kind, a resource path and a free-text
 * note. The entries are plain data with no logic, so changing a clip means editing its row here.
 */
package com.obmebex.ai.obteno.game.review.game125;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

	/**
	 * Each new EffectInfo builds its own fresh array, so instances never share entries.
	 */
	public EffectInfo() {

		// Only button_match uses the SOUND kind; every other entry is MUSIC. Paths sit under
		// /audio/effect/, except bgm_v1_233 under /audio/bgm/. bomb_idle is the only .wav file.
		// Entries keep this array order.
		data = new JadeEffectInfo[] {
			new JadeEffectInfo("bgm_v1_233", "MUSIC", "/audio/bgm/bgm_v1_233.mp3", "游戏BGM：游戏开始放，游戏结束渐隐消失"),
			new JadeEffectInfo("bg_idle_boat_3", "MUSIC", "/audio/effect/bg_idle_boat_3.mp3", "背景循环"),
			new JadeEffectInfo("bg_idle_bird_2", "MUSIC", "/audio/effect/bg_idle_bird_2.mp3", "背景循环"),
			new JadeEffectInfo("boat_in", "MUSIC", "", ""),
			new JadeEffectInfo("button_in", "MUSIC", "/audio/effect/button_in.mp3", ""),
			new JadeEffectInfo("button_match", "SOUND", "/audio/effect/button_match.mp3", "点击按钮"),
			new JadeEffectInfo("effect_1", "MUSIC", "/audio/effect/effect_1.mp3", "星星出现：随机1"),
			new JadeEffectInfo("effect_2", "MUSIC", "/audio/effect/effect_2.mp3", "星星出现：随机2"),
			new JadeEffectInfo("star_2", "MUSIC", "", "星星出现：随机3"),
			new JadeEffectInfo("right_answer_1", "MUSIC", "/audio/effect/right_answer_1.mp3", "星星出现：随机4"),
			new JadeEffectInfo("vfx_great", "MUSIC", "/audio/effect/vfx_great.mp3", "星星出现：随机5"),
			new JadeEffectInfo("vfx_perfect", "MUSIC", "/audio/effect/vfx_perfect.mp3", "星星出现：随机6"),
			new JadeEffectInfo("right_answer_41", "MUSIC", "/audio/effect/right_answer_41.mp3", "星星出现：随机7"),
			new JadeEffectInfo("right_answer_42", "MUSIC", "/audio/effect/right_answer_42.mp3", "星星出现：随机8"),
			new JadeEffectInfo("right_answer_43", "MUSIC", "/audio/effect/right_answer_43.mp3", "星星出现：随机9"),
			new JadeEffectInfo("right_answer_44", "MUSIC", "/audio/effect/right_answer_44.mp3", "星星出现：随机10"),
			new JadeEffectInfo("bomb_idle", "MUSIC", "/audio/effect/bomb_idle.wav", "引线：循环，结束音效就停"),
			new JadeEffectInfo("in", "MUSIC", "", ""),
			new JadeEffectInfo("move_left", "MUSIC", "", ""),
			new JadeEffectInfo("coin_2", "MUSIC", "/audio/effect/coin_2.mp3", "金币出现"),
			new JadeEffectInfo("coin_1", "MUSIC", "/audio/effect/coin_1.mp3", "右上角数值变动"),
			new JadeEffectInfo("bomb_explode_1", "MUSIC", "/audio/effect/bomb_explode_1.mp3", "爆炸瞬间，随机1"),
			new JadeEffectInfo("bomb_explode_7", "MUSIC", "/audio/effect/bomb_explode_7.mp3", "爆炸瞬间，随机2"),
            new JadeEffectInfo("progress_in_3", "MUSIC", "/audio/effect/progress_in_3.mp3", "时间表出现"),
            new JadeEffectInfo("opining_hint", "MUSIC", "", ""),
            new JadeEffectInfo("paper_open_6", "MUSIC", "/audio/effect/paper_open_6.mp3", ""),

		};
	}

}
