package com.raldenor.liandianyi.bean;

import com.raldenor.liandianyi.bean.newadd.AllAfterSaleData;

/**
 * The after-sale goods list under the name its search screens use. SaleAfterData.ListBean is
 * AllAfterSaleData.ListBean, the row type that SaleAfterGoodListRecycleAdapter binds.
 */
public class SaleAfterData extends AllAfterSaleData {
}
