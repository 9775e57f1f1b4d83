/*
 * Lists the scene 5 sound effects, each with a key, a MUSIC kind, a file path and a Chinese note
 * on when it plays. They cover three background loops, a boat loop tied to the boat's motion,
 * button sounds, obstacle hits, six wrong-answer sounds noted as random alternatives played with a
 * hit, and background music.
 */
package com.obmebex.ai.obteno.game.v.scene5;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

	public EffectInfo() {
		// Four entries have empty paths: boat_in, boat_finish, paddle_left and hit_tree. boat_idle
		// is the only wav file, and bgm_v1_464 alone sits under /audio/bgm instead of
		// /audio/effect.
		data = new JadeEffectInfo[]{
				new JadeEffectInfo("bg_idle_forest_1","MUSIC","/audio/effect/bg_idle_forest_1.mp3","背景循环"),
			    new JadeEffectInfo("bg_idle_water","MUSIC","/audio/effect/bg_idle_water.mp3","背景循环"),
			    new JadeEffectInfo("bg_idle_boat_3","MUSIC","/audio/effect/bg_idle_boat_3.mp3","背景循环"),
			    new JadeEffectInfo("boat_idle","MUSIC","/audio/effect/boat_idle.wav","船前进：循环，动作停就停"),
			    new JadeEffectInfo("boat_in","MUSIC","",""),
			    new JadeEffectInfo("button_in_3","MUSIC","/audio/effect/button_in_3.mp3",""),
			    new JadeEffectInfo("boat_finish","MUSIC","",""),
			    new JadeEffectInfo("button_match_15","MUSIC","/audio/effect/button_match_15.mp3","点击按钮"),
			    new JadeEffectInfo("paddle_left","MUSIC","",""),
			    new JadeEffectInfo("touch_down_stone_3","MUSIC","/audio/effect/touch_down_stone_3.mp3","撞到障碍物：石头和小岛的瞬间"),
			    new JadeEffectInfo("hit_tree","MUSIC","","撞到障碍物：树和船的瞬间"),
			    new JadeEffectInfo("wrong_answer_20","MUSIC","/audio/effect/wrong_answer_20.mp3","撞到不同障碍物时和以上两个音效同时播放：随机1"),
			    new JadeEffectInfo("wrong_answer_24","MUSIC","/audio/effect/wrong_answer_24.mp3","撞到不同障碍物时和以上两个音效同时播放：随机2"),
			    new JadeEffectInfo("wrong_answer_8","MUSIC","/audio/effect/wrong_answer_8.mp3","撞到不同障碍物时和以上两个音效同时播放：随机3"),
			    new JadeEffectInfo("wrong_answer_26","MUSIC","/audio/effect/wrong_answer_26.mp3","撞到不同障碍物时和以上两个音效同时播放：随机4"),
			    new JadeEffectInfo("wrong_answer_27","MUSIC","/audio/effect/wrong_answer_27.mp3","撞到不同障碍物时和以上两个音效同时播放：随机5"),
			    new JadeEffectInfo("wrong_answer_11","MUSIC","/audio/effect/wrong_answer_11.mp3","撞到不同障碍物时和以上两个音效同时播放：随机6"),
				new JadeEffectInfo("bgm_v1_464","MUSIC","/audio/bgm/bgm_v1_464.mp3","开船游戏在v_scene5_2_yangyang说完名字后开始播放"),
		
		};			   
	}

}
