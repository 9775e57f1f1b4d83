/*
 * Lists the sounds this scene plays by name, each as a MUSIC entry with a resource path and a
 * note. PScene9World looks up these names to start the ambient loops, the drag loop, the match
 * sound and the game BGM.
 */
package com.obmebex.ai.obteno.game.p.scene9;

import com.obmebex.gdx.jade.JadeEffectInfo;

/**
 * 音效数据编辑
 */
public class EffectInfo extends JadeEffectInfo {

	public EffectInfo() {
		// Each first argument must match exactly the name passed to createAudio, createSoundNamed,
		// stopSoundNamed or playMusicNamed in PScene9World, because sounds are found by that
		// string.
		data = new JadeEffectInfo[] {
			// 背景音效
			new JadeEffectInfo("bg_idle_water", "MUSIC", "/audio/effect/bg_idle_water.mp3", "背景循环"),
			new JadeEffectInfo("bg_idle_bird_1", "MUSIC", "/audio/effect/bg_idle_bird_1.mp3", "背景循环"),
			new JadeEffectInfo("bg_idle_water_7", "MUSIC", "/audio/effect/bg_idle_water_7.mp3", "背景循环"),
			
			// 场景专用音效
			new JadeEffectInfo("2_fail", "MUSIC", "", ""),
			new JadeEffectInfo("3_fail", "MUSIC", "", ""),
			new JadeEffectInfo("4_fail", "MUSIC", "", ""),
			
			new JadeEffectInfo("boat_in", "MUSIC", "", ""),
			new JadeEffectInfo("celebrate_7", "MUSIC", "/audio/effect/celebrate_7.mp3", ""),
			
			new JadeEffectInfo("flag_walk_4", "MUSIC", "", ""),
			new JadeEffectInfo("select_in_11", "MUSIC", "/audio/effect/select_in_11.mp3", ""),
			
			new JadeEffectInfo("flag_walk_2", "MUSIC", "/audio/effect/flag_walk_2.mp3", "拖动旗子，循环"),
			new JadeEffectInfo("flag_match", "MUSIC", "/audio/effect/flag_match.mp3", "拖动旗子到终点瞬间播放"),
			new JadeEffectInfo("flag_appear", "MUSIC", "/audio/effect/flag_appear.mp3", ""),
			
			// BGM
			new JadeEffectInfo("bgm_v1_309", "MUSIC", "/audio/bgm/bgm_v1_309.mp3", 
				"游戏BGM：语音p_scene9_3_bigp开始放；语音p_scene9_5_z开始渐隐消失"),
		};
	}

}
