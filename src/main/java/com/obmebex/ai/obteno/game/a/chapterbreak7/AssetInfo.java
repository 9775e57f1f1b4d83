/*
 * Holds the "a.chapterbreak7" key read by AChapterbreak7Game and an empty asset list.
 */
package com.obmebex.ai.obteno.game.a.chapterbreak7;

import com.obmebex.gdx.jade.JadeAssetInfo;

/** 资源信息 */
public class AssetInfo extends JadeAssetInfo {

    public static String TYPE = "a.chapterbreak7";

    public AssetInfo() {
        data = new JadeAssetInfo[] {
        };
    }

}
