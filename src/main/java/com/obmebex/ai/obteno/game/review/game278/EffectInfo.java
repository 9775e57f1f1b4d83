/*
 * Registers the game's sound effects in the inherited data array, one JadeEffectInfo per clip.
 * Each entry has a key, the kind MUSIC, a path under /audio and a note on when the clip plays. The
 * notes group clips into numbered random alternatives: two for a correct button press, eight for
 * the star appearing, five for a wrong letter press and three for the character falling.
 */
package com.obmebex.ai.obteno.game.review.game278;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

	public EffectInfo() {
		
		// Several notes say a clip plays together with button_match_15 or fail. Those keys must
		// stay in this list for the paired sounds to have a partner.
		data = new JadeEffectInfo[]{
				new JadeEffectInfo("bg_idle_bird_1", "MUSIC", "/audio/effect/bg_idle_bird_1.mp3", "背景循环"),
				new JadeEffectInfo("bgm_v1_280", "MUSIC", "/audio/bgm/bgm_v1_280.mp3", "游戏BGM：游戏开始放，游戏结束渐隐消失"),
				// 绳子声
				new JadeEffectInfo("spin_1", "MUSIC", "", "绳子快甩到地面最低点播放"),
				new JadeEffectInfo("spin_2", "MUSIC", "", "绳子快甩到空中最高点播放"),
				new JadeEffectInfo("jump", "MUSIC", "", ""),
				new JadeEffectInfo("fall_to", "MUSIC", "", ""),
				new JadeEffectInfo("select_in_11", "MUSIC", "/audio/effect/select_in_11.mp3", "字母选项出现瞬间"),
				new JadeEffectInfo("select_in_14", "MUSIC", "/audio/effect/select_in_14.mp3", "字母选项消失瞬间"),
				new JadeEffectInfo("progress_in", "MUSIC", "/audio/effect/progress_in.mp3", "时间表出现瞬间"),
				new JadeEffectInfo("button_match_15", "MUSIC", "/audio/effect/button_match_15.mp3", "点击按钮"),
				new JadeEffectInfo("button_match_10", "MUSIC", "/audio/effect/button_match_10.mp3", "字母按正确瞬间播放：和button_match_15同时播放：随机1"),
				new JadeEffectInfo("button_match_13", "MUSIC", "/audio/effect/button_match_13.mp3", "字母按正确瞬间播放：和button_match_15同时播放：随机2"),
				new JadeEffectInfo("right_answer_1", "MUSIC", "/audio/effect/right_answer_1.mp3", "星星出现瞬间：随机1"),
				new JadeEffectInfo("right_answer_18", "MUSIC", "/audio/effect/right_answer_18.mp3", "星星出现瞬间：随机2"),
				new JadeEffectInfo("right_answer_23", "MUSIC", "/audio/effect/right_answer_23.mp3", "星星出现瞬间：随机3"),
				new JadeEffectInfo("vfx_great", "MUSIC", "/audio/effect/vfx_great.mp3", "星星出现瞬间：随机4"),
				new JadeEffectInfo("star_2", "MUSIC", "/audio/effect/star_2.mp3", "星星出现瞬间：随机5"),
				new JadeEffectInfo("effect_1", "MUSIC", "/audio/effect/effect_1.mp3", "星星出现瞬间：随机6"),
				new JadeEffectInfo("effect_2", "MUSIC", "/audio/effect/effect_2.mp3", "星星出现瞬间：随机7"),
				new JadeEffectInfo("effect_6", "MUSIC", "/audio/effect/effect_6.mp3", "星星出现瞬间：随机8"),
				
				new JadeEffectInfo("wrong_answer_7", "MUSIC", "/audio/effect/wrong_answer_7.mp3", "字母按错误瞬间播放：和button_match_15同时播放：随机1"),
				new JadeEffectInfo("wrong_answer_8", "MUSIC", "/audio/effect/wrong_answer_8.mp3", "字母按错误瞬间播放：和button_match_15同时播放：随机2"),
				new JadeEffectInfo("wrong_answer_9", "MUSIC", "/audio/effect/wrong_answer_9.mp3", "字母按错误瞬间播放：和button_match_15同时播放：随机3"),
				new JadeEffectInfo("wrong_answer_11", "MUSIC", "/audio/effect/wrong_answer_11.mp3", "字母按错误瞬间播放：和button_match_15同时播放：随机4"),
				new JadeEffectInfo("wrong_answer_20", "MUSIC", "/audio/effect/wrong_answer_20.mp3", "字母按错误瞬间播放：和button_match_15同时播放：随机5"),
				// 阳阳声
				new JadeEffectInfo("yangyang_sound_8", "MUSIC", "/audio/effect/yangyang_sound_8.mp3", "阳阳摔倒瞬间：和fail同时播放：随机1"),
				new JadeEffectInfo("yangyang_sound_9", "MUSIC", "/audio/effect/yangyang_sound_9.mp3", "阳阳摔倒瞬间：和fail同时播放：随机2"),
				new JadeEffectInfo("yangyang_sound_10", "MUSIC", "/audio/effect/yangyang_sound_10.mp3", "阳阳摔倒瞬间：和fail同时播放：随机3"),
				new JadeEffectInfo("fail", "MUSIC", "", ""),

		};
	}
}
