/*
 * Loads background models from the local database on the view model's coroutine scope and
 * publishes them through LiveData. It caches each background's image again when the last cache is
 * under a day or over six days old. The age of the cache is computed before the coroutine starts,
 * and cacheImage starts a separate coroutine for each image.
 */
package net.pelvaro.lich365.ui.main

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.util.ArrayList
import java.util.Calendar
import net.pelvaro.lich365.base.database.MyDatabase
import net.pelvaro.lich365.base.firebase.Config.launch
import net.pelvaro.lich365.base.models.BGModel
import net.pelvaro.lich365.base.utils.SharedPreferencesUtils
import net.pelvaro.lich365.base.utils.cacheImageLocal

class MainViewModel : ViewModel() {
    var mListBG = ArrayList<BGModel>()
    val mListBGModel = MutableLiveData<ArrayList<BGModel>>()

    private val TAG = "YingMing"

    /**
     * Loads the backgrounds from the local database and caches their images
     * unless the last cache is between 1 and 6 days old
     */
    fun getListBGModel(context : Context) {
        val currentTime = Calendar.getInstance().timeInMillis
        val lastTimeCache = SharedPreferencesUtils.getLastCacheBackground(context)

        // Converts the millisecond gap to fractional days. For example, 36 hours gives 1.5, which
        // falls inside the range, so no caching happens. A gap of 12 hours gives 0.5, which starts
        // the caching.
        val time = (currentTime - lastTimeCache) / (1000f * 60f * 60f * 24f)

        launch(viewModelScope,
            start = {

            }, execute = {
                val myDatabase = MyDatabase.getInstance(context)
                if (myDatabase != null) {
                    // mListBG keeps the list used for caching, while the LiveData gets the result
                    // of a second database read. If the database is null, both stay as they were
                    // and the loop below uses whatever mListBG already held.
                    mListBG = myDatabase.getAllBGModel()
                    mListBGModel.postValue(myDatabase.getAllBGModel())
                }
                if (time !in 1f..6f) {
                    for (bg in mListBG) {
                        cacheImage(context, bg)
                    }
                    SharedPreferencesUtils.setLastCacheBackground(context,currentTime)
                }
             }, complete = {
            }
        )
    }


    fun cacheImage(context: Context, model : BGModel){
        launch(viewModelScope,
            start = {
            }, execute = {
                context.cacheImageLocal(model.link, model.title)
            }, complete = {
            }
        )
    }
}
