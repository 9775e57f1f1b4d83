/*
 * Lists the yard scene's assets as JadeAssetInfo entries of name, kind, path and two placement
 * strings. They cover the backdrop, four ambient skeletons, grass and foreground images, a trap,
 * three rows, trap placement entries, a pit skeleton and zombie skeletons a to d.
 */
package com.obmebex.ai.obteno.game.review.game356.zombie.base;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfoYard extends JadeAssetInfo {

	/**
	 * This string is shared with the other scene classes, so it does not mark the yard.
	 */
	public static String TYPE = "zombie.match.put";
    public AssetInfoYard() {

        // cloud, bg_grass, fence and flower are the four names that
        // HoleTrapAnimation.playAmbientEffects loops, and "pit" is the skeleton it loads. The rows
        // and trap_origin match the Halloween scene.
        this.data = new JadeAssetInfo[] {
				new JadeAssetInfo("scene", "IMAGE", "/zombie/shared/yard/scene.jpg", "600c", "400c"),
				new JadeAssetInfo("cloud", "SPINE", "/zombie/shared/yard/cloud.skel", "600c", "400c"),
				new JadeAssetInfo("bg_grass", "SPINE", "/zombie/shared/yard/bg_grass.skel", "600c", "400c"),
				new JadeAssetInfo("fence", "SPINE", "/zombie/shared/yard/fence.skel", "600c", "400c"),
				new JadeAssetInfo("flower", "SPINE", "/zombie/shared/yard/flower.skel", "600c", "400c"),
				new JadeAssetInfo("grass", "IMAGE", "/zombie/shared/yard/static.txt/grass", "647c", "463c"),
				new JadeAssetInfo("fg", "IMAGE", "/zombie/shared/yard/static.txt/fg", "501c", "739c"),
				new JadeAssetInfo("trap", "SPINE", "/zombie/shared/yard/trap.skel", "", ""),
				new JadeAssetInfo("row1", "POSITION", "", "0", "351"),
				new JadeAssetInfo("row2", "POSITION", "", "0", "486"),
				new JadeAssetInfo("row3", "POSITION", "", "0", "608"),
				new JadeAssetInfo("trap_origin", "POSITION", "", "156", "255"),
				new JadeAssetInfo("trap_rect", "POSITION", "", "!122.3", "!137"),
				new JadeAssetInfo("trap_margin", "POSITION", "", "!122.3", "!137"),
				new JadeAssetInfo("pit", "SPINE", "/zombie/shared/yard/pit.skel", "", ""),
				new JadeAssetInfo("zombie_a", "SPINE", "/zombie/shared/yard/zombie_a.skel", "", ""),
				new JadeAssetInfo("zombie_b", "SPINE", "/zombie/shared/yard/zombie_b.skel", "", ""),
				new JadeAssetInfo("zombie_c", "SPINE", "/zombie/shared/yard/zombie_c.skel", "", ""),
				new JadeAssetInfo("zombie_d", "SPINE", "/zombie/shared/yard/zombie_d.skel", "", "")
        };
    }
}
