/*
 * Declares an empty class with no fields or methods.
 */
package com.raldenor.liandianyi.bean.send;

public class InputShopData {
}
