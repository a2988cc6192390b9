// Stand-in for Play Core 1.x (com.google.android.play:core, in-app updates), not served by Maven Central:
// only the members the app calls.
package com.google.android.play.core.tasks;

public interface OnSuccessListener<ResultT> {
    void onSuccess(ResultT result);
}
