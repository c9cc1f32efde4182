/*
 * Runs an AsyncTask-style trio of callbacks as a coroutine in a given scope: the pre step runs
 * first, the background step runs on Dispatchers.IO, and its result goes to the post step.
 */
package net.pelvaro.lich365.base.firebase.Config

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * onPreExecute and onPostExecute run on the scope's own dispatcher. Only doInBackground is moved
 * to Dispatchers.IO.
 */
fun <R> CoroutineScope.executeAsyncTask(onPreExecute: () -> Unit, doInBackground: () -> R, onPostExecute: (R) -> Unit) =
    launch {
        onPreExecute()
        // If doInBackground throws, onPostExecute is skipped and the exception ends the launched
        // job.
        onPostExecute(withContext(Dispatchers.IO) { doInBackground() })
    }

fun <R> CoroutineScope.launch(onPreExecute: () -> Unit, doInBackground: () -> R, onPostExecute: (R) -> Unit) =
    launch {
        onPreExecute()
        onPostExecute(withContext(Dispatchers.IO) { doInBackground() })
    }

/**
 * Without a distinct JVM name, this would clash with the extension above, since both compile to
 * launch(CoroutineScope, Function0, Function0, Function1).
 */
@JvmName("launchInScope")
fun <R> launch(scope: CoroutineScope, start: () -> Unit, execute: () -> R, complete: (R) -> Unit) =
    scope.launch(onPreExecute = start, doInBackground = execute, onPostExecute = complete)
