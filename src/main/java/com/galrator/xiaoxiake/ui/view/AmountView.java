/*
 * A number picker made of a text field between decrease and increase buttons, inflated from
 * view_number_add_sub. The attribute constructor sizes the buttons and text from styled
 * attributes. It wires clicks to DecreaseClickListener and IncreaseClickListener and attaches
 * AmountTextWatcher, each given this view. setNum writes a value without running the watcher, and
 * getNum parses the current text.
 */
package com.galrator.xiaoxiake.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galrator.xiaoxiake.R;

import app.widget.AmountTextWatcher;
import app.widget.DecreaseClickListener;
import app.widget.IncreaseClickListener;

/**
 * 点击加减的视图
 */

public class AmountView extends LinearLayout {
    public Context context;
    public TextView amountText;
    public Button decreaseButton;
    public Button increaseButton;
    public OnNumChangeListener listener;

    /**
     * Only the attribute constructor inflates the layout. After this constructor the child view
     * fields and context stay null.
     */
    public AmountView(Context context) {
        super(context);
    }

    public AmountView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.view_number_add_sub, this);
        amountText = (TextView) findViewById(R.id.etAmount);
        decreaseButton = (Button) findViewById(R.id.btnDecrease);
        increaseButton = (Button) findViewById(R.id.btnIncrease);
        // Attributes are read by index within R.styleable.AmountView: 0 button text size, 1 button
        // width, 2 text size, 3 text width.
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.AmountView);
        // Defaults are WRAP_CONTENT for button width, 80 px for text width, and 0 for both text
        // sizes. A size of 0 keeps the size from the layout.
        int buttonWidth = typedArray.getDimensionPixelSize(1, ViewGroup.LayoutParams.WRAP_CONTENT);
        int textWidth = typedArray.getDimensionPixelSize(3, 80);
        int textSize = typedArray.getDimensionPixelSize(2, 0);
        int buttonTextSize = typedArray.getDimensionPixelSize(0, 0);
        typedArray.recycle();
        // One LayoutParams object is shared by both buttons, each filling the view's height.
        LayoutParams buttonParam = new LayoutParams(buttonWidth, LayoutParams.MATCH_PARENT);
        decreaseButton.setLayoutParams(buttonParam);
        increaseButton.setLayoutParams(buttonParam);
        if (buttonTextSize != 0) {
            decreaseButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, buttonTextSize);
            increaseButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, buttonTextSize);
        }
        LayoutParams textParam = new LayoutParams(textWidth, LayoutParams.MATCH_PARENT);
        amountText.setLayoutParams(textParam);
        if (textSize != 0) {
            amountText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        }
        decreaseButton.setOnClickListener(new DecreaseClickListener(this));
        increaseButton.setOnClickListener(new IncreaseClickListener(this));
        amountText.addTextChangedListener(textWatcher);
    }
    public void setNum(int num) {
        // The watcher is removed around setText so a programmatic value does not run
        // AmountTextWatcher. For example, setNum(5) shows "5" silently.
        amountText.removeTextChangedListener(textWatcher);
        amountText.setText(num+"");
        amountText.addTextChangedListener(textWatcher);
    }

    public int getNum() {
        // Throws NumberFormatException if the text is not a whole number, such as when it is
        // empty.
        return Integer.parseInt(amountText.getText().toString());
    }

    /**
     * @desc 设置是否能点击
     */
    public void setEnabale(boolean clickable) {
        increaseButton.setEnabled(clickable);
        amountText.setEnabled(clickable);
        decreaseButton.setEnabled(clickable);
    }

    public void setBtnIncreaseClickabale(boolean clickable) {
        // Only stops the increase button from handling clicks. Unlike setEnabale(false), the
        // button stays enabled.
        increaseButton.setClickable(clickable);
    }

    public static TextView getAmountText(AmountView view) {
        return view.amountText;
    }

    public void setOnNumChangeListener(OnNumChangeListener listener) {
        this.listener = listener;
    }
    //动态的改变
    public TextWatcher textWatcher = new AmountTextWatcher(this);

    public interface OnNumChangeListener {
        void onNumChanged(int num);
    }

}
