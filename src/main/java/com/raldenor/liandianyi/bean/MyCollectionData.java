/*
 * Adds no members; all fields and methods come from CollectionListData.
 */
package com.raldenor.liandianyi.bean;

public class MyCollectionData extends CollectionListData {
}
