/*
 * Scene 4 voice table: the constructor fills the inherited data array with three opening lines,
 * all in group "1" with an empty category, using the same row layout as scene 3.
 */
package com.obmebex.ai.obteno.game.r.scene4;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo () {
        data = new JadeVoiceInfo[] {
                new JadeVoiceInfo("r_scene4_1_bigr", "", "这里就是克里姆林宫了，The Kremlin。“克里姆林宫”这个名字的意思是“城市中的堡垒”。它也是俄罗斯联邦政府总部的所在地。", "", "", new String[]{"1", "", "charlie", ""}),
                new JadeVoiceInfo("r_scene4_2_smallr", "", "我们进去吧。Let’s go!", "", "", new String[]{"1", "", "周晓雯", ""}),
                new JadeVoiceInfo("r_scene4_3_all", "", "好！", "", "", new String[]{"1", "", "adam&joy", ""}),


        };


    }
}
