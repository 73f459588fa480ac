package com.raldenor.library;

/**
 * The same listener under the name AfterSaleCategoryFragment uses.
 */
public class LoadMoreScrollListener extends EndlessScrollListener {
}
