/*
 * Lists game343's sound effects and music as JadeEffectInfo entries of key, kind, path and a
 * Chinese note. The constructor stores them in the inherited data array. Most are MUSIC with paths
 * under /audio; several have empty paths.
 */
package com.obmebex.ai.obteno.game.review.game343;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

	public EffectInfo() {
		// The notes number six right_answer_*_stone entries as random choices for a correct star.
		// Six more, shake_2 through gosh_6, are random choices for the cat being dazed, played
		// together with hit. stone_rotate_idle is the only SOUND entry; it gives a bare .wav name
		// and loops while the stone wall moves.
		data = new JadeEffectInfo[] {
				new JadeEffectInfo("bgm_v1_281", "MUSIC", "/audio/bgm/bgm_v1_281.mp3", "游戏BGM"),
				new JadeEffectInfo("progress_in_4", "MUSIC", "/audio/effect/progress_in_4.mp3", "时间表出现瞬间"),
				new JadeEffectInfo("cat_appear", "MUSIC", "", ""),
				new JadeEffectInfo("wall_apppear", "MUSIC", "", ""),
				new JadeEffectInfo("wall_hint_1", "MUSIC", "", ""),
				new JadeEffectInfo("wall_hint_2", "MUSIC", "", ""),
				new JadeEffectInfo("click", "MUSIC", "", "点击小猫变换姿势"),
				new JadeEffectInfo("hit", "MUSIC", "", "小猫咪撞到石头瞬间"),
				new JadeEffectInfo("right_answer_2_stone", "MUSIC", "/audio/effect/right_answer_2_stone.mp3", "正确星星：瞬间，随机1"),
				new JadeEffectInfo("right_answer_6_stone", "MUSIC", "/audio/effect/right_answer_6_stone.mp3", "正确星星：瞬间，随机2"),
				new JadeEffectInfo("right_answer_17_stone", "MUSIC", "/audio/effect/right_answer_17_stone.mp3", "正确星星：瞬间，随机3"),
				new JadeEffectInfo("right_answer_21_stone", "MUSIC", "/audio/effect/right_answer_21_stone.mp3", "正确星星：瞬间，随机4"),
				new JadeEffectInfo("right_answer_40_stone", "MUSIC", "/audio/effect/right_answer_40_stone.mp3", "正确星星：瞬间，随机5"),
				new JadeEffectInfo("right_answer_51_stone", "MUSIC", "/audio/effect/right_answer_51_stone.mp3", "正确星星：瞬间，随机6"),
				new JadeEffectInfo("shake_2", "MUSIC", "/audio/effect/shake_2.mp3", "小猫咪撞晕瞬间，随机1：和hit同时播放"),
				new JadeEffectInfo("wrong_answer_25", "MUSIC", "/audio/effect/wrong_answer_25.mp3", "小猫咪撞晕瞬间，随机2：和hit同时播放"),
				new JadeEffectInfo("wrong_answer_24", "MUSIC", "/audio/effect/wrong_answer_24.mp3", "小猫咪撞晕瞬间，随机3：和hit同时播放"),
				new JadeEffectInfo("gosh_3", "MUSIC", "", "小猫咪撞晕瞬间，随机4：和hit同时播放"),
				new JadeEffectInfo("gosh_5", "MUSIC", "", "小猫咪撞晕瞬间，随机5：和hit同时播放"),
				new JadeEffectInfo("gosh_6", "MUSIC", "", "小猫咪撞晕瞬间，随机6：和hit同时播放"),
				new JadeEffectInfo("stone_rotate_idle", "SOUND", "stone_rotate_idle.wav", "石墙移动：循环，动作就停")
		};
	}

}
