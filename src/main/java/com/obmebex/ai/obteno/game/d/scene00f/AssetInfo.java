/*
 * Registers the assets of the d.scene00f scene: three background images and eleven Spine
 * skeletons, grouped under scene, speech and scene 3 headings. DScene00fWorld copies each
 * background image into the skeleton with the same number and fetches most of the skeletons by
 * these keys.
 */
package com.obmebex.ai.obteno.game.d.scene00f;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {
    /**
     * DScene00fGame.getGameName returns this as the game name.
     */
    public static String TYPE = "d.scene00f";

    public AssetInfo() {
        // AsrCutscene plays asr_finish on the asr_effect skeleton in its fire action. magic_wand
        // is the pen the tracing stages move along the path bones of scene_3.
        data = new JadeAssetInfo[]{
                /** 场景 **/
                new JadeAssetInfo("bg1", "IMAGE", "bg1.jpg", "", ""),
                new JadeAssetInfo("bg2", "IMAGE", "bg2.jpg", "", ""),
                new JadeAssetInfo("bg3", "IMAGE", "bg3.jpg", "", ""),
                new JadeAssetInfo("scene_2", "SPINE", "scene_2.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy_scene_00f.skel3", "600c", "400c"), // 阳阳
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_00f.skel3", "600c", "400c"), // 仙女
                new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),
                new JadeAssetInfo("doll", "SPINE", "doll.skel3", "600c", "400c"),
                new JadeAssetInfo("magic", "SPINE", "magic.skel3", "600c", "400c"),
                /** 语音 **/
                new JadeAssetInfo("asr_effect", "SPINE", "asr_effect.skel3", "600c", "400c"),
                /** 场景 3 **/
                new JadeAssetInfo("scene_3", "SPINE", "scene_3.skel3", "600c", "400c"),
                new JadeAssetInfo("magic_wand", "SPINE", "magic_wand.skel3", "600c", "400c"),
                new JadeAssetInfo("bubble", "SPINE", "bubble.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),

        };
    }

}
