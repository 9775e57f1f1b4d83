/*
 * Lists the sound effects available to this scene, each under a name that scene code looks up.
 * Only some entries give a file path; the rest pass empty strings for path and description.
 */
package com.obmebex.ai.obteno.game.j.scene25a;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        // JScene25aWorld.start fetches the first two entries, bg_idle_water_4 and bg_idle_coin,
        // with getMediaByName and plays them when the scene starts. Both are described as
        // background loops, so renaming either key breaks that lookup.
        data = new JadeEffectInfo[] {
                new JadeEffectInfo("bg_idle_water_4", "MUSIC", "/audio/effect/bg_idle_water_4.mp3", "背景循环"),
                new JadeEffectInfo("bg_idle_coin", "MUSIC", "/audio/effect/bg_idle_coin.mp3", "背景循环"),
                new JadeEffectInfo("find_coins", "MUSIC", "", ""),
                new JadeEffectInfo("paper_animation", "MUSIC", "", ""),
                new JadeEffectInfo("put_down_photos", "MUSIC", "", ""),
                new JadeEffectInfo("action_4", "MUSIC", "/audio/effect/action_4.mp3", ""),
                new JadeEffectInfo("action_5", "MUSIC", "/audio/effect/action_5.mp3", ""),
                new JadeEffectInfo("walk_in", "MUSIC", "", ""),
                new JadeEffectInfo("fairy_action", "MUSIC", "", ""),
                new JadeEffectInfo("fairy_action_1", "MUSIC", "", ""),
                new JadeEffectInfo("fairy_action_2", "MUSIC", "", ""),


                new JadeEffectInfo("1look", "MUSIC", "", ""),
                new JadeEffectInfo("2bigj", "MUSIC", "", ""),
                new JadeEffectInfo("3givein", "MUSIC", "", ""),

        };
    }
}
