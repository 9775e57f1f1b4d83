/*
 * Declares the sound effects of scene 33: the constructor fills the inherited data array with nine
 * entries, all of kind MUSIC.
 */
package com.obmebex.ai.obteno.game.t.scene33;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        // Only action_4 and zoom_9 give a file path under /audio/effect; the other seven carry an
        // empty path string.
        data = new JadeEffectInfo[] {
                new JadeEffectInfo("action_4", "MUSIC", "/audio/effect/action_4.mp3", ""),
                new JadeEffectInfo("soldier_action", "MUSIC", "", ""),
                new JadeEffectInfo("tiger_in", "MUSIC", "", ""),
                new JadeEffectInfo("tiger_magic", "MUSIC", "", ""),
                new JadeEffectInfo("yy_jump", "MUSIC", "", ""),
                new JadeEffectInfo("zoom_9", "MUSIC", "/audio/effect/zoom_9.mp3", ""),
                new JadeEffectInfo("1nichou", "MUSIC", "", ""),
                new JadeEffectInfo("2layuan", "MUSIC", "", ""),
                new JadeEffectInfo("3omo", "MUSIC", "", "")
        };
    }

}
