/*
 * Declares the review-mode dialog's asset table. It holds a single Spine scene keyed "scene", and
 * its TYPE string also serves as the game's name.
 */
package com.obmebex.ai.obteno.game.ui.dialog.reviewmode;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {
    public static String TYPE = "ui.dialog.reviewmode";

    public AssetInfo() {
        data = new JadeAssetInfo[]{
                new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
        };
    }
}
