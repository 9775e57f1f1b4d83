/*
 * Lists the song game's resources: background images plus three Spine skeletons, scene_1, op1 and
 * audio. The list is set in an instance initializer, so each new AssetInfo fills its own data.
 */
package com.obmebex.ai.obteno.game.f.song;

import com.obmebex.gdx.jade.JadeAssetInfo;

/**游戏资源
 *
 */
public class AssetInfo extends JadeAssetInfo {

    /**
     * FSongGame.getAssetType returns this value, so the game's resources are looked up under "f.song".
     */
    public static String TYPE = "f.song";

    {
        // Each image entry ends with comma-separated names whose prefix is a Spine entry in this
        // same array. For example, op1_bg lists op1.bg1 and op1.bg2, and op_bg lists two scene_1
        // names. The Spine entries leave that last argument empty and pass 600c and 400c in the
        // two middle slots.
        data = new JadeAssetInfo[]{
                new JadeAssetInfo("op_bg", "IMAGE", "op_bg.jpg", "", "", "scene_1.op_bg1,scene_1.op_bg2"),
                new JadeAssetInfo("op1_bg", "IMAGE", "op1_bg.jpg", "", "", "op1.bg1,op1.bg2"),

                new JadeAssetInfo("scene_all2", "IMAGE", "scene_all2.jpg", "", "", "scene_1.scene_all2"),
                new JadeAssetInfo("scene_all3", "IMAGE", "scene_all3.jpg", "", "", "scene_1.scene_all3"),
                new JadeAssetInfo("scene_all4", "IMAGE", "scene_all4.jpg", "", "", "scene_1.scene_all4"),
                new JadeAssetInfo("scene_all5", "IMAGE", "scene_all5.jpg", "", "", "scene_1.scene_all5"),
                new JadeAssetInfo("scene10_bg", "IMAGE", "scene10_bg.jpg", "", "", "scene_1.scene10_bg"),
                new JadeAssetInfo("scene11_bg", "IMAGE", "scene11_bg.jpg", "", "", "scene_1.scene11_bg"),
                new JadeAssetInfo("scene12_bg", "IMAGE", "scene12_bg.jpg", "", "", "scene_1.scene12_bg"),
                new JadeAssetInfo("scene13_bg", "IMAGE", "scene13_bg.jpg", "", "", "scene_1.scene13_bg"),
                new JadeAssetInfo("scene15_bg", "IMAGE", "scene15_bg.jpg", "", "", "scene_1.scene15_bg"),
                new JadeAssetInfo("scene2_bg", "IMAGE", "scene2_bg.jpg", "", "", "scene_1.scene2_bg"),
                new JadeAssetInfo("scene3_bg", "IMAGE", "scene3_bg.jpg", "", "", "scene_1.scene3_bg"),
                new JadeAssetInfo("scene4_bg", "IMAGE", "scene4_bg.jpg", "", "", "scene_1.scene4_bg"),
                new JadeAssetInfo("scene5_bg", "IMAGE", "scene5_bg.jpg", "", "", "scene_1.scene5_bg"),

                new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c", ""),
                new JadeAssetInfo("op1", "SPINE", "op1.skel3", "600c", "400c", ""),

                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c", ""),
        };
    }
}
