/*
 * Keeps one app-wide, non-cancelable loading dialog in a singleton, shown over the given activity
 * and dropped by hide.
 */
package com.galnedex.growthbook.utils

import android.app.Activity
import android.app.Dialog
import android.content.ContextWrapper
import android.graphics.Color
import android.view.Window
import androidx.core.graphics.drawable.toDrawable
import com.galnedex.growthbook.R

object LoadingDialog {

    private var dialog: Dialog? = null

    fun show(activity: Activity) {
        // Returns early while a dialog is visible, so repeated show calls don't stack dialogs.
        dialog?.let { dialog ->
            if (dialog.isShowing) return
        }
        dialog = Dialog(activity).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            window?.setBackgroundDrawable(Color.TRANSPARENT.toDrawable())
            setContentView(R.layout.dialog_loading)
            setCancelable(false)
            setCanceledOnTouchOutside(false)
            show()
        }
    }

    fun hide() {
        dialog?.run {
            val activity = (context as ContextWrapper).baseContext as Activity
            // Dismiss is skipped once the owning activity is finishing or destroyed.
            if (!activity.isFinishing && !activity.isDestroyed) {
                dismiss()
            }
        }
        // The reference is cleared even when dismiss was skipped, so the next show builds a fresh
        // dialog.
        dialog = null
    }
}
