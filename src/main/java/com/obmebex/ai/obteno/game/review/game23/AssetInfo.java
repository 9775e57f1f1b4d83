/*
 * Declares the fixed asset list for the review.game23 scene: one background image, four Spine
 * skeletons that share the position values "600c" and "400c", a selection-card skeleton and one
 * extra ship image.
 */
package com.obmebex.ai.obteno.game.review.game23;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * ReviewGame23Game.getAssetType returns this value, which ties the game to this asset list.
     */
    public static String TYPE = "review.game23";

    public AssetInfo() {
        // scene_select gets no position here; the world builds card entities from it at runtime
        // through asset.getSpine3.
        data = new JadeAssetInfo[] {
            new JadeAssetInfo("scene_bg", "IMAGE", "scene_bg.jpg", "600c", "400c"),
            new JadeAssetInfo("scene_fg", "SPINE", "scene_fg.skel3", "600c", "400c"),
            new JadeAssetInfo("scene_ship", "SPINE", "scene_ship.skel3", "600c", "400c"),
            new JadeAssetInfo("scene_truck", "SPINE", "scene_truck.skel3", "600c", "400c"),
            new JadeAssetInfo("scene_board", "SPINE", "scene_board.skel3", "600c", "400c"),
            new JadeAssetInfo("scene_select", "SPINE", "scene_select.skel3", "", ""),
            new JadeAssetInfo("extra_image_1", "IMAGE", "scene_ship2.png", "", ""),
        };
    }
}
