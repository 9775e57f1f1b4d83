/*
 * Supplies the voice-line table for scene 24 by filling the inherited data array with seventeen
 * JadeVoiceInfo rows. Each row holds a key, a placeholder pattern, the spoken text, an empty slot,
 * a category (game, hint, story, responses or empty) and a four-slot string array. That array
 * holds a short marker, a Chinese note, a speaker label and an empty last slot.
 */
package com.obmebex.ai.obteno.game.h.scene24;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * Adds no lookup logic of its own: JadeVoiceInfo is both the base class and the element type of
 * the array, so the table is one instance whose data field holds plain JadeVoiceInfo rows.
 */
public class VoiceInfo extends JadeVoiceInfo {

    /**
     * Builds all rows eagerly on each construction. The numbered story rows 1 to 10 come first,
     * then the placement responses. The rows tagged hint are 2ab, 4 and 7.
     */
    public VoiceInfo() {
        // data is assigned only after super() returns, so this array replaces whatever the
        // JadeVoiceInfo constructor may have left in that field.
        super();
        // Every entry with [name] in its second field also has a run of underscores in its text,
        // so edit the two together. The ids <hhh> and <hippo_en> use angle brackets instead of the
        // h_scene24 pattern the other entries follow. The note on <hhh> says the obteno clip
        // plays before the word, and randomly picked variants must share the same numeric suffix.
        this.data = new JadeVoiceInfo[] {

                new JadeVoiceInfo("h_scene24_1_z", "",
                        "这个房间的门也锁住了。", "", "", new String[] {"1", "", "joy", ""}),

                new JadeVoiceInfo("h_scene24_2_yangyang", "p1[name]p2",
                        "嗯，_____我们来找找，房间里有没有什么机关？Can you try to find something useful around here？", "", "game", new String[] {"", "", "adam", ""}),

                new JadeVoiceInfo("h_scene24_2ab_yangyang", "[name]p1",
                        "_____在房间里找找，有没有有用的东西！Let's try to find something useful.", "", "hint", new String[] {"", "", "adam", ""}),

                new JadeVoiceInfo("h_scene24_4_yangyang", "[name]p1",
                        "_____再按一按发射器, get other hidden pieces by tapping the machine.", "", "hint", new String[] {"", "点过一次以后，用这句", "adam", ""}),
                new JadeVoiceInfo("h_scene24_5_z", "",
                        "yay，找到了4块河马 hippo 的碎片！", "", "story", new String[] {"", "", "joy", ""}),
                new JadeVoiceInfo("h_scene24_5a_yangyang", "",
                        "你们看，墙壁上正好有4个凹槽。", "", "game", new String[] {"", "", "adam", ""}),
                new JadeVoiceInfo("h_scene24_6_yangyang", "[name]p1",
                        "______我们一起来把找到的碎片，放到墙上试试吧, now let's put the pieces in their correct places on the wall.", "", "game", new String[] {"", "", "adam", ""}),
                new JadeVoiceInfo("h_scene24_7_yangyang", "[name]p1",
                        "______把碎片放到墙上, put the pieces on the wall.", "", "hint", new String[] {"", "", "adam", ""}),
                new JadeVoiceInfo("h_scene24_8_z", "",
                        "yay，they fit perfectly!", "", "", new String[] {"2", "", "joy", ""}),
                new JadeVoiceInfo("h_scene24_9_bigh", "",
                        "门打开了，我们走吧！", "", "", new String[] {"2", "", "胡老师", ""}),
                new JadeVoiceInfo("h_scene24_10_yangyang", "",
                        "let's go！", "", "", new String[] {"2", "", "adam", ""}),
                new JadeVoiceInfo("h_scene24_game1_right1_z", "",
                        "咦？是一块碎片。", "", "responses", new String[] {"", "出来第一块的时候说，后面的不用了", "joy", ""}),

                new JadeVoiceInfo("<hhh>", "",
                        "/hhh/", "", "responses", new String[] {"", "碎片放对了，先说phonics，再说单词，随机的时候后缀的数字要保持一致，比如_1的两个一起放", "合音", ""}),

                new JadeVoiceInfo("<hippo_en>", "",
                        "hippo", "", "responses", new String[] {"", "", "合音", ""}),

                new JadeVoiceInfo("h_scene24_game2_wrong1_yangyang", "",
                        "不对哦，碎片不能放在这里，try another place", "", "responses", new String[] {"", "", "adam", ""}),

                new JadeVoiceInfo("h_scene24_game2_wrong2_yangyang", "",
                        "no no，这个地方不对，try again", "", "responses", new String[] {"", "", "adam", ""}),

                new JadeVoiceInfo("h_scene24_game2_wrong3_yangyang", "",
                        "nope，要把碎片放进对应的地方，look carefully", "", "responses", new String[] {"", "", "adam", ""}),

        };
    }
}
