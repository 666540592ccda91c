package com.galnedex.growthbook

import android.content.Context
import android.graphics.Bitmap
import com.galnedex.growthbook.utils.FileUtil
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

/** Keeps downloaded chat images under their file names in the folder where the chat screen opens them. */
class StoreImageToLocal(private val context: Context) {

    private fun imageFile(imgName: String) = File(FileUtil.imageFolder(), imgName)

    /** Path of the saved copy, or null when there is none. */
    fun getImageLocalPath(imgName: String): String? {
        val file = imageFile(imgName)
        return if (file.isFile) file.absolutePath else null
    }

    fun savePhotoToInternalStorage(imgName: String, bitmap: Bitmap): Boolean {
        val file = imageFile(imgName)
        return try {
            file.parentFile?.mkdirs()
            FileOutputStream(file).use {
                bitmap.compress(if (imgName.endsWith(".png", true)) Bitmap.CompressFormat.PNG else Bitmap.CompressFormat.JPEG, 95, it)
            }
        } catch (e: IOException) {
            e.printStackTrace()
            false
        }
    }
}
