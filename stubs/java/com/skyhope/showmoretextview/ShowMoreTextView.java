// Stand-in for ShowMoreTextView (com.skyhope:showmoretextview): a TextView that, once setShowingLine or
// setShowingChar is called, shows at its next layout the text cut to that many lines or chars followed by
// "..." and a coloured, clickable "show more" text. A click on it shows the whole text followed by a clickable
// "show less" text, which collapses it again. SaveState.isCollapse tells which form to show.
package com.skyhope.showmoretextview;

import android.content.Context;
import android.graphics.Color;
import android.text.Layout;
import android.text.SpannableString;
import android.text.StaticLayout;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import androidx.annotation.NonNull;

public class ShowMoreTextView extends TextView {
    private static final String DOTS = "...";

    private String showMoreText = "Show more";
    private String showLessText = "Show less";
    private int showMoreColor = Color.RED;
    private int showLessColor = Color.RED;
    private int showingLine = 1;
    private int showingChar = 0;
    private boolean charMode = false;

    /** The whole text, as last set from outside. */
    private String mainText;
    /** The text this view set itself, to tell it from text set from outside. */
    private CharSequence ownText;

    public ShowMoreTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addShowMoreText(String text) {
        showMoreText = text;
    }

    public void addShowLessText(String text) {
        showLessText = text;
    }

    public void setShowMoreColor(int color) {
        showMoreColor = color;
    }

    public void setShowLessTextColor(int color) {
        showLessColor = color;
    }

    public void setShowingLine(int lineNumber) {
        charMode = false;
        showingLine = Math.max(1, lineNumber);
        applyOnNextLayout();
    }

    public void setShowingChar(int charNumber) {
        charMode = true;
        showingChar = Math.max(1, charNumber);
        applyOnNextLayout();
    }

    private void applyOnNextLayout() {
        getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                getViewTreeObserver().removeOnGlobalLayoutListener(this);
                if (ownText != getText()) {
                    mainText = getText().toString();
                }
                if (SaveState.isCollapse) {
                    collapse();
                } else {
                    expand();
                }
            }
        });
        requestLayout();
    }

    private void collapse() {
        int cut = cutIndex();
        if (cut < 0) {
            setOwnText(mainText);
            return;
        }
        setOwnText(link(mainText.substring(0, cut).trim() + DOTS, showMoreText, showMoreColor, () -> {
            SaveState.isCollapse = false;
            expand();
        }));
    }

    private void expand() {
        setMaxLines(Integer.MAX_VALUE);
        if (cutIndex() < 0) {
            setOwnText(mainText);
            return;
        }
        setOwnText(link(mainText + " ", showLessText, showLessColor, () -> {
            SaveState.isCollapse = true;
            collapse();
        }));
    }

    /** Where the collapsed text ends, leaving room for the dots and the link; -1 when the whole text fits. */
    private int cutIndex() {
        if (charMode) {
            return mainText.length() <= showingChar ? -1 : showingChar;
        }
        int width = getWidth() - getCompoundPaddingLeft() - getCompoundPaddingRight();
        if (width <= 0) {
            return -1;
        }
        StaticLayout layout = new StaticLayout(mainText, getPaint(), width, Layout.Alignment.ALIGN_NORMAL,
                getLineSpacingMultiplier(), getLineSpacingExtra(), getIncludeFontPadding());
        if (layout.getLineCount() <= showingLine) {
            return -1;
        }
        return Math.max(0, layout.getLineEnd(showingLine - 1) - (DOTS.length() + showMoreText.length() + 1));
    }

    private CharSequence link(String text, String linkText, final int color, final Runnable action) {
        SpannableString spannable = new SpannableString(text + linkText);
        spannable.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                action.run();
            }

            @Override
            public void updateDrawState(@NonNull TextPaint paint) {
                paint.setUnderlineText(false);
                paint.setColor(color);
            }
        }, text.length(), spannable.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        setMovementMethod(LinkMovementMethod.getInstance());
        return spannable;
    }

    private void setOwnText(CharSequence text) {
        setText(text);
        ownText = getText();
    }
}
