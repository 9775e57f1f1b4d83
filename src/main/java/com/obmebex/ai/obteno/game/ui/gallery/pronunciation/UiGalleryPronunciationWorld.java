/*
 * Lays out one icon for each of 26 letter categories in a three-column scrolling grid under a
 * title, and opens that letter's pronunciation game when an unlocked icon is tapped. init calls
 * buildCategoryGroups, which creates one CategoryGroup per letter. Each group reads ownership and
 * lesson state once to choose its lock, greyscale and badge overlays. A tap goes through
 * checkUnlockAndRun to startPlay, which disables the world, creates the game by package, plays the
 * letter's effect and then starts the game behind a blackout. restoreScrollPosition scrolls to the
 * first incomplete letter, and update resizes the background from the scroll offset every frame.
 */
package com.obmebex.ai.obteno.game.ui.gallery.pronunciation;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.AppGlobals;
import com.obmebex.ai.obteno.data.LessonInfoV3;
import com.obmebex.ai.obteno.game.base.gallery.BaseGalleryWorld;
import com.obmebex.ai.obteno.touch.SmoothScaleOnTouchHandler;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.entity.EntityGroup;
import com.obmebex.gdx.entity.SpriteEntity;
import com.obmebex.gdx.jade.JadeGame;
import com.obmebex.gdx.jade.JadeGameLauncher;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.shader.ColorFilterShader;
import listener.ClickListener;
import text.CharChecker;
import render.ShaderStep;
import app.config.ContentConfig;

import java.util.ArrayList;
import java.util.List;

/**
 * Root UI world for the pronunciation category-picker gallery-game.
 */
public class UiGalleryPronunciationWorld extends BaseGalleryWorld<UiGalleryPronunciationGame, UiGalleryPronunciationAsset> {

    private SpriteEntity sceneBackground;
    private SpriteEntity titleEntity;
    /**
     * Always holds 26 groups in letter order; indexes 0 to 2 form the first row that
     * computeScrollY checks.
     */
    private List<CategoryGroup> categoryGroups;
    /**
     * Created by the first group that needs greyscale and shared by every later one; it stays null
     * when every letter is unlocked and available.
     */
    private ColorFilterShader colorFilter;

    // ===========================================================
    // Initialization
    // ===========================================================

    public UiGalleryPronunciationWorld(UiGalleryPronunciationAsset asset) {
        super(asset);
    }

    @Override
    public void init() {
        super.init();
        buildCategoryGroups();
    }

    // ===========================================================
    // Category Group Sub-Class
    // ===========================================================

    /**
     * Represents a single category entry in the pronunciation gallery grid.
     * Contains the character icon sprite, lock overlay, and status badge.
     */
    private class CategoryGroup extends EntityGroup {
        private SpriteEntity imageIcon;
        private String category;
        private boolean isAvailable;
        private boolean isPurchased;
        private boolean isUnlocked;
        private boolean isComplete;

        /**
         * The flags are read only here, so changes made while the gallery is open show only once
         * the groups are rebuilt.
         */
        private CategoryGroup(String category, Vector2 position) {
            this.category = category;

            // The texture key is the category string itself, so AssetInfo must declare an image
            // under each category string.
            imageIcon = new SpriteEntity(asset.getTextureRegion(category));
            imageIcon.setPosition(position);
            UiGalleryPronunciationWorld.this.addEntity(imageIcon);
            addMember(imageIcon);

            // Availability comes from owning the category's product. Unless unlockAll is set,
            // unlocking needs both the lesson and its pronunciation module.
            isAvailable = AppGlobals.paymentManager.ownsProduct(category);
            isPurchased = AppGlobals.paymentManager.hasPurchased(category);
            isUnlocked = ContentConfig.unlockAll ||
                    (AppGlobals.lessonManager.isLessonUnlocked(category)
                            && AppGlobals.lessonManager.isModuleUnlocked(category, LessonInfoV3.PRONUNCIATION));
            isComplete = AppGlobals.lessonManager.isLessonModuleComplete(category, LessonInfoV3.PRONUNCIATION);

            // Locked overlay
            if (!isAvailable && !isPurchased) {
                SpriteEntity lockEntity = new SpriteEntity(asset.getTextureRegion("lock"));
                lockEntity.setPosition(imageIcon.getCenterX(), imageIcon.getCenterY() - 15);
                lockEntity.setOriginAtVector(imageIcon.getCenter());
                UiGalleryPronunciationWorld.this.addEntity(lockEntity);
                addMember(lockEntity);
                lockEntity.addLink(e -> lockEntity.setScale(imageIcon.getRadius()));
            }

            // Greyscale for locked/unavailable categories
            if (!(isUnlocked && isAvailable)) {
                if (colorFilter == null) {
                    colorFilter = asset.createDisposable(ColorFilterShader.class, asset, Color.BLACK, 0.45f);
                }
                imageIcon.addRenderer(new ShaderStep(colorFilter));
            }

            // Status badge (new / complete)
            if (isAvailable && isUnlocked) {
                if (isComplete) {
                    SpriteEntity completeEntity = new SpriteEntity(asset.getTextureRegion("complete"));
                    completeEntity.setPosition(imageIcon.getCenterX(), imageIcon.getCenterY() + 50);
                    completeEntity.setOriginAtVector(imageIcon.getCenter());
                    UiGalleryPronunciationWorld.this.addEntity(completeEntity);
                    addMember(completeEntity);
                    completeEntity.addLink(e -> completeEntity.setScale(imageIcon.getRadius()));
                } else {
                    SpriteEntity newEntity = new SpriteEntity(asset.getTextureRegion("status_new"));
                    newEntity.setPosition(imageIcon.getCenterX(), imageIcon.getCenterY() - 115);
                    newEntity.setOriginAtVector(imageIcon.getCenter());
                    UiGalleryPronunciationWorld.this.addEntity(newEntity);
                    addMember(newEntity);
                    newEntity.addLink(e -> newEntity.setScale(imageIcon.getRadius()));
                }
            }
        }

        private void launchGame(JadeGame game) {
            // The blackout transition is requested before the launcher receives the game.
            UiGalleryPronunciationWorld.this.transitionToGame("transition.blackout");
            Plugins.gameLauncher.startNewGame(game);
        }

        private void openPronunciationGame() {
            // The world is disabled before the game is created and before the effect plays.
            UiGalleryPronunciationWorld.this.disable();
            JadeGame pronunciationGame = JadeGameLauncher.createGameByPackage(
                    "com.obmebex.ai.obteno.game",
                    category + ".pronunciation");
            // The launcher first gets the game here, with a null second argument, before the
            // effect plays, and gets it again through launchGame when the effect completes.
            Plugins.gameLauncher.startNewGame(pronunciationGame, null);
            // The effect is looked up by the category name, and launchGame runs only when it
            // completes.
            UiGalleryPronunciationWorld.this.playEffectNamed(category).onComplete(() -> launchGame(pronunciationGame));
        }

        private void startPlay() {
            openPronunciationGame();
        }

        private void onIconTouched() {
            UiGalleryPronunciationWorld.this.createSoundNamed("touch_down_2");
            // The touch sound plays on every tap; the base class uses the three flags to decide
            // whether startPlay runs.
            UiGalleryPronunciationWorld.this.checkUnlockAndRun(category, isAvailable, isPurchased, isUnlocked, this::startPlay);
        }
    }

    // ===========================================================
    // Layout Builder
    // ===========================================================

    /**
     * Iterates over the 26 alphabet categories and creates a CategoryGroup for each,
     * arranged in a 3-column grid with a title entity above.
     */
    private void buildCategoryGroups() {
        // Column centres sit 360 units apart around the world's horizontal middle, the same as in
        // the family grid.
        final float[] xOffsets = new float[]{getWorldWidth() / 2 - 360, getWorldWidth() / 2, getWorldWidth() / 2 + 360};

        titleEntity = new SpriteEntity(asset.getTextureRegion("title"));
        titleEntity.setAligned(getWorldWidth() / 2, 45, Entity.CENTER, Entity.TOP);
        addEntity(titleEntity);

        float currentY = 45 + titleEntity.getHeight();
        categoryGroups = new ArrayList<>();
        int gridColumn = 0;

        for (int i = 0; i < 26; i++) {
            // Every letter takes a slot, so rows start at i = 0, 3, up to 24: nine rows, the last
            // holding only y and z.
            if (gridColumn == 0) {
                // With a 100-high title the first row is at 345 and each later row adds 300, so
                // the ninth row is at 2745.
                currentY += (i == 0 ? 200 : 300);
            }

            String category = CharChecker.toLetter(i);
            final CategoryGroup categoryGroup = new CategoryGroup(category, new Vector2(xOffsets[gridColumn], currentY));

            categoryGroups.add(categoryGroup);
            categoryGroup.imageIcon.addTouchListener(new SmoothScaleOnTouchHandler<>(0.95f));
            categoryGroup.imageIcon.addTouchListener(new ClickListener<Entity>() {
                @Override
                public void onClick(Entity entity) {
                    categoryGroup.onIconTouched();
                }
            });

            gridColumn++;
            gridColumn = gridColumn % 3;
        }

        // The last row's y plus 160; with a 100-high title this is 2745 + 160 = 2905, passed to
        // setScreenWidth.
        int totalHeight = (int) (currentY + 160);
        setScreenWidth(totalHeight);
    }

    private float computeScrollY(CategoryGroup target) {
        // The first row keeps the scroll at 0. Later letters scroll to their icon's centre y minus
        // 180, capped at the scroll range.
        if (categoryGroups.indexOf(target) <= 2) {
            return 0;
        } else {
            return Math.min(target.imageIcon.getCenterY() - 180, getScrollRange());
        }
    }

    private static boolean isNotComplete(CategoryGroup cg) {
        return !cg.isComplete;
    }

    // ===========================================================
    // BaseGalleryWorld Overrides
    // ===========================================================

    @Override
    protected void restoreScrollPosition() {
        // Finds the first incomplete letter in a to z order, or null when all 26 are complete.
        CategoryGroup nextGroup = categoryGroups.stream()
                .filter(UiGalleryPronunciationWorld::isNotComplete)
                .findFirst().orElse(null);
        if (nextGroup != null) {
            scrollHandler.setScrollY(computeScrollY(nextGroup));
        } else if (scrollPosition.getValue() != null) {
            scrollHandler.setScrollY(scrollPosition.getValue());
        }
    }

    // ===========================================================
    // World Lifecycle
    // ===========================================================

    @Override
    public void onPrepare() {
        super.onPrepare();
        // scene_bg must exist as a SpriteEntity by this point, because update uses it every
        // frame.
        sceneBackground = (SpriteEntity) getEntity("scene_bg");
    }

    @Override
    public synchronized void update(float deltaTime) {
        super.update(deltaTime);
        // The width follows the scroll offset plus half the overlay height, and this line fails if
        // onPrepare has not found scene_bg.
        sceneBackground.setScaledWidth(scrollHandler.getScrollY() + getOverlay().getHeight() / 2);
    }

    @Override
    public void start() {
        super.start();
        // The track key matches the music entry declared in EffectInfo.
        playAudioDelayed("bgm_v1_136");
    }
}
