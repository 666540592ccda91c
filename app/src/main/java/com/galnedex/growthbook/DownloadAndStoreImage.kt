/*
 * Downloads one image, from the URL passed as the first argument, on an AsyncTask background
 * thread. It saves the image to a three-level folder under Constants.sdDir, with a file name that
 * URLUtil.guessFileName derives from the URL. Errors are logged rather than thrown, and the task
 * returns the same message whether or not the file was written.
 */
package com.galnedex.growthbook

import android.os.AsyncTask
import android.util.Log
import android.webkit.URLUtil
import com.galnedex.growthbook.utils.Constants
import java.io.BufferedInputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream
import java.net.MalformedURLException
import java.net.URL

class DownloadAndStoreImage : AsyncTask<String, Int, String>() {
    override fun onPreExecute()
    {
        super.onPreExecute()
    }

    override fun doInBackground(vararg arg0: String): String {
        var count: Int
        val urlImageString = arg0[0]
        val imageFileName = URLUtil.guessFileName(urlImageString, null, null)
        try {
            val url: URL
            url = URL(urlImageString)
            val conection = url.openConnection()
            conection.connect()
            conection.contentLength

            // The loop builds sdFolder, then sdFolder/sdMedia, then sdFolder/sdMedia/sdImage,
            // creating each level in turn because mkdir makes only the last directory. A failed
            // mkdir is only logged; opening the file below then fails with an IOException, which
            // is caught.
            var myDir :File = File(Constants.sdDir, Constants.sdFolder)
            for (i in 0..2) {
                if (i == 1) {
                    myDir = File(myDir, Constants.sdMedia)

                }
                if (i == 2) {
                    myDir = File(myDir, Constants.sdImage)
                }
                if (!myDir.exists()) {
                    val mkDir: Boolean
                    mkDir = myDir.mkdir()
                    if (mkDir) {
                        Log.i("Info", "Folder successfully created")
                    } else {
                        Log.i("Info", "Failed to create folder")
                    }
                } else {
                    Log.i("Info", "Folder already exists")
                }
            }

            val file = File(myDir, imageFileName)


            val output: OutputStream = FileOutputStream(file)
            // use closes the streams even when reading or writing throws, so the explicit close
            // calls inside are not the only cleanup.
            output.use {

            // download the file
            val inputStream = BufferedInputStream(url.openStream(), 8192)
            inputStream.use {
            val data = ByteArray(1024)
            // read returns up to 1024 bytes, or -1 at end of stream. Writing only count bytes
            // keeps a short final chunk from adding stale bytes from the previous read.
            while (inputStream.read(data)
                    .also { count = it } != -1
            ) {
                //writing data to file
                output.write(data, 0, count)
            }

            //closing streams
            inputStream.close()
            output.close()
            }
            }
        } catch (malformedUrlException: MalformedURLException) {
            malformedUrlException.printStackTrace()
            Log.e("DownloadAndStoreImage", "doInBackground: error: " + malformedUrlException.message)
        } catch (e: IOException) {
            e.printStackTrace()
            Log.e("DownloadAndStoreImage", "doInBackground: error: " + e.message)
        } catch (e: Exception) {
            Log.e("DownloadAndStoreImage", "doInBackground: error: " + e.message)
        }
        // Returned for both success and failure, and onPostExecute ignores it, so callers cannot
        // tell whether the download worked.
        return "Download complete."
    }

    override fun onPostExecute(message: String) {
    }
}
