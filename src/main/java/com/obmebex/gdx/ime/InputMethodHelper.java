/*
 * Shows and hides an input method for a TextFieldEntity, chosen by the field's IME type. One
 * lazily created shared instance remembers which field is bound. With MODE_NATIVE, show opens the
 * platform text dialog; with MODE_NUMBER it places an on-screen NumberInputMethod keypad into the
 * field's world. hide clears the bound field and takes the keypad out of its world, while a weak
 * reference keeps the keypad for reuse.
 */
package com.obmebex.gdx.ime;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.math.Vector2;
import com.obmebex.gdx.widget.TextFieldEntity;

import java.lang.ref.WeakReference;

/**
 * 输入法帮助类，控制输入法的显示和隐藏
 *
 */
public class InputMethodHelper {

    public static final int MODE_NATIVE = 0;
    public static final int MODE_HIDDEN = 1;
    public static final int MODE_NUMBER = 2;

    private static InputMethodHelper instance;

    public static InputMethodHelper getInstance() {
        if (instance == null) {
            instance = new InputMethodHelper();
        }
        return instance;
    }

    /**
     * Weak, so the keypad can be collected once no world holds it; show then builds a new one.
     */
    private WeakReference<NumberInputMethod> numberInputMethodRef;

    private TextFieldEntity textField;

    /**
     * 隐藏输入法
     */
    public void hide() {
        // Cleared first, so getTextField returns null even when no keypad exists.
        textField = null;
        if (numberInputMethodRef != null && numberInputMethodRef.get() != null) {
            NumberInputMethod numberInputMethod = numberInputMethodRef.get();
            if (numberInputMethod.getWorld() != null) {
                numberInputMethod.getWorld().removeEntity(numberInputMethod);
            }
        }
    }

    /**
     * 获取当前绑定的输入框
     */
    public TextFieldEntity getTextField() {
        return textField;
    }

    // 显示对应的输入法
    public void show(final TextFieldEntity textField, Vector2 position) {
        this.textField = textField;

        // Any other type, such as MODE_HIDDEN, only records the field and shows nothing.
        if (textField.getImeType() == MODE_NATIVE) {
            // 使用原生输入法
            Input.TextInputListener textInputListener = new Input.TextInputListener() {

                @Override
                public void input(String text) {
                    textField.setText(text);
                    textField.hideIme();
                }

                @Override
                public void canceled() {
                    textField.hideIme();
                }
            };

            // Empty title, the raw text as the starting value and the measure text as the hint;
            // both callbacks close the IME through the field.
            Gdx.input.getTextInput(textInputListener, "", textField.getRawText(), textField.getMeasureText());

        } else if (textField.getImeType() == MODE_NUMBER) {
            NumberInputMethod numberInputMethod;

            if (numberInputMethodRef == null || numberInputMethodRef.get() == null) {
                numberInputMethod = new NumberInputMethod();
                numberInputMethodRef = new WeakReference<NumberInputMethod>(numberInputMethod);
            } else {
                numberInputMethod = numberInputMethodRef.get();
            }

            numberInputMethod.bindTextField(textField);
            // 移动到当前TextField的Stage中
            if (!textField.getWorld().getAllEntities().contains(numberInputMethod)) {
                textField.getWorld().addEntity(numberInputMethod);
            }
            numberInputMethod.setPosition(position);
        }
    }

}
