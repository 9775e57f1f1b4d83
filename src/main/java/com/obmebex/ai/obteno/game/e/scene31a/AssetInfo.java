/*
 * Lists the assets for this scene: one background image and a set of skeletal animations. Each
 * entry gives an id, a kind, a file and two further values. The world fetches each animation by
 * its id and pulls in the image by id as well.
 */
package com.obmebex.ai.obteno.game.e.scene31a;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * Returned by EScene31aGame.getAssetType, so this string names the asset set the game loads for
     * this scene.
     */
    public static String TYPE = "e.scene31a";

    public AssetInfo() {
        super();
        // These ids are the keys that EScene31aWorld passes to getEntity and getTextureRegion, so
        // renaming one here means renaming it there too.
        super.data = new JadeAssetInfo[]{

                // 图片

                new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),

                // 骨骼动画

                new JadeAssetInfo("scene_bg", "SPINE", "scene_bg.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_31a.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy_scene_31a.skel3", "600c", "400c"),
                new JadeAssetInfo("elephant", "SPINE", "elephant.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_fg", "SPINE", "scene_fg.skel3", "600c", "400c"),
                new JadeAssetInfo("book", "SPINE", "book.skel3", "600c", "400c"),
                new JadeAssetInfo("tp", "SPINE", "tp.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),

        };
    }

}
