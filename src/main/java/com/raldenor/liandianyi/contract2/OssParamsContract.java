/*
 * Defines a view that receives OssParamsData and is told when an upload starts, finishes or fails,
 * paired with a presenter; it declares no loading indicator methods.
 */
package com.raldenor.liandianyi.contract2;

import com.raldenor.liandianyi.bean.newadd.OssParamsData;
import com.norriro.admin.mvprxjava.c.Visitable;
import com.norriro.admin.mvprxjava.d.LifecycleRegistry;

public interface OssParamsContract {

    public interface Presenter extends Visitable {

    }

    public interface View2 extends LifecycleRegistry {

        void showOssParams(OssParamsData data);

        void showUploadStart();


        void showUploadFinish();


        void showUploadFailure();

    }

}
