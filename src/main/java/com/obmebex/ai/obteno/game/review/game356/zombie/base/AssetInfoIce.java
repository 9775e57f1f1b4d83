/*
 * Lists the ice scene's assets as JadeAssetInfo entries of name, kind, path and two placement
 * strings. They cover static backdrop images, a snow skeleton, a trap, three rows, trap origin,
 * rect and margin positions, a broken_ice effect and zombie skeletons a to c.
 */
package com.obmebex.ai.obteno.game.review.game356.zombie.base;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfoIce extends JadeAssetInfo {

	/**
	 * This string is shared with the other scene classes, so it does not mark this scene.
	 */
	public static String TYPE = "zombie.match.put";
    public AssetInfoIce() {

        // Snow is the only ambient Spine entry here, and "tree" is given without the "c" suffix.
        // The rows sit at 339, 472 and 606.
        this.data = new JadeAssetInfo[] {
				new JadeAssetInfo("scene", "IMAGE", "/zombie/shared/ice/scene.jpg", "600c", "400c"),
				new JadeAssetInfo("ice", "IMAGE", "/zombie/shared/ice/static.txt/ice", "653c", "443c"),
				new JadeAssetInfo("wood", "IMAGE", "/zombie/shared/ice/static.txt/wood", "1229c", "700c"),
				new JadeAssetInfo("tree", "IMAGE", "/zombie/shared/ice/static.txt/tree", "-150", "501"),
				new JadeAssetInfo("fence", "IMAGE", "/zombie/shared/ice/static.txt/fence", "663c", "753c"),
				new JadeAssetInfo("snow", "SPINE", "/zombie/shared/ice/snow.skel", "600c", "400c"),
				new JadeAssetInfo("trap", "SPINE", "/zombie/shared/ice/trap.skel", "", ""),
				new JadeAssetInfo("row1", "POSITION", "", "0", "339"),
				new JadeAssetInfo("row2", "POSITION", "", "0", "472"),
				new JadeAssetInfo("row3", "POSITION", "", "0", "606"),
				new JadeAssetInfo("trap_origin", "POSITION", "", "165", "235"),
				new JadeAssetInfo("trap_rect", "POSITION", "", "!122.3", "!137"),
				new JadeAssetInfo("trap_margin", "POSITION", "", "!122.3", "!137"),
				new JadeAssetInfo("broken_ice", "SPINE", "/zombie/shared/ice/broken_ice.skel", "", ""),
				new JadeAssetInfo("zombie_a", "SPINE", "/zombie/shared/ice/zombie_a.skel", "", ""),
				new JadeAssetInfo("zombie_b", "SPINE", "/zombie/shared/ice/zombie_b.skel", "", ""),
				new JadeAssetInfo("zombie_c", "SPINE", "/zombie/shared/ice/zombie_c.skel", "", "")
        };
    }
}
