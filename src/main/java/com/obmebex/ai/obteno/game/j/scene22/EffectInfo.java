/*
 * Registers the sound effects of level 22 by name, each entry giving a name, a kind, a file path
 * and a note.
 */
package com.obmebex.ai.obteno.game.j.scene22;

import com.obmebex.gdx.jade.JadeEffectInfo;

/**
 * 第22关（JScene22） 音效。
 */
public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        // JScene22World loops bg_idle_water_2 through createSoundNamed in start, so that name has
        // to stay as written here; it is also the only entry filled in with a path and a note.
        data = new JadeEffectInfo[]{
	                new JadeEffectInfo("bg_idle_water_2", "MUSIC", "/audio/effect/bg_idle_water_2.mp3", "背景循环"),
	                new JadeEffectInfo("bubble", "MUSIC", "", ""),
	                new JadeEffectInfo("bubble_change", "MUSIC", "", ""),
	                new JadeEffectInfo("fairy_action", "MUSIC", "", ""),
	                new JadeEffectInfo("fairy_action_1", "MUSIC", "", ""),
	                new JadeEffectInfo("fairy_action_2", "MUSIC", "", ""),
	                new JadeEffectInfo("fairy_action_3", "MUSIC", "", ""),
	                new JadeEffectInfo("fairy_action_4", "MUSIC", "", ""),
	                new JadeEffectInfo("put_down_photos", "MUSIC", "", ""),
	                new JadeEffectInfo("transition_in", "MUSIC", "", ""),
	                new JadeEffectInfo("card_move_1", "MUSIC", "", ""),
	                new JadeEffectInfo("codex_wordcard_in", "MUSIC", "", "")
	        };
	}
}
