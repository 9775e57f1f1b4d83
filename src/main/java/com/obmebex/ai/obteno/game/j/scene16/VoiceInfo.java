/*
 * Lists the five spoken lines of scene j.scene16, each with an id, its script text and an array of
 * extra fields whose first entry is "1" for every line.
 */
package com.obmebex.ai.obteno.game.j.scene16;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        // Ids follow the form j_scene16_<number>_<speaker>; the numbers skip 2 and 3.
        data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("j_scene16_0_yangyang", "", "Mr. Blue Jay 你好。我们的朋友大J精灵，被一只水母，jelly fish，拖进水里，抓走了。", "", "", new String[]{"1", "加个泡泡，jellyfish的图和单词", "oliver", ""}),
                new JadeVoiceInfo("j_scene16_1_smallj", "", "嗯，我们听说，在你的花园里，有一种特殊的，jasmine，用了它，可以让人在水里自由呼吸。我们能向你借用一下吗？", "", "", new String[]{"1", "加个泡泡，jelly的图和单词", "Sophia", ""}),
                new JadeVoiceInfo("j_scene16_4_bluejayleader", "", "没问题。No problem！", "", "", new String[]{"1", "", "marcus", ""}),
                new JadeVoiceInfo("j_scene16_5_bluejayleader", "", "你们跟我到花园来吧，Come with me.", "", "", new String[]{"1", "", "marcus", ""}),
                new JadeVoiceInfo("j_scene16_6_all", "", "Thank you!", "", "", new String[]{"1", "", "oliver&hazel&sophia", ""}),
        };
    }
}
