/*
 * Lists the sound effects for the song.learn game as entries of key, kind (SOUND or MUSIC), path
 * and note.
 */
package com.obmebex.ai.obteno.game.song.learn;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

	public EffectInfo() {
		// Only clap and button_match_4 have a path; the rest are blank. The nine sfx_tutorial keys
		// are numbered like the v_tutorial voice keys in VoiceInfo.
		this.data = new JadeEffectInfo[] {
			new JadeEffectInfo("clap", "SOUND", "clap.wav", "拍手"),
			new JadeEffectInfo("touch_down_1", "MUSIC", "", "点击录制按钮"),
			new JadeEffectInfo("transition_in", "MUSIC", "", "学唱儿歌引导：小精灵从下面飞上来"),
			new JadeEffectInfo("shuttle", "MUSIC", "", "学唱儿歌引导：小精灵头上出现光，穿梭"),
			new JadeEffectInfo("transition_out", "MUSIC", "", "学唱儿歌引导：小精灵开始飞出去"),
			new JadeEffectInfo("sfx_tutorial_1", "MUSIC", "", ""),
			new JadeEffectInfo("sfx_tutorial_2", "MUSIC", "", ""),
			new JadeEffectInfo("sfx_tutorial_3", "MUSIC", "", ""),
			new JadeEffectInfo("sfx_tutorial_4", "MUSIC", "", ""),
			new JadeEffectInfo("sfx_tutorial_5", "MUSIC", "", ""),
			new JadeEffectInfo("sfx_tutorial_6", "MUSIC", "", ""),
			new JadeEffectInfo("sfx_tutorial_7", "MUSIC", "", ""),
			new JadeEffectInfo("sfx_tutorial_8", "MUSIC", "", ""),
			new JadeEffectInfo("sfx_tutorial_9", "MUSIC", "", ""),
			new JadeEffectInfo("tutorial_clap", "MUSIC", "", ""),
			new JadeEffectInfo("button_match_4", "MUSIC", "/audio/effect/button_match_4.mp3", "点击合成按钮"),
        };
	}

}
