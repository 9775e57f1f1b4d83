/*
 * Lists the music and sound effects of the k.scene22b scene as JadeEffectInfo entries, each with
 * an id and a MUSIC type tag, most with an mp3 path and a Chinese note on when it plays.
 */
package com.obmebex.ai.obteno.game.k.scene22b;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {
	public EffectInfo() {
		super();
		// Per the notes, the four right_answer sounds are random picks for the moment fruit goes
		// into the box, the four wrong_answer sounds are for a wrong grab, and reach_out and
		// reach_in stop when the claw animation stops.
		data = new JadeEffectInfo[] {
				new JadeEffectInfo("bgm_v1_238","MUSIC","/audio/bgm/bgm_v1_238.mp3","k_scene22b_2_yangyang中，人物名字开始时开始，这个scene结束的时候结束"),
				new JadeEffectInfo("bg_idle_forest_1","MUSIC","/audio/effect/bg_idle_forest_1.mp3","背景循环"),
				new JadeEffectInfo("effect_1","MUSIC","/audio/effect/effect_1.mp3","闪星星vfx_star：随机1"),
				new JadeEffectInfo("right_answer_1","MUSIC","/audio/effect/right_answer_1.mp3","水果放进箱子的瞬间：随机1"),
				new JadeEffectInfo("right_answer_23","MUSIC","/audio/effect/right_answer_23.mp3","水果放进箱子的瞬间：随机2"),
				new JadeEffectInfo("right_answer_28","MUSIC","/audio/effect/right_answer_28.mp3","水果放进箱子的瞬间：随机3"),
				new JadeEffectInfo("right_answer_32","MUSIC","/audio/effect/right_answer_32.mp3","水果放进箱子的瞬间：随机4"),
				new JadeEffectInfo("kiwi_to_box","MUSIC","",""),
				new JadeEffectInfo("reach_out","MUSIC","","抓手伸出去：动画停音效就停"),
				new JadeEffectInfo("reach_in","MUSIC","","抓手缩回来：动画停音效就停"),
				new JadeEffectInfo("attach","MUSIC","",""),
				new JadeEffectInfo("detach","MUSIC","",""),
				new JadeEffectInfo("machine_in","MUSIC","",""),
				new JadeEffectInfo("wrong_answer_5","MUSIC","/audio/effect/wrong_answer_5.mp3","抓到错误的瞬间播放：随机1"),
				new JadeEffectInfo("wrong_answer_8","MUSIC","/audio/effect/wrong_answer_8.mp3","抓到错误的瞬间播放：随机2"),
				new JadeEffectInfo("wrong_answer_6","MUSIC","/audio/effect/wrong_answer_6.mp3","抓到错误的瞬间播放：随机3"),
				new JadeEffectInfo("wrong_answer_11","MUSIC","/audio/effect/wrong_answer_11.mp3","抓到错误的瞬间播放：随机4"),
		};
	}
}
