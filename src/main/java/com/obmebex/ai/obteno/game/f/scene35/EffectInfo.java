/*
 * Declares scene 35's fifteen MUSIC effects. Only bg_idle_bird_1 has a file path, and it is the
 * one FScene35World.start plays by name through getMediaByName. The remaining entries leave both
 * path and note empty.
 */
package com.obmebex.ai.obteno.game.f.scene35;

import com.obmebex.gdx.jade.JadeEffectInfo;

/**
 * f.scene35
 */
public class EffectInfo extends JadeEffectInfo {

    public EffectInfo () {
        super();
        // These names are the strings that getMediaByName callers pass, so renaming one breaks any
        // lookup that still uses the old name.
        data = new JadeEffectInfo[] {
                new JadeEffectInfo("bg_idle_bird_1","MUSIC","/audio/effect/bg_idle_bird_1.mp3","背景循环"),
                new JadeEffectInfo("walk_in","MUSIC","",""),
                new JadeEffectInfo("fairy_action","MUSIC","",""),
                new JadeEffectInfo("fairy_action_1","MUSIC","",""),
                new JadeEffectInfo("fairy_action_2","MUSIC","",""),
                new JadeEffectInfo("fairy_action_3","MUSIC","",""),
                new JadeEffectInfo("fairy_action_4","MUSIC","",""),
                new JadeEffectInfo("gem_appear","MUSIC","",""),
                new JadeEffectInfo("guard_action_1","MUSIC","",""),
                new JadeEffectInfo("guard_action_2","MUSIC","",""),
                new JadeEffectInfo("guard_action_3","MUSIC","",""),
                new JadeEffectInfo("guard_action_4","MUSIC","",""),
                new JadeEffectInfo("put_down_photos","MUSIC","",""),
                new JadeEffectInfo("1what","MUSIC","",""),
                new JadeEffectInfo("2go","MUSIC","",""),
        };
    }
}
