/*
 * Declares the asset list for the b.scene7a game: one background image and sixteen Spine
 * skeletons, each under a short key. The constructor fills the inherited data array, and
 * BScene7aWorld.onPrepare looks entries up by key through getEntity and getTextureRegion, so a key
 * renamed here must be renamed there too. Most keys match their file's base name, but sz_fairy and
 * yy load scene-specific files.
 */
package com.obmebex.ai.obteno.game.b.scene7a;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * Returned by BScene7aGame.getGameName, which ties the game to this asset list.
     */
    public static String TYPE = "b.scene7a";

    public AssetInfo() {

        // Every SPINE entry repeats the same last two arguments while the IMAGE entry passes empty
        // strings; follow that pattern when adding a skeleton.
        data = new JadeAssetInfo[] {
                new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
                new JadeAssetInfo("scene_audience", "SPINE", "scene_audience.skel3", "600c", "400c"),
                new JadeAssetInfo("speaker", "SPINE", "speaker.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),
                new JadeAssetInfo("bee_2", "SPINE", "bee_2.skel3", "600c", "400c"),
                new JadeAssetInfo("bee_1", "SPINE", "bee_1.skel3", "600c", "400c"),
                new JadeAssetInfo("guard_sb", "SPINE", "guard_sb.skel3", "600c", "400c"),
                new JadeAssetInfo("guard_bb", "SPINE", "guard_bb.skel3", "600c", "400c"),
                new JadeAssetInfo("fairy_sb", "SPINE", "fairy_sb.skel3", "600c", "400c"),
                new JadeAssetInfo("fairy_bb", "SPINE", "fairy_bb.skel3", "600c", "400c"),
                new JadeAssetInfo("bear", "SPINE", "bear.skel3", "600c", "400c"),
                new JadeAssetInfo("teach", "SPINE", "teach.skel3", "600c", "400c"),
                new JadeAssetInfo("phone", "SPINE", "phone.skel3", "600c", "400c"),
                new JadeAssetInfo("card", "SPINE", "card.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_7a.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy_scene_7a.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c")
        };
    }
}
