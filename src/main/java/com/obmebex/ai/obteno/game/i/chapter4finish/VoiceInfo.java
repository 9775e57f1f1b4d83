/*
 * Declares this scene's two voice lines by filling the inherited data array, in the same layout as
 * the other chapter scenes: clip id, subtitle text and a four-slot tag array.
 */
package com.obmebex.ai.obteno.game.i.chapter4finish;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {
    {
        data = new JadeVoiceInfo[]{

                new JadeVoiceInfo(
                        "i_chapter4finish_1_z",
                        "",
                        "昆虫生成器被偷走了，现在线索指向了生长着痒痒花的蜥蜴岛，iguana island，我们快去那里调查一下吧。 We should take a look.",
                        "",
                        "",
                        new String[]{"", "", "joy", ""}),

                new JadeVoiceInfo(
                        "i_chapter4finish_2_yangyang",
                        "",
                        "嗯，别急别急，先休息一下，等我们养足精神再一起去 iguana island 开始调查。 Let's go after a break.",
                        "",
                        "",
                        new String[]{"", "", "adam", ""}),
        };
    }
}
