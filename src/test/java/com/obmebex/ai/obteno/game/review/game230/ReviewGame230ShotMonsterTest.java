package com.obmebex.ai.obteno.game.review.game230;

import static com.obmebex.ai.obteno.game.SceneRuleReach.get;
import static com.obmebex.ai.obteno.game.SceneRuleReach.set;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.utils.Array;
import com.esotericsoftware.spine.Animation;
import com.esotericsoftware.spine.BoneData;
import com.esotericsoftware.spine.SkeletonData;
import com.esotericsoftware.spine.Skin;
import com.esotericsoftware.spine.SlotData;
import com.esotericsoftware.spine.attachments.PointAttachment;
import com.obmebex.ai.obteno.game.SceneRuleReach;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.animation.spine3.SpineAssets3;
import com.obmebex.gdx.animation.spine3.SpineSkeleton3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.testing.HeadlessEngine;

import org.junit.After;
import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * review.game230's firing step (the round's step of QuestionGameStage that sends the monsters and
 * the tower's bullets): a right answer's bullet hits the monster, which dies where it stands; its
 * walk to the tower is stopped, so the tower keeps its five lives.
 */
public class ReviewGame230ShotMonsterTest {

    @After
    public void tearDown() {
        HeadlessEngine.stop();
    }

    /** A spine with a root bone, a slot holding one attachment (if named) and these animations. */
    private static SpineAssets3 spine(String slot, String attachment, String... animations) {
        SkeletonData data = new SkeletonData();
        BoneData root = new BoneData(0, "root", null);
        data.getBones().add(root);
        if (slot != null) {
            data.getSlots().add(new SlotData(0, slot, root));
            Skin skin = new Skin("default");
            skin.setAttachment(0, attachment, new PointAttachment(attachment));
            data.setDefaultSkin(skin);
        }
        for (String name : animations) {
            data.getAnimations().add(new Animation(name, new Array<>(), 0.3f));
        }
        return new SpineAssets3(null, null, data);
    }

    /** A box of 200 around the entity, for the art's bounds the stand-in spine has none of. */
    private static void giveBounds(Entity e) {
        e.setAreaProvider(() -> new Rectangle(e.getX() - 100, e.getY() - 100, 200, 200));
    }

    @Test
    public void aRightAnswersBulletHitsTheMonsterAndTheTowerKeepsItsLives() throws Exception {
        HeadlessEngine.start();
        ReviewGame230Asset asset = new ReviewGame230Asset(ReviewGame230Game.getInstance());
        Map<String, SpineAssets3> spines = get(asset, "spine3Animations");
        spines.put("monster", spine(null, null, "idle", "die"));
        spines.put("bullet", spine(null, null));
        spines.put("vfx_word", spine(null, null, "effect_left_1", "effect_left_2", "effect_left_3", "effect_left_4"));
        ReviewGame230World world = new ReviewGame230World(asset);
        set(world, "asset", asset);
        world.getContent().setWorldWidth(1920);
        world.getContent().setWorldHeight(1080);
        SpineAnimationEntity3 tower = SceneRuleReach.spine("cannon");
        // the tower's health track, as QuestionGameStage.buildActions sets it
        tower.getSpineSkeleton().getData().getAnimations().add(new Animation("tower_hp", new Array<>(), 1f));
        tower.setAnimationName("tower_hp");
        world.addEntity(tower);
        set(world, "towerEntity", tower);

        // one question whose answer is left, answered left
        Object stage = SceneRuleReach.inner(world, "QuestionGameStage");
        Object left = Enum.valueOf((Class) Class.forName(ReviewGame230World.class.getName() + "$Direction"), "Left");
        set(stage, "answerDirections", new ArrayList<>(Arrays.asList(left)));
        set(stage, "inputDirections", new ArrayList<>(Arrays.asList(left)));
        SpineAnimationEntity3 question = new SpineAnimationEntity3(new SpineSkeleton3(spine("question_result", "question_match", "result")));
        world.addEntity(question);
        set(stage, "questionEntities", new ArrayList<>(Arrays.asList(question)));
        set(stage, "cannonSlot", tower.getBoneSlot("cannon"));
        set(stage, "leftBound", world.getWorldWidth() / 2 - 159f);
        set(stage, "rightBound", world.getWorldWidth() / 2 + 159f);

        // the round's step that sends the monsters: the one that can damage the tower
        Action step = null;
        for (int i = 1; step == null; i++) {
            Class<?> c = Class.forName(stage.getClass().getName() + "$" + i);
            if (Arrays.stream(c.getDeclaredMethods()).anyMatch(m -> m.getName().equals("damageTower"))) {
                step = SceneRuleReach.inner(stage, "$" + i);
            }
        }
        List<Entity> before = new ArrayList<>(world.getAllEntities());
        step.startIn(world);
        SpineAnimationEntity3 monster = null;
        for (Entity e : world.getAllEntities()) {
            if (!before.contains(e)) {
                monster = (SpineAnimationEntity3) e;
            }
        }
        assertNotNull("the monster comes", monster);
        giveBounds(monster);
        before.add(monster);

        // 6 s: the monster would reach the tower after about 3.4 s
        for (int frame = 0; frame < 120; frame++) {
            world.update(0.05f);
            for (Entity e : world.getAllEntities()) {
                if (!before.contains(e) && e.getZOrder() == 1) {
                    // the bullet
                    giveBounds(e);
                    before.add(e);
                }
            }
        }
        assertEquals("the monster hit", 1, (int) (Integer) get(world, "correctCount"));
        assertTrue("it dies where the bullet hit it, short of the tower", monster.getX() < world.getWorldWidth() / 2 - 100);
        assertEquals("the tower keeps its lives", 5, (int) (Integer) get(stage, "lives"));
    }
}
