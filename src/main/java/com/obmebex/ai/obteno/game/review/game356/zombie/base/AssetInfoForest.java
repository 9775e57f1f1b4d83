/*
 * Lists the forest scene's assets as JadeAssetInfo entries of name, kind, path and two placement
 * strings. They cover backdrop images and Spine files, a trap skeleton, three rows, trap origin,
 * rect and margin positions, a bright_light effect and zombie skeletons a to c.
 */
package com.obmebex.ai.obteno.game.review.game356.zombie.base;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfoForest extends JadeAssetInfo {

	/**
	 * This string is shared with the other scene classes, so it does not single out the forest.
	 */
	public static String TYPE = "zombie.match.put";
    public AssetInfoForest() {

        // Here "cloud" is a static IMAGE, while the desert and yard declare it as SPINE. The rows
        // sit at 363, 500 and 628, and trap_rect and trap_margin are equal.
        this.data = new JadeAssetInfo[] {
				new JadeAssetInfo("scene", "IMAGE", "/zombie/shared/forest/scene.jpg", "600c", "400c"),
				new JadeAssetInfo("cloud", "IMAGE", "/zombie/shared/forest/static.txt/cloud", "989c", "117c"),
				new JadeAssetInfo("shrub", "SPINE", "/zombie/shared/forest/shrub.skel", "600c", "400c"),
				new JadeAssetInfo("grass", "IMAGE", "/zombie/shared/forest/static.txt/grass", "600c", "529c"),
				new JadeAssetInfo("tree", "SPINE", "/zombie/shared/forest/tree.skel", "600c", "400c"),
				new JadeAssetInfo("forest", "IMAGE", "/zombie/shared/forest/static.txt/forest", "651c", "484c"),
				new JadeAssetInfo("fg", "SPINE", "/zombie/shared/forest/fg.skel", "600c", "400c"),
				new JadeAssetInfo("trap", "SPINE", "/zombie/shared/forest/trap.skel", "", ""),
				new JadeAssetInfo("row1", "POSITION", "", "0", "363"),
				new JadeAssetInfo("row2", "POSITION", "", "0", "500"),
				new JadeAssetInfo("row3", "POSITION", "", "0", "628"),
				new JadeAssetInfo("trap_origin", "POSITION", "", "160", "271"),
				new JadeAssetInfo("trap_rect", "POSITION", "", "!122.3", "!137"),
				new JadeAssetInfo("trap_margin", "POSITION", "", "!122.3", "!137"),
				new JadeAssetInfo("bright_light", "SPINE", "/zombie/shared/forest/bright_light.skel", "", ""),
				new JadeAssetInfo("zombie_a", "SPINE", "/zombie/shared/forest/zombie_a.skel", "", ""),
				new JadeAssetInfo("zombie_b", "SPINE", "/zombie/shared/forest/zombie_b.skel", "", ""),
				new JadeAssetInfo("zombie_c", "SPINE", "/zombie/shared/forest/zombie_c.skel", "", "")
        };
    }
}
