/*
 * Lists the game's named sound entries. Each entry has a key, a kind (MUSIC for every entry here),
 * a file path and a note on when it plays, such as the background music that starts with the game
 * and fades out at the end.
 */
package com.obmebex.ai.obteno.game.review.game117;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

	public EffectInfo() {
		// star_2 has an empty path but is still one of the eight names handleCorrectAnswer picks
		// at random. button_match_5 plays on every button press, together with mask_out on a match
		// or wrong_answer_8 on a miss.
		this.data = new JadeEffectInfo[] {
				new JadeEffectInfo("bgm_v1_220",	"MUSIC",	"/audio/bgm/bgm_v1_220.mp3",	"游戏BGM：游戏开始放，游戏结束渐隐"), 
				new JadeEffectInfo("transition_in",	"MUSIC",	"",	""),
				new JadeEffectInfo("mask_in",	"MUSIC",	"",	"戴面具"), 
				new JadeEffectInfo("mask_out",	"MUSIC",	"",	"点击正确按钮面具更换：和button_match_5同时播放"), 
				new JadeEffectInfo("put_down_photos",	"MUSIC",	"",	""), 
				new JadeEffectInfo("button_match_1",	"MUSIC",	"/audio/effect/button_match_1.mp3",	""), 
				new JadeEffectInfo("button_match_5",	"MUSIC",	"/audio/effect/button_match_5.mp3",	"点击按钮"), 
				new JadeEffectInfo("progress_in",	"MUSIC",	"/audio/effect/progress_in.mp3",	"时间表出现"), 
				new JadeEffectInfo("wrong_answer_8",	"MUSIC",	"/audio/effect/wrong_answer_8.mp3",	"点击错误按钮瞬间：和button_match_5同时播放"), 
				new JadeEffectInfo("right_answer_1",	"MUSIC",	"/audio/effect/right_answer_1.mp3",	"星星瞬间：随机1"), 
				new JadeEffectInfo("right_answer_23",	"MUSIC",	"/audio/effect/right_answer_23.mp3",	"星星瞬间：随机4"), 
				new JadeEffectInfo("right_answer_32",	"MUSIC",	"/audio/effect/right_answer_32.mp3",	"星星瞬间：随机5"), 
				new JadeEffectInfo("star_2",	"MUSIC",	"",	"星星瞬间：随机6"), 
				new JadeEffectInfo("effect_1",	"MUSIC",	"/audio/effect/effect_1.mp3",	"星星瞬间：随机7"), 
				new JadeEffectInfo("effect_2",	"MUSIC",	"/audio/effect/effect_2.mp3",	"星星瞬间：随机8"), 
				new JadeEffectInfo("effect_4",	"MUSIC",	"/audio/effect/effect_4.mp3",	"星星瞬间：随机9"), 
				new JadeEffectInfo("vfx_great",	"MUSIC",	"/audio/effect/vfx_great.mp3",	"星星瞬间：随机10"), 
				new JadeEffectInfo("intro_effect",	"MUSIC",	"",	""), 
				new JadeEffectInfo("paper_open_6",	"MUSIC",	"/audio/effect/paper_open_6.mp3",	""), 

		};
	}
}
