/*
 * Lists the desert scene's assets as JadeAssetInfo entries, each with a name, a kind, a path and
 * two placement strings. They cover images and Spine files for the backdrop, a trap skeleton,
 * three row positions, trap origin, rect and margin positions, two fire effects and zombie
 * skeletons a to d.
 */
package com.obmebex.ai.obteno.game.review.game356.zombie.base;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfoDesert extends JadeAssetInfo {

	/**
	 * This is the same string as in every other scene class here, so TYPE alone does not tell the
	 * desert apart from the other scenes.
	 */
	public static String TYPE = "zombie.match.put";
    public AssetInfoDesert() {

        // Trap, fire and zombie entries leave both placement strings empty, while the scenery
        // fills them. The second values of the row entries rise from 349 to 640. trap_rect and
        // trap_margin hold identical values, and stone_b is the one scenery entry whose values
        // lack the "c" suffix.
        this.data = new JadeAssetInfo[] {
				new JadeAssetInfo("scene", "IMAGE", "/zombie/shared/desert/scene.jpg", "600c", "400c"),
				new JadeAssetInfo("sun", "SPINE", "/zombie/shared/desert/sun.skel", "600c", "400c"),
				new JadeAssetInfo("cloud", "SPINE", "/zombie/shared/desert/cloud.skel", "600c", "400c"),
				new JadeAssetInfo("ground", "IMAGE", "/zombie/shared/desert/static.txt/ground", "596.5c", "462.5c"),
				new JadeAssetInfo("tree_a", "SPINE", "/zombie/shared/desert/tree_a.skel", "600c", "400c"),
				new JadeAssetInfo("hill", "IMAGE", "/zombie/shared/desert/static.txt/hill", "637c", "112c"),
				new JadeAssetInfo("tree_b", "SPINE", "/zombie/shared/desert/tree_b.skel", "600c", "400c"),
				new JadeAssetInfo("desert", "IMAGE", "/zombie/shared/desert/static.txt/desert", "652c", "485c"),
				new JadeAssetInfo("stone_a", "IMAGE", "/zombie/shared/desert/static.txt/stone_a", "579c", "227c"),
				new JadeAssetInfo("stone_b", "IMAGE", "/zombie/shared/desert/static.txt/stone_b", "-184", "670"),
				new JadeAssetInfo("trap", "SPINE", "/zombie/shared/desert/trap.skel", "", ""),
				new JadeAssetInfo("row1", "POSITION", "", "0", "349"),
				new JadeAssetInfo("row2", "POSITION", "", "0", "480"),
				new JadeAssetInfo("row3", "POSITION", "", "0", "640"),
				new JadeAssetInfo("trap_origin", "POSITION", "", "165", "274"),
				new JadeAssetInfo("trap_rect", "POSITION", "", "!122.3", "!137"),
				new JadeAssetInfo("trap_margin", "POSITION", "", "!122.3", "!137"),
				new JadeAssetInfo("fire_1", "SPINE", "/zombie/shared/desert/fire_1.skel", "", ""),
				new JadeAssetInfo("fire_2", "SPINE", "/zombie/shared/desert/fire_2.skel", "", ""),
				new JadeAssetInfo("zombie_a", "SPINE", "/zombie/shared/desert/zombie_a.skel", "", ""),
				new JadeAssetInfo("zombie_b", "SPINE", "/zombie/shared/desert/zombie_b.skel", "", ""),
				new JadeAssetInfo("zombie_c", "SPINE", "/zombie/shared/desert/zombie_c.skel", "", ""),
				new JadeAssetInfo("zombie_d", "SPINE", "/zombie/shared/desert/zombie_d.skel", "", "")
        };
    }
}
