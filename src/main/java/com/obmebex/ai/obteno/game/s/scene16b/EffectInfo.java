/*
 * Registers the scene 16b sound effects and music as JadeEffectInfo entries, each with an id, a
 * MUSIC or SOUND kind, a path and a note.
 */
package com.obmebex.ai.obteno.game.s.scene16b;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {
	
	{
		// Java fills this array per instance, after the superclass constructor has run. The first
		// ten entries and 9zhuyizhuanchang leave path and note empty. The rest point at mp3 files
		// under /audio/effect or /audio/bgm. The four explosion alternatives use ids numbered 1,
		// 2, 3 and 6, so they do not form a contiguous run.
		data = new JadeEffectInfo[]{
				//音效
				new JadeEffectInfo("action_4", "MUSIC", "", ""),
				new JadeEffectInfo("action_5", "MUSIC", "", ""),
				new JadeEffectInfo("boom", "SOUND", "", ""),
				new JadeEffectInfo("effect", "SOUND", "", ""),
				new JadeEffectInfo("gun_appear", "MUSIC", "", ""),
				new JadeEffectInfo("gun_disappear", "MUSIC", "", ""),
				new JadeEffectInfo("put_down_photos", "MUSIC", "", ""),
				new JadeEffectInfo("shoot", "SOUND", "", ""),
				new JadeEffectInfo("walk_in", "MUSIC", "", ""),
				new JadeEffectInfo("zoom_4", "MUSIC", "", ""),
 
				//音频	
				//爆炸瞬间
				new JadeEffectInfo("bomb_explode_1", "MUSIC", "/audio/effect/bomb_explode_1.mp3", "爆炸瞬间，随机1"),
				new JadeEffectInfo("bomb_explode_2", "MUSIC", "/audio/effect/bomb_explode_2.mp3", "爆炸瞬间，随机2"),
				new JadeEffectInfo("bomb_explode_3", "MUSIC", "/audio/effect/bomb_explode_3.mp3", "爆炸瞬间，随机3"),
				new JadeEffectInfo("bomb_explode_6", "MUSIC", "/audio/effect/bomb_explode_6.mp3", "爆炸瞬间，随机4"),	
				//游戏结束瞬间
				new JadeEffectInfo("right_answer_1", "MUSIC", "/audio/effect/right_answer_1.mp3", "游戏结束瞬间"),
				//打流星游戏从s_scene16b_32_smalls开始播放
				new JadeEffectInfo("bgm_v1_347", "MUSIC", "/audio/bgm/bgm_v1_347.mp3", "打流星游戏从s_scene16b_32_smalls开始播放"),
				new JadeEffectInfo("9zhuyizhuanchang", "MUSIC", "", ""),
		};
	}
}
