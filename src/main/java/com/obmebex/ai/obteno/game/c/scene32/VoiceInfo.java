/*
 * Registers scene 32's dialogue and response lines by id. CScene32World's yy plays
 * "c_scene32_1d_yangyang" and "c_scene32_1e_yangyang" in round 2 and "c_scene32_1f_yangyang" as
 * the idle prompt. The three "game1_wrong" lines and "<crystal_en>" sit in the "responses" group.
 */
package com.obmebex.ai.obteno.game.c.scene32;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {
    public VoiceInfo() {
        // Entries 1e and 1f carry "[name]p1" in their second field, and their text starts with
        // "____". Lines in the "game" or "responses" group leave the first array value empty; all
        // the others set it to "1" or "2".
        this.data = new JadeVoiceInfo[]{
                // dialog - 1
                new JadeVoiceInfo("c_scene32_1_cat", "","这里就是城堡的入口了。","","",new String[]{"1","","felix",""}),
                new JadeVoiceInfo("c_scene32_1a_z", "","门关着，我们要怎么进去呀。How can we open the door?","","",new String[]{"1","","lily",""}),
                new JadeVoiceInfo("c_scene32_1b_cat", "","你们看，门上有水晶，crystal，的图案。","","",new String[]{"1","","felix",""}),
                new JadeVoiceInfo("c_scene32_1c_z", "","咦？这个，crystal，的按钮还可以按。","","",new String[]{"1","小z过去碰一碰","lily",""}),
                new JadeVoiceInfo("c_scene32_1d_yangyang", "","啊，我知道了，","","game",new String[]{"","","noah",""}),
                new JadeVoiceInfo("c_scene32_1e_yangyang", "[name]p1","____我们来按照门上，crystal图案，按顺序按这3个，crystal的按钮，试试能不能打开门。Let's open the door","","game",new String[]{"","","noah",""}),
                new JadeVoiceInfo("c_scene32_1f_yangyang", "[name]p1","____按照，crystal图案的顺序来按按钮。Press the buttons in the order of the crystal pattern","","game",new String[]{"","","noah",""}),
                new JadeVoiceInfo("c_scene32_1g_cat", "","门打开了，我们进去吧。Let’s go!","","",new String[]{"2","","felix",""}),
                new JadeVoiceInfo("c_scene32_2_all", "","好！","","",new String[]{"2","","noah&lily",""}),
                new JadeVoiceInfo("c_scene32_game1_wrong1_yangyang", "","按的顺序不对哦，look carefully","","responses",new String[]{"","","noah",""}),
                new JadeVoiceInfo("c_scene32_game1_wrong2_yangyang", "","no no，不是这个顺序，think harder","","responses",new String[]{"","","noah",""}),
                new JadeVoiceInfo("c_scene32_game1_wrong3_yangyang", "","nope，再试试，try again","","responses",new String[]{"","","noah",""}),
                new JadeVoiceInfo("<crystal_en>", "","crystal","","responses",new String[]{"","","合音",""}),
        };
    }
}
