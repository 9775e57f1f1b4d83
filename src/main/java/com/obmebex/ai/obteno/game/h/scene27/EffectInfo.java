/*
 * Registers thirty sound effects for the scene as key, kind, path and note. All are MUSIC except
 * countdown, which is SOUND and is the only one given a bare file name rather than an /audio/
 * path.
 */
package com.obmebex.ai.obteno.game.h.scene27;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

	/**
	 * The Chinese notes in the fourth field are plain text: the bgm_v1_172 note says it starts
	 * with voice line h_scene27_4_yangyang and ends before h_scene27_8_all, both keys in
	 * VoiceInfo, and countdown's note says it loops until the timer stops.
	 */
	public EffectInfo() {
		// Twenty-one entries leave the path empty and nine give one; the keys vfx_light and
		// yy_attack also name Spine assets in AssetInfo, but the two tables are separate arrays.
		data = new JadeEffectInfo[] { 
				new JadeEffectInfo("transition_in", "MUSIC", "", ""), 
				new JadeEffectInfo("stone_in", "MUSIC", "", ""), 
				new JadeEffectInfo("guard_action_1", "MUSIC", "", ""), 
				new JadeEffectInfo("guard_action_2", "MUSIC", "", ""), 
				new JadeEffectInfo("guard_action_3", "MUSIC", "", ""), 
				new JadeEffectInfo("stone_out", "MUSIC", "", ""), 
				new JadeEffectInfo("door_open", "MUSIC", "", ""), 
				new JadeEffectInfo("put_down_photos", "MUSIC", "", ""),
				new JadeEffectInfo("codex_wordcard_in", "MUSIC", "", ""), 
				new JadeEffectInfo("attack_finish", "MUSIC", "", ""), 
				new JadeEffectInfo("attack_ready", "MUSIC", "", ""), 
				new JadeEffectInfo("yy_magic", "MUSIC", "", ""), 
				new JadeEffectInfo("card_move_1", "MUSIC", "/audio/effect/card_move_1.mp3", ""), 
	
				new JadeEffectInfo("vfx_light", "MUSIC", "/audio/effect/vfx_light.mp3", ""), 
				new JadeEffectInfo("yy_attack", "MUSIC", "", ""), 
				new JadeEffectInfo("yy_attack1", "MUSIC", "", ""), 
				new JadeEffectInfo("yy_attack2", "MUSIC", "", ""), 
				new JadeEffectInfo("hippo_attack", "MUSIC", "", ""), 
				new JadeEffectInfo("touch_down_stone_5", "MUSIC", "/audio/effect/touch_down_stone_5.mp3", "交换位置"), 
				new JadeEffectInfo("1look", "MUSIC", "", ""), 
				new JadeEffectInfo("2who", "MUSIC", "", ""), 
				new JadeEffectInfo("bgm_v1_172", "MUSIC", "/audio/bgm/bgm_v1_172.mp3", "h_scene27_4_yangyang开始时开始，h_scene27_8_all前结束"), 
				new JadeEffectInfo("3fight", "MUSIC", "", ""), 
				new JadeEffectInfo("4magiccard_out", "MUSIC", "", ""), 
				new JadeEffectInfo("5magiccard_back", "MUSIC", "", ""), 
				new JadeEffectInfo("countdown", "SOUND", "countdown.wav", "倒计时：循环，表停就停"), 
				new JadeEffectInfo("yangyang_sound_8", "MUSIC", "/audio/effect/yangyang_sound_8.mp3", "阳阳被袭击：随机1"),
				new JadeEffectInfo("yangyang_sound_9", "MUSIC", "/audio/effect/yangyang_sound_9.mp3", "阳阳被袭击：随机2"),
				new JadeEffectInfo("yangyang_sound_10", "MUSIC", "/audio/effect/yangyang_sound_10.mp3", "阳阳被袭击：随机3"),
				
				new JadeEffectInfo("yy_action", "MUSIC", "/audio/effect/yy_action.mp3", ""), 
	};
	}
}
