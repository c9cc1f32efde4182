package net.pelvaro.lich365.Firebase.Config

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
        onPostExecute(withContext(Dispatchers.IO) { doInBackground() })
    }

fun <R> CoroutineScope.launch(onPreExecute: () -> Unit, doInBackground: () -> R, onPostExecute: (R) -> Unit) =
    launch {
        onPreExecute()
        onPostExecute(withContext(Dispatchers.IO) { doInBackground() })
    }
