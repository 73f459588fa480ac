/*
 * Declares no fields or methods, so an instance carries no data.
 */
package com.raldenor.liandianyi.bean;

public class Empty {
}
