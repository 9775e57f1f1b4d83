/*
 * Lists the scene's voice lines by name with their spoken text, in mixed Chinese and English.
 * IScene22World plays three of them by name. "i_scene22_4_yangyang" opens the find-the-letter
 * stage. "i_scene22_5_yangyang" is the idle hint. "i_scene22_game1_last_yangyang" plays when one
 * target remains.
 */
package com.obmebex.ai.obteno.game.i.scene22;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        // Each entry is name, template, text, an empty string, a category ("game", "hint",
        // "responses" or empty) and a four-string array. Story lines carry "1" or "2" first in
        // that array, while the game, hint and response lines leave it empty. The third string
        // differs by speaker.
        data = new JadeVoiceInfo[] {
                new JadeVoiceInfo("i_scene22_1_bigi", "", "这里就是棕色山洞了，门口的这些都是 itchy flowers。",
                        "", "", new String[]{"1", "", "charlie", ""}),
                new JadeVoiceInfo("i_scene22_1a_yangyang", "", "look，从 itchy flowers 里出现了一张/iii/itchy，痒痒，的能量卡片。",
                        "", "", new String[]{"1", "", "adam", ""}),
                new JadeVoiceInfo("i_scene22_1b_z", "", "fantastic，itchy，痒痒", "", "", new String[]{"1", "", "joy", ""}),
                new JadeVoiceInfo("i_scene22_1c_z", "", "阳阳你看！", "", "", new String[]{"1", "", "joy", ""}),
                new JadeVoiceInfo("i_scene22_2_z", "", "石门上还有一段话：In the cave so deep, Where sunlight never creep, An army of insects begins to stir, And all around them the cave walls whir.", "", "", new String[]{"1", "", "joy", ""}),
                new JadeVoiceInfo("i_scene22_3_yangyang", "", "嗯，意思是说：在洞穴深处，阳光无法渗入，一支昆虫军队熙熙攘攘，周围的洞壁也在嗡嗡作响。", "", "", new String[]{"1", "", "adam", ""}),
                new JadeVoiceInfo("i_scene22_3a_z", "", "咦？这里的石头上有数字6和字母i", "", "", new String[]{"1", "", "joy", ""}),
                new JadeVoiceInfo("i_scene22_4_yangyang", "p1[name]p2", "哦，我知道了，可能需要在石门上找到6个字母i，就能把门打开了______我们来把石门上的字母i都找出来吧 maybe we can open the gate by finding all the letter i on the stone door.", "", "game", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("i_scene22_5_yangyang", "[name]p1", "______来把石门上的字母i都找出来 let‘s find all the letter i on the stone door.", "", "hint", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("i_scene22_6_z", "", "yay! The door opened!", "", "", new String[]{"2", "", "joy", ""}),
                new JadeVoiceInfo("i_scene22_7_yangyang", "", "awesome！Let's go!", "", "", new String[]{"2", "", "adam", ""}),

                // 游戏反馈
                new JadeVoiceInfo("i_scene22_game1_last_yangyang", "", "还剩最后一个，加油！", "", "responses",
                        new String[]{"", "", "adam", ""}),

                // 字母音
                new JadeVoiceInfo("<i>", "", "i", "", "responses", new String[]{"", "", "合音", ""}),
        };
    }
}
