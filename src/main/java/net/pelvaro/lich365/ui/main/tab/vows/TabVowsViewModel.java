/*
 * Loads the vows list from a bundled JSON asset and publishes it through LiveData using RxJava.
 * getObservableListDataVows wraps getListDataVanKhanModels in a deferred Observable, and the
 * caller subscribes to it with the Observer from getObserver. That Observer stores the
 * subscription handle, keeps the list carried by the emitted ListVowModel, and sets
 * listVanKhanLiveData once the stream completes. setDisposable cancels the stored subscription and
 * belongs in teardown.
 */
package net.pelvaro.lich365.ui.main.tab.vows;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;

import net.pelvaro.lich365.base.models.ListVowModel;
import net.pelvaro.lich365.base.models.RootFileModel;
import net.pelvaro.lich365.base.models.RootFileVanKhan;
import net.pelvaro.lich365.base.models.VowsModel;
import net.pelvaro.lich365.base.utils.common.AssetUtils;

import unnamed.JsonConverter;

public class TabVowsViewModel extends AndroidViewModel {
    public MutableLiveData<ArrayList<VowsModel>> listVanKhanLiveData = new MutableLiveData<>();
    /**
     * Field initializers run after super(application), so getApplication() already returns the
     * application here.
     */
    private final Context mContext = getApplication().getApplicationContext();
    private Disposable mDisposable;
    private ArrayList<VowsModel> mVowsModels;

    public TabVowsViewModel(@NonNull Application application) {
        super(application);
    }

    /*
    Load data Vow into a list of object
     */
    private ListVowModel getListDataVanKhanModels() {
        Gson gson = new Gson();
        // Gson needs a Type that keeps the generic argument, and the TypeToken subclass supplies
        // it. The asset path is relative to the app's assets folder.
        Type rootFileModelType = new RootFileModelType().getType();
        RootFileModel rootFileModel = gson.fromJson(AssetUtils.readAssetAsString(mContext,
                "data/vankhan/vankhan.json"), rootFileModelType);

        // Get object vankhan
        ArrayList<VowsModel> vowsObjects;
        Type listVanKhanType = new RootFileVanKhanType().getType();
        // The parsed root model is converted again to a second target Type. This cast and the
        // ArrayList cast below throw ClassCastException if the runtime objects differ. Because
        // fromCallable wraps this method, any such exception reaches the Observer's onError
        // instead of the caller.
        RootFileVanKhan vanKhanModels = (RootFileVanKhan) JsonConverter.convert(rootFileModel, gson, listVanKhanType);
        vowsObjects = (ArrayList<VowsModel>) vanKhanModels.getVanKhanModels();

        ListVowModel listVowModel = new ListVowModel();
        listVowModel.setVowsModels(vowsObjects);
        return listVowModel;
    }

    public MutableLiveData<ArrayList<VowsModel>> getListVanKhanLiveData() {
        return listVanKhanLiveData;
    }

    public Observable getObservableListDataVows() {
        // Observable.fromCallable defers the work, so the asset is read and parsed on the
        // subscribing thread when something subscribes, not when this method runs.
        return Observable.fromCallable(this::getListDataVanKhanModels);
    }

    public Observer<Serializable> getObserver() {
        return new Observer<Serializable>() {
            @Override
            public void onSubscribe(@io.reactivex.rxjava3.annotations.NonNull Disposable d) {
                // Only the latest subscription is kept. Subscribing a second time overwrites the
                // earlier handle, and setDisposable then cannot reach it.
                mDisposable = d;
            }

            @Override
            public void onNext(@io.reactivex.rxjava3.annotations.NonNull Serializable responseObject) {
                // Emissions of any other type are ignored and leave mVowsModels unchanged.
                if (responseObject instanceof ListVowModel) {
                    ArrayList<VowsModel> vowsObjects = (ArrayList<VowsModel>) ((ListVowModel) responseObject).getVowsModels();
                    mVowsModels = vowsObjects;
                }
            }

            // The body is empty, so a failed load never touches the LiveData and observers receive
            // no update.
            @Override
            public void onError(@io.reactivex.rxjava3.annotations.NonNull Throwable e) {}

            @Override
            public void onComplete() {
                // setValue must run on the main thread, so the subscription has to observe on it.
                // If no ListVowModel arrived, this publishes whatever mVowsModels held before,
                // which is null on a first load.
                listVanKhanLiveData.setValue(mVowsModels);
            }
        };
    }

    /**
     * Cancels the last stored subscription. It does nothing when no subscription has started yet.
     */
    public void setDisposable() {
        if (mDisposable != null) {
            mDisposable.dispose();
        }
    }
}
