/*
 * Lists the spoken lines for this game as JadeVoiceInfo rows in story order. In the Chinese and
 * English text, a lion librarian is unwell, so the characters make a lion balloon for him. The
 * player pumps one balloon to the size of the dashed circle for the face, pumps eight smaller
 * balloons for the mane, picks eyes, a nose and a mouth, then sets the small balloons around the
 * face. Response rows at the end hold praise for each finished part and short wrong-answer lines
 * such as "too big", "oops" and "try again".
 */
package com.obmebex.ai.obteno.game.review.game210;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * Adds no fields or methods of its own; its only contribution is the row table that the
 * constructor writes into the inherited data field.
 */
public class VoiceInfo extends JadeVoiceInfo {

    /**
     * Assigns a fresh array to data each time an instance is constructed. The rows follow the
     * order of the story that their text tells.
     */
    public VoiceInfo() {
        // Ids are l_game210_ plus a number or a game-and-result tag, then a speaker or all suffix;
        // the three wrong lines use angle-bracket ids. The fifth field is empty in the first three
        // rows and otherwise holds story, game, hint or response. Each game row is followed at
        // once by its hint row, for example 5 then 6 and 19 then 20. Every row ends with a
        // five-string array whose last entry is L; its first entry is 1 only in the first three
        // rows.
        data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("l_game210_1_z", "", "阳阳，图书馆的管理员，lion，先生说，他好像生病了，什么都不想做，还闷闷不乐的。", "", "", new String[]{"1", "", "joy", "", "L"}),
                new JadeVoiceInfo("l_game210_2_yangyang", "", "要不我们来做个，lion，的气球，送给他，看看能不能让他开心一点。Let's cheer him up!", "", "", new String[]{"1", "", "adam", "", "L"}),
                new JadeVoiceInfo("l_game210_3_z", "", "好呀！", "", "", new String[]{"1", "", "joy", "", "L"}),
                new JadeVoiceInfo("l_game210_4_yangyang", "", "我们需要一个虚线圆圈这么大的气球，做，lion，的脸。First, we will make a lion face.", "", "story", new String[]{"", "", "adam", "", "L"}),
                new JadeVoiceInfo("l_game210_5_yangyang", "[name]p1", "____按一按打气筒，把气球打到虚线圆圈这么大。Let's blow up the balloon with the pump.", "", "game", new String[]{"", "", "adam", "", "L"}),
                new JadeVoiceInfo("l_game210_6_yangyang", "[name]p1", "____按一按打气筒，打出一个虚线圆圈这么大的气球。Blow up the balloon with the pump.", "", "hint", new String[]{"", "", "adam", "", "L"}),
                new JadeVoiceInfo("l_game210_7_z", "", "干的不错！Well done!", "", "story", new String[]{"", "", "joy", "", "L"}),
                new JadeVoiceInfo("l_game210_8_yangyang", "", "接下来需要8个小一点的气球，做，lion，的鬃毛。Next, let's make lion's mane.", "", "story", new String[]{"", "", "adam", "", "L"}),
                new JadeVoiceInfo("l_game210_9_yangyang", "[name]p1", "_____继续用打气筒，打出8个小一点的气球，注意别超过虚线的圆圈哦。We need 8 smaller balloons.", "", "game", new String[]{"", "", "adam", "", "L"}),
                new JadeVoiceInfo("l_game210_10_yangyang", "[name]p1", "_____用打气筒，打出8个小气球。Let's blow up the smaller balloons.", "", "hint", new String[]{"", "", "adam", "", "L"}),
                new JadeVoiceInfo("l_game210_11_yangyang", "", "great，气球足够了，我们现在来给，lion，的脸上贴上五官。", "", "story", new String[]{"", "", "adam", "", "L"}),
                new JadeVoiceInfo("l_game210_12_yangyang", "[name]p1", "_____先选一双你喜欢的眼睛。Choose a pair of eyes you like.", "", "game", new String[]{"", "", "adam", "", "L"}),
                new JadeVoiceInfo("l_game210_13_yangyang", "[name]p1", "____选一双你喜欢的眼睛。Choose a pair of eyes.", "", "hint", new String[]{"", "", "adam", "", "L"}),
                new JadeVoiceInfo("l_game210_14_yangyang", "", "然后给Lion，加上鼻子。Let's add a nose to the lion.", "", "game", new String[]{"", "", "adam", "", "L"}),
                new JadeVoiceInfo("l_game210_15_yangyang", "[name]p1", "_____给Lion，加上一个鼻子。Add a nose to the lion.", "", "hint", new String[]{"", "", "adam", "", "L"}),
                new JadeVoiceInfo("l_game210_16_yangyang", "", "再放上嘴巴。Now put on the mouth.", "", "game", new String[]{"", "", "adam", "", "L"}),
                new JadeVoiceInfo("l_game210_17_yangyang", "[name]p1", "_____再放上嘴巴。Put on the mouth.", "", "hint", new String[]{"", "", "adam", "", "L"}),
                new JadeVoiceInfo("l_game210_18_yangyang", "", "最后给，lion，贴上小气球做的鬃毛。Finally the mane!", "", "story", new String[]{"", "", "adam", "", "L"}),
                new JadeVoiceInfo("l_game210_19_yangyang", "[name]p1", "_____把小气球，贴在，lion，脸外面的一圈。put the balloons around the lion's face.", "", "game", new String[]{"", "", "adam", "", "L"}),
                new JadeVoiceInfo("l_game210_20_yangyang", "[name]p1", "_____把小气球排列在，lion，脸外面的一圈虚线上。put the balloons around the lion's face.", "", "hint", new String[]{"", "", "adam", "", "L"}),
                new JadeVoiceInfo("l_game210_21_z", "", "yay！Lion，气球做好了，可爱吧。", "", "story", new String[]{"", "", "joy", "", "L"}),
                new JadeVoiceInfo("l_game210_game1_right1_all", "", "lion的脸", "", "response", new String[]{"", "吹气球", "合音", "", "L"}),
                new JadeVoiceInfo("l_game210_game1_right2_all", "", "lion的鬃毛", "", "response", new String[]{"", "", "合音", "", "L"}),
                new JadeVoiceInfo("l_game210_game1_right3_all", "", "lion的鬃毛", "", "response", new String[]{"", "", "合音", "", "L"}),
                new JadeVoiceInfo("l_game210_game1_right4_all", "", "lion的鬃毛", "", "response", new String[]{"", "", "合音", "", "L"}),
                new JadeVoiceInfo("l_game210_game1_right5_all", "", "lion的鬃毛", "", "response", new String[]{"", "", "合音", "", "L"}),
                new JadeVoiceInfo("l_game210_game1_right6_all", "", "lion的鬃毛", "", "response", new String[]{"", "", "合音", "", "L"}),

                new JadeVoiceInfo("l_game210_game1_wrong1_all", "", "太大了！", "", "response", new String[]{"", "", "合音", "", "L"}),

                new JadeVoiceInfo("<wrong_oops>", "", "oops", "", "response", new String[]{"", "", "合音", "", "L"}),
                new JadeVoiceInfo("<wrong_zaogao>", "", "糟糕", "", "response", new String[]{"", "", "合音", "", "L"}),
                new JadeVoiceInfo("<wrong_try_again>", "", "try again", "", "response", new String[]{"", "", "合音", "", "L"}),

                new JadeVoiceInfo("l_game210_game2_right1_all", "", "lion’s eyes", "", "response", new String[]{"", "拼五官", "合音", "", "L"}),
                new JadeVoiceInfo("l_game210_game2_right2_all", "", "lion’s nose", "", "response", new String[]{"", "", "合音", "", "L"}),
                new JadeVoiceInfo("l_game210_game2_right3_all", "", "lion’s mouth", "", "response", new String[]{"", "", "合音", "", "L"}),
                new JadeVoiceInfo("l_game210_game2_right4_all", "", "lion’s mane", "", "response", new String[]{"", "", "合音", "", "L"}),

                new JadeVoiceInfo("l_game210_game2_right5_all", "", "lion’s mane", "", "response", new String[]{"", "", "合音", "", "L"}),
                new JadeVoiceInfo("l_game210_game2_right6_all", "", "lion’s mane", "", "response", new String[]{"", "", "合音", "", "L"}),
                new JadeVoiceInfo("l_game210_game2_right7_all", "", "lion’s mane", "", "response", new String[]{"", "", "合音", "", "L"}),
                new JadeVoiceInfo("l_game210_game2_right8_all", "", "lion’s mane", "", "response", new String[]{"", "", "合音", "", "L"}),
        };
    }
}
