/*
 * Declares this chapter's two effect entries, "in" and "effect", both of type MUSIC with the
 * remaining two fields empty.
 */
package com.obmebex.ai.obteno.game.h.dialogue2;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        data = new JadeEffectInfo[]{
                new JadeEffectInfo("in", "MUSIC", "", ""),
                new JadeEffectInfo("effect", "MUSIC", "", ""),
         };
    }
}
