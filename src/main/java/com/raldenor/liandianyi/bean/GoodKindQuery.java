/*
 * Empty class with no fields or methods, so instances carry no data.
 */
package com.raldenor.liandianyi.bean;

public class GoodKindQuery {
}
