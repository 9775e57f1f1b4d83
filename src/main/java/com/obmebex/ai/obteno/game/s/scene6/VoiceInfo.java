/*
 * Lists this scene's voice lines as JadeVoiceInfo entries stored in the inherited data array. Each
 * entry pairs a key with its spoken text, which mixes Chinese and English. The key
 * s_scene6_5_yangyang is the one SScene6World plays as its exit hint. The last seven entries are
 * short lines: the letters s and r and five wrong-answer replies, marked in their fifth field as
 * responses or response.
 */
package com.obmebex.ai.obteno.game.s.scene6;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo(){
        // Field order follows the JadeVoiceInfo constructor: key, a token such as [name]p1 or
        // empty, text, an empty field, a group label, and a four-item string array whose first
        // item is 1 on the first two lines and 2 on the closing pair.
        data = new JadeVoiceInfo[]{
            new JadeVoiceInfo("s_scene6_1_smalls",
                "",
                "这次我们来测试反应能力！Let's test our reflexes!",
                "",
                "",
                new String[]{"1","","helen",""}),
            new JadeVoiceInfo("s_scene6_2_smalls",
                "",
                "这里模拟了飞船的驾驶舱，你们按这两个S和R的按钮，用激光炮把飞过来的陨石击碎。Use the 'S' and 'R' buttons to shoot the meteors.",
                "",
                "",
                new String[]{"1","","helen",""}),
            new JadeVoiceInfo("s_scene6_5_yangyang",
                "[name]p1",
                "____ 按动按钮，用激光炮把陨石打碎。Let's shoot all the meteors!",
                "",
                "hint",
                new String[]{"","","oscar",""}),
            new JadeVoiceInfo("s_scene6_9_smalls",
                "",
                "恭喜你们，Congratulations! 训练都完成了。",
                "",
                "",
                new String[]{"2","","helen",""}),
            new JadeVoiceInfo("s_scene6_10_all",
                "",
                "yay！",
                "",
                "",
                new String[]{"2","","oscar&lily",""}),
            new JadeVoiceInfo("<s>",
                "",
                "s",
                "",
                "responses",
                new String[]{"","","合音",""}),
            new JadeVoiceInfo("<r>",
                "",
                "r",
                "",
                "responses",
                new String[]{"","","合音",""}),
            new JadeVoiceInfo("<wrong_buduio>",
                "",
                "不对哦",
                "",
                "response",
                new String[]{"","","合音",""}),
            new JadeVoiceInfo("<wrong_try_again>",
                "",
                "try again",
                "",
                "response",
                new String[]{"","","合音",""}),
            new JadeVoiceInfo("<wrong_no_no>",
                "",
                "no no",
                "",
                "response",
                new String[]{"","","合音",""}),
            new JadeVoiceInfo("<wrong_nope>",
                "",
                "nope",
                "",
                "response",
                new String[]{"","","合音",""}),
            new JadeVoiceInfo("<wrong_not_right>",
                "",
                "not right",
                "",
                "response",
                new String[]{"","","合音",""})
        };
    }
}
