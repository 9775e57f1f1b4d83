/*
 * Declares the single Spine skeleton, keyed scene, whose bones and tracks the download world uses.
 */
package com.obmebex.ai.obteno.game.ui.dialog.download;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {
    public static String TYPE = "ui.dialog.download";

    public AssetInfo() {
        data = new JadeAssetInfo[]{
                new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
        };
    }
}
