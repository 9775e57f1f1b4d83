/*
 * Declares the scene00a sound effect names. Every entry is typed MUSIC and has empty path and note
 * fields, so each one carries only its name.
 */
package com.obmebex.ai.obteno.game.l.scene00a;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        // The first seven keys carry numeric prefixes 1 to 7 in array order. They are followed by
        // action, bubble, paper, sheep, transition and walking cues. The keys are plain strings,
        // so a renamed entry no longer matches any code that uses the old text.
        data = new JadeEffectInfo[]{

                new JadeEffectInfo("1fly", "MUSIC", "",""),
                new JadeEffectInfo("2walk", "MUSIC", "",""),
                new JadeEffectInfo("3seen", "MUSIC", "",""),
                new JadeEffectInfo("4thank", "MUSIC", "",""),
                new JadeEffectInfo("5amplify", "MUSIC", "",""),
                new JadeEffectInfo("6iknow", "MUSIC", "",""),
                new JadeEffectInfo("7leave", "MUSIC", "",""),

                new JadeEffectInfo("action_4", "MUSIC", "",""),
                new JadeEffectInfo("action_5", "MUSIC", "",""),
                new JadeEffectInfo("bubble_1", "MUSIC", "",""),
                new JadeEffectInfo("bubble_2", "MUSIC", "",""),

                new JadeEffectInfo("bubble_3", "MUSIC", "",""),

                new JadeEffectInfo("paper_in", "MUSIC", "",""),
                new JadeEffectInfo("paper_look", "MUSIC", "",""),
                new JadeEffectInfo("paper_out", "MUSIC", "",""),
                new JadeEffectInfo("paper_throw", "MUSIC", "",""),
                new JadeEffectInfo("put_down_photos", "MUSIC", "",""),
                new JadeEffectInfo("sheep_in","MUSIC","",""),
                new JadeEffectInfo("transition_in", "MUSIC", "",""),
                new JadeEffectInfo("transition_out", "MUSIC", "",""),
                new JadeEffectInfo("walk_yy", "MUSIC", "",""),
        };
    }
}
