package com.obmebex.ai.obteno.game.quiz.chapter.main;

import static com.obmebex.ai.obteno.game.ui.dialog.DialogJobs.current;
import static com.obmebex.ai.obteno.game.ui.dialog.DialogJobs.field;
import static com.obmebex.ai.obteno.game.ui.dialog.DialogJobs.frames;
import static com.obmebex.ai.obteno.game.ui.dialog.DialogJobs.until;
import static com.obmebex.ai.obteno.game.ui.dialog.DialogJobs.world;
import static org.junit.Assert.assertArrayEquals;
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
import com.obmebex.ai.obteno.game.quiz.game9_1_5.QuizGame9_1_5Game;
import com.obmebex.ai.obteno.game.quiz.tutorial.QuizTutorialGame;
import com.obmebex.ai.obteno.game.ui.dialog.DialogJobs;
import com.obmebex.ai.obteno.game.ui.dialog.quizfinishchapter.UiDialogQuizfinishchapterGame;
import com.obmebex.ai.obteno.game.ui.quiz.chapterreport.UiQuizChapterreportGame;
import com.obmebex.ai.obteno.stage.quiz.QuizGameStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.jade.JadeGame;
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
 * A chapter quiz: a's chapter 1 done, the lesson map's chapter 1 quiz item (a new quiz:
 * UiCourseLessonWorld.QuizModuleItem.onOpen -> QuizLoader.startQuiz("a", "chapter1", "a", false)
 * -> "quiz.chapter.main" -> QuizChapterMainGame, a BaseChapterQuizGame); it loads the quiz table
 * of a (ten questions, each a BaseQuizPopupGame by module), prepares and starts; the tutorial's
 * popup game (QuizTutorialGame, a's chapter 1 being the tutorial chapter) plays, then each
 * question's popup game comes up in its stage and waits for an answer, takes a touch on an answer
 * (question 2: a wrong one) and on the confirm button, and the quiz records it (a's chapter 1 quiz
 * stored, right or wrong); after the last one the module is done, the finish dialog shows and its
 * close button opens the chapter's report, which marks the answers.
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
                    () -> LessonAJobs.chaptersDoneBefore(2));
            Object item = null;
            for (Object module : DialogJobs.<Map<String, List<?>>>field(world(), "moduleItemsByChapter").get("chapter1")) {
                if (LessonInfoV3.QUIZ.equals(field(module, "moduleType"))) {
                    item = module;
                }
            }
            assertNotNull("chapter 1 has its quiz item", item);
            assertTrue("quiz.chapter.main comes up; now " + current(),
                    LessonAJobs.touchUntil(run, field(item, "button"), QuizChapterMainGame.class, 900));
            QuizChapterMainWorld world = (QuizChapterMainWorld) world();
            assertTrue("its world started", until(run, 600, world::isGameStarted));
            assertEquals("ten questions", 10, DialogJobs.<List<?>>field(world, "questions").size());

            // a's chapter 1 is the tutorial chapter: the tutorial's popup game plays first
            assertTrue("the tutorial plays; now " + describe(world), until(run, 900, () -> world.getCurrentStage() instanceof QuizGameStage
                    && ((QuizGameStage) world.getCurrentStage()).getGame() instanceof QuizTutorialGame));

            // the questions one by one: each popup game comes up in its stage (question 5 is
            // followed by the combo encouragement) and waits for an answer; a touch on an answer
            // (question 2: a wrong one) and on the confirm button record it, and the next comes
            Entity confirm = field(world, "confirmButton");
            JadeStage last = null;
            for (int n = 1; n <= 10; n++) {
                JadeStage previous = last;
                // the message is built after the wait, so that it tells what stands then
                boolean waits = until(run, 1800, () -> {
                    JadeStage stage = world.getCurrentStage();
                    return stage != previous && stage instanceof QuizGameStage
                            && ((QuizGameStage) stage).getGame() instanceof BaseQuizPopupGame
                            && !(((QuizGameStage) stage).getGame() instanceof QuizTutorialGame)
                            && ((QuizGameStage) stage).getGame().isReady()
                            && ((QuizGameStage) stage).getGame().getWorld().isEnabled() && world.isEnabled();
                });
                assertTrue("question " + n + " waits for an answer; now " + describe(world), waits);
                last = world.getCurrentStage();
                assertTrue("its game: quiz.game4_12_16 or quiz.game9_1_5 (the table's types, in turn)",
                        (n % 2 == 1 ? QuizGame4_12_16Game.class : QuizGame9_1_5Game.class).isInstance(((QuizGameStage) last).getGame()));
                // the answer waits until the question before is released, as the transition ends:
                // its game (one instance a type) serves the next question
                JadeGame<?, ?> before = previous == null ? null : ((QuizGameStage) previous).getGame();
                assertTrue("the question before is released", until(run, 600, () -> before == null || !before.isPlayable()));
                frames(run, 30);
                BaseQuizSingleChoiceWorld<?, ?, ?> popup = (BaseQuizSingleChoiceWorld<?, ?, ?>)
                        ((QuizGameStage) last).getGame().getWorld();
                Entity choice = n == 2 ? DialogJobs.<List<Entity>>field(popup, "extraEntities").get(0) : popup.getCorrectEntity();
                DialogJobs.press(run, choice);
                assertEquals("the touch is taken as the answer", n != 2, popup.isPopupShown());
                assertTrue("the confirm button takes touches", until(run, 60, confirm::isEnabled));
                DialogJobs.press(run, confirm);
                LessonInfoV3.QuizInfo quiz = AppGlobals.lessonManager.getChapterQuiz("a", "chapter1");
                assertEquals("the answer to question " + n + " is recorded", n, quiz.getCurrentQuizGameIndex());
                assertEquals("as right or wrong", n != 2, quiz.getQuizGames().get(n - 1).isCorrect());
            }

            // the last answer: the score encouragement, then the quiz ends; its module is done and
            // the finish dialog shows; its close button (onHome) opens the chapter's report
            UiDialogQuizfinishchapterGame dialog = UiDialogQuizfinishchapterGame.getInstance();
            assertTrue("the finish dialog shows; now " + current(),
                    until(run, 1800, () -> DialogJobs.shown(dialog) && DialogJobs.ready(dialog)));
            assertArrayEquals(new String[] {"a", "chapter1", "quiz"}, dialog.getArguments());
            assertTrue("a's chapter 1 quiz is done",
                    AppGlobals.lessonManager.isModuleComplete("a", "chapter1", LessonInfoV3.QUIZ));
            DialogJobs.tapOrPress(run, DialogJobs.<Entity>field(dialog.getWorld(), "closeButton"));
            assertTrue("the report of a's chapter 1 quiz comes; now " + current(),
                    DialogJobs.waitFor(run, UiQuizChapterreportGame.class, 900));
            assertArrayEquals(new String[] {"a", "chapter1"}, current().getArguments());
            SpineAnimationEntity3 report = field(world(), "sceneEntity");
            assertEquals("which marks the answers", "mark_wrong", report.findSlotByName("mark_2").getAttachment().getName());
            assertEquals("mark_right", report.findSlotByName("mark_10").getAttachment().getName());
        }
    }

    private static String describe(QuizChapterMainWorld world) {
        JadeStage stage = world.getCurrentStage();
        String s = "stage " + world.getStages().indexOf(stage) + " " + stage + " world enabled " + world.isEnabled()
                + " transition " + com.obmebex.gdx.plugin.Plugins.gameLauncher.isInTransition();
        if (stage instanceof QuizGameStage) {
            JadeGame<?, ?> g = ((QuizGameStage) stage).getGame();
            s += " game " + g + " ready " + g.isReady() + " world " + g.getWorld() + (g.getWorld() != null ? " enabled " + g.getWorld().isEnabled() : "");
        }
        return s;
    }
}
