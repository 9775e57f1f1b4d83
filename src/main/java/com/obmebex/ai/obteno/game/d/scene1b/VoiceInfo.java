/*
 * Holds the scene's eight spoken lines as voice entries. Each entry pairs a clip name with its
 * subtitle text and a four-string array. The array's third element matches the clip-name suffix:
 * one value for every _baker line, another for _yangyang, and a combined value for _all.
 */
package com.obmebex.ai.obteno.game.d.scene1b;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        // Entries run in clip-number order from 7 to 14. In every array the first element is 1 and
        // the second and fourth are empty.
        data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("d_scene1b_7_baker", "", "对了，你们之前要跟我说什么？", "", "", new String[]{"1", "", "李晓梅", ""}),
                new JadeVoiceInfo("d_scene1b_8_yangyang", "", "阿姨，其实我们来丹麦，Denmark，是要找我们的朋友大小D精灵的。", "", "", new String[]{"1", "", "ben", ""}),
                new JadeVoiceInfo("d_scene1b_9_baker", "", "哦，要找人呀，嗯。。。。你们可以去旁边那条街上的侦探社，detective club，试试。里面的侦探，/ddd/detective，听说还挺有两下子。", "", "", new String[]{"1", "", "李晓梅", ""}),
                new JadeVoiceInfo("d_scene1b_10_yangyang", "", "哦，我知道了！谢谢阿姨，thank you!", "", "", new String[]{"1", "", "ben", ""}),
                new JadeVoiceInfo("d_scene1b_11_baker", "", "等一下！Hold on!", "", "", new String[]{"1", "", "李晓梅", ""}),
                new JadeVoiceInfo("d_scene1b_12_baker", "", "Here you go, 这包，danish，你们带着路上吃吧。", "", "", new String[]{"1", "", "李晓梅", ""}),
                new JadeVoiceInfo("d_scene1b_13_all", "", "谢谢阿姨，bye bye！", "", "", new String[]{"1", "", "ben&lily", ""}),
                new JadeVoiceInfo("d_scene1b_14_baker", "", "bye！", "", "", new String[]{"1", "", "李晓梅", ""}),
        };
    }

}
