/*
 * Serializable envelope that puts public result, errcode and errmsg strings around a payload of
 * type T.
 */
package com.raldenor.liandianyi.bean;

import java.io.Serializable;

public class BaseLatestBean<T> implements Serializable {
    public String result;
    public String errcode;
    public String errmsg;
    public T data;
}
