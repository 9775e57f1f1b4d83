/*
 * Lists the nine assets of scene 14 as key, kind and file, with two extra strings ("600c", "400c")
 * on each Spine entry. GScene14World reads them by key, e.g. "scene" and "yy" through getEntity
 * and "bg_main" through getTextureRegion.
 */
package com.obmebex.ai.obteno.game.g.scene14;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * GScene14Game.getAssetType() returns this as the scene's resource key.
     */
    public static String TYPE = "g.scene14";

    public AssetInfo() {
        super();

        // Only "bg_main" is an IMAGE; the other eight entries are SPINE, and their keys must match
        // the names the world passes to getEntity.
        data = new JadeAssetInfo[]{

                new JadeAssetInfo("bg_main", "IMAGE", "bg_main.jpg", "", ""),
                new JadeAssetInfo("scene_bg", "SPINE", "scene_bg.skel3", "600c", "400c"),
                new JadeAssetInfo("gardener", "SPINE", "gardener.skel3", "600c", "400c"),
                new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_14.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy_scene_14.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_fg", "SPINE", "scene_fg.skel3", "600c", "400c"),
                new JadeAssetInfo("bubble1", "SPINE", "bubble1.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c")
        };
    }
}
