/*
 * Lists the assets of scene 9 under the key kept in TYPE: the "bg" image and ten SPINE entries.
 * These cover three scene parts, the scene-9 fairy and "yy" files, a cutscene hint, a bubble
 * effect, a rope word card and an audio skeleton.
 */
package com.obmebex.ai.obteno.game.r.scene9;

import com.obmebex.gdx.jade.JadeAssetInfo;

/**
 * 资源管理器
 */
public class AssetInfo extends JadeAssetInfo {


    /**
     * Scene type key returned by RScene9Game.getAssetType(); each scene uses its own key.
     */
    public static String TYPE = "r.scene9";

    public AssetInfo() {
        super();

        // Uses the same layout as scene 8. "vfx_bubble" is the only SPINE entry whose two trailing
        // fields are empty, and Java allows the trailing comma after the last element.
        data = new JadeAssetInfo[]{
                // image
                new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),

                // spine
                new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_9.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy_scene_9.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_2", "SPINE", "scene_2.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_3", "SPINE", "scene_3.skel3", "600c", "400c"),
                new JadeAssetInfo("cutscene_hint", "SPINE", "cutscene_hint.skel3", "600c", "400c"),
                new JadeAssetInfo("vfx_bubble", "SPINE", "vfx_bubble.skel3", "", ""),
                new JadeAssetInfo("word_card_rope", "SPINE", "word_card_rope.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),

        };
    }
}
