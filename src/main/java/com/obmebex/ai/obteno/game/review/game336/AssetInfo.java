/*
 * Lists the resources of game type review.game336. The constructor fills the inherited data array
 * with sixteen JadeAssetInfo entries, one IMAGE and fifteen SPINE, each giving a key, a kind, a
 * file name and two extra strings.
 */
package com.obmebex.ai.obteno.game.review.game336;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * Returned by ReviewGame336Game.getAssetType(). The field is not final, so reassigning it also
     * changes the game's type.
     */
    public static String TYPE = "review.game336";

    public AssetInfo() {
        // Each entry reads key, kind, file name, then two strings that are either both empty or
        // the pair 600c and 400c, as with scene_bg. The key vfx_cure also appears in EffectInfo,
        // where it is a sound entry.
        data = new JadeAssetInfo[]{

                new JadeAssetInfo("jinx_icon", "IMAGE", "jinx_icon.png", "", ""),    // 金克丝小图标
                new JadeAssetInfo("scene_bg", "SPINE", "scene_bg.skel3", "600c", "400c"),
                new JadeAssetInfo("actor_1", "SPINE", "actor_1.skel3", "600c", "400c"),
                new JadeAssetInfo("actor_2", "SPINE", "actor_2.skel3", "", ""),
                new JadeAssetInfo("actor_3", "SPINE", "actor_3.skel3", "", ""),
                new JadeAssetInfo("actor_4", "SPINE", "actor_4.skel3", "", ""),
                new JadeAssetInfo("actor_5", "SPINE", "actor_5.skel3", "", ""),
                new JadeAssetInfo("goose", "SPINE", "goose.skel3", "", ""),
                new JadeAssetInfo("sheep", "SPINE", "sheep.skel3", "", ""),
                new JadeAssetInfo("frog", "SPINE", "frog.skel3", "600c", "400c"),
                new JadeAssetInfo("vfx_smoke", "SPINE", "vfx_smoke.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),
                new JadeAssetInfo("shelf", "SPINE", "shelf.skel3", "600c", "400c"),
                new JadeAssetInfo("vfx_cure", "SPINE", "vfx_cure.skel3", "600c", "400c"),
                new JadeAssetInfo("cutscene_hint", "SPINE", "cutscene_hint.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),

        };
    }

}
