/*
 * Declares the resource table for the d.scene3 scene: two JPEG images and twelve Spine skeleton
 * entries, each addressed by a string key. DScene3Game reports TYPE as its asset type, and
 * DScene3World looks up the images and skeletons by these same keys.
 */
package com.obmebex.ai.obteno.game.d.scene3;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * Returned unchanged by DScene3Game.getAssetType; the field is not final, so assigning it
     * elsewhere changes that result.
     */
    public static String TYPE = "d.scene3";

    public AssetInfo() {
        // IMAGE entries leave their last two values empty, while every SPINE entry shares the same
        // pair, 600c and 400c; no key appears twice in the array.
        data = new JadeAssetInfo[] {

            new JadeAssetInfo(
                "bg1", "IMAGE", "bg1.jpg", "", ""),

            new JadeAssetInfo(
                "bg2", "IMAGE", "bg2.jpg", "", ""),

            new JadeAssetInfo(
                "scene", "SPINE", "scene.skel3", "600c", "400c"),

            new JadeAssetInfo(
                "sz_fairy", "SPINE", "sz_fairy_scene_3.skel3", "600c", "400c"),

            new JadeAssetInfo(
                "yy", "SPINE", "yy_scene_3.skel3", "600c", "400c"),

            new JadeAssetInfo(
                "dog", "SPINE", "dog.skel3", "600c", "400c"),

            new JadeAssetInfo(
                "hand", "SPINE", "hand.skel3", "600c", "400c"),

            new JadeAssetInfo(
                "bubble5", "SPINE", "bubble5.skel3", "600c", "400c"),

            new JadeAssetInfo(
                "bubble4", "SPINE", "bubble4.skel3", "600c", "400c"),

            new JadeAssetInfo(
                "bubble3", "SPINE", "bubble3.skel3", "600c", "400c"),

            new JadeAssetInfo(
                "bubble2", "SPINE", "bubble2.skel3", "600c", "400c"),

            new JadeAssetInfo(
                "bubble1", "SPINE", "bubble1.skel3", "600c", "400c"),

            new JadeAssetInfo(
                "cover", "SPINE", "cover.skel3", "600c", "400c"),

            new JadeAssetInfo(
                "audio", "SPINE", "audio.skel3", "600c", "400c")

        };
    }

}
