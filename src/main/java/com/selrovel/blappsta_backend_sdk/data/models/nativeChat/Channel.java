/*
 * Declares an empty model; RootData holds a list of them.
 */
package com.selrovel.blappsta_backend_sdk.data.models.nativeChat;

public class Channel {
}
