/*
 * Lists this scene's assets by key, type and file for the Jade asset code to load. DScene10World
 * looks up the Spine keys here as entities and the bg image as a texture region. TYPE is the asset
 * type string that DScene10Game returns.
 */
package com.obmebex.ai.obteno.game.d.scene10;

import com.obmebex.gdx.jade.JadeAssetInfo;

/**
 * 所有 Assets
 */
public class AssetInfo extends JadeAssetInfo {

    public static String TYPE = "d.scene10";

    public AssetInfo() {
        // There is one IMAGE entry with empty last two fields, then seven SPINE entries that share
        // the same last two fields. The trailing comma adds no element.
        data = new JadeAssetInfo[]{
                new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
                new JadeAssetInfo("scene_bg", "SPINE", "scene_bg.skel3", "600c", "400c"),  // 背景
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_10.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy_scene_10.skel3", "600c", "400c"),
                new JadeAssetInfo("dog", "SPINE", "dog.skel3", "600c", "400c"),
                new JadeAssetInfo("book", "SPINE", "book.skel3", "600c", "400c"),
                new JadeAssetInfo("bubble1", "SPINE", "bubble1.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
                
        };
    }
}
