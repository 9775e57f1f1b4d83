/*
 * Registers the assets this scene loads, keyed by name: one IMAGE and ten SPINE skeletons.
 * CScene8World fetches these keys through getEntity and getTextureRegion, and EffectInfo refers to
 * the "audio" skeleton by name.
 */
package com.obmebex.ai.obteno.game.c.scene8;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * CScene8Game.getAssetType returns this value.
     */
    public static String TYPE = "c.scene8";

    /**
     * The keys here are the lookup names the world uses. For example, "bg" is read as a texture
     * region and placed into the scene_bg skeleton, and "yy" is wrapped in a YangYangEntity.
     */
    public AssetInfo() {
        super();

        // @formatter:off
        data = new JadeAssetInfo[] {
                new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
                new JadeAssetInfo("scene_bg", "SPINE", "scene_bg.skel3", "600c", "400c"),
                new JadeAssetInfo("beaver", "SPINE", "beaver.skel3", "600c", "400c"),
                new JadeAssetInfo("cat", "SPINE", "cat.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_8.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy_scene_8.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_fg", "SPINE", "scene_fg.skel3", "600c", "400c"),

                new JadeAssetInfo("bubble2", "SPINE", "bubble2.skel3", "600c", "400c"),
                new JadeAssetInfo("bubble1", "SPINE", "bubble1.skel3", "600c", "400c"),
                new JadeAssetInfo("bubble3", "SPINE", "bubble3.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
        };
        // @formatter:on
    }

}
