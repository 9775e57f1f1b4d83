/*
 * Fills the inherited data array with this scene's voice lines: a warning that bugs are eating the
 * pages, a prompt and hint to tap the bugs that show the letter D, a closing story exchange, and
 * replies for tapping the cannon by mistake. Each entry is a JadeVoiceInfo built from a key, a
 * second string, the spoken text, two more strings and a four-string array.
 */
package com.obmebex.ai.obteno.game.d.scene9c;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {
    {
        // The instance initializer runs on each construction, so every VoiceInfo gets its own new
        // array of thirteen entries. Keys numbered 1 to 8 appear in ascending order, and the three
        // entries tagged responses come last.
        data = new JadeVoiceInfo[] {
            new JadeVoiceInfo("d_scene9c_1_dog", "", "哎呀！这两页上有好多小书虫。These bugs are eating the pages!", "", "", new String[] {"1", "", "brandon", ""}),
            new JadeVoiceInfo("d_scene9c_2_dog", "", "在它们身上出现字母D的时候，就可以点一点，用大炮消灭它们。Let's tap the book bugs with letter D on them to shoot!", "", "game", new String[] {"", "", "brandon", ""}),
            new JadeVoiceInfo("d_scene9c_3_yangyang", "[name]p1", "____在小书虫身上变成字母D的时候，点中它们。Can you clear the page by shooting all book bugs?", "", "hint", new String[] {"", "", "trevor", ""}),
            new JadeVoiceInfo("d_scene9c_4_z", "", "yay！小书虫都被消灭了。We did it!", "", "", new String[] {"2", "", "mabel", ""}),
            new JadeVoiceInfo("d_scene9c_5_yangyang", "", "看，受骗的国王光着身子在街上游行。", "", "", new String[] {"2", "", "trevor", ""}),
            new JadeVoiceInfo("d_scene9c_6_dog", "", "是的，大家都不敢说，国王没穿衣服，只有一个天真的小孩子说出了真相。", "", "", new String[] {"2", "", "brandon", ""}),
            new JadeVoiceInfo("d_scene9c_6a_boy", "", "可是他什么衣服也没有穿呀。", "", "", new String[] {"2", "用手指的那个小孩", "林晓东", ""}),
            new JadeVoiceInfo("d_scene9c_6b_z", "", "（笑声）", "", "", new String[] {"2", "", "mabel", ""}),
            new JadeVoiceInfo("d_scene9c_7_z", "", "这个故事真有意思！", "", "", new String[] {"2", "", "mabel", ""}),
            new JadeVoiceInfo("d_scene9c_8_dog", "", "好了，童话书修好了，我们来叫书灵出来吧。Let's try calling the book spirit again!", "", "", new String[] {"2", "", "brandon", ""}),
            new JadeVoiceInfo("<d>", "", "d", "", "responses", new String[] {"", "", "合音", ""}),
            new JadeVoiceInfo("d_scene9c_game1_wrong1_yangyang", "", "no no，不能点大炮，要点中身上出现字母D的小书虫，try again", "", "responses", new String[] {"", "点大炮的时候说", "trevor", ""}),
            new JadeVoiceInfo("d_scene9c_game1_wrong2_yangyang", "", "nope，点大炮不行哦，要点身上出现字母D的小书虫，look carefully", "", "responses", new String[] {"", "", "trevor", ""}),
        };
    }
}
