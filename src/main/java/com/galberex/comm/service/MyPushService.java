/*
 * Runs the push SDK's PushService unchanged under an app-owned class name.
 */
package com.galberex.comm.service;

import com.igexin.sdk.PushService;

public class MyPushService extends PushService {
}
