/*
 * Lists the scene's voice lines by key. Each entry holds the spoken text, a role tag such as
 * "game", "hint" or "responses", and a four-string array.
 */
package com.obmebex.ai.obteno.game.d.scene8;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        // DScene8World plays "d_scene8_2_dog", "d_scene8_2a_yangyang" and "d_scene8_4_dog" by
        // these keys. "d_scene8_2a_yangyang" alone carries "[name]p1", and its text starts with a
        // "_____" gap. The two "responses" entries are "<d>", whose text is "d", and "<ddd_d>",
        // whose text is "/ddd/D".
        data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("d_scene8_1_dog", "", "哎呀，这两页破了个大洞，", "", "", new String[]{"1", "", "oliver", ""}),
                new JadeVoiceInfo("d_scene8_1a_dog", "", "还好我这有一些字母d的魔法贴纸，可以把破洞补上。", "", "", new String[]{"1", "", "oliver", ""}),
                new JadeVoiceInfo("d_scene8_2_dog", "", "你们来试试看，把贴纸贴回书上，把破洞补好。Can you use the magic stickers to fix the holes on the page?", "", "game", new String[]{"", "", "oliver", ""}),
                new JadeVoiceInfo("d_scene8_2a_yangyang", "[name]p1", "_____把贴纸贴回书上，stick the magic stickers on the page", "", "hint", new String[]{"", "", "henry", ""}),
                new JadeVoiceInfo("d_scene8_3_dog", "", "amazing! 最后再说出字母d贴纸的魔法咒语, 就粘牢固了。", "", "", new String[]{"2", "", "oliver", ""}),
                new JadeVoiceInfo("d_scene8_4_dog", "", "跟我一起说， /ddd/D", "", "game", new String[]{"", "", "oliver", ""}),
                new JadeVoiceInfo("d_scene8_5_z", "", "超棒！大洞补好了。 小美人鱼在做什么？What is the little mermaid doing?", "", "", new String[]{"3", "", "mia", ""}),
                new JadeVoiceInfo("d_scene8_6_dog", "", "她爱上了人类的王子，为了能到陆地上生活，她用自己的声音跟女巫交换了魔法药水，喝下以后她的鱼尾巴就变成了一双腿，但是她再也不能说话了。She is giving her voice to the sea witch in exchange for a pair of human legs!", "", "", new String[]{"3", "", "oliver", ""}),
// 语音点评
                new JadeVoiceInfo("<d>", "",						"d", "", "responses", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<ddd_d>", "",			            "/ddd/D", "", "responses", new String[]{"", "两个都补好以后", "合音", ""}),
        };
    }

}
