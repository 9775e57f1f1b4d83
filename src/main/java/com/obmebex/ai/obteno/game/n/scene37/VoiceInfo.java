/*
 * Lists the spoken lines of scene 37 with their subtitle text, each keyed by name. NScene37World
 * plays two of them by key through YangYangEntity.talk.
 */
package com.obmebex.ai.obteno.game.n.scene37;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo()
    {
        // Entries 3 and 4 are the two spoken in CutsceneStage. Only they fill the second field
        // with a [name] pattern and the fifth with game or hint, and they leave the array's first
        // string empty where the others hold 1 or 2.
        data = new JadeVoiceInfo[]
        {
                new JadeVoiceInfo("n_scene37_1_yangyang", "", "大小N精灵，我们回来了！We're back!", "", "", new String[]{"1", "", "leo", "",}),// 0
                new JadeVoiceInfo("n_scene37_4_z", "", "我们用录音机把 naga prince 的歌声录下来了。", "", "", new String[]{"1", "", "mia", "",}),// 1
                new JadeVoiceInfo("n_scene37_4a_bign", "", "好，那快放给大家听吧。", "", "", new String[]{"1", "", "Nadia", "",}),// 2
                new JadeVoiceInfo("n_scene37_5_yangyang", "p1[name]p2", "嗯，_____来帮忙打开录音机，把，Naga prince，唱的歌播放出来吧！let's play the song.", "", "game", new String[]{"", "", "leo", "",}),// 3
                new JadeVoiceInfo("n_scene37_6_yangyang", "[name]p1", "_____打开录音机，播放，Naga prince ，唱的歌 。play the Naga prince's song.", "", "hint", new String[]{"", "", "leo", "",}),// 4
                new JadeVoiceInfo("n_scene37_7_z", "", "阳阳你看！", "", "", new String[]{"2", "", "mia", "",}),// 5
                new JadeVoiceInfo("n_scene37_8b_pirateswabbie", "", "太好了，我真的恢复了！", "", "", new String[]{"2", "", "李晓（男童）", "",}),// 6
                new JadeVoiceInfo("n_scene37_9_piratecarpenter", "", "哈哈！", "", "", new String[]{"2", "", "oscar", "",}),// 7
                new JadeVoiceInfo("n_scene37_10_piratecaptain", "", "真是太感谢你们了，帮我们恢复成人的样子，我们终于不用整日在海上漂泊 ，也不用做海盗了。", "", "", new String[]{"2", "", "宋先生", "",}),// 8
        };
    }
}
