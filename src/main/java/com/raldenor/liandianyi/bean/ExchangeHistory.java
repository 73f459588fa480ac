package com.raldenor.liandianyi.bean;

/**
 * The exchange history under the name its adapter uses; ExchangeHistory.ListBean is
 * ExchangeHisData.ListBean.
 */
public class ExchangeHistory extends ExchangeHisData {
}
