/*
 * Holds the background list read from the local database and caches each background's image on the
 * device. getListBGModel reads the list, publishes it through mListBGModel, and then decides from
 * the time since the last cache run whether to start one cacheImage job per item and store a new
 * cache time. All work goes through the three-block launch helper, and only the middle block does
 * anything.
 */
package net.pelvaro.lich365.ViewModel

import android.content.Context

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import java.util.Calendar

import net.pelvaro.lich365.DataBase.MyDatabase
import net.pelvaro.lich365.Firebase.Config.launch
import net.pelvaro.lich365.Models.BGModel
import net.pelvaro.lich365.Utils.SharedPreferencesUtils
import net.pelvaro.lich365.Utils.cacheImageLocal

class MainViewModel : ViewModel() {
    private val TAG = "YingMing"
    val mListBGModel = MutableLiveData<ArrayList<BGModel>>()
    private var mListBG = ArrayList<BGModel>()

    fun cacheImage(context: Context, model: BGModel) {
        viewModelScope.launch(
            {
                //nothing
            },
            {
                cacheImageLocal(context, model.link, model.title)  // cache link ảnh dưới local
            },
            {
                //nothing
            }
        )
    }

    fun getListBGModel(context: Context) {

        val currentTimeMillis = Calendar.getInstance().timeInMillis
        // Gives the days since the stored cache time as a fraction, for example 36 hours ago gives
        // 1.5. It is computed when getListBGModel is called, before the launched block runs.
        val differenceInDays =
            (currentTimeMillis - SharedPreferencesUtils.getLastCacheBackground(context)) / (1000 * 60 * 60 * 24).toFloat()

        viewModelScope.launch(
            {
                // nothing
            },
            {
                // If no database instance is returned, mListBG keeps its earlier list, so the loop
                // below may cache nothing.
                MyDatabase.getInstance(context)?.let {
                    // lấy danh sách BG từ database
                    mListBG = it.getAllBGModel()
                    mListBGModel.postValue(it.getAllBGModel())
                }

                if (differenceInDays < 1 || differenceInDays > 6) { // chỉ cache lại ảnh khi số ngày từ lần cache trước nằm ngoài khoảng 1..6
                    for (model in mListBG) {
                        cacheImage(context, model)
                    }
                    // set lại thời gian của lần cache
                    SharedPreferencesUtils.setLastCacheBackground(context, currentTimeMillis)
                }
            },
            {
                //nothing
            }
        )
    }
}
