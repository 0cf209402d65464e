// Stand-in for it.sephiroth.android.library.tooltip.Tooltip (target-tooltip-library), which is not served for
// this build: make(context, builder) gives a TooltipView that shows the text in a PopupWindow under its
// anchor and closes on a touch (inside and/or outside, as the ClosePolicy says) or after the show duration.
package it.sephiroth.android.library.tooltip;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

public final class Tooltip {

    private Tooltip() {
    }

    public static TooltipView make(Context context, Builder builder) {
        return new PopupTooltipView(context, builder);
    }

    public enum Gravity {
        BOTTOM
    }

    public interface TooltipView {
        void setTextColor(int color);

        void show();
    }

    public static final class ClosePolicy {
        boolean closeInside;
        /**
         * The two consume flags are stored but never read. A touch is therefore not consumed or
         * passed on by the policy, as it is in the library; only the close flags take effect.
         */
        boolean consumeInside;
        boolean closeOutside;
        boolean consumeOutside;

        public ClosePolicy insidePolicy(boolean close, boolean consume) {
            closeInside = close;
            consumeInside = consume;
            return this;
        }

        public ClosePolicy outsidePolicy(boolean close, boolean consume) {
            closeOutside = close;
            consumeOutside = consume;
            return this;
        }
    }

    public static final class Builder {
        View anchorView;
        Gravity gravity = Gravity.BOTTOM;
        ClosePolicy closePolicy = new ClosePolicy();
        long showDuration;
        CharSequence text;
        int maxWidth = -1;
        /**
         * Neither withArrow nor withOverlay is ever read, so the popup has no arrow and nothing
         * dims the screen around it. The library draws both when they are set.
         */
        boolean withArrow = true;
        boolean withOverlay = true;
        boolean built;

        public Builder anchor(View view, Gravity gravity) {
            anchorView = view;
            this.gravity = gravity;
            return this;
        }

        public Builder closePolicy(ClosePolicy policy, long milliseconds) {
            closePolicy = policy;
            showDuration = milliseconds;
            return this;
        }

        public Builder text(CharSequence text) {
            this.text = text;
            return this;
        }

        public Builder maxWidth(int maxWidth) {
            this.maxWidth = maxWidth;
            return this;
        }

        public Builder withArrow(boolean withArrow) {
            this.withArrow = withArrow;
            return this;
        }

        public Builder withOverlay(boolean withOverlay) {
            this.withOverlay = withOverlay;
            return this;
        }

        public Builder build() {
            built = true;
            return this;
        }
    }

    private static final class PopupTooltipView implements TooltipView {
        private final Builder builder;
        private final TextView textView;
        private final PopupWindow popupWindow;

        PopupTooltipView(Context context, Builder builder) {
            if (!builder.built) {
                throw new IllegalStateException("Builder not closed");
            }
            this.builder = builder;
            int padding = (int) (8 * context.getResources().getDisplayMetrics().density);
            textView = new TextView(context);
            textView.setText(builder.text);
            textView.setTextColor(Color.WHITE);
            textView.setBackgroundColor(Color.DKGRAY);
            textView.setPadding(padding, padding, padding, padding);
            if (builder.maxWidth > 0) {
                textView.setMaxWidth(builder.maxWidth);
            }
            popupWindow = new PopupWindow(textView, ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, false);
            popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            popupWindow.setOutsideTouchable(builder.closePolicy.closeOutside);
            if (builder.closePolicy.closeInside) {
                textView.setOnClickListener(v -> popupWindow.dismiss());
            }
        }

        @Override
        public void setTextColor(int color) {
            textView.setTextColor(color);
        }

        @Override
        public void show() {
            View anchor = builder.anchorView;
            if (anchor == null || anchor.getWindowToken() == null) {
                return;
            }
            // The stored gravity is ignored, and the popup always drops below its anchor. The
            // library places it on the side that the gravity names.
            popupWindow.showAsDropDown(anchor);
            if (builder.showDuration > 0) {
                textView.postDelayed(popupWindow::dismiss, builder.showDuration);
            }
        }
    }
}
