package com.obmebex.ai.obteno.entity.text;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Vector2;
import com.obmebex.gdx.entity.EntityGroup;
import com.obmebex.gdx.text.BitmapFontCache;
import com.obmebex.gdx.text.TextEntity;

import render.RenderStep;

import java.util.ArrayList;
import java.util.List;

public class CompositeTextEntity extends EntityGroup {
    // List of textEntities in CompositeTextEntity
    private List<TextEntity> textEntities;

    // Keep track of total width of all texts in entity
    private float textWidth;
    // Padding between all texts in entity
    private float textPadding = 5;

    /**
     * Each run of letters or non-letters becomes one child TextEntity. Letter runs use alphaFont
     * and the rest use emojiFont. Example: "Hi!!" gives "Hi" and "!!". Null or empty text creates
     * no children.
     */
    public CompositeTextEntity(String text, int fontSize, Color color, BitmapFontCache alphaFont, BitmapFontCache emojiFont) {
        super();

        // Split text into an array of substrings where each string is either exclusively made up of
        // letters or exclusively made up of non-letter characters
        String[] texts = splitByLetterRuns(text);

        textEntities = new ArrayList<TextEntity>();
        for (int i = 0; i < texts.length; i++) {
            // Determine font to use depending on whether substring starts with a letter or not
            BitmapFontCache bitmapFontCache = isLetter(texts[i].charAt(0)) ? alphaFont : emojiFont;
            TextEntity textEntity = new TextEntity(texts[i], fontSize, color, bitmapFontCache);
            addMember(textEntity);
            textEntities.add(textEntity);
        }

        computeTextWidth();
        layoutHorizontally();
    }

    // Utility function that determines if a character is a letter
    private boolean isLetter(char c) {
        // Only ASCII letters count. Digits, spaces and accented letters fall into runs drawn with
        // emojiFont.
        return (c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z');
    }

    // Split text into an array of substrings where each string is either exclusively made up of
    // letters or exclusively made up of non-letter characters
    private String[] splitByLetterRuns(String input) {
        if (input == null || input.isEmpty()) {
            return new String[0];
        }

        List<String> result = new ArrayList<>();
        boolean currentIsLetter = isLetter(input.charAt(0));
        int start = 0;

        // Starts at 1 because the first character set the starting run type. Example: "a1b" gives
        // "a", "1", "b".
        for (int i = 1; i < input.length(); i++) {
            boolean charIsLetter = isLetter(input.charAt(i));

            if (charIsLetter != currentIsLetter) {
                result.add(input.substring(start, i));
                start = i;
                currentIsLetter = charIsLetter;
            }
        }

        // Add the last substring
        result.add(input.substring(start));

        return result.toArray(new String[0]);
    }

    // Set padding between texts
    public void setTextPadding(float padding) {
        this.textPadding = padding;
        computeTextWidth();
        layoutHorizontally();
    }

    // Get list of texts in entity
    public List<TextEntity> getTextEntities() {
        return textEntities;
    }

    // Layout all textEntities horizontally
    public void layoutHorizontally() {
        // The first child starts half the total width left of the centre, and each next one moves
        // on by the previous width plus padding. Example: widths 40 and 20 with padding 5 give
        // textWidth 65, so starts at center.x - 32.5 and center.x + 12.5.
        Vector2 center = getCenter();
        float startingPoint = center.x - (textWidth / 2);
        for (int i = 0; i < textEntities.size(); i++) {
            textEntities.get(i).setX(startingPoint);
            textEntities.get(i).setCenterY(getCenterY());
            startingPoint += textEntities.get(i).getWidth() + textPadding;
            textEntities.get(i).setOriginAtVector(center);
        }
    }

    // Compute total width of all texts in entity
    public void computeTextWidth() {
        textWidth = 0;
        // Padding goes only between children, n - 1 times. A single child contributes just its own
        // width.
        if (textEntities.size() > 1) {
            for (int i = 0; i < textEntities.size(); i++) {
                textWidth += textEntities.get(i).getWidth();
                if (i < textEntities.size() - 1) {
                    textWidth += textPadding;
                }
            }
        } else if (textEntities.size() == 1) {
            textWidth = textEntities.get(0).getWidth();
        }
    }

    // Override addRenderer to all textEntities
    @Override
    public void addRenderer(RenderStep renderStep) {
        super.addRenderer(renderStep);
        for (TextEntity textEntity : textEntities) {
            textEntity.addRenderer(renderStep);
        }
    }

    // Override removeRenderer to all textEntities
    @Override
    public void removeRenderer(RenderStep renderStep) {
        super.removeRenderer(renderStep);
        for (TextEntity textEntity : textEntities) {
            textEntity.removeRenderer(renderStep);
        }
    }

    // Override clearRenderers to all textEntities
    @Override
    public void clearRenderers() {
        super.clearRenderers();
        for (TextEntity textEntity : textEntities) {
            textEntity.clearRenderers();
        }
    }
}
