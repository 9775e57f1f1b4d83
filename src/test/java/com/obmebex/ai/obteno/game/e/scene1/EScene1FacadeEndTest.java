package com.obmebex.ai.obteno.game.e.scene1;

import static com.obmebex.ai.obteno.game.SceneRuleReach.call;
import static com.obmebex.ai.obteno.game.SceneRuleReach.set;
import static org.junit.Assert.assertTrue;

import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.SceneRuleReach;
import com.obmebex.gdx.testing.HeadlessEngine;

import org.junit.After;
import org.junit.Test;

/**
 * e.scene1's facade cutscene (EScene1World.FacadeCutscene): when the cutscene raises facade_end,
 * YangYang leaves the eagle and stays in the world, where the challenge that follows plays its
 * instruction and its idle hint.
 */
public class EScene1FacadeEndTest {

    @After
    public void tearDown() {
        HeadlessEngine.stop();
    }

    @Test
    public void yangYangStaysInTheWorldAfterFacadeEnd() throws Exception {
        HeadlessEngine.start();
        EScene1World world = new EScene1World(new EScene1Asset(EScene1Game.getInstance()));
        YangYangEntity yangYang = new YangYangEntity(SceneRuleReach.spine());
        // as onPrepare leaves it: in the world, riding the eagle's yy_control bone
        world.addEntity(yangYang);
        set(world, "yangYang", yangYang);
        set(world, "yyControl", SceneRuleReach.slot(0));
        set(world, "scene1Entity", SceneRuleReach.spine());

        call(SceneRuleReach.inner(world, "FacadeCutscene"), "onFacadeEnd");

        assertTrue(world.containsEntity(yangYang));
    }
}
