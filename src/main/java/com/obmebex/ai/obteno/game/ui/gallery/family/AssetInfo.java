/*
 * Lists the assets the family gallery screen declares: one background image, a pair of Spine
 * skeletons for each letter a to z, and three more images. The constructor stores them in the
 * inherited data array. The public TYPE string names this asset set, and UiGalleryFamilyGame
 * returns it as its game name. Positions in the array follow the listing order exactly.
 */
package com.obmebex.ai.obteno.game.ui.gallery.family;

import com.obmebex.gdx.jade.JadeAssetInfo;

/**
 * Subclasses JadeAssetInfo so the inherited data field holds the table below.
 */
public class AssetInfo extends JadeAssetInfo {

	/**
	 * Public, static and not final, so any assignment elsewhere also changes what
	 * UiGalleryFamilyGame.getGameName returns.
	 */
	public static String TYPE = "ui.gallery.family";

	public AssetInfo() {
		// Runs the parent constructor before data is set, so the table below replaces whatever the
		// parent stored there.
		super();
		// Holds 56 entries. scene_bg is at index 0, with its last two fields given as the strings
		// "600c" and "400c". The 52 SPINE rows follow, each naming a .skel3 file that matches its
		// key. The table ends with complete, lock and title, whose file fields are empty. For the
		// letter at position k (a = 0), the base skeleton sits at index 2k+1 and its family2 twin
		// at 2k+2. For example, c has k = 2, so c_family is at 5 and c_family2 at 6, and z_family2
		// ends the pairs at 52.
		data = new JadeAssetInfo[] {
			new JadeAssetInfo("scene_bg", "IMAGE", "scene_bg.jpg", "600c", "400c"),
			new JadeAssetInfo("a_family", "SPINE", "a_family.skel3", "", ""),
			new JadeAssetInfo("a_family2", "SPINE", "a_family2.skel3", "", ""),
			new JadeAssetInfo("b_family", "SPINE", "b_family.skel3", "", ""),
			new JadeAssetInfo("b_family2", "SPINE", "b_family2.skel3", "", ""),
			new JadeAssetInfo("c_family", "SPINE", "c_family.skel3", "", ""),
			new JadeAssetInfo("c_family2", "SPINE", "c_family2.skel3", "", ""),
			new JadeAssetInfo("d_family", "SPINE", "d_family.skel3", "", ""),
			new JadeAssetInfo("d_family2", "SPINE", "d_family2.skel3", "", ""),
			new JadeAssetInfo("e_family", "SPINE", "e_family.skel3", "", ""),
			new JadeAssetInfo("e_family2", "SPINE", "e_family2.skel3", "", ""),
			new JadeAssetInfo("f_family", "SPINE", "f_family.skel3", "", ""),
			new JadeAssetInfo("f_family2", "SPINE", "f_family2.skel3", "", ""),
			new JadeAssetInfo("g_family", "SPINE", "g_family.skel3", "", ""),
			new JadeAssetInfo("g_family2", "SPINE", "g_family2.skel3", "", ""),
			new JadeAssetInfo("h_family", "SPINE", "h_family.skel3", "", ""),
			new JadeAssetInfo("h_family2", "SPINE", "h_family2.skel3", "", ""),
			new JadeAssetInfo("i_family", "SPINE", "i_family.skel3", "", ""),
			new JadeAssetInfo("i_family2", "SPINE", "i_family2.skel3", "", ""),
			new JadeAssetInfo("j_family", "SPINE", "j_family.skel3", "", ""),
			new JadeAssetInfo("j_family2", "SPINE", "j_family2.skel3", "", ""),
			new JadeAssetInfo("k_family", "SPINE", "k_family.skel3", "", ""),
			new JadeAssetInfo("k_family2", "SPINE", "k_family2.skel3", "", ""),
			new JadeAssetInfo("l_family", "SPINE", "l_family.skel3", "", ""),
			new JadeAssetInfo("l_family2", "SPINE", "l_family2.skel3", "", ""),
			new JadeAssetInfo("m_family", "SPINE", "m_family.skel3", "", ""),
			new JadeAssetInfo("m_family2", "SPINE", "m_family2.skel3", "", ""),
			new JadeAssetInfo("n_family", "SPINE", "n_family.skel3", "", ""),
			new JadeAssetInfo("n_family2", "SPINE", "n_family2.skel3", "", ""),
			new JadeAssetInfo("o_family", "SPINE", "o_family.skel3", "", ""),
			new JadeAssetInfo("o_family2", "SPINE", "o_family2.skel3", "", ""),
			new JadeAssetInfo("p_family", "SPINE", "p_family.skel3", "", ""),
			new JadeAssetInfo("p_family2", "SPINE", "p_family2.skel3", "", ""),
			new JadeAssetInfo("q_family", "SPINE", "q_family.skel3", "", ""),
			new JadeAssetInfo("q_family2", "SPINE", "q_family2.skel3", "", ""),
			new JadeAssetInfo("r_family", "SPINE", "r_family.skel3", "", ""),
			new JadeAssetInfo("r_family2", "SPINE", "r_family2.skel3", "", ""),
			new JadeAssetInfo("s_family", "SPINE", "s_family.skel3", "", ""),
			new JadeAssetInfo("s_family2", "SPINE", "s_family2.skel3", "", ""),
			new JadeAssetInfo("t_family", "SPINE", "t_family.skel3", "", ""),
			new JadeAssetInfo("t_family2", "SPINE", "t_family2.skel3", "", ""),
			new JadeAssetInfo("u_family", "SPINE", "u_family.skel3", "", ""),
			new JadeAssetInfo("u_family2", "SPINE", "u_family2.skel3", "", ""),
			new JadeAssetInfo("v_family", "SPINE", "v_family.skel3", "", ""),
			new JadeAssetInfo("v_family2", "SPINE", "v_family2.skel3", "", ""),
			new JadeAssetInfo("w_family", "SPINE", "w_family.skel3", "", ""),
			new JadeAssetInfo("w_family2", "SPINE", "w_family2.skel3", "", ""),
			new JadeAssetInfo("x_family", "SPINE", "x_family.skel3", "", ""),
			new JadeAssetInfo("x_family2", "SPINE", "x_family2.skel3", "", ""),
			new JadeAssetInfo("y_family", "SPINE", "y_family.skel3", "", ""),
			new JadeAssetInfo("y_family2", "SPINE", "y_family2.skel3", "", ""),
			new JadeAssetInfo("z_family", "SPINE", "z_family.skel3", "", ""),
			new JadeAssetInfo("z_family2", "SPINE", "z_family2.skel3", "", ""),
			new JadeAssetInfo("complete", "IMAGE", "", "", ""),
			new JadeAssetInfo("lock", "IMAGE", "", "", ""),
			new JadeAssetInfo("title", "IMAGE", "", "", ""),

		};
	}
}
