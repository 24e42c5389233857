// Stand-in for GeTui's notification message (the SDK is not served); the app reads nothing from it.
package com.igexin.sdk.message;

public class GTNotificationMessage {
}
