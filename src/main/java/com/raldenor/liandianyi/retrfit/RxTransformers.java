/*
 * Supplies the RxJava plumbing for Retrofit calls: a thread-switching transformer, a result check
 * that turns server-side failures into ApiException, and a mapping of any error into ErrorInfo
 * with a code and a user-facing message. handleResult routes every error through ErrorFunction and
 * ExceptionEngine via onErrorResumeNext. Subscribers extending BaseObserver then get either
 * onSuccess or an onFailure carrying ErrorInfo. ExceptionEngine also has side effects: certain API
 * codes clear the activity stack and open a login screen.
 */
package com.raldenor.liandianyi.retrfit;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.util.Log;
import android.widget.Toast;

import com.google.gson.JsonParseException;
import com.raldenor.liandianyi.LianDianYi;
import com.raldenor.liandianyi.activity.ActivityStack;
import com.raldenor.liandianyi.activity.LoginActivity;
import com.raldenor.liandianyi.activity.newadd.VerCodeLoginActivity;
import com.raldenor.liandianyi.bean.BaseLatestBean;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.concurrent.TimeoutException;

import org.json.JSONException;

import retrofit2.HttpException;

public class RxTransformers {

    public static <T> ObservableTransformer<T, T> applySchedulers() {
        return new ObservableTransformer<T, T>() {
            @Override
            public ObservableSource<T> apply(@NonNull Observable<T> upstream) {
                // Network work and mapping run on the io scheduler, and downstream callbacks
                // arrive on the Android main thread, so observers can touch views.
                return upstream.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());
            }
        };
    }

    public static <T> ObservableTransformer<BaseLatestBean<T>, BaseLatestBean<T>> handleResult() {
        return new ObservableTransformer<BaseLatestBean<T>, BaseLatestBean<T>>() {
            @Override
            public ObservableSource<BaseLatestBean<T>> apply(@NonNull Observable<BaseLatestBean<T>> upstream) {
                return upstream.map(new Function<BaseLatestBean<T>, BaseLatestBean<T>>() {
                    @Override
                    public BaseLatestBean<T> apply(@NonNull BaseLatestBean<T> baseLatestBean) throws Exception {
                        // The catch below also catches the ApiException thrown here, so a
                        // non-success result fails the stream only when errcode is not "0". For
                        // example, result "fail" with errcode "0" returns the bean unchanged,
                        // while errcode "30001" rethrows and reaches ExceptionEngine. A null
                        // errcode on that path throws NullPointerException, which ends up as code
                        // 10003.
                        try {
                            if (!"success".equals(baseLatestBean.result)) {
                                throw new ApiException(baseLatestBean.errcode, baseLatestBean.errmsg);
                            }
                        } catch (Exception ex) {
                            if (!baseLatestBean.errcode.equals("0")) {
                                throw new ApiException(baseLatestBean.errcode, baseLatestBean.errmsg);
                            }
                        }
                        return baseLatestBean;
                    }
                }).onErrorResumeNext(new ErrorFunction<BaseLatestBean<T>>());
            }
        };
    }

    /**
     * 错误处理操作符
     */
    public static class ErrorFunction<T> implements Function<Throwable, Observable<T>> {
        @Override
        public Observable<T> apply(@NonNull Throwable throwable) throws Exception {
            // It returns an error Observable rather than throwing, so the stream terminates with
            // the ErrorInfo in onError.
            return Observable.error(ExceptionEngine.handleException(throwable));
        }
    }

    /** 统一异常处理引擎 */
    public static class ExceptionEngine {
        /**
         * The checks run in order and the first match sets the code: the HTTP status text, the
         * server errcode, "10001" for connection and timeout failures, "10002" for parse failures,
         * and "10003" for anything else.
         */
        public static ErrorInfo handleException(Throwable e) {
            ErrorInfo ex;
            if (e instanceof HttpException) {//网络异常
                HttpException httpException = (HttpException) e;
                // For example, HTTP 404 gives code "404" with the message 网络错误.
                ex = new ErrorInfo(e, "" + httpException.code());
                httpException.code();
                ex.message = "网络错误";
            } else if (e instanceof ApiException) {//接口异常
                ex = new ErrorInfo(e, ((ApiException) e).code);
                ApiException apiException = ((ApiException) e);
                try {
                    // FLAG_ACTIVITY_NEW_TASK is required because the activity is started from the
                    // application context rather than from an Activity.
                    if ("30001".equals(apiException.code) || "30002".equals(apiException.code)) {
                        //跳转登录
                        Intent intent = new Intent();
                        ActivityStack.getInstance().finishAll();
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.setClass(LianDianYi.getInstance().getApplicationContext(), LoginActivity.class);
                        LianDianYi.getInstance().getApplicationContext().startActivity(intent);
                    }
                    // This is checked independently of the branch above, and codes 20007 and 20008
                    // lead to VerCodeLoginActivity instead.
                    if ("20007".equals(apiException.code) || "20008".equals(apiException.code)) {
                        //跳转验证码登录
                        Intent intent = new Intent();
                        ActivityStack.getInstance().finishAll();
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.setClass(LianDianYi.getInstance().getApplicationContext(), VerCodeLoginActivity.class);
                        LianDianYi.getInstance().getApplicationContext().startActivity(intent);
                    }
                ex.message = apiException.message;
                } catch (Exception msg){
                    ex.message = apiException.message;
                    
                }
            } else if (e instanceof ConnectException
                    || e instanceof UnknownHostException
                    || e instanceof TimeoutException
                    || e instanceof SocketTimeoutException) {
                ex = new ErrorInfo(e, "10001");
                ex.message = "网络连接失败，请检查网络连接";
            } else if (e instanceof JsonParseException || e instanceof JSONException) {
                ex = new ErrorInfo(e, "10002");
                ex.message = "解析错误";
            } else {
                ex = new ErrorInfo(e, "10003");
                ex.message = "未知错误";
            }
            // The code, message and original throwable are logged under the ExceptionEngine tag
            // before returning.
            Log.d("ExceptionEngine", "retrofit_error_interrupt----" + ex.code);
            Log.d("ExceptionEngine", "retrofit_error_interrupt----" + ex.message);
            Log.d("ExceptionEngine", "retrofit_error_interrupt----" + ex.throwable);
            return ex;
        }
    }

    /**
     * 错误信息
     */
    public static class ErrorInfo extends Exception {
        /**
         * Holds an HTTP status, a server errcode, or one of the local codes 10001 to 10003 or 101.
         */
        public String code;
        /**
         * Callers set this after construction; it is separate from getMessage, which returns the
         * text derived from the wrapped cause.
         */
        public String message;
        public Throwable throwable;

        public ErrorInfo(Throwable throwable, String code) {
            super(throwable);
            this.code = code;
            this.throwable = throwable;
        }

        public void showToast() {
            // It uses the application instance as context, so it needs no Activity, but it must be
            // called on a thread with a Looper, such as the main thread.
            Toast.makeText(LianDianYi.getInstance(), message, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 服务器返回的请求异常
     */
    public static class ApiException extends RuntimeException {
        public String code;
        public String message;

        /**
         * handleResult fills code and message from the response's errcode and errmsg.
         */
        public ApiException(String code, String message) {
            this.code = code;
            this.message = message;
            this.cause = getCause();
        }

        public Throwable cause;
    }

    /**
     * 封装的 BaseObserver
     */
    public static abstract class BaseObserver<T> implements  Observer<T> {

        /**
         * Completion is ignored, and onSubscribe is left to subclasses to implement.
         */
        @Override
        public void onComplete() {

        }

        @Override
        public void onNext(@NonNull T t) {
            // Exceptions thrown from onSuccess are printed and swallowed, so they never reach
            // onError.
            try {
                onSuccess(t);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }

        @Override
        public void onError(@NonNull Throwable t) {
            try {
                // An ErrorInfo arrives when handleResult was applied; any other throwable is
                // wrapped with code "101", so onFailure always receives an ErrorInfo.
                if (t instanceof ErrorInfo) {
                    onFailure((ErrorInfo) t);
                } else {
                    ErrorInfo errorInfo = new ErrorInfo(t, "101");
                    errorInfo.message = "我是BasePresenter里的新的异常";
                    onFailure((ErrorInfo) errorInfo);
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }

        protected abstract void onSuccess(T t);

        protected abstract void onFailure(ErrorInfo errorInfo);
    }
}
