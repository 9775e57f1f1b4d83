/*
 * Declares this scene's two voice lines by filling the inherited data array; each entry holds a
 * clip id, its subtitle text and a four-slot tag array.
 */
package com.obmebex.ai.obteno.game.i.chapter3finish;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {
    {
        // The third tag follows the id suffix: joy for _z lines, adam for _yangyang lines.
        data = new JadeVoiceInfo[]{

                new JadeVoiceInfo(
                        "i_chapter3finish_1_z",
                        "",
                        "哎呀，发明家爷爷的昆虫生成器被偷走了，这是怎么回事呀？",
                        "",
                        "",
                        new String[]{"", "", "joy", ""}),

                new JadeVoiceInfo(
                        "i_chapter3finish_2_yangyang",
                        "",
                        "小z别着急，先休息一下，let’s take a quick break。再和i精灵一起去昆虫，insect 大会调查一下吧。",
                        "",
                        "",
                        new String[]{"", "", "adam", ""}),
        };
    }
}
