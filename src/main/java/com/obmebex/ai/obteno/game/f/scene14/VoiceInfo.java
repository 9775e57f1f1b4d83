/*
 * Lists the scene's voice lines by id, each with its text and a four-string extra array.
 * FScene14World plays f_scene14_2b and f_scene14_3 through the YangYang entity when the puzzle
 * stage is defined, and f_scene14_4 as the puzzle's pre-action hint.
 */
package com.obmebex.ai.obteno.game.f.scene14;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        // Ids ending in _yangyang carry adam as the third extra string, and those ending in _z
        // carry joy. The fifth argument is game or hint only for the three lines spoken during the
        // puzzle, and the first extra string is 1 before them and 2 after.
        data = new JadeVoiceInfo[]{
            new JadeVoiceInfo("f_scene14_1_z", "", "这里好像是间卧室，bedroom", "", "", new String[]{"1","", "joy",""}),
            new JadeVoiceInfo("f_scene14_2a_z", "", "床头上挂的画怎么看上去怪怪的, that painting doesn't look right.", "", "", new String[]{"1","镜头拉近一点", "joy",""}),
            new JadeVoiceInfo("f_scene14_2b_yangyang", "", "嗯，这幅画好像被分成了好几块，而且图案被打乱了", "", "game", new String[]{"", "", "adam", ""}),
            new JadeVoiceInfo("f_scene14_3_yangyang", "[name]p1", "_____我们来点一点两块图案，交换位置，把床头上挂的画，重新拼好吧, let's fix the painting!", "", "game", new String[]{"", "", "adam", ""}),
            new JadeVoiceInfo("f_scene14_4_yangyang", "[name]p1", "______来点一点两块图案，交换位置，把画拼好, tap the pictures to switch places and fix the painting.", "", "hint", new String[]{"", "", "adam", ""}),
            new JadeVoiceInfo("f_scene14_5_z", "", "great！画拼好了！", "", "", new String[]{"2","", "joy","" }),
            new JadeVoiceInfo("f_scene14_6_yangyang", "", "look！床头上沙漏里的沙子开始动了!", "", "", new String[]{"2","", "adam", ""}),
            new JadeVoiceInfo("f_scene14_7_z", "", "我们又得到了一块闪光的碎片。", "", "", new String[]{"2","", "joy", ""}),
            new JadeVoiceInfo("f_scene14_8_yangyang", "", "wow，这张床原来是一个入口。", "", "", new String[]{"2","", "adam", ""}),
            new JadeVoiceInfo("f_scene14_9_z", "", "我们快下去看看吧, let's check it out。", "", "", new String[]{"2","", "joy", ""}),
        };
    }
}
