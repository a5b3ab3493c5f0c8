// Stand-in for the VK SDK (com.vk:android-sdk-core): VKAuthException, a failed login.
package com.vk.api.sdk.exceptions;

public class VKAuthException extends Exception {
    public VKAuthException(String message) {
        super(message);
    }
}
