/*
 * Holds the thirty voice lines of this scene in play order. Most are dialogue grouped into three
 * numbered parts. Three pairs of game prompt and hint serve the interactive steps, and five short
 * responses cover the numbers one to five. Each entry carries an id, an optional [name]p1 marker,
 * bilingual text, a type field and a four-string array. On dialogue lines, the array's first slot
 * holds the part number.
 */
package com.obmebex.ai.obteno.game.x.scene33c;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    /**
     * Only x_scene33c_33 fills the second array slot, with 重音 (stress). The five response entries
     * put 合音 (chorus) in the third slot, where the other entries hold one name or several joined
     * by &.
     */
    public VoiceInfo() {
        super();
        data = new JadeVoiceInfo[] {
                new JadeVoiceInfo("x_scene33c_12_yangyang","","（喘一口气）出来了！","","",new String[]{"1","","adam",""}),
                new JadeVoiceInfo("x_scene33c_13_z","","我刚才在山洞里收集了一些空气。","","",new String[]{"1","","joy",""}),
                new JadeVoiceInfo("x_scene33c_14_yangyang","","Great, 那我们来做个实验检测一下吧。","","",new String[]{"1","","adam",""}),
                new JadeVoiceInfo("x_scene33c_15_all","","okay！","","",new String[]{"1","","joy&dora&benny",""}),
                new JadeVoiceInfo("x_scene33c_16_yangyang","","这瓶是小z在山洞里收集的空气。","","",new String[]{"1","","adam",""}),
                new JadeVoiceInfo("x_scene33c_17_yangyang","","这瓶是山洞外面的空气，我们来做对比。","","",new String[]{"1","","adam",""}),
                new JadeVoiceInfo("x_scene33c_18_yangyang","","这两瓶是石灰水，是实验要用的材料。We are ready.","","",new String[]{"1","","adam",""}),
                new JadeVoiceInfo("x_scene33c_19_yangyang","[name]p1","_____ 先把小瓶子里的石灰水倒进装空气的瓶子里。Put the liquid into the bottle.","","game",new String[]{"","","adam",""}),
                new JadeVoiceInfo("x_scene33c_20_yangyang","[name]p1","_____ 把石灰水，倒进装空气的瓶子里。Let's put the liquid into the bottle.","","hint",new String[]{"","","adam",""}),
                new JadeVoiceInfo("x_scene33c_21_yangyang","","现在来用力摇晃瓶子，看看石灰水有什么变化吧。Now let's shake them.","","game",new String[]{"","","adam",""}),
                new JadeVoiceInfo("x_scene33c_22_yangyang","[name]p1","_____ 用来摇瓶子，看看里面有什么变化。Shake the bottles.","","hint",new String[]{"","","adam",""}),
                new JadeVoiceInfo("x_scene33c_23_z","","哇~ 这个瓶子里的水变样子了，有些白色东西，水都变得不透明了。it's not clear anymore.","","",new String[]{"2","","joy",""}),
                new JadeVoiceInfo("x_scene33c_24_yangyang","","嗯，这里面装的是山洞里的空气，这些白白的是碳酸钙。石灰水碰到二氧化碳以后，就会变出碳酸钙，说明山洞里的空气里有很多二氧化碳。","","",new String[]{"2","","adam",""}),
                new JadeVoiceInfo("x_scene33c_25_z","","oh I see！","","",new String[]{"2","","joy",""}),
                new JadeVoiceInfo("x_scene33c_26_smallx","","原来是这个山洞里的二氧化碳太多了，难怪人们进去以后都要昏睡过去了。That's why people fall asleep in there.","","",new String[]{"2","","dora",""}),
                new JadeVoiceInfo("x_scene33c_27_yangyang","","嗯，看来大家说的倒霉的事情，都是可以找到科学的解释的。","","",new String[]{"2","","adam",""}),
                new JadeVoiceInfo("x_scene33c_28_z","","真有意思！我们再来看下一个倒霉事件吧。Let's check the book.","","",new String[]{"2","","joy",""}),
                new JadeVoiceInfo("x_scene33c_29_all","","okay！","","",new String[]{"2","","adam&dora",""}),
                new JadeVoiceInfo("x_scene33c_30_yangyang","[name]p1","_____ 来点一点，把色子转到，/xx/six. Tap the dice to get six.","","game",new String[]{"","","adam",""}),
                new JadeVoiceInfo("x_scene33c_31_yangyang","[name]p1","_____ 来点一点色子，把它转到，/xx/six。 Let's tap the dice to get six.","","hint",new String[]{"","","adam",""}),
                new JadeVoiceInfo("x_scene33c_32_z","","hooray！Six！","","",new String[]{"3","","joy",""}),
                new JadeVoiceInfo("x_scene33c_33_yangyang","","书上说，倒霉事件3，害怕的动物们 The Scared Animals","","",new String[]{"3","重音","adam",""}),
                new JadeVoiceInfo("x_scene33c_34_smallx","","哦，这是小镇的活动中心。我听说小动物们一走到门口，就会大叫和发抖，非常害怕。大家都说这栋房子是座倒霉的房子，里面不知道有什么可怕的东西。","","",new String[]{"3","","dora",""}),
                new JadeVoiceInfo("x_scene33c_35_z","","这么奇怪！我们一起去看看吧。Let's check this out！","","",new String[]{"3","","joy",""}),
                new JadeVoiceInfo("x_scene33c_36_all","","okay！","","",new String[]{"3","","adam&dora&benny",""}),
                new JadeVoiceInfo("<1_en2>","","one","","response",new String[]{"","","合音",""}),
                new JadeVoiceInfo("<2_en2>","","two","","response",new String[]{"","","合音",""}),
                new JadeVoiceInfo("<3_en2>","","three","","response",new String[]{"","","合音",""}),
                new JadeVoiceInfo("<4_en2>","","four","","response",new String[]{"","","合音",""}),
                new JadeVoiceInfo("<5_en2>","","five","","response",new String[]{"","","合音",""}),

        };
    }
}
