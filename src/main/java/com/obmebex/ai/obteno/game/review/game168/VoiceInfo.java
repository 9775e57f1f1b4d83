/*
 * Registers the spoken lines of the Greece level, where the characters draw the flag, paint it
 * blue and white, and rebuild the map from four pieces. Entries are built once in the constructor
 * into the inherited data array and are looked up by their g_game168 keys.
 */
package com.obmebex.ai.obteno.game.review.game168;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        // The string array's first value is 0, 1 or 2 for the scripted intro and story lines, and
        // empty for game, hint and response lines. Its second value can hold a reading note, such
        // as not stressing a word, and its third names the voice: adam, joy or 合音. In the second
        // argument, [name] marks where the underscore gap sits in the text, so p1[name]p2 places
        // it mid-sentence. The four game1_right responses each introduce one map region, and one
        // of them keeps a non-breaking space escape inside its text.
        data = new JadeVoiceInfo[] {
            new JadeVoiceInfo("g_game168_0a_all","","G, Greece, 希腊。/GGG/ Greece","","",new String[]{"0","","合音","","G"}), 
            new JadeVoiceInfo("g_game168_0b_yangyang","","Greece 的第一个字母是 G","","",new String[]{"0","","adam","","G"}), 
            new JadeVoiceInfo("g_game168_2_yangyang","","Greece ，希腊，是一个历史很悠久的国家，还是奥林匹克运动会的发源地。","","",new String[]{"1","“国家”不要重读","adam","","G"}), 
            new JadeVoiceInfo("g_game168_4_yangyang","","我们一起来画一面，Greece，的国旗吧。Let's draw a flag of Greece.","","",new String[]{"1","","adam","","G"}), 
            new JadeVoiceInfo("g_game168_5_z","","好！","","",new String[]{"1","","joy","","G"}), 
            new JadeVoiceInfo("g_game168_6_yangyang","[name]p1","____我们来跟着箭头，画出，Greece，的国旗的轮廓。First, let's draw a rectangle.","","game",new String[]{"","","adam","","G"}), 
            new JadeVoiceInfo("g_game168_7_yangyang","[name]p1","____跟着箭头，画出，Greece，的国旗的轮廓。Draw a rectangle first.","","hint",new String[]{"","","adam","","G"}), 
            new JadeVoiceInfo("g_game168_8_yangyang","","well done! 我们来给它涂上蓝色，blue. Now let's do some coloring!","","game",new String[]{"","","adam","","G"}), 
            new JadeVoiceInfo("g_game168_9_yangyang","[name]p1","____来把方框里，涂满蓝色，blue. use the blue paint to paint the flag.","","hint",new String[]{"","","adam","","G"}), 
            new JadeVoiceInfo("g_game168_10_yangyang","","great！接下来用白色，white，的颜料，画上一个十字和4条横条。then draw a white cross and four stripes.","","game",new String[]{"","","adam","","G"}), 
            new JadeVoiceInfo("g_game168_11_yangyang","[name]p1","_____用白色，white，的颜料，画上十字和横条纹。draw a white cross and four stripes.","","hint",new String[]{"","","adam","","G"}), 
            new JadeVoiceInfo("g_game168_12_z","","great！Greece，的国旗画好了！它是蓝色和白色两种颜色组成的，白色和蓝色象征着，Greece 天空和海洋的颜色。","","",new String[]{"2","","joy","","G"}), 
            new JadeVoiceInfo("g_game168_13_yangyang","","嘿！","","",new String[]{"2","","adam","","G"}), 
            new JadeVoiceInfo("g_game168_14_z","","哇！阳阳你好厉害呀，国旗变成了一幅地图。It turned into a map.","","",new String[]{"2","","joy","","G"}), 
            new JadeVoiceInfo("g_game168_15_yangyang","","嗯，这是，Greece 的地图。Greece 的3面都是大海，还有很多小岛。","","",new String[]{"2","“地图”不要重读","adam","","G"}), 
            new JadeVoiceInfo("g_game168_16_yangyang","p1[name]p2","看，地图上缺了4块，____ 我们来试试把它们拼回去吧。Let's put the pieces back.","","game",new String[]{"","","adam","","G"}), 
            new JadeVoiceInfo("g_game168_17_yangyang","[name]p1","_____按照形状，把拼板拼回去。put the pieces back and complete the map of Greece.","","hint",new String[]{"","","adam","","G"}), 
            new JadeVoiceInfo("g_game168_18_z","","fantastic，Greece 的地图拼好了！","","response",new String[]{"","","joy","","G"}), 
            new JadeVoiceInfo("g_game168_game1_right1_yangyang","","Central Macedonia 中马其顿区，这里有座著名的白塔，The\u00a0White Tower of Thessaloniki","","response",new String[]{"","","adam","","G"}), 
            new JadeVoiceInfo("g_game168_game1_right2_yangyang","","The Peloponnese 伯罗奔尼撒区，第一届奥运会就在这里举行的。","","response",new String[]{"","","adam","","G"}), 
            new JadeVoiceInfo("g_game168_game1_right3_yangyang","","Athens 雅典，这里是 Greece 的首都","","response",new String[]{"","","adam","","G"}), 
            new JadeVoiceInfo("g_game168_game1_right4_yangyang","","Crete 克里特岛，这里物产丰富，还是Greece 的第一大岛","","response",new String[]{"","","adam","","G"})
        };
    }

}
