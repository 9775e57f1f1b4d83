/*
 * Declares scene 13's sound effects for the car-moving game: a background loop, four tap sounds, a
 * move sound, five wrong-answer sounds, three car-out sounds and the game's music track.
 */
package com.obmebex.ai.obteno.game.t.scene13;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

	public EffectInfo() {
		// Per the remarks, one tap, wrong-answer or car-out sound is picked at random from its
		// group. The move and wrong-answer sounds play together with the tap sound, and the
		// bgm_v1_365 track starts at the t_scene13_2_yangyang line in VoiceInfo.
		data = new JadeEffectInfo[] {
				// name, type, path, remark
				new JadeEffectInfo("bg_idle_forest_1", "MUSIC", "/audio/effect/bg_idle_forest_1.mp3", "背景循环"),
			
				new JadeEffectInfo("touch_down_38", "MUSIC", "/audio/effect/touch_down_38.mp3", "点击车：随机1"),
				new JadeEffectInfo("touch_down_39", "MUSIC", "/audio/effect/touch_down_39.mp3", "点击车：随机2"),
				new JadeEffectInfo("touch_down_32", "MUSIC", "/audio/effect/touch_down_32.mp3", "点击车：随机3"),
				new JadeEffectInfo("touch_down_30", "MUSIC", "/audio/effect/touch_down_30.mp3", "点击车：随机4"),
				new JadeEffectInfo("car_move", "MUSIC", "", "点击车正确移动，和点击车的音效同时播放"),
				
				new JadeEffectInfo("wrong_answer_26", "MUSIC", "/audio/effect/wrong_answer_26.mp3", "点击车错误闪烁，和点击车的音效同时播放：随机1"),
				new JadeEffectInfo("wrong_answer_20", "MUSIC", "/audio/effect/wrong_answer_20.mp3", "点击车错误闪烁，和点击车的音效同时播放：随机2"),
				new JadeEffectInfo("wrong_answer_25", "MUSIC", "/audio/effect/wrong_answer_25.mp3", "点击车错误闪烁，和点击车的音效同时播放：随机3"),
				new JadeEffectInfo("wrong_answer_24", "MUSIC", "/audio/effect/wrong_answer_24.mp3", "点击车错误闪烁，和点击车的音效同时播放：随机4"),
				new JadeEffectInfo("wrong_answer_27", "MUSIC", "/audio/effect/wrong_answer_27.mp3", "点击车错误闪烁，和点击车的音效同时播放：随机5"),
				
				new JadeEffectInfo("car_out_1", "MUSIC", "", "车开始自动出去：随机1"),
				new JadeEffectInfo("car_out_2", "MUSIC", "", "车开始自动出去：随机2"),
				new JadeEffectInfo("car_out_3", "MUSIC", "", "车开始自动出去：随机3"),
				
				new JadeEffectInfo("bgm_v1_365", "MUSIC", "/audio/bgm/bgm_v1_365.mp3", "挪车游戏 从t_scene13_2_yangyang这里开始"),
		};
	}
}
