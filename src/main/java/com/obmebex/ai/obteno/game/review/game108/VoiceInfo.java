/*
 * Builds the voice-line table for a cookie-making game as a subclass of JadeVoiceInfo whose
 * no-argument constructor fills the inherited data field. Each row is itself a JadeVoiceInfo built
 * from six arguments: a key, a second field, the spoken text in Chinese and English, an empty
 * fourth field, a category, and a five-slot string array. The narrated rows follow the game's
 * steps in key order: pressing cookies with a mold, icing them, baking them, packing them, writing
 * a letter on the box and shelving it. Short response clips and wrong-answer lines come after the
 * narrated steps at the end of the array.
 */
package com.obmebex.ai.obteno.game.review.game108;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * Declares no members besides the constructor, so its only state is the inherited data array. The
 * constructor assigns that array, so it overwrites whatever the JadeVoiceInfo no-argument
 * constructor had left there.
 */
public class VoiceInfo extends JadeVoiceInfo {

    /**
     * Creates a new array and new rows on every call, so separate VoiceInfo instances do not share
     * one table. In every row the tag array has five slots. Its fourth slot is empty and its fifth
     * is "A". The third slot names the speaker. The first slot is "1" only in the two opening rows
     * and empty everywhere else. The second slot is empty except for a few response rows that
     * carry a note in Chinese.
     */
    public VoiceInfo() {
        // Most steps have a prompt row and a hint row: a_game108_4_yangyang has category game and
        // a_game108_5_yangyang has category hint for the same picture search. Every hint row has
        // [name]p1 as its second argument. Any text that starts with a run of underscores also has
        // [name]p1, and rows without that prefix leave the second argument empty. Keys in angle
        // brackets, such as <apple_en>, hold a single word or short cheer with category response
        // and a speaker tag of their own. The wrong-answer sets for game1 and game2 name
        // alligator, apple and ant in wrong1, wrong2 and wrong3, the same order in which the
        // cookies are made.
        data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("a_game108_1_yangyang", "", "小z，我们来做饼干吧。Let's make some cookies.", "", "", new String[]{"1","","adam","","A"}),
                new JadeVoiceInfo("a_game108_2_z", "", "好呀，我最爱吃饼干了。I love cookies.", "", "", new String[]{"1","","joy","","A"}),
                new JadeVoiceInfo("a_game108_3_yangyang", "", "我们先来做，alligator，形状的饼干。", "", "story", new String[]{"","","adam","","A"}),
                new JadeVoiceInfo("a_game108_4_yangyang", "[name]p1", "_____看一看机器的屏幕，在上面找出，alligator。Can you find the alligator picture on the screen?", "", "game", new String[]{"","","adam","","A"}),
                new JadeVoiceInfo("a_game108_5_yangyang", "[name]p1", "_____在屏幕上，找出，alligator。Find the alligator picture on the screen.", "", "hint", new String[]{"","","adam","","A"}),
                new JadeVoiceInfo("a_game108_5a_yangyang", "", "不错，现在来对准面团按一按饼干模子，压出3块，alligator，形状的饼干吧。Now tap the cookie mold to press out 3 alligator cookies.", "", "game", new String[]{"","","adam","","A"}),
                new JadeVoiceInfo("a_game108_5b_yangyang", "[name]p1", "____对准面团按一按饼干模子，压出，alligator，的饼干。Let's tap the cookie mold.", "", "hint", new String[]{"","","adam","","A"}),
                new JadeVoiceInfo("a_game108_7_yangyang", "", "我们接下来再做，apple，形状的饼干。Next, we want some apple cookies.", "", "game", new String[]{"","","adam","","A"}),
                new JadeVoiceInfo("a_game108_8_yangyang", "[name]p1", "_____在屏幕上找到，apple. Find the apple picture on the screen.", "", "hint", new String[]{"","","adam","","A"}),
                new JadeVoiceInfo("a_game108_8a_yangyang", "", "这次来压出3块，apple，形状的饼干，速度要快哦。Let's press out 3 apple cookies.", "", "game", new String[]{"","","adam","","A"}),
                new JadeVoiceInfo("a_game108_8b_yangyang", "[name]p1", "____按一按饼干模子，压出，apple，的饼干。Let's tap the cookie mold.", "", "hint", new String[]{"","","adam","","A"}),
                new JadeVoiceInfo("a_game108_10_yangyang", "", "最后再做一批，ant，形状的饼干。now the ant cookies", "", "game", new String[]{"","","adam","","A"}),
                new JadeVoiceInfo("a_game108_11_yangyang", "[name]p1", "_____在屏幕上找到，ant。Find the ant picture on the screen.", "", "hint", new String[]{"","","adam","","A"}),
                new JadeVoiceInfo("a_game108_11a_yangyang", "", "来压出3块，ant，形状的饼干。Let's press out 3 ant cookies.", "", "game", new String[]{"","","adam","","A"}),
                new JadeVoiceInfo("a_game108_11b_yangyang", "[name]p1", "____按一按饼干模子，压出，ant，的饼干。Let's tap the cookie mold.", "", "hint", new String[]{"","","adam","","A"}),
                new JadeVoiceInfo("a_game108_13_yangyang", "", "现在我们来给饼干涂上一层彩色的糖。Let's put some icing on the cookies.", "", "story", new String[]{"","","adam","","A"}),
                new JadeVoiceInfo("a_game108_14_yangyang", "[name]p1", "_____来找到，alligator，的糖罐子。Can you find the alligator picture on the machine?", "", "game", new String[]{"","","adam","","A"}),
                new JadeVoiceInfo("a_game108_15_yangyang", "[name]p1", "_____找到画着，alligator，的糖罐子。Find the alligator picture on the machine.", "", "hint", new String[]{"","","adam","","A"}),
                new JadeVoiceInfo("a_game108_15a_yangyang", "", "然后对准，alligator，的饼干，按一按糖罐子，把糖挤到饼干上。Let's tap the sugar jar, and squeeze the sugar onto the alligator cookie.", "", "game", new String[]{"","","adam","","A"}),
                new JadeVoiceInfo("a_game108_15b_yangyang", "[name]p1", "____对准，alligaor，的饼干，按一按糖罐子。put the sugar onto the alligator cookie", "", "hint", new String[]{"","","adam","","A"}),
                new JadeVoiceInfo("a_game108_16_z", "", "alligator，的饼干真好看。Alligator cookies are pretty!", "", "story", new String[]{"","","joy","","A"}),
                new JadeVoiceInfo("a_game108_17_yangyang", "", "再给，apple，的饼干涂上彩色的糖。Now let's put icing on the apple cookies.", "", "game", new String[]{"","","adam","","A"}),
                new JadeVoiceInfo("a_game108_18_yangyang", "[name]p1", "_____来找到画着，apple，的糖罐子。Find the apple picture on the machine.", "", "hint", new String[]{"","","adam","","A"}),
                new JadeVoiceInfo("a_game108_18a_yangyang", "", "再按一按糖罐子，把糖挤到，apple，的饼干上。Let's tap the sugar jar, and squeeze the sugar onto the apple cookie.", "", "game", new String[]{"","","adam","","A"}),
                new JadeVoiceInfo("a_game108_18b_yangyang", "[name]p1", "____对准，apple，的饼干，按一按糖罐子。put the sugar onto the apple cookie", "", "hint", new String[]{"","","adam","","A"}),
                new JadeVoiceInfo("a_game108_19_z", "", "yay！是红色的，apple，饼干。The red apple cookies.", "", "story", new String[]{"","","joy","","A"}),
                new JadeVoiceInfo("a_game108_20_yangyang", "", "最后给，ant，的饼干涂上彩色的糖。Finally, let's put icing on the ant cookies.", "", "game", new String[]{"","","adam","","A"}),
                new JadeVoiceInfo("a_game108_21_yangyang", "[name]p1", "_____来找到画着，ant，的糖罐子。Find the ant picture on the machine.", "", "hint", new String[]{"","","adam","","A"}),
                new JadeVoiceInfo("a_game108_21a_yangyang", "", "按一按糖罐子，把糖挤到饼干上。Let's squeeze the sugar onto the ant cookie.", "", "game", new String[]{"","","adam","","A"}),
                new JadeVoiceInfo("a_game108_21b_yangyang", "[name]p1", "____对准，ant，的饼干，按一按糖罐子。put the sugar onto the ant cookie", "", "hint", new String[]{"","","adam","","A"}),
                new JadeVoiceInfo("a_game108_22_z", "", "great！是巧克力味的，ant，饼干。Yay! Chocolate cookies.", "", "story", new String[]{"","","joy","","A"}),
                new JadeVoiceInfo("a_game108_23_yangyang", "", "可以开始烘烤了。It's time for baking.", "", "story", new String[]{"","","adam","","A"}),
                new JadeVoiceInfo("a_game108_24_yangyang", "[name]p1", "____来把，alligator，的饼干放进烤箱里。Let's put the alligator cookies into the oven.", "", "game", new String[]{"","","adam","","A"}),
                new JadeVoiceInfo("a_game108_25_yangyang", "[name]p1", "____把，alligator，的饼干放进烤箱里。Put the alligator cookies into the oven.", "", "hint", new String[]{"","","adam","","A"}),
                new JadeVoiceInfo("a_game108_26_z", "", "哇！Alligator，的饼干烤好了，真香呀！The cookies smell so good!", "", "story", new String[]{"","","joy","","A"}),
                new JadeVoiceInfo("a_game108_27_yangyang", "", "接下来把，apple，的饼干放进烤箱里。Now put the apple cookies into the oven.", "", "game", new String[]{"","","adam","","A"}),
                new JadeVoiceInfo("a_game108_28_yangyang", "[name]p1", "____把，apple，的饼干放进烤箱里。Put the apple cookies into the oven.", "", "hint", new String[]{"","","adam","","A"}),
                new JadeVoiceInfo("a_game108_29_z", "", "well done! apple，的饼干也烤好啦。", "", "story", new String[]{"","","joy","","A"}),
                new JadeVoiceInfo("a_game108_30_yangyang", "", "最后把，ant，的饼干放进烤箱里。Finally put the ant cookies into the oven.", "", "game", new String[]{"","","adam","","A"}),
                new JadeVoiceInfo("a_game108_31_yangyang", "[name]p1", "____把，ant，的饼干放进烤箱里。Put the ant cookies into oven.", "", "hint", new String[]{"","","adam","","A"}),
                new JadeVoiceInfo("a_game108_32_z", "", "fantastic！巧克力口味的，ant，的饼干也出炉啦。", "", "story", new String[]{"","","joy","","A"}),
                new JadeVoiceInfo("a_game108_33_yangyang", "", "这是包装机器，我们来给饼干包装一下吧。Let's pack these cookies.", "", "story", new String[]{"","","adam","","A"}),
                new JadeVoiceInfo("a_game108_34_yangyang", "[name]p1", "____先把饼干放进包装机器里。Can you put the cookies into the machine?", "", "game", new String[]{"","","adam","","A"}),
                new JadeVoiceInfo("a_game108_35_yangyang", "[name]p1", "____把饼干放进机器里。Put the cookies into the machine.", "", "hint", new String[]{"","","adam","","A"}),
                new JadeVoiceInfo("a_game108_36_yangyang", "[name]p1", "_____来拉一下机器上的把手，把饼干一片片包起来。Now drag the handle.", "", "game", new String[]{"","","adam","","A"}),
                new JadeVoiceInfo("a_game108_37_yangyang", "[name]p1", "_____拉一下把手，把饼干包起来。Drag the handle to pack the cookies.", "", "hint", new String[]{"","","adam","","A"}),
                new JadeVoiceInfo("a_game108_38_z", "", "饼干都包装好了，excellent job！", "", "story", new String[]{"","","joy","","A"}),
                new JadeVoiceInfo("a_game108_39_yangyang", "", "我们再给饼干盒上加点装饰吧。Let's do some decorations on the box.", "", "story", new String[]{"","","adam","","A"}),
                new JadeVoiceInfo("a_game108_40_yangyang", "[name]p1", "_____用魔法棒，在盒子上写出字母大A。Write an uppercase letter a on the box.", "", "game", new String[]{"","","adam","","A"}),
                new JadeVoiceInfo("a_game108_41_yangyang", "[name]p1", "____在盒子上写出字母大A。Write an uppercase letter a on the box.", "", "hint", new String[]{"","","adam","","A"}),
                new JadeVoiceInfo("a_game108_42_yangyang", "", "最后来看一看架子上的标签，把盒子放到架子上。Let's put the box on the shelf.", "", "game", new String[]{"","","adam","","A"}),
                new JadeVoiceInfo("a_game108_43_yangyang", "[name]p1", "____根据标签，把盒子放到架子上。Put the box on the shelf.", "", "hint", new String[]{"","","adam","","A"}),
                new JadeVoiceInfo("a_game108_44_z", "", "yay！大功告成！", "", "story", new String[]{"","","joy","","A"}),

                new JadeVoiceInfo("<alligator_en>", "", "alligator", "", "response", new String[]{"","1. 选模具，选好以后压的时候也报2. 选颜料，颜料涂上去的时候也报3. 放进烤箱4. 出来包好的饼干","合音","","A"}),
                new JadeVoiceInfo("<apple_en>", "", "apple", "", "response", new String[]{"","","合音","","A"}),
                new JadeVoiceInfo("<ant_en>", "", "ant", "", "response", new String[]{"","","合音","","A"}),
                new JadeVoiceInfo("a_game108_game1_wrong1_yangyang", "", "no no，这不是，alligator，的图片，try again", "", "response", new String[]{"","","adam","","A"}),
                new JadeVoiceInfo("a_game108_game1_wrong2_yangyang", "", "nope，这不是，apple，的图片，look carefully", "", "response", new String[]{"","","adam","","A"}),
                new JadeVoiceInfo("a_game108_game1_wrong3_yangyang", "", "不对哦，这不是，ant，的图片，look closer", "", "response", new String[]{"","","adam","","A"}),

                new JadeVoiceInfo("a_game108_game2_wrong1_yangyang", "", "no no，这不是，alligator，的糖罐子，try again", "", "response", new String[]{"","","adam","","A"}),
                new JadeVoiceInfo("a_game108_game2_wrong2_yangyang", "", "nope，这不是，apple，的糖罐子，look carefully", "", "response", new String[]{"","","adam","","A"}),
                new JadeVoiceInfo("a_game108_game2_wrong3_yangyang", "", "不对哦，这不是，ant，的糖罐子，look closer", "", "response", new String[]{"","","adam","","A"}),
                new JadeVoiceInfo("<right_well_done>", "", "well done！", "", "response", new String[]{"","放进打包机器","合音","","A"}),
                new JadeVoiceInfo("<a>", "", "a", "", "response", new String[]{"","写好了报","合音","","A"}),
                new JadeVoiceInfo("<funny_aaa>", "", "/aaa/", "", "response", new String[]{"","写字的过程放","合音","","A"}),
                new JadeVoiceInfo("a_game108_game7_wrong1_yangyang", "", "no no，盒子不能放在这里，try again", "", "response", new String[]{"","","adam","","A"}),
                new JadeVoiceInfo("a_game108_game7_wrong2_yangyang", "", "nope，这个地方不对，再看看标签，look carefully", "", "response", new String[]{"","","adam","","A"}),
                new JadeVoiceInfo("a_game108_game7_wrong3_yangyang", "", "不对哦，要把盒子放在挂着，alligator，apple，和，ant标签的那一格", "", "response", new String[]{"","","adam","","A"}),
        };

    }
}
