/*
 * Lists this game's sound effects, each with a key, a playback type, a file path and a
 * description, by filling the inherited data array in the constructor. Type "MUSIC" entries cover
 * the background track, one-shot cues and random pools. The three "SOUND" entries are loops whose
 * descriptions say they stop when their action stops. Several MUSIC keys have an empty path.
 */
package com.obmebex.ai.obteno.game.review.game339;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

	public EffectInfo() {
		data = new JadeEffectInfo[] {
				new JadeEffectInfo("bgm_v1_34", "MUSIC", "/audio/bgm/bgm_v1_34.mp3","游戏BGM"),
				new JadeEffectInfo("candle_in", "MUSIC", "",""),
				new JadeEffectInfo("fire_hint", "MUSIC", "",""),
				new JadeEffectInfo("run_hint", "MUSIC", "",""),
				new JadeEffectInfo("conveyor_belt_2_hint", "MUSIC", "",""),
				new JadeEffectInfo("click_right", "MUSIC", "","点击盖章正确：动作开始瞬间播放"),
				new JadeEffectInfo("click_wrong", "MUSIC", "","点击盖章错误：动作开始瞬间播放"),
				new JadeEffectInfo("paper_match_1", "MUSIC", "","信封正确开始飞瞬间：随机1"),
				new JadeEffectInfo("paper_match_2", "MUSIC", "","信封正确开始飞瞬间：随机2"),
				new JadeEffectInfo("paper_match_3", "MUSIC", "","信封正确开始飞瞬间：随机3"),
				new JadeEffectInfo("zoom_14", "MUSIC", "/audio/effect/zoom_14.mp3",""),
				new JadeEffectInfo("effect_1", "MUSIC", "/audio/effect/effect_1.mp3","星星出现瞬间：随机1"),
				new JadeEffectInfo("effect_2", "MUSIC", "/audio/effect/effect_2.mp3","星星出现瞬间：随机2"),
				new JadeEffectInfo("effect_6", "MUSIC", "/audio/effect/effect_6.mp3","星星出现瞬间：随机3"),
				new JadeEffectInfo("right_answer_1", "MUSIC", "/audio/effect/right_answer_1.mp3","星星出现瞬间：随机4"),
				new JadeEffectInfo("right_answer_18", "MUSIC", "/audio/effect/right_answer_18.mp3","星星出现瞬间：随机5"),
				new JadeEffectInfo("right_answer_23", "MUSIC", "/audio/effect/right_answer_23.mp3","星星出现瞬间：随机6"),
				new JadeEffectInfo("right_answer_49", "MUSIC", "/audio/effect/right_answer_49.mp3","星星出现瞬间：随机7"),
				new JadeEffectInfo("star_2", "MUSIC", "/audio/effect/star_2.mp3","星星出现瞬间：随机8"),
				new JadeEffectInfo("vfx_great", "MUSIC", "/audio/effect/vfx_great.mp3","星星出现瞬间：随机9"),
				new JadeEffectInfo("vfx_perfect", "MUSIC", "/audio/effect/vfx_perfect.mp3","星星出现瞬间：随机10"),
				new JadeEffectInfo("right_answer_48", "MUSIC", "/audio/effect/right_answer_48.mp3","星星出现瞬间：随机11"),
				new JadeEffectInfo("run_idle", "SOUND", "run_idle.wav","跑步循环：动作停就停"),
				new JadeEffectInfo("fire_idle_6", "SOUND", "/audio/effect/fire_idle_6.wav","蜡烛火焰循环：动作停就停"),
				new JadeEffectInfo("conveyor_belt_2", "SOUND", "/audio/effect/conveyor_belt_2.wav","传送带循环：动作停就停")
		};
	}
}
