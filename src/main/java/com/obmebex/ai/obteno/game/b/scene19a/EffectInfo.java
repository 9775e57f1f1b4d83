/*
 * Registers scene19a's eleven sound effects, all typed MUSIC, in the inherited data array. Nine of
 * them name a cutscene of the audio skeleton in their first metadata slot, written as
 * audio.cutscene_1 or audio.cutscene_2, and have a false flag. The two cutscene tracks have the
 * true flag and name their cutscene without the audio prefix.
 */
package com.obmebex.ai.obteno.game.b.scene19a;

import com.obmebex.gdx.jade.JadeEffectInfo;

/**
 * 该类自动维护音效信息
 *
 */
public class EffectInfo extends JadeEffectInfo {
	
	public EffectInfo() {
		// action_5 lists two cutscenes separated by a comma, so it refers to both. The comma after
		// the last entry is allowed in a Java array initializer.
		data = new JadeEffectInfo[] {
				new JadeEffectInfo("bee_change", "MUSIC", "", false, new String[] { "audio.cutscene_1", ""}),
				new JadeEffectInfo("bubble", "MUSIC", "", false, new String[] { "audio.cutscene_2", ""}),
				new JadeEffectInfo("action_4", "MUSIC", "", false, new String[] { "audio.cutscene_1", ""}),
				new JadeEffectInfo("action_5", "MUSIC", "", false, new String[] { "audio.cutscene_1,audio.cutscene_2", ""}),
				new JadeEffectInfo("1you", "MUSIC", "", false, new String[] { "audio.cutscene_1", ""}),
				new JadeEffectInfo("2dontknow", "MUSIC", "", false, new String[] { "audio.cutscene_1", ""}),
				new JadeEffectInfo("3bear", "MUSIC", "", false, new String[] { "audio.cutscene_1", ""}),
				new JadeEffectInfo("4duty", "MUSIC", "", false, new String[] { "audio.cutscene_2", ""}),
				new JadeEffectInfo("5investigate", "MUSIC", "", false, new String[] { "audio.cutscene_2", ""}),
				new JadeEffectInfo("cutscene_1", "MUSIC", "", true, new String[] { "cutscene_1", ""}),
				new JadeEffectInfo("cutscene_2", "MUSIC", "", true, new String[] { "cutscene_2", ""}),
				
		};
	}

}
