package com.obmebex.ai.obteno.game.review.game30;

import static com.obmebex.ai.obteno.game.SceneRuleReach.set;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;
import com.obmebex.ai.obteno.game.SceneRuleReach;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.EntityList;
import com.obmebex.gdx.entity.SpriteEntity;
import com.obmebex.gdx.entity.ViewState;
import com.obmebex.gdx.entity.link.BoneLink;
import com.obmebex.gdx.jade.JadeStage;
import com.obmebex.gdx.testing.HeadlessEngine;
import com.obmebex.gdx.touch.EntityTouchListener;

import org.junit.After;
import org.junit.Test;

import java.util.ArrayList;

/**
 * review.game30's uniforms (ReviewGame30World.UniformStage.AnswerStage): a uniform dragged off its
 * container and let go where no actor stands goes back to where it started and can be dragged
 * again.
 */
public class ReviewGame30UniformReturnTest {

    @After
    public void tearDown() {
        HeadlessEngine.stop();
    }

    @Test
    public void aUniformDroppedOnNoActorGoesBackAndIsEnabled() throws Exception {
        HeadlessEngine.start();
        ReviewGame30Asset asset = new ReviewGame30Asset(ReviewGame30Game.getInstance());
        ReviewGame30World world = new ReviewGame30World(asset);
        set(world, "asset", asset);
        // four actors in a row along the bottom, each with a box of 200 for its art
        EntityList<SpineAnimationEntity3> actors = new EntityList<>();
        for (int i = 0; i < 4; i++) {
            SpineAnimationEntity3 actor = SceneRuleReach.spine("actor");
            actor.setPosition(300 + 300 * i, 300);
            actor.setAreaProvider(() -> new Rectangle(actor.getX() - 100, actor.getY() - 100, 200, 200));
            actor.put(ViewState.INDEX, i + 1);
            world.addEntity(actor);
            actors.add(actor);
        }
        set(world, "actors", actors);
        // a container up top and its uniform pinned to its pos_uniform bone, as addUniform does
        SpineAnimationEntity3 container = SceneRuleReach.spine("pos_uniform");
        container.setPosition(600, 800);
        world.addEntity(container);
        SpriteEntity uniform = new SpriteEntity(new TextureRegion(new Texture(new Pixmap(100, 100, Pixmap.Format.RGBA8888))));
        uniform.put(ViewState.INDEX, 1);
        uniform.addLink(new BoneLink(container.findBone("pos_uniform"), 232));
        world.addEntity(uniform);
        world.update(0.05f);
        float startX = uniform.getCenterX();
        float startY = uniform.getCenterY();

        Object uniformStage = SceneRuleReach.inner(world, "UniformStage");
        EntityList<SpriteEntity> uniforms = new EntityList<>();
        uniforms.add(uniform);
        set(uniformStage, "uniforms", uniforms);
        JadeStage answer = SceneRuleReach.inner(uniformStage, "AnswerStage");
        answer.start(world, null);

        // dragged by a finger to the top right, where no actor stands, and let go
        for (int step = 0; step <= 10; step++) {
            int type = step == 0 ? 1 : step == 10 ? 3 : 2;
            float x = startX + (1700 - startX) * step / 10;
            float y = startY + (900 - startY) * step / 10;
            for (EntityTouchListener listener : new ArrayList<EntityTouchListener>(uniform.getTouchListeners())) {
                listener.onTouch(uniform, type, x, y, 0, 0);
            }
            world.update(0.05f);
        }
        // 1 s for its 0.5 s way back
        for (int frame = 0; frame < 20; frame++) {
            world.update(0.05f);
        }

        assertEquals("back at its start, x", startX, uniform.getCenterX(), 1f);
        assertEquals("back at its start, y", startY, uniform.getCenterY(), 1f);
        assertTrue("it can be dragged again", uniform.isEnabled());
    }
}
