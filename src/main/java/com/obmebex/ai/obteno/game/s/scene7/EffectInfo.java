/*
 * Declares the ten sound entries for scene7, each with a key, the type MUSIC and empty third and
 * fourth fields.
 */
package com.obmebex.ai.obteno.game.s.scene7;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo () {

        // No entry here sets the third field, while in scene8 swap and bgm_v1_343 set it, so each
        // scene7 entry carries only its key and type.
        data = new JadeEffectInfo[] {

            new JadeEffectInfo("action_4", "MUSIC", "", ""),

            new JadeEffectInfo("action_5", "MUSIC", "", ""),

            new JadeEffectInfo("alarm", "MUSIC", "", ""),

            new JadeEffectInfo("put_down_photos", "MUSIC", "", ""),

            new JadeEffectInfo("screen_idle", "MUSIC", "", ""),

            new JadeEffectInfo("screen_open", "MUSIC", "", ""),

            new JadeEffectInfo("walk_in", "MUSIC", "", ""),

            new JadeEffectInfo("1jiance", "MUSIC", "", ""),
            
            new JadeEffectInfo("2zou", "MUSIC", "", ""),
            
            new JadeEffectInfo("3em", "MUSIC", "", ""),
        };
    }
}
