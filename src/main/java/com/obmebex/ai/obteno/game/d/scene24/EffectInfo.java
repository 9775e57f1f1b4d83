/*
 * Lists the scene 24 sound effects as JadeEffectInfo entries. Each entry has a name, a MUSIC or
 * SOUND kind, a file path that may be empty, and a note.
 */
package com.obmebex.ai.obteno.game.d.scene24;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

	public EffectInfo() {
		// Only hair_drier is of kind SOUND. File paths are blank, a bare file name, or a path
		// starting with /audio/effect/. The notes mark hair_drier, bathing and scrubbing as
		// looping.
		data = new JadeEffectInfo[]{
				new JadeEffectInfo("in", "MUSIC", "", ""),
				new JadeEffectInfo("hair_drier", "SOUND", "", "吹风机 循环"),
				new JadeEffectInfo("in_1", "MUSIC", "", ""),
				new JadeEffectInfo("out_1", "MUSIC", "", ""),
				new JadeEffectInfo("in_2", "MUSIC", "", ""),
				new JadeEffectInfo("get_dryer_finish", "MUSIC", "", ""),
				new JadeEffectInfo("get_wet_finish", "MUSIC", "", ""),
				new JadeEffectInfo("bathing", "MUSIC", "bathing.wav", "洗澡水声，循环"),
				new JadeEffectInfo("scrubbing", "MUSIC", "scrubbing.wav", "搓泡泡，循环"),
				new JadeEffectInfo("celebrate_3", "MUSIC", "/audio/effect/celebrate_3.mp3", ""),
				new JadeEffectInfo("touch_down_1", "MUSIC", "/audio/effect/touch_down_1.mp3", "点击选择"),
				new JadeEffectInfo("right_answer_1", "MUSIC", "/audio/effect/right_answer_1.mp3", "泡泡冲散的瞬间播放"),
		};
	}
}
