package com.obmebex.ai.obteno.game.z.scene33;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        // Each record holds an id, a template field, the spoken text, an empty field, a category
        // and a five-element array. The template marks where the _____ blank sits in the text:
        // [name]p1 when the blank leads, and p1[name]p2 when it follows a word. The category is
        // game on stage-start lines, hint on repeat prompts, response on praise and count lines,
        // and empty on the rest. The array's first element is 1, 2 or 3 only on lines with an
        // empty category.
        this.data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("z_scene33_1_z", "", "这个房间长了好多杂草。", "", "", new String[]{"1", "", "mira", "", ""}),
                new JadeVoiceInfo("z_scene33_2_bigz", "", "嗯，草丛里还有些碎片。There are some pieces hidden in the grass.", "", "", new String[]{"1", "", "nora", "", ""}),
                new JadeVoiceInfo("z_scene33_3_bigz", "", "我们把它们找出来看看吧。Let's find them.", "", "", new String[]{"1", "", "nora", "", ""}),
                new JadeVoiceInfo("z_scene33_4_yangyang", "[name]p1", "_____ 把草丛里的碎片都找出来。Can you find all the pieces hidden in the grass?", "", "game", new String[]{"", "", "owen", "", ""}),
                new JadeVoiceInfo("z_scene33_5_yangyang", "[name]p1", "_____ 在草丛里找到所有的碎片。Find all the pieces in the grass.", "", "hint", new String[]{"", "", "owen", "", ""}),
                new JadeVoiceInfo("z_scene33_6_z", "", "哇！这些碎片好像是七巧板，可以把它们放进墙上那个 zero，的凹槽里。They would fit into that 'zero' shape on the wall.", "", "", new String[]{"2", "", "mira", "", ""}),
                new JadeVoiceInfo("z_scene33_7_yangyang", "p1[name]p2", "okay _____ 来试一试把七巧板，放进墙上的凹槽里，拼出 zero。Put the tangram pieces into the 'zero' shape.", "", "game", new String[]{"", "", "owen", "", ""}),
                new JadeVoiceInfo("z_scene33_8_yangyang", "[name]p1", "_____ 来用七巧板，把墙上 zero 的凹槽填满。Use the tangram pieces to make a zero.", "", "hint", new String[]{"", "", "owen", "", ""}),
                new JadeVoiceInfo("z_scene33_9_z", "", "Well done!", "", "", new String[]{"3", "", "mira", "", ""}),
                new JadeVoiceInfo("z_scene33_10_yangyang", "", "Look! 门开了，let's go!", "", "", new String[]{"3", "", "owen", "", ""}),

                new JadeVoiceInfo("<right_great_work>", "", "great work", "", "response", new String[]{"", "", "合音", "", ""}),
                new JadeVoiceInfo("<right_bingo>", "", "bingo", "", "response", new String[]{"", "", "合音", "", ""}),
                new JadeVoiceInfo("<right_yippee>", "", "yippee", "", "response", new String[]{"", "", "合音", "", ""}),
                new JadeVoiceInfo("<right_awesome>", "", "awesome", "", "response", new String[]{"", "", "合音", "", ""}),
                new JadeVoiceInfo("<right_found_one>", "", "found one", "", "response", new String[]{"", "", "合音", "", ""}),
                new JadeVoiceInfo("<right_excellent>", "", "excellent", "", "response", new String[]{"", "", "合音", "", ""}),
                new JadeVoiceInfo("<right_hooray>", "", "hooray", "", "response", new String[]{"", "", "合音", "", ""}),
                new JadeVoiceInfo("<right_super>", "", "super", "", "response", new String[]{"", "", "合音", "", ""}),

                new JadeVoiceInfo("z_scene33_game1_last2_yangyang", "", "还有两块", "", "response", new String[]{"", "", "owen", "", ""}),
                new JadeVoiceInfo("z_scene33_game1_last1_yangyang", "", "还有最后一块", "", "response", new String[]{"", "", "owen", "", ""}),
                new JadeVoiceInfo("<zero_en>", "", "zero", "", "response", new String[]{"", "", "合音", "", ""}),
         };
    }
}
