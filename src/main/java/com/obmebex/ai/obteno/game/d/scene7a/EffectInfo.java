/*
 * Names three sound effects for the 7a scene, each typed as MUSIC with its other two fields left
 * empty.
 */
package com.obmebex.ai.obteno.game.d.scene7a;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    {
        data = new JadeEffectInfo[]{
                new JadeEffectInfo("put_down_photos", "MUSIC", "", ""),
                new JadeEffectInfo("book_page", "MUSIC", "", ""),
                new JadeEffectInfo("animation", "MUSIC", "", ""),
        };
    }
}
