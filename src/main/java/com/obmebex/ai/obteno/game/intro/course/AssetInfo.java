/*
 * Names the intro.course game type and declares no assets, leaving the data array empty.
 */
package com.obmebex.ai.obteno.game.intro.course;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * 游戏类型。
     */
    public static String TYPE = "intro.course";

    public AssetInfo() {
        super();
        data = new JadeAssetInfo[] {

        };
    }
}
