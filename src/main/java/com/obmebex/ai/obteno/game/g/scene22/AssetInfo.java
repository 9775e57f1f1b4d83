/*
 * Lists the scene22 assets as JadeAssetInfo entries: one IMAGE, bg_sky.jpg, and the rest SPINE
 * .skel3 skeletons that all carry the same "600c" and "400c" values. GScene22World looks up
 * entities by these keys, such as scene_bg, yy and goat_bubble. It also draws the bg_sky texture
 * region into scene_bg, so a renamed key must be renamed there too.
 */
package com.obmebex.ai.obteno.game.g.scene22;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * GScene22Game.getAssetType returns this field; it is static and not final, so any reassignment
     * changes what every caller gets.
     */
    public static String TYPE = "g.scene22";

    public AssetInfo() {
        // Keys are the first argument; the world refers to them only by string, so the compiler
        // will not catch a mismatch.
        this.data = new JadeAssetInfo[]{
            new JadeAssetInfo("bg_sky", "IMAGE", "bg_sky.jpg", "", ""),
            new JadeAssetInfo("scene_bg", "SPINE", "scene_bg.skel3", "600c", "400c"),
            new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_22.skel3", "600c", "400c"),
            new JadeAssetInfo("yy", "SPINE", "yy_scene_22.skel3", "600c", "400c"),
            new JadeAssetInfo("persephone", "SPINE", "persephone.skel3", "600c", "400c"),
            new JadeAssetInfo("goat_fly", "SPINE", "goat_fly.skel3", "600c", "400c"),
            new JadeAssetInfo("tp", "SPINE", "tp.skel3", "600c", "400c"),
            new JadeAssetInfo("scene_fg", "SPINE", "scene_fg.skel3", "600c", "400c"),
            new JadeAssetInfo("bubble", "SPINE", "bubble.skel3", "600c", "400c"),
            new JadeAssetInfo("word_card_golden", "SPINE", "word_card_golden.skel3", "600c", "400c"),
            new JadeAssetInfo("word_card_grass", "SPINE", "word_card_grass.skel3", "600c", "400c"),
            new JadeAssetInfo("goat_bubble", "SPINE", "goat_bubble.skel3", "600c", "400c"),
            new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
        };
    }

}
