/*
 * Lists the sound effects of c.scene11. Each entry has a name, a kind, a file path, a flag and two
 * strings, and the first string holds one or more comma-separated names such as audio.cutscene_1.
 * CScene11World.start plays bg_idle_bird_1 by name.
 */
package com.obmebex.ai.obteno.game.c.scene11;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

	public EffectInfo() {
		// Only bg_idle_bird_1, celebrate_5 and yy_action_1 have a file path. The flag is true only
		// for bg_idle_bird_1, cutscene_1 and cutscene_2, and the last two share their names with
		// the stages created in CScene11World.playCutscenes.
		this.data = new JadeEffectInfo[] {
			new JadeEffectInfo("bg_idle_bird_1", "MUSIC", "/audio/effect/bg_idle_bird_1.mp3", true, new String[] {"", "背景循环"}),
			new JadeEffectInfo("action_4", "MUSIC", "", false, new String[] {"audio.cutscene_1,audio.cutscene_2", ""}),
			new JadeEffectInfo("action_5", "MUSIC", "", false, new String[] {"audio.cutscene_2", ""}),
			new JadeEffectInfo("beaver_action", "MUSIC", "", false, new String[] {"audio.cutscene_1,audio.cutscene_2", ""}),
			new JadeEffectInfo("beaver_move", "MUSIC", "", false, new String[] {"audio.cutscene_1", ""}),
			new JadeEffectInfo("bubble", "MUSIC", "", false, new String[] {"audio.cutscene_2", ""}),
			new JadeEffectInfo("celebrate_5", "MUSIC", "/audio/effect/celebrate_5.mp3", false, new String[] {"audio.cutscene_1", ""}),
			new JadeEffectInfo("put_down_photos", "MUSIC", "", false, new String[] {"audio.cutscene_1", ""}),
			new JadeEffectInfo("transition_in", "MUSIC", "", false, new String[] {"audio.cutscene_1", ""}),
			new JadeEffectInfo("tree_effect", "MUSIC", "", false, new String[] {"audio.cutscene_1", ""}),
			new JadeEffectInfo("yy_action_1", "MUSIC", "/audio/effect/yy_action_1.mp3", false, new String[] {"audio.cutscene_2", ""}),
			new JadeEffectInfo("1ok", "MUSIC", "", false, new String[] {"audio.cutscene_1", ""}),
			new JadeEffectInfo("2pride", "MUSIC", "", false, new String[] {"audio.cutscene_1", ""}),
			new JadeEffectInfo("3wow", "MUSIC", "", false, new String[] {"audio.cutscene_1", ""}),
			new JadeEffectInfo("4good", "MUSIC", "", false, new String[] {"audio.cutscene_2", ""}),
			new JadeEffectInfo("5what", "MUSIC", "", false, new String[] {"audio.cutscene_2", ""}),
			new JadeEffectInfo("6okay", "MUSIC", "", false, new String[] {"audio.cutscene_2", ""}),
			new JadeEffectInfo("cutscene_1", "MUSIC", "", true, new String[] {"cutscene_1", ""}),
			new JadeEffectInfo("cutscene_2", "MUSIC", "", true, new String[] {"cutscene_2", ""})
		};
	}

}
