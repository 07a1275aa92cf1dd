/*
 * Stand-in for JumpingBeans (net.frakbot.jumpingbeans, not served): appends "..." to a TextView
 * and makes the dots appear one after another, over and over, each loop lasting loopDuration ms.
 */
package net.frakbot.jumpingbeans;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

public final class JumpingBeans implements Runnable {
    private static final int DOTS = 3;
    private final TextView textView;
    private final CharSequence text;
    private final int stepMillis;
    private int shown;

    private JumpingBeans(TextView textView, CharSequence text, int loopDuration) {
        this.textView = textView;
        this.text = text;
        this.stepMillis = Math.max(1, loopDuration / (DOTS + 1));
    }

    public static Builder with(TextView textView) {
        return new Builder(textView);
    }

    @Override
    public void run() {
        // The hidden dots keep their place (transparent), so the text does not move.
        SpannableStringBuilder s = new SpannableStringBuilder(text).append("...");
        if (shown < DOTS) s.setSpan(new ForegroundColorSpan(0), text.length() + shown, s.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(s);
        shown = (shown + 1) % (DOTS + 1);
        textView.postDelayed(this, stepMillis);
    }

    /** Stops the dots and puts the text back as it was. */
    public void stopJumping() {
        textView.removeCallbacks(this);
        textView.setText(text);
    }

    public static final class Builder {
        private final TextView textView;
        private int loopDuration = 1300;

        Builder(TextView textView) {
            this.textView = textView;
        }

        public Builder appendJumpingDots() {
            return this;
        }

        public Builder setLoopDuration(int loopDuration) {
            this.loopDuration = loopDuration;
            return this;
        }

        public JumpingBeans build() {
            JumpingBeans beans = new JumpingBeans(textView, textView.getText(), loopDuration);
            beans.run();
            return beans;
        }
    }
}
