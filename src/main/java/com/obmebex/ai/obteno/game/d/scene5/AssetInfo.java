/*
 * Lists the scene-5 assets. There are two JPEG images, and every other entry is a .skel3 Spine
 * file carrying the "600c" and "400c" fields. DScene5World looks these entries up by their first
 * field.
 */
package com.obmebex.ai.obteno.game.d.scene5;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * DScene5Game.getAssetType returns this value, which ties the game to this asset set.
     */
    public static String TYPE = "d.scene5";

    public AssetInfo() {
        // DScene5World.onPrepare writes "bg" and "cut_water" as texture regions onto attachments
        // of scene_bg and paper. It fetches the Spine entries as entities by the same names.
        this.data = new JadeAssetInfo[]{
                new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
                new JadeAssetInfo("cut_water", "IMAGE", "cut_water.jpg", "", ""),
                new JadeAssetInfo("scene_bg", "SPINE", "scene_bg.skel3", "600c", "400c"),
                new JadeAssetInfo("book", "SPINE", "book.skel3", "600c", "400c"),
                new JadeAssetInfo("paper", "SPINE", "paper.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_5.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy_scene_5.skel3", "600c", "400c"),
                new JadeAssetInfo("dog", "SPINE", "dog.skel3", "600c", "400c"),
                new JadeAssetInfo("bubble", "SPINE", "bubble.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
        };
    }

}
