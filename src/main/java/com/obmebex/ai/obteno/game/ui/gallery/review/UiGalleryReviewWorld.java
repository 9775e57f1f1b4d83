/*
 * Builds a scrolling gallery of review-game buttons with one titled panel per letter category, and
 * each button shows its purchase, unlock and completion state. init runs buildScene, which reads
 * lessons and chapters from the lesson manager and scene navigator. It lays out ReviewGroup
 * buttons three to a row, fills _reviewGroups in layout order and fills _categories per category.
 * restoreScrollPosition then uses those lists to scroll to the first incomplete review. A tap goes
 * through checkUnlockAndRun to handleIconTap, which either starts the only game directly or opens
 * the shared easy/hard dialog; startReviewFlow then logs the start and launches the game after a
 * curtain transition.
 */
package com.obmebex.ai.obteno.game.ui.gallery.review;

import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.AppGlobals;
import com.obmebex.ai.obteno.data.LessonInfoV3;
import com.obmebex.ai.obteno.game.base.gallery.BaseGalleryWorld;
import com.obmebex.ai.obteno.game.ui.dialog.reviewmode.UiDialogReviewmodeGame;
import com.obmebex.ai.obteno.touch.SmoothScaleOnTouchHandler;
import com.obmebex.gdx.action.spine.SpineTrackAction;
import com.obmebex.gdx.animation.AnimationTrack;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.animation.spine3.SpineAssets3;
import com.obmebex.gdx.animation.spine3.SpineSkeleton3;
import com.obmebex.gdx.animation.spine3.SpineSlots;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.entity.EntityGroup;
import com.obmebex.gdx.entity.SpriteEntity;
import com.obmebex.gdx.graphics.TextureDrawable;
import com.obmebex.gdx.log.LogField;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.plugin.PluginBase;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.config.ContentConfig;
import app.config.ScreenConfig;
import listener.ClickListener;
import app.obteno.ChapterNames;
import app.obteno.Letters;

public class UiGalleryReviewWorld extends BaseGalleryWorld<UiGalleryReviewGame, UiGalleryReviewAsset> {

    /**
     * Horizontal spacing between the three button columns; buildScene puts the middle column at
     * half the world width and the other two one COLUMN_WIDTH to each side.
     */
    private static final float COLUMN_WIDTH = 340f;
    /**
     * Vertical step added each time a new row of buttons starts; computeScrollLimit also uses it
     * to leave extra room above a category's first row.
     */
    private static final float ROW_HEIGHT = 300f;

    /**
     * Draw order is panels below buttons below category labels; the name slot, star, complete icon
     * and tap effect inside ReviewGroup use higher values.
     */
    private static final int ZORDER_PANEL = 1;
    private static final int ZORDER_BUTTON = 2;
    private static final int ZORDER_LABEL = 3;

    /**
     * Every review button in the order buildScene created it, category by category;
     * restoreScrollPosition treats the first incomplete one as its scroll target.
     */
    private List<ReviewGroup> _reviewGroups;

    private SpriteEntity _sceneBackground;
    private SpriteEntity _titleText;
    /**
     * Maps each category name to that category's buttons in layout order, so computeScrollLimit
     * can tell whether a button sits in its category's first row.
     */
    private Map<String, List<ReviewGroup>> _categories;
    /**
     * Shared difficulty dialog instance, fetched in onPrepare and given new listeners on every tap
     * of a review that has several games.
     */
    private UiDialogReviewmodeGame _dialogReviewmode;

    public UiGalleryReviewWorld(UiGalleryReviewAsset asset) {
        super(asset);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();
        _sceneBackground = (SpriteEntity) getEntity("scene_bg");
        _dialogReviewmode = UiDialogReviewmodeGame.getInstance();
    }

    /**
     * Returns 0 for the first three buttons overall; otherwise it returns the icon's y minus a
     * margin, capped at getScrollRange. A category's first three buttons get a margin of
     * ROW_HEIGHT + 50 = 350 so the panel and label above them stay visible, and later rows get
     * 250. For example, an icon at y 1200 in a later row gives 950, or the scroll range if that is
     * smaller.
     */
    private float computeScrollLimit(ReviewGroup group) {
        if (_reviewGroups.indexOf(group) <= 2) {
            // 第一行不需要滚动
            return 0;
        } else {
            // 当前分类的第一行额外留出空间
            if (_categories.get(group.category).indexOf(group) <= 2) {
                return Math.min(group.spineIcon.getY() - (ROW_HEIGHT + 50f), getScrollRange());
            } else {
                return Math.min(group.spineIcon.getY() - 250f, getScrollRange());
            }
        }
    }

    /**
     * Predicate that restoreScrollPosition's stream uses as a method reference.
     */
    private static boolean isNotComplete(ReviewGroup group) {
        return !group.isComplete;
    }

    /**
     * Without the basic bundle the list always starts at the top. Otherwise it scrolls to the
     * first incomplete review in layout order. If every review is complete it falls back to the
     * saved scrollPosition, and it leaves the scroll as it is when nothing was saved. It reads
     * _reviewGroups, so buildScene must already have run.
     */
    @Override
    protected void restoreScrollPosition() {
        if (!AppGlobals.paymentManager.hasBasicBundle()) {
            scrollHandler.setScrollY(0f);
        } else {
            ReviewGroup group = _reviewGroups.stream()
                    .filter(UiGalleryReviewWorld::isNotComplete)
                    .findFirst()
                    .orElse(null);
            if (group != null) {
                scrollHandler.setScrollY(computeScrollLimit(group));
            } else if (scrollPosition.getValue() != null) { // 滑动到之前的位置
                scrollHandler.setScrollY(scrollPosition.getValue().floatValue());
            }
        }
    }

    /**
     * Hides the gallery content and disables scrolling; handleIconTap calls this before it
     * launches a review that has only one game.
     */
    public void hideContent() {
        getContent().hide();
        scrollHandler.setScrollEnabled(false);
    }

    @Override
    public synchronized void update(float delta) {
        super.update(delta);
        // Resizes the background every frame from the current scroll offset plus half the camera
        // viewport height, so its size follows the scroll.
        _sceneBackground.setScaledWidth(scrollHandler.getScrollY() + getMainCamera().viewportHeight / 2f);
    }

    @Override
    public void init() {
        // _reviewGroups and _categories exist only after this call builds the scene.
        super.init();
        buildScene();
    }

    /**
     * Lays out the title and then, for each letter category, a panel with a label and its review
     * buttons. offsetY is the running vertical cursor that all of these steps move down the page.
     */
    private void buildScene() {
        // Column x positions; with a world width of 1200 they are 260, 600 and 940.
        float[] offsets = new float[]{getWorldWidth() / 2f - COLUMN_WIDTH, getWorldWidth() / 2f, getWorldWidth() / 2f + COLUMN_WIDTH};
        float offsetY = 45f;

        _titleText = new SpriteEntity(asset.getTextureRegion("title"));
        _titleText.setAligned(getWorldWidth() / 2f, offsetY, Entity.CENTER, Entity.TOP);
        addEntity(_titleText);

        // The cursor now sits just under the title, which is top-aligned at y 45.
        offsetY += _titleText.getHeight();

        _reviewGroups = new ArrayList<>();
        _categories = new HashMap<>();

        int columnIndex;

        for (int i = 0; i < Letters.LETTERS.length; i++) {
            String category = Letters.LETTERS[i];
            // Resetting the column for each category makes every category start on a fresh row,
            // even when the previous category ended partway through a row.
            columnIndex = 0;
            // spacer
            if (i > 0) {
                // Leaves a gap of 150 between consecutive category panels; the first category
                // follows the title directly.
                offsetY += 150f;
            }
            // The panel starts 30 below the cursor, before any row height is added, so its top
            // sits above this category's first row.
            float panelY = offsetY + 30f;

            LessonInfoV3 lessonInfo = AppGlobals.lessonManager.getOrCreateLesson(category);
            List<String> chapters = AppGlobals.sceneNavigator.getChapterNumbers(category);

            List<ReviewGroup> categoryGroups = new ArrayList<>();

            for (String chapter : chapters) {
                List<LessonInfoV3.ReviewGameInfo> reviewGameInfos =
                        lessonInfo.findChapter(ChapterNames.prefixWithChapter(chapter)).getReviewGames();
                // Chapters without review games add no buttons and do not move the row cursor.
                if (reviewGameInfos.size() == 0) {
                    continue;
                }
                // columnIndex is not reset between chapters, so the buttons of consecutive
                // chapters share rows. It wraps to 0 every third button, and each wrap adds
                // ROW_HEIGHT before the button is placed. For example, 4 buttons use columns 0, 1,
                // 2, 0 and move the cursor down 600.
                for (int j = 0; j < reviewGameInfos.size(); j++, columnIndex++) {
                    columnIndex %= 3;
                    if (columnIndex == 0) {
                        offsetY += ROW_HEIGHT;
                    }
                    LessonInfoV3.ReviewGameInfo reviewGameInfo = reviewGameInfos.get(j);
                    final ReviewGroup group = new ReviewGroup(category,
                            new Vector2(offsets[columnIndex], offsetY),
                            chapter, reviewGameInfo);
                    _reviewGroups.add(group);
                    categoryGroups.add(group);

                    // Each button scales slightly while touched, and its clicks go to the group,
                    // which plays the touch sound and runs the unlock check.
                    group.spineIcon
                            .addTouchListener(new SmoothScaleOnTouchHandler<>(0.95f));
                    group.spineIcon.addTouchListener(new ClickListener<Entity>() {
                        @Override
                        public void onClick(Entity entity) {
                            group.onGroupClicked();
                        }
                    });
                }
            }

            // The category is stored even when it has no buttons, so computeScrollLimit's lookup
            // by a group's category always finds a list.
            _categories.put(category, categoryGroups);

            TextureDrawable panelImage = new TextureDrawable(
                    asset.getTextureRegion("panel"),
                    100);
            Entity panel = new SpriteEntity(panelImage);
            panel.setScaledHeight(getWorldWidth() / 2f);
            panel.setY(panelY);
            // Panel height runs from panelY to 50 past the last row's y. For example, with panelY
            // 500 and two rows the cursor ends at 1070, which gives a height of 620.
            panel.setHeight(offsetY - panelY + 50f);
            panel.setZOrder(ZORDER_PANEL);
            addEntity(panel);

            SpineAnimationEntity3 label = new SpineAnimationEntity3(asset.getSpine3("label"));
            label.setAttachment("label", category);
            // The label's attachment is chosen by the category string, and the label is anchored
            // 34 along x from the panel position.
            label.setAnchoredPosition(panel.getPosition().add(34f, 0f));
            label.setZOrder(ZORDER_LABEL);
            addEntity(label);

            // The next category starts from the bottom of this panel.
            offsetY = panel.getAlignedY(Entity.BOTTOM);
        }

        // offsetY is now the bottom of the last panel, and 160 is added to it to give the value
        // for setScreenWidth.
        setScreenWidth((int) (offsetY + 160));
    }

    @Override
    public void start() {
        super.start();
        // Starts the background music that EffectInfo declares.
        playMusicNamed("bgm_v1_140");
    }

    /**
     * One review button with its lock, star and completion overlays, plus the purchase and unlock
     * state that decides how a tap is handled. The star and completion icons are added to the
     * world directly and the lock is attached to a bone slot; only spineIcon is also a member of
     * this group.
     */
    private class ReviewGroup extends EntityGroup {
        private String category;
        private String chapterNumber;
        private String chapterId;
        private LessonInfoV3.ReviewGameInfo reviewGameInfo;
        /**
         * isAvailable comes from the payment manager's per-chapter check, isPurchased from whether
         * the category was bought, and isUnlocked from lesson progress or ContentConfig.unlockAll.
         * All are read once, in the constructor.
         */
        private boolean isAvailable;
        private boolean isPurchased;
        private boolean isUnlocked;
        private boolean isComplete;

        private SpineAnimationEntity3 spineIcon;
        /**
         * Used as the icon's skin name, as an argument to transitionWithCurtain and as the curtain
         * audio file name.
         */
        private String reviewGameAssetName;

        private BoneSlotEntity reviewNameEntity;

        private LockEntity lock;
        private SpineAnimationEntity3 completeIcon;
        private SpriteEntity starIcon;

        private ReviewGroup(String category, Vector2 position, String chapterNumber, LessonInfoV3.ReviewGameInfo reviewGameInfo) {
            this.category = category;
            this.chapterNumber = chapterNumber;
            this.chapterId = ChapterNames.prefixWithChapter(chapterNumber);
            this.reviewGameInfo = reviewGameInfo;
            this.isAvailable = AppGlobals.paymentManager.isUnlocked(category, chapterId);
            this.isPurchased = AppGlobals.paymentManager.hasPurchased(category);
            this.isUnlocked = ContentConfig.unlockAll ||
                    (AppGlobals.lessonManager.isLessonUnlocked(category) &&
                            AppGlobals.lessonManager.isChapterUnlocked(category, chapterId));
            this.isComplete = reviewGameInfo.isComplete();

            spineIcon = new SpineAnimationEntity3(asset.getSpine3("review_button_" + category));
            spineIcon.setTag(chapterNumber);
            spineIcon.setZOrder(ZORDER_BUTTON);
            // The icon is added to the world for drawing and to this group as a member.
            UiGalleryReviewWorld.this.addEntity(spineIcon);
            addMember(spineIcon);

            // Takes the last game id, so getGameIds must not be empty; for example, category K
            // with last id match.game gives K_match.
            reviewGameAssetName = category + "_" + reviewGameInfo.getGameIds().get(reviewGameInfo.getGameIds().size() - 1).replace(".game", "");
            spineIcon.setSkinName(reviewGameAssetName);
            spineIcon.setAnchoredPosition(position);

            reviewNameEntity = spineIcon.getBoneSlot("name");
            // The name slot is suspended and set to z-order 12, and the star and complete icons
            // are set one above it.
            reviewNameEntity.suspendBoneSlots();
            reviewNameEntity.setZOrder(12);
            lock = new LockEntity(asset.getSpine3("status_lock_review"));
            spineIcon.getBoneSlot("cover").attachChild(lock, "cover");

            // The icon's touch bounds are taken from the lock overlay's shape bounds.
            spineIcon.setBounds(lock.getShapeBounds());

            // The cover goes over any button that is not both available and unlocked; the padlock
            // appears only when the chapter is unavailable and the category is also unpurchased.
            if (!isAvailable || !isUnlocked) {
                lock.showCover();
            }

            if (!isAvailable && !isPurchased) {
                lock.showLock();
            }

            // Only playable buttons get a star: a filled star plus the complete animation when the
            // review is done, and an empty star otherwise.
            if (isAvailable && isUnlocked) {
                if (isComplete) {
                    completeIcon = new SpineAnimationEntity3(asset.getSpine3("status_complete_review"));
                    completeIcon.setZOrder(reviewNameEntity.getZOrder() + 1);
                    completeIcon.setScale(0.7f);
                    completeIcon.setAnchoredPosition(spineIcon.getPosition().sub(0f, 170f));
                    UiGalleryReviewWorld.this.addEntity(completeIcon);
                    completeIcon.playAnimation("complete");
                }

                starIcon = new SpriteEntity(asset.getTextureRegion(isComplete ? "star_filled" : "star_empty"));
                starIcon.setZOrder(reviewNameEntity.getZOrder() + 1);
                starIcon.setPosition(spineIcon.getPosition().add(0f, 32f));
                starIcon.setScale(0.8f);
                UiGalleryReviewWorld.this.addEntity(starIcon);
            }
        }

        /**
         * Loops the idle shine once the one-shot shine_effect completes.
         */
        private void playShineIdle(SpineAnimationEntity3 entity) {
            entity.setAnimation("shine_idle").loop();
        }

        /**
         * Closing path for the difficulty dialog: it shows the gallery again, then clears and
         * removes the tap's effect entity.
         */
        private void onReviewFinished(SpineAnimationEntity3 entity) {
            UiGalleryReviewWorld.this.getContent().show();
            entity.clearTracks();
            UiGalleryReviewWorld.this.removeEntity(entity);
        }

        /**
         * Callback handed to checkUnlockAndRun.
         */
        private void onPurchaseConfirmed() {
            handleIconTap();
        }

        private void playLessonStart(String id) {
            AppGlobals.reviewLauncher.launchReview(id);
        }

        /**
         * After the curtain, transitionWithCurtain runs playLessonStart, which hands the game id
         * to the review launcher.
         */
        private void startLessonAfterTransition(String id, String transitionKey) {
            UiGalleryReviewWorld.this.transitionWithCurtain(() -> playLessonStart(id), reviewGameAssetName, transitionKey);
        }

        /**
         * The first click sound plays only when the button is both purchased and unlocked, and the
         * other one plays otherwise. Unlocked buttons get a shine effect and then either launch
         * their single game at once or open the difficulty dialog. Locked buttons make the guide
         * speak v_unlock instead.
         */
        private void handleIconTap() {
            if (isPurchased && isUnlocked) {
                UiGalleryReviewWorld.this.createSoundNamed("click_effect");
            } else {
                UiGalleryReviewWorld.this.createSoundNamed("click_effect_25");
            }

            if (isUnlocked) {
                final SpineAnimationEntity3 entity =
                        new SpineAnimationEntity3(asset.getSpine3("review_vfx"));
                UiGalleryReviewWorld.this.addEntity(entity);
                entity.setAnchoredPosition(spineIcon.getPosition());
                entity.setZOrder(9);
                // The two AnimationTrack ranges are bounded by the indices of the layer_icon and
                // layer_name slots.
                entity.setZOrderRanges(
                        new AnimationTrack(0, 0, entity.indexOfSlotByName("layer_icon")),
                        new AnimationTrack(2, entity.indexOfSlotByName("layer_icon"), entity.indexOfSlotByName("layer_name")));

                entity.setAnimation("shine_effect").onComplete(() -> playShineIdle(entity));
                entity.setTrackAnimation(1, "idle_1").loop();
                entity.setTrackAnimation(2, "idle_2").loop();

                // A review with one game id skips the dialog: the gallery is hidden and disabled,
                // and then that game starts.
                if (reviewGameInfo.getGameIds().size() == 1) {
                    UiGalleryReviewWorld.this.hideContent();
                    UiGalleryReviewWorld.this.disable();
                    startReviewFlow(reviewGameInfo.getGameIds().get(0), chapterId, reviewGameInfo.getId());
                } else {
                    UiGalleryReviewWorld.this.playEffectNamed("v_review_dialog");
                    // Easy starts game id 0 and hard starts game id 1, so a review with several
                    // games must list at least two ids; this dialog offers no ids beyond those
                    // two.
                    _dialogReviewmode.setListener(new UiDialogReviewmodeGame.ReviewModeListener() {
                        @Override
                        public void onHardClicked() {
                            startReviewFlow(reviewGameInfo.getGameIds().get(1), chapterId,
                                    reviewGameInfo.getId());
                        }

                        @Override
                        public void onEasyClicked() {
                            startReviewFlow(reviewGameInfo.getGameIds().get(0), chapterId,
                                    reviewGameInfo.getId());
                        }
                    });
                    // A second, no-argument listener is set to run onReviewFinished for this tap's
                    // effect entity.
                    _dialogReviewmode.setListener(() -> onReviewFinished(entity));
                    Plugins.gameLauncher.addPopupGame(_dialogReviewmode);
                }
            } else {
                UiGalleryReviewWorld.this.guideEntity.speakVoice("v_unlock");
            }
        }

        /**
         * Every tap plays touch_down_2, then the base checkUnlockAndRun receives the three flags
         * and onPurchaseConfirmed, which leads on to handleIconTap.
         */
        private void onGroupClicked() {
            UiGalleryReviewWorld.this.createSoundNamed("touch_down_2");
            UiGalleryReviewWorld.this.checkUnlockAndRun(category, isAvailable, isPurchased,
                    isUnlocked, this::onPurchaseConfirmed);
        }

        /**
         * Logs review-start with the category as lesson_id. After a 0.2 delay it starts the
         * curtain transition that launches gameId, with the curtain sound path built from the game
         * path and reviewGameAssetName. The chapterId parameter shadows the field, and every
         * caller passes the field's value.
         */
        private void startReviewFlow(String gameId, String chapterId, String reviewId) {
            PluginBase.logPlugin.log(ScreenConfig.title, "review-start",
                    new LogField("lesson_id", category),
                    new LogField("chapter_id", chapterId),
                    new LogField("review_game_id", reviewId));
            String curtainName = asset.getGamePath() + "/transition/curtain/" +
                    reviewGameAssetName + ".mp3";
            UiGalleryReviewWorld.this.delayRun(() -> startLessonAfterTransition(gameId, curtainName), 0.2f);
        }

    }

    /**
     * Overlay skeleton whose cover and lock slots start hidden; ReviewGroup reveals them through
     * showCover and showLock according to its state.
     */
    public class LockEntity extends SpineAnimationEntity3 {
        public LockEntity(SpineAssets3 assets) {
            super(new SpineSkeleton3(assets, true));
            SpineSlots.setVisible(findSlotByName("cover"), false);
            SpineSlots.setVisible(findSlotByName("lock"), false);
        }

        public void showCover() {
            SpineSlots.setVisible(findSlotByName("cover"), true);
        }

        public void showLock() {
            SpineSlots.setVisible(findSlotByName("lock"), true);
        }

        /**
         * Starts the open animation and returns its track action.
         */
        public SpineTrackAction getOpenAction() {
            return setAnimation("open");
        }
    }
}
