/*
 * Lists sixteen named sounds for scene31, all of type MUSIC. Only action_4, action_5 and
 * put_down_photos have file paths, and the rest are empty. bg_idle is the one PScene31World plays
 * at start and later fades out.
 */
package com.obmebex.ai.obteno.game.p.scene31;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {
    {
        // The note on bg_idle says the background stops once the recollection begins.
        // PScene31World does this in the cutscene_2 stage by fading bg_idle down to 0.0 rather
        // than stopping it outright.
        data = new JadeEffectInfo[]{
                new JadeEffectInfo("action_4","MUSIC","/audio/effect/action_4.mp3",""),
                new JadeEffectInfo("action_5","MUSIC","/audio/effect/action_5.mp3",""),
                new JadeEffectInfo("bg_idle","MUSIC","","背景：到开始回忆就停"),
                new JadeEffectInfo("fly_1","MUSIC","",""),
                new JadeEffectInfo("memory_animation","MUSIC","",""),
                new JadeEffectInfo("put_down_photos","MUSIC","/audio/effect/put_down_photos.mp3",""),
                new JadeEffectInfo("jump","MUSIC","",""),
                new JadeEffectInfo("walk_in_4","MUSIC","",""),
                new JadeEffectInfo("walk_out","MUSIC","",""),
                new JadeEffectInfo("1daola","MUSIC","",""),
                new JadeEffectInfo("2bushi","MUSIC","",""),
                new JadeEffectInfo("3yuanlairuci","MUSIC","",""),
                new JadeEffectInfo("4weisha","MUSIC","",""),
                new JadeEffectInfo("5ohou","MUSIC","",""),
                new JadeEffectInfo("6leng","MUSIC","",""),
                new JadeEffectInfo("7nuanhe","MUSIC","",""),
        };
    }
}
