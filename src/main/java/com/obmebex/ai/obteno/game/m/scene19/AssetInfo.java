/*
 * Lists the scene 19 assets as JadeAssetInfo entries: two images and eight Spine skeletons, each
 * with a key, a type and a file name. The keys are the names MScene19World passes to getEntity and
 * getTextureRegion, so renaming one here means renaming it there.
 */
package com.obmebex.ai.obteno.game.m.scene19;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * MScene19Game.getGameName also returns this value, which ties the game to these tables.
     */
    public static String TYPE = "m.scene19";

    public AssetInfo() {
        super();

        data = new JadeAssetInfo[] { new JadeAssetInfo("bg1", "IMAGE", "bg1.jpg", "", ""),
                new JadeAssetInfo("bg2", "IMAGE", "bg2.jpg", "", ""),
                new JadeAssetInfo("scene_bg", "SPINE", "scene_bg.skel3", "600c", "400c"),
                new JadeAssetInfo("shop_owner", "SPINE", "shop_owner.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_19.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy_scene_19.skel3", "600c", "400c"),
                new JadeAssetInfo("stick", "SPINE", "stick.skel3", "600c", "400c"),
                new JadeAssetInfo("book", "SPINE", "book.skel3", "600c", "400c"),
                new JadeAssetInfo("bubble1", "SPINE", "bubble1.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c") };
    }

}
