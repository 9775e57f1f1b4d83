/*
 * Declares the asset table for the game whose key is TYPE. The constructor fills the inherited
 * data array with named image and Spine entries. The world passes these same names to getEntity
 * and getTextureRegion, so renaming an entry here breaks those lookups. Entries prefixed scene1_
 * and scene2_ start hidden once the world prepares.
 */
package com.obmebex.ai.obteno.game.review.game28;

import com.obmebex.gdx.jade.JadeAssetInfo;

/**
 * 资源信息
 */

public class AssetInfo extends JadeAssetInfo {

    /**
     * Returned by ReviewGame28Game.getGameName; it is a non-final static, so assigning it changes
     * that name everywhere.
     */
    public static String TYPE = "review.game28";

    public AssetInfo() {
        super();
        // The four bowl entries have empty position strings. The world builds bowl sprites from
        // their texture regions and places them with bone links.
        data = new JadeAssetInfo[] { 
                // 背景层
                new JadeAssetInfo("scene_bg", "IMAGE", "scene_bg.jpg", "600c", "400c"),
         
                new JadeAssetInfo("scene_fg", "SPINE", "scene_fg.skel3", "600c", "400c"),
                
                new JadeAssetInfo("scene_question", "SPINE", "scene_question_{0}.skel3", "600c", "400c"),
                
                new JadeAssetInfo("scene1_actor_1", "SPINE", "actor_{0}.skel3", "320.5c", "789.5c"),
                new JadeAssetInfo("scene1_actor_2", "SPINE", "actor_e.skel3", "616.5c", "789.5c"),
                new JadeAssetInfo("scene1_actor_3", "SPINE", "actor_f.skel3", "887.5c", "789.5c"),
                
                new JadeAssetInfo("scene2_fg", "SPINE", "scene2_fg.skel3", "600c", "400c"),
                
                new JadeAssetInfo("scene2_bowl_1", "IMAGE", "{0}.txt/scene2_bowl_1", "", ""),
                new JadeAssetInfo("scene2_bowl_2", "IMAGE", "{0}.txt/scene2_bowl_2", "", ""),
                new JadeAssetInfo("scene2_bowl_3", "IMAGE", "{0}.txt/scene2_bowl_3", "", ""),
                new JadeAssetInfo("scene2_bowl_4", "IMAGE", "{0}.txt/scene2_bowl_4", "", ""),                
                
            };
    }

}
