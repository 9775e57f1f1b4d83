/*
 * Declares the sounds for the family gallery. There is one background track with a file path and a
 * label, then 18 keyed effect entries of type MUSIC whose path and label fields are empty. The
 * constructor writes them into the inherited data array.
 */
package com.obmebex.ai.obteno.game.ui.gallery.family;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

	public EffectInfo() {
		// Nineteen rows in all: bgm_79 at index 0, family_a to family_m at 1 to 13, then the _2
		// variants for c, e, i, j and k at 14 to 18.
		data = new JadeEffectInfo[] {
				new JadeEffectInfo("bgm_79", "MUSIC", "/audio/bgm/bgm_79.mp3", "BGM：循环"),
				new JadeEffectInfo("family_a_effect", "MUSIC", "", ""),
				new JadeEffectInfo("family_b_effect", "MUSIC", "", ""),
				new JadeEffectInfo("family_c_effect", "MUSIC", "", ""),
				new JadeEffectInfo("family_d_effect", "MUSIC", "", ""),
				new JadeEffectInfo("family_e_effect", "MUSIC", "", ""),
				new JadeEffectInfo("family_f_effect", "MUSIC", "", ""),
				new JadeEffectInfo("family_g_effect", "MUSIC", "", ""),
				new JadeEffectInfo("family_h_effect", "MUSIC", "", ""),
				new JadeEffectInfo("family_i_effect", "MUSIC", "", ""),
				new JadeEffectInfo("family_j_effect", "MUSIC", "", ""),
				new JadeEffectInfo("family_k_effect", "MUSIC", "", ""),
				new JadeEffectInfo("family_l_effect", "MUSIC", "", ""),
				new JadeEffectInfo("family_m_effect", "MUSIC", "", ""),
				new JadeEffectInfo("family_c_2_effect", "MUSIC", "", ""),
				new JadeEffectInfo("family_e_2_effect", "MUSIC", "", ""),
				new JadeEffectInfo("family_i_2_effect", "MUSIC", "", ""),
				new JadeEffectInfo("family_j_2_effect", "MUSIC", "", ""),
				new JadeEffectInfo("family_k_2_effect", "MUSIC", "", ""),
		};
	}
}
