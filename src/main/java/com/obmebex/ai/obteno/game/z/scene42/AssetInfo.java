/*
 * Builds scene z.scene42's asset table in the inherited data field. It holds two IMAGE
 * backgrounds, the scene and character SPINE files, one SPINE file per letter, and merge effects.
 * Letter keys are letter_<x> with file letter_<x>.skel3, listed from z down to a.
 */
package com.obmebex.ai.obteno.game.z.scene42;

import com.obmebex.gdx.jade.JadeAssetInfo;

/**
 * Subclass that only supplies data; any method it offers comes from JadeAssetInfo.
 */
public class AssetInfo extends JadeAssetInfo {
	/**
	 * Same tag scheme as the other scenes: the package segments z and scene42 joined by a dot.
	 */
	public static String TYPE = "z.scene42";

	public AssetInfo() {
		// Runs the JadeAssetInfo no-argument constructor, which Java would also call implicitly.
		// Because data is assigned only after this returns, the array below is what data holds
		// once construction ends.
		super();

		// Holds 44 entries. The 26 letter entries, vfx_merge and both images pass empty last two
		// strings; the other 15 pass 600c and 400c. Only a, b and c have cutscene_letter_ files.
		// The merge effect exists twice: cutscene_vfx_merge with the 600c pair, and plain
		// vfx_merge without it. Here yy and sz_fairy map to the _scene_42 files.
		data = new JadeAssetInfo[] {

				new JadeAssetInfo("scene_1_bg", "IMAGE", "scene_1_bg.jpg", "", ""),
				new JadeAssetInfo("scene_2_bg", "IMAGE", "scene_2_bg.jpg", "", ""),

				new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),
				new JadeAssetInfo("zebra", "SPINE", "zebra.skel3", "600c", "400c"),
				new JadeAssetInfo("fairy_bz", "SPINE", "fairy_bz.skel3", "600c", "400c"),
				new JadeAssetInfo("yy", "SPINE", "yy_scene_42.skel3", "600c", "400c"),
				new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_42.skel3", "600c", "400c"),
				new JadeAssetInfo("magic", "SPINE", "magic.skel3", "600c", "400c"),
				new JadeAssetInfo("bubble_1", "SPINE", "bubble_1.skel3", "600c", "400c"),
				new JadeAssetInfo("scene_2", "SPINE", "scene_2.skel3", "600c", "400c"),
				new JadeAssetInfo("cutscene_letter_c", "SPINE", "cutscene_letter_c.skel3", "600c", "400c"),
				new JadeAssetInfo("cutscene_letter_b", "SPINE", "cutscene_letter_b.skel3", "600c", "400c"),
				new JadeAssetInfo("cutscene_letter_a", "SPINE", "cutscene_letter_a.skel3", "600c", "400c"),
				new JadeAssetInfo("cutscene_vfx_merge", "SPINE", "cutscene_vfx_merge.skel3", "600c", "400c"),
				new JadeAssetInfo("cutscene_hint", "SPINE", "cutscene_hint.skel3", "600c", "400c"),
				
				new JadeAssetInfo("letter_z", "SPINE", "letter_z.skel3", "", ""),
				new JadeAssetInfo("letter_y", "SPINE", "letter_y.skel3", "", ""),
				new JadeAssetInfo("letter_x", "SPINE", "letter_x.skel3", "", ""),
				new JadeAssetInfo("letter_w", "SPINE", "letter_w.skel3", "", ""),
				new JadeAssetInfo("letter_v", "SPINE", "letter_v.skel3", "", ""),
				new JadeAssetInfo("letter_u", "SPINE", "letter_u.skel3", "", ""),
				new JadeAssetInfo("letter_t", "SPINE", "letter_t.skel3", "", ""),
				new JadeAssetInfo("letter_s", "SPINE", "letter_s.skel3", "", ""),
				new JadeAssetInfo("letter_r", "SPINE", "letter_r.skel3", "", ""),
				new JadeAssetInfo("letter_q", "SPINE", "letter_q.skel3", "", ""),
				new JadeAssetInfo("letter_p", "SPINE", "letter_p.skel3", "", ""),
				new JadeAssetInfo("letter_o", "SPINE", "letter_o.skel3", "", ""),
				new JadeAssetInfo("letter_n", "SPINE", "letter_n.skel3", "", ""),
				new JadeAssetInfo("letter_m", "SPINE", "letter_m.skel3", "", ""),
				new JadeAssetInfo("letter_l", "SPINE", "letter_l.skel3", "", ""),
				new JadeAssetInfo("letter_k", "SPINE", "letter_k.skel3", "", ""),
				new JadeAssetInfo("letter_j", "SPINE", "letter_j.skel3", "", ""),
				new JadeAssetInfo("letter_i", "SPINE", "letter_i.skel3", "", ""),
				new JadeAssetInfo("letter_h", "SPINE", "letter_h.skel3", "", ""),
				new JadeAssetInfo("letter_g", "SPINE", "letter_g.skel3", "", ""),
				new JadeAssetInfo("letter_f", "SPINE", "letter_f.skel3", "", ""),
				new JadeAssetInfo("letter_e", "SPINE", "letter_e.skel3", "", ""),
				new JadeAssetInfo("letter_d", "SPINE", "letter_d.skel3", "", ""),
				new JadeAssetInfo("letter_c", "SPINE", "letter_c.skel3", "", ""),
				new JadeAssetInfo("letter_b", "SPINE", "letter_b.skel3", "", ""),
				new JadeAssetInfo("letter_a", "SPINE", "letter_a.skel3", "", ""),

				new JadeAssetInfo("vfx_merge", "SPINE", "vfx_merge.skel3", "", ""),
				
				new JadeAssetInfo("cover", "SPINE", "cover.skel3", "600c", "400c"),
				new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),

		};
	}
}
