/*
 * Declares scene 27's sound effects as MUSIC entries, each tied to one or more cutscene animations
 * through the first string of its array. That string is a comma-separated list whose items join an
 * AssetInfo key and a cutscene name with a dot, such as "audio.cutscene_2". The five cutscene_N
 * entries list only the bare name instead, matching the stages that BScene27World starts. Only
 * those five and codex_wordcard_in pass true, and codex_wordcard_in is the only entry that targets
 * word_card_bee rather than audio.
 */
package com.obmebex.ai.obteno.game.b.scene27;

import com.obmebex.gdx.jade.JadeEffectInfo;

/**
 * Every entry leaves its third argument empty, and every target array ends with an empty second
 * string.
 */
public class EffectInfo extends JadeEffectInfo {

	public EffectInfo() {
		// Worked example: action_4 lists audio.cutscene_1 through audio.cutscene_4, so it is tied
		// to four cutscenes, while bee_change names three of them: cutscene_1, 4 and 5. The
		// numbered names run from 1what to 15powder but do not follow cutscene order, since
		// 14silently belongs to cutscene_2 and 15powder to cutscene_3. The effects bubble_1 to
		// bubble_7 are separate from the four bubble assets, and all of them target audio.
		JadeEffectInfo[] effects = {
				
				new JadeEffectInfo("police_in_1", "MUSIC", "", false, new String[]{"audio.cutscene_1", ""}), 
				new JadeEffectInfo("police_in_2", "MUSIC", "", false, new String[]{"audio.cutscene_1", ""}), 
				new JadeEffectInfo("police_in_3", "MUSIC", "", false, new String[]{"audio.cutscene_1", ""}), 
				new JadeEffectInfo("police_in_4", "MUSIC", "", false, new String[]{"audio.cutscene_1,audio.cutscene_4", ""}), 
				new JadeEffectInfo("bee_change", "MUSIC", "", false, new String[]{"audio.cutscene_1,audio.cutscene_4,audio.cutscene_5", ""}), 
				new JadeEffectInfo("codex_wordcard_in", "MUSIC", "", true, new String[]{"word_card_bee.cutscene_5", ""}),
				new JadeEffectInfo("jump", "MUSIC", "", false, new String[]{"audio.cutscene_5", ""}),
				new JadeEffectInfo("action_4", "MUSIC", "", false, new String[]{"audio.cutscene_1,audio.cutscene_2,audio.cutscene_3,audio.cutscene_4", ""}),
				new JadeEffectInfo("action_5", "MUSIC", "", false, new String[]{"audio.cutscene_2,audio.cutscene_4", ""}),
				
				new JadeEffectInfo("bubble_1", "MUSIC", "", false, new String[]{"audio.cutscene_1", ""}),
				
				new JadeEffectInfo("bubble_2", "MUSIC", "", false, new String[]{"audio.cutscene_2", ""}),
				new JadeEffectInfo("bubble_3", "MUSIC", "", false, new String[]{"audio.cutscene_2", ""}),
				
				new JadeEffectInfo("bubble_4", "MUSIC", "", false, new String[]{"audio.cutscene_3", ""}),
				new JadeEffectInfo("bubble_5", "MUSIC", "", false, new String[]{"audio.cutscene_3", ""}),
				
				new JadeEffectInfo("bubble_6", "MUSIC", "", false, new String[]{"audio.cutscene_4", ""}),
				new JadeEffectInfo("bubble_7", "MUSIC", "", false, new String[]{"audio.cutscene_4", ""}),
				
				new JadeEffectInfo("card_move_1", "MUSIC", "", false, new String[]{"audio.cutscene_5", ""}),
				
				new JadeEffectInfo("1what", "MUSIC", "", false, new String[]{"audio.cutscene_1", ""}),
				new JadeEffectInfo("2evidence", "MUSIC", "", false, new String[]{"audio.cutscene_1", ""}),
				new JadeEffectInfo("3indeed", "MUSIC", "", false, new String[]{"audio.cutscene_1", ""}),
				new JadeEffectInfo("4important", "MUSIC", "", false, new String[]{"audio.cutscene_1", ""}),
				new JadeEffectInfo("5detail", "MUSIC", "", false, new String[]{"audio.cutscene_2", ""}),
				new JadeEffectInfo("6heard", "MUSIC", "", false, new String[]{"audio.cutscene_2", ""}),
				new JadeEffectInfo("7nowonder", "MUSIC", "", false, new String[]{"audio.cutscene_2", ""}),
				new JadeEffectInfo("8how", "MUSIC", "", false, new String[]{"audio.cutscene_3", ""}),
				new JadeEffectInfo("9where", "MUSIC", "", false, new String[]{"audio.cutscene_4", ""}),
				new JadeEffectInfo("10allright", "MUSIC", "", false, new String[]{"audio.cutscene_4", ""}),
				new JadeEffectInfo("11regret", "MUSIC", "", false, new String[]{"audio.cutscene_5", ""}),
				new JadeEffectInfo("12magiccard_out", "MUSIC", "", false, new String[]{"audio.cutscene_5", ""}),
				new JadeEffectInfo("13magiccard_back", "MUSIC", "", false, new String[]{"audio.cutscene_5", ""}),
				
				new JadeEffectInfo("14silently", "MUSIC", "", false, new String[]{"audio.cutscene_2", ""}),
				new JadeEffectInfo("15powder", "MUSIC", "", false, new String[]{"audio.cutscene_3", ""}),
			
				new JadeEffectInfo("cutscene_1", "MUSIC", "", true, new String[]{"cutscene_1", ""}),
				new JadeEffectInfo("cutscene_2", "MUSIC", "", true, new String[]{"cutscene_2", ""}),
				new JadeEffectInfo("cutscene_3", "MUSIC", "", true, new String[]{"cutscene_3", ""}),
				new JadeEffectInfo("cutscene_4", "MUSIC", "", true, new String[]{"cutscene_4", ""}),
				new JadeEffectInfo("cutscene_5", "MUSIC", "", true, new String[]{"cutscene_5", ""}),
				
		};
		
		data = effects;
	}
}
