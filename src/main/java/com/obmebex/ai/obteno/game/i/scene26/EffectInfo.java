/*
 * Names the sound effects for scene i.scene26; IScene26World looks them up by key through
 * createSoundNamed, for example the looping "idle" track and the "asr_in" cue.
 */
package com.obmebex.ai.obteno.game.i.scene26;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

	public EffectInfo() {
		// Only protect_disappear and protecting_1 give a file path; every other entry leaves the
		// path empty, and the last field holds a note.
		data = new JadeEffectInfo[]{
				new JadeEffectInfo("action_4", "MUSIC", "", ""),
				new JadeEffectInfo("action_5", "MUSIC", "", ""),
				new JadeEffectInfo("dragon_fire", "MUSIC", "", ""),
				new JadeEffectInfo("put_down_photos", "MUSIC", "", ""),
				new JadeEffectInfo("idle", "MUSIC", "", "背景循环"),
				new JadeEffectInfo("protect_disappear", "MUSIC", "/audio/effect/protect_disappear.mp3", ""),
				new JadeEffectInfo("protecting_1", "MUSIC", "/audio/effect/protecting_1.mp3", ""),
				new JadeEffectInfo("bubble", "MUSIC", "", ""),
				new JadeEffectInfo("1ready", "MUSIC", "", ""),
				new JadeEffectInfo("asr_in", "MUSIC", "", "asr上来瞬间播放"),
				new JadeEffectInfo("asr_end", "MUSIC", "", "")
				};
	}
}
