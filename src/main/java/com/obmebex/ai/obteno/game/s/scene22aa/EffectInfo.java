/*
 * Lists the scene's sound effects and background tracks as a fixed table, filled in the
 * constructor. Each entry is keyed by name and carries a playback kind, a path and a note.
 */
package com.obmebex.ai.obteno.game.s.scene22aa;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

	public EffectInfo() {
		// Only four entries give an explicit path, under /audio/effect or /audio/bgm, and the rest
		// leave it empty. Only shoot is a SOUND, and every other entry is MUSIC. The two bgm notes
		// tie each track to the voice line that starts its game in VoiceInfo:
		// s_scene22aa_17a_smalls and s_scene22aa_27_bigs.
		data = new JadeEffectInfo[] {

			new JadeEffectInfo("action_4", "MUSIC", "", ""),
			new JadeEffectInfo("action_5", "MUSIC", "", ""),
			new JadeEffectInfo("alarm", "MUSIC", "", ""),
			new JadeEffectInfo("correct_location_2", "MUSIC", "", ""),
			new JadeEffectInfo("door_close", "MUSIC", "", ""),
			new JadeEffectInfo("door_open", "MUSIC", "", ""),
			new JadeEffectInfo("light", "MUSIC", "", ""),
			new JadeEffectInfo("light_7", "MUSIC", "", ""),
			new JadeEffectInfo("put_down_photos", "MUSIC", "", ""),
			new JadeEffectInfo("right", "MUSIC", "", "水滴收集结束的瞬间播放"),
			new JadeEffectInfo("zoom_9", "MUSIC", "", ""),
			new JadeEffectInfo("rotate_2", "MUSIC", "", "点击交换字母方块"),
			
			new JadeEffectInfo("shoot", "SOUND", "", "水滴发射"),
			new JadeEffectInfo("touch_down_19", "MUSIC", "/audio/effect/touch_down_19.mp3", "点击水滴"),
			new JadeEffectInfo("touch_down_20", "MUSIC", "/audio/effect/touch_down_20.mp3", "水滴爆炸"),
			new JadeEffectInfo("select_in_2", "MUSIC", "", "水滴第一次出现"),
			new JadeEffectInfo("celebrate_2", "MUSIC", "", ""),
			new JadeEffectInfo("bgm_v1_352", "MUSIC", "/audio/bgm/bgm_v1_352.mp3", "移动电池游戏从s_scene22aa_17a_smalls开始放"),
			new JadeEffectInfo("2wenhao", "MUSIC", "", ""),
			new JadeEffectInfo("3maybe", "MUSIC", "", ""),
			new JadeEffectInfo("bgm_v1_353", "MUSIC", "/audio/bgm/bgm_v1_353.mp3", "收集水滴游戏从s_scene22aa_27_bigs开始"),

		};
	}
}
