/*
 * Declares an empty class with no fields or methods.
 */
package com.raldenor.liandianyi.bean.statistics;

public class ManAndSenderOrderStatistics {
}
