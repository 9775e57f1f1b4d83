/*
 * Draws an on-screen numeric keypad inside a FrameLayout and edits one bound TextFieldEntity.
 * bindTextField attaches the keypad to the field's world. When that world changes, it loads the
 * world's asset and builds the background, ten digit keys, a backspace key and a confirm key as
 * children placed by margins. Digit keys append their tag to the field's text, backspace drops the
 * last character, and confirm asks the field to hide its IME.
 */
package com.obmebex.gdx.ime;

import com.badlogic.gdx.math.Vector2;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.entity.SpriteEntity;
import com.obmebex.gdx.jade.JadeAsset;
import com.obmebex.gdx.jade.JadeWorld;
import com.obmebex.gdx.widget.ButtonEntity;
import com.obmebex.gdx.widget.FrameLayout;
import com.obmebex.gdx.widget.TextFieldEntity;

import listener.ClickListener;

/**
 * 仿Native IME的输入控件
 *
 */
public class NumberInputMethod extends FrameLayout {

    // 数字键盘的XY坐标
    static final Vector2[] NUMBER_BUTTON_POSITIONS = new Vector2[] {
            new Vector2(136, 285),
            new Vector2(29, 12),
            new Vector2(136, 12),
            new Vector2(243, 12),
            new Vector2(29, 103),
            new Vector2(136, 103),
            new Vector2(243, 103),
            new Vector2(29, 194),
            new Vector2(136, 194),
            new Vector2(243, 194)
    };

    // 确认按钮的XY坐标
    static final Vector2 CONFIRM_BUTTON_POSITION = new Vector2(29, 285);

    // 删除/返回按钮的XY坐标
    static final Vector2 BACKSPACE_BUTTON_POSITION = new Vector2(218, 285);

    // 按键初始位置
    static final float INIT_X = 29;
    static final float INIT_Y = 12;

    // 每个按键的位移
    static final float OFFSET_X = 107;
    static final float OFFSET_Y = 91;

    // 触摸区域的扩展范围
    static final float TOUCH_PADDING = 10;

    /**
     * Also the length of NUMBER_BUTTON_POSITIONS and the number of "buttonN" texture regions
     * loaded.
     */
    public static final int NUMBER_BUTTONS = 10;

    private JadeAsset asset;

    private JadeWorld world;

    private SpriteEntity background;

    private ButtonEntity[] btnNumbers;

    private ButtonEntity btnConfirm;

    private ButtonEntity btnBackspace;

    /**
     * Set in bindTextField before the keys are created, so it is non-null whenever a key listener
     * runs.
     */
    private TextFieldEntity mTextFieldEntity;

    private void addBackground() {
        background = new SpriteEntity(asset.loadSingleTextureRegion("core/ui/ime/number/frame.png"));
        addChild(background);
    }

    // 删除按键
    private void addBackspaceButton() {
        btnBackspace = new ButtonEntity(asset.loadTextureRegion("core/ui/ime/number/static.txt", "delete"));
        btnBackspace.setClickDisableDuration(0.05f);
        btnBackspace.setDimAmount(0.5f);
        btnBackspace.setShapePadding(10);
        btnBackspace.setMarginLeft(BACKSPACE_BUTTON_POSITION.x);
        btnBackspace.setMarginTop(BACKSPACE_BUTTON_POSITION.y);
        addChild(btnBackspace);
        btnBackspace.addTouchListener(new ClickListener() {

            @Override
            public void onClick(Entity entity) {
                // Works on the full text: an empty field is left as it is, otherwise for example
                // "125" becomes "12".
                String text = mTextFieldEntity.getFullText();
                if (text.length() > 0) {
                    text = text.substring(0, text.length() - 1);
                    mTextFieldEntity.setText(text);
                }
            }
        });
    }

    // 确认按键
    private void addConfirmButton() {
        btnConfirm = new ButtonEntity(asset.loadTextureRegion("core/ui/ime/number/static.txt", "confirm"));
        btnConfirm.setClickDisableDuration(0.05f);
        btnConfirm.setDimAmount(0.5f);
        btnConfirm.setShapePadding(10);
        btnConfirm.setMarginLeft(CONFIRM_BUTTON_POSITION.x);
        btnConfirm.setMarginTop(CONFIRM_BUTTON_POSITION.y);
        addChild(btnConfirm);
        btnConfirm.addTouchListener(new ClickListener() {

            @Override
            public void onClick(Entity entity) {
                mTextFieldEntity.hideIme();
            }
        });
    }

    // 添加数字按键
    private void addNumberButtons() {
        btnNumbers = new ButtonEntity[NUMBER_BUTTONS];
        for (int i = 0; i < btnNumbers.length; i++) {
            // Texture regions "button0" to "button9" come from the same atlas file, and the index
            // doubles as the tag that the click handler appends.
            btnNumbers[i] = new ButtonEntity(asset.loadTextureRegion("core/ui/ime/number/static.txt", "button" + i));
            btnNumbers[i].setClickDisableDuration(0.05f);
            btnNumbers[i].setDimAmount(0.5f);
            btnNumbers[i].setShapePadding(10);
            btnNumbers[i].setTag(i);
            // Position is looked up by digit: 1 to 9 sit in three rows of three at x 29, 136, 243
            // and y 12, 103, 194, and 0 sits below 8 at (136, 285).
            btnNumbers[i].setMarginLeft(NUMBER_BUTTON_POSITIONS[i].x);
            btnNumbers[i].setMarginTop(NUMBER_BUTTON_POSITIONS[i].y);
            btnNumbers[i].addTouchListener(new ClickListener() {

                @Override
                public void onClick(Entity entity) {
                    // The clicked entity's tag is concatenated in its string form, so pressing key
                    // 7 when the text is "12" gives "127".
                    String text = mTextFieldEntity.getFullText() + entity.getTag();
                    mTextFieldEntity.setText(text);
                }
            });
            addChild(btnNumbers[i]);
        }
    }

    /**
     * Bind目标控件
     */
    public void bindTextField(TextFieldEntity textFieldEntity) {
        if (textFieldEntity == null) {
            return;
        }

        // A previously bound field is told to hide its IME before it is replaced.
        if (mTextFieldEntity != null) {
            mTextFieldEntity.hideIme();
        }

        mTextFieldEntity = textFieldEntity;

        // Children are built only when the keypad enters a world it is not yet in, because the
        // asset comes from that world; rebinding to a field in the same world reuses the existing
        // keys.
        if (getWorld() == null || getWorld() != textFieldEntity.getWorld()) {
            if (getWorld() != null) {
                getWorld().removeEntity(this);
            }
            setWorld(textFieldEntity.getWorld());
            textFieldEntity.getWorld().addEntity(this);

            world = (JadeWorld)getWorld();
            asset = world.getAsset();

            addBackground();
            addNumberButtons();
            addBackspaceButton();
            addConfirmButton();
        }
    }

}
