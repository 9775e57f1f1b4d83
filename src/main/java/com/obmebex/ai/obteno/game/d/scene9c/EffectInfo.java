/*
 * Lists the scene's sounds, each given a name, the type MUSIC, a path and a note. The world code
 * plays bgm_v1_201 at stage start, bomb_explode_2 or bomb_explode_4 at random on each shot,
 * touch_down_5 when the shoot control is tapped, and one of wrong_answer_5, wrong_answer_9 or
 * wrong_answer_11 for that tap or for a hit on a bug not showing d. Those names must match entries
 * here.
 */
package com.obmebex.ai.obteno.game.d.scene9c;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {
	
	public EffectInfo() {
		data = new JadeEffectInfo[]{
			new JadeEffectInfo("1aiya", "MUSIC", "", ""),
			new JadeEffectInfo("bgm_v1_201", "MUSIC", "/audio/bgm/bgm_v1_201.mp3", "d_scene9c_2_dog开始时开始，d_scene9c_4_z前结束"),
			new JadeEffectInfo("2look", "MUSIC", "", ""),
			new JadeEffectInfo("3only", "MUSIC", "", ""),
			new JadeEffectInfo("4laugh", "MUSIC", "", ""),
			new JadeEffectInfo("5next", "MUSIC", "", ""),
			new JadeEffectInfo("put_down_photos", "MUSIC", "", ""),
			new JadeEffectInfo("book_page", "MUSIC", "", ""),
			new JadeEffectInfo("celebrate_3", "MUSIC", "/audio/effect/celebrate_3.mp3", ""),
			new JadeEffectInfo("cannon_in", "MUSIC", "", ""),
			new JadeEffectInfo("book_animation", "MUSIC", "", ""),
			new JadeEffectInfo("book_appear", "MUSIC", "", ""),
			new JadeEffectInfo("bomb_explode_2", "MUSIC", "/audio/effect/bomb_explode_2.mp3","发射随机1"),
			new JadeEffectInfo("bomb_explode_4", "MUSIC", "/audio/effect/bomb_explode_4.mp3","发射随机2"),
			new JadeEffectInfo("touch_down_5", "MUSIC", "/audio/effect/touch_down_5.mp3","点击炮弹"),
			new JadeEffectInfo("fail", "MUSIC", "", ""),
			new JadeEffectInfo("wrong_answer_5", "MUSIC", "/audio/effect/wrong_answer_5.mp3","炮弹错误摇一摇；和fail同时放：随机1"),
			new JadeEffectInfo("wrong_answer_9", "MUSIC", "/audio/effect/wrong_answer_9.mp3","炮弹错误摇一摇，和fail同时放：随机2"),
			new JadeEffectInfo("wrong_answer_11", "MUSIC", "/audio/effect/wrong_answer_11.mp3","炮弹错误摇一摇，和fail同时放：随机3"),
			new JadeEffectInfo("vfx_explode_blue", "MUSIC", "", ""),
			new JadeEffectInfo("vfx_explode_red", "MUSIC", "", ""),
			new JadeEffectInfo("vfx_explode_yellow", "MUSIC", "", ""),
			new JadeEffectInfo("dog_action_2", "MUSIC", "", ""),
			new JadeEffectInfo("dog_action_3", "MUSIC", "", ""),
			new JadeEffectInfo("dog_action_4", "MUSIC", "", ""),
			new JadeEffectInfo("dog_action_5", "MUSIC", "", ""),
			new JadeEffectInfo("action_4", "MUSIC", "", ""),
			new JadeEffectInfo("action_5", "MUSIC", "", ""),
		};
	}
}
