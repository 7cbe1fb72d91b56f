package com.priroza.tax.calculator.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

/**
 * The calculator's keyboard: digits, the decimal point, the four operators, delete, clear and "=".
 * Each key goes to the listener as typed text, or as its delete, clear or calculate call.
 */
public class KeyboardView extends LinearLayout implements View.OnClickListener {

    static final String DELETE = "\u232b";
    static final String CLEAR = "C";
    static final String CALCULATE = "=";
    private static final String[][] ROWS = {
            {"7", "8", "9", "\u00f7"},
            {"4", "5", "6", "\u00d7"},
            {"1", "2", "3", "-"},
            {".", "0", DELETE, "+"},
            {CLEAR, CALCULATE}};

    private KeyboardListener listener;

    public KeyboardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        for (String[] keys : ROWS) {
            LinearLayout row = new LinearLayout(context);
            for (String key : keys) {
                Button button = new Button(context);
                button.setText(key);
                button.setOnClickListener(this);
                row.addView(button, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
            }
            addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
    }

    public void setOnTextChangedListener(KeyboardListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        if (listener == null) {
            return;
        }
        String key = ((Button) view).getText().toString();
        if (key.equals(DELETE)) {
            listener.onKeyClear();
        } else if (key.equals(CLEAR)) {
            listener.onKeyReset();
        } else if (key.equals(CALCULATE)) {
            listener.onCalculate();
        } else {
            listener.onTextInput(key);
            listener.onKeyInput(key);
        }
    }

    /** Receives the keys; each receiver takes the calls it needs. */
    public interface KeyboardListener {

        /** A digit, the point or an operator, as the calculator appends it. */
        default void onTextInput(String text) {
        }

        default void onCalculate() {
        }

        /** A digit, the point or an operator, as a rate input appends it. */
        default void onKeyInput(String keyInput) {
        }

        /** Deletes the last character. */
        default void onKeyClear() {
        }

        /** Clears the input. */
        default void onKeyReset() {
        }
    }
}
