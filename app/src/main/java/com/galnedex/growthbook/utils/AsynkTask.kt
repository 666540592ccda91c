/*
 * Runs a pre step, then a blocking computation on the IO dispatcher, then a post step with its
 * result, all in one coroutine launched in the receiver scope.
 */
package com.galnedex.growthbook.utils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

//  ================================================================================
//  AsyncTask Implementation
//  ================================================================================
fun <R> CoroutineScope.executeAsyncTask(
    onPreExecute: () -> Unit,
    doInBackground: () -> R,
    onPostExecute: (R) -> Unit
): Job = launch {
    onPreExecute()
    // Suspends here, so onPostExecute only runs after doInBackground returns; if doInBackground
    // throws, onPostExecute is skipped.
    val result = withContext(Dispatchers.IO) {
        doInBackground()
    }
    onPostExecute(result)
}
