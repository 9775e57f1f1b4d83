/*
 * Voice-line table for scene 17, with each entry keyed by an id and holding the spoken text, a
 * category and a string array. EScene17World uses five entries. e_scene17_1_elf and
 * e_scene17_2a_elf, marked "game", are the puzzle prompts played through playTalkAudio.
 * e_scene17_2_yangyang and e_scene17_2b_yangyang, marked "hint", are spoken through yangYang.talk.
 * e_scene17_2aa_elf, marked "story", is the egg puzzle's intro line. The hint entries also carry
 * "[name]p1" in their second field.
 */
package com.obmebex.ai.obteno.game.e.scene17;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {
    public VoiceInfo() {
        this.data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("e_scene17_0a_elf", "", "这棵古老的树充满了植物能量。", "", "", new String[]{"1","","晓雯",""}),
                new JadeVoiceInfo("e_scene17_1_elf", "", "你们来把，dragon egg，放上去吧。 put the dragon egg on this tree.", "", "game", new String[]{"","","晓雯",""}),
                new JadeVoiceInfo("e_scene17_2_yangyang", "[name]p1", "_____来把，dragon egg，放上去。 put the dragon egg on this tree.", "", "hint", new String[]{"","","ben",""}),
                new JadeVoiceInfo("e_scene17_2aa_elf", "", "很好！", "", "story", new String[]{"","","晓雯",""}),
                new JadeVoiceInfo("e_scene17_2a_elf", "", "接下来，再把这颗绿宝石，放进树干上的小洞里 put the green gem on the tree trunk", "", "game", new String[]{"","","晓雯",""}),
                new JadeVoiceInfo("e_scene17_2b_yangyang", "[name]p1", "_____来把绿宝石，放进树干上的小洞里 put the green gem on the tree trunk", "", "hint", new String[]{"","","ben",""}),
                new JadeVoiceInfo("e_scene17_5_z", "", "look！dragon egg 开始吸收绿色能量了。", "", "", new String[]{"2","","mia",""}),
                new JadeVoiceInfo("e_scene17_7_z", "", "brilliant！dragon egg又恢复了一层绿色的energy外壳。", "", "", new String[]{"2","","mia",""}),
                new JadeVoiceInfo("e_scene17_8_yangyang", "", "thank you for your help! mr. elf", "", "", new String[]{"2","","ben",""}),
                new JadeVoiceInfo("e_scene17_9_elf", "", "不客气的, don't worry！我还有一件礼物要送给你们。", "", "", new String[]{"3","","晓雯",""}),
                new JadeVoiceInfo("e_scene17_10_elf", "", "就是这张带我的名字，/eee/elf，精灵，的能量卡片。", "", "", new String[]{"3","","晓雯",""}),
                new JadeVoiceInfo("e_scene17_14_z", "", "elf 精灵, thank you mr. elf.", "", "", new String[]{"3","","mia",""}),
                new JadeVoiceInfo("e_scene17_15_all", "", "bye bye", "", "", new String[]{"3","","晓雯&ben",""}),
        };
    }
}
