/*
 * Registers the scene's background image and four Spine skeletons under lookup keys, which the
 * world reads back through getEntity, getTextureRegion and getSpine3.
 */
package com.obmebex.ai.obteno.game.z.scene10;

import com.obmebex.gdx.jade.JadeAssetInfo;

/**
 * 课程配置文件 承载图片、动画等物件的位置.
 */
public class AssetInfo extends JadeAssetInfo {
    /**
     * ZScene10Game.getAssetType returns this value.
     */
    public static String TYPE = "z.scene10";

    public AssetInfo() {
        super();

        // The three skeletons placed as a whole share these two position strings, while bg and
        // bubble get empty positions; bubble instances are attached to scene bone slots instead.
        String centerXPosition = "600c";
        String centerYPosition = "400c";

        data = new JadeAssetInfo[]{
                new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
                new JadeAssetInfo("scene", "SPINE", "scene.skel3", centerXPosition, centerYPosition),
                new JadeAssetInfo("smoke_effect", "SPINE", "smoke_effect.skel3", centerXPosition, centerYPosition),
                new JadeAssetInfo("bubble", "SPINE", "bubble.skel3", "", ""),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", centerXPosition, centerYPosition),};
    }
}
