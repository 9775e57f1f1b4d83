/*
 * Builds a scrollable summary screen for one lesson: a title, six count cards that open gallery
 * popups, the lesson letter, word cards, seven dialogues with voice and recording playback, an
 * optional song block and extra-knowledge cards. onPrepare reads the lesson id and the completed
 * chapters. init creates the shared shaders, builds each section in order while the currentY
 * cursor marks where the next one starts, then sizes scrolling by it. Lesson progress and the
 * debug flag decide which items respond to taps and which are shaded and locked. start runs a
 * one-time narrated tutorial or enables input, and dispose saves the scroll offset per lesson.
 */
package com.obmebex.ai.obteno.game.ui.course.summary;

import com.badlogic.gdx.assets.GameAssetManager;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;
import com.esotericsoftware.spine.Bone;
import com.obmebex.ai.obteno.AppGlobals;
import com.obmebex.ai.obteno.Fonts;
import com.obmebex.ai.obteno.data.LessonInfoV3;
import com.obmebex.ai.obteno.entity.text.CompositeTextEntity;
import com.obmebex.ai.obteno.game.base.BaseUiWorld;
import com.obmebex.ai.obteno.game.base.gallery.BaseGalleryDialogGame;
import com.obmebex.ai.obteno.game.song.base.SongAssets;
import com.obmebex.ai.obteno.game.song.base.SongInfo;
import com.obmebex.ai.obteno.game.song.listen.SongListenGame;
import com.obmebex.ai.obteno.game.song.preview.SongPreviewGame;
import com.obmebex.ai.obteno.game.transition.curtain.TransitionCurtainGame;
import com.obmebex.ai.obteno.game.ui.course.lesson.UiCourseLessonGame;
import com.obmebex.ai.obteno.game.ui.dialog.gallerydialogue.UiDialogGallerydialogueGame;
import com.obmebex.ai.obteno.game.ui.dialog.galleryextraknowledge.UiDialogGalleryextraknowledgeGame;
import com.obmebex.ai.obteno.game.ui.dialog.galleryletter.UiDialogGalleryletterGame;
import com.obmebex.ai.obteno.game.ui.dialog.gallerysong.UiDialogGallerysongGame;
import com.obmebex.ai.obteno.game.ui.dialog.galleryword.UiDialogGallerywordGame;
import com.obmebex.ai.obteno.util.asr.DialogueRecordings;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.audio.Audio;
import com.obmebex.gdx.action.audio.AudioGroup;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.SpineAnimationEntity;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.entity.EntityGroup;
import com.obmebex.gdx.entity.SpriteEntity;
import com.obmebex.gdx.graphics.CoordinateUtil;
import com.obmebex.gdx.graphics.TextureDrawable;
import com.obmebex.gdx.io.persistent.property.GlobalPersistentProperty;
import com.obmebex.gdx.jade.JadeGame;
import com.obmebex.gdx.media.ManagedMusic;
import com.obmebex.gdx.media.PlayableSound;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.shader.ColorFilterShader;
import com.obmebex.gdx.shader.GrayscaleShader;
import com.obmebex.gdx.shape.RectangleEntity;
import com.obmebex.gdx.text.TextEntity;
import com.obmebex.gdx.touch.EntityTouchListener;
import com.obmebex.gdx.touch.handler.DragTouchHandler;
import com.obmebex.gdx.touch.handler.ScaleTouchHandler;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.gdx.util.StringUtil;

import app.config.ScreenConfig;
import ai.dialogue.DialogueLine;
import functional.ConsumerEx;
import listener.ClickListener;
import app.obteno.ChapterNames;
import app.obteno.ExtraKnowledgeEntry;
import app.obteno.LetterPair;
import app.obteno.Letters;
import app.obteno.ListeningWord;
import render.ShaderStep;
import app.timing.DelayedAction;

import java.util.ArrayList;
import java.util.List;

public class UiCourseSummaryWorld extends BaseUiWorld<UiCourseSummaryGame, UiCourseSummaryAsset> {

    /**
     * Prefix of the persistent key for the saved scroll offset. onPrepare appends "." and the
     * lesson id, so each lesson restores its own position rather than sharing one.
     */
    private static final String SCROLL_Y_KEY = "ui.course.summary.scroll.y";

    /**
     * Honored only as the second game argument and only while ScreenConfig.fullscreen is set. It
     * then treats every word card, dialogue and extra-knowledge card as unlocked, and every
     * dialogue as played.
     */
    public static final String ARG_DEBUG_COMPLETE_ALL = "debug_complete_all";

    /**
     * Taken from the first game argument in onPrepare, or "a" when there is none. It prefixes most
     * texture, spine and voice names the builders look up, so the assets must exist for every
     * lesson id passed in.
     */
    private String lessonId;

    private LessonInfoV3 lessonInfo;

    /**
     * Ids of this lesson's chapters whose progress reports complete, filled once in onPrepare.
     * Dialogues and extra-knowledge cards count as unlocked when their chapter id is in it.
     */
    private List<String> unlockedItems;

    /**
     * Not reset between builders. After buildLayout its final value sets the frame height, the
     * background bone's stretch and the scroll extent in initScroll.
     */
    private float currentY;

    private SpineAnimationEntity3 sceneBg;

    private SpriteEntity titleEntity;

    private SpriteEntity frameEntity;

    private SpriteEntity letterTitle;

    private SpriteEntity wordTitle;

    private SpriteEntity dialogueTitle;

    private SpriteEntity extraKnowledgeTitle;

    private DragTouchHandler scrollHandler;

    /**
     * The six count cards in creation order. The tutorial's last step spans from the first to the
     * last of them, so the list must be filled before start runs.
     */
    private List<PreviewGroup> previewGroups;

    private GlobalPersistentProperty<Float> scrollYProperty;

    private boolean debugCompleteAll;

    /**
     * Overlay spine used by tutorial steps. It stays hidden except between runTutorialStep and the
     * end of its disappear animation.
     */
    private SpineAnimationEntity highlightEntity;

    /**
     * Repeating hint timer of the current tutorial step; endTutorialStep cancels it and clears the
     * field.
     */
    private DelayedAction tutorialTimer;

    /**
     * Tutorial id in the tutorial manager. Once it is marked complete, start skips the guide on
     * later visits.
     */
    private static final String GUIDE_KEY = "ui.course.summary.guide";

    /**
     * Shared by the song name and both song button captions.
     */
    private static final Color songTextColor = new Color(0xE17E13FF);

    /**
     * Music last started through playSingleSound. It is stopped before the next one starts, so
     * that path plays at most one sound at a time.
     */
    private ManagedMusic currentSound;

    /**
     * Created in init before the layout is built. Locked word cards, song icons and dialogue
     * bubbles share it as a dark filter, so their constructors depend on it already existing.
     */
    private ColorFilterShader colorFilterShader;

    /**
     * Full-strength grayscale. It is used only for dialogues whose chapter is unlocked but whose
     * dialogue module is not yet complete.
     */
    private GrayscaleShader grayscaleShader;

    public UiCourseSummaryWorld(UiCourseSummaryAsset uiCourseSummaryAsset) {
        super(uiCourseSummaryAsset);
    }

    /**
     * Persists the current scroll offset under this lesson's key. The null check skips saving when
     * init never created the scroll handler.
     */
    @Override
    public void dispose() {
        super.dispose();
        if (scrollHandler != null) {
            scrollYProperty.setValue(scrollHandler.getScrollY());
            scrollYProperty.save();
        }
    }

    /**
     * Runs before init: everything the builders read is set here, including the lesson id,
     * progress, the unlocked chapter list, the debug flag, the background spine and the highlight.
     */
    @Override
    public void onPrepare() {
        super.onPrepare();
        // Argument layout: the first is the lesson id and the optional second is the debug flag.
        // Checking the length first avoids index errors when the game starts with fewer arguments.
        if (game.getArguments().length > 0) {
            lessonId = game.getArguments()[0];
        } else {
            lessonId = "a";
        }
        if (ScreenConfig.fullscreen) {
            if (game.getArguments().length > 1 && StringUtil.equal(game.getArguments()[1], ARG_DEBUG_COMPLETE_ALL)) {
                debugCompleteAll = true;
            }
        }
        lessonInfo = AppGlobals.lessonManager.getOrCreateLesson(lessonId);

        // The default of 0 makes a lesson opened for the first time start scrolled to the top.
        scrollYProperty = new GlobalPersistentProperty<>(SCROLL_Y_KEY + "." + lessonId, 0f);
        unlockedItems = new ArrayList<>();
        LessonInfoV3 lo = AppGlobals.lessonManager.getOrCreateLesson(lessonId);
        List<String> chapterIds = AppGlobals.sceneNavigator.getChapterTitles(lessonId);
        // Walks the chapter ids the scene navigator lists for this lesson and keeps those whose
        // chapter in the lesson progress reports complete. findChapter is called on every listed
        // id, so each must resolve to a chapter.
        for (int i = 0; i < chapterIds.size(); i++) {
            String chapterId = chapterIds.get(i);
            if (lo.findChapter(chapterId).isComplete()) {
                unlockedItems.add(chapterId);
            }
        }

        // The background must exist before init, because buildLayout later stretches one of
        // sceneBg's bones to the laid-out length.
        initBackground();
        initHighlight();
    }

    /**
     * Removes every touch listener from the content, the drag scroller included, and turns
     * scrolling off. scrollHandler is created in initScroll, so this is only valid after init.
     */
    public void resetScroll() {
        getContent().clearTouchListeners();
        scrollHandler.setScrollEnabled(false);
    }


    /**
     * Fills the bg_pixel slot with its region, then adds a bg_pattern sprite at every bone slot
     * matched by the "pattern_$" query.
     */
    private void initBackground() {
        sceneBg = (SpineAnimationEntity3) getEntity("scene_bg");
        sceneBg.setSlotRegion("bg_pixel", asset.getTextureRegion("bg_pixel"));
        sceneBg.findBoneSlots("pattern_$").stream().forEach(this::addPattern);
    }

    /**
     * Each pattern sprite takes its slot's position and a random scale between 0.9 and 1.1, so
     * repeated patterns differ slightly in size.
     */
    private void addPattern(BoneSlotEntity slot) {
        Vector2 position = slot.getPosition();
        SpriteEntity vector2TextureRegionEntry = new SpriteEntity(asset.getTextureRegion("bg_pattern"));
        vector2TextureRegionEntry.setScale(RandomUtil.nextFloatRange(0.9f, 1.1f));
        vector2TextureRegionEntry.setPosition(position);
        addEntity(vector2TextureRegionEntry);
    }

    private void initHighlight() {
        highlightEntity = new SpineAnimationEntity3(asset.getSpine3("highlight"));
        // Centered in the overlay rather than in the scrolling content. runTutorialStep later
        // moves and scales its control bone onto the target, and the sprite stays hidden until
        // then.
        highlightEntity.setPosition(getOverlay().getWidth() / 2f, getOverlay().getHeight() / 2f);
        highlightEntity.stopTweens();
        getOverlay().addChild(highlightEntity);
        highlightEntity.hide();
    }

    @Override
    public void init() {
        super.init();
        // Both shaders must exist before buildLayout, because the word, dialogue and song groups
        // wrap them in ShaderSteps while being constructed. initScroll comes last because it reads
        // the final currentY.
        colorFilterShader = asset.createDisposable(ColorFilterShader.class, asset, Color.BLACK, 0.45f);
        grayscaleShader = asset.createDisposable(GrayscaleShader.class, asset, 1f);
        buildLayout();
        initScroll();
    }

    private void buildLayout() {
        // The call order sets placement. Each builder reads the currentY left by the previous one.
        // buildTitle must run first because it creates titleEntity, frameEntity and the starting
        // cursor.
        buildTitle();
        buildPreviews();
        buildLetters();
        buildWords();
        buildDialogues();
        // The song section is built only when the catalog has a song for this lesson. Otherwise
        // the extra-knowledge section follows the dialogues directly.
        if (AppGlobals.songCatalog.findSongByName(lessonId) != null) {
            buildSong();
        }
        buildExtraKnowledge();

        // The frame runs from 15 past the title's bottom to 15 before the cursor, with height
        // currentY minus the title bottom minus 30. For example, a title bottom of 200 and a
        // cursor of 5200 give a frame 4970 high starting at 215.
        frameEntity.setWidth(1012f);
        frameEntity.setHeight(currentY - titleEntity.getAlignedY(Entity.BOTTOM) - 30);
        frameEntity.setScaledHeight(getWorldWidth() / 2f);
        frameEntity.setY(titleEntity.getAlignedY(Entity.BOTTOM) + 15f);

        // The bg_pixel bone is placed at half the cursor and scaled by the cursor plus 200, so the
        // background covers the whole laid-out length with margin. A cursor of 5000 gives world Y
        // 2500 and scale 5200.
        Bone spineBone = sceneBg.findBone("bg_pixel");
        com.obmebex.gdx.animation.spine3.SpineBones.setWorldY(spineBone, currentY / 2f);
        com.obmebex.gdx.animation.spine3.SpineBones.setWorldScaleY(spineBone, currentY + 200);

        sceneBg.stopTweens();

    }

    private void buildTitle() {
        // title
        titleEntity = new SpriteEntity(asset.getTextureRegion(lessonId + "_title"));
        // Centered horizontally, with its top edge at -30.
        titleEntity.setAligned(getWorldWidth() / 2f, -30, Entity.CENTER, Entity.TOP);
        addEntity(titleEntity);

        // frame
        TextureDrawable textureDrawable = new TextureDrawable(asset.getTextureRegion("frame"), 120);
        // Only created and added here. Its size and position are set in buildLayout once every
        // section exists.
        frameEntity = new SpriteEntity(textureDrawable);
        addEntity(frameEntity);

        // From here on, currentY is the running layout cursor. Every section starts at it and
        // leaves it 30 or more past its own getAlignedY(Entity.BOTTOM) reference.
        currentY = titleEntity.getAlignedY(Entity.BOTTOM) + 30;
    }


    /**
     * Adds the letter title, the letter spine below it and a speaker button, then moves the cursor
     * 30 past the spine's bottom.
     */
    private void buildLetters() {
        // title
        letterTitle = new SpriteEntity(asset.getTextureRegion(lessonId + "_letter_title"));
        letterTitle.setAligned(getWorldWidth() / 2f, currentY, Entity.CENTER, Entity.TOP);
        addEntity(letterTitle);

        // letter
        SpineAnimationEntity3 letter = new SpineAnimationEntity3(asset.getSpine3(lessonId + "_letter"));
        letter.setX(getWorldWidth() / 2f);
        // The letter spine hangs 10 past the letter title's bottom, centered on half the world
        // width.
        letter.setAlignedY(letterTitle.getAlignedY(Entity.BOTTOM) + 10, Entity.TOP);
        addEntity(letter);
        letter.setAnimationMix("effect", letter.findAnimation("effect").getDuration(), false);
        // A tap disables the letter, plays its effect sound, resets the spine and starts the
        // effect animation. The animation's task re-enables the letter, so taps during the
        // animation are ignored.
        letter.addTouchListener(new ClickListener() {
            @Override
            public void onClick(Entity n) {
                letter.disable();
                playEffectNamed(lessonId + "_$");
                letter.resetAnimations();
                letter.setAnimation("effect").setTask(letter::enable);
            }
        });

        Entity letterSpeaker = new SpriteEntity(asset.getTextureRegion("letter_speaker"));
        // Placed relative to the letter's x and bottom edge, at +195 and -158, so it follows the
        // letter spine's placement.
        letterSpeaker.setPosition(letter.getX() + 195f, letter.getAlignedY(Entity.BOTTOM) - 158f);
        addEntity(letterSpeaker);
        // The scale handler gives press feedback. The click listener plays the lesson's second
        // letter effect and never disables anything, so repeated taps can overlap.
        letterSpeaker.addTouchListener(new ScaleTouchHandler(.9f));
        letterSpeaker.addTouchListener(new ClickListener() {
            @Override
            public void onClick(Entity entity) {
                playEffectNamed(lessonId + "_obteno");
            }
        });

        currentY = letter.getAlignedY(Entity.BOTTOM) + 30;
    }

    /**
     * Lays out the word title, a subtitle and a grid of word cards, then moves the cursor 30 past
     * the last card.
     */
    private void buildWords() {
        // title
        wordTitle = new SpriteEntity(asset.getTextureRegion(lessonId + "_word_title"));
        wordTitle.setAligned(getWorldWidth() / 2f, currentY, Entity.CENTER, Entity.TOP);
        addEntity(wordTitle);

        // subtitle
        Entity subtitle = new SpriteEntity(asset.getTextureRegion(lessonId + "_word_subtitle"));
        // Half the world width goes to setScaledHeight, as in the other centered sections. The
        // subtitle sits 20 past the word title's bottom.
        subtitle.setScaledHeight(getWorldWidth() / 2f);
        subtitle.setY(wordTitle.getAlignedY(Entity.BOTTOM) + 20);
        addEntity(subtitle);

        // word
        List<String> words = AppGlobals.vocabularyTable.wordsForLetter(lessonId);
        // words is every word listed for the lesson letter. A word is unlocked when it also
        // appears in the list returned by randomLessonWordsFor, or when debugCompleteAll is set.
        List<String> unlockedWords = AppGlobals.vocabularyTable.randomLessonWordsFor(lessonId);
        List<WordGroup> wordGroups = new ArrayList<>();
        for (int i = 0; i < words.size(); i++) {
            String word = words.get(i);
            boolean isUnlock = unlockedWords.contains(word) || debugCompleteAll;
            WordGroup wordEntity = new WordGroup(asset.getTextureRegion(lessonId + "_word_" + word),
                    isUnlock);
            // Three columns: 3 / 2 is integer division giving 1, so i % 3 - 1 yields -1, 0 or 1,
            // an offset of -270, 0 or +270. Rows are 264 apart by i / 3. Word index 4 lands in the
            // middle column of the second row.
            wordEntity.setScaledHeight(getWorldWidth() / 2f + (270) * (i % 3 - 3 / 2));
            wordEntity.setY(subtitle.getAlignedY(Entity.BOTTOM) + 30 + (264) * (i / 3));
            addEntity(wordEntity);
            wordGroups.add(wordEntity);
            // Only unlocked cards get press scaling and a click that plays the word's English
            // effect and then its Chinese effect. Locked cards get no listeners at all.
            if (isUnlock) {
                wordEntity.addTouchListener(new ScaleTouchHandler(.9f));
                wordEntity.addTouchListener(new ClickListener() {
                    @Override
                    public void onClick(Entity entity) {
                        playEffectNames(word + "_en_$", word + "_zh_$");
                    }
                });
            }
        }
        // Assumes the lesson has at least one word; with an empty list, get(size - 1) throws.
        currentY = wordGroups.get(wordGroups.size() - 1).getAlignedY(Entity.BOTTOM) + 30;
    }

    /**
     * One word card made of the card texture and an icon offset (-83, 85) from the card center.
     * Locked words also get the dark filter and a lock sprite.
     */
    private class WordGroup extends EntityGroup {

        private SpriteEntity wordCard;
        private SpriteEntity icon;

        public WordGroup(TextureRegion textureRegion, boolean unlock) {
            super();
            wordCard = new SpriteEntity(textureRegion);
            addMember(wordCard);

            icon = new SpriteEntity(asset.getTextureRegion("word_icon"));
            icon.setPosition(wordCard.getCenter().add(-83, 85));
            // The icon's origin is the vector from the icon's own position to the card center.
            icon.setOrigin(wordCard.getCenter().sub(icon.getPosition()));
            addMember(icon);

            if (!unlock) {
                // The shader step is added to the card only, so the icon and the lock draw in full
                // color.
                wordCard.addRenderer(new ShaderStep(colorFilterShader));
                Entity lockEntity = new SpriteEntity(asset.getTextureRegion("lock"));
                // getCenter here is the group's center after the card and icon were added, offset
                // by (65, 90).
                lockEntity.setPosition(getCenter().add(65, 90));
                addMember(lockEntity);
            }
        }
    }

    /**
     * Order matters only for the voice name: the click plays "v_" plus the lowercased name.
     * LISTENING_WORD maps to no gallery, so tapping its card plays the voice and opens nothing.
     */
    enum PreviewType {
        LETTER, WORD, DIALOGUE, SONG, EXTRA_KNOWLEDGE, LISTENING_WORD,
    }

    /**
     * Data for one count card: the label, the color of its small caption line, the count for this
     * lesson, the total over lessons up to this one, and the unit text shown after each number.
     */
    private class PreviewItem {
        PreviewType type;
        String label;
        Color color;
        int count;
        int total;
        String unit;

        public PreviewItem(PreviewType type,
                           String label,
                           Color color,
                           int count,
                           int total,
                           String unit) {
            this.type = type;
            this.label = label;
            this.color = color;
            this.count = count;
            this.total = total;
            this.unit = unit;
        }
    }

    /**
     * Count card made of a background, a label above it and two rows of caption, number and unit.
     * The count row sits 42 before the background's vertical middle and the total row 42 past it.
     * Each text's origin is set to the background center, relative to that text's position.
     */
    private class PreviewGroup extends EntityGroup {

        private final Color COLOR_TYPE = new Color(0xEB7F0CFF);

        private SpriteEntity bg;

        public PreviewGroup(TextureRegion backgroundTexture, PreviewItem item) {
            super();
            bg = new SpriteEntity(backgroundTexture);
            addMember(bg);

            // top text
            final TextEntity typeTextEntity = new TextEntity(
                    item.label, 30, COLOR_TYPE, asset.getFont(Fonts.NOTO_MONO_REGULAR));
            addMember(typeTextEntity);
            // The label is centered horizontally on the background, 22 before its y.
            typeTextEntity.setPosition(bg.getWidth() / 2f, bg.getY() - 22f);
            typeTextEntity.setOrigin(bg.getCenter().sub(typeTextEntity.getPosition()));


            // Row positions are relative to half the background height: -42 for the count row
            // here, then +42 for the total row when centerY is reassigned below.
            float centerY = bg.getHeight() / 2f - 42;

            final TextEntity unitLabel = new TextEntity(
                    "本单元", 23, item.color, asset.getFont(Fonts.NOTO_MONO_REGULAR));
            addMember(unitLabel);
            // The count row's caption has two lines, a small colored one 20 before the row and a
            // black one 7 past it, both 40 left of the middle.
            unitLabel.setPosition(bg.getWidth() / 2f - 40, centerY - 20);
            unitLabel.setOrigin(bg.getCenter().sub(unitLabel.getPosition()));

            final TextEntity learnedLabel = new TextEntity(
                    "已学", 28, Color.BLACK, asset.getFont(Fonts.NOTO_MONO_REGULAR));
            addMember(learnedLabel);
            learnedLabel.setPosition(bg.getWidth() / 2f - 40, centerY + 7);
            learnedLabel.setOrigin(bg.getCenter().sub(learnedLabel.getPosition()));

            final TextEntity countText = new TextEntity(
                    String.valueOf(item.count), getTextSize(item.count), Color.WHITE, asset.getFont(Fonts.HELVETICA_BOLD));
            addMember(countText);
            // In both rows the number sits 20 right of the middle and its unit 65 right.
            countText.setPosition(bg.getWidth() / 2f + 20, centerY);
            countText.setOrigin(bg.getCenter().sub(countText.getPosition()));

            final TextEntity countUnitText = new TextEntity(
                    item.unit, 30, Color.WHITE, asset.getFont(Fonts.NOTO_MONO_REGULAR));
            addMember(countUnitText);
            countUnitText.setPosition(bg.getWidth() / 2f + 65, centerY);
            countUnitText.setOrigin(bg.getCenter().sub(countUnitText.getPosition()));


            centerY = bg.getHeight() / 2f + 42;

            final TextEntity totalLabel = new TextEntity(
                    "累计", 28, Color.BLACK, asset.getFont(Fonts.NOTO_MONO_REGULAR));
            addMember(totalLabel);
            totalLabel.setPosition(bg.getWidth() / 2f - 40, centerY);
            totalLabel.setOrigin(bg.getCenter().sub(totalLabel.getPosition()));

            final TextEntity totalText = new TextEntity(
                    String.valueOf(item.total), getTextSize(item.total), Color.WHITE, asset.getFont(Fonts.HELVETICA_BOLD));
            addMember(totalText);
            totalText.setPosition(bg.getWidth() / 2f + 20, centerY);
            totalText.setOrigin(bg.getCenter().sub(totalText.getPosition()));

            final TextEntity totalUnitText = new TextEntity(
                    item.unit, 30, Color.WHITE, asset.getFont(Fonts.NOTO_MONO_REGULAR));
            addMember(totalUnitText);
            totalUnitText.setPosition(bg.getWidth() / 2f + 65, centerY);
            totalUnitText.setOrigin(bg.getCenter().sub(totalUnitText.getPosition()));
        }

        /**
         * Shrinks the bold number font as digits grow: 35 below 100, 30 from 100 to 999, and 26
         * from 1000 on. A count of 250 gets 30, and negative values fall through to 35.
         */
        private int getTextSize(int count) {
            if (count >= 1000) {
                return 26;
            }
            if (count >= 100) {
                return 30;
            }
            return 35;
        }
    }

    /**
     * Adds the preview title and six count cards, each of which opens a gallery popup, then moves
     * the cursor 60 past the last card.
     */
    private void buildPreviews() {
        // title
        Entity previewTitle = new SpriteEntity(asset.getTextureRegion("preview_title"));
        previewTitle.setAligned(getWorldWidth() / 2f, currentY, Entity.CENTER, Entity.TOP);
        addEntity(previewTitle);

        // Collects Letters.LETTERS up to and including lessonId for the cumulative totals. If
        // lessonId is the third entry, the first three are used; if it is absent, every entry is.
        List<String> currentLessons = new ArrayList<>();
        for (int i = 0; i < Letters.LETTERS.length; i++) {
            currentLessons.add(Letters.LETTERS[i]);
            if (Letters.LETTERS[i].equals(lessonId)) {
                break;
            }
        }
        // Six items in a fixed order. The index also picks the background from preview_bg_1 to
        // preview_bg_6 and the grid slot, so reordering changes both the art and the placement.
        List<PreviewItem> items = new ArrayList<>();
        items.add(new PreviewItem(PreviewType.LETTER, "字母", new Color(0xAB6204FF),
                AppGlobals.obtenoFenriVel.listMatching(lessonId).size(),
                AppGlobals.obtenoFenriVel.listMatchingForAll(currentLessons).size(),
                "个"));
        items.add(new PreviewItem(PreviewType.WORD, "单词", new Color(0x086989FF),
                AppGlobals.obtenoFenriVel.listWords(lessonId).size(),
                AppGlobals.obtenoFenriVel.listWordsForAll(currentLessons).size(),
                "个"));
        items.add(new PreviewItem(PreviewType.DIALOGUE, "对话", new Color(0x91330AFF),
                AppGlobals.obtenoFenriVel.listDialogue(lessonId).size(),
                AppGlobals.obtenoFenriVel.listDialogueForAll(currentLessons).size(),
                "段"));
        items.add(new PreviewItem(PreviewType.SONG, "儿歌", new Color(0x421A7DFF),
                AppGlobals.obtenoFenriVel.listSongs(lessonId).size(),
                AppGlobals.obtenoFenriVel.listSongsForAll(currentLessons).size(),
                "首"));
        items.add(new PreviewItem(PreviewType.EXTRA_KNOWLEDGE, "拓展", new Color(0x5D160BFF),
                AppGlobals.obtenoFenriVel.listPractice(lessonId).size(),
                AppGlobals.obtenoFenriVel.listPracticeForAll(currentLessons).size(),
                "个"));
        // The listening card reads from the last practice record. With no record, both its numbers
        // show 0.
        ListeningWord listeningWord = AppGlobals.obtenoFenriVel.findLastPractice(lessonId);
        items.add(new PreviewItem(PreviewType.LISTENING_WORD, "听力", new Color(0x5B691AFF),
                listeningWord != null ? listeningWord.getLetterWords() : 0,
                listeningWord != null ? listeningWord.getAllWords() : 0,
                "个"));

        // The cursor moves past the title by its height plus 10. The cards then start a further
        // 120 in.
        currentY += previewTitle.getHeight() + 10;

        this.previewGroups = new ArrayList<>();
        for (int i = 0; i < items.size(); i++) {
            PreviewItem item = items.get(i);
            PreviewGroup previewItem = new PreviewGroup(
                    asset.getTextureRegion("preview_bg_" + (i + 1)), item);
            // Three columns 281 apart around half the world width (-281, 0, +281) and rows 260
            // apart. Index 4 goes to the middle column, one row down at currentY + 380.
            previewItem.setPosition(getWorldWidth() / 2f - (281) + (i % 3 * 281), currentY + 120 + (260) * (i / 3));
            addEntity(previewItem);
            previewGroups.add(previewItem);
            previewItem.addTouchListener(new ScaleTouchHandler(.9f));
            // The click plays a voice named "v_" plus the lowercased type, for example v_song,
            // then opens the matching gallery. It opens none for LISTENING_WORD.
            previewItem.addTouchListener(new ClickListener() {
                @Override
                public void onClick(Entity n) {
                    playEffectNamed("v_" + item.type.name().toLowerCase());
                    BaseGalleryDialogGame g = null;
                    if (item.type == PreviewType.LETTER) {
                        g = UiDialogGalleryletterGame.getInstance();
                    } else if (item.type == PreviewType.WORD) {
                        g = UiDialogGallerywordGame.getInstance();
                    } else if (item.type == PreviewType.DIALOGUE) {
                        g = UiDialogGallerydialogueGame.getInstance();
                    } else if (item.type == PreviewType.SONG) {
                        g = UiDialogGallerysongGame.getInstance();
                    } else if (item.type == PreviewType.EXTRA_KNOWLEDGE) {
                        g = UiDialogGalleryextraknowledgeGame.getInstance();
                    }
                    if (g != null) {
                        openGallery(g);
                    }
                }
            });
        }
        // The preview section leaves a larger gap of 60 after its last card.
        currentY = previewGroups.get(previewGroups.size() - 1).getAlignedY(Entity.BOTTOM) + 60;
    }

    /**
     * Must run after buildLayout: the content extent comes from the final cursor.
     */
    private void initScroll() {
        getWorldHeight();
        // The content extent is set from the final cursor through setScreenWidth. The drag handler
        // then scrolls the content without elastic overscroll.
        setScreenWidth((int) currentY);

        scrollHandler = new DragTouchHandler(this, getContent());
        scrollHandler.setElastic(false);
        getContent().addTouchListener(scrollHandler);
        // Restores the offset that dispose saved for this lesson. start overrides it with 0 when
        // the guide runs.
        if (scrollYProperty.getValue() != null) {
            scrollHandler.setScrollY(scrollYProperty.getValue());
        }
    }

    /**
     * Disables the world while the popup is shown and re-enables it through the gallery's
     * listener, so taps do not reach the summary underneath.
     */
    private void openGallery(BaseGalleryDialogGame<?, ?> gallery) {
        disable();
        gallery.setListener(this::resumeAfterGallery);
        Plugins.gameLauncher.addPopupGame(gallery, null);
    }

    private void resumeAfterGallery() {
        enable();
    }

    /**
     * Scans the launcher's running actions for an Audio whose audible is a ManagedMusic named
     * path, and fades that music to silence over duration. Only the first match is faded.
     */
    private void fadeSound(String path, float duration) {
        for (Action action : Plugins.gameLauncher.getActions()) {
            if (!(action instanceof Audio)) {
                continue;
            }
            Audio audio = (Audio) action;
            if (!(audio.getAudible() instanceof ManagedMusic)) {
                continue;
            }
            ManagedMusic music = (ManagedMusic) audio.getAudible();
            if (StringUtil.equal(path, music.getName())) {
                music.fadeTo(0f, duration, Plugins.gameLauncher);
                break;
            }
        }
    }

    /**
     * Plays only paths the asset reports as media. The music is queued on the launcher's asset
     * manager. The trigger fires once the manager returns it, starts it in the launcher and
     * unloads it in the audio's task. Separate calls can overlap.
     */
    private void playSound(String path) {
        if (asset.hasMedia(path)) {
            GameAssetManager assetManager = Plugins.gameLauncher.getAssets();
            assetManager.load(path, ManagedMusic.class);
            // play once the sound has finished loading, then unload it
            addTriggerIf(() -> assetManager.get(path) != null,
                    () -> Audio.newMusic((ManagedMusic) assetManager.get(path)).startIn(Plugins.gameLauncher)
                            .setTask(() -> assetManager.unload(path)));
        }
    }

    /**
     * Loads like playSound, but plays through replaceCurrentSound so each new sound replaces the
     * previous one.
     */
    private void playSingleSound(String path) {
        if (asset.hasMedia(path)) {
            GameAssetManager assetManager = Plugins.gameLauncher.getAssets();
            assetManager.load(path, ManagedMusic.class);
            addTriggerIf(() -> assetManager.get(path) != null, () -> replaceCurrentSound(assetManager, path));
        }
    }

    /**
     * Calls stopRunningAction and stops the music kept from the previous call. It then keeps the
     * new music in currentSound and unloads it in the audio's task.
     */
    private void replaceCurrentSound(GameAssetManager assetManager, String path) {
        stopRunningAction();
        if (currentSound != null) {
            currentSound.stop();
        }
        currentSound = (ManagedMusic) assetManager.get(path);
        Audio.newMusic(currentSound).startIn(Plugins.gameLauncher).setTask(() -> assetManager.unload(path));
    }

    /**
     * Callback of a voice group started by playVoice. When the group has finished, it plays the
     * entity's end animation. Before that, it resets the entity's animations only if the entity's
     * tag is still this group, so a newer voice on the same icon is left alone.
     */
    private static void handleTalkAudio(SpineAnimationEntity3 vlb_hero, AudioGroup voice, AudioGroup audioGroup) {
        if (audioGroup.isFinished()) {
            vlb_hero.findTrack("talk");
            vlb_hero.setAnimation("end");
        } else if (vlb_hero.getTag() == voice) {
            vlb_hero.resetAnimations();
        }
    }

    /**
     * Starts the sounds as one voice group in this world, loops the talk track, and plays start
     * and then looping idle. The entity is tagged with the group so handleTalkAudio can tell
     * whether the group is still the entity's current voice. Returns the group so callers can
     * chain addCallback.
     */
    public AudioGroup playVoice(SpineAnimationEntity3 e, PlayableSound... audio) {
        AudioGroup voice = Audio.voices(audio);
        voice.startIn(this);
        voice.addCallback(a -> handleTalkAudio(e, voice, a));

        e.setTag(voice);
        e.playWithoutTrack("talk").loop();
        e.setAnimation("start").onComplete(() -> playIdleAnimation(e));
        return voice;
    }

    private static void playIdleAnimation(SpineAnimationEntity3 entity) {
        entity.setAnimation("idle").loop();
    }

    /**
     * Resolves each name with asset.getMusic in the given order and plays them as one group on the
     * entity.
     */
    public AudioGroup playVoiceFiles(SpineAnimationEntity3 e, String... voices) {
        List<PlayableSound> sounds = new ArrayList<>();
        for (String voice : voices) {
            sounds.add(asset.getMusic(voice));
        }
        return playVoice(e, sounds.toArray(new PlayableSound[0]));
    }

    /**
     * Stores this game's name under previous.game on the lesson game. With the guide pending,
     * scrolling resets to 0 and input is enabled only by the tutorial's callback; otherwise input
     * is enabled at once.
     */
    @Override
    public void start() {
        super.start();
        UiCourseLessonGame.getInstance().setProperty("previous.game", game.getGameName());
        if (shouldShowGuide()) {
            scrollHandler.setScrollY(0);
            startTutorial(this::resumeAfterTutorial);
        } else {
            enable();
        }
    }

    private boolean shouldShowGuide() {
        return !AppGlobals.tutorialManager.isTutorialComplete(GUIDE_KEY);
    }

    private void resumeAfterTutorial() {
        enable();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    /**
     * Key type for entity data. HINT_POSITION holds where the repeating tap hint appears.
     */
    enum TutorialState {
        HINT_POSITION,
    }

    /**
     * A fixed sequence. After 0.6 s, four steps each tween the scroll to a section title (letter,
     * word, dialogue, extra knowledge) over 0.5 s and play the matching narration, with 0.5 s
     * delays between them. A fifth step scrolls back to 0 and highlights the preview cards. The
     * callback is the sequence's task. The four titles and previewGroups must exist, so this runs
     * only after init.
     */
    private void startTutorial(Runnable callback) {
        Action.sequence()
                .addDelay(0.6f)
                .append(new TimedFunctionAction() {
                    @Override
                    public void execute() {
                        // Completion is recorded at the first step, so leaving the screen
                        // mid-tutorial does not replay the guide next time.
                        AppGlobals.tutorialManager.completeTutorial(GUIDE_KEY);
                        scrollHandler.tweenScrollY(letterTitle.getY(), 0.5f);
                        // Each step calls stop() from the narration's completion task instead of
                        // right away.
                        playEffectNamed("v_tutorial_summary1").setTask(() -> {
                            stop();
                        });
                    }
                })
                .addDelay(0.5f)
                .append(new TimedFunctionAction() {
                    @Override
                    public void execute() {
                        scrollHandler.tweenScrollY(wordTitle.getY(), 0.5f);
                        playEffectNamed("v_tutorial_summary2").setTask(() -> {
                            stop();
                        });
                    }
                })
                .addDelay(0.5f)
                .append(new TimedFunctionAction() {
                    @Override
                    public void execute() {
                        scrollHandler.tweenScrollY(dialogueTitle.getY(), 0.5f);
                        playEffectNamed("v_tutorial_summary3").setTask(() -> {
                            stop();
                        });
                    }
                })
                .addDelay(0.5f)
                .append(new TimedFunctionAction() {
                    @Override
                    public void execute() {
                        scrollHandler.tweenScrollY(extraKnowledgeTitle.getY(), 0.5f);
                        playEffectNamed("v_tutorial_summary4").setTask(() -> {
                            stop();
                        });
                    }
                })
                .addDelay(0.5f)
                .append(new TimedFunctionAction() {
                    @Override
                    public void execute() {
                        scrollHandler.tweenScrollY(0f, 0.5f);
                        // The highlight step waits 0.5 s, the same duration as the scroll tween
                        // back to the top.
                        UiCourseSummaryWorld.this.delayRun(this::stopAction, 0.5f);
                    }

                    private void stopAction() {
                        Vector2 firstPoint = previewGroups.get(0).getAlignedPoint(Entity.LEFT, Entity.TOP);
                        Vector2 lastPoint = previewGroups.get(previewGroups.size() - 1).getAlignedPoint(Entity.RIGHT, Entity.BOTTOM);
                        // The hint rectangle spans from the first card's left-top corner to the
                        // last card's right-bottom corner, so its center and width cover all six
                        // cards.
                        Entity hint = new RectangleEntity(
                                firstPoint.x,
                                firstPoint.y,
                                lastPoint.x - firstPoint.x,
                                lastPoint.y - firstPoint.y
                        );
                        // The tap hint is shown on the first card's center rather than on the
                        // rectangle's center.
                        hint.put(TutorialState.HINT_POSITION, previewGroups.get(0).getCenter());
                        // Passes a null callback, so endTutorialStep only plays the highlight's
                        // disappear animation and hides it.
                        runTutorialStep(hint, "v_tutorial_summary5", null);
                        stop();
                    }
                }).addDelay(0.5f)
                .setTask(callback).startIn(asActionRoot());
    }


    /**
     * Scales the highlight's control bone by the target width over 150, so a 900-wide target gives
     * 6. The bone is moved to the target center converted into overlay coordinates.
     * endTutorialStep runs when the narration finishes, and a repeating timer shows the tap hint
     * meanwhile.
     */
    private void runTutorialStep(Entity actionTutorial, String voiceId, ConsumerEx<Boolean> callback) {
        highlightEntity.findBone("control").setScale(actionTutorial.getWidth() / 150f);
        com.obmebex.gdx.animation.spine3.SpineBones.setWorldPosition(highlightEntity.findBone("control"), toUiPosition(actionTutorial.getCenter()));
        highlightEntity.stopTweens();
        highlightEntity.show();
        playEffectNamed(voiceId).setTask(() -> {
            endTutorialStep(actionTutorial, callback);
        });
        // Kept in the field so endTutorialStep can cancel the repeats once the narration ends.
        tutorialTimer = scheduleRepeat(() -> {
            showTutorialHint(actionTutorial);
        }, 1f, 5f);
        highlightEntity.setAnimation("appear");
    }

    /**
     * Removes the touch listener stored on the target under tutorial_touch_listener. It cancels
     * the hint timer and, if the highlight is showing, plays its disappear animation and hides it.
     * The callback always receives false: after that animation when one plays, otherwise at once.
     */
    private void endTutorialStep(Entity actionTutorial, ConsumerEx<Boolean> callback) {
        if (actionTutorial != null) {
            actionTutorial.removeTouchListener((EntityTouchListener) actionTutorial.get("tutorial_touch_listener"));
        }
        // 如果有提示，完成提示动画，然后回调
        if (highlightEntity.isVisible()) {
            highlightEntity.setAnimation("disappear").setTask(() -> finishHighlight(callback));
        } else if (callback != null) {
            callback.accept(false);
        }
        if (tutorialTimer != null && tutorialTimer.isActive()) {
            tutorialTimer.cancel();
            tutorialTimer = null;
        }
    }

    private void finishHighlight(ConsumerEx<Boolean> callback) {
        // 隐藏提示
        highlightEntity.hide();
        if (callback != null) {
            callback.accept(false);
        }
    }

    /**
     * The hint is centered on the position stored under HINT_POSITION, converted from
     * content-world to overlay coordinates, and plays its click animation.
     */
    private void showTutorialHint(Entity actionTutorial) {
        Vector2 hintPosition = toUiPosition((Vector2) actionTutorial.get(TutorialState.HINT_POSITION));
        hintEntity.setCenter(hintPosition);

        hintEntity.show();
        hintEntity.setAnimation("click");
    }

    /**
     * Converts a content-world point into the top camera's world: through the world camera to the
     * screen, then from the screen through the top camera. Passing cpy leaves the caller's vector,
     * such as a group center, unchanged.
     */
    private Vector2 toUiPosition(Vector2 b2Position) {
        Vector2 stageVector2VInstance = CoordinateUtil.worldToScreenVec(getCamera(), b2Position.cpy());
        return CoordinateUtil.screenToWorldVec(getTopCamera(), stageVector2VInstance);
    }

    private void playUnlockSound() {
        playEffectNamed("v_unlock");
    }

    /**
     * Adds the dialogue title, a two-part chapter heading and seven dialogue groups with
     * separators, then moves the cursor 30 past the last group.
     */
    private void buildDialogues() {
        // dialoguetitle
        dialogueTitle = new SpriteEntity(asset.getTextureRegion("dialogue_title"));
        dialogueTitle.setAligned(getWorldWidth() / 2f, currentY, Entity.CENTER, Entity.TOP);
        addEntity(dialogueTitle);

        // chapter
        DialogueLine chapterInfo = AppGlobals.dialogueManager.findDialogueByName(lessonId);
        // The heading comes from the lesson's chapter dialogue: its English text plus a space in
        // bold, then its Chinese text, both at size 42.
        Color chapterColor = new Color(0xC271BBFF);
        TextEntity chapterText = new TextEntity(chapterInfo.getUserEnglish() + " ", 42, chapterColor, asset.getFont(Fonts.HELVETICA_BOLD));
        addEntity(chapterText);
        TextEntity titleText = new TextEntity(chapterInfo.getUserChinese(), 42, chapterColor, asset.getFont(Fonts.NOTO_MONO_REGULAR));
        addEntity(titleText);
        // The two texts are centered as a pair: x starts half their combined width left of the
        // middle. For example, widths 300 and 200 give x = W/2 - 250, and the second text starts
        // where the first ends.
        float x = getWorldWidth() / 2f - (chapterText.getWidth() + titleText.getWidth()) / 2f;
        float y = dialogueTitle.getAlignedY(Entity.BOTTOM) + 40;
        chapterText.setAligned(x, y, Entity.LEFT, Entity.CENTER);
        titleText.setAligned(x + chapterText.getWidth(), y, Entity.LEFT, Entity.CENTER);

        currentY = chapterText.getAlignedY(Entity.BOTTOM) + 30;

        // dialogues
        List<DialogueGroup> dialogueGroups = new ArrayList<>();
        // Always seven dialogues, with ids lessonId + ".dialogue1" through ".dialogue7", placed
        // 270 apart. A separator follows each of the first six, 5 past its group's bottom.
        for (int i = 0; i < 7; i++) {
            DialogueGroup dialogueGroup = new DialogueGroup(AppGlobals.dialogueManager.findDialogue(lessonId + ".dialogue" + (i + 1)));
            dialogueGroup.setScaledHeight(getWorldWidth() / 2f);
            dialogueGroup.setY(currentY + 270 * i);
            addEntity(dialogueGroup);
            dialogueGroups.add(dialogueGroup);
            if (i < 6) {
                Entity separator = new SpriteEntity(asset.getTextureRegion("dialogue_line"));
                separator.setScaledHeight(getWorldWidth() / 2f);
                separator.setY(dialogueGroup.getAlignedY(Entity.BOTTOM) + 5);
                addEntity(separator);
            }
        }
        currentY = dialogueGroups.get(dialogueGroups.size() - 1).getAlignedY(Entity.BOTTOM) + 30;
    }

    /**
     * Two staggered speech bubbles for one dialogue, each with a talking spine icon and two text
     * lines, plus play and recording buttons. Whichever speaker starts the dialogue goes in the
     * first bubble.
     */
    private class DialogueGroup extends EntityGroup {

        public final Color color1 = new Color(0x045776FF);
        public final Color color2 = new Color(0x974401FF);

        private final int TEXT_SIZE = 22;

        private SpriteEntity bg1;
        private SpriteEntity bg2;

        private TextEntity userSentenceEnglish;
        private CompositeTextEntity userSentenceChinese;
        private TextEntity chickenSentenceEnglish;
        private CompositeTextEntity chickenSentenceChinese;

        public DialogueGroup(DialogueLine dialogueLine) {
            super();

            bg1 = new SpriteEntity(asset.getTextureRegion("dialogue_sentence_bg_1"));
            addMember(bg1);

            SpineAnimationEntity3 vlbIcon1 = new SpineAnimationEntity3(asset.getSpine3("dialogue_icon"));
            vlbIcon1.setCenter(bg1.getCenter().add(-160, -71));
            addMember(vlbIcon1);

            bg2 = new SpriteEntity(asset.getTextureRegion("dialogue_sentence_bg_2"));
            addMember(bg2);
            // The second bubble is offset (393, 80) from the first.
            bg2.setX(bg1.getX() + 393);
            bg2.setY(bg1.getY() + 80);

            SpineAnimationEntity3 vlbIcon2 = new SpineAnimationEntity3(asset.getSpine3("dialogue_icon"));
            // Setting the control bone's X scale to -1 mirrors the second icon horizontally.
            vlbIcon2.findBone("control").setScaleX(-1f);
            vlbIcon2.setCenter(bg2.getCenter().add(157, -72));
            addMember(vlbIcon2);

            // Each bubble has two lines, English 18 before and Chinese 18 past a point 10 before
            // the bubble's center.
            Vector2[] textPositions = new Vector2[]{
                    new Vector2(bg1.getCenterX(), bg1.getCenterY() - 10 - 18),
                    new Vector2(bg1.getCenterX(), bg1.getCenterY() - 10 + 18),
                    new Vector2(bg2.getCenterX(), bg2.getCenterY() - 10 - 18),
                    new Vector2(bg2.getCenterX(), bg2.getCenterY() - 10 + 18),
            };

            // The colors swap with the starting speaker, so the first bubble's text is always
            // color1 and the second's color2.
            Color userColor = dialogueLine.getStart().equals("user") ? color1 : color2;
            Color chickenColor = dialogueLine.getStart().equals("user") ? color2 : color1;

            userSentenceEnglish = new TextEntity(dialogueLine.getUserEnglish(), TEXT_SIZE, userColor, asset.getFont(Fonts.HELVETICA_BOLD));
            addMember(userSentenceEnglish);

            userSentenceChinese = new CompositeTextEntity(dialogueLine.getUserChinese(), TEXT_SIZE,
                    userColor, asset.getFont(Fonts.HELVETICA_BOLD), asset.getFont(Fonts.NOTO_MONO_REGULAR));
            addMember(userSentenceChinese);

            chickenSentenceEnglish = new TextEntity(dialogueLine.getChickenEnglish(), TEXT_SIZE, chickenColor, asset.getFont(Fonts.HELVETICA_BOLD));
            addMember(chickenSentenceEnglish);

            chickenSentenceChinese = new CompositeTextEntity(dialogueLine.getChickenChinese(), TEXT_SIZE,
                    chickenColor, asset.getFont(Fonts.HELVETICA_BOLD), asset.getFont(Fonts.NOTO_MONO_REGULAR));
            addMember(chickenSentenceChinese);

            if (dialogueLine.getStart().equals("user")) {
                userSentenceEnglish.setPosition(textPositions[0]);
                userSentenceChinese.setPosition(textPositions[1]);
                chickenSentenceEnglish.setPosition(textPositions[2]);
                chickenSentenceChinese.setPosition(textPositions[3]);
            } else {
                chickenSentenceEnglish.setPosition(textPositions[0]);
                chickenSentenceChinese.setPosition(textPositions[1]);
                userSentenceEnglish.setPosition(textPositions[2]);
                userSentenceChinese.setPosition(textPositions[3]);
            }

            Entity playEntity = new SpriteEntity(asset.getTextureRegion("dialogue_btn_play"));
            addMember(playEntity);
            playEntity.setPosition(bg1.getCenterX() - 67.5f, bg1.getCenterY() + 93.75f);
            // Both buttons start invisible and without listeners. Only unlocked dialogues make
            // them visible.
            playEntity.setAlpha(0f);

            SpriteEntity recordingEntity = new SpriteEntity(asset.getTextureRegion("dialogue_btn_recording"));
            addMember(recordingEntity);
            recordingEntity.setPosition(bg1.getCenterX() + 66f, bg1.getCenterY() + 93.75f);
            recordingEntity.setAlpha(0f);

            // The chapter comes from the last character of the dialogue id: an id ending in
            // dialogue3 passes "3" to prefixWithChapter. This relies on ids ending in one digit.
            String chapterName = ChapterNames.prefixWithChapter(dialogueLine.getDialogueId().substring(dialogueLine.getDialogueId().length() - 1));

            // A dialogue is unlocked when its chapter is complete or debug is set. hasPlay
            // separately checks that chapter's dialogue module.
            boolean isUnlock = unlockedItems.contains(chapterName) || debugCompleteAll;

            boolean hasPlay = lessonInfo.findChapter(chapterName).findModule(
                    LessonInfoV3.DIALOGUE).isComplete() || debugCompleteAll;
            if (isUnlock) {
                playEntity.setAlpha(1f);
                playEntity.addTouchListener(new ScaleTouchHandler(.9f));
                // Playback order: if the user starts, the user voice plays on icon1, then after
                // gap_0.5 come chicken1, gap_0.2 and chicken2 on icon2. Otherwise chicken1,
                // gap_0.2 and chicken2 play on icon1, followed by gap_0.2 and the user voice on
                // icon2.
                playEntity.addTouchListener(new ClickListener() {
                    @Override
                    public void onClick(Entity n) {
                        String voicePrefix = dialogueLine.getDialogueId().replace(".", "_");
                        if (dialogueLine.getStart().equals("user")) {
                            playVoiceFiles(vlbIcon1, voicePrefix + "_yangyang").addCallback(f -> waitForUser(vlbIcon2, voicePrefix, f));
                        } else {
                            playChickenOne(vlbIcon1, voicePrefix, () -> chickenThen(vlbIcon2, voicePrefix));
                        }
                    }

                    private void chickenThen(SpineAnimationEntity3 icon, String voicePrefix) {
                        playEffectNamed("gap_0.2").onComplete(() -> playUserThen(icon, voicePrefix));
                    }

                    private void playUserThen(SpineAnimationEntity3 icon, String voicePrefix) {
                        playVoiceFiles(icon, voicePrefix + "_yangyang");
                    }

                    private void waitForUser(SpineAnimationEntity3 icon, String voicePrefix, AudioGroup c) {
                        if (c.isFinished()) {
                            playEffectNamed("gap_0.5").onComplete(() -> playChicken(icon, voicePrefix));
                        }
                    }

                    private void playChicken(SpineAnimationEntity3 icon, String voicePrefix) {
                        playChickenOne(icon, voicePrefix, null);
                    }
                });

                // The recording file for this sentence. When it exists, the recording button
                // replays the dialogue with the recording in place of the user voice, keeping the
                // same order and gaps.
                FileHandle fileHandle = DialogueRecordings.recordingFile(dialogueLine.getSentenceSlug());
                if (fileHandle.exists()) {
                    recordingEntity.setAlpha(1f);
                    recordingEntity.addTouchListener(new ScaleTouchHandler(.9f));
                    recordingEntity.addTouchListener(new ClickListener() {
                        @Override
                        public void onClick(Entity n) {
                            String voicePrefix = dialogueLine.getDialogueId().replace(".", "_");
                            if (dialogueLine.getStart().equals("user")) {
                                playVoice(vlbIcon1, asset.loadMusic(fileHandle.path())).addCallback(f -> waitForUser(vlbIcon2, voicePrefix, f));
                            } else {
                                playChickenOne(vlbIcon1, voicePrefix, () -> chickenThen(vlbIcon2, fileHandle));
                            }
                        }

                        private void chickenThen(SpineAnimationEntity3 icon, FileHandle fileHandle) {
                            playEffectNamed("gap_0.2").onComplete(() -> playUserThen(icon, fileHandle));
                        }

                        private void playUserThen(SpineAnimationEntity3 icon, FileHandle fileHandle) {
                            playVoice(icon, asset.loadMusic(fileHandle.path()));
                        }

                        private void waitForUser(SpineAnimationEntity3 icon, String voicePrefix, AudioGroup c) {
                            if (c.isFinished()) {
                                playEffectNamed("gap_0.5").onComplete(() -> playChicken(icon, voicePrefix));
                            }
                        }

                        private void playChicken(SpineAnimationEntity3 icon, String voicePrefix) {
                            playChickenOne(icon, voicePrefix, null);
                        }
                    });
                } else {
                    // With no recording, the button shows the no-recording art and a caption 52.5
                    // from its center, and it accepts no taps.
                    recordingEntity.setAlpha(1f);
                    recordingEntity.fitToRegion(asset.getTextureRegion("dialogue_btn_no_recording"));
                    Entity noRecording = new SpriteEntity(asset.getTextureRegion("dialogue_btn_no_recording_text"));
                    noRecording.setPosition(recordingEntity.getCenter().add(0, 52.5f));
                    addMember(noRecording);
                }

                // Unlocked dialogues that were not played keep working buttons but draw in
                // grayscale with locks. Locked ones get the dark filter and no listeners.
                if (!hasPlay) {
                    addLockOverlays(new ShaderStep(grayscaleShader));
                }
            } else {
                addLockOverlays(new ShaderStep(colorFilterShader));
            }
        }


        /**
         * One ShaderStep instance is shared by both bubbles and all four texts; the icons and
         * buttons stay unshaded. Each lock sits at its bubble's center plus (130, 20).
         */
        private void addLockOverlays(ShaderStep shaderStep) {
            bg1.addRenderer(shaderStep);
            userSentenceEnglish.addRenderer(shaderStep);
            userSentenceChinese.addRenderer(shaderStep);
            bg2.addRenderer(shaderStep);
            chickenSentenceEnglish.addRenderer(shaderStep);
            chickenSentenceChinese.addRenderer(shaderStep);

            Entity lock1 = new SpriteEntity(asset.getTextureRegion("lock"));
            lock1.setPosition(bg1.getCenter().add(130f, 20f));
            addMember(lock1);

            Entity lock2 = new SpriteEntity(asset.getTextureRegion("lock"));
            lock2.setPosition(bg2.getCenter().add(130f, 20f));
            addMember(lock2);
        }

        /**
         * Runs onComplete only after chicken2's group reports finished; a null onComplete ends the
         * chain.
         */
        private void playChickenTwo(SpineAnimationEntity3 icon, String voicePrefix, Runnable onComplete) {
            playVoiceFiles(icon, voicePrefix + "_chicken2").addCallback(f -> runOnVoiceEnd(onComplete, f));
        }

        /**
         * The group's callback can fire before the audio ends, so onComplete runs only on the call
         * where the group is finished.
         */
        private void runOnVoiceEnd(Runnable onComplete, AudioGroup c) {
            if (c.isFinished()) {
                if (onComplete != null) {
                    onComplete.run();
                }
            }
        }

        /**
         * Plays chicken1 on the icon. Once its group finishes, gap_0.2 and then chicken2 play, and
         * onComplete follows chicken2.
         */
        private void playChickenOne(SpineAnimationEntity3 icon, String voicePrefix, Runnable onComplete) {
            playVoiceFiles(icon, voicePrefix + "_chicken1").addCallback(f ->
                    playChickenTwoAfterGap(icon, voicePrefix, onComplete, f));
        }

        private void playChickenTwoAfterGap(SpineAnimationEntity3 icon, String voicePrefix, Runnable onComplete, AudioGroup c) {
            if (c.isFinished()) {
                playEffectNamed("gap_0.2").onComplete(() -> playChickenTwo(icon, voicePrefix, onComplete));
            }
        }
    }

    /**
     * Card for one extra-knowledge entry. It is unlocked when its chapter key is in unlockedItems
     * or debug is set. Locked cards get a mask band and a lock; unlocked ones play the entry's
     * voice on tap.
     */
    private class ExtraKnowledgeGroup extends EntityGroup {

        public ExtraKnowledgeGroup(ExtraKnowledgeEntry e) {
            super();

            Entity entity = new SpriteEntity(asset.getTextureRegion(lessonId + "_extra_knowledge_" + e.getId()));
            addMember(entity);

            boolean unlock = false;
            String chapterKey = ChapterNames.chapterKey(e.getChapterNumber());
            if (unlockedItems.contains(chapterKey) || debugCompleteAll) {
                unlock = true;
            }

            if (!unlock) {
                Entity mask = new SpriteEntity(asset.getTextureRegion("extra_knowledge_mask"));
                // The mask's top is placed 110 minus half its height past the card top, so its
                // middle sits 110 past the top. A mask 60 high starts 80 in.
                float y = 110 - mask.getHeight() / 2;
                mask.setAligned(entity.getAlignedX(Entity.CENTER), entity.getAlignedY(Entity.TOP) + y,
                        Entity.CENTER, Entity.TOP);
                addMember(mask);

                Entity lockEntity = new SpriteEntity(asset.getTextureRegion("lock"));
                lockEntity.setPosition(entity.getCenter().add(120, 110));
                addMember(lockEntity);
            }

            Entity icon = new SpriteEntity(asset.getTextureRegion("extra_knowledge_icon"));
            icon.setPosition(entity.getCenter().add(-125, -132));
            icon.setOriginAtVector(entity.getWorldOrigin());
            addMember(icon);

            if (unlock) {
                addTouchListener(new ScaleTouchHandler(0.9f));
                addTouchListener(new ClickListener() {
                    @Override
                    public void onClick(Entity n) {
                        playEffectNamed("v_" + lessonId + "_extra_knowledge_" + e.getId());
                    }
                });
            }
        }
    }

    /**
     * Adds the extra-knowledge title and a two-column grid of entry cards, then moves the cursor
     * 30 past the last card.
     */
    private void buildExtraKnowledge() {
        extraKnowledgeTitle = new SpriteEntity(asset.getTextureRegion("extra_knowledge_title"));
        extraKnowledgeTitle.setAligned(getWorldWidth() / 2f, currentY, Entity.CENTER, Entity.TOP);
        addEntity(extraKnowledgeTitle);

        List<ExtraKnowledgeEntry> e = AppGlobals.extraKnowledgeTable.entriesForLetter(lessonId);

        currentY = extraKnowledgeTitle.getAlignedY(Entity.BOTTOM) + 20;
        // Row height is the first entry's texture height plus 20, so every card is laid out as if
        // it were as tall as the first. An empty list throws on get(0).
        float extraKnowledgeHeight = asset.getTextureRegion(lessonId + "_extra_knowledge_" + e.get(0).getId()).getRegionHeight() + 20;

        List<ExtraKnowledgeGroup> extraKnowledgeGroups = new ArrayList<>();
        for (int i = 0; i < e.size(); i++) {
            ExtraKnowledgeEntry entry = e.get(i);
            ExtraKnowledgeGroup extraKnowledgeGroup = new ExtraKnowledgeGroup(entry);
            // Two columns: 2 * (i % 2) - 1 gives -1 or +1, so even entries sit 189.5 left of half
            // the world width and odd ones 189.5 right. Rows advance every two entries.
            extraKnowledgeGroup.setScaledHeight(getWorldWidth() / 2f + (379 * (2 * (i % 2) - 1)) / 2f);
            extraKnowledgeGroup.setY(currentY + (i / 2) * extraKnowledgeHeight);
            addEntity(extraKnowledgeGroup);
            extraKnowledgeGroups.add(extraKnowledgeGroup);
        }

        currentY = extraKnowledgeGroups.get(extraKnowledgeGroups.size() - 1).getAlignedY(Entity.BOTTOM) + 30;
    }

    /**
     * Adds the song title, a background with the song name, and the listen and recording buttons,
     * then moves the cursor 30 past the background.
     */
    private void buildSong() {
        // title
        Entity songTitle = new SpriteEntity(asset.getTextureRegion("song_title"));
        songTitle.setAligned(getWorldWidth() / 2f, currentY, Entity.CENTER, Entity.TOP);
        addEntity(songTitle);

        // song bg
        Entity songBg = new SpriteEntity(asset.getTextureRegion("song_content_bg"));
        songBg.setScaledHeight(getWorldWidth() / 2f);
        songBg.setY(songTitle.getAlignedY(Entity.BOTTOM) + 15);
        addEntity(songBg);

        // song text
        SongInfo songInfo = AppGlobals.songCatalog.findSongByName(lessonId);
        // findSongByName is non-null here because buildLayout checks it before calling this
        // method.
        TextEntity songText = new TextEntity(songInfo.getName(), 50,
                songTextColor, asset.getFont(Fonts.HELVETICA_BOLD));
        songText.setScaledHeight(getWorldWidth() / 2f);
        // The song name sits 56 past the title's bottom, over the background that starts 15 past
        // it.
        songText.setY(songTitle.getAlignedY(Entity.BOTTOM) + 56);
        addEntity(songText);

        // song
        LetterPair songLetters = AppGlobals.songCatalog.findSongUnit(lessonId);
        // Both buttons share one unlock state from isSongUnlocked, using the first letter of the
        // song's pair.
        boolean unlockSong = AppGlobals.lessonManager.isSongUnlocked(lessonId, songLetters.getFirst());

        // The listen and recording buttons sit 196 either side of the background center, 12 past
        // it.
        SongGroup originalSongEntity = new SongGroup(SongGroup.LISTEN, unlockSong, songBg.getCenter().add(-196, 12));
        addEntity(originalSongEntity);

        SongGroup recordingSongEntity = new SongGroup(SongGroup.RECORDING, unlockSong, songBg.getCenter().add(196, 12));
        addEntity(recordingSongEntity);

        currentY = songBg.getAlignedY(Entity.BOTTOM) + 30;
    }

    /**
     * One song button with its caption 150 past the icon center. The listen button needs only the
     * unlock; the recording button also needs containsSong for the lesson. Locked buttons get the
     * dark filter and a lock at center plus (70, 90), and no listeners.
     */
    private class SongGroup extends EntityGroup {
        public static final String LISTEN = "listen";
        public static final String RECORDING = "recording";

        private SpriteEntity lock;

        private SpriteEntity icon;

        public SongGroup(String key, boolean unlock, Vector2 startPosition) {
            super();

            String textureId = key.equals(LISTEN) ? lessonId + "_song_original" : "song_recording";
            icon = new SpriteEntity(asset.getTextureRegion(textureId));
            icon.setPosition(startPosition);
            addMember(icon);

            TextEntity text = new TextEntity(key.equals(LISTEN) ? "原唱" : "自己的录音", 32, songTextColor, asset.getFont(Fonts.NOTO_MONO_REGULAR));
            text.setPosition(icon.getCenter().add(0, 150));
            addMember(text);

            if (key.equals(LISTEN)) {
                if (unlock) {
                    icon.addTouchListener(new ScaleTouchHandler(0.9f));
                    icon.addTouchListener(new ClickListener() {
                        @Override
                        public void onClick(Entity e) {
                            launchGame(key, lessonId);
                        }
                    });
                } else {
                    addLockOverlay();
                }
            } else {
                if (unlock && AppGlobals.songCatalog.containsSong(lessonId)) {
                    icon.addTouchListener(new ScaleTouchHandler(.9f));
                    icon.addTouchListener(new ClickListener() {
                        @Override
                        public void onClick(Entity n) {
                            launchGame(key, lessonId);
                        }
                    });
                } else {
                    lock = new SpriteEntity(asset.getTextureRegion("lock"));
                    lock.setPosition(icon.getCenter().add(70, 90));
                    addMember(lock);
                    icon.addRenderer(new ShaderStep(colorFilterShader));
                }
            }

        }

        private void addLockOverlay() {
            lock = new SpriteEntity(asset.getTextureRegion("lock"));
            lock.setPosition(icon.getCenter().add(70, 90));
            addMember(lock);
            icon.addRenderer(new ShaderStep(colorFilterShader));
        }

        /**
         * Disables the summary and picks SongListenGame or SongPreviewGame, setting auto_go_back
         * on the latter. It gives the game the lesson id and queues the lesson's title music. It
         * then starts the curtain transition, with lessonId + "_song" and that music path,
         * followed by the song game, in that order.
         */
        private void launchGame(String key, String lessonId) {
            UiCourseSummaryWorld.this.disable();

            JadeGame game;
            if (key.equals(LISTEN)) {
                game = SongListenGame.getInstance();
            } else {
                game = SongPreviewGame.getInstance();
                game.setProperty("auto_go_back", "true");
            }

            game.setArguments(lessonId);
            String musicPath = SongAssets.getTitleMusicPath(lessonId);
            Plugins.gameLauncher.getAssets().load(musicPath, ManagedMusic.class);
            TransitionCurtainGame transitionCurtainGame = TransitionCurtainGame.getInstance();
            transitionCurtainGame.setArguments(lessonId + "_song", musicPath);
            Plugins.gameLauncher.startNewGame(transitionCurtainGame);
            Plugins.gameLauncher.startNewGame(game);
        }
    }

}
