/*
 * Builds the scrolling vocabulary list of the word gallery dialog, one section per letter.
 * onPrepare sets the divider width and title image, fetches the shuffled word list that decides
 * which words are active, and joins every word's Chinese text into two strings, one for letters a
 * and b and one for the rest. createEntities lays out the sections for a and b. onContentReady
 * then appends sections for letters from index 2 onward, each starting at contentHeight. Each
 * section is a LetterLabelGroup, a divider, a three-column grid of WordGroup cells and a closing
 * divider.
 */
package com.obmebex.ai.obteno.game.ui.dialog.galleryword;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.AppGlobals;
import com.obmebex.ai.obteno.Fonts;
import com.obmebex.ai.obteno.game.base.gallery.BaseGalleryDialogWorld;
import com.obmebex.gdx.drawable.text.DynamicFontText;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.entity.EntityGroup;
import com.obmebex.gdx.entity.SpriteEntity;
import com.obmebex.gdx.text.BitmapFontCache;
import com.obmebex.gdx.text.TextEntity;
import com.obmebex.gdx.util.ListUtils;
import render.RenderStep;
import app.obteno.Letters;
import app.obteno.VocabularyWord;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

public class UiDialogGallerywordWorld extends BaseGalleryDialogWorld<UiDialogGallerywordGame, UiDialogGallerywordAsset> {

    private static final Color activeColor = new Color(0xd05800ff);
    private static final Color inactiveColor = new Color(0xc4945bff);

    /**
     * Width of the scene slot less 150, applied to every divider line.
     */
    private float lineWidth;

    /**
     * Words returned by shuffleWords for all letters; a WordGroup is active when its word appears
     * here, so this must be filled before any WordGroup is built.
     */
    private List<String> wordList;

    /**
     * Chinese texts of every word for letters a and b, joined with no separator; used as the
     * initial text of a ChineseTextEntity.
     */
    private String vowelTranslations;
    /**
     * The same joined Chinese text for every letter other than a and b.
     */
    private String consonantTranslations;

    public UiDialogGallerywordWorld(UiDialogGallerywordAsset asset) {
        super(asset);
    }

    /**
     * Lays out one letter's section starting at y and returns its entities ordered label, words,
     * lines; each entity is also added to the world as it is made. y is a local copy, so callers
     * derive the next start from the returned entities.
     */
    private List<Entity> createLetterSection(String letter, float y) {
        float wordStartPosition = getWorldWidth() / 2 - 255;
        // Three column x positions: the centre and 255 either side, e.g. 285, 540 and 795 for a
        // world width of 1080.
        float[] POSITIONS = {wordStartPosition, getWorldWidth() / 2, getWorldWidth() / 2 + 255};

        List<Entity> title = new ArrayList<>();
        List<Entity> words = new ArrayList<>();
        List<Entity> lines = new ArrayList<>();

        // y advances 40 to the label, 60 to the first divider, then 20 before the grid.
        y += 40;

        Entity letterLabel = new LetterLabelGroup(letter);
        letterLabel.setPosition(getWorldWidth() / 2, y);
        addEntity(letterLabel);
        title.add(letterLabel);

        y += 60;

        Entity line = new SpriteEntity(asset.getTextureRegion("line"));
        line.setWidth(lineWidth);
        line.setPosition(getWorldWidth() / 2, y);
        addEntity(line);
        lines.add(line);

        y += 20;

        float WORD_OFFSET = 135;

        int column = 0;
        int row = 0;
        // Entries are cast to VocabularyWord; an empty collection leaves only the label and the
        // two dividers.
        for (Object wordObject : AppGlobals.vocabularyTable.entriesForLetter(letter)) {
            VocabularyWord vocabularyWord = (VocabularyWord) wordObject;

            // A new row starts whenever column is back at 0: the first row is 40 below the grid
            // start and later rows are 135 apart. With 7 words the rows hold 3, 3 and 1, and the
            // third sits 40+135+135 = 310 below the grid start.
            if (column == 0) {
                row++;
                if (row == 1) {
                    y += 40;
                } else {
                    y += WORD_OFFSET;
                }
            }

            Vector2 position = new Vector2(POSITIONS[column], y);
            Entity word = new WordGroup(vocabularyWord);
            word.setPosition(position);
            addEntity(word);
            words.add(word);

            // column cycles 0, 1, 2, so every fourth word begins a new row.
            column++;
            column %= 3;
        }

        line = new SpriteEntity(asset.getTextureRegion("line"));
        line.setWidth(lineWidth);
        // Closing divider 80 below the last row's y, or 80 below the grid start when there are no
        // words.
        line.setPosition(getWorldWidth() / 2, y + 80);
        addEntity(line);
        lines.add(line);

        List<Entity> content = new ArrayList<>();
        content.addAll(title);
        content.addAll(words);
        content.addAll(lines);
        return content;
    }

    /**
     * Appends the word's Chinese text with no separator.
     */
    private static void appendVowelTranslation(StringBuilder builder, VocabularyWord word) {
        builder.append(word.getChinese());
    }

    /**
     * Same as the vowel variant: appends the Chinese text with no separator.
     */
    private static void appendConsonantTranslation(StringBuilder builder, VocabularyWord word) {
        builder.append(word.getChinese());
    }

    /**
     * Registers the entity's renderers with scrollLimit as the render step.
     */
    private void drawEntity(Entity entity) {
        entity.addRenderer(scrollLimit);
    }

    @Override
    protected void onContentReady() {
        List<Entity> allEntities = new ArrayList<>();

        // Each section starts at the current contentHeight, which is then reset to the section's
        // max entity height plus 17.5, so the sections stack one below another.
        for (int i = 2; i < Letters.LETTERS.length; i++) {
            String letter = Letters.LETTERS[i];
            List<Entity> createdEntities = createLetterSection(letter, contentHeight);
            allEntities.addAll(createdEntities);
            // Content Height needs to be updated for each section as they get added
            contentHeight = getMaxEntityHeight(createdEntities) + 17.5f;
        }
        // A 70 bottom margin after the last section.
        contentHeight = contentHeight + 70;
        // Renderers are attached in one pass, after every section exists.
        allEntities.stream().forEach(this::drawEntity);

        entities.addAll(allEntities);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        lineWidth = scene.getBoneSlot("scene").getBounds().getWidth() - 150;

        // The title region is installed with premultiplied alpha, as in the song dialog.
        scene.setRegionWithPremultiply("title", asset.getTextureRegion("title"), true);

        // Arrays.asList is fixed-size, so the letters are copied into a resizable ArrayList before
        // being passed on.
        ArrayList<String> lettersListShuffle = new ArrayList<>(Arrays.asList(Letters.LETTERS));
        wordList = AppGlobals.vocabularyTable.shuffleWords(lettersListShuffle);

        StringBuilder vowelStringBuilder = new StringBuilder();
        StringBuilder consonantStringBuilder = new StringBuilder();

        // Words of letters a and b go into the vowel string and all other letters into the
        // consonant string, each Chinese text appended back to back.
        for (int i = 0; i < Letters.LETTERS.length; i++) {
            String letter = Letters.LETTERS[i];
            Collection<VocabularyWord> words = AppGlobals.vocabularyTable.entriesForLetter(letter);

            if (letter.equals("a") || letter.equals("b")) {
                words.stream().forEach(word -> appendVowelTranslation(vowelStringBuilder, word));
            } else {
                words.stream().forEach(word -> appendConsonantTranslation(consonantStringBuilder, word));
            }
        }
        vowelTranslations = vowelStringBuilder.toString();
        consonantTranslations = consonantStringBuilder.toString();
    }

    @Override
    protected List<Entity> createEntities() {
        // Sections a and b are built here; the second starts at the first section's max entity
        // height plus 17.5, and contentHeight keeps the same rule for the next section.
        List<Entity> firstSection = createLetterSection("a", topY + 70);
        contentHeight = getMaxEntityHeight(firstSection) + 17.5f;

        List<Entity> secondSection = createLetterSection("b", contentHeight);
        contentHeight = getMaxEntityHeight(secondSection) + 17.5f;
        return ListUtils.concatAll(firstSection, secondSection);
    }

    // region Word Group
    private class WordGroup extends EntityGroup {

        /**
         * Status icon, created only for active words and null otherwise, which is why addRenderer
         * checks it.
         */
        private SpriteEntity complete;
        private TextEntity txtEnglish;
        private TextEntity txtChinese;

        @Override
        public void addRenderer(RenderStep renderStep) {
            super.addRenderer(renderStep);

            txtEnglish.addRenderer(renderStep);
            txtChinese.addRenderer(renderStep);
            if (complete != null) {
                complete.addRenderer(renderStep);
            }
        }

        private WordGroup(VocabularyWord vWord) {
            boolean active = wordList.contains(vWord.getWord());
            Color color = active ? activeColor : inactiveColor;

            if (active) {
                complete = new SpriteEntity(asset.getTextureRegion("status_complete"));
                complete.setScale(0.9f);

                // The icon is added to the world but not as a group member; ChineseTextEntity
                // moves it along with the Chinese text.
                UiDialogGallerywordWorld.this.addEntity(complete);
            }

            // English text longer than 10 characters drops from size 50 to 40, so an 11-letter
            // word renders at 40.
            int txtLength = vWord.getEnglish().length();
            int txtSize = 50;
            if (txtLength > 10) {
                txtSize = 40;
            }

            txtEnglish = new TextEntity(vWord.getEnglish(), txtSize, color, asset.getFont(Fonts.HELVETICA_REGULAR));
            txtEnglish.setScaledHeight(this.getCenterX() / 2);
            txtEnglish.setScaledWidth(this.getCenterY() / 2 - 32);
            addMember(txtEnglish);


            String letter = vWord.getLetter();

            String translation;

            // Letters a and b take the vowel translation string; all others take the consonant
            // one.
            final boolean shouldShowTranslation = letter.equals("a") || letter.equals("b");
            if (shouldShowTranslation) {
                translation = vowelTranslations;
            } else {
                translation = consonantTranslations;
            }


            // The font is refreshed while the text holds the full group translation string, and
            // only then is the text replaced by this word's own Chinese.
            txtChinese = new ChineseTextEntity(translation, 35, color, asset.getFont(Fonts.NOTO_MONO_REGULAR), complete);
            ((DynamicFontText) txtChinese.getTextDrawable()).refreshFont();
            txtChinese.setText(vWord.getChinese());
            txtChinese.setScaledHeight(this.getCenterX() / 2);
            txtChinese.setScaledWidth(this.getCenterY() / 2 + 32);

            addMember(txtChinese);
        }
    }
    // End wordGroup region

    // Start ChineseTextEntity region
    private class ChineseTextEntity extends TextEntity {
        /**
         * Icon that follows this text; null for inactive words.
         */
        private SpriteEntity icon;

        /**
         * Keeps the icon vertically centred on this text whenever its y is set.
         */
        @Override
        public void setY(float rotation) {
            super.setY(rotation);

            if (icon != null) {
                icon.setAlignedY(getCenterY(), Entity.CENTER);
            }
        }

        /**
         * Keeps the icon aligned 6 left of this text's x whenever its x is set.
         */
        @Override
        public void setX(float scaleY) {
            super.setX(scaleY);

            if (icon != null) {
                icon.setXAligned(getX() - 6, Entity.RIGHT);
            }
        }

        /**
         * icon is assigned after super(...), so until then the setX and setY overrides see it as
         * null and skip it.
         */
        public ChineseTextEntity(String text, int size, Color color, BitmapFontCache font, SpriteEntity icon) {
            super(text, size, color, font);

            this.icon = icon;
        }
    }

    // region Letter Label Group
    private class LetterLabelGroup extends EntityGroup {

        /**
         * Background image, created during field initialisation before the constructor body runs.
         */
        private SpriteEntity bg = new SpriteEntity(asset.getTextureRegion("letter_label"));
        private TextEntity text;

        @Override
        public void addRenderer(RenderStep renderStep) {
            super.addRenderer(renderStep);

            bg.addRenderer(renderStep);
            text.addRenderer(renderStep);
        }

        /**
         * Both bg and text are added to the world and to the group; text is centred on bg's centre
         * at build time.
         */
        private LetterLabelGroup(String letter) {
            UiDialogGallerywordWorld.this.addEntity(bg);
            addMember(bg);

            // Upper case followed by lower case, e.g. "b" gives "Bb".
            String label = letter.toUpperCase() + letter.toLowerCase();

            text = new TextEntity(label, 45, Color.WHITE, asset.getFont(Fonts.HELVETICA_BOLD));
            text.setPosition(bg.getCenter());

            UiDialogGallerywordWorld.this.addEntity(text);
            addMember(text);
        }
    }
    // End LetterLabelGroup region
}
