/*
 * Registers the sound effects for scene 11 by name, each with a type, a file path and a
 * description. Several descriptions say when a sound should start or stop during the scene's mini
 * games. Background loops and short effects sit under /audio/effect, while the three background
 * music tracks sit under /audio/bgm.
 */
package com.obmebex.ai.obteno.game.o.scene11;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

	/**
	 * Of the 47 entries, 9 have file paths and 38 leave the path empty; wood_rotation_1, the three
	 * get_coin_bo entries and 16key have a description but no path.
	 */
	public EffectInfo () {
		// Each of the three bgm entries names its start point in its description: the cup placing
		// game, the boat game once voice o_scene11_13_yangyang finishes, and the treasure
		// collecting game. The description of bg_idle_boat_2 ties it to the boat moving and
		// stopping. The descriptions of get_coin_bo_1 to 3 mark them as random alternatives for
		// the moment the boat collects a correct letter. right_answer_1 is described as serving
		// both a passed stone and a correctly placed cup.
		data = new JadeEffectInfo[] {
				new JadeEffectInfo("bg_idle_water", "MUSIC", "/audio/effect/bg_idle_water.mp3", "背景循环"),
				new JadeEffectInfo("bg_idle_boat_2", "MUSIC", "/audio/effect/bg_idle_boat_2.mp3", "背景循环：木船开始开动就放，停止就停"),
				new JadeEffectInfo("action_4", "MUSIC", "", ""),
				new JadeEffectInfo("action_5", "MUSIC", "", ""),
				new JadeEffectInfo("boat_appear", "MUSIC", "", ""),
				new JadeEffectInfo("boat_disappear", "MUSIC", "", ""),
				new JadeEffectInfo("captain_in", "MUSIC", "", ""),
				new JadeEffectInfo("captain_out", "MUSIC", "", ""),
				new JadeEffectInfo("coin", "MUSIC", "", ""),
				new JadeEffectInfo("coin_4", "MUSIC", "", ""),
				new JadeEffectInfo("cup_appear", "MUSIC", "", ""),
				new JadeEffectInfo("door_open", "MUSIC", "", ""),
				new JadeEffectInfo("fairy_jump", "MUSIC", "", ""),
				new JadeEffectInfo("put_down_photos", "MUSIC", "", ""),
				new JadeEffectInfo("shake", "MUSIC", "", ""),
				new JadeEffectInfo("shutdown", "MUSIC", "", ""),
				new JadeEffectInfo("vfx_star", "MUSIC", "", ""),
				new JadeEffectInfo("walk_in", "MUSIC", "", ""),
				new JadeEffectInfo("zoom", "MUSIC", "", ""),
				new JadeEffectInfo("wood_rotation_1", "MUSIC", "", "旋转船舵，循环"),
				new JadeEffectInfo("touch_down_metal_1", "MUSIC", "/audio/effect/touch_down_metal_1.mp3", "点击酒杯"),
				new JadeEffectInfo("wrong_answer_13", "MUSIC", "/audio/effect/wrong_answer_13.mp3", "酒杯错误摇一摇"),
				new JadeEffectInfo("card_appear_1", "MUSIC", "/audio/effect/card_appear_1.mp3", "酒杯放到正确位置瞬间"),//酒杯放到正确位置瞬间
				new JadeEffectInfo("right_answer_1", "MUSIC", "/audio/effect/right_answer_1.mp3", "小船成功通过一个石头瞬间播放；酒杯放对瞬间播放"),
				new JadeEffectInfo("hit", "MUSIC", "", ""),
				new JadeEffectInfo("get_coin_bo_1", "MUSIC", "", "小船吃到正确的字母，随机1"),
				new JadeEffectInfo("get_coin_bo_2", "MUSIC", "", "小船吃到正确的字母，随机2"),
				new JadeEffectInfo("get_coin_bo_3", "MUSIC", "", "小船吃到正确的字母，随机3"),
				new JadeEffectInfo("hint_click", "MUSIC", "", ""),
				new JadeEffectInfo("get_coin_wrong", "MUSIC", "", ""),
				new JadeEffectInfo("idle", "MUSIC", "", ""),
				new JadeEffectInfo("3wenhao", "MUSIC", "", ""),
				new JadeEffectInfo("4kan", "MUSIC", "", ""),
				new JadeEffectInfo("5omo", "MUSIC", "", ""),
				new JadeEffectInfo("bgm_v1_412", "MUSIC", "/audio/bgm/bgm_v1_412.mp3", "放杯子游戏从这里“按照蜡烛的样子，”开始放"),
				new JadeEffectInfo("7huany", "MUSIC", "", ""),
				new JadeEffectInfo("8dangr", "MUSIC", "", ""),
				new JadeEffectInfo("9nim", "MUSIC", "", ""),
				new JadeEffectInfo("10ok", "MUSIC", "", ""),
				new JadeEffectInfo("bgm_v1_413", "MUSIC", "/audio/bgm/bgm_v1_413.mp3", "开船游戏在这句o_scene11_13_yangyang播完再开始放"),
				new JadeEffectInfo("12lih", "MUSIC", "", ""),
				new JadeEffectInfo("13zheng", "MUSIC", "", ""),
				new JadeEffectInfo("bgm_v1_414", "MUSIC", "/audio/bgm/bgm_v1_414.mp3", "收集宝藏游戏“转动船舵，改变方向，帮助我们收集字母O的宝石吧。”从这里开始播放"),
				new JadeEffectInfo("15keyid", "MUSIC", "", ""),
				new JadeEffectInfo("16key", "MUSIC", "", "在o_scene11_21_z这里开始播放"),
				new JadeEffectInfo("17kaixin", "MUSIC", "", ""),
				new JadeEffectInfo("18en", "MUSIC", "", ""),
		};
	}

}
