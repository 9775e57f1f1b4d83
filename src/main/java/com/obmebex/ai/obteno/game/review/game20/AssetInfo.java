/*
 * Lists the assets the game20 review game loads, set into the inherited data array when
 * constructed.
 */
package com.obmebex.ai.obteno.game.review.game20;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * Returned by ReviewGame20Game.getGameName, so it names the game.
     */
    public static String TYPE = "review.game20";

    public AssetInfo() {
        super();
        // Five SPINE entries point at .skel3 files, three of them with 600c and 400c values. The
        // six IMAGE entries have empty paths and share names with the v_word_ voice keys.
        this.data = new JadeAssetInfo[] {
                new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_fg", "SPINE", "scene_fg.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_line", "SPINE", "scene_line.skel3", "", ""),
                new JadeAssetInfo("scene_star", "SPINE", "scene_star.skel3", "", ""),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
                new JadeAssetInfo("a", "IMAGE", "", "", ""),
                new JadeAssetInfo("alligator", "IMAGE", "", "", ""),
                new JadeAssetInfo("ant", "IMAGE", "", "", ""),
                new JadeAssetInfo("apple", "IMAGE", "", "", ""),
                new JadeAssetInfo("arrow", "IMAGE", "", "", ""),
                new JadeAssetInfo("axe", "IMAGE", "", "", ""),
        };
    }
}
