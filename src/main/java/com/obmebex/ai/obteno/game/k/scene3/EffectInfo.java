/*
 * Lists this scene's sound effects in the inherited data array. Every entry is tagged "MUSIC" and
 * leaves both its path and its description empty. The entries after the blank line have numbered
 * keys.
 */
package com.obmebex.ai.obteno.game.k.scene3;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        data = new JadeEffectInfo[]{
            new JadeEffectInfo("action_4", "MUSIC", "", ""),
            new JadeEffectInfo("action_5", "MUSIC", "", ""),
            new JadeEffectInfo("box_in", "MUSIC", "", ""),
            new JadeEffectInfo("box_open", "MUSIC", "", ""),
            new JadeEffectInfo("put_down_photos", "MUSIC", "", ""),
            new JadeEffectInfo("transition_in", "MUSIC", "", ""),
            new JadeEffectInfo("walk_kola", "MUSIC", "", ""),
            
            new JadeEffectInfo("1welcome", "MUSIC", "", ""),
            new JadeEffectInfo("2look", "MUSIC", "", ""),
            new JadeEffectInfo("3investigate", "MUSIC", "", ""),
            new JadeEffectInfo("4em", "MUSIC", "", ""),
    
        };
    }
}
