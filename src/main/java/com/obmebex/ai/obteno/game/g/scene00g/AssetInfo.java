package com.obmebex.ai.obteno.game.g.scene00g;

import com.obmebex.gdx.jade.JadeAssetInfo;

/**
 * Asset table for g.scene00g. The first field of each entry is the key GScene00gWorld looks up:
 * "bg_all" as a texture, and "scene", "sz_fairy", "yy" and "goblin" as entities.
 */
public class AssetInfo extends JadeAssetInfo {

    /**
     * GScene00gGame.getAssetType() returns this. It is public and not final, so reassigning it changes
     * the scene's type string.
     */
    public static String TYPE = "g.scene00g";

    public AssetInfo() {
        data = new JadeAssetInfo[] {
                // 所有spine依赖的图片以及非spine的美术资源
                // bg
                new JadeAssetInfo("bg_all", "IMAGE", "bg_all.jpg", "", ""),

                // 以下是spine
                // scene
                new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
                // sz_fairy
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_00g.skel3", "600c", "400c"),
                // 羊羊
                new JadeAssetInfo("yy", "SPINE", "yy_scene_00g.skel3", "600c", "400c"),
                // 地精
                new JadeAssetInfo("goblin", "SPINE", "goblin.skel3", "600c", "400c"),

                // scene_fg
                new JadeAssetInfo("scene_fg", "SPINE", "scene_fg.skel3", "600c", "400c"),
                // bubble2
                new JadeAssetInfo("bubble2", "SPINE", "bubble2.skel3", "600c", "400c"),
                // asr_effect
                new JadeAssetInfo("asr_effect", "SPINE", "asr_effect.skel3", "600c", "400c"),
                // audio
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
        };
    }
}
