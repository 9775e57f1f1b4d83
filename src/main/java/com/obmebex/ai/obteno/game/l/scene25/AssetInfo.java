/*
 * Lists the background image and Spine skeletons for L scene 25, filling the inherited data array
 * under the TYPE key.
 */
package com.obmebex.ai.obteno.game.l.scene25;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    public static String TYPE = "l.scene25";

    public AssetInfo() {
        super();
        // Keys match file names except sz_fairy and yy, which load scene-25 skeletons. Every Spine
        // entry passes 600c and 400c, while the bg image leaves both empty.
        data = new JadeAssetInfo[]{
new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
new JadeAssetInfo("scene_bg", "SPINE", "scene_bg.skel3", "600c", "400c"),
new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),
new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_25.skel3", "600c", "400c"),
new JadeAssetInfo("yy", "SPINE", "yy_scene_25.skel3", "600c", "400c"),
new JadeAssetInfo("ladybug", "SPINE", "ladybug.skel3", "600c", "400c"),
new JadeAssetInfo("book", "SPINE", "book.skel3", "600c", "400c"),
new JadeAssetInfo("bubble_lettuce", "SPINE", "bubble_lettuce.skel3", "600c", "400c"),
new JadeAssetInfo("bubble_leeks", "SPINE", "bubble_leeks.skel3", "600c", "400c"),
new JadeAssetInfo("bubble_lemons", "SPINE", "bubble_lemons.skel3", "600c", "400c"),
new JadeAssetInfo("bubble_lychees", "SPINE", "bubble_lychees.skel3", "600c", "400c"),
new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
        };
    }

}
