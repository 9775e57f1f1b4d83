package com.obmebex.ai.obteno.game.h.quiz;

import com.obmebex.gdx.jade.JadeAssetInfo;

/**
 * h测验的资源信息
 */
public class AssetInfo extends JadeAssetInfo {

    /**
     * HQuizGame.getAssetType() returns this; being non-final, any reassignment changes that.
     */
    public static String TYPE = "h.quiz";

    public AssetInfo() {
        // Leaves data as an empty array rather than null.
        this.data = new JadeAssetInfo[]{

        };
    }

}
