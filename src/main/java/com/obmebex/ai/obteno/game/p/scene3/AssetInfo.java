/*
 * Lists the eleven assets scene 3 loads: the bg image plus ten SPINE skeletons. All keys except
 * audio are passed by PScene3World to getTextureRegion or getEntity.
 */
package com.obmebex.ai.obteno.game.p.scene3;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    public AssetInfo() {
        // The IMAGE entry has empty size fields, and every SPINE entry uses 600c and 400c.
        // sz_fairy and yy point to scene-3-specific skeleton files.
        this.data = new JadeAssetInfo[]{
                new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
                new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
                new JadeAssetInfo("fairy_bp", "SPINE", "fairy_bp.skel3", "600c", "400c"),
                new JadeAssetInfo("fairy_sp", "SPINE", "fairy_sp.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_3.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy_scene_3.skel3", "600c", "400c"),
                new JadeAssetInfo("refugee_daughter", "SPINE", "refugee_daughter.skel3", "600c", "400c"),
                new JadeAssetInfo("refugee_woman", "SPINE", "refugee_woman.skel3", "600c", "400c"),
                new JadeAssetInfo("refugee_man", "SPINE", "refugee_man.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_fg", "SPINE", "scene_fg.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
        };
    }

    /**
     * PScene3Game.getAssetType returns this string to select this asset set.
     */
    public static String TYPE = "p.scene3";

}
