/*
 * Resources of the pause dialog, stored under TYPE. The only entry is the click_1 sound, which the
 * world plays on every button click.
 */
package com.obmebex.ai.obteno.game.family.dialog.pause;

import com.obmebex.gdx.jade.JadeAssetInfo;

/**游戏资源
 *
 */
public class AssetInfo extends JadeAssetInfo {

    public static String TYPE = "family.dialog.pause";

    {

        data = new JadeAssetInfo[]{

                new JadeAssetInfo("click_1", "SOUND", "//core/effect/click_1.mp3"),
        };
    }
}
