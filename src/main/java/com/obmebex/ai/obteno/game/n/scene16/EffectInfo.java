/*
 * Lists the named sound entries that scene 16 can play. Each entry is built from a name, the type
 * string "MUSIC", a file path and a note, and the world code passes these names to its sound
 * calls.
 */
package com.obmebex.ai.obteno.game.n.scene16;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        // NScene16World.start passes the name bg_idle_water_5 to createAudio as its background
        // sound, and the note on that entry marks it as the background loop, so renaming it here
        // needs the same change there. Only three entries carry a file path: bg_idle_water_5,
        // action_4 and put_down_photos. The rest leave both path and note empty, and
        // put_down_photos uses the same path as in scene 17.
        data = new JadeEffectInfo[]{
                new JadeEffectInfo(
                        "bg_idle_water_5",
                        "MUSIC",
                        "/audio/effect/bg_idle_water_5.wav",
                        "背景循环"),
                new JadeEffectInfo(
                        "action_4",
                        "MUSIC",
                        "/audio/effect/action_4.mp3",
                        ""),
                new JadeEffectInfo(
                        "crab_action_1",
                        "MUSIC",
                        "",
                        ""),
                new JadeEffectInfo(
                        "crab_action_3",
                        "MUSIC",
                        "",
                        ""),
                new JadeEffectInfo(
                        "put_down_photos",
                        "MUSIC",
                        "/audio/effect/put_down_photos.mp3",
                        ""),
                new JadeEffectInfo(
                        "walk_in",
                        "MUSIC",
                        "",
                        ""),
                new JadeEffectInfo(
                        "crab_in",
                        "MUSIC",
                        "",
                        ""),
                new JadeEffectInfo(
                        "1henzhongyao",
                        "MUSIC",
                        "",
                        ""),
                new JadeEffectInfo(
                        "2haoma",
                        "MUSIC",
                        "",
                        ""),
                new JadeEffectInfo(
                        "3kaolvxia",
                        "MUSIC",
                        "",
                        ""),
                new JadeEffectInfo(
                        "4yaode",
                        "MUSIC",
                        "",
                        ""),
        };
    }
}
