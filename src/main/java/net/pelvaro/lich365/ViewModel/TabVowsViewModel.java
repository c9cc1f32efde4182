/*
 * Loads the list of vow texts from a bundled JSON asset and publishes it through
 * listVanKhanLiveData. getObservableListDataVows wraps the loading in a deferred Observable. The
 * Observer from getObserver stores the list in onNext and pushes it to the LiveData in onComplete.
 * setDisposable disposes the subscription recorded last.
 */
package net.pelvaro.lich365.ViewModel;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;

import net.pelvaro.lich365.Models.Main.ListVowModel;
import net.pelvaro.lich365.Models.RootFileModel;
import net.pelvaro.lich365.Models.RootFileVanKhan;
import net.pelvaro.lich365.Models.VowsModel;
import net.pelvaro.lich365.Utils.common.AssetUtils;

import unnamed.JsonConverter;

public class TabVowsViewModel extends AndroidViewModel {

    private Disposable mDisposable;
    private ArrayList<VowsModel> mVowsModels;
    private final Context mContext;
    public MutableLiveData<ArrayList<VowsModel>> listVanKhanLiveData;

    public TabVowsViewModel(@NonNull Application application) {
        super(application);
        listVanKhanLiveData = new MutableLiveData<>();
        mContext = getApplication().getApplicationContext();
    }

    /**
     * Parsing runs in two steps: Gson reads the asset into a RootFileModel, then JsonConverter
     * turns that into a RootFileVanKhan; when run through fromCallable, any exception reaches the
     * subscriber's onError instead of being thrown here.
     */
    private ListVowModel getListDataVanKhanModels() {
        Gson gson = new Gson();
        Type typeObjectRoot = new TypeToken<RootFileModel>(){}.getType();
        RootFileModel rootFileModelRoot = gson.fromJson(AssetUtils.readAssetAsString(mContext, "data/vankhan/vankhan.json"), typeObjectRoot);
        Type typeObject = new TypeToken<RootFileVanKhan>(){}.getType();
        RootFileVanKhan rootFileVanKhan = (RootFileVanKhan) JsonConverter.convert(rootFileModelRoot, gson, typeObject);

        ArrayList<VowsModel> VowModels = rootFileVanKhan.getVanKhanModels();

        ListVowModel listVowModel = new ListVowModel();
        listVowModel.setVowsModels(VowModels);

        return listVowModel;
    }

    public MutableLiveData<ArrayList<VowsModel>> getListVanKhanLiveData() {
        return listVanKhanLiveData;
    }
    /**
     * Observable.fromCallable defers the work, so the asset is read and parsed on the subscribing
     * thread when something subscribes, not when this method runs.
     */
    public Observable getObservableListDataVows() {
        return Observable.fromCallable(this::getListDataVanKhanModels);
    }

    public Observer<Serializable> getObserver() {
        return new Observer<Serializable>() {
            @Override
            public void onSubscribe(@io.reactivex.rxjava3.annotations.NonNull Disposable d) {
                // Replaced on every subscription, so only the latest one can be disposed through
                // setDisposable.
                mDisposable = d;
            }

            @Override
            public void onNext(@io.reactivex.rxjava3.annotations.NonNull Serializable serializable) {
                if (serializable instanceof ListVowModel) {
                    mVowsModels = (ArrayList) ((ListVowModel) serializable).getVowsModels();
                }
            }

            @Override
            public void onError(@io.reactivex.rxjava3.annotations.NonNull Throwable e) {
            }

            @Override
            public void onComplete() {
                // Publishes whatever mVowsModels holds, which is null if no ListVowModel has
                // arrived yet; as a setValue call, it needs the main thread.
                listVanKhanLiveData.setValue(mVowsModels);
            }
        };
    }

    /**
     * Disposes only the most recently recorded subscription, if any.
     */
    public void setDisposable() {
        if (this.mDisposable != null) {
            this.mDisposable.dispose();
        }
    }
}
