/*
 * Lists the named sound effects of scene 4, which the world plays with createSoundNamed, such as
 * the looping bg_idle_bird_1 started in JScene4World.start and touch_down_15 on a bell press.
 */
package com.obmebex.ai.obteno.game.j.scene4;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo () {
        // Only touch_down_15 and bg_idle_bird_1 carry a file path and label; every other entry has
        // empty strings there.
        data = new JadeEffectInfo[]{
                new JadeEffectInfo("transition_in","MUSIC","",""),
                new JadeEffectInfo("put_down_photos","MUSIC","",""),
                new JadeEffectInfo("fairy_walk","MUSIC","",""),
                new JadeEffectInfo("door_open","MUSIC","",""),
                new JadeEffectInfo("1_match","MUSIC","",""),
                new JadeEffectInfo("2_fail","MUSIC","",""),
                new JadeEffectInfo("touch_down_15","MUSIC","/audio/effect/touch_down_15.mp3","点击门铃"),
                new JadeEffectInfo("bg_idle_bird_1","MUSIC","/audio/effect/bg_idle_bird_1.mp3","背景循环"),
                new JadeEffectInfo("1walk","MUSIC","",""),
                new JadeEffectInfo("2why","MUSIC","",""),
        };
    }
}
