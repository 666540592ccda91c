// Stand-in for javiersantos' MaterialStyledDialogs: a framework AlertDialog whose title sits under a header that
// shows the icon on the header colour.
package com.github.javiersantos.materialstyleddialogs;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.javiersantos.materialstyleddialogs.enums.Style;

public class MaterialStyledDialog {

    private MaterialStyledDialog() {
    }

    public static class Builder {
        private final Context context;
        private String title;
        private String description;
        private boolean cancelable = true;
        private Style style = Style.HEADER_WITH_ICON;
        private int iconRes;
        private int headerColorRes;
        private int positiveTextRes;
        private DialogInterface.OnClickListener onPositive;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setDescription(String description) {
            this.description = description;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder setStyle(Style style) {
            this.style = style;
            return this;
        }

        public Builder setIcon(int iconRes) {
            this.iconRes = iconRes;
            return this;
        }

        public Builder setHeaderColor(int colorRes) {
            this.headerColorRes = colorRes;
            return this;
        }

        public Builder setPositiveText(int textRes) {
            this.positiveTextRes = textRes;
            return this;
        }

        /**
         * The library's onPositive takes a MaterialDialog.SingleButtonCallback rather than
         * DialogInterface.OnClickListener, so its callback gets a MaterialDialog and a
         * DialogAction instead of a DialogInterface and a button int.
         */
        public Builder onPositive(DialogInterface.OnClickListener onPositive) {
            this.onPositive = onPositive;
            return this;
        }

        /**
         * The library's show() returns a MaterialStyledDialog; this stub returns the framework
         * AlertDialog that it builds.
         */
        public AlertDialog show() {
            int padding = Math.round(16 * context.getResources().getDisplayMetrics().density);
            LinearLayout header = new LinearLayout(context);
            header.setOrientation(LinearLayout.VERTICAL);
            header.setGravity(Gravity.CENTER_HORIZONTAL);
            header.setPadding(padding, padding, padding, padding);
            if (headerColorRes != 0) {
                header.setBackgroundColor(context.getResources().getColor(headerColorRes, context.getTheme()));
            }
            if (style == Style.HEADER_WITH_ICON && iconRes != 0) {
                ImageView icon = new ImageView(context);
                icon.setImageResource(iconRes);
                header.addView(icon);
            }
            TextView titleView = new TextView(context);
            titleView.setText(title);
            titleView.setTextSize(20);
            titleView.setPadding(0, padding / 2, 0, 0);
            header.addView(titleView);
            AlertDialog.Builder builder = new AlertDialog.Builder(context)
                    .setCustomTitle(header)
                    .setMessage(description)
                    .setCancelable(cancelable);
            if (positiveTextRes != 0) {
                builder.setPositiveButton(positiveTextRes, onPositive);
            }
            return builder.show();
        }
    }
}
