/*
 * Lists the scene's loadable assets as JadeAssetInfo rows: one background image and ten SPINE
 * skeletons. BScene21World looks each one up by its first field, the key.
 */
package com.obmebex.ai.obteno.game.b.scene21;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {
    /**
     * Returned by BScene21Game.getGameName as the game's name.
     */
    public static String TYPE = "b.scene21";

    public AssetInfo() {
        // Keys used elsewhere: bg through asset.getTextureRegion, the skeletons through getEntity,
        // and the two vfx_click keys also name effects in EffectInfo.
        data = new JadeAssetInfo[]{
               new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
               new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
               new JadeAssetInfo("police_bb", "SPINE", "police_bb.skel3", "600c", "400c"),
               new JadeAssetInfo("police_sb", "SPINE", "police_sb.skel3", "600c", "400c"),
               new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_21.skel3", "600c", "400c"),
               new JadeAssetInfo("yy", "SPINE", "yy_scene_21.skel3", "600c", "400c"),
               new JadeAssetInfo("paper", "SPINE", "paper.skel3", "600c", "400c"),
               new JadeAssetInfo("bubble", "SPINE", "bubble.skel3", "600c", "400c"),
               new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
               new JadeAssetInfo("vfx_click_wrong", "SPINE", "vfx_click_wrong.skel3", "",""),
               new JadeAssetInfo("vfx_click_right", "SPINE", "vfx_click_right.skel3", "","")
        };
    }
}
