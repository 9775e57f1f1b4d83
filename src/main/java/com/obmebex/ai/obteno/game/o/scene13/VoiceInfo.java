/*
 * Holds the seven opening voice lines of scene 13 as JadeVoiceInfo records in the inherited data
 * array. Every record has 1 as the first element of its trailing array and an empty category.
 */
package com.obmebex.ai.obteno.game.o.scene13;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        // Only o_scene13_4_bigo fills the second element of its trailing array, with a note, and
        // the staff lines use 售票员 as their speaker label.
        this.data = new JadeVoiceInfo[]{

                // 舞台1 开场
                new JadeVoiceInfo("o_scene13_1_z", "", "这里好多人呀！", "", "", new String[]{"1", "", "joy", ""}),
                new JadeVoiceInfo("o_scene13_4_bigo", "", "阿姨，我们想坐过山车。", "", "", new String[]{"1", "切换到放大的售票处", "小女孩1", ""}),
                new JadeVoiceInfo("o_scene13_4a_staff", "", "不好意思，过山车今天不能玩了。The roller coaster is out of order.", "", "", new String[]{"1", "", "售票员", ""}),
                new JadeVoiceInfo("o_scene13_4b_bigo", "", "啊？为什么？What's wrong?", "", "", new String[]{"1", "", "小女孩1", ""}),
                new JadeVoiceInfo("o_scene13_4c_staff", "", "今天早上，空的过山车突然自己开走了，还没有找到。", "", "", new String[]{"1", "", "售票员", ""}),
                new JadeVoiceInfo("o_scene13_4d_yangyang", "", "阿姨！我们是小魔法师，要不我们想想办法，去把过山车找回来吧。Let's go and find the roller coaster!", "", "", new String[]{"1", "", "adam", ""}),
                new JadeVoiceInfo("o_scene13_4e_staff", "", "太好了！", "", "", new String[]{"1", "", "售票员", ""}),

        };
    }
}
