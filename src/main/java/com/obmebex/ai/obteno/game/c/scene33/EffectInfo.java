/*
 * Registers the scene 33 sound effects as eighteen entries of type MUSIC, each with a key, a path
 * and a note. Only bgm_v1_48, celebrate_8 and wrong_answer_9 give a path, and the others leave it
 * empty.
 */
package com.obmebex.ai.obteno.game.c.scene33;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        // Three entries have notes in Chinese saying when to play them: the background track
        // between cutscene_1 and cutscene_2, gem_match when a gem explodes, and gem_shoot when a
        // gem is fired.
        data = new JadeEffectInfo[]{
                new JadeEffectInfo("bgm_v1_48", "MUSIC", "/audio/bgm/bgm_v1_48.mp3", "游戏背景音：cutscene_1-cutscene_2之间放"),
                new JadeEffectInfo("action_4", "MUSIC", "",""),
                new JadeEffectInfo("action_5", "MUSIC", "",""),
                new JadeEffectInfo("celebrate_8", "MUSIC", "/audio/effect/celebrate_8.mp3", ""),
                new JadeEffectInfo("game_finish", "MUSIC", "", ""),
                new JadeEffectInfo("gem_appear", "MUSIC", "", ""),
                new JadeEffectInfo("gem_disappear", "MUSIC", "", ""),
                new JadeEffectInfo("gem_hint", "MUSIC", "", ""),
                new JadeEffectInfo("gem_match", "MUSIC", "", "宝石爆炸瞬间"),
                new JadeEffectInfo("gem_shoot", "MUSIC", "", "发射宝石瞬间"),
                new JadeEffectInfo("put_down_photos", "MUSIC", "", ""),
                new JadeEffectInfo("transition_in", "MUSIC", "", ""),
                new JadeEffectInfo("wrong_answer_9", "MUSIC", "/audio/effect/wrong_answer_9.mp3", ""),
                new JadeEffectInfo("1wow", "MUSIC", "", ""),
                new JadeEffectInfo("2look", "MUSIC", "", ""),
                new JadeEffectInfo("3yi", "MUSIC", "", ""),
                new JadeEffectInfo("4woah", "MUSIC", "", ""),
                new JadeEffectInfo("bubble", "MUSIC", "", ""),
        };
    }
}
