/*
 * Declares the "z.quiz" asset type with an empty asset list; ZQuizGame reports this type.
 */
package com.obmebex.ai.obteno.game.z.quiz;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    // 资源类型
    public static String TYPE = "z.quiz";

    // 各个资源包的内容
    public AssetInfo() {
        super();

        this.data = new JadeAssetInfo[0];
    }

}
