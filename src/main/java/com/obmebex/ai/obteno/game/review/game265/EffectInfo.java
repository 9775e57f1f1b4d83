/*
 * Registers each sound the game can play by name, with type MUSIC, a path and a note on when it
 * plays. The entries cover two BGM tracks, a water loop, touch and painting effects, and four
 * success sounds. Entries with empty paths are listed for letter match, letter fail and the page
 * turn.
 */
package com.obmebex.ai.obteno.game.review.game265;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

	public EffectInfo() {
		// These names are the strings ReviewGame265World passes to playMusicNamed,
		// createSoundNamed, createAudio and stopSoundNamed. The four success sounds are the same
		// four names held in its rightAnswerSounds bag.
		data = new JadeEffectInfo[] {
			new JadeEffectInfo("bgm_v1_270", "MUSIC", "/audio/bgm/bgm_v1_270.mp3", "第一个游戏BGM：到描完字渐隐消失"),
			new JadeEffectInfo("bgm_78", "MUSIC", "/audio/bgm/bgm_78.mp3", "第二个游戏BGM：书翻开开始放"),
			new JadeEffectInfo("bg_idle_water", "MUSIC", "/audio/effect/bg_idle_water.mp3", "第二个游戏背景循环：书翻开开始放"),
			new JadeEffectInfo("touch_down_1", "MUSIC", "/audio/effect/touch_down_1.mp3", "点击箭头"),
			new JadeEffectInfo("touch_down_20", "MUSIC", "/audio/effect/touch_down_20.mp3", "箭头出现瞬间"),
			new JadeEffectInfo("magic_paint_2", "MUSIC", "/audio/effect/magic_paint_2.mp3", "写字循环：手停就停"),
			new JadeEffectInfo("magic_paint_ice", "MUSIC", "/audio/effect/magic_paint_ice.mp3", "和magic_paint_2叠加"),
			new JadeEffectInfo("right_answer_1", "MUSIC", "/audio/effect/right_answer_1.mp3", "写完一笔瞬间播放：随机1"),
			new JadeEffectInfo("effect_1", "MUSIC", "/audio/effect/effect_1.mp3", "写完一笔瞬间播放：随机2"),
			new JadeEffectInfo("effect_2", "MUSIC", "/audio/effect/effect_2.mp3", "写完一笔瞬间播放：随机3"),
			new JadeEffectInfo("effect_6", "MUSIC", "/audio/effect/effect_6.mp3", "写完一笔瞬间播放：随机4"),
			new JadeEffectInfo("letter_1_match", "MUSIC", "", ""),
			new JadeEffectInfo("letter_2_match", "MUSIC", "", ""),
			new JadeEffectInfo("letter_3_match", "MUSIC", "", ""),
			new JadeEffectInfo("letter_4_match", "MUSIC", "", ""),
			new JadeEffectInfo("letter_5_match", "MUSIC", "", ""),
			new JadeEffectInfo("letter_6_match", "MUSIC", "", ""),
			new JadeEffectInfo("letter_7_fail", "MUSIC", "", ""),
			new JadeEffectInfo("letter_8_fail", "MUSIC", "", ""),
			new JadeEffectInfo("letter_9_fail", "MUSIC", "", ""),
			new JadeEffectInfo("letter_10_fail", "MUSIC", "", ""),
			new JadeEffectInfo("letter_11_fail", "MUSIC", "", ""),
			new JadeEffectInfo("turn_page", "MUSIC", "", "")
		};
	}

}
