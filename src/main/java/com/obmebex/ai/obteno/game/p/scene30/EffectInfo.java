/*
 * Lists the named sounds for scene30, all of type MUSIC. Three of them, bg_idle, walk_in and
 * 1xiaoxin, have an empty path.
 */
package com.obmebex.ai.obteno.game.p.scene30;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {
    {
        // The first string is the key that world code passes, as in createAudio("bg_idle"), so
        // each key must stay unique.
        data = new JadeEffectInfo[]{
                new JadeEffectInfo("action_4","MUSIC","/audio/effect/action_4.mp3",""),
                new JadeEffectInfo("action_5","MUSIC","/audio/effect/action_5.mp3",""),
                new JadeEffectInfo("bg_idle","MUSIC","","背景循环"),
                new JadeEffectInfo("put_down_photos","MUSIC","/audio/effect/put_down_photos.mp3",""),
                new JadeEffectInfo("walk_in","MUSIC","",""),
                new JadeEffectInfo("1xiaoxin","MUSIC","",""),
        };
    }
}
