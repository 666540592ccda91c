/*
 * Builds and shows a dialog from the alert_dialog layout with a message and a Lottie animation,
 * and dismisses it later through hide. Show stores the dialog in the instance field that hide
 * reads, so hide must be called on the same instance.
 */
package com.galnedex.growthbook.utils

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Window
import android.widget.TextView
import androidx.annotation.RawRes
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.button.MaterialButton
import com.galnedex.growthbook.R

class CustomAlertDialog {

    private var dialog: Dialog? = null

    fun show(
        context: Context,
        message: String,
        @RawRes lottieRawRes: Int,
        onCancelClick: (Dialog) -> Unit,
        onDoneClick: (Dialog) -> Unit
    ) {
        // A second show while one is visible is ignored, keeping the first message and callbacks.
        if (dialog?.isShowing == true) return

        dialog = Dialog(context).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setContentView(R.layout.alert_dialog)

            val alertBtnCancel = findViewById<MaterialButton>(R.id.alertBtnCancel)
            val alertBtnDone = findViewById<MaterialButton>(R.id.alertBtnDone)
            val alertLottieAnimation = findViewById<LottieAnimationView>(R.id.alertLottieAnimation)
            val alertMessage = findViewById<TextView>(R.id.alertMessage)

            alertMessage.text = message
            alertLottieAnimation.setAnimation(lottieRawRes)

            // Both callbacks receive the dialog itself and neither click closes it, so the caller
            // must dismiss it.
            alertBtnCancel.setOnClickListener { onCancelClick(this) }
            alertBtnDone.setOnClickListener { onDoneClick(this) }
            // Back presses cannot close it, so only the button callbacks or hide end it.
            setCancelable(false)
            show()
        }
    }

    fun hide() {
        if (dialog?.isShowing == true) {
            dialog?.dismiss()
        }
    }
}
