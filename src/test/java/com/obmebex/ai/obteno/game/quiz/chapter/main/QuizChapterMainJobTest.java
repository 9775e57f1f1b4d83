package com.obmebex.ai.obteno.game.quiz.chapter.main;

import static com.obmebex.ai.obteno.game.ui.dialog.DialogJobs.current;
import static com.obmebex.ai.obteno.game.ui.dialog.DialogJobs.field;
import static com.obmebex.ai.obteno.game.ui.dialog.DialogJobs.frames;
import static com.obmebex.ai.obteno.game.ui.dialog.DialogJobs.until;
import static com.obmebex.ai.obteno.game.ui.dialog.DialogJobs.world;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.obmebex.ai.obteno.AppGlobals;
import com.obmebex.ai.obteno.android.AppStart;
import com.obmebex.ai.obteno.data.LessonInfoV3;
import com.obmebex.ai.obteno.game.a.LessonAJobs;
import com.obmebex.ai.obteno.game.base.quiz.popup.BaseQuizPopupGame;
import com.obmebex.ai.obteno.game.base.quiz.template.BaseQuizSingleChoiceWorld;
import com.obmebex.ai.obteno.game.quiz.game4_12_16.QuizGame4_12_16Game;
import com.obmebex.ai.obteno.game.ui.dialog.DialogJobs;
import com.obmebex.ai.obteno.stage.quiz.QuizGameStage;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.jade.JadeStage;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.Map;

import standin.server.StandInServer;

/**
 * Issue 22, a chapter quiz: a's chapters 1 and 2 done, the lesson map's chapter 2 quiz item (a new
 * quiz: UiCourseLessonWorld.QuizModuleItem.onOpen -> QuizLoader.startQuiz("a", "chapter2", "a",
 * false) -> "quiz.chapter.main" -> QuizChapterMainGame, a BaseChapterQuizGame); it loads the quiz
 * table of a (its ten questions, each a popup game by module), prepares and starts, the first
 * question's popup game comes up in its stage and waits for an answer; a touch on the right answer
 * and the confirm button record it (a's chapter 2 quiz stored, question 1 right).
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, qualifiers = "w800dp-h480dp-land-mdpi")
public class QuizChapterMainJobTest {

    @Rule
    public TemporaryFolder temp = new TemporaryFolder();

    @Test
    public void chapterQuizItemRunsTheChapterQuiz() throws Exception {
        try (StandInServer servers = StandInServer.start().publish()) {
            AppStart.Run run = LessonAJobs.paidLessonMapOfA(servers, temp.newFolder("served").toPath(),
                    () -> LessonAJobs.chaptersDoneBefore(3));
            Object item = null;
            for (Object module : DialogJobs.<Map<String, List<?>>>field(world(), "moduleItemsByChapter").get("chapter2")) {
                if (LessonInfoV3.QUIZ.equals(field(module, "moduleType"))) {
                    item = module;
                }
            }
            assertNotNull("chapter 2 has its quiz item", item);
            assertTrue("quiz.chapter.main comes up; now " + current(),
                    LessonAJobs.touchUntil(run, field(item, "button"), QuizChapterMainGame.class, 900));
            QuizChapterMainWorld world = (QuizChapterMainWorld) world();
            assertTrue("its world started", until(run, 600, world::isGameStarted));
            assertEquals("ten questions", 10, DialogJobs.<List<?>>field(world, "questions").size());

            // the first question: its popup game comes up in its stage and takes touches
            assertTrue("the first question waits for an answer; now " + world.getCurrentStage(), until(run, 900, () -> {
                JadeStage stage = world.getCurrentStage();
                return stage instanceof QuizGameStage && ((QuizGameStage) stage).getGame() instanceof BaseQuizPopupGame
                        && ((QuizGameStage) stage).getGame().isReady()
                        && ((QuizGameStage) stage).getGame().getWorld().isEnabled();
            }));
            BaseQuizPopupGame<?, ?> question = (BaseQuizPopupGame<?, ?>) ((QuizGameStage) world.getCurrentStage()).getGame();
            assertTrue("quiz.game4_12_16 -> QuizGame4_12_16Game", question instanceof QuizGame4_12_16Game);
            frames(run, 30);
            BaseQuizSingleChoiceWorld<?, ?, ?> popup = (BaseQuizSingleChoiceWorld<?, ?, ?>) question.getWorld();
            DialogJobs.press(run, popup.getCorrectEntity());
            assertTrue("the touch is taken as the answer", popup.isPopupShown());
            Entity confirm = field(world, "confirmButton");
            assertTrue("the confirm button takes touches", until(run, 60, confirm::isEnabled));
            DialogJobs.press(run, confirm);
            LessonInfoV3.QuizInfo quiz = AppGlobals.lessonManager.getChapterQuiz("a", "chapter2");
            assertNotNull("a's chapter 2 quiz is stored", quiz);
            assertEquals("the answer to question 1 is recorded", 1, quiz.getCurrentQuizGameIndex());
            assertTrue("as right", quiz.getQuizGames().get(0).isCorrect());
        }
    }
}
