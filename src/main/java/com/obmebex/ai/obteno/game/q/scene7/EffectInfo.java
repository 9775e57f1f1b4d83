/*
 * Lists five sound-effect names for scene 7, all typed MUSIC, with their path and note fields left
 * empty.
 */
package com.obmebex.ai.obteno.game.q.scene7;

import com.obmebex.gdx.jade.JadeEffectInfo;

/**
 * 音效信息
 */

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        super();
        // Unlike scene 8's table, no entry here gives a file path or a note.
        data = new JadeEffectInfo[]{
                new JadeEffectInfo("walk_in", "MUSIC", "", ""),
                new JadeEffectInfo("7yiyin", "MUSIC", "", ""),
                new JadeEffectInfo("8qita", "MUSIC", "", ""),
                new JadeEffectInfo("9omo", "MUSIC", "", ""),
                new JadeEffectInfo("10meiwenti", "MUSIC", "", ""),



        };
    }
}
