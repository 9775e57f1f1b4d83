package com.obmebex.ai.obteno.game.a.quiz;

import static com.obmebex.ai.obteno.game.ui.dialog.DialogJobs.current;
import static com.obmebex.ai.obteno.game.ui.dialog.DialogJobs.field;
import static com.obmebex.ai.obteno.game.ui.dialog.DialogJobs.frames;
import static com.obmebex.ai.obteno.game.ui.dialog.DialogJobs.until;
import static com.obmebex.ai.obteno.game.ui.dialog.DialogJobs.world;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.AppGlobals;
import com.obmebex.ai.obteno.android.AppStart;
import com.obmebex.ai.obteno.data.LessonInfoV3;
import com.obmebex.ai.obteno.game.a.LessonAJobs;
import com.obmebex.ai.obteno.game.ui.dialog.DialogJobs;
import com.obmebex.ai.obteno.game.ui.dialog.quizfinishfinal.UiDialogQuizfinishfinalGame;
import com.obmebex.ai.obteno.game.ui.quiz.lessonreport.UiQuizLessonreportGame;
import com.obmebex.ai.obteno.stage.quiz.QuizMoveEntityStage;
import com.obmebex.ai.obteno.stage.quiz.QuizSingleChoiceStage;
import com.obmebex.ai.obteno.stage.quiz.SelectQuizStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.entity.ViewState;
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
 * The quiz of lesson a: a's chapters and its pronunciation done (as their games record
 * them; the quiz stage button opens once the last chapter and the pronunciation are complete), the
 * lesson map's quiz stage button (a's package downloads on the first touch) starts a new quiz
 * (UiCourseLessonWorld.openQuiz -> QuizLoader.startLessonQuiz -> "a.quiz" -> AQuizGame); it loads,
 * prepares and starts, its tutorial plays, each of its 16 questions waits for an answer, takes the
 * touches on an answer (a wrong one for question 1, the right one(s) after) and on the confirm
 * button, and the quiz records each answer, right or wrong (a's lesson quiz moves on); after the
 * last one the quiz module is done, the final dialog (the lesson quiz's one popup on this path; its
 * questions are stages, not BaseQuizPopupGames) shows the score and its result button opens the
 * report of a's quiz, which marks question 1 wrong and the others right.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, qualifiers = "w800dp-h480dp-land-mdpi")
public class AQuizJobTest {

    @Rule
    public TemporaryFolder temp = new TemporaryFolder();

    @Test
    public void quizStageRunsAQuizToItsReport() throws Exception {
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

            // the tutorial (cutscene_1) plays; its end brings the progress bar back to its place
            // and shows the confirm and speaker buttons (TutorialStage's finish action)
            assertTrue("the tutorial stage runs; now " + world.getCurrentStage(),
                    until(run, 600, () -> stageNamed(world, "TutorialStage")));
            Entity progressBar = field(world, "progressBar");
            Vector2 place = (Vector2) progressBar.get(ViewState.ORG_POSITION);
            Entity confirm = field(world, "confirmButton");
            assertTrue("the tutorial ends; now " + world.getCurrentStage(),
                    until(run, 600, () -> !stageNamed(world, "TutorialStage")));
            assertTrue("the progress bar is back at its place " + place + "; now " + progressBar.getPosition(),
                    place.epsilonEquals(progressBar.getPosition(), 0.01f));
            assertTrue("the confirm and speaker buttons show", confirm.isVisible()
                    && DialogJobs.<Entity>field(world, "speakerButton").isVisible());

            // the questions one by one: each waits for an answer (its answers take touches once
            // it has slid in), takes the touch on an answer (question 1: a wrong one), then the
            // confirm button's; the quiz records each answer (a's lesson quiz moves on) and the
            // next question comes
            for (int n = 1; n <= 16; n++) {
                int number = n;
                boolean waits = until(run, 900, () -> stageNamed(world, "Question" + number + "Stage")
                        && world.isEnabled() && answersReady(world.getCurrentStage()));
                assertTrue("question " + n + " waits for an answer; now " + world.getCurrentStage(), waits);
                frames(run, 30);
                JadeStage question = world.getCurrentStage();
                answer(run, question, n > 1);
                assertTrue("question " + n + " takes the answer: the confirm button takes touches",
                        until(run, 60, confirm::isEnabled) && confirm.isVisible());
                DialogJobs.press(run, confirm);
                LessonInfoV3.QuizInfo quiz = AppGlobals.lessonManager.getLessonQuiz("a");
                assertEquals("the quiz records the answer to question " + n, n, quiz.getCurrentQuizGameIndex());
                assertEquals("as right or wrong", n > 1, quiz.getQuizGames().get(n - 1).isCorrect());
            }

            // the last answer ends the quiz: its module is marked done and the final dialog shows
            // the score; its result button opens the report of a's quiz
            UiDialogQuizfinishfinalGame dialog = UiDialogQuizfinishfinalGame.getInstance();
            assertTrue("the final dialog shows; now " + current(),
                    until(run, 900, () -> DialogJobs.shown(dialog) && DialogJobs.ready(dialog)));
            assertArrayEquals("with the score, 15 of 16 right", new String[] {"a", "94"}, dialog.getArguments());
            assertTrue("the quiz module of a is done",
                    AppGlobals.lessonManager.isLessonModuleComplete("a", LessonInfoV3.QUIZ));
            DialogJobs.tapOrPress(run, DialogJobs.<Entity>field(dialog.getWorld(), "resultButton"));
            assertTrue("the report of a's quiz comes; now " + current(),
                    DialogJobs.waitFor(run, UiQuizLessonreportGame.class, 900));
            SpineAnimationEntity3 report = field(world(), "sceneEntity");
            assertEquals("which marks the answers", "mark_wrong", report.findSlotByName("mark_1").getAttachment().getName());
            assertEquals("mark_right", report.findSlotByName("mark_16").getAttachment().getName());
        }
    }

    private static boolean stageNamed(AQuizWorld world, String name) {
        JadeStage stage = world.getCurrentStage();
        return stage != null && stage.getClass().getSimpleName().equals(name);
    }

    private static boolean answersReady(JadeStage stage) {
        if (stage instanceof QuizSingleChoiceStage) {
            return field(stage, "choices") != null;
        }
        if (stage instanceof SelectQuizStage) {
            return field(stage, "allEntities") != null;
        }
        if (stage instanceof QuizMoveEntityStage) {
            return field(stage, "startPositions") != null;
        }
        return false;
    }

    /** Touches the right answer(s) of the question, or (a single choice) a wrong one, as a player does. */
    private static void answer(AppStart.Run run, JadeStage stage, boolean right) {
        if (stage instanceof QuizSingleChoiceStage) {
            QuizSingleChoiceStage<?> question = (QuizSingleChoiceStage<?>) stage;
            Entity correct = field(question, "correctEntity");
            Entity choice = correct;
            for (Entity other : DialogJobs.<List<Entity>>field(question, "choices")) {
                if (!right && other != correct) {
                    choice = other;
                }
            }
            assertTrue("a wrong choice to touch", right || choice != correct);
            DialogJobs.press(run, choice);
            assertTrue("the touch is taken as the answer", question.getSelected() == choice);
        } else if (stage instanceof SelectQuizStage) {
            SelectQuizStage<?> question = (SelectQuizStage<?>) stage;
            List<Entity> targets = field(question, "targets");
            for (Entity target : targets) {
                DialogJobs.press(run, target);
            }
            assertEquals("the touches are taken as the answer", targets, question.getSelected());
        } else if (stage instanceof QuizMoveEntityStage) {
            // each word that starts with a is dragged onto a box
            QuizMoveEntityStage<?, ?> question = (QuizMoveEntityStage<?, ?>) stage;
            List<Entity> words = field(question, "sourceEntities");
            List<Entity> boxes = field(field(question, "matcher"), "slots");
            for (int i = 0; i < words.size(); i++) {
                DialogJobs.drag(run, words.get(i), boxes.get(i).getCenterX(), boxes.get(i).getCenterY());
                frames(run, 30);
            }
            assertTrue("the drags are taken as the answer", question.isAllCorrect());
        }
    }
}
