/*
 * Adds no members; all fields and methods come from ConsumptionData.
 */
package com.raldenor.liandianyi.bean;

public class MyConsumptionData extends ConsumptionData {
}
