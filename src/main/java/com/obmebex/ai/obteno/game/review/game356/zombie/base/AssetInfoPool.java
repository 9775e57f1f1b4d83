/*
 * Lists the pool scene's assets as JadeAssetInfo entries of name, kind, path and two placement
 * strings. They cover the backdrop, flower and pool skeletons, static props, a trap, three rows,
 * trap placement entries, monster_1 and leaf effects, zombie skeletons a to c, and one sound.
 */
package com.obmebex.ai.obteno.game.review.game356.zombie.base;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfoPool extends JadeAssetInfo {

	/**
	 * This string is shared with the other scene classes, so it does not mark the pool.
	 */
	public static String TYPE = "zombie.match.put";
    public AssetInfoPool() {

        // This is the only scene here with a MUSIC entry, and its file sits under /zombie/effect/
        // rather than the pool folder. trap_rect and trap_margin differ in their second value
        // (137.8 against 142), unlike in every other scene.
        this.data = new JadeAssetInfo[] {
				new JadeAssetInfo("scene", "IMAGE", "/zombie/shared/pool/scene.jpg", "600c", "400c"),
				new JadeAssetInfo("flower", "SPINE", "/zombie/shared/pool/flower.skel", "600c", "400c"),
				new JadeAssetInfo("pool", "SPINE", "/zombie/shared/pool/pool.skel", "600c", "400c"),
				new JadeAssetInfo("stone", "IMAGE", "/zombie/shared/pool/static.txt/stone", "655c", "746c"),
				new JadeAssetInfo("buoy", "IMAGE", "/zombie/shared/pool/static.txt/buoy", "15c", "655c"),
				new JadeAssetInfo("umbrella", "IMAGE", "/zombie/shared/pool/static.txt/umbrella", "-150", "37"),
				new JadeAssetInfo("ball", "IMAGE", "/zombie/shared/pool/static.txt/ball", "1106c", "742c"),
				new JadeAssetInfo("trap", "SPINE", "/zombie/shared/pool/trap.skel", "", ""),
				new JadeAssetInfo("row1", "POSITION", "", "0", "315"),
				new JadeAssetInfo("row2", "POSITION", "", "0", "458"),
				new JadeAssetInfo("row3", "POSITION", "", "0", "599"),
				new JadeAssetInfo("trap_origin", "POSITION", "", "146", "242"),
				new JadeAssetInfo("trap_rect", "POSITION", "", "!122", "!137.8"),
				new JadeAssetInfo("trap_margin", "POSITION", "", "!122", "!142"),
				new JadeAssetInfo("monster_1", "SPINE", "/zombie/shared/pool/monster_1.skel", "", ""),
				new JadeAssetInfo("leaf", "SPINE", "/zombie/shared/pool/leaf.skel", "", ""),
				new JadeAssetInfo("zombie_a", "SPINE", "/zombie/shared/pool/zombie_a.skel", "", ""),
				new JadeAssetInfo("zombie_b", "SPINE", "/zombie/shared/pool/zombie_b.skel", "", ""),
				new JadeAssetInfo("zombie_c", "SPINE", "/zombie/shared/pool/zombie_c.skel", "", ""),
				new JadeAssetInfo("death_pool_2", "MUSIC", "/zombie/effect/death_pool_2.mp3", "", "")
        };
    }
}
