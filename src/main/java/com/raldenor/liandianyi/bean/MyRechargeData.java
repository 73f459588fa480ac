/*
 * Adds no members; all fields and methods come from RechargeData.
 */
package com.raldenor.liandianyi.bean;

public class MyRechargeData extends RechargeData {
}
