/*
 * Keeps a constant message in LiveData for an observing screen; nothing here changes it after
 * construction.
 */
package com.example.drawerapp.ui.home;

import androidx.lifecycle.LiveData;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

// クラス:ビューモデルのホーム
public class HomeViewModel extends ViewModel {
    public MutableLiveData<String> text;
    public HomeViewModel() {
        text = new MutableLiveData<>();
        text.setValue("This is home fragment");
    }
    public LiveData<String> getText() {
        // Returns the same field instance, typed as read-only LiveData.
        return text;
    }
}
