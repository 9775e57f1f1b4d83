/*
 * Registers the scene's sound effects and music as JadeEffectInfo entries, each a name, a kind
 * ("MUSIC" or "SOUND"), a file path and a note.
 */
package com.obmebex.ai.obteno.game.f.scene21;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

	public EffectInfo() {
		// Only three entries give a path, and only frog_jump is a "SOUND". FScene21World plays
		// touch_down_8 through createSoundNamed and bgm_v1_97 through playMusicNamed, and stops
		// snow_idle through stopSoundNamed, all by these names. The note on bgm_v1_97 says it
		// starts during the name in f_scene21_4_yangyang and ends before f_scene21_5_z.
		data = new JadeEffectInfo[] {
				new JadeEffectInfo("walk_in", "MUSIC", "", ""),
				new JadeEffectInfo("card_appear", "MUSIC", "", ""),
				new JadeEffectInfo("put_down_photos", "MUSIC", "", ""),
				new JadeEffectInfo("codex_wordcard_in", "MUSIC", "", ""),
				new JadeEffectInfo("door_open", "MUSIC", "", ""),
				new JadeEffectInfo("frog_jump", "SOUND", "", ""),
				new JadeEffectInfo("1_match", "MUSIC", "", ""),
				new JadeEffectInfo("2_match", "MUSIC", "", ""),
				new JadeEffectInfo("3_match", "MUSIC", "", ""),
				new JadeEffectInfo("4_match", "MUSIC", "", ""),
				new JadeEffectInfo("5_match", "MUSIC", "", ""),
				new JadeEffectInfo("touch_down_8", "MUSIC", "/audio/effect/touch_down_8.mp3", "点击地图碎片"),
				new JadeEffectInfo("snow_idle", "MUSIC", "", ""),
				new JadeEffectInfo("action_4", "MUSIC", "", ""),
				new JadeEffectInfo("action_5", "MUSIC", "", ""),
				new JadeEffectInfo("card_move_1", "MUSIC", "/audio/effect/card_move_1.mp3", ""),
				new JadeEffectInfo("frog_action_1", "MUSIC", "", ""),
				new JadeEffectInfo("frog_action_2", "MUSIC", "", ""),
				new JadeEffectInfo("frog_action_3", "MUSIC", "", ""),
				new JadeEffectInfo("bgm_v1_97", "MUSIC", "/audio/bgm/bgm_v1_97.mp3", "f_scene21_4_yangyang中，人物名字开始时开始，f_scene21_5_z前结束"),
				new JadeEffectInfo("1this", "MUSIC", "", ""),
				new JadeEffectInfo("2magiccard_out", "MUSIC", "", ""),
				new JadeEffectInfo("3magiccard_back", "MUSIC", "", ""),
		};
	}

}
