/*
 * Builds a horizontal stepper in code: a minus Button, a numeric EditText and a plus Button, all
 * sharing one num field. Button presses go through changeNum, which shows the value with setNum
 * and then notifies. Typing goes through the TextWatcher, which parses the text into num and
 * notifies. setNum raises settingNum while it rewrites the text, so the watcher skips that
 * self-made edit. minNum limits only the minus button, not typing or setNum.
 */
package com.raldenor.liandianyi.weight;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

/**
 * Quantity stepper: a minus button, the number (typed or stepped) and a plus button. The listener
 * hears changes made by the user; setNum does not call it.
 */
public class CheckNumberLinearLayout extends LinearLayout {

    public interface OnNumberChangeListener {
        void onNumberChange(int num);
    }

    /** The minus button stops here. */
    protected int minNum = 1;
    /**
     * The value the listener sees. It can fall below minNum when the user types a smaller number
     * or clears the field.
     */
    private int num;
    /**
     * True only while setNum rewrites the text, so afterTextChanged can tell that write apart from
     * typing.
     */
    private boolean settingNum;
    private EditText tvNum;
    private Button btnMinus;
    private Button btnPlus;
    private OnNumberChangeListener listener;

    public CheckNumberLinearLayout(Context context) {
        super(context);
        init(context);
    }

    public CheckNumberLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        btnMinus = new Button(context);
        btnMinus.setText("-");
        tvNum = new EditText(context);
        // Asks for a digits keyboard with no sign flag. An empty field is still possible.
        tvNum.setInputType(InputType.TYPE_CLASS_NUMBER);
        tvNum.setGravity(Gravity.CENTER);
        tvNum.setMinEms(2);
        btnPlus = new Button(context);
        btnPlus.setText("+");
        addView(btnMinus, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(tvNum, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(btnPlus, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        btnMinus.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // minNum is read at click time, so a subclass that changes it after construction
                // moves the floor. With minNum 1 and num 1, the press does nothing.
                if (num > minNum) {
                    changeNum(num - 1);
                }
            }
        });
        btnPlus.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // No upper limit is applied here.
                changeNum(num + 1);
            }
        });
        tvNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Without this check, text written by setNum would be parsed back and reported as
                // a user change.
                if (settingNum) {
                    return;
                }
                int typed;
                try {
                    typed = Integer.parseInt(s.toString());
                } catch (NumberFormatException e) {
                    // Empty text, or digits too large for int, both become 0, even below minNum.
                    // For example, clearing the field when it shows 3 sets num to 0 and reports 0.
                    typed = 0;
                }
                // Reports only real changes, so retyping 5 over 5 stays silent.
                if (typed != num) {
                    num = typed;
                    notifyChange();
                }
            }
        });
        // This runs while minNum is still 1, because a subclass constructor sets its own minNum
        // only after this returns. No listener exists yet, so nothing is reported.
        setNum(minNum);
    }

    private void changeNum(int newNum) {
        // setNum runs first so that num and the text already match when the listener reads them.
        setNum(newNum);
        notifyChange();
    }

    /** Tells the listener about a change the user made. */
    protected void notifyChange() {
        if (listener != null) {
            listener.onNumberChange(num);
        }
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        // Accepts any int, including values below minNum; no clamping happens here.
        this.num = num;
        settingNum = true;
        // setText calls afterTextChanged before returning, which is why settingNum is raised
        // around it.
        tvNum.setText(String.valueOf(num));
        // Puts the cursor at the end so further typing appends digits.
        tvNum.setSelection(tvNum.getText().length());
        settingNum = false;
    }

    /**
     * Only one listener is kept. A new call replaces the old one, and null turns notifications
     * off.
     */
    public void setOnNumberChange(OnNumberChangeListener listener) {
        this.listener = listener;
    }

    /** Turns both buttons and the number on or off. */
    public void setEnable(boolean enable) {
        btnMinus.setEnabled(enable);
        btnPlus.setEnabled(enable);
        tvNum.setEnabled(enable);
    }

    /** Whether the number can be typed; the buttons work either way. */
    public void setEditAble(boolean editAble) {
        // With focus off, the field takes no keystrokes, so the watcher then sees only setNum's
        // own writes.
        tvNum.setFocusable(editAble);
        tvNum.setFocusableInTouchMode(editAble);
        tvNum.setCursorVisible(editAble);
    }

    /**
     * Text set directly on this EditText is parsed by the watcher and reported as if typed.
     */
    public EditText getTvNum() {
        return tvNum;
    }
}
