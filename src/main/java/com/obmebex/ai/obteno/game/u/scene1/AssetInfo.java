/*
 * Declares the asset list for the u.scene1 type: one image and four Spine skeletons. Each has an
 * id, a kind, a file name and two coordinate strings.
 */
package com.obmebex.ai.obteno.game.u.scene1;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * UScene1Game.getAssetType() returns this value, which ties the game to this asset list.
     */
    public static String TYPE = "u.scene1";

    public AssetInfo() {

            // These ids are the names UScene1World passes to getEntity and getTextureRegion, such
            // as scene, sz_fairy, yy and bg.
            data = new JadeAssetInfo[]{
                new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
                new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_1.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy_scene_1.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),

            };
        }
}
