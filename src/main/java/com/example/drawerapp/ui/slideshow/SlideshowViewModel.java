/*
 * Provides a fixed message for a screen to observe, stored in LiveData when the ViewModel is
 * built.
 */
package com.example.drawerapp.ui.slideshow;

import androidx.lifecycle.LiveData;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

// クラス:ビューモデルスライドショー
public class SlideshowViewModel extends ViewModel {
    public MutableLiveData<String> text;
    public SlideshowViewModel() {
        text = new MutableLiveData<>();
        text.setValue("This is slideshow fragment");
    }
    public LiveData<String> getText() {
        // Callers observe this result; no method in this class changes the value afterwards.
        return text;
    }
}
