/*
 * Declares the scene 2 sound effects, each as a name, a type, a file path and a note. Only the two
 * background entries carry a path and the note 背景循环 (background loop). MScene2World plays both of
 * them by name when the scene starts.
 */
package com.obmebex.ai.obteno.game.m.scene2;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        // The names are the keys that getMediaByName uses, so "bg_idle_bird" and
        // "bg_idle_people_2" must stay spelled as MScene2World spells them.
        data = new JadeEffectInfo[]{
                new JadeEffectInfo("bg_idle_people_2", "MUSIC", "/audio/effect/bg_idle_people_2.mp3", "背景循环"),
                new JadeEffectInfo("bg_idle_bird", "MUSIC", "/audio/effect/bg_idle_bird.mp3", "背景循环"),
                new JadeEffectInfo("put_down_photos", "MUSIC", "", ""),
                new JadeEffectInfo("walk_in", "MUSIC", "", ""),
                new JadeEffectInfo("yy_run", "MUSIC", "", ""),
                new JadeEffectInfo("z_away", "MUSIC", "", ""),
                new JadeEffectInfo("bubble_1", "MUSIC","",""),
                new JadeEffectInfo("bubble_2", "MUSIC","",""),
                new JadeEffectInfo("action_4", "MUSIC","",""),
                new JadeEffectInfo("action_5", "MUSIC","",""),
                new JadeEffectInfo("1look", "MUSIC","",""),
                new JadeEffectInfo("2wow", "MUSIC", "", ""),
                new JadeEffectInfo("3go", "MUSIC", "", "" ),
                new JadeEffectInfo("4end", "MUSIC", "", ""),


        };
    }
}
