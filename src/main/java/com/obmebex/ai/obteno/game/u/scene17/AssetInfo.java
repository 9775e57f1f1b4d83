/*
 * Registers the scene's assets under the type "u.scene17": three JPEG backgrounds (IMAGE) and
 * thirteen Spine skeletons (SPINE). UScene17Game returns TYPE as its game name. UScene17World
 * looks entities up by the first-column keys, such as "scene_1", "uncle_u" and "yy". It also reads
 * the three "_bg" images as texture regions and sets each into the "bg" region of the matching
 * spine.
 */
package com.obmebex.ai.obteno.game.u.scene17;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * getGameName returns this value, so changing it changes the game's name.
     */
    public static String TYPE = "u.scene17";

    public AssetInfo() {
        // Keys must match the strings UScene17World passes to getEntity and getTextureRegion, for
        // example "scene_2_bg" pairs with the "scene_2" spine.
        this.data = new JadeAssetInfo[]{
            new JadeAssetInfo("scene_bg", "IMAGE", "scene_bg.jpg", "", ""),
            new JadeAssetInfo("scene_1_bg", "IMAGE", "scene_1_bg.jpg", "", ""),
            new JadeAssetInfo("scene_2_bg", "IMAGE", "scene_2_bg.jpg", "", ""),
            new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),
            new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
            new JadeAssetInfo("dwarf", "SPINE", "dwarf.skel3", "600c", "400c"),
            new JadeAssetInfo("uncle_u", "SPINE", "uncle_u.skel3", "600c", "400c"),
            new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_17.skel3", "600c", "400c"),
            new JadeAssetInfo("yy", "SPINE", "yy_scene_17.skel3", "600c", "400c"),
            new JadeAssetInfo("scene_fg", "SPINE", "scene_fg.skel3", "600c", "400c"),
            new JadeAssetInfo("cutscene_book", "SPINE", "cutscene_book.skel3", "600c", "400c"),
            new JadeAssetInfo("scene_2", "SPINE", "scene_2.skel3", "600c", "400c"),
            new JadeAssetInfo("bubble_3", "SPINE", "bubble_3.skel3", "600c", "400c"),
            new JadeAssetInfo("bubble_2", "SPINE", "bubble_2.skel3", "600c", "400c"),
            new JadeAssetInfo("bubble_1", "SPINE", "bubble_1.skel3", "600c", "400c"),
            new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c")
        };
    }

}
