/*
 * Registers seventeen sound effects, all of type MUSIC, in the inherited data array. Only
 * bg_idle_forest_1 carries the background-loop tag in its last argument, as the class comment
 * requires.
 */
package com.obmebex.ai.obteno.game.n.scene34;

import com.obmebex.gdx.jade.JadeEffectInfo;

/**
 * 背景大循环音效，加入description中，注意标记“背景循环”
 */
public class EffectInfo extends JadeEffectInfo {

    /**
     * bg_idle_forest_1 is the key NScene34World.start passes to createAudio. Eleven entries,
     * including all eight whose keys start with a digit, have an empty path argument.
     */
    public EffectInfo() { data = new JadeEffectInfo[] {
            new JadeEffectInfo("bg_idle_forest_1", "MUSIC", "/audio/effect/bg_idle_forest_1.mp3", "背景循环"),

            new JadeEffectInfo("action_4", "MUSIC",  "/audio/effect/action_4.mp3", ""),
            new JadeEffectInfo("action_5", "MUSIC",  "/audio/effect/action_5.mp3", ""),
            new JadeEffectInfo("bag_in", "MUSIC",  "", ""),
            new JadeEffectInfo("card_move_1", "MUSIC",  "/audio/effect/card_move_1.mp3", ""),
            new JadeEffectInfo("codex_wordcard_in", "MUSIC",  "", ""),
            new JadeEffectInfo("put_down_photos", "MUSIC",  "/audio/effect/put_down_photos.mp3", ""),
            new JadeEffectInfo("transition_in", "MUSIC",  "", ""),
            new JadeEffectInfo("door_open_13", "MUSIC",  "/audio/effect/door_open_13.mp3", ""),

    new JadeEffectInfo("1huilaila", "MUSIC", "", ""),
    new JadeEffectInfo("2kapianchuxian", "MUSIC", "", ""),
    new JadeEffectInfo("3kapianxiaoshi", "MUSIC", "", ""),
    new JadeEffectInfo("4tingwen", "MUSIC", "", ""),
    new JadeEffectInfo("5buguo", "MUSIC", "", ""),
    new JadeEffectInfo("6yaode", "MUSIC", "", ""),
    new JadeEffectInfo("7liula", "MUSIC", "", ""),
    new JadeEffectInfo("8shaya", "MUSIC", "", ""), };}
}
