/*
 * Supplies one fixed text value through LiveData.
 */
package com.example.drawerapp.ui.send;

import androidx.lifecycle.LiveData;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

// クラス:ビューモデルのセンド
public class SendViewModel extends ViewModel {
    public MutableLiveData<String> text;

    public SendViewModel() {
        text = new MutableLiveData<>();
        // The value is set before any observer exists, so each observer gets this string as soon
        // as it becomes active.
        text.setValue("This is send fragment");
    }

    public LiveData<String> getText() {
        return text;
    }
}
