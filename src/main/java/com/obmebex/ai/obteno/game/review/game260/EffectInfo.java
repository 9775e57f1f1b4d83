/*
 * Registers the game's sound effects: eight SOUND entries keyed scale_1 to scale_8, one per piano
 * key, and four MUSIC entries, three of them with a file under /audio/effect. A key press plays
 * scale_ followed by the key's tag, so a key tagged 3 plays scale_3, and a tag outside 1 to 8 has
 * no entry here.
 */
package com.obmebex.ai.obteno.game.review.game260;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {

        data = new JadeEffectInfo[] {
                // SOUND
                new JadeEffectInfo("scale_1", "SOUND", "", ""),
                new JadeEffectInfo("scale_2", "SOUND", "", ""),
                new JadeEffectInfo("scale_3", "SOUND", "", ""),
                new JadeEffectInfo("scale_4", "SOUND", "", ""),
                new JadeEffectInfo("scale_5", "SOUND", "", ""),
                new JadeEffectInfo("scale_6", "SOUND", "", ""),
                new JadeEffectInfo("scale_7", "SOUND", "", ""),
                new JadeEffectInfo("scale_8", "SOUND", "", ""),

                new JadeEffectInfo("paper_in_10", "MUSIC", "/audio/effect/paper_in_10.mp3", ""),
                new JadeEffectInfo("paper_in_9", "MUSIC", "/audio/effect/paper_in_9.mp3", ""),
                new JadeEffectInfo("right_answer_53", "MUSIC", "/audio/effect/right_answer_53.mp3", ""),
                new JadeEffectInfo("hint", "MUSIC", "", ""),
        };
    }
}
