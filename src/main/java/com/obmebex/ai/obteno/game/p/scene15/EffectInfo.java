/*
 * Registers scene 15's sound effects and music in the inherited data array. Each entry gives a
 * key, a kind (MUSIC for every entry here), a resource path and a note. Entries with an empty path
 * name no file here, and the ones with a path point under /audio/effect or /audio/bgm.
 */
package com.obmebex.ai.obteno.game.p.scene15;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

	public EffectInfo () {
		// The note on bgm_v1_312 names the voice keys p_scene15_1_yangyang and p_scene15_3_z from
		// VoiceInfo as its start and fade cues. Renaming those voices means updating this note as
		// well.
		data = new JadeEffectInfo[]{
				new JadeEffectInfo("bg_idle_water_1", "MUSIC", "/audio/effect/bg_idle_water_1.mp3", "背景循环"),
				new JadeEffectInfo("bg_idle_snow", "MUSIC", "/audio/effect/bg_idle_snow.mp3", "背景循环"),

				// 游戏音效
				new JadeEffectInfo("1_match", "MUSIC", "", ""),
				new JadeEffectInfo("fairy_action", "MUSIC", "", ""),
				new JadeEffectInfo("get_crab", "MUSIC", "", ""),
				new JadeEffectInfo("get_fish", "MUSIC", "", ""),
				new JadeEffectInfo("get_fish_finish", "MUSIC", "", ""),
				new JadeEffectInfo("get_jellyfish", "MUSIC", "", ""),
				new JadeEffectInfo("item1_fail", "MUSIC", "", ""),
				new JadeEffectInfo("item2_fail", "MUSIC", "", ""),
				new JadeEffectInfo("reset_bait", "MUSIC", "", ""),
				new JadeEffectInfo("transition_in", "MUSIC", "", ""),
				new JadeEffectInfo("fishing_rod", "MUSIC", "", "拉鱼线：循环；手停就停"),
				new JadeEffectInfo("wrong_answer_6", "MUSIC", "/audio/effect/wrong_answer_6.mp3", "钓到黑色精灵和螃蟹的瞬间播放"),
				new JadeEffectInfo("fish_away", "MUSIC", "", "鱼快速离开"),
				new JadeEffectInfo("action_4", "MUSIC", "/audio/effect/action_4.mp3", ""),
				new JadeEffectInfo("splash", "MUSIC", "", ""),
				new JadeEffectInfo("put_down_photos", "MUSIC", "/audio/effect/put_down_photos.mp3", ""),
				new JadeEffectInfo("get_fish_wrong", "MUSIC", "", ""),
				new JadeEffectInfo("bgm_v1_312", "MUSIC", "/audio/bgm/bgm_v1_312.mp3", "游戏BGM：语音：p_scene15_1_yangyang开始放；p_scene15_3_z开始渐隐消失"),
		};
	}
}
