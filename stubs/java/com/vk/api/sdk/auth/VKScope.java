// Stand-in for the VK SDK (com.vk:android-sdk-core): VKScope, the permissions asked at login.
package com.vk.api.sdk.auth;

public enum VKScope {
    EMAIL
}
