/*
 * Holds the scene's dialogue lines in playing order. Each key joins the scene, a line number and a
 * speaker tag, and each entry carries its spoken text and a four-item string array. The first item
 * of that array is "1" in every entry, and the third item changes with the speaker.
 */
package com.obmebex.ai.obteno.game.q.scene19;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {

        // Eight entries. The numbers in the keys run 1 to 7 and then 9, so any code that builds
        // keys from a counter cannot expect an unbroken run.
        data = new JadeVoiceInfo[] {
                new JadeVoiceInfo("q_scene19_1_firstnationpeople", "", "Oh, I almost forgot! 你们之前想向我打听什么事？", "", "", new String[] {"1", "", "martin", ""}),
                new JadeVoiceInfo("q_scene19_2_yangyang", "", "长老，博物馆里的皇后，Queen，的雕像不见了，我们想问问您知不知道怎么回事。Do you know anything?", "", "", new String[] {"1", "", "victor", ""}),
                new JadeVoiceInfo("q_scene19_3_firstnationpeople", "", "我记得之前她跟我说，想去看看外面的世界。我猜她可能离开了博物馆。I think she left the museum!", "", "", new String[] {"1", "", "martin", ""}),
                new JadeVoiceInfo("q_scene19_4_smallq", "", "Left? 可是天亮以后她不是又会变回雕像吗？", "", "", new String[] {"1", "", "louis", ""}),
                new JadeVoiceInfo("q_scene19_5_firstnationpeople", "", "如果她拿着馆长的那枚两毛5硬币，quarter，白天就不会变回雕像了。正是因为那枚硬币，我们这些博物馆里的展品，才能在晚上12点之后活过来。", "", "", new String[] {"1", "", "martin", ""}),
                new JadeVoiceInfo("q_scene19_6_curator", "", "Oh! 原来我爷爷的这枚 quarter 竟然有这么大的魔力。", "", "", new String[] {"1", "", "林静", ""}),
                new JadeVoiceInfo("q_scene19_7_bigq", "", "我们再到博物馆外面去看看吧。Let's look outside the museum.", "", "", new String[] {"1", "", "martin", ""}),
                new JadeVoiceInfo("q_scene19_9_curator", "", "Okay!", "", "", new String[] {"1", "", "林静", ""}),

        };
    }
}
