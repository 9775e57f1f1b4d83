/*
 * Lists the three scene00c voice lines, with speakers in the order rabbit, z, rabbit. Each array
 * has 1 as its first string and a third string that follows the speaker: dora for rabbit and joy
 * for z.
 */
package com.obmebex.ai.obteno.game.r.scene00c;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("r_scene00c_1_rabbit", "", "你们东张西望地在干什么？What are you doing?", "", "", new String[]{"1", "", "dora", ""}),
                new JadeVoiceInfo("r_scene00c_2_z", "", "小兔子，rabbit，我们是R精灵的朋友。We’re R fairies’ friends!", "", "", new String[]{"1", "", "joy", ""}),
                new JadeVoiceInfo("r_scene00c_3_rabbit", "", "Hmm... is that so? 那我倒要考考你们！", "", "", new String[]{"1", "", "dora", ""})
        };
    }

}
