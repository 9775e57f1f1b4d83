/*
 * Registers scene 3's sound effects, all of type MUSIC: background sounds, action and prop sounds,
 * four numbered energy_appear variants, a celebration and several entries whose notes tie them to
 * voice keys. Entries with an empty path carry only a key and, in some cases, a note. bgm_v1_286's
 * note names two voice keys, n_scene3_5_yangyang and n_scene3_7_bign, so the code that plays those
 * lines depends on this key staying unchanged.
 */
package com.obmebex.ai.obteno.game.n.scene3;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

	public EffectInfo() {
		// Each note on energy_appear_1 to energy_appear_4 names pillar's energy_appear with its
		// own number from 1 to 4. Of the entries with a file, only bgm_v1_286 reads from
		// /audio/bgm; the rest read from /audio/effect.
		data = new JadeEffectInfo[] {
				new JadeEffectInfo("bg_idle_water", "MUSIC", "/audio/effect/bg_idle_water.mp3", "背景循环"),
				new JadeEffectInfo("bg_idle_boat_2", "MUSIC", "/audio/effect/bg_idle_boat_2.mp3", "背景循环"),
				new JadeEffectInfo("bg_idle_water_7", "MUSIC", "/audio/effect/bg_idle_water_7.mp3", "背景循环"),
				new JadeEffectInfo("action_4", "MUSIC", "/audio/effect/action_4.mp3", ""),
				new JadeEffectInfo("action_5", "MUSIC", "/audio/effect/action_5.mp3", ""),
				
				new JadeEffectInfo("boat_start", "MUSIC", "", ""),
				new JadeEffectInfo("door_open", "MUSIC", "", ""),
				
				new JadeEffectInfo("energy_appear_1", "MUSIC","","pillar的energy_appear：随机1"),
				new JadeEffectInfo("energy_appear_2", "MUSIC","","pillar的energy_appear：随机2"),
				new JadeEffectInfo("energy_appear_3", "MUSIC","","pillar的energy_appear：随机3"),
				new JadeEffectInfo("energy_appear_4", "MUSIC","","pillar的energy_appear：随机4"),
				new JadeEffectInfo("energy_crystal_appear", "MUSIC", "", ""),
				new JadeEffectInfo("energy_disappear", "MUSIC", "", ""),
				new JadeEffectInfo("magic_ball_appear", "MUSIC", "", ""),
				new JadeEffectInfo("magic_ball_disappear", "MUSIC", "", ""),
				new JadeEffectInfo("match", "MUSIC", "", ""),
				
				new JadeEffectInfo("put_down_photos", "MUSIC", "/audio/effect/put_down_photos.mp3", ""),
				new JadeEffectInfo("spin_2", "MUSIC", "", ""),
				new JadeEffectInfo("walk_in", "MUSIC", "", ""),
				
				// 旋转方块
				new JadeEffectInfo("rotate_2", "MUSIC", "/audio/effect/rotate_2.mp3", "旋转方块"),
				
				// 点到能量石
				new JadeEffectInfo("touch_down_metal_2", "MUSIC", "/audio/effect/touch_down_metal_2.mp3", "点击能量石"),
				
				new JadeEffectInfo("celebrate_2", "MUSIC", "/audio/effect/celebrate_2.mp3", ""),
				
				
				new JadeEffectInfo("1qidong", "MUSIC", "", ""),
				new JadeEffectInfo("2xian", "MUSIC", "", "语音：n_scene3_2_bign：一开始就放"),
				new JadeEffectInfo("bgm_v1_286", "MUSIC", "/audio/bgm/bgm_v1_286.mp3", "语音：n_scene3_5_yangyang：一开始就放；n_scene3_7_bign：开始的时候开始渐隐消失，可循环"),
				new JadeEffectInfo("4wao", "MUSIC","",""),
		};
	}
}
