/*
 * Registers the sound effects of scene 1, one JadeEffectInfo per effect in the inherited data
 * array. Only bg_idle_bird_1 has a file path, and CScene1World.start plays it.
 */
package com.obmebex.ai.obteno.game.c.scene1;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

	public EffectInfo () {
		// The other seven entries have an empty path, and the first slot of their string array
		// holds "audio.cutscene_1" or "cutscene_1".
		data = new JadeEffectInfo[] {
			new JadeEffectInfo ( "bg_idle_bird_1" , "MUSIC" , "/audio/effect/bg_idle_bird_1.mp3" , true , new String[] {"" , "背景循环"} ),
			new JadeEffectInfo ( "people_idle" , "MUSIC" , "" , false , new String[] {"audio.cutscene_1" , ""} ),
			new JadeEffectInfo ( "transition_in" , "MUSIC" , "" , false , new String[] {"audio.cutscene_1" , ""} ),
			new JadeEffectInfo ( "yy_fly_1" , "MUSIC" , "" , false , new String[] {"audio.cutscene_1" , ""} ),
			new JadeEffectInfo ( "yy_fly_2" , "MUSIC" , "" , false , new String[] {"audio.cutscene_1" , ""} ),
			new JadeEffectInfo ( "cheer" , "MUSIC" , "" , false , new String[] {"audio.cutscene_1" , ""} ),
			new JadeEffectInfo ( "1bgm" , "MUSIC" , "" , false , new String[] {"audio.cutscene_1" , ""} ),
			new JadeEffectInfo ( "cutscene_1" , "MUSIC" , "" , true , new String[] {"cutscene_1" , ""} ),
		};
	}

}
