package com.obmebex.ai.obteno.game.g.scene00g;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        // Only g_scene00g_8_yangyang puts a p1[name]p2 template in the second field and game in
        // the fifth. It leaves the array's first element empty, and its text holds a blank.
        // GScene00gWorld plays this key through playTalkAudio.
        data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("g_scene00g_1_all", "", "woah~~~", "", "", new String[]{"1", "", "mike&lily", ""}),
                new JadeVoiceInfo("g_scene00g_2_goblin", "", "你们不用害怕，我是这里的管家。I look after this place!", "", "", new String[]{"1", "", "王小华", ""}),
                new JadeVoiceInfo("g_scene00g_3_yangyang", "", "你好，我们是来找G精灵的。Are the G fairies home?", "", "", new String[]{"1", "", "mike", ""}),
                new JadeVoiceInfo("g_scene00g_4_goblin", "", "他们去了希腊，/ggg/Greece，你们只要给我一万两黄金，gold，我就帮你们打开传送门。I’ll send you over to Greece for ten thousand gold coins!", "", "", new String[]{"1", "", "王小华", ""}),
                new JadeVoiceInfo("g_scene00g_5_all", "", "啊？这么多呀！", "", "", new String[]{"1", "", "mike&lily", ""}),
                new JadeVoiceInfo("g_scene00g_6_goblin", "", "哈哈哈，我逗你们玩的，跟我来吧。Come with me.", "", "", new String[]{"1", "", "王小华", ""}),
                new JadeVoiceInfo("g_scene00g_7_goblin", "", "只要对着这扇门，说出目的地的名字，/ggg/Greece，它就能把你们传送到那里去。", "", "", new String[]{"1", "", "王小华", ""}),
                new JadeVoiceInfo("g_scene00g_8_yangyang", "p1[name]p2", "好，_____跟我一起说，/ggg/greece", "", "game", new String[]{"", "", "mike", ""}),
                new JadeVoiceInfo("g_scene00g_8a_all", "", "yay!", "", "", new String[]{"2", "门打开的时候", "mike&lily", ""}),
                new JadeVoiceInfo("g_scene00g_9_goblin", "", "好了，你们快进去吧。Good luck to you all!", "", "", new String[]{"2", "", "王小华", ""}),
                new JadeVoiceInfo("g_scene00g_10_all", "", "bye bye！", "", "", new String[]{"2", "", "mike&lily", ""})
        };
    }
}
