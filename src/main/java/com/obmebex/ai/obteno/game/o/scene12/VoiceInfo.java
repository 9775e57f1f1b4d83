/*
 * Builds the voice table for scene 12 as a fixed array of JadeVoiceInfo records, each pairing a
 * voice key with its subtitle text and metadata. Narration entries come first. The four game
 * prompts are tagged game, and each is followed by a matching hint entry. The wrong-answer lines
 * come last, tagged responses and grouped as game1 to game4 in their keys. The table is built once
 * in the constructor and stored in the inherited data field, and nothing here reads it.
 */
package com.obmebex.ai.obteno.game.o.scene12;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * Extends JadeVoiceInfo so the table itself can go wherever a JadeVoiceInfo is expected, while its
 * elements are plain JadeVoiceInfo records.
 */
public class VoiceInfo extends JadeVoiceInfo {

    /**
     * Each record's first argument is its key, and the key numbers skip (3a, 3b, then 24, 28, 30,
     * 32), so they are not indexes into the array.
     */
    public VoiceInfo() {
        // The second argument is [name]p1 on exactly the entries whose text opens with a run of
        // underscores, and the fifth argument is game, hint, responses or empty. In the trailing
        // array, the first element is a number on narration lines and empty on game, hint and
        // response lines. The third element names the speaker and follows the key suffix: _z maps
        // to joy, _yangyang to adam, _bigo to 小女孩1 and _all to adam&joy.
        this.data = new JadeVoiceInfo[] {

                new JadeVoiceInfo("o_scene12_1_bigo", "", "这个就是自助果汁机。", "", "", new String[] { "1", "", "小女孩1", "" }),
                new JadeVoiceInfo("o_scene12_2_z", "", "look！有4种水果可以选！", "", "", new String[] { "1", "", "joy", "" }),
                new JadeVoiceInfo("o_scene12_3_yangyang", "", "要不我们选大O精灵最喜欢的橙子， orange 来做orange juice 吧。Let’s buy some orange juice.", "", "", new String[] { "1", "", "adam", "" }),
                new JadeVoiceInfo("o_scene12_3a_z", "", "okay，金币在这里。", "", "", new String[] { "1", "", "joy", "" }),
                new JadeVoiceInfo("o_scene12_3b_yangyang", "[name]p1", "_____来把这两个金币放进机器里。Let's put these two coins in the machine.", "", "game", new String[] { "", "", "adam", "" }),
                new JadeVoiceInfo("o_scene12_4_yangyang", "[name]p1", "_____来把这两个金币放进机器里。put these two coins in the machine.", "", "hint", new String[] { "", "", "adam", "" }),
                new JadeVoiceInfo("o_scene12_6_yangyang", "", "接下来，选择代表橙子， /ooo/orange 的按键。now press the button for orange.", "", "game", new String[] { "", "", "adam", "" }),
                new JadeVoiceInfo("o_scene12_7_yangyang", "[name]p1", "_____点一点代表橙子， orange 的按键。 tap the orange button.", "", "hint", new String[] { "", "", "adam", "" }),
                new JadeVoiceInfo("o_scene12_8_z", "", "看， 有好多 oranges 掉进了榨汁机里。", "", "", new String[] { "3", "", "joy", "" }),
                new JadeVoiceInfo("o_scene12_9_yangyang", "", "现在来点一点机器上的开关，开始榨汁吧。Now, tap the switch to start the juicing!", "", "game", new String[] { "", "", "adam", "" }),
                new JadeVoiceInfo("o_scene12_10_yangyang", "[name]p1", "______点一点开关，开始榨汁。press the button to start juicing!", "", "hint", new String[] { "", "", "adam", "" }),
                new JadeVoiceInfo("o_scene12_11_z", "", "yay，橙汁，orange juice 做好了。", "", "", new String[] { "4", "", "joy", "" }),
                new JadeVoiceInfo("o_scene12_12_yangyang", "", "现在来拉动把手，把，orange juice 倒进杯子吧。Pull the handle to pour the orange juice.", "", "game", new String[] { "", "", "adam", "" }),
                new JadeVoiceInfo("o_scene12_13_yangyang", "[name]p1", "______拉动把手，把，orange juice 倒进杯子。Let's fill the cups with orange juice.", "", "hint", new String[] { "", "", "adam", "" }),
                new JadeVoiceInfo("o_scene12_14_all", "", "yummy！", "", "", new String[] { "5", "", "adam&joy", "" }),
                new JadeVoiceInfo("o_scene12_24_yangyang", "", "看，榨汁机里出现了一张 /ooo/orange 橙子的能量卡片。", "", "", new String[] { "6", "", "adam", "" }),
                new JadeVoiceInfo("o_scene12_28_z", "", "yay，orange  橙子！", "", "", new String[] { "6", "", "joy", "" }),
                new JadeVoiceInfo("o_scene12_30_bigo", "", "下面我们去坐过山车吧，它超级快哦。It’s super fast！", "", "", new String[] { "6", "", "小女孩1", "" }),
                new JadeVoiceInfo("o_scene12_32_z", "", "wow，这么厉害，let’s go！", "", "", new String[] { "6", "", "joy", "跟原来拼拼" }),

                new JadeVoiceInfo("o_scene12_game1_wrong1_yangyang", "", "要把金币放进左边的投币口里", "", "responses", new String[] { "", "", "adam", "" }),
                new JadeVoiceInfo("o_scene12_game1_wrong2_yangyang", "", "金币不能放在这里，try another place", "", "responses", new String[] { "", "", "adam", "" }),
                new JadeVoiceInfo("o_scene12_game2_peach_yangyang", "", "不对哦，这是桃子，peach，的按键，try again", "", "responses", new String[] { "", "", "adam", "" }),
                new JadeVoiceInfo("o_scene12_game2_lemon_yangyang", "", "no no，这是柠檬，lemon，的按键，look closer", "", "responses", new String[] { "", "", "adam", "" }),
                new JadeVoiceInfo("o_scene12_game2_strawberry_yangyang", "", "nope，这不是橙子，orange，的按键，try another one", "", "responses", new String[] { "", "", "adam", "" }),
                new JadeVoiceInfo("o_scene12_game3_wrong1_yangyang", "", "这不是榨汁机的开关，再看看，try again", "", "responses", new String[] { "", "", "adam", "" }),
                new JadeVoiceInfo("o_scene12_game4_wrong1_yangyang", "", "这不是出水的把手哦，再找一找吧，look closer", "", "responses", new String[] { "", "", "adam", "" }),
        };
    }
}
