/*
 * Declares the scene's graphic assets by key, type and file. DScene9bWorld reads them back by the
 * same keys: bg through asset.getTextureRegion, and the Spine entries through getEntity.
 */
package com.obmebex.ai.obteno.game.d.scene9b;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * DScene9bGame.getGameName returns this field. It is not final, so reassigning it changes the
     * reported type.
     */
    public static String TYPE = "d.scene9b";

    public AssetInfo() {
        // The bg entry is a plain image with both trailing fields empty, and the world pastes it
        // into scene_bg's bg region. Every Spine skeleton shares the same 600c/400c pair.
        data = new JadeAssetInfo[] {
                new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
                new JadeAssetInfo("scene_bg", "SPINE", "scene_bg.skel3", "600c", "400c"),
                new JadeAssetInfo("book", "SPINE", "book.skel3", "600c", "400c"),
                new JadeAssetInfo("paper", "SPINE", "paper.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_9b.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy_scene_9b.skel3", "600c", "400c"),
                new JadeAssetInfo("dog", "SPINE", "dog.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
        };
    }

}
