/*
 * Lays out a scrolling gallery of dialogue icons, one block for each category in Letters.LETTERS,
 * and routes icon taps toward launching that chapter's dialogue game. init calls buildGroups,
 * which walks the categories and their chapter numbers top to bottom. It places icons in three
 * columns, sizes a panel behind each block and stores every icon in groups in build order. Each
 * DialogueGroup captures payment and lesson state once and decides its lock, dimming and
 * unfinished marker from it. restoreScrollPosition uses groups to scroll to the first unfinished
 * dialogue, and a tap hands onConfirmed to checkUnlockAndRun, whose tryOpen path clears the view
 * and launches the dialogue behind a curtain transition.
 */
package com.obmebex.ai.obteno.game.ui.gallery.dialogue;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.AppGlobals;
import com.obmebex.ai.obteno.data.LessonInfoV3;
import com.obmebex.ai.obteno.data.UserProfile;
import com.obmebex.ai.obteno.game.base.gallery.BaseGalleryWorld;
import com.obmebex.ai.obteno.touch.SmoothScaleOnTouchHandler;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.entity.EntityGroup;
import com.obmebex.gdx.entity.SpriteEntity;
import com.obmebex.gdx.graphics.TextureDrawable;
import com.obmebex.gdx.jade.JadeGame;
import com.obmebex.gdx.jade.JadeGameLauncher;
import com.obmebex.gdx.log.LogField;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.plugin.PluginBase;
import com.obmebex.gdx.shader.ColorFilterShader;
import com.obmebex.gdx.touch.handler.ScaleTouchHandler;

import app.config.ContentConfig;
import app.config.ScreenConfig;
import listener.ClickListener;
import app.obteno.ChapterNames;
import app.obteno.Letters;
import render.ShaderStep;

import java.util.ArrayList;
import java.util.List;

public class UiGalleryDialogueWorld extends
        BaseGalleryWorld<UiGalleryDialogueGame, UiGalleryDialogueAsset> {

    // 按钮间间距
    private static final float COLUMN_SPACING = 340f;
    /**
     * This is the vertical step between icon rows, 340 - 60 = 280, and computeScrollTarget also
     * uses it as the room left above later chapters.
     */
    private static final float ROW_GAP = COLUMN_SPACING - 60;

    /**
     * Panels sit behind the icons, and labels, titles, locks and markers sit in front of them.
     */
    private static final int LAYER_PANEL = 1;
    private static final int LAYER_ICON = 2;
    private static final int LAYER_LABEL = 3;

    /**
     * onPrepare sets this and each DialogueGroup constructor reads it to pick the gender-specific
     * icon attachment, so it must be set before buildGroups runs.
     */
    private String gender;
    /**
     * update reads this every frame, so update needs onPrepare to have run first.
     */
    private SpriteEntity sceneBg;
    /**
     * This is the page heading, and its height decides where the first category block starts.
     */
    private SpriteEntity titleEntity;
    /**
     * Holds the groups in build order, categories first and chapters within them; it stays null
     * until init runs buildGroups.
     */
    private List<DialogueGroup> groups;
    /**
     * The first dimmed icon creates this, and every later dimmed icon shares it.
     */
    private ColorFilterShader colorShader;

    public UiGalleryDialogueWorld(UiGalleryDialogueAsset asset) {
        super(asset);
    }

    /**
     * Builds the layout top-down with a running y, _colunmY, that only grows: the title, then for
     * each category an 80 gap, an icon grid and a panel, whose bottom becomes the next block's
     * start. At the end, that y plus 160 goes to setScreenWidth. Take a first category with
     * chapters "1" to "4", starting at y0. Chapter 1 adds 50 plus 280, putting its row at y0+330;
     * chapters 2 and 3 share that row; chapter 4 starts a new row at y0+610. The panel starts at
     * y0+30 and is 580 + 50 = 630 tall.
     */
    private void buildGroups() {
        // These are three column centres 340 apart, with the middle one on the world's horizontal
        // centre; col indexes into this array, so it must stay between 0 and 2.
        float[] columnX = {
                getWorldWidth() / 2f - COLUMN_SPACING,
                getWorldWidth() / 2f,
                getWorldWidth() / 2f + COLUMN_SPACING
        };

        // 存放标题
        titleEntity = new SpriteEntity(asset.getTextureRegion("title"));
        titleEntity.setAligned(getWorldWidth() / 2f, 15, Entity.CENTER, Entity.TOP);
        addEntity(titleEntity);

        // The title sits 15 from the top, and the first block starts 15 below its bottom.
        float _colunmY = 15 + (titleEntity.getHeight() + 15);

        groups = new ArrayList<>();
        // The order of Letters.LETTERS fixes both the block order on screen and the order of
        // groups.
        for (int n = 0; n < Letters.LETTERS.length; n++) {
            final String category = Letters.LETTERS[n];

            // 第一大行不用增加间隔
            if (n > 0) {
                // This 80 separates a block from the bottom of the previous panel.
                _colunmY += 80f;
            }
            // It is taken before the chapter loop moves y, so the panel covers every row of this
            // block.
            float panelTopY = _colunmY + 30;

            // An empty chapter list still produces a panel, a label and a title; the panel height
            // is then 0 - 30 + 50 = 20.
            List<String> chapters = AppGlobals.sceneNavigator.getChapterNumbers(category);

            int col = 0;
            List<DialogueGroup> dialogueGroupList = new ArrayList<>();
            for (String finalChapterNumber : chapters) {

                // Only the exact string "1" adds the extra 50, so a block without chapter "1" gets
                // no extra space before its first row.
                if (finalChapterNumber.equals("1")) {
                    _colunmY += 50;
                }

                // 换行
                if (col == 0) {
                    // Each time col returns to 0, including the first chapter, the row moves down
                    // 280.
                    _colunmY += ROW_GAP;
                }

                // All icons in a row share the current y and take their x from columnX.
                final DialogueGroup dialogueGroup =
                        new DialogueGroup(category, new Vector2(columnX[col], _colunmY), finalChapterNumber);

                // Each group goes into the world for drawing and into groups, whose order
                // restoreScrollPosition and computeScrollTarget depend on.
                addEntity(dialogueGroup);
                groups.add(dialogueGroup);
                dialogueGroupList.add(dialogueGroup);

                // 缩小点击头像
                dialogueGroup.spineIcon.addTouchListener(new SmoothScaleOnTouchHandler<>(0.95f));

                // 头像添加点击监听事件
                dialogueGroup.spineIcon.addTouchListener(new ClickListener<Entity>() {
                    @Override
                    public void onClick(Entity item) {
                        dialogueGroup.onTouched();
                    }
                });

                // With the modulo below, col cycles 0, 1, 2, 0, so every fourth chapter opens a
                // new row.
                col++;
                col %= 3;
            }
            // 按钮底框
            TextureDrawable panelDrawablePrepared = new TextureDrawable(asset.getTextureRegion("panel"), 100);
            // The panel goes behind the block, and its height is set only after the loop, from how
            // far y moved.
            SpriteEntity panel = new SpriteEntity(panelDrawablePrepared);
            panel.setScaledHeight(getWorldWidth() / 2f);
            panel.setY(panelTopY);
            // The height spans from panelTopY to the last icon row plus 50.
            panel.setHeight(_colunmY - panelTopY + 50);
            panel.setZOrder(LAYER_PANEL);
            addEntity(panel);

            // The category label is a spine whose "label" slot shows the attachment named after
            // the category.
            SpineAnimationEntity3 labelEntity = new SpineAnimationEntity3(asset.getSpine3("label"));
            labelEntity.setAttachment("label", category);
            // 标签游戏内部偏移
            labelEntity.setPosition(panel.getPosition().add(34, 0));
            labelEntity.setZOrder(LAYER_LABEL);
            addEntity(labelEntity);

            // 标题展示可点击
            SpriteEntity titleEntity = new SpriteEntity(asset.getTextureRegion(category + "_title"));
            // This local titleEntity shadows the page-title field; it is the heading for this
            // category, placed at the panel's y on the world's centre x.
            titleEntity.setPosition(getWorldWidth() / 2f, panel.getY());
            titleEntity.setZOrder(LAYER_LABEL);
            addEntity(titleEntity);

            titleEntity.addTouchListener(new ScaleTouchHandler<>(0.92f));
            titleEntity.addTouchListener(new ClickListener<Entity>() {
                @Override
                public void onClick(Entity item) {
                    // Plays the effect named after the category; for category "a" that is
                    // "v_a_title".
                    UiGalleryDialogueWorld.this.playEffectNamed("v_" + category + "_title");
                }
            });

            // 计算下一列开始的位置
            _colunmY = panel.getAlignedY(Entity.BOTTOM);

        }

        // 底部边距
        setScreenWidth((int) (_colunmY + 160));

    }

    // 目录滑到指定位置：只滑到要开放的章节位置，不能超过可滑动的范围
    private float computeScrollTarget(DialogueGroup dialogueGroup) {
        // Finds the group's position in build order; the first three groups built always scroll to
        // 0.
        int nIndex = groups.indexOf(dialogueGroup);
        if (nIndex <= 2) {
            return 0;
        }

        // chapterNumber must parse as an int, otherwise parseInt throws NumberFormatException.
        int nChapter = Integer.parseInt(dialogueGroup.chapterNumber);
        float fScroll;
        // Chapters numbered up to 3 leave 370 above the icon, and later ones leave ROW_GAP, which
        // is 280.
        if (nChapter <= 3) {
            fScroll = dialogueGroup.spineIcon.getY() - 370;
        } else {
            // 按钮间的间隔差
            float fSpace = ROW_GAP;
            fScroll = dialogueGroup.spineIcon.getY() - fSpace;
        }
        // Caps the target at the scroll range: an icon at y 1500 in chapter 5 gives 1220, which
        // becomes 1000 if the range is 1000.
        float fEndY = getScrollRange();
        return Math.min(fScroll, fEndY);
    }

    /**
     * 返回是否是未完成的DialogueGroup
     */
    private static boolean isIncomplete(DialogueGroup group) {
        // Locked groups count as incomplete too, because only the completion flag is checked.
        return !group.isDialogueCompleted;
    }

    @Override
    public void onPrepare() {
        super.onPrepare();
        // 真实性别
        UserProfile profile = AppGlobals.userProfile.getProfile();
        // Falls back to "boy" when there is no profile or no gender, and the value ends up in the
        // icon attachment names.
        gender = profile == null || profile.getGender() == null ? "boy" : profile.getGender();

        // The cast throws ClassCastException unless the scene_bg entity is a SpriteEntity.
        sceneBg = (SpriteEntity) getEntity("scene_bg");
    }

    @Override
    protected void restoreScrollPosition() {
        // Takes the first unfinished group in build order, even if it is locked.
        DialogueGroup group = groups.stream()
                .filter(UiGalleryDialogueWorld::isIncomplete)
                .findFirst()
                .orElse(null);
        // An unfinished dialogue wins over the saved position; the saved value is used only when
        // every dialogue is complete, and a null saved value leaves the scroll untouched.
        if (group != null) {
            scrollHandler.setScrollY(computeScrollTarget(group));
        } else {
            if (scrollPosition.getValue() != null) {
                scrollHandler.setScrollY(scrollPosition.getValue().floatValue());
            }
        }
    }

    /**
     * tryOpen calls this just before a launch; it empties the content and stops scrolling while
     * the transition runs.
     */
    public void prepareDialogue() {
        getContent().clearChildren();

        // 界面禁止滑动
        scrollHandler.setScrollEnabled(false);
    }

    @Override
    public synchronized void update(float delta) {
        super.update(delta);
        // The background width follows the scroll: a scrollY of 200 with an overlay 1200 wide
        // gives 800.
        sceneBg.setScaledWidth(scrollHandler.getScrollY() + (getOverlay().getWidth() / 2f));
    }

    @Override
    public void init() {
        super.init();
        // groups exists only after this call, and restoreScrollPosition reads it.
        buildGroups();
    }

    @Override
    public void start() {
        // The BGM key passed below matches the entry in EffectInfo.
        super.start();

        // 播放BGM
        playAudioDelayed("bgm_v1_229");
    }

    /**
     * Represents one chapter icon with an optional lock or unfinished marker; its flags are read
     * once in the constructor and never refreshed, so state changes show only in a newly built
     * layout.
     */
    private class DialogueGroup extends EntityGroup {

        private String category;
        private String chapterNumber;
        private String chapterId;

        /**
         * This flag comes from the payment manager for this chapter, while isCategoryPurchased
         * covers the whole category.
         */
        private boolean isCategoryAvailable;
        private boolean isCategoryPurchased;
        private boolean isDialogueUnlocked;
        private boolean isDialogueCompleted;

        private SpineAnimationEntity3 spineIcon;

        /**
         * isDialogueUnlocked is true whenever unlockAll is set; otherwise both the lesson and the
         * chapter must be unlocked, because && binds tighter than ||.
         */
        private DialogueGroup(String category, Vector2 vector2, String chapterNumber) {
            this.category   = category;

            // 章节
            this.chapterNumber = chapterNumber;
            // This prefixed chapterId is used for the lesson lookups and later for logging and the
            // launch id.
            this.chapterId = ChapterNames.prefixWithChapter(chapterNumber);

            // 课程内容付费信息
            this.isCategoryAvailable = AppGlobals.paymentManager.isUnlocked(category, this.chapterId);
            this.isCategoryPurchased = AppGlobals.paymentManager.hasPurchased(category);

            // 对话内容解锁和完成信息
            this.isDialogueUnlocked = ContentConfig.unlockAll || AppGlobals.lessonManager.isLessonUnlocked(category) &&
                    AppGlobals.lessonManager.isChapterUnlocked(category, this.chapterId);
            this.isDialogueCompleted =
                    AppGlobals.lessonManager.getOrCreateLesson(category).findChapter(this.chapterId).findModule(LessonInfoV3.DIALOGUE).isComplete();

            spineIcon = new SpineAnimationEntity3(UiGalleryDialogueWorld.this.asset.getSpine3(category + "_dialogue"));
            // The attachment name joins category, chapter and gender; category "a", chapter "2"
            // and gender "boy" give "a_dialogue2_boy".
            spineIcon.setAttachment("control", category + "_dialogue" + this.chapterNumber + "_" + gender);
            spineIcon.setTag(this.chapterNumber);
            spineIcon.setZOrder(LAYER_ICON);
            spineIcon.setPosition(vector2);
            addMember(spineIcon);

            // The lock needs the chapter to be both unavailable and unpurchased, while the marker
            // branch below needs it available, so an icon never shows both.
            if (!this.isCategoryAvailable && !this.isCategoryPurchased) {
                // 添加锁
                SpriteEntity lockEntity = new SpriteEntity(UiGalleryDialogueWorld.this.asset.getTextureRegion("lock"));
                // The lock's centre sits 97 from the icon's centre on y.
                lockEntity.setPosition(spineIcon.getCenterX(), spineIcon.getCenterY() + 97);
                lockEntity.setOriginAtVector(vector2);
                lockEntity.setZOrder(LAYER_LABEL);
                addMember(lockEntity);
                // Touching the lock scales it to the icon's radius.
                lockEntity.addLink(item -> this.onLockTouched(lockEntity, item));
            }

            // The icon is dimmed when its dialogue is locked or its chapter is unavailable,
            // whatever the purchase state.
            if (!this.isDialogueUnlocked || !this.isCategoryAvailable) {
                if (colorShader == null) {
                    colorShader = UiGalleryDialogueWorld.this.asset.createDisposable(ColorFilterShader.class,
                            UiGalleryDialogueWorld.this.asset, Color.BLACK, 0.6f);
                }
                // The dimming is added as a render step on the icon alone.
                spineIcon.addRenderer(new ShaderStep(colorShader));
            } else if (!isDialogueCompleted) {
                // 未完成章节标记
                SpriteEntity uncompletedEntity =
                        new SpriteEntity(UiGalleryDialogueWorld.this.asset.getTextureRegion("uncompleted"));
                float iconOffX = (spineIcon.getAlignedX(Entity.RIGHT) - spineIcon.getX());
                // Up to an offset of 120 the marker sits at the centre plus 80 and -55; past that
                // it moves right by the excess, so 150 gives +110.
                if (iconOffX < 120) {
                    uncompletedEntity.setCenter(spineIcon.getCenter().add(80, -55));
                } else {
                    uncompletedEntity.setCenter(spineIcon.getCenter().add(80 + iconOffX - 120, -55));
                }
                uncompletedEntity.setOriginAtVector(spineIcon.getPosition());
                uncompletedEntity.setZOrder(LAYER_LABEL);
                addMember(uncompletedEntity);
                // Touching the marker scales it to the icon's radius, just as the lock does.
                uncompletedEntity.addLink(item -> this.onUncompletedTouched(uncompletedEntity, item));
            }

        }

        private void onLockTouched(final SpriteEntity lockEntity, Entity s) {
            lockEntity.setScale(spineIcon.getRadius());
        }

        private void onUncompletedTouched(final SpriteEntity uncompletedEntity, Entity s) {
            uncompletedEntity.setScale(spineIcon.getRadius());
        }

        private void onConfirmed() {
            tryOpen();
        }

        /**
         * The sound depends on both purchase and unlock, but opening depends on the unlock flag
         * alone.
         */
        private void tryOpen() {
            if (this.isCategoryPurchased && this.isDialogueUnlocked) {
                UiGalleryDialogueWorld.this.createSoundNamed("click_effect");
            } else {
                UiGalleryDialogueWorld.this.createSoundNamed("click_effect_25");
            }

            // A locked dialogue gets only the guide's v_unlock voice, and nothing is cleared.
            if (!this.isDialogueUnlocked) {
                UiGalleryDialogueWorld.this.guideEntity.speakVoice("v_unlock");
            } else {
                // The content is cleared and the world disabled before the delayed launch is
                // scheduled.
                UiGalleryDialogueWorld.this.prepareDialogue();

                UiGalleryDialogueWorld.this.disable();

                startDialogue(category, chapterId);
            }
        }

        /**
         * The icon click listener in buildGroups calls this; the unlock decision goes to
         * checkUnlockAndRun, which receives onConfirmed as its action.
         */
        private void onTouched() {
            UiGalleryDialogueWorld.this.createSoundNamed("touch_down_2");
            UiGalleryDialogueWorld.this.checkUnlockAndRun(category, isCategoryAvailable, isCategoryPurchased,
                    isDialogueUnlocked, this::onConfirmed);
        }

        private void startDialogue(String category, String chapterId) {
            // Category "a" with a stripped chapter of "3" gives "a.dialogue3".
            String dialogueId = category + ".dialogue" + ChapterNames.stripChapterPrefix(chapterId);

            // 打开游戏
            PluginBase.logPlugin.log(ScreenConfig.title, "dialogue-start", new LogField("lesson_id", category),
                    new LogField("chapter_id", chapterId), new LogField("dialogue_game_id", dialogueId));

            // The voice path is built from the asset's game path and later handed to the curtain
            // transition.
            String voice = UiGalleryDialogueWorld.this.asset.getGamePath() + "/ui/course/lesson/" + "v_dialogue.mp3";

            // The launch waits 0.2 seconds after the log entry.
            UiGalleryDialogueWorld.this.delayRun(() -> launchDialogue(dialogueId, voice), 0.2f);
        }

        private void launchDialogue(String dialogueId, String voice) {
            // The game is created before the curtain, and launchGame starts it from the transition
            // callback.
            JadeGame game = JadeGameLauncher.createGameByModule(AppGlobals.contentResolver, dialogueId);
            UiGalleryDialogueWorld.this.transitionWithCurtain(() -> launchGame(game), "dialogue", voice);
        }

        private void launchGame(JadeGame game) {
            Plugins.gameLauncher.startNewGame(game);
        }

    }

}
