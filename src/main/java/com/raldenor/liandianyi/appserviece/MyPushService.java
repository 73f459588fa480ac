package com.raldenor.liandianyi.appserviece;

import com.igexin.sdk.PushService;

/**
 * 个推推送服务: the push SDK's service, run in the app under this name.
 */
public class MyPushService extends PushService {
}
