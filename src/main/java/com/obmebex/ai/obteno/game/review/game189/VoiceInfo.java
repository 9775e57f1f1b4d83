/*
 * Builds a fixed table of voice-line records for one game level and stores it in the inherited
 * data field when an instance is constructed. The table holds 44 records: 24 dialogue lines whose
 * ids run from 1 to 24 in array order, then 20 spoken number responses whose text is the English
 * word for one through twenty. Nothing is computed, since every value is a literal, so changing a
 * line means editing the matching constructor argument in place.
 */
package com.obmebex.ai.obteno.game.review.game189;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * Subclasses JadeVoiceInfo only to supply content: it declares no fields or methods of its own, so
 * the table is reached through the inherited data member and all behaviour comes from the
 * superclass.
 */
public class VoiceInfo extends JadeVoiceInfo {
    /**
     * Takes no arguments; Java runs the superclass no-argument constructor first, then this body
     * assigns data, so any value the superclass left there is overwritten. Each new instance
     * allocates its own array and 44 new records rather than sharing one table.
     */
    public  VoiceInfo(){
        data=new JadeVoiceInfo[] {
                new JadeVoiceInfo("i_game189_1_z", "", "阳阳你看，这里有好多，igloos.", "", "", new String[]{"1", "", "tessa", "", "i"}),
                new JadeVoiceInfo("i_game189_2_yangyang", "", "是呀。这里还有一座没建好的，igloo.", "", "", new String[]{"1", "", "milo", "", "i"}),
                new JadeVoiceInfo("i_game189_3_z", "", "让我们来帮你吧。Let us help you！", "", "", new String[]{"1", "", "tessa", "", "i"}),
                new JadeVoiceInfo("i_game189_4_girl", "", "好！", "", "", new String[]{"1", "", "Verena", "", "i"}),
                new JadeVoiceInfo("i_game189_5_girl", "", "你们来帮忙把冰砖，放到，igloo，上面我标出来的地方，就能把，igloo，继续加高了。", "", "game", new String[]{"", "", "Verena", "", "i"}),
                new JadeVoiceInfo("i_game189_6_yangyang", "p1[name]p2", "好，_____我们来把冰砖，放到，igloo，上面标出来的地方。let's build the igloo.", "", "game", new String[]{"", "", "milo", "", "i"}),
                new JadeVoiceInfo("i_game189_7_yangyang", "[name]p1", "____把冰砖，放到，igloo，上合适的地方。use the ice cube to build the igloo.", "", "hint", new String[]{"", "", "milo", "", "i"}),
                new JadeVoiceInfo("i_game189_8_z", "", "yay！又砌好了两层！", "", "story", new String[]{"", "", "tessa", "", "i"}),
                new JadeVoiceInfo("i_game189_9_girl", "", "干得不错！现在可以给，igloo，封顶。", "", "game", new String[]{"", "", "Verena", "", "i"}),
                new JadeVoiceInfo("i_game189_10_girl", "", "你们来把这块圆顶的冰砖放上去，就可以了。We can use this one on top.", "", "game", new String[]{"", "", "Verena", "", "i"}),
                new JadeVoiceInfo("i_game189_11_yangyang", "[name]p1", "_____把这块大圆顶，放到，igloo，的最上面。put this ice cube on the top of the igloo.", "", "hint", new String[]{"", "", "milo", "", "i"}),
                new JadeVoiceInfo("i_game189_12_girl", "", "好了，我们再用锯子来给，igloo，开一个门。我也做好了记号。", "", "game", new String[]{"", "", "Verena", "", "i"}),
                new JadeVoiceInfo("i_game189_13_yangyang", "p1[name]p2", "嗯，_____ 在，igloo，的墙上，切出一个门口。Let's cut a door on the wall.", "", "game", new String[]{"", "", "milo", "", "i"}),
                new JadeVoiceInfo("i_game189_14_yangyang", "[name]p1", "____给，igloo，切出一个门口。Cut a door on the wall.", "", "hint", new String[]{"", "", "milo", "", "i"}),
                new JadeVoiceInfo("i_game189_15_girl", "", "我们现在来给，igloo，的门口做点装饰吧，我这里有三个样子可以选。", "", "game", new String[]{"", "", "Verena", "", "i"}),
                new JadeVoiceInfo("i_game189_16_yangyang", "p1[name]p2", "好的，_____看看这三个，igloo，门口的样子，来选一个你最喜欢的吧。You can choose your favourite decoration.", "", "game", new String[]{"", "", "milo", "", "i"}),
                new JadeVoiceInfo("i_game189_17_yangyang", "[name]p1", "____来选一个你喜欢的门口装饰，给，igloo，装上去。Choose your favourite decoration.", "", "hint", new String[]{"", "", "milo", "", "i"}),
                new JadeVoiceInfo("i_game189_18_z", "", "wow~ igloo，建好了！So pretty!", "", "", new String[]{"2", "", "tessa", "", "i"}),
                new JadeVoiceInfo("i_game189_19_girl", "", "thank you for your help！哦对了，我还有件事想拜托你们，能帮我去数一数还有多少建，igloo，可以用的冰块吗？", "", "", new String[]{"2", "", "Verena", "", "i"}),
                new JadeVoiceInfo("i_game189_20_yangyang", "", "of course！", "", "", new String[]{"2", "", "milo", "", "i"}),
                new JadeVoiceInfo("i_game189_21_girl", "", "等一下会运来一些冰块，你们来帮忙数一数每一批有几块吧。", "", "", new String[]{"2", "", "Verena", "", "i"}),
                new JadeVoiceInfo("i_game189_22_yangyang", "p1[name]p2", "好，_____来数一数，这里有多少冰块，把正确的数字选出来。Let's count the ice cubes.", "", "game", new String[]{"", "", "milo", "", "i"}),
                new JadeVoiceInfo("i_game189_23_yangyang", "[name]p1", "_____来选出冰块的正确数量。Count the ice cubes.", "", "hint", new String[]{"", "", "milo", "", "i"}),
                new JadeVoiceInfo("i_game189_24_yangyang", "", "game over 来看看你数对了几次。", "", "story", new String[]{"", "", "milo", "", "i"}),
                new JadeVoiceInfo("<1_en2>", "", "one", "", "response", new String[]{"", "数冰块，对了报", "合音", "", "i"}),
                new JadeVoiceInfo("<2_en2>", "", "two", "", "response", new String[]{"", "", "合音", "", "i"}),
                new JadeVoiceInfo("<3_en2>", "", "three", "", "response", new String[]{"", "", "合音", "", "i"}),
                new JadeVoiceInfo("<4_en2>", "", "four", "", "response", new String[]{"", "", "合音", "", "i"}),
                new JadeVoiceInfo("<5_en2>", "", "five", "", "response", new String[]{"", "", "合音", "", "i"}),
                new JadeVoiceInfo("<6_en2>", "", "six", "", "response", new String[]{"", "", "合音", "", "i"}),
                new JadeVoiceInfo("<7_en2>", "", "seven", "", "response", new String[]{"", "", "合音", "", "i"}),
                new JadeVoiceInfo("<8_en2>", "", "eight", "", "response", new String[]{"", "", "合音", "", "i"}),
                new JadeVoiceInfo("<9_en2>", "", "nine", "", "response", new String[]{"", "", "合音", "", "i"}),
                new JadeVoiceInfo("<10_en2>", "", "ten", "", "response", new String[]{"", "", "合音", "", "i"}),
                new JadeVoiceInfo("<11_en2>", "", "eleven", "", "response", new String[]{"", "", "合音", "", "i"}),
                new JadeVoiceInfo("<12_en2>", "", "twelve", "", "response", new String[]{"", "", "合音", "", "i"}),
                new JadeVoiceInfo("<13_en2>", "", "thirteen", "", "response", new String[]{"", "", "合音", "", "i"}),
                new JadeVoiceInfo("<14_en2>", "", "fourteen", "", "response", new String[]{"", "", "合音", "", "i"}),
                new JadeVoiceInfo("<15_en2>", "", "fifteen", "", "response", new String[]{"", "", "合音", "", "i"}),
                new JadeVoiceInfo("<16_en2>", "", "sixteen", "", "response", new String[]{"", "", "合音", "", "i"}),
                new JadeVoiceInfo("<17_en2>", "", "seventeen", "", "response", new String[]{"", "", "合音", "", "i"}),
                new JadeVoiceInfo("<18_en2>", "", "eighteen", "", "response", new String[]{"", "", "合音", "", "i"}),
                new JadeVoiceInfo("<19_en2>", "", "nineteen", "", "response", new String[]{"", "", "合音", "", "i"}),
                new JadeVoiceInfo("<20_en2>", "", "twenty", "", "response", new String[]{"", "", "合音", "", "i"}),
        };
    }
}
