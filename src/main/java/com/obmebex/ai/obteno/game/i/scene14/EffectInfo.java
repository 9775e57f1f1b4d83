/*
 * Registers the scene14 sound effects, all of type MUSIC, in an instance initializer that refills
 * the inherited data array on each construction. Only bgm_v1_71 has a file path. Its note names
 * the voice lines i_scene14_18_z and i_scene14_21_z as its start and end points, and the itchy1 to
 * itchy4 notes describe them as random picks.
 */
package com.obmebex.ai.obteno.game.i.scene14;

import com.obmebex.gdx.jade.JadeEffectInfo;

/**
 * 音效配置
 */
public class EffectInfo extends JadeEffectInfo {
    {
        data = new JadeEffectInfo[]{
                new JadeEffectInfo("1_match", "MUSIC", "", ""),
                new JadeEffectInfo("1_show", "MUSIC", "", ""),
                new JadeEffectInfo("finish", "MUSIC", "", ""),
                new JadeEffectInfo("bgm_v1_71", "MUSIC", "/audio/bgm/bgm_v1_71.mp3", "i_scene14_18_z开始时开始，i_scene14_21_z前结束"),
                new JadeEffectInfo("itchy1", "MUSIC", "", "涂止痒的药膏，每次点上去发点不同的声音：随机1"),
                new JadeEffectInfo("itchy2", "MUSIC", "", "涂止痒的药膏，每次点上去发点不同的声音：随机2"),
                new JadeEffectInfo("itchy3", "MUSIC", "", "涂止痒的药膏，每次点上去发点不同的声音：随机3"),
                new JadeEffectInfo("itchy4", "MUSIC", "", "涂止痒的药膏，每次点上去发点不同的声音：随机4"),
        };
    }
}
