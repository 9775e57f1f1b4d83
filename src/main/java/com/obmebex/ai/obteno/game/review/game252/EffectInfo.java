/*
 * Registers the sound table for review game 252 by filling the inherited data array in the
 * constructor. Every entry, whether background music or a short effect, is typed "MUSIC" and gives
 * a key, a file path and a free-text note. Two background tracks come first, then effects with
 * paths, then keys with no file at all.
 */
package com.obmebex.ai.obteno.game.review.game252;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {
	
	public EffectInfo() {
		// The two bomb sounds are noted as random options 1 and 2, and the seven star-appearance
		// sounds as options 1 to 7. Every entry from "bubble" down, including the step_N_prepare
		// and step_N_effect keys, has an empty path and note, so no audio file is named for those
		// keys.
		data = new JadeEffectInfo[] {
				new JadeEffectInfo("bgm_v1_283", "MUSIC", "/audio/bgm/bgm_v1_283.mp3","射击游戏BGM"),
				new JadeEffectInfo("bgm_v1_431", "MUSIC", "/audio/bgm/bgm_v1_431.mp3","折纸游戏BGM"),
				new JadeEffectInfo("celebrate_12", "MUSIC", "/audio/effect/celebrate_12.mp3",""),
    
				new JadeEffectInfo("bomb_explode_9", "MUSIC", "/audio/effect/bomb_explode_9.mp3","爆炸：随机1"),
				new JadeEffectInfo("bomb_explode_10", "MUSIC", "/audio/effect/bomb_explode_10.mp3","爆炸：随机2"),
				new JadeEffectInfo("select_in_15", "MUSIC", "/audio/effect/select_in_15.mp3","飞机进来"),
				new JadeEffectInfo("select_out_3", "MUSIC", "/audio/effect/select_out_3.mp3",""),
				new JadeEffectInfo("select_out_4", "MUSIC", "/audio/effect/select_out_4.mp3",""),
				new JadeEffectInfo("shoot_5", "MUSIC", "/audio/effect/shoot_5.mp3","发射"),
				new JadeEffectInfo("zoom_19", "MUSIC", "/audio/effect/zoom_19.mp3",""),
				
				new JadeEffectInfo("right_answer_1", "MUSIC", "/audio/effect/right_answer_1.mp3", 
						"星星出现瞬间：随机1"),
				new JadeEffectInfo("right_answer_18", "MUSIC", "/audio/effect/right_answer_18.mp3", 
						"星星出现瞬间：随机2"),
				new JadeEffectInfo("right_answer_23", "MUSIC", "/audio/effect/right_answer_23.mp3", 
						"星星出现瞬间：随机3"),
				new JadeEffectInfo("effect_1", "MUSIC", "/audio/effect/effect_1.mp3", 
						"星星出现瞬间：随机4"),
				new JadeEffectInfo("effect_6", "MUSIC", "/audio/effect/effect_6.mp3", 
						"星星出现瞬间：随机5"),
				new JadeEffectInfo("right_answer_44", "MUSIC", "/audio/effect/right_answer_44.mp3", 
						"星星出现瞬间：随机6"),
				new JadeEffectInfo("right_answer_45", "MUSIC", "/audio/effect/right_answer_45.mp3", 
						"星星出现瞬间：随机7"),

				// 木得，占位用
				new JadeEffectInfo("bubble", "MUSIC", "","" ),
				new JadeEffectInfo("paper_in", "MUSIC", "","" ),
				new JadeEffectInfo("paper_open", "MUSIC",  "","" ),
				new JadeEffectInfo("hint", "MUSIC",  "","" ),
				new JadeEffectInfo("paper_close", "MUSIC","", "" ),
				new JadeEffectInfo("yy_in", "MUSIC", "","" ),
				
				
				new JadeEffectInfo("step_1_effect", "MUSIC", "","" ),
				new JadeEffectInfo("step_1_prepare", "MUSIC", "","" ),
				new JadeEffectInfo("step_2_prepare", "MUSIC", "","" ),
				new JadeEffectInfo("step_2_effect", "MUSIC", "","" ),
				new JadeEffectInfo("step_4_effect", "MUSIC", "","" ),
				new JadeEffectInfo("step_7_prepare", "MUSIC", "","" ),
				new JadeEffectInfo("step_8_prepare", "MUSIC", "","" ),
				new JadeEffectInfo("step_9_prepare", "MUSIC", "","" ),
				new JadeEffectInfo("step_10_prepare", "MUSIC", "","" ),
		};
	}
}
