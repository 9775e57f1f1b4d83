package com.obmebex.ai.obteno.game.a.quiz;

import static com.obmebex.ai.obteno.game.ui.dialog.DialogJobs.current;
import static com.obmebex.ai.obteno.game.ui.dialog.DialogJobs.field;
import static com.obmebex.ai.obteno.game.ui.dialog.DialogJobs.frames;
import static com.obmebex.ai.obteno.game.ui.dialog.DialogJobs.until;
import static com.obmebex.ai.obteno.game.ui.dialog.DialogJobs.world;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.obmebex.ai.obteno.AppGlobals;
import com.obmebex.ai.obteno.android.AppStart;
import com.obmebex.ai.obteno.data.LessonInfoV3;
import com.obmebex.ai.obteno.game.a.LessonAJobs;
import com.obmebex.ai.obteno.game.ui.dialog.DialogJobs;
import com.obmebex.ai.obteno.stage.quiz.QuizSingleChoiceStage;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.jade.JadeStage;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

import standin.server.StandInServer;

/**
 * Issue 20, the quiz of lesson a: a's chapters and its pronunciation done (as their games record
 * them; the quiz stage opens when the last chapter and the pronunciation are complete), the lesson
 * map's quiz stage button starts a new quiz (UiCourseLessonWorld.openQuiz ->
 * QuizLoader.startLessonQuiz -> "a.quiz"); it loads, prepares and starts, its tutorial's skip
 * button ends the tutorial, the first question waits for an answer, a touch on an answer and one
 * on the confirm button are taken and the quiz records the answer (a's lesson quiz moves on).
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, qualifiers = "w800dp-h480dp-land-mdpi")
public class AQuizJobTest {

    @Rule
    public TemporaryFolder temp = new TemporaryFolder();

    @Test
    public void quizStageStartsAQuizAndTakesAnAnswer() throws Exception {
        try (StandInServer servers = StandInServer.start().publish()) {
            AppStart.Run run = LessonAJobs.paidLessonMapOfA(servers, temp.newFolder("served").toPath(), () -> {
                LessonAJobs.chaptersDoneBefore(8);
                // the lesson map's lesson complete tutorial (which holds its touches until it ends) seen
                AppGlobals.tutorialManager.completeTutorial("ui.course.lesson.lesson.complete");
                AppGlobals.lessonManager.completeLessonModule("a", LessonInfoV3.PRONUNCIATION);
            });
            // the stage buttons: island, pronunciation, quiz, vocabulary (UiCourseLessonWorld.createStageButtons)
            Object stage = ((List<?>) field(world(), "stageButtons")).get(2);
            assertTrue("a.quiz comes up; now " + current(),
                    LessonAJobs.touchUntil(run, field(stage, "button"), AQuizGame.class, 900));
            AQuizWorld world = (AQuizWorld) world();
            assertTrue("its world started", until(run, 300, world::isGameStarted));

            // the tutorial (cutscene_1) waits; its skip button ends it
            assertTrue("the tutorial stage runs; now " + world.getCurrentStage(),
                    until(run, 600, () -> stageNamed(world, "TutorialStage") && world.isEnabled()));
            frames(run, 30);
            DialogJobs.press(run, DialogJobs.<Entity>field(world, "skipButton"));

            // the first question: its answers take touches once it has slid in
            assertTrue("the first question waits for an answer; now " + world.getCurrentStage(), until(run, 900, () -> {
                if (!stageNamed(world, "Question1Stage") || !world.isEnabled()) {
                    return false;
                }
                List<?> choices = field(world.getCurrentStage(), "choices");
                return choices != null;
            }));
            QuizSingleChoiceStage<?> question = (QuizSingleChoiceStage<?>) world.getCurrentStage();
            Entity answer = field(question, "correctEntity");
            DialogJobs.press(run, answer);
            assertTrue("the touch is taken as the answer", question.getSelected() == answer);
            Entity confirm = field(world, "confirmButton");
            assertTrue("the confirm button takes touches", until(run, 60, confirm::isEnabled));
            DialogJobs.press(run, confirm);
            LessonInfoV3.QuizInfo quiz = AppGlobals.lessonManager.getLessonQuiz("a");
            assertEquals("the quiz records the answer", 1, quiz.getCurrentQuizGameIndex());
            assertTrue("as right", quiz.getQuizGames().get(0).isCorrect());
            assertTrue("then the second question comes; now " + world.getCurrentStage(),
                    until(run, 900, () -> stageNamed(world, "Question2Stage")));
        }
    }

    private static boolean stageNamed(AQuizWorld world, String name) {
        JadeStage stage = world.getCurrentStage();
        return stage != null && stage.getClass().getSimpleName().equals(name);
    }
}
