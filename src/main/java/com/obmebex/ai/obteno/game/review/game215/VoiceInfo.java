/*
 * Builds the voice clip table for one letter-M cookie-making game and stores it in the inherited
 * data field each time the class is constructed. The class adds no methods of its own, so code
 * that reads the table does so through that inherited field. Entries run in a fixed order: six
 * intro clips, three story clips, then the prompts for each step of the game, and finally the
 * response clips. Within the prompts, each entry tagged game is immediately followed by its hint
 * entry.
 */
package com.obmebex.ai.obteno.game.review.game215;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/** 音效配置 */
public class VoiceInfo extends JadeVoiceInfo {

    /**
     * The superclass's no-argument constructor runs first, implicitly, and only then is data
     * overwritten with a new array literal, so every instance gets its own array object. Inserting
     * or removing an entry shifts the array index of every entry after it. Entries 12e and 12f
     * pass the keys of 12a and 12b in brackets as their second argument and repeat those entries'
     * text word for word, so a change to either text needs copying to its twin. In several
     * response groups, the second element of the trailing array is filled only on the group's
     * first entry and left empty on the entries that follow.
     */
    public VoiceInfo() {
        // Each entry passes a clip key, a second string, the text, an empty fourth argument, a
        // category and a five-element array. The second string is empty, "[name]p1", "p1[name]p2"
        // or a bracketed key; [name] forms go with text holding a run of underscores, at the start
        // for [name]p1 and after the opening praise for p1[name]p2. The category is empty for the
        // first nine clips, then game, hint, story, response or responses. In the array, the first
        // element is "0" for 0a to 0f, "1" for clips 1 to 3 and empty afterwards. The third is the
        // voice: adam for keys ending _yangyang, joy for _z, and 合音 for the rest. The last element
        // is always "M".
        data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("m_game215_0a_yangyang", "", "这是字母大m。 the big m", "", "", new String[]{"0", "", "adam", "", "M"}),
                new JadeVoiceInfo("m_game215_0b_yangyang", "", "这是字母小m。 the small m", "", "", new String[]{"0", "", "adam", "", "M"}),
                new JadeVoiceInfo("m_game215_0c_yangyang", "", "字母m在单词里面经常发 /mmm/ /mmm/", "", "", new String[]{"0", "", "adam", "", "M"}),
                new JadeVoiceInfo("m_game215_0d_yangyang", "", "来看看藏宝的地图 /mmm/map", "", "", new String[]{"0", "", "adam", "", "M"}),
                new JadeVoiceInfo("m_game215_0e_yangyang", "", "和爱吃芝士的小老鼠 /mmm/mouse", "", "", new String[]{"0", "", "adam", "", "M"}),
                new JadeVoiceInfo("m_game215_0f_yangyang", "", "一起来玩个小游戏吧。Let's play！", "", "", new String[]{"0", "", "adam", "", "M"}),
                new JadeVoiceInfo("m_game215_1_yangyang", "", "小z，我们再来做饼干吧。Let's make some cookies again.", "", "", new String[]{"1", "", "adam", "", "M"}),
                new JadeVoiceInfo("m_game215_2_z", "", "great! 我最爱吃饼干了。I love cookies.", "", "", new String[]{"1", "", "joy", "", "M"}),
                new JadeVoiceInfo("m_game215_3_yangyang", "", "我们现在在墨西哥，Mexico，不如我们来做字母M，形状的饼干吧。We will make some letter M cookies.", "", "", new String[]{"1", "", "adam", "", "M"}),
                new JadeVoiceInfo("m_game215_4_yangyang", "[name]p1", "_____看一看机器的屏幕，先在上面找到字母大M。Find the uppercase letter M on the screen.", "", "game", new String[]{"", "", "adam", "", "M"}),
                new JadeVoiceInfo("m_game215_5_yangyang", "[name]p1", "_____在屏幕上，找出字母大M。Find the uppercase letter M.", "", "hint", new String[]{"", "", "adam", "", "M"}),
                new JadeVoiceInfo("m_game215_5a_yangyang", "", "不错，现在来对准面团按一按饼干模子，压出3块，字母大M形状的饼干吧。Now tap the cookie mold to press out 3 uppercase letter M cookies.", "", "game", new String[]{"", "", "adam", "", "M"}),
                new JadeVoiceInfo("m_game215_5b_yangyang", "[name]p1", "____对准面团按一按饼干模子，压出，字母大M的饼干。Let's tap the cookie mold.", "", "hint", new String[]{"", "", "adam", "", "M"}),
                new JadeVoiceInfo("m_game215_7_yangyang", "", "我们接下来再做字母小m形状的饼干。 Now let's make some lowercase letter m cookies.", "", "game", new String[]{"", "", "adam", "", "M"}),
                new JadeVoiceInfo("m_game215_8_yangyang", "[name]p1", "_____在屏幕上找到字母小m. find the lowercase letter m on the screen.", "", "hint", new String[]{"", "", "adam", "", "M"}),
                new JadeVoiceInfo("m_game215_8a_yangyang", "", "这次来压出3块，字母小m形状的饼干，速度要快哦。Let's press out 3 lowercase letter m cookies.", "", "game", new String[]{"", "", "adam", "", "M"}),
                new JadeVoiceInfo("m_game215_8b_yangyang", "[name]p1", "____按一按饼干模子，压出，字母小m的饼干。Let's tap the cookie mold.", "", "hint", new String[]{"", "", "adam", "", "M"}),
                new JadeVoiceInfo("m_game215_10_yangyang", "", "现在我们来给饼干涂上一层糖霜。Let's put some icing on the cookies.", "", "story", new String[]{"", "", "adam", "", "M"}),
                new JadeVoiceInfo("m_game215_11_yangyang", "[name]p1", "_____先来找到写着字母大M的糖罐子。Can you find the uppercase letter M on the machine?", "", "game", new String[]{"", "", "adam", "", "M"}),
                new JadeVoiceInfo("m_game215_12_yangyang", "[name]p1", "_____找到写着字母大M的糖罐子。Find the uppercase letter M on the machine.", "", "hint", new String[]{"", "", "adam", "", "M"}),
                new JadeVoiceInfo("m_game215_12a_yangyang", "", "然后对准饼干，按一按糖罐子，把糖挤到饼干上。Let's tap the sugar jar, and squeeze the sugar onto the cookies.", "", "game", new String[]{"", "", "adam", "", "M"}),
                new JadeVoiceInfo("m_game215_12b_yangyang", "[name]p1", "____对准饼干，按一按糖罐子。put the sugar onto the cookies", "", "hint", new String[]{"", "", "adam", "", "M"}),
                new JadeVoiceInfo("m_game215_12c_yangyang", "p1[name]p2", "干的不错！_____这次来找到写着字母小m的糖罐子。Can you find the lowercase letter m on the machine?", "", "game", new String[]{"", "", "adam", "", "M"}),
                new JadeVoiceInfo("m_game215_12d_yangyang", "[name]p1", "_____找到写着字母小m的糖罐子。Find the lowercase letter m on the machine.", "", "hint", new String[]{"", "", "adam", "", "M"}),
                new JadeVoiceInfo("m_game215_12e_yangyang", "[m_game215_12a_yangyang]", "然后对准饼干，按一按糖罐子，把糖挤到饼干上。Let's tap the sugar jar, and squeeze the sugar onto the cookies.", "", "game", new String[]{"", "", "adam", "", "M"}),
                new JadeVoiceInfo("m_game215_12f_yangyang", "[m_game215_12b_yangyang]", "____对准饼干，按一按糖罐子。put the sugar onto the cookies", "", "hint", new String[]{"", "", "adam", "", "M"}),
                new JadeVoiceInfo("m_game215_13_z", "", "yay！黄色的饼干，看起来好诱人啊。They look delicious.", "", "story", new String[]{"", "", "joy", "", "M"}),
                new JadeVoiceInfo("m_game215_14_yangyang", "", "接下来开始烘烤。It's time for baking.", "", "story", new String[]{"", "", "adam", "", "M"}),
                new JadeVoiceInfo("m_game215_15_yangyang", "[name]p1", "____来把饼干放进烤箱里。Let's put the cookies into the oven.", "", "game", new String[]{"", "", "adam", "", "M"}),
                new JadeVoiceInfo("m_game215_16_yangyang", "[name]p1", "____把饼干放进烤箱里。put the cookies into the oven.", "", "hint", new String[]{"", "", "adam", "", "M"}),
                new JadeVoiceInfo("m_game215_17_z", "", "哇！饼干烤好了，真香呀！They smell really good!", "", "story", new String[]{"", "", "joy", "", "M"}),
                new JadeVoiceInfo("m_game215_17a_yangyang", "", "我们给饼干上画点花纹吧。Let's do some decoration on the cookies.", "", "story", new String[]{"", "", "adam", "", "M"}),
                new JadeVoiceInfo("m_game215_17b_yangyang", "[name]p1", "_____先在大M形状的饼干上写上字母大M。Can you write an uppercase letter m on the cookie?", "", "game", new String[]{"", "", "adam", "", "M"}),
                new JadeVoiceInfo("m_game215_17c_yangyang", "[name]p1", "_____在饼干上写出字母大M。Write an uppercase letter M on the cookie.", "", "hint", new String[]{"", "", "adam", "", "M"}),
                new JadeVoiceInfo("m_game215_17f_yangyang", "", "然后在小m形状的饼干上写上字母小m。Now write a lowercase letter m on the cookie.", "", "game", new String[]{"", "", "adam", "", "M"}),
                new JadeVoiceInfo("m_game215_17g_yangyang", "[name]p1", "_____在饼干上写出字母小m。Write a lowercase letter m on the cookie.", "", "hint", new String[]{"", "", "adam", "", "M"}),
                new JadeVoiceInfo("m_game215_17j_z", "", "fantastic，饼干上加了字母花纹，更可爱了。", "", "story", new String[]{"", "", "joy", "", "M"}),
                new JadeVoiceInfo("m_game215_18_yangyang", "", "这是包装机器，我们来给饼干包装一下吧。Let's pack these cookies.", "", "story", new String[]{"", "", "adam", "", "M"}),
                new JadeVoiceInfo("m_game215_19_yangyang", "[name]p1", "____先把饼干放进包装机器里。Can you put the cookies into the machine?", "", "game", new String[]{"", "", "adam", "", "M"}),
                new JadeVoiceInfo("m_game215_20_yangyang", "[name]p1", "____把饼干放进机器里。Put the cookies into the machine.", "", "hint", new String[]{"", "", "adam", "", "M"}),
                new JadeVoiceInfo("m_game215_21_yangyang", "", "再来拉一下机器上的把手，把饼干一片片包起来。Now drag the handle.", "", "game", new String[]{"", "", "adam", "", "M"}),
                new JadeVoiceInfo("m_game215_22_yangyang", "[name]p1", "_____拉一下把手，把饼干包起来。Drag the handle to pack the cookies.", "", "hint", new String[]{"", "", "adam", "", "M"}),
                new JadeVoiceInfo("m_game215_23_z", "", "饼干都包装好了，excellent job！", "", "story", new String[]{"", "", "joy", "", "M"}),
                new JadeVoiceInfo("m_game215_24_yangyang", "", "我们再给饼干盒上加点装饰吧。Let's do some decorations on the box.", "", "story", new String[]{"", "", "adam", "", "M"}),
                new JadeVoiceInfo("m_game215_25_yangyang", "[name]p1", "_____用魔法棒，在盒子上写出字母大M和小m。Write the upper and lowercase letter m on the box.", "", "game", new String[]{"", "", "adam", "", "M"}),
                new JadeVoiceInfo("m_game215_26_yangyang", "[name]p1", "____在盒子上写出字母大M和小m。Write the upper and lowercase letter m on the box.", "", "hint", new String[]{"", "", "adam", "", "M"}),
                new JadeVoiceInfo("m_game215_27_yangyang", "", "最后根据架子上的字母标签，把盒子放到架子上。Let's put the box on the shelf.", "", "game", new String[]{"", "", "adam", "", "M"}),
                new JadeVoiceInfo("m_game215_28_yangyang", "[name]p1", "____根据字母标签，把盒子放到架子上。Put the box on the shelf.", "", "hint", new String[]{"", "", "adam", "", "M"}),
                new JadeVoiceInfo("m_game215_29_z", "", "yay！大功告成！", "", "story", new String[]{"", "", "joy", "", "M"}),
                new JadeVoiceInfo("<m>", "", "m", "", "response", new String[]{"", "选对字母", "合音", "", "M"}),
                new JadeVoiceInfo("m_game215_game1_wrong1_yangyang", "", "no no，这不是字母大M的图片，try again", "", "response", new String[]{"", "选字母模具", "adam", "", "M"}),
                new JadeVoiceInfo("m_game215_game1_wrong2_yangyang", "", "nope，要找到字母大M的图片，look carefully", "", "response", new String[]{"", "", "adam", "", "M"}),
                new JadeVoiceInfo("m_game215_game2_wrong1_yangyang", "", "不对哦，这不是字母小m的图片，try again", "", "response", new String[]{"", "", "adam", "", "M"}),
                new JadeVoiceInfo("m_game215_game2_wrong2_yangyang", "", "nope，选错了，look closer", "", "response", new String[]{"", "", "adam", "", "M"}),
                new JadeVoiceInfo("m_game215_game3_wrong1_yangyang", "", "not right，这不是字母M的糖罐子，try another one", "", "response", new String[]{"", "选颜料罐", "adam", "", "M"}),
                new JadeVoiceInfo("m_game215_game3_wrong2_yangyang", "", "选错了，要找字母M的糖罐子，look again", "", "response", new String[]{"", "", "adam", "", "M"}),
                new JadeVoiceInfo("<right_well_done>", "", "well done", "", "response", new String[]{"", "放进烤箱里", "合音", "", "M"}),
                new JadeVoiceInfo("<right_great_work>", "", "great work", "", "response", new String[]{"", "放进打包机器", "合音", "", "M"}),
                new JadeVoiceInfo("m_game215_game6_right1_all", "", "M cookie", "", "response", new String[]{"", "出来饼干", "合音", "", "M"}),
                new JadeVoiceInfo("m_game215_game6_right2_all", "", "M cookie", "", "response", new String[]{"", "", "合音", "", "M"}),
                new JadeVoiceInfo("m_game215_game6_right3_all", "", "M cookie", "", "response", new String[]{"", "", "合音", "", "M"}),
                new JadeVoiceInfo("m_game215_game6_right4_all", "", "M cookie", "", "response", new String[]{"", "", "合音", "", "M"}),
                new JadeVoiceInfo("m_game215_game6_right5_all", "", "M cookie", "", "response", new String[]{"", "", "合音", "", "M"}),
                new JadeVoiceInfo("<funny_mmm>", "", "/mmm/", "", "responses", new String[]{"", "写字的过程放", "合音", "", "M"}),
                new JadeVoiceInfo("m_game215_game7_wrong1_yangyang", "", "no no，盒子不能放在这里，try again", "", "response", new String[]{"", "放架子上", "adam", "", "M"}),
                new JadeVoiceInfo("m_game215_game7_wrong2_yangyang", "", "nope，这个地方不对，再看看字母标签，look carefully", "", "response", new String[]{"", "", "adam", "", "M"}),
                new JadeVoiceInfo("m_game215_game7_wrong3_yangyang", "", "不对哦，要把盒子放在挂着字母M标签的那一格。", "", "response", new String[]{"", "", "adam", "", "M"}),

        };
    }

}
