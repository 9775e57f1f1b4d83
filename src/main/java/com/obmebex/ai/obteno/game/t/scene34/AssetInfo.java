/*
 * Lists the assets of the t.scene34 scene: three plain images, twelve Spine skeletons sized "600c"
 * by "400c", and nine Spine skeletons with empty sizes. The sized ones are the scenes, characters,
 * control, word card and audio. The empty-size ones cover shots, pillars and effects.
 */
package com.obmebex.ai.obteno.game.t.scene34;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * Scene key, in the same form as the one SScene12Game returns from getAssetType for scene 12.
     */
    public static String TYPE = "t.scene34";

    public AssetInfo() {
        // Among the empty sizes, pillar, yy_bullet and tiger_bullet each pair with a vfx_ partner,
        // while dart, laser and vfx_restart stand alone. tiger_leader has a separate
        // tiger_leader_down skeleton, and both are sized like the scene entries.
        data = new JadeAssetInfo[] {
                new JadeAssetInfo("bg_1", "IMAGE", "bg_1.jpg", "", ""),
                new JadeAssetInfo("bg_3", "IMAGE", "bg_3.jpg", "", ""),
                new JadeAssetInfo("ground", "IMAGE", "ground.jpg", "", ""),
                new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_2", "SPINE", "scene_2.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_3", "SPINE", "scene_3.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_fg", "SPINE", "scene_fg.skel3", "600c", "400c"),
                new JadeAssetInfo("yangyang", "SPINE", "yangyang.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_34.skel3", "600c", "400c"),
                new JadeAssetInfo("tiger_leader_down", "SPINE", "tiger_leader_down.skel3", "600c", "400c"),
                new JadeAssetInfo("tiger_leader", "SPINE", "tiger_leader.skel3", "600c", "400c"),
                new JadeAssetInfo("control", "SPINE", "control.skel3", "600c", "400c"),
                new JadeAssetInfo("word_card_tiger", "SPINE", "word_card_tiger.skel3", "600c", "400c"),
                new JadeAssetInfo("pillar", "SPINE", "pillar.skel3", "", ""),
                new JadeAssetInfo("vfx_pillar", "SPINE", "vfx_pillar.skel3", "", ""),
                new JadeAssetInfo("dart", "SPINE", "dart.skel3", "", ""),
                new JadeAssetInfo("laser", "SPINE", "laser.skel3", "", ""),
                new JadeAssetInfo("yy_bullet", "SPINE", "yy_bullet.skel3", "", ""),
                new JadeAssetInfo("vfx_yy_bullet", "SPINE", "vfx_yy_bullet.skel3", "", ""),
                new JadeAssetInfo("tiger_bullet", "SPINE", "tiger_bullet.skel3", "", ""),
                new JadeAssetInfo("vfx_tiger_bullet", "SPINE", "vfx_tiger_bullet.skel3", "", ""),
                new JadeAssetInfo("vfx_restart", "SPINE", "vfx_restart.skel3", "", ""),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c")
        };
    }

}
