/*
 * Lists the v.scene18b sound effects, each as key, MUSIC type, file path and a note. The notes
 * group clips into random pools: eleven to play together with viper_die, and five to play at the
 * instant squirrel, vicuna or hedgehog is hit. Effect clips come from /audio/effect and the one
 * background track from /audio/bgm. Several entries, among them axe_attack1, viper_die, the viper
 * attacks and the animal hit and run-out sounds, have an empty path.
 */
package com.obmebex.ai.obteno.game.v.scene18b;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

	public EffectInfo() {
		// right_answer_18 is listed twice, as random 5 and random 10, with the same path. The
		// bg_idle_car note says it loops while the car moves and stops when the car stops. The
		// bgm_v1_474 note says it starts in the snake game once the v_scene18b_1_yangyang line has
		// said the name.
		data = new JadeEffectInfo[] {
				new JadeEffectInfo("bg_idle_forest_1", "MUSIC", "/audio/effect/bg_idle_forest_1.mp3", "背景循环"), 
				new JadeEffectInfo("bg_idle_car", "MUSIC", "/audio/effect/bg_idle_car.wav", "车前进循环：车停就停"),
				new JadeEffectInfo("progress_in_4", "MUSIC", "/audio/effect/progress_in_4.mp3", ""),
				new JadeEffectInfo("axe_attack1", "MUSIC", "", ""),
				new JadeEffectInfo("viper_die",	"MUSIC", "",	""),
				
				new JadeEffectInfo("effect_1", "MUSIC", "/audio/effect/effect_1.mp3", "和viper_die同时播放：随机1"),
				new JadeEffectInfo("effect_2", "MUSIC", "/audio/effect/effect_2.mp3", "和viper_die同时播放：随机2"),
				new JadeEffectInfo("effect_6", "MUSIC", "/audio/effect/effect_6.mp3", "和viper_die同时播放：随机3"),
				new JadeEffectInfo("right_answer_1", "MUSIC", "/audio/effect/right_answer_1.mp3", "和viper_die同时播放：随机4"),
				new JadeEffectInfo("right_answer_18", "MUSIC", "/audio/effect/right_answer_18.mp3", "和viper_die同时播放：随机5"),
				new JadeEffectInfo("vfx_great", "MUSIC", "/audio/effect/vfx_great.mp3", "和viper_die同时播放：随机6"),
				new JadeEffectInfo("vfx_perfect", "MUSIC", "/audio/effect/vfx_perfect.mp3", "和viper_die同时播放：随机7"),
				new JadeEffectInfo("star_2", "MUSIC", "/audio/effect/star_2.mp3", "和viper_die同时播放：随机8"),
				new JadeEffectInfo("right_answer_44", "MUSIC", "/audio/effect/right_answer_44.mp3", "和viper_die同时播放：随机9"),
				new JadeEffectInfo("right_answer_18", "MUSIC", "/audio/effect/right_answer_18.mp3", "和viper_die同时播放：随机10"),
				new JadeEffectInfo("right_answer_49", "MUSIC", "/audio/effect/right_answer_49.mp3", "和viper_die同时播放：随机11"),
				new JadeEffectInfo("squirrel_run_out", "MUSIC", "", ""),
				new JadeEffectInfo("squirrel_hit", "MUSIC", "", ""),
				
				
				new JadeEffectInfo("wrong_answer_27", "MUSIC", "/audio/effect/wrong_answer_27.mp3", "hit到squirrel vicuna hedgehog 瞬间播放：随机1"),
				new JadeEffectInfo("wrong_answer_26", "MUSIC", "/audio/effect/wrong_answer_26.mp3", "hit到squirrel vicuna hedgehog 瞬间播放：随机2"),
				new JadeEffectInfo("wrong_answer_20", "MUSIC", "/audio/effect/wrong_answer_20.mp3", "hit到squirrel vicuna hedgehog 瞬间播放：随机3"),
				new JadeEffectInfo("wrong_answer_11", "MUSIC", "/audio/effect/wrong_answer_11.mp3", "hit到squirrel vicuna hedgehog 瞬间播放：随机4"),
				new JadeEffectInfo("wrong_answer_8", "MUSIC", "/audio/effect/wrong_answer_8.mp3", "hit到squirrel vicuna hedgehog 瞬间播放：随机5"),
				new JadeEffectInfo("vicuna_hit", "MUSIC", "", ""),
				new JadeEffectInfo("vicuna_run_out", "MUSIC", "", ""),
				new JadeEffectInfo("hedgehog_hit", "MUSIC", "", ""),
				new JadeEffectInfo("hedgehog_run_out", "MUSIC", "", ""),
				new JadeEffectInfo("viper_attack_1", "MUSIC", "", ""),
				new JadeEffectInfo("viper_attack_2", "MUSIC", "", ""),
				new JadeEffectInfo("bgm_v1_474", "MUSIC", "/audio/bgm/bgm_v1_474.mp3", "杀蛇游戏在v_scene18b_1_yangyang说完名字后开始播放"),
		};
	}

}
