/*
 * Lists the Halloween scene's assets as JadeAssetInfo entries of name, kind, path and two
 * placement strings. They cover the backdrop, a moon skeleton, a bat skeleton with four bat
 * positions, a trap, three rows, trap placement entries, the pumpkim effect and zombie skeletons a
 * to c.
 */
package com.obmebex.ai.obteno.game.review.game356.zombie.base;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfoHalloween extends JadeAssetInfo {

	/**
	 * This string is shared with the other scene classes and so does not identify this scene.
	 */
	public static String TYPE = "zombie.match.put";
    public AssetInfoHalloween() {

        // The bat Spine entry leaves its placement empty, while bat1 to bat4 carry four separate
        // positions. The rows (351, 486, 608) and trap_origin (156, 255) match AssetInfoYard
        // exactly.
        this.data = new JadeAssetInfo[] {
				new JadeAssetInfo("scene", "IMAGE", "/zombie/shared/halloween/scene.jpg", "600c", "400c"),
				new JadeAssetInfo("moon", "SPINE", "/zombie/shared/halloween/moon.skel", "600c", "400c"),
				new JadeAssetInfo("bat", "SPINE", "/zombie/shared/halloween/bat.skel", "", ""),
				new JadeAssetInfo("bat1", "POSITION", "", "386c", "39c"),
				new JadeAssetInfo("bat2", "POSITION", "", "483c", "41c"),
				new JadeAssetInfo("bat3", "POSITION", "", "869c", "82c"),
				new JadeAssetInfo("bat4", "POSITION", "", "1125c", "38c"),
				new JadeAssetInfo("grass", "IMAGE", "/zombie/shared/halloween/static.txt/grass", "647.5c", "463.5c"),
				new JadeAssetInfo("trap", "SPINE", "/zombie/shared/halloween/trap.skel", "", ""),
				new JadeAssetInfo("row1", "POSITION", "", "0", "351"),
				new JadeAssetInfo("row2", "POSITION", "", "0", "486"),
				new JadeAssetInfo("row3", "POSITION", "", "0", "608"),
				new JadeAssetInfo("trap_origin", "POSITION", "", "156", "255"),
				new JadeAssetInfo("trap_rect", "POSITION", "", "!122.3", "!137"),
				new JadeAssetInfo("trap_margin", "POSITION", "", "!122.3", "!137"),
				new JadeAssetInfo("pumpkim", "SPINE", "/zombie/shared/halloween/pumpkim.skel", "", ""),
				new JadeAssetInfo("zombie_a", "SPINE", "/zombie/shared/halloween/zombie_a.skel", "", ""),
				new JadeAssetInfo("zombie_b", "SPINE", "/zombie/shared/halloween/zombie_b.skel", "", ""),
				new JadeAssetInfo("zombie_c", "SPINE", "/zombie/shared/halloween/zombie_c.skel", "", "")
        };
    }
}
