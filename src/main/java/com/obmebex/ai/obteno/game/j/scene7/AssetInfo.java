/*
 * Registers the assets that scene 7 loads: one background image and seven Spine skeletons. Each
 * one is keyed by the name that JScene7World passes to getEntity or getTextureRegion.
 */
package com.obmebex.ai.obteno.game.j.scene7;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * JScene7Game.getAssetType returns this value. It is a non-final static, so reassigning it
     * changes what that method returns.
     */
    public static String TYPE = "j.scene7";

    public AssetInfo() {
        super();

        // The first field of each entry is the lookup key. For example, the world reads "bg" as a
        // texture region and casts "scene_1" to a Spine entity.
        data = new JadeAssetInfo[]{
                new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
                new JadeAssetInfo("scene_bg", "SPINE", "scene_bg.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_7.skel3", "600c", "400c"),
                new JadeAssetInfo("fairy_sj", "SPINE", "fairy_sj.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy_scene_7.skel3", "600c", "400c"),//阳阳
                new JadeAssetInfo("scene_fg", "SPINE", "scene_fg.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
        };
    }
}
