/*
 * Lists scene 34's three voice lines in speaking order, numbered 1 to 3 in their keys; lines with
 * the same key suffix share the third string of their arrays, as both _witch lines carry 大小姐.
 */
package com.obmebex.ai.obteno.game.w.scene34;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo () {
        data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("w_scene34_1_witch", "", "哼！你们好讨厌啊！这么吵，还赶都赶不走！You are so annoying!", "", "", new String[] { "1", "", "大小姐", "" }),
                new JadeVoiceInfo("w_scene34_2_z", "", "吵？这里在办 wedding 啊，很热闹的！你也一起来吧！You should join us!", "", "", new String[] { "1", "重音不对", "joy", "" }),
                new JadeVoiceInfo("w_scene34_3_witch", "", "哎？", "", "", new String[] { "1", "不情愿被拉走", "大小姐", "" }),

        };

    }

}
