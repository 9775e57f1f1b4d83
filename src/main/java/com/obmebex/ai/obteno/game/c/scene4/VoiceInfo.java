/*
 * Holds this scene's two voice lines, each keyed by name with its text, a false flag and a
 * four-item string array.
 */
package com.obmebex.ai.obteno.game.c.scene4;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo  extends JadeVoiceInfo {
    { data = new JadeVoiceInfo[] {
        new JadeVoiceInfo("c_scene4_1_cat", "", "这条路上经常有字母雪怪，alphabet yetis。如果一会我们遇上了，需要你们帮忙消灭他们。", "", "",false,new String[] {"1", "", "marlow", ""}),
        new JadeVoiceInfo("c_scene4_2_all", "", "好！", "", "",false,new String[] {"1", "", "tobin&rhea", ""}),
    };
    }
}
