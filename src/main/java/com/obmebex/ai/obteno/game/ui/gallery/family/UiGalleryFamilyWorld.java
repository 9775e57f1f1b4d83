/*
 * Builds a scrolling grid of family icons for the chapters of 26 letter categories, three per row
 * under a title, and launches the matching family module when an unlocked icon is tapped. init
 * runs the base setup and then buildFamilyGroups, which creates one FamilyGroup per chapter whose
 * family id resolves. Each group reads payment and lesson state once, at construction, to choose
 * its lock, greyscale and badge overlays. A tap goes from the click listener through
 * checkUnlockAndRun to an effect animation, a logged start, a short delay and a curtain transition
 * into the module. restoreScrollPosition scrolls to the first incomplete group, and update resizes
 * the background from the scroll offset every frame.
 */
package com.obmebex.ai.obteno.game.ui.gallery.family;

import app.lesson.FamilyResolver;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.AppGlobals;
import com.obmebex.ai.obteno.data.LessonInfoV3;
import com.obmebex.ai.obteno.game.base.gallery.BaseGalleryWorld;
import com.obmebex.ai.obteno.touch.SmoothScaleOnTouchHandler;
import com.obmebex.gdx.animation.SpineAnimationEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.entity.EntityGroup;
import com.obmebex.gdx.entity.SpriteEntity;
import com.obmebex.gdx.jade.JadeGame;
import com.obmebex.gdx.jade.JadeGameLauncher;
import com.obmebex.gdx.log.LogField;
import com.obmebex.gdx.plugin.PluginBase;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.shader.ColorFilterShader;
import listener.ClickListener;
import text.CharChecker;
import render.ShaderStep;
import app.config.ScreenConfig;
import app.config.ContentConfig;

import java.util.ArrayList;
import java.util.List;

/**
 * Root UI world for the family category-picker gallery-game.
 */
public class UiGalleryFamilyWorld extends BaseGalleryWorld<UiGalleryFamilyGame, UiGalleryFamilyAsset> {

    /**
     * Fetched in onPrepare and resized by update every frame, so it must be set before the first
     * update.
     */
    private SpriteEntity sceneBackground;
    private SpriteEntity titleEntity;
    /**
     * Holds groups in build order, letter by letter and then chapter by chapter, so indexes 0 to 2
     * form the first row that computeScrollY checks.
     */
    private List<FamilyGroup> familyGroups;
    /**
     * Created by the first group that needs greyscale and then shared by every later group's
     * ShaderStep; it stays null when every icon is both unlocked and available.
     */
    private ColorFilterShader colorFilter;

    // ===========================================================
    // Initialization
    // ===========================================================

    public UiGalleryFamilyWorld(UiGalleryFamilyAsset asset) {
        super(asset);
    }

    @Override
    public void init() {
        super.init();
        buildFamilyGroups();
    }

    // ===========================================================
    // Family Group Sub-Class
    // ===========================================================

    /**
     * Represents a single family entry in the family gallery grid.
     * Contains the spine icon, lock overlay, and status badge.
     */
    private class FamilyGroup extends EntityGroup {
        private SpineAnimationEntity spineIcon;
        private String category;
        private String chapterId;
        private String familyId;
        private boolean isAvailable;
        private boolean isPurchased;
        private boolean isUnlocked;
        private boolean isComplete;

        /**
         * The four flags are read only here, so a purchase or unlock made while the gallery is
         * open shows only once the groups are built again.
         */
        private FamilyGroup(String category, String chapterId, String familyId, Vector2 position) {
            this.category = category;
            this.chapterId = chapterId;
            this.familyId = familyId;

            // The spine key joins the category, an underscore and the family id, so category "c"
            // with family id "x" loads "c_x".
            spineIcon = new SpineAnimationEntity3(asset.getSpine3(category + "_" + familyId));
            spineIcon.setPosition(position);
            // Each entity is added both to the world and to this group; the overlays below follow
            // the same pattern.
            UiGalleryFamilyWorld.this.addEntity(spineIcon);
            addMember(spineIcon);

            isAvailable = AppGlobals.paymentManager.isUnlocked(category, chapterId);
            isPurchased = AppGlobals.paymentManager.hasPurchased(category);
            // unlockAll overrides lesson state; otherwise both the lesson and this chapter must be
            // unlocked.
            isUnlocked = ContentConfig.unlockAll ||
                    (AppGlobals.lessonManager.isLessonUnlocked(category) && AppGlobals.lessonManager.isChapterUnlocked(category, chapterId));
            isComplete = AppGlobals.lessonManager.isModuleComplete(category, chapterId, LessonInfoV3.FAMILY);

            // Locked overlay
            if (!isAvailable && !isPurchased) {
                SpriteEntity lockEntity = new SpriteEntity(asset.getTextureRegion("lock"));
                lockEntity.setPosition(spineIcon.getX(), spineIcon.getY() + 32);
                lockEntity.setOriginAtVector(spineIcon.getPosition());
                UiGalleryFamilyWorld.this.addEntity(lockEntity);
                addMember(lockEntity);
                lockEntity.addLink(e -> lockEntity.setScale(spineIcon.getRadius()));
            }

            // Greyscale for locked/unavailable categories
            if (!(isUnlocked && isAvailable)) {
                if (colorFilter == null) {
                    colorFilter = asset.createDisposable(ColorFilterShader.class, asset, Color.BLACK, 0.45f);
                }
                spineIcon.addRenderer(new ShaderStep(colorFilter));
            }

            // Status badge (new / complete)
            if (isAvailable && isUnlocked) {
                if (isComplete) {
                    SpriteEntity completeEntity = new SpriteEntity(asset.getTextureRegion("complete"));
                    completeEntity.setPosition(spineIcon.getX(), spineIcon.getY() - 5);
                    completeEntity.setOriginAtVector(spineIcon.getPosition());
                    UiGalleryFamilyWorld.this.addEntity(completeEntity);
                    addMember(completeEntity);
                    completeEntity.addLink(e -> completeEntity.setScale(spineIcon.getRadius()));
                } else {
                    SpriteEntity newEntity = new SpriteEntity(asset.getTextureRegion("status_new"));
                    newEntity.setPosition(spineIcon.getX(), spineIcon.getY() + 30);
                    newEntity.setOriginAtVector(spineIcon.getPosition());
                    UiGalleryFamilyWorld.this.addEntity(newEntity);
                    addMember(newEntity);
                    newEntity.addLink(e -> newEntity.setScale(spineIcon.getRadius()));
                }
            }
        }

        private static void launchGame(JadeGame game) {
            Plugins.gameLauncher.startNewGame(game);
        }

        private void launchModule(String audioPath) {
            // The family id is resolved again here instead of being read from the field; the
            // module key is the category, a dot and that id.
            String familyId = FamilyResolver.resolveFamily(category, chapterId);
            JadeGame game = JadeGameLauncher.createGameByModule(
                    AppGlobals.contentResolver, category + "." + familyId);
            // The curtain transition gets the "family" tag and the voice clip path, and the game
            // starts only from its callback.
            UiGalleryFamilyWorld.this.transitionWithCurtain(() -> launchGame(game), "family", audioPath);
        }

        private void startModule() {
            // Logs the start under the screen title, with lesson and chapter ids and a fixed
            // "family" module id.
            PluginBase.logPlugin.log(ScreenConfig.title, "module-start",
                    new LogField("lesson_id", category),
                    new LogField("chapter_id", chapterId),
                    new LogField("module_id", "family"));
            String voiceClip = asset.getGamePath() + "/audio/voice/ui/family.mp3";
            // launchModule runs 0.2 seconds later, not straight away.
            UiGalleryFamilyWorld.this.delayRun(() -> launchModule(voiceClip), 0.2f);
        }

        private void playEffectThenStart() {
            // The world is disabled before the "effect" animation plays, and startModule runs only
            // when that animation completes.
            UiGalleryFamilyWorld.this.disable();
            spineIcon.setAnimation("effect").onComplete(this::startModule);
        }

        private void onIconTouched() {
            UiGalleryFamilyWorld.this.createSoundNamed("click_effect");
            // The click sound plays on every tap; the base class uses the three flags to decide
            // whether playEffectThenStart runs.
            UiGalleryFamilyWorld.this.checkUnlockAndRun(category, isAvailable, isPurchased, isUnlocked, this::playEffectThenStart);
        }
    }

    // ===========================================================
    // Layout Builder
    // ===========================================================

    /**
     * Iterates over the 26 alphabet categories, looks up the family ID of each chapter,
     * and creates a FamilyGroup for each found entry arranged in a 3-column grid.
     */
    private void buildFamilyGroups() {
        // Column centres sit 360 units apart around the world's horizontal middle; with a width of
        // 1200 they are 240, 600 and 960.
        final float[] xOffsets = new float[]{getWorldWidth() / 2 - 360, getWorldWidth() / 2, getWorldWidth() / 2 + 360};

        titleEntity = new SpriteEntity(asset.getTextureRegion("title"));
        titleEntity.setAligned(getWorldWidth() / 2, 45, Entity.CENTER, Entity.TOP);
        addEntity(titleEntity);

        float currentY = 45 + titleEntity.getHeight();
        familyGroups = new ArrayList<>();
        int gridColumn = 0;

        for (int i = 0; i < 26; i++) {
            String category = CharChecker.toLetter(i);
            List<String> chapterIds = AppGlobals.sceneNavigator.getChapterTitles(category);

            for (String chapterId : chapterIds) {
                String familyId = FamilyResolver.resolveFamily(category, chapterId);
                // A chapter without a family takes no grid slot, so the next chapter that resolves
                // fills the same column.
                if (familyId == null) {
                    continue;
                }

                // y moves down only when column 0 starts a new row. The gap is 200 if that row
                // starts while the loop is on category index 0, else 300. With a 100-high title, a
                // first row started at index 0 and the next row started later, y goes 145, 345,
                // 645.
                if (gridColumn == 0) {
                    currentY += (i == 0 ? 200 : 300);
                }

                final FamilyGroup familyGroup = new FamilyGroup(category, chapterId, familyId, new Vector2(xOffsets[gridColumn], currentY));
                familyGroups.add(familyGroup);
                // A touch scales the icon to 0.95, and a click forwards to the group's
                // onIconTouched.
                familyGroup.spineIcon.addTouchListener(new SmoothScaleOnTouchHandler<>(0.95f));
                familyGroup.spineIcon.addTouchListener(new ClickListener<Entity>() {
                    @Override
                    public void onClick(Entity entity) {
                        familyGroup.onIconTouched();
                    }
                });

                // Cycles the column through 0, 1 and 2, so every third group starts a new row.
                gridColumn++;
                gridColumn = gridColumn % 3;
            }
        }

        // The content height is the last row's y plus 160, and it is passed to setScreenWidth.
        int totalHeight = (int) (currentY + 160);
        setScreenWidth(totalHeight);
    }

    private float computeScrollY(FamilyGroup target) {
        // Groups in the first row keep the scroll at 0. Later groups scroll to their icon's y
        // minus 220, capped at the scroll range, so y 945 gives 725.
        if (familyGroups.indexOf(target) <= 2) {
            return 0;
        } else {
            return Math.min(target.spineIcon.getY() - 220, getScrollRange());
        }
    }

    private static boolean isNotComplete(FamilyGroup fg) {
        return !fg.isComplete;
    }

    // ===========================================================
    // BaseGalleryWorld Overrides
    // ===========================================================

    @Override
    protected void restoreScrollPosition() {
        // Finds the first incomplete group in build order, or null when every group is complete or
        // the list is empty.
        FamilyGroup nextGroup = familyGroups.stream()
                .filter(UiGalleryFamilyWorld::isNotComplete)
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
        // The width follows the scroll offset plus half the overlay height: scroll 400 with a
        // 1000-high overlay gives 900.
        sceneBackground.setScaledWidth(scrollHandler.getScrollY() + getOverlay().getHeight() / 2);
    }

    @Override
    public void start() {
        super.start();
        // Starts the background music through the base class's delayed playback, after the base
        // start.
        playAudioDelayed("bgm_79");
    }
}
