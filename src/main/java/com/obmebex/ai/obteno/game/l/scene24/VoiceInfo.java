/*
 * Lists the six voice lines of scene 24. Each line has a key ending in its speaker (z, yangyang or
 * lion), subtitle text mixing Chinese and English, and a four-item string array whose third item
 * is joy, adam or Charlie, matching the speaker. The key numbers run 0b, 1, 2, 3, 7 and 8.
 */
package com.obmebex.ai.obteno.game.l.scene24;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        super();
        data = new JadeVoiceInfo[]{
new JadeVoiceInfo("l_scene24_0b_z", "", "Mr. Lion，我们拿到记忆石了。", "", "", new String[]{"1", "", "joy", ""}),
new JadeVoiceInfo("l_scene24_1_yangyang", "", "现在可以制作恢复记忆的药水了吗？Can we make the magic potion now?", "", "", new String[]{"1", "", "adam", ""}),
new JadeVoiceInfo("l_scene24_2_lion", "", "是的, 但我有点动不了，你们自己带上这本魔法书去药剂室吧！", "", "", new String[]{"1", "", "Charlie", ""}),
new JadeVoiceInfo("l_scene24_3_lion", "", "哦，对了，我有一张带我的名字/lll/lion，狮子，的能量卡片，送给你们吧。", "", "", new String[]{"1", "", "Charlie", ""}),
new JadeVoiceInfo("l_scene24_7_z", "", "fantastic！lion，狮子 thank you！", "", "", new String[]{"1", "", "joy", ""}),
new JadeVoiceInfo("l_scene24_8_yangyang", "", "我们去药剂室吧！Let's head to the pharmacy!", "", "", new String[]{"1", "", "adam", ""}),
        };
    }

}
