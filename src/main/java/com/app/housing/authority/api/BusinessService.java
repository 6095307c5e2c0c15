/*
 * Wraps two GET endpoints of the housing server as Retrofit calls. Each call runs on the io
 * scheduler, and its Gson-parsed JSON is delivered to the caller's BaseObserver on the Android
 * main thread. The Retrofit client is built once per instance from AppConfig.BASE_URL as it stands
 * when the instance is created. A later change to that URL therefore only reaches services
 * constructed afterwards.
 */
package com.app.housing.authority.api;

import com.app.housing.authority.AppConfig;
import com.app.housing.authority.entity.BaseResult;
import com.app.housing.authority.entity.BusinessResult;
import com.hyx.app.library.mvp.BaseObserver;

import javax.inject.Inject;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.GET;
import retrofit2.http.Query;

public class BusinessService {

    interface Api {
        @GET("plat/housingBusiness/list")
        Observable<BusinessResult> getBusinessList(@Query("type") String type);

        @GET("plat/housingBusiness/checkService")
        Observable<BaseResult> checkService(@Query("serviceEnum") String serviceEnum);
    }

    private final Api api = new Retrofit.Builder()
            .baseUrl(AppConfig.BASE_URL)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
            .create(Api.class);

    @Inject
    public BusinessService() {
    }

    public void getBusinessList(BaseObserver observer) {
        // Retrofit leaves a null @Query value out of the URL, so this overload requests the list
        // of every type.
        getBusinessList(null, observer);
    }

    public void getBusinessList(String type, BaseObserver observer) {
        api.getBusinessList(type).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
    }

    public void checkService(String serviceEnum, BaseObserver observer) {
        api.checkService(serviceEnum).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
    }
}
