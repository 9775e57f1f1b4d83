/*
 * Lays out a vertically scrolling gallery of quiz icons, one panel for each entry of
 * Letters.LETTERS, with seven chapter quizzes and one lesson quiz in rows of three. init calls
 * buildLayout, which builds every group into both quizGroups (in build order) and categoryGroups
 * (per section); restoreScrollPosition later uses those lists to scroll to the first incomplete
 * quiz. Each group reads availability, purchase, unlock and completion state from the global
 * managers when it is built, then shows a score, stars, a progress bar or a "new" badge on its
 * spine icon. A click checks access, then either starts the quiz at once or opens a resume/report
 * dialog.
 */
package com.obmebex.ai.obteno.game.ui.gallery.quiz;

import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.AppGlobals;
import com.obmebex.ai.obteno.data.LessonInfoV3;
import com.obmebex.ai.obteno.game.base.gallery.BaseGalleryWorld;
import com.obmebex.ai.obteno.game.ui.dialog.quizmode.UiDialogQuizmodeGame;
import com.obmebex.ai.obteno.game.ui.quiz.chapterreport.UiQuizChapterreportGame;
import com.obmebex.ai.obteno.game.ui.quiz.lessonreport.UiQuizLessonreportGame;
import com.obmebex.ai.obteno.touch.SmoothScaleOnTouchHandler;
import com.obmebex.ai.obteno.util.shader.SmoothFontShader;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.animation.spine3.SpineBones;
import com.obmebex.gdx.animation.spine3.SpineSlots;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.entity.EntityGroup;
import com.obmebex.gdx.entity.SpriteEntity;
import com.obmebex.gdx.graphics.TextureDrawable;
import com.obmebex.gdx.jade.JadeGame;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.text.TextEntity;
import app.config.ContentConfig;
import app.obteno.ChapterNames;
import app.obteno.Letters;
import listener.ClickListener;
import render.ShaderStep;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UiGalleryQuizWorld extends BaseGalleryWorld<UiGalleryQuizGame, UiGalleryQuizAsset> {

    private static final int VIEW_STATE_LOCKED = 1;
    private static final int VIEW_STATE_OPEN = 2;
    private static final int VIEW_STATE_DONE = 3;

    /**
     * Horizontal distance from the centre column to each side column.
     */
    private static final float COLUMN_OFFSET = 340;
    /**
     * Vertical step added each time a new row of icons begins.
     */
    private static final float ROW_OFFSET = 280;


    private SpriteEntity sceneBackground;
    private SpriteEntity titleEntity;

    /**
     * Every group across all sections in build order; computeScrollLimit and restoreScrollPosition
     * depend on this order.
     */
    private List<BaseQuizGroup> quizGroups;
    /**
     * Groups of each section, used to find a group's position within its own panel.
     */
    private Map<String, List<BaseQuizGroup>> categoryGroups;

    public UiGalleryQuizWorld(UiGalleryQuizAsset asset) {
        super(asset);
    }


    /**
     * Moves currentY down the world while building, so each section starts where the previous
     * panel ended. Within a section, index2 0..7 fall into columns 0,1,2,0,1,2,0,1, giving three
     * rows with the lesson quiz in the middle column of the third row.
     */
    private void buildLayout() {
        // X centres of the three columns; with a world width of 1080 they are 200, 540 and 880.
        float[] columnPos = {getWorldWidth() *0.5f - COLUMN_OFFSET,getWorldWidth() *0.5f, getWorldWidth() *0.5f + COLUMN_OFFSET};

        titleEntity = new SpriteEntity(asset.getTextureRegion("title"));
        titleEntity.setAligned(getWorldWidth() *0.5f, 15, Entity.CENTER, Entity.TOP);
        addEntity(titleEntity);
        // The first section starts below the title, with 15 units of padding above and below it.
        float currentY = 15 + (titleEntity.getHeight()+15);

        quizGroups = new ArrayList<>();
        categoryGroups = new HashMap<>();

        String[] categories = Letters.LETTERS;

        for(int index1 = 0 ; index1 < categories.length; index1++) {
            String category = categories[index1];

            // Adds an 80-unit gap between sections, skipped before the first one.
            if(index1 > 0) {
                currentY += 160 *0.5f;
            }

            // Records the section top before any rows are added; the panel's top edge is placed
            // here.
            float displayY = currentY + 60 * 0.5f; // padding

            List<BaseQuizGroup> groups = new ArrayList<>();
            // The list is registered before it is filled; groups added below reach the map through
            // the same reference.
            categoryGroups.put(category, groups);

            // 7 chapter quizzes, then the lesson quiz
            int quizCount = 8;
            int column = 0;

            for(int index2 = 0; index2 < quizCount; index2++) {

                if(index2 == 0) {
                    currentY += 20;
                }

                // Column 0 marks the start of a new row, so the row step is added before the icon
                // is placed.
                if(column == 0) {
                    currentY += ROW_OFFSET;
                }

                BaseQuizGroup quizGroup;

                // Indices 0..6 become chapter numbers 1..7; index 7 is the lesson quiz.
                if(index2 < 7) {
                    String chapterKey = ChapterNames.chapterKey(index2 + 1);
                    quizGroup = new ChapterQuizGroup(category,  new Vector2(columnPos[column],currentY), chapterKey);
                   quizGroups.add(quizGroup);
                   groups.add(quizGroup);
                } else {
                    quizGroup = new LessonQuizGroup(category, new Vector2(columnPos[column],currentY));
                    quizGroups.add(quizGroup);
                    groups.add(quizGroup);
                }

                // Both listeners go on the icon, so touching it scales it and a click runs the
                // group's own onClick.
                quizGroup.spineIcon.addTouchListener(new SmoothScaleOnTouchHandler<>(0.95f));
                quizGroup.spineIcon.addTouchListener(new ClickListener<Entity>() {
                    @Override
                    public void onClick(Entity entity) {
                        quizGroup.onClick();
                    }
                });


                column++;
                // Cycles the column through 0, 1, 2.
                column %= 3;
            }

            TextureDrawable background = new TextureDrawable(asset.getTextureRegion("panel"), 100);
            Entity bgEntity = new SpriteEntity(background);
            bgEntity.setScaledHeight(getWorldWidth() *0.5f);
            bgEntity.setY(displayY);
            // The panel runs from displayY down to 80 units below the last row's Y.
            bgEntity.setHeight(currentY  - displayY +160*0.5f);
            // Panel z 1 sits under the section label (3) and the icons (10).
            bgEntity.setZOrder(1);
            addEntity(bgEntity);

            SpineAnimationEntity3 label = new SpineAnimationEntity3(asset.getSpine3("label"));
            label.setAttachment("label", category);
            label.setPosition(bgEntity.getPosition().add(34, 0));
            label.setZOrder(3);
            addEntity(label);

            // The next section starts at this panel's bottom edge.
            currentY = bgEntity.getAlignedY(Entity.BOTTOM);
        }

        // Content size is the last panel's bottom plus 160 units of margin.
        setScreenWidth((int) (currentY + (160*0.5f) * 2) );
    }



    /**
     * Returns the scroll offset that brings a group into view. The first three groups overall give
     * 0. A group in the first row of its own section leaves 360 units above its icon, and later
     * rows leave 200. Either way the result is clamped to getScrollRange. For example, an icon at
     * y=1000 in a later row gives min(800, range).
     */
    private float computeScrollLimit(BaseQuizGroup group) {

        if (quizGroups.indexOf(group) <=2) {
            return 0;
        }

        if(categoryGroups.get(group.category).indexOf(group) <= 2) {
            return Math.min(group.spineIcon.getY() - 360, getScrollRange());
        } else {
            return Math.min(group.spineIcon.getY() - 200, getScrollRange());
        }

    }

    /**
     * Predicate used by restoreScrollPosition to find the first unfinished quiz.
     */
    private static boolean isIncomplete(BaseQuizGroup group) {
        return !group.isComplete;
    }


    @Override
    public void onPrepare() {
        super.onPrepare();

        // update dereferences this entity, so the prepared scene must contain "scene_bg".
        sceneBackground = (SpriteEntity) getEntity("scene_bg");
    }

    @Override
    protected void restoreScrollPosition() {
        // Takes the first incomplete quiz in build order. If every quiz is complete, the saved
        // scrollPosition is used instead. If there is none, the scroll is left unchanged.
        BaseQuizGroup nextGroup = quizGroups.stream().filter(UiGalleryQuizWorld::isIncomplete).findFirst().orElse(null);

        if (nextGroup != null) {
            scrollHandler.setScrollY(computeScrollLimit(nextGroup));
        } else if (scrollPosition.getValue() != null) {
            scrollHandler.setScrollY(scrollPosition.getValue());
        }
    }

    /**
     * Blocks touches and scrolling before control leaves for a quiz.
     */
    public void resetContent() {
        this.getContent().disable();
        scrollHandler.setScrollEnabled(false);
    }


    @Override
    public synchronized void update(float delta) {
        super.update(delta);

        // Stretches the background by the current scroll plus half the viewport height, so it
        // keeps covering the view as the list scrolls.
        sceneBackground.setScaledWidth(scrollHandler.getScrollY() + getViewport().getWorldHeight() / 2f);
    }

    @Override
    public void init() {
        super.init();

        // Runs after super.init so that the asset and world size are ready.
        buildLayout();
    }

    @Override
    public void start() {
        super.start();

        playAudioDelayed("bgm_v1_245");
    }

    /**
     * One chapter quiz; the chapterId passed in selects the lesson chapter, quiz record and
     * payment check.
     */
    private class ChapterQuizGroup extends BaseQuizGroup {
        private String chapterId;
        private ChapterQuizGroup(String category, Vector2 pos, String chapterId) {
            super(category);
            this.chapterId = chapterId;

            // Availability is checked per chapter, while the purchase check is per category.
            // Unlocking needs both an unlocked lesson and a finished chapter, unless
            // ContentConfig.unlockAll is set.
            isAvailable = AppGlobals.paymentManager.isUnlocked(category, chapterId);
            isPurchased = AppGlobals.paymentManager.hasPurchased(category);
            isUnlocked = ContentConfig.unlockAll
                    || (AppGlobals.lessonManager.isLessonUnlocked(category)
                    && AppGlobals.lessonManager.isChapterFinished(category, chapterId));

            isComplete = AppGlobals.lessonManager.getOrCreateLesson(category).findChapter(chapterId).findModule(LessonInfoV3.QUIZ).isComplete();

            quizInfo = AppGlobals.lessonManager.getChapterQuiz(category, chapterId);

            spineIcon = new SpineAnimationEntity3(UiGalleryQuizWorld.this.asset.getSpine3("icon"));
            spineIcon.setZOrder(2);
            UiGalleryQuizWorld.this.addEntity(spineIcon);
            addMember(spineIcon);

            // The final z order is 10, above the panel (1) and label (3).
            spineIcon.setZOrder(10);
            spineIcon.setPosition(pos);

            // Must run before updateScoreDisplay, because it fetches the bone slots that
            // updateScoreDisplay shows.
            resetScoreSlots();

            spineIcon.setAttachment("quiz_title", "chapter_" + ChapterNames.stripChapterPrefix(chapterId));

            // The cover shows when either check fails. The lock shows only when the chapter is
            // neither available nor purchased.
            if (!isAvailable || !isUnlocked) {
                SpineSlots.setAlpha(spineIcon.findSlotByName("cover"), 1);
            }

            if (!isAvailable && !isPurchased) {
                SpineSlots.setAlpha(spineIcon.findSlotByName("lock"), 1);
            }

            if(isAvailable && isUnlocked) {
                updateScoreDisplay(quizInfo);
            }
        }

        @Override
        protected void openQuiz() {
            // Starts the transition and click animation before either branch below.
            transitionToGame("transition.blackout");
            spineIcon.setAnimation("click");

            LessonInfoV3.QuizInfo quizInfo = AppGlobals.lessonManager.getChapterQuiz(category, chapterId);

            // Uses "b" only when a quiz record exists and the module is complete, otherwise "a".
            // Only the dialog callbacks use it; a fresh start always uses "a".
            String quizVariation = quizInfo != null && AppGlobals.lessonManager.isModuleComplete(category, chapterId, LessonInfoV3.QUIZ) ? "b" : "a";

            // With no record or no game played yet, the quiz starts directly and no dialog is
            // shown.
            if(quizInfo == null || quizInfo.getCurrentQuizGameIndex() <= 0) {
                resetContent();


                UiGalleryQuizWorld.this.disable();
                loadSoundWhenReady(UiGalleryQuizWorld.this.asset.getGamePath() + "/audio/voice/ui/quiz.mp3");
                AppGlobals.quizLoader.startQuiz(category, chapterId, "a", false);


                return;
            } else {

                UiGalleryQuizWorld.this.getContent().disable();
                loadSoundWhenReady(UiGalleryQuizWorld.this.asset.getGamePath() + "/audio/voice/ui/quiz.mp3");
                UiDialogQuizmodeGame dialog = UiDialogQuizmodeGame.getInstance();
                // "report" when every game is played (for example 5 of 5), otherwise "resume" (for
                // example 3 of 5).
                dialog.setArguments(quizInfo.getCurrentQuizGameIndex() == quizInfo.getQuizGames().size() ? "report" : "resume");
                String finalQuizVariation = quizVariation;
                dialog.setListener(new UiDialogQuizmodeGame.QuizResultListener() {
                    @Override
                    public void resumeQuiz() {
                        // Only resume passes true; testAgain and newTest pass false.
                        AppGlobals.quizLoader.startQuiz(category, getChapterId(ChapterQuizGroup.this), finalQuizVariation, true);
                    }

                    @Override
                    public void viewReport() {
                        JadeGame reportScreen = UiQuizChapterreportGame.getInstance();
                        reportScreen.setArguments(category, getChapterId(ChapterQuizGroup.this));
                        Plugins.gameLauncher.startNewGame(reportScreen);
                    }

                    @Override
                    public void testAgain() {
                        AppGlobals.quizLoader.startQuiz(category, getChapterId(ChapterQuizGroup.this),finalQuizVariation, false);
                    }

                    @Override
                    public void newTest() {
                       AppGlobals.quizLoader.startQuiz(category, getChapterId(ChapterQuizGroup.this), finalQuizVariation,false);
                    }
                });
                // The close callback re-enables the content disabled above.
                dialog.setListener(()-> onQuizClosed());
                Plugins.gameLauncher.addPopupGame(dialog);
            }

        }

        private void onQuizClosed() {
            UiGalleryQuizWorld.this.getContent().enable();
        }

        static String getChapterId(ChapterQuizGroup group) {
            return group.chapterId;
        }
    }

    /**
     * The lesson-wide quiz shown as the eighth icon in each section; it needs the whole lesson
     * complete.
     */
    private class LessonQuizGroup extends BaseQuizGroup {

        private LessonQuizGroup(String category, Vector2 pos) {
            super(category);

            // Availability depends on owning the category's product rather than on a per-chapter
            // unlock.
            isAvailable = AppGlobals.paymentManager.ownsProduct(category);
            isPurchased = AppGlobals.paymentManager.hasPurchased(category);
            isUnlocked = ContentConfig.unlockAll
                    || (AppGlobals.lessonManager.isLessonUnlocked(category)
                    && AppGlobals.lessonManager.isLessonComplete(category));

            isComplete = AppGlobals.lessonManager.getOrCreateLesson(category).findModule(LessonInfoV3.QUIZ).isComplete();

            quizInfo = AppGlobals.lessonManager.getLessonQuiz(category);
            spineIcon = new SpineAnimationEntity3(UiGalleryQuizWorld.this.asset.getSpine3("icon"));
            spineIcon.setZOrder(2);
            UiGalleryQuizWorld.this.addEntity(spineIcon);
            addMember(spineIcon);

            spineIcon.setZOrder(10);
            spineIcon.setPosition(pos);

            resetScoreSlots();

            // Reuses the chapter title attachment numbered 8.
            spineIcon.setAttachment("quiz_title", "chapter_8");

            if (!isAvailable || !isUnlocked) {
                SpineSlots.setAlpha(spineIcon.findSlotByName("cover"), 1);
            }

            if (!isAvailable && !isPurchased) {
                SpineSlots.setAlpha(spineIcon.findSlotByName("lock"), 1);
            }

            if(isAvailable && isUnlocked) {
                updateScoreDisplay(quizInfo);
            }
        }

        @Override
        protected void openQuiz() {
            UiGalleryQuizWorld.this.createSoundNamed("click_effect");
            loadSoundWhenReady(UiGalleryQuizWorld.this.asset.getGamePath() + "/audio/voice/ui/quiz2.mp3");

            transitionToGame("transition.blackout");


            spineIcon.setAnimation("click");

            // With no lesson quiz record, the quiz starts directly, with no dialog and no resume.
            if(AppGlobals.lessonManager.getLessonQuiz(category) == null) {
                resetContent();


                UiGalleryQuizWorld.this.disable();
                AppGlobals.quizLoader.startLessonQuiz(category, false);
                return;
            }

            UiGalleryQuizWorld.this.getContent().disable();

            UiDialogQuizmodeGame dialog = UiDialogQuizmodeGame.getInstance();


            LessonInfoV3.QuizInfo quizInfo = AppGlobals.lessonManager.getLessonQuiz(category);

            // Same rule as chapters: all games played opens the report mode, otherwise resume.
            dialog.setArguments(quizInfo.getCurrentQuizGameIndex() == quizInfo.getQuizGames().size() ?"report" : "resume");
            dialog.setListener(new UiDialogQuizmodeGame.QuizResultListener() {
                @Override
                public void resumeQuiz() {
                    // Only resume passes true; the other callbacks start over with false.
                    AppGlobals.quizLoader.startLessonQuiz(category, true);
                }

                @Override
                public void viewReport() {
                    JadeGame reportScreen = UiQuizLessonreportGame.getInstance();
                    reportScreen.setArguments(category);
                    Plugins.gameLauncher.startNewGame(reportScreen);
                }

                @Override
                public void testAgain() {
                    AppGlobals.quizLoader.startLessonQuiz(category, false);
                }

                @Override
                public void newTest() {
                    AppGlobals.quizLoader.startLessonQuiz(category, false);
                }
            });
            dialog.setListener(()-> onQuizClosed());
            Plugins.gameLauncher.addPopupGame(dialog);

        }

        private void onQuizClosed() {
            UiGalleryQuizWorld.this.getContent().enable();
        }
    }

    /**
     * Shared state for one icon. Subclass constructors fill the flags, quizInfo and spineIcon,
     * then call resetScoreSlots before updateScoreDisplay.
     */
    private  abstract class BaseQuizGroup extends EntityGroup {

        protected String category;

        protected boolean isAvailable;
        protected boolean isUnlocked;
        protected boolean isPurchased;
        protected boolean isComplete;
        protected LessonInfoV3.QuizInfo quizInfo;

        protected SpineAnimationEntity3 spineIcon;
        /**
         * Bone slots cached and hidden by resetScoreSlots, then shown selectively by
         * updateScoreDisplay.
         */
        protected BoneSlotEntity number1;
        protected BoneSlotEntity number2;
        protected BoneSlotEntity number3;
        protected BoneSlotEntity progressBar;
        protected BoneSlotEntity star;

        public BaseQuizGroup(String category) {
            this.category = category;
        }

        /**
         * Reached only through the callback that checkUnlockAndRun receives.
         */
        private void onAccessGranted() {
            openQuiz();
        }

        /**
         * active means a quiz record with a game list exists. completed means the current index
         * equals the game count, which switches the icon to its score pose.
         */
        protected void updateScoreDisplay(LessonInfoV3.QuizInfo quizInfo) {

            boolean active =  quizInfo != null && quizInfo.getQuizGames() != null;
            boolean completed = active && quizInfo.getCurrentQuizGameIndex() == quizInfo.getQuizGames().size();
            // 分数
            if(completed) {
                spineIcon.setAnimationName("has_score");

                // 分数
                int score = AppGlobals.quizLoader.getCompletionPercent(quizInfo);
                // 100 uses the three-digit slot with digits 1,0,0. Scores of 10..99 split into
                // tens and units, so 87 gives number8 and number7. Scores below 10 use the
                // single-digit slot.
                if(score >= 100) {
                    number3.show();
                    spineIcon.setAttachment("score3_100", "number1");
                    spineIcon.setAttachment("score3_10", "number0");
                    spineIcon.setAttachment("score3_1", "number0");
                } else if(score >= 10) {
                    number2.show();
                    int high = score / 10;
                    int low = score % 10;
                    spineIcon.setAttachment("score2_10", "number" + high);
                    spineIcon.setAttachment("score2_1", "number" + low);
                } else {
                    number1.show();
                    spineIcon.setAttachment("score1_1", "number" + score);
                }

                // A score of 100 earns 3 stars, 90–99 earns 2, 80–89 earns 1, and anything lower
                // shows no star; for example, 87 gives one star.
                int starNum =  (score >= 100) ? 3 : ((score >= 90) ? 2 : ((score >= 80) ? 1 : 0));

                if(starNum > 0) {
                    star.show();
                    spineIcon.setAttachment("star", "star" + starNum);
                }
            }

            // 进度
            float progress = -1;
            // A progress of -1 hides the bar. An unfinished record gives index/count, so 2 of 5 is
            // 0.4, shown as "40%". No record with isComplete set gives 0. A completed record stays
            // at -1, so the bar is hidden.
            if(active) {
                if(!completed) {
                    progress = quizInfo.getCurrentQuizGameIndex() * 1f / quizInfo.getQuizGames().size();
                }
            }else {
                if(isComplete) {
                    progress = 0;
                }
            }

            if(progress >= 0) {
                progressBar.show();
                spineIcon.queueAnimation(1, "progress");
                // Poses the progress animation on track 1 at a time equal to the fraction.
                spineIcon.setTrackTime(1, progress);

                // The label is added to the world, not to the group, at the icon's "progress_text"
                // bone.
                Entity percentText = new TextEntity(Math.round(progress * 100) + "%", UiGalleryQuizWorld.this.asset.getBitmapFont("font_text_df"));
                percentText.addRenderer(new ShaderStep(new SmoothFontShader(UiGalleryQuizWorld.this.asset)));
                percentText.setPosition(SpineBones.worldPosition(spineIcon.findBone("progress_text")).add(0,0));
                UiGalleryQuizWorld.this.addEntity(percentText);
            }

            // new 的标志
            if(!isComplete && !active) {
               SpineSlots.setVisible(spineIcon.findSlotByName("status_new"), true);
            }
        }

        /**
         * Puts the icon in its "no_score" pose, caches and hides the five bone slots, and hides
         * the "new" badge.
         */
        protected void resetScoreSlots() {
            spineIcon.setAnimationName("no_score");

            number1 = spineIcon.getBoneSlot("score1");
            number1.hide();
            number2 = spineIcon.getBoneSlot("score2");
            number2.hide();
            number3 = spineIcon.getBoneSlot("score3");
            number3.hide();
            progressBar = spineIcon.getBoneSlot("progress");
            progressBar.hide();
            star = spineIcon.getBoneSlot("star");
            star.hide();

            SpineSlots.setVisible(spineIcon.findSlotByName("status_new"), false);
        }


        /**
         * Passes the stored flags to checkUnlockAndRun, which receives onAccessGranted to open the
         * quiz.
         */
        public void onClick() {
            UiGalleryQuizWorld.this.createSoundNamed("click_effect");
            checkUnlockAndRun(category, isAvailable, isPurchased, isUnlocked, () ->onAccessGranted());
        }

        protected abstract void openQuiz();
    }
}
