/*
 * Lists 25 sound effect entries for scene 19, and every one is typed MUSIC. Only book_page_1 gives
 * a file path; each other entry gives just its key. Several keys, such as game_1_2_match and
 * game_2_2_fail, follow the same pattern as the book animation names that MScene19World builds
 * from slot tags.
 */
package com.obmebex.ai.obteno.game.m.scene19;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        super();

        // Keys are matched by exact string, so a renamed key must also change wherever that name
        // is played.
        data = new JadeEffectInfo[] { new JadeEffectInfo("action_4", "MUSIC", "", ""),
                new JadeEffectInfo("game_1_1_fail", "MUSIC", "", ""),
                new JadeEffectInfo("game_1_2_match", "MUSIC", "", ""),
                new JadeEffectInfo("game_2_2_fail", "MUSIC", "", ""),
                new JadeEffectInfo("game_2_4_match", "MUSIC", "", ""), new JadeEffectInfo("magic", "MUSIC", "", ""),
                new JadeEffectInfo("paper_1", "MUSIC", "", ""), new JadeEffectInfo("paper_2", "MUSIC", "", ""),
                new JadeEffectInfo("paper_animation_1", "MUSIC", "", ""),
                new JadeEffectInfo("paper_out", "MUSIC", "", ""),
                new JadeEffectInfo("put_down_photos", "MUSIC", "", ""), new JadeEffectInfo("action_5", "MUSIC", "", ""),
                new JadeEffectInfo("walk_in", "MUSIC", "", ""), new JadeEffectInfo("walk_in_1", "MUSIC", "", ""),
                new JadeEffectInfo("book_page_1", "MUSIC", "/audio/effect/book_page_1.mp3", ""),
                new JadeEffectInfo("book_animation", "MUSIC", "", ""), new JadeEffectInfo("paper_in", "MUSIC", "", ""),
                new JadeEffectInfo("bubble", "MUSIC", "", ""), new JadeEffectInfo("1found", "MUSIC", "", ""),
                new JadeEffectInfo("2think", "MUSIC", "", ""), new JadeEffectInfo("3great", "MUSIC", "", ""),
                new JadeEffectInfo("4long", "MUSIC", "", ""), new JadeEffectInfo("5short", "MUSIC", "", ""),
                new JadeEffectInfo("6take", "MUSIC", "", ""), new JadeEffectInfo("7bye", "MUSIC", "", "") };
    }

}
