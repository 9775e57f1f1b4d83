package com.obmebex.ai.obteno.game.m.quiz;

import static com.obmebex.ai.obteno.game.ui.dialog.DialogJobs.field;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.esotericsoftware.spine.BoneData;
import com.esotericsoftware.spine.SkeletonData;
import com.esotericsoftware.spine.SlotData;
import com.obmebex.ai.obteno.stage.quiz.QuizSingleChoiceStage;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.animation.spine3.SpineAssets3;
import com.obmebex.gdx.animation.spine3.SpineSkeleton3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.testing.HeadlessEngine;

import org.junit.After;
import org.junit.Test;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * A question of lesson m's quiz (ChoiceQuestion1Stage, one of MQuizWorld's single-choice
 * questions): of the question's "N_control" choices the first one in the spine's order is the
 * right answer, wherever the shuffle puts it, and the others are the distractors
 * (prepareQuiz); the answer the lesson quiz records (BaseLessonQuizWorld reads isAllCorrect) is
 * right only for that choice.
 */
public class MQuizChoiceAnswerTest {

    @After
    public void tearDown() {
        HeadlessEngine.stop();
    }

    /** The question's spine: a root and three choice controls, each a bone with its slot. */
    private static SpineAnimationEntity3 question() {
        SkeletonData data = new SkeletonData();
        BoneData root = new BoneData(0, "root", null);
        data.getBones().add(root);
        for (int i = 1; i <= 3; i++) {
            BoneData bone = new BoneData(i, i + "_control", root);
            bone.setX(i * 100);
            data.getBones().add(bone);
            data.getSlots().add(new SlotData(i - 1, i + "_control", bone));
        }
        return new SpineAnimationEntity3(new SpineSkeleton3(new SpineAssets3(null, null, data)));
    }

    @Test
    public void theFirstControlIsTheAnswerWhereverItIsShuffledTo() throws Exception {
        HeadlessEngine.start();
        MQuizWorld world = new MQuizWorld(new MQuizAsset(MQuizGame.getInstance()));
        SpineAnimationEntity3 spine = question();
        world.addEntity(spine);
        Map<String, Entity> entities = field(world, "entityMap");
        entities.put("question_1", spine);
        Constructor<?> constructor = Class.forName(MQuizWorld.class.getName() + "$ChoiceQuestion1Stage")
                .getDeclaredConstructor(MQuizWorld.class);
        constructor.setAccessible(true);

        Set<Float> answerPlaces = new HashSet<>();
        for (int run = 0; run < 10; run++) {
            @SuppressWarnings("unchecked")
            QuizSingleChoiceStage<BoneSlotEntity> stage = (QuizSingleChoiceStage<BoneSlotEntity>) constructor.newInstance(world);
            stage.prepareQuiz();

            BoneSlotEntity answer = field(stage, "correctEntity");
            List<BoneSlotEntity> distractors = field(stage, "distractors");
            assertEquals("1_control", answer.getSlotName());
            assertEquals(2, distractors.size());
            assertFalse(distractors.contains(answer));
            answerPlaces.add(answer.getX());

            Field selected = QuizSingleChoiceStage.class.getDeclaredField("selected");
            selected.setAccessible(true);
            selected.set(stage, answer);
            assertTrue(stage.isAllCorrect());
            selected.set(stage, distractors.get(run % 2));
            assertFalse(stage.isAllCorrect());
        }
        assertTrue("the answer is shuffled among the places", answerPlaces.size() > 1);
    }
}
