/*
 * FileProvider subclass with no members, so it behaves exactly as FileProvider.
 */
package com.raldenor.liandianyi.utils;

import android.support.v4.content.FileProvider;

public class MyFileProvider extends FileProvider {
}
