package com.raldenor.liandianyi.weight.addressview;

import com.raldenor.liandianyi.bean.ProvincesBean;

import java.util.List;

/**
 * Answer of PickAddressView: the whole address, its four parts and the towns of the chosen area;
 * or cancel.
 */
public interface AddressSelectListener {

    void onAddressSelected(String address, String province, String city, String area, String town,
                           List<ProvincesBean.ListBeanXX.ListBeanX.ListBean> towns);

    void onCancel();
}
