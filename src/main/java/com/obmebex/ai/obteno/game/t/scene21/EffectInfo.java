/*
 * Declares scene 21's fourteen sound effects, all typed MUSIC. Only bg_idle_night, action_4 and
 * zoom_9 give file paths; the others have empty path strings.
 */
package com.obmebex.ai.obteno.game.t.scene21;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        // bg_idle_night is the only entry with a non-empty fourth string. TScene21World.start
        // passes its key to createAudio.
        data = new JadeEffectInfo[] {
			new JadeEffectInfo("bg_idle_night", "MUSIC", "/audio/effect/bg_idle_night.mp3", "背景循环"),
			new JadeEffectInfo("book_effect", "MUSIC", "", ""),
			new JadeEffectInfo("book_finish", "MUSIC", "", ""),
			new JadeEffectInfo("throw_book", "MUSIC", "", ""),
			new JadeEffectInfo("transition_in", "MUSIC", "", ""),
			new JadeEffectInfo("bubble", "MUSIC", "", ""),
			new JadeEffectInfo("action_4", "MUSIC", "/audio/effect/action_4.mp3", ""),
			new JadeEffectInfo("zoom_9", "MUSIC", "/audio/effect/zoom_9.mp3", ""),
			new JadeEffectInfo("light_shake", "MUSIC", "", ""),
			new JadeEffectInfo("11wenhao", "MUSIC", "", ""),
			new JadeEffectInfo("12dongl", "MUSIC", "", ""),
			new JadeEffectInfo("13yueq", "MUSIC", "", ""),
			new JadeEffectInfo("14dosi", "MUSIC", "", ""),
			new JadeEffectInfo("15haob", "MUSIC", "", "")
		};

    }
}
