/*
 * Lists the volcano scene's assets as JadeAssetInfo entries of name, kind, path and two placement
 * strings. They cover a hill image, volcano, magma and two foreground skeletons, a trap, three
 * rows, trap origin, rect and margin positions, an explosion effect, and zombie skeletons a to g.
 */
package com.obmebex.ai.obteno.game.review.game356.zombie.base;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfoVolcano extends JadeAssetInfo {

	/**
	 * This string is shared with the other scene classes and does not tell the volcano apart.
	 */
	public static String TYPE = "zombie.match.put";
    public AssetInfoVolcano() {

        // With seven zombie skeletons, this scene has the most of any scene here. trap_rect and
        // trap_margin both hold "!122" and "!137.8", the same as the pool's rect. The rows sit at
        // 351, 491 and 626.
        this.data = new JadeAssetInfo[] {
				new JadeAssetInfo("scene", "IMAGE", "/zombie/shared/volcano/scene.jpg", "600c", "400c"),
				new JadeAssetInfo("hill", "IMAGE", "/zombie/shared/volcano/static.txt/hill", "600c", "97.5c"),
				new JadeAssetInfo("bg_volcano", "SPINE", "/zombie/shared/volcano/bg_volcano.skel", "600c", "400c"),
				new JadeAssetInfo("magma", "SPINE", "/zombie/shared/volcano/magma.skel", "600c", "400c"),
				new JadeAssetInfo("fg1", "SPINE", "/zombie/shared/volcano/fg1.skel", "600c", "400c"),
				new JadeAssetInfo("fg2", "SPINE", "/zombie/shared/volcano/fg2.skel", "600c", "400c"),
				new JadeAssetInfo("volcano", "IMAGE", "/zombie/shared/volcano/static.txt/volcano", "655.5c", "536c"),
				new JadeAssetInfo("trap", "SPINE", "/zombie/shared/volcano/trap.skel", "", ""),
				new JadeAssetInfo("row1", "POSITION", "", "0", "351"),
				new JadeAssetInfo("row2", "POSITION", "", "0", "491"),
				new JadeAssetInfo("row3", "POSITION", "", "0", "626"),
				new JadeAssetInfo("trap_origin", "POSITION", "", "166", "274"),
				new JadeAssetInfo("trap_rect", "POSITION", "", "!122", "!137.8"),
				new JadeAssetInfo("trap_margin", "POSITION", "", "!122", "!137.8"),
				new JadeAssetInfo("explosion", "SPINE", "/zombie/shared/volcano/explosion.skel", "", ""),
				new JadeAssetInfo("zombie_a", "SPINE", "/zombie/shared/volcano/zombie_a.skel", "", ""),
				new JadeAssetInfo("zombie_b", "SPINE", "/zombie/shared/volcano/zombie_b.skel", "", ""),
				new JadeAssetInfo("zombie_c", "SPINE", "/zombie/shared/volcano/zombie_c.skel", "", ""),
				new JadeAssetInfo("zombie_d", "SPINE", "/zombie/shared/volcano/zombie_d.skel", "", ""),
				new JadeAssetInfo("zombie_e", "SPINE", "/zombie/shared/volcano/zombie_e.skel", "", ""),
				new JadeAssetInfo("zombie_f", "SPINE", "/zombie/shared/volcano/zombie_f.skel", "", ""),
				new JadeAssetInfo("zombie_g", "SPINE", "/zombie/shared/volcano/zombie_g.skel", "", "")
        };
    }
}
