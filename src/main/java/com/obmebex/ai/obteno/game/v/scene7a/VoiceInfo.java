/*
 * Lists scene 7a's voice lines. Each one has an id made of the scene, a sequence number and a
 * speaker, the spoken text, and a four-string array whose third element is the same for every line
 * of one speaker.
 */
package com.obmebex.ai.obteno.game.v.scene7a;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        // The sequence numbers in the ids are 1, 2 and 4 to 7.
        data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("v_scene7a_1_yangyang", "", "hello vet 叔叔，我们想找大小V精灵，他们也是这里的动物医生，vet。", "", "", new String[]{"1", "", "adam", ""}),
                new JadeVoiceInfo("v_scene7a_2_vet", "", "哦，I know them，他们去了一个村庄，/vvv/village，给那里的小狗看病。", "", "", new String[]{"1", "", "兽医，男成人2", ""}),
                new JadeVoiceInfo("v_scene7a_4_vet", "", "对了，今天正好要给他们送点东西，如果你们帮忙送去的话，就能见到他们了。", "", "", new String[]{"1", "", "兽医，男成人2", ""}),
                new JadeVoiceInfo("v_scene7a_5_yangyang", "", "没问题！Sure!", "", "", new String[]{"1", "", "adam", ""}),
                new JadeVoiceInfo("v_scene7a_6_vet", "", "that‘s great! 你们等我一下, 我先要去拿点维生素，/vvv/vitamins，给小狗吃。", "", "", new String[]{"1", "", "兽医，男成人2", ""}),
                new JadeVoiceInfo("v_scene7a_7_z", "", "okay！我们一起来帮忙吧。", "", "", new String[]{"1", "", "joy", ""})
        };
    }

}
