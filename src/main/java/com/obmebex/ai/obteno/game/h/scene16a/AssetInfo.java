/*
 * Lists the images and Spine skeletons the scene loads, each under a key that HScene16aWorld reads
 * by name, such as bg, scene, guide, bee and bowl.
 */
package com.obmebex.ai.obteno.game.h.scene16a;

import com.obmebex.gdx.jade.JadeAssetInfo;

/**
 * Asset table for this scene. TYPE is what HScene16aGame.getAssetType returns, so changing it
 * changes which scene these assets belong to.
 */
public class AssetInfo extends JadeAssetInfo {

    /**
     * Static and not final, so a reassignment anywhere changes the value reported from then on.
     */
    public static String TYPE = "h.scene16a";

    public AssetInfo() {
        // The four belt images are bound in HScene16aWorld.onPrepare onto regions of the scene
        // skeleton with the same names. The bee and bowl skeletons are instanced six times each,
        // while scene, yy, sz and guide are fetched once through getEntity.
        data = new JadeAssetInfo[] {
            new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
            new JadeAssetInfo("conveyer_belt_behind2", "IMAGE", "conveyer_belt_behind2.jpg", "", ""),
            new JadeAssetInfo("conveyer_belt_behind3", "IMAGE", "conveyer_belt_behind3.jpg", "", ""),
            new JadeAssetInfo("conveyer_belt_front2", "IMAGE", "conveyer_belt_front2.jpg", "", ""),
            new JadeAssetInfo("conveyer_belt_front3", "IMAGE", "conveyer_belt_front3.jpg", "", ""),
            new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
            new JadeAssetInfo("bowl", "SPINE", "bowl.skel3", "", ""),
            new JadeAssetInfo("bee", "SPINE", "bee.skel3", "", ""),
            new JadeAssetInfo("yy", "SPINE", "yy_scene_16a.skel3", "600c", "400c"),
            new JadeAssetInfo("sz", "SPINE", "sz_fairy_scene_16a.skel3", "600c", "400c"),
            new JadeAssetInfo("guide", "SPINE", "guide.skel3", "600c", "400c"),
            new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
        };
    }

}
