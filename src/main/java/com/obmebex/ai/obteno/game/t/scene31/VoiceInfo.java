/*
 * Holds scene31's voice lines as a fixed table. The constructor fills the inherited data array
 * with JadeVoiceInfo entries, each giving an id, a second field, the spoken text, an empty field,
 * a category tag and four extra strings.
 */
package com.obmebex.ai.obteno.game.t.scene31;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * 语音
 *
 */
public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        // Only four entries carry a tag: one "game", one "hint" whose second field is "[name]p1",
        // and two "responses", one of them "<t>" with text "t". Untagged lines start their string
        // array with "1" or "2".
        data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("t_scene31_2_bigt", "", "刚才，turtle长老给了我这个石头的turtle，可以把我们带回temple。", "", "", new String[]{"1", "", "大T", ""}),
                new JadeVoiceInfo("t_scene31_4_z", "", "上面有一首小诗，Slow and steady, that's my way, with my shell, I turtle through each joyful day!", "", "", new String[]{"1", "", "joy", ""}),
                new JadeVoiceInfo("t_scene31_5_yangyang", "", "意思是说，缓慢而坚定，这就是我的方式，带着我的龟壳，开心快乐正当时。", "", "", new String[]{"1", "", "adam", ""}),
                new JadeVoiceInfo("t_scene31_6_bigt", "", "嗯，我们要在龟壳上，找到所有代表，/ttt/turtle，的字母t。Let's find all the letter t!", "", "game", new String[]{"", "", "大T", ""}),
                new JadeVoiceInfo("t_scene31_7_yangyang", "[name]p1", "____在龟壳上找到所有的字母t, find all the letter t!", "", "hint", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("t_scene31_8_z", "", "字母T都找到了！Good work!", "", "", new String[]{"2", "", "joy", ""}),
                new JadeVoiceInfo("t_scene31_10_turtle", "", "hello，我是，turtle长老的伙伴，我来带你们回到，temple。你们快到我背上来，准备出发了！Get ready to go!", "", "", new String[]{"2", "", "海龟船", ""}),
                new JadeVoiceInfo("t_scene31_11_all", "", "okay！", "", "", new String[]{"2", "", "adam&joy", ""}),
                new JadeVoiceInfo("<t>", "", "t", "", "responses", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("t_scene31_game1_last_z", "", "还剩最后一个，加油！", "", "responses", new String[]{"", "", "joy", ""}),
        };
    }
}
