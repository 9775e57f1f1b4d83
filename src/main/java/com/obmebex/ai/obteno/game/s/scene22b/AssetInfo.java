/*
 * Lists the scene's loadable assets by name, type and file: one background image and two skeleton
 * animations, keyed under this scene's asset type.
 */
package com.obmebex.ai.obteno.game.s.scene22b;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {
    /**
     * Returned by SScene22bGame.getAssetType, so this value ties the game to this asset list.
     */
    public static String TYPE = "s.scene22b";

    public AssetInfo() {
        // The "bg" image is later placed into the "bg" region of the "scene_1" animation by the
        // world's onPrepare.
        this.data = new JadeAssetInfo[] {
                new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),

                new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),

                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c")

        };
    }
}
