/*
 * Exposes a preset message as LiveData, written in the constructor and read back through getText.
 */
package com.example.drawerapp.ui.share;

import androidx.lifecycle.LiveData;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

// クラス:ビューモデルのシェア
public class ShareViewModel extends ViewModel {
    /**
     * The field is public and mutable, so outside code can still set new values.
     */
    public MutableLiveData<String> text;
    public ShareViewModel() {
        text = new MutableLiveData<>();
        text.setValue("This is share fragment");
    }
    public LiveData<String> getText() {
        return text;
    }
}
