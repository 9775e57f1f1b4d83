/*
 * Registers eleven sound effects for the scene in a table built by the constructor; each is of
 * type MUSIC and has empty trailing arguments.
 */
package com.obmebex.ai.obteno.game.d.scene1b;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        // Fills the inherited data array. Entries differ only in their name, so a new effect is
        // one more line with the MUSIC type and two empty strings.
        data = new JadeEffectInfo[]{
                new JadeEffectInfo("action_4", "MUSIC", "", ""),
                new JadeEffectInfo("action_5", "MUSIC", "", ""),
                new JadeEffectInfo("bag_appear", "MUSIC", "", ""),
                new JadeEffectInfo("put_down_photos", "MUSIC", "", ""),
                new JadeEffectInfo("walk_yy", "MUSIC", "", ""),
                new JadeEffectInfo("1ask", "MUSIC", "", ""),
                new JadeEffectInfo("2oh", "MUSIC", "", ""),
                new JadeEffectInfo("3know", "MUSIC", "", ""),
                new JadeEffectInfo("4next", "MUSIC", "", ""),
                new JadeEffectInfo("bubble_1", "MUSIC", "", ""),
                new JadeEffectInfo("bubble_2", "MUSIC", "", ""),
        };
    }

}
