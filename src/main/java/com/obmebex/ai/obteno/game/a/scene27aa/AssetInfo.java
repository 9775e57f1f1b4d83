/*
 * Lists the resources for scene27aa and holds the type string its game reports through
 * getAssetType.
 */
package com.obmebex.ai.obteno.game.a.scene27aa;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * Both the game's getAssetType and the asset lookup use this string, so it must stay in step with
     * the scene package.
     */
    public static String TYPE = "a.scene27aa";

    public AssetInfo() {
        // Entries cover three types: a DOCUMENT (mob.json), an IMAGE (bg.jpg) and SPINE skeletons.
        // The four fire skeletons and the plain vfx_bubble, vfx_shard and vfx_music skeletons
        // leave both trailing strings empty. The scene, cutscene_*, vfx_performance and audio
        // skeletons carry 600c and 400c. The audio id is the one that this package's EffectInfo
        // entries refer to through audio.cutscene_1.
        data = new JadeAssetInfo[] {
            new JadeAssetInfo("mob","DOCUMENT","mob.json","",""),
            new JadeAssetInfo("bg","IMAGE","bg.jpg","",""),
            new JadeAssetInfo("scene","SPINE","scene.skel3","600c","400c"),
            new JadeAssetInfo("cutscene_fire", "SPINE", "cutscene_fire.skel3", "600c", "400c"),
            new JadeAssetInfo("cutscene_vfx_bubble", "SPINE", "cutscene_vfx_bubble.skel3", "600c", "400c"),
            new JadeAssetInfo("cutscene_vfx_shard", "SPINE", "cutscene_vfx_shard.skel3", "600c", "400c"),
            new JadeAssetInfo("cutscene_vfx_music", "SPINE", "cutscene_vfx_music.skel3", "600c", "400c"),
            new JadeAssetInfo("cutscene_hint", "SPINE", "cutscene_hint.skel3", "600c", "400c"),
            new JadeAssetInfo("fire_4", "SPINE", "fire_4.skel3", "", ""),
            new JadeAssetInfo("fire_3", "SPINE", "fire_3.skel3", "", ""),
            new JadeAssetInfo("fire_2", "SPINE", "fire_2.skel3", "", ""),
            new JadeAssetInfo("fire_1", "SPINE", "fire_1.skel3", "", ""),
            new JadeAssetInfo("vfx_performance", "SPINE", "vfx_performance.skel3", "600c", "400c"),
            new JadeAssetInfo("vfx_bubble", "SPINE", "vfx_bubble.skel3", "", ""),
            new JadeAssetInfo("vfx_shard", "SPINE", "vfx_shard.skel3", "", ""),
            new JadeAssetInfo("vfx_music", "SPINE", "vfx_music.skel3", "", ""),
            new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
        };
    }

}
