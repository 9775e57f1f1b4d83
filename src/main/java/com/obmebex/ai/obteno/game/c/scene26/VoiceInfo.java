/*
 * Registers the scene's voice lines as key, an optional name field, bilingual text, an empty
 * field, a category and a four-item array. Keys 1 to 4 carry 1 as the array's first item and keys
 * 7 to 9 carry 2, while the in-game lines leave it empty. Voice 5 is the game prompt, voice 6 the
 * hint, and the rest are responses.
 */
package com.obmebex.ai.obteno.game.c.scene26;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        // CScene26World.createObjectAction plays the four game1 object lines through
        // playEffectNamed, one for each tag from 1 to 4: cup, couch, carpet, clock. The three
        // wrong keys differ only by a number, which matches the $ in the key that
        // createWrongAction passes to talk. Voices 5 and 6 are the only entries that open with a
        // blank and carry [name]p1.
        data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("c_scene26_1_femalefox", "", "快请进吧。Come in！", "", "", new String[] {"1", "", "Helena", ""}),
                new JadeVoiceInfo("c_scene26_2_malefox", "", "我来找找，camera，在哪里？", "", "", new String[] {"1", "", "marco", ""}),
                new JadeVoiceInfo("c_scene26_3_malefox", "", "哎呀，家里之前大扫除，挪走的东西还没有放回来。", "", "", new String[] {"1", "", "marco", ""}),
                new JadeVoiceInfo("c_scene26_4_yangyang", "", "没关系的，我们一起来帮忙吧。Let us help with that!", "", "", new String[] {"1", "", "oliver", ""}),
                new JadeVoiceInfo("c_scene26_5_yangyang", "[name]p1", "_____我们来把东西放回原来的地方，整理好吧。Can you put the objects on the right back to the correct places?", "", "game", new String[] {"", "", "oliver", ""}),
                new JadeVoiceInfo("c_scene26_6_yangyang", "[name]p1", "_____把东西放回原来的地方。Put the objects back to their correct places!",
                        "", "hint", new String[] {"", "", "oliver", ""}),
                new JadeVoiceInfo("c_scene26_7_femalefox", "", "哇，东西都放好了，谢谢你们！Thank you!", "", "", new String[] {"2", "", "Helena", ""}),
                new JadeVoiceInfo("c_scene26_8_malefox", "", "啊！找到了，照相机，camera，在这里！Found that camera!", "", "", new String[] {"2", "", "marco", ""}),
                new JadeVoiceInfo("c_scene26_9_malefox", "", "只要把它组装好就可以用了。We just need to put it together before we use it.", "", "", new String[] {"2", "", "marco", ""}),
                new JadeVoiceInfo("c_scene26_game1_cup_all", "", "/kkk/ cup", "", "responses", new String[] {"", "", "合音", ""}),
                new JadeVoiceInfo("c_scene26_game1_couch_all", "", "/kkk/ couch", "", "responses", new String[] {"", "", "合音", ""}),
                new JadeVoiceInfo("c_scene26_game1_carpet_all", "", "/kkk/ carpet", "", "responses", new String[] {"", "", "合音", ""}),
                new JadeVoiceInfo("c_scene26_game1_clock_all", "", "/kkk/ clock", "", "responses", new String[] {"", "", "合音", ""}),
                new JadeVoiceInfo("c_scene26_game1_wrong1_yangyang", "", "这里放不进去，try somewhere else", "", "responses", new String[] {"", "", "oliver", ""}),
                new JadeVoiceInfo("c_scene26_game1_wrong2_yangyang", "", "no no，东西不能放在这里，look carefully", "", "responses", new String[] {"", "", "oliver", ""}),
                new JadeVoiceInfo("c_scene26_game1_wrong3_yangyang", "", "不对哦，来换个地方吧。", "", "responses", new String[] {"", "", "oliver", ""}),
        };
    }
}
