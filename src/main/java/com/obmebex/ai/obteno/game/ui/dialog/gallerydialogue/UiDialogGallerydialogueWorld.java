/*
 * Builds the scrolling content of a gallery dialog: for each letter in Letters.LETTERS, a subtitle
 * row and then one block per chapter showing the user and chicken lines in English and Chinese,
 * with a completion icon and colour. onPrepare first gathers Chinese text into per-letter strings,
 * which the text entities hold while refreshing their dynamic fonts. createEntities lays out
 * letter "a", and onContentReady appends every later letter below it. It tracks the running
 * position in contentHeight and attaches the scrollLimit render step to each new entity.
 */
package com.obmebex.ai.obteno.game.ui.dialog.gallerydialogue;

import ai.dialogue.DialogueLine;
import app.obteno.Letters;
import com.badlogic.gdx.graphics.Color;
import com.obmebex.ai.obteno.AppGlobals;
import com.obmebex.ai.obteno.Fonts;
import com.obmebex.ai.obteno.data.LessonInfoV3;
import com.obmebex.ai.obteno.game.base.gallery.BaseGalleryDialogWorld;
import com.obmebex.gdx.drawable.text.DynamicFontText;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.entity.EntityGroup;
import com.obmebex.gdx.entity.SpriteEntity;
import com.obmebex.gdx.graphics.TextureDrawable;
import com.obmebex.gdx.text.TextEntity;
import render.RenderStep;

import java.util.ArrayList;
import java.util.List;

public class UiDialogGallerydialogueWorld extends BaseGalleryDialogWorld<UiDialogGallerydialogueGame, UiDialogGallerydialogueAsset> {

    /**
     * Filled once in onPrepare: the a fields hold letter "a" text and the b fields hold every
     * other letter's text combined. The groups read them, so onPrepare must run before any group
     * is built.
     */
    private String aTitleText;
    private String bTitleText;
    private String aFallbackText;
    private String bFallbackText;

    /**
     * Packed RGBA8888 values as libGDX's Color(int) reads them; DialogueGroup uses the first when
     * the chapter's dialogue module is complete and the second otherwise.
     */
    private static final int textSize = 40;
    private static final Color completedColor = new Color(0xd05800ff);
    private static final Color pendingColor = new Color(0xc4945bff);

    /**
     * Width of every separator line: the scene slot's width minus 150.
     */
    private float lineWidth;

    public UiDialogGallerydialogueWorld(UiDialogGallerydialogueAsset asset) {
        super(asset);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();
        lineWidth = scene.getBoneSlot("scene").getBounds().getWidth() - 150;
        scene.setRegionWithPremultiply("title", asset.getTextureRegion("title"), true);

        // These locals shadow the fields of the same names and are copied to them only after the
        // loop.
        StringBuilder aTitleText = new StringBuilder();
        StringBuilder aFallbackText = new StringBuilder();
        StringBuilder bTitleText = new StringBuilder();
        StringBuilder bFallbackText = new StringBuilder();

        for (int i = 0; i < Letters.LETTERS.length; i++) {
            String letterId = Letters.LETTERS[i];
            // Only "a" is kept apart, and every other letter shares the b strings; for example,
            // letters a, b and c give b strings holding both b and c.
            if (letterId.equals("a")) {
                aTitleText.append(AppGlobals.dialogueManager.findDialogueByName(letterId).getUserChinese());
            } else {
                bTitleText.append(AppGlobals.dialogueManager.findDialogueByName(letterId).getUserChinese());
            }
            List<String> chapterIds = AppGlobals.sceneNavigator.getChapterTitles(letterId);
            for (int j = 0; j < chapterIds.size(); j++) {
                String chapterId = chapterIds.get(j);
                DialogueLine dialogueLine = AppGlobals.dialogueManager.findDialogueWithSuffix(letterId, chapterId);
                if (letterId.equals("a")) {
                    // Each chapter adds its chicken Chinese and then its user Chinese, so the
                    // fallback string holds all of the letter's dialogue Chinese.
                    aFallbackText.append(dialogueLine.getChickenChinese())
                            .append(dialogueLine.getUserChinese());
                } else {
                    bFallbackText.append(dialogueLine.getChickenChinese())
                            .append(dialogueLine.getUserChinese());
                }
            }
        }

        this.aTitleText = aTitleText.toString();
        this.aFallbackText = aFallbackText.toString();
        this.bTitleText = bTitleText.toString();
        this.bFallbackText = bFallbackText.toString();

    }

    /**
     * Lays out letter "a" starting 70 below topY and records where the next letter begins.
     * onContentReady builds LETTERS from index 1, so this relies on LETTERS[0] being "a".
     */
    protected List<Entity> buildFirstLessonEntities() {
        List<Entity> entities = buildLessonEntities("a", topY + 70);
        // The 17.5 adds a gap below the block before the next letter starts.
        contentHeight = getMaxEntityHeight(entities) + 17.5f;
        return entities;
    }

    /**
     * Stacks one letter's rows downward from top and returns them as the subtitle, then all
     * dialogue groups, then all lines, which is not screen order. Trace from top 100: subtitle at
     * 140, first dialogue at 200; with a group height of 180, top becomes 400, the line sits at
     * 410 and the next dialogue starts at 430.
     */
    private List<Entity> buildLessonEntities(final String letterId, float top) {
        List<SubTitleGroup> subTitleGroups = new ArrayList<>();
        List<DialogueGroup> dialogueGroups = new ArrayList<>();
        List<SpriteEntity> lines = new ArrayList<>();

        top += 40;
        SubTitleGroup subTitleGroup = new SubTitleGroup(letterId);
        subTitleGroup.setPosition(getWorldWidth() / 2, top);
        addEntity(subTitleGroup);
        subTitleGroups.add(subTitleGroup);
        top += 60;

        LessonInfoV3 lesson = AppGlobals.lessonManager.getOrCreateLesson(letterId);
        // With no lesson, only the subtitle row is returned.
        if (lesson != null) {
            List<String> chapterIds = AppGlobals.sceneNavigator.getChapterTitles(letterId);
            for (int i = 0; i < chapterIds.size(); i++) {
                String chapterId = chapterIds.get(i);
                DialogueLine dialogueLine = AppGlobals.dialogueManager.findDialogueWithSuffix(letterId, chapterId);
                // The chapter and module lookups are used without null checks, so each chapter
                // title needs a chapter with a dialogue module.
                boolean completed = lesson.findChapter(chapterId).findModule(LessonInfoV3.DIALOGUE).isComplete();
                DialogueGroup dialogueGroup = new DialogueGroup(dialogueLine, completed);
                dialogueGroup.setX(this.scene.getAlignedX(Entity.LEFT) + 86);
                dialogueGroup.setY(top);
                addEntity(dialogueGroup);
                dialogueGroups.add(dialogueGroup);
                // Consecutive dialogue groups end up their own height plus 50 apart: 20 below the
                // group, 10 more to the line, and 20 after it.
                top += dialogueGroup.getHeight() + 20;

                SpriteEntity line = new SpriteEntity(asset.getTextureRegion("line"));
                line.setWidth(lineWidth);
                top += 10;
                line.setPosition(getWorldWidth() / 2, top);
                addEntity(line);
                lines.add(line);
                top += 20;
            }
        }

        List<Entity> group = new ArrayList<>();
        group.addAll(subTitleGroups);
        group.addAll(dialogueGroups);
        group.addAll(lines);
        return group;
    }


    /**
     * Attaches the scrollLimit render step; each group class overrides addRenderer to pass the
     * step on to every member.
     */
    private void applyLayer(Entity entity) {
        entity.addRenderer(scrollLimit);
    }

    private class SubTitleGroup extends EntityGroup {
        private SpriteEntity bg;
        private TextEntity english;
        private TextEntity chinese;

        /**
         * Builds a centred row with the English and Chinese user lines side by side over a
         * background sized to fit them.
         */
        private SubTitleGroup(String letter) {
            DialogueLine dialogueLine = AppGlobals.dialogueManager.findDialogueByName(letter);
            bg = new SpriteEntity(new TextureDrawable(asset.getTextureRegion("subtitle_bg"), 10));
            addMember(bg);

            // The trailing space separates the English from the Chinese text placed right after
            // it.
            String englishText = dialogueLine.getUserEnglish() + " ";
            Color textColor = Color.WHITE;

            english = new TextEntity(englishText, 35, textColor, asset.getFont(Fonts.HELVETICA_BOLD));
            addMember(english);

            String chineseText = dialogueLine.getUserChinese();
            String chineseTitle = letter.equals("a") ? aTitleText : bTitleText;
            // The entity is created with the combined title string for its letter group and
            // refreshed before the real text is set, so refreshFont sees every Chinese character
            // used in that group's titles.
            chinese = new TextEntity(chineseTitle, 35, textColor, asset.getFont(Fonts.NOTO_MONO_BOLD));
            DynamicFontText fontDrawable = (DynamicFontText) chinese.getTextDrawable();
            fontDrawable.refreshFont();
            chinese.setText(chineseText);
            addMember(chinese);

            // The background is 40 wider than the two texts together.
            bg.setWidth(english.getWidth() + chinese.getWidth() + 40);
            bg.setScaledHeight(getCenterX());

            // Despite its name, top is a horizontal cursor: the English starts half the combined
            // width left of centre, and the Chinese follows where the English ends.
            float top = getCenterX() - (english.getWidth() + chinese.getWidth()) / 2;
            english.setX(top);
            english.setScaledWidth(getCenterY());

            top += english.getWidth();
            chinese.setX(top);
            chinese.setScaledWidth(getCenterY());
        }

        @Override
        public void addRenderer(final RenderStep r) {
            super.addRenderer(r);
            bg.addRenderer(r);
            english.addRenderer(r);
            chinese.addRenderer(r);
        }
    }

    /**
     * ASCII letters only; digits, spaces, punctuation and Chinese all count as non-English.
     */
    private static boolean isEnglishLetter(char c) {
        return c >= 'a' && c <= 'z' || c >= 'A' && c <= 'Z';
    }

    /**
     * Cuts text into maximal runs that are either all English letters or all not; null or empty
     * input gives an empty array, and no run is ever empty. Example: "Hi 你好ok" gives "Hi", " 你好"
     * and "ok".
     */
    public static String[] splitByEnglish(String text) {
        if (text == null || text.isEmpty()) {
            return new String[0];
        }

        List<String> result = new ArrayList<>();

        boolean cEng = isEnglishLetter(text.charAt(0));
        int start = 0;
        for (int i = 1; i < text.length(); i++) {
            char c = text.charAt(i);
            boolean nEng = isEnglishLetter(c);
            if (nEng != cEng) {
                result.add(text.substring(start, i));
                start = i;
                cEng = nEng;
            }
        }

        // The loop never adds the final run, so it is added here.
        result.add(text.substring(start));

        return result.toArray(new String[0]);
    }

    /**
     * Lays out one line as a row of text entities, English runs in Helvetica and other runs in the
     * Noto font, centred on the group's x.
     */
    public class CompositeTextEntity extends EntityGroup {

        private List<TextEntity> textEntities;

        public CompositeTextEntity(String text, Color textColor, String fallbackText) {
            String[] words = splitByEnglish(text);
            textEntities = new ArrayList<>();
            for (int i = 0; i < words.length; i++) {
                String word = words[i];
                TextEntity textEntity;
                // Runs from splitByEnglish are non-empty and uniform, so the first character
                // decides the kind of the whole run.
                if (isEnglishLetter(word.charAt(0))) {
                    textEntity = new TextEntity(word, textSize, textColor, asset.getFont(Fonts.HELVETICA_REGULAR));
                } else {
                    // As in the subtitle, the entity is built with the letter group's combined
                    // fallback string and refreshed before the run's own text is set.
                    textEntity = new TextEntity(fallbackText, textSize, textColor, asset.getFont(Fonts.NOTO_MONO_REGULAR));
                    DynamicFontText fontDrawable = (DynamicFontText) textEntity.getTextDrawable();
                    fontDrawable.refreshFont();

                    textEntity.setText(word);
                }

                addMember(textEntity);
                textEntities.add(textEntity);
            }

            // Each run counts its width plus a 10 gap, the last included. Example: widths 100 and
            // 50 give 170, so the row starts 85 left of centre and the second run starts 110 right
            // of the first.
            float width = 0;
            for (TextEntity textEntity : textEntities) {
                width += textEntity.getWidth() + 10;
            }

            float left = getCenterX() - width / 2;
            for (int i = 0; i < textEntities.size(); i++) {
                textEntities.get(i).setX(left);
                textEntities.get(i).setScaledWidth(getCenterY());
                left += textEntities.get(i).getWidth() + 10;
            }
        }

        @Override
        public void addRenderer(RenderStep r) {
            super.addRenderer(r);
            for (TextEntity textEntity : textEntities) {
                textEntity.addRenderer(r);
            }
        }
    }

    /**
     * One chapter's row: a dash or completion icon, then four lines stacked to its right,
     * beginning with the speaker who starts the dialogue.
     */
    private class DialogueGroup extends EntityGroup {

        private SpriteEntity dashIcon;
        private SpriteEntity completeIcon;
        private TextEntity userSentenceEnglish;
        private CompositeTextEntity userSentenceChinese;
        private TextEntity chickenSentenceEnglish;
        private CompositeTextEntity chickenSentenceChinese;

        private DialogueGroup(DialogueLine dialogueLine, boolean completed) {
            Color textColor;
            if (completed) {
                textColor = completedColor;
            } else {
                textColor = pendingColor;
            }

            String fallbackText;
            // The first character of the dialogue id picks the fallback string, matching how
            // onPrepare split them; an empty id throws StringIndexOutOfBoundsException.
            if (dialogueLine.getDialogueId().substring(0, 1).equals("a")) {
                fallbackText = aFallbackText;
            } else {
                fallbackText = bFallbackText;
            }

            dashIcon = new SpriteEntity(asset.getTextureRegion("dash"));
            addMember(dashIcon);
            // Both icons sit at the same centre, and the one not matching the state is hidden by
            // alpha 0 rather than left out.
            completeIcon = new SpriteEntity(asset.getTextureRegion("status_complete"));
            completeIcon.setPosition(dashIcon.getCenter());
            addMember(completeIcon);

            if (completed) {
                dashIcon.setAlpha(0);
            } else {
                completeIcon.setAlpha(0);
            }

            final float x = dashIcon.getCenterX() + 40;
            final float y = dashIcon.getCenterY();
            // Vertical offsets from the icon's centre for the second, third and fourth lines; the
            // first line is centred on the icon.
            final float[] heightList = new float[]{40, 95, 142};

            userSentenceEnglish = new TextEntity(dialogueLine.getUserEnglish(), textSize, textColor, asset.getFont(Fonts.HELVETICA_REGULAR));
            addMember(userSentenceEnglish);
            userSentenceChinese = new CompositeTextEntity(dialogueLine.getUserChinese(), textColor, fallbackText);
            addMember(userSentenceChinese);
            chickenSentenceEnglish = new TextEntity(dialogueLine.getChickenEnglish(), textSize, textColor, asset.getFont(Fonts.HELVETICA_REGULAR));
            addMember(chickenSentenceEnglish);
            chickenSentenceChinese = new CompositeTextEntity(dialogueLine.getChickenChinese(), textColor, fallbackText);
            addMember(chickenSentenceChinese);

            // Any start value other than "user" puts the chicken lines first.
            if (dialogueLine.getStart().equals("user")) {
                userSentenceEnglish.setAligned(x, y, Entity.LEFT, Entity.CENTER);
                userSentenceChinese.setAligned(x, y + heightList[0], Entity.LEFT, Entity.TOP);
                chickenSentenceEnglish.setAligned(x, y + heightList[1], Entity.LEFT, Entity.TOP);
                chickenSentenceChinese.setAligned(x, y + heightList[2], Entity.LEFT, Entity.TOP);
            } else {
                chickenSentenceEnglish.setAligned(x, y, Entity.LEFT, Entity.CENTER);
                chickenSentenceChinese.setAligned(x, y + heightList[0], Entity.LEFT, Entity.TOP);
                userSentenceEnglish.setAligned(x, y + heightList[1], Entity.LEFT, Entity.TOP);
                userSentenceChinese.setAligned(x, y + heightList[2], Entity.LEFT, Entity.TOP);
            }
        }

        @Override
        public void addRenderer(final RenderStep r) {
            super.addRenderer(r);
            dashIcon.addRenderer(r);
            completeIcon.addRenderer(r);
            userSentenceEnglish.addRenderer(r);
            userSentenceChinese.addRenderer(r);
            chickenSentenceEnglish.addRenderer(r);
            chickenSentenceChinese.addRenderer(r);
        }
    }

    @Override
    protected List<Entity> createEntities() {
        return buildFirstLessonEntities();
    }

    @Override
    protected void onContentReady() {
        List<Entity> entityList = new ArrayList<>();
        // Each letter starts at the contentHeight left by the one before, and contentHeight is
        // replaced, not added to.
        for (int i = 1; i < Letters.LETTERS.length; i++) {
            List<Entity> entities = buildLessonEntities(Letters.LETTERS[i], contentHeight);
            entityList.addAll(entities);
            contentHeight = getMaxEntityHeight(entities) + 17.5f;
        }
        // Adds 70 of padding below the last letter.
        contentHeight += 70;
        // The scrollLimit step is attached to each entity built in this method before they join
        // entities.
        entityList.stream().forEach(this::applyLayer);
        entities.addAll(entityList);
    }
}
