/*
 * Fills the inherited data array with one JadeVoiceInfo per voice clip, keyed by the ids
 * VScene00cWorld plays, such as v_scene00c_6_yangyang. Each record gives an id, an optional
 * pattern containing [name], the spoken text, an empty fourth field, a category and a four-string
 * array.
 */
package com.obmebex.ai.obteno.game.v.scene00c;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        // The "_z" entries leave the pattern and category empty and number the first array slot 1
        // to 4. The yangyang entries leave that slot empty and use "game", "hint" or "response".
        // The two angle-bracket ids are short "response" clips.
        data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("v_scene00c_1_z", "", "嗯，这里有个密码锁。", "", "", new String [] {"1", "", "joy", ""}),
                new JadeVoiceInfo("v_scene00c_2_z", "", "密码是大小v精灵的名字。The password is V fairies’ names.", "", "", new String [] {"1", "", "joy", ""}),
                new JadeVoiceInfo("v_scene00c_3_yangyang", "p1[name]p2", "okay，_____ 我们来用魔法棒描一遍字母大V和小v。let's trace the letter V!", "", "game", new String [] {"", "", "adam", ""}),
                new JadeVoiceInfo("v_scene00c_4_yangyang", "[name]p1", "_____来用魔法棒描出字母大V和小v。 trace the letter V!", "", "hint", new String [] {"", "", "adam", ""}),
                new JadeVoiceInfo("v_scene00c_5_z", "", "还有一步验证，是语音或者指纹。我知道语音密码。I know the voice password!", "", "", new String [] {"2", "", "joy", ""}),
                new JadeVoiceInfo("v_scene00c_6_yangyang", "p1[name]p2", "好，____ 你能帮忙选出语音开锁的选项吗？can you help pick the voice option?", "", "game", new String [] {"", "", "adam", ""}),
                new JadeVoiceInfo("v_scene00c_7_yangyang", "[name]p1", "____ 来选出语音开锁的选项 choose the voice option.", "", "hint", new String [] {"", "", "adam", ""}),
                new JadeVoiceInfo("v_scene00c_8_z", "", "语音密码是面包车，/vvv/van。", "", "", new String [] {"3", "", "joy", ""}),
                new JadeVoiceInfo("v_scene00c_9_yangyang", "[name]p1", "____跟我一起说出语音密码，/vvv/ van!", "", "game", new String [] {"", "", "adam", ""}),
                new JadeVoiceInfo("v_scene00c_10_z", "", "great！", "", "", new String [] {"4", "", "joy", ""}),
                new JadeVoiceInfo("<funny_vvv>", "", "/vvv/", "", "response", new String [] {"", "", "合音", ""}),
                new JadeVoiceInfo("<v>", "", "v", "", "response", new String [] {"", "", "合音", ""}),
                new JadeVoiceInfo("v_scene00c_game2_wrong1_yangyang", "", "sorry 指纹不匹配", "", "response", new String [] {"", "", "adam", ""}),
        };
    }
}
