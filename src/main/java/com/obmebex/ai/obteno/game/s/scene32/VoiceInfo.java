/*
 * Lists the two voice lines of scene32, a separation countdown followed by its success, each keyed
 * by an id made of the scene name, a sequence number and a speaker tag.
 */
package com.obmebex.ai.obteno.game.s.scene32;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        super();

        data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("s_scene32_1_speaker", "","飞船，spaceship 与空间站，space station，准备分离，倒数 3,2,1！", "", "",
                        new String[]{"", "", "思远", ""}),
                new JadeVoiceInfo("s_scene32_2_speaker", "","分离成功！", "", "",
                        new String[]{"", "", "思远", ""}),

        };

    }
}
